package com.example.cotipos

import T.W2_2
import java.util.ArrayList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown

/**
 * Icono de flecha del menú de clientes; cambia según si el menú está desplegado.
 * El icono "Filled.ArrowDropUp" se construye una sola vez y queda en caché.
 */
internal class ExpandedMenuArrowIcon(private val expandedClientMenu: MutableState<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer?, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Icono de flecha del menú de clientes; cambia según si el menú está desplegado.
     */
    fun invoke(composer: Composer?, changed: Int) {
        // Returns early only when the low two bits of changed equal 2 and skipping is true; any other
        // value draws the icon again.
        if ((changed and 3) == 2) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Expanded uses the cached up arrow; collapsed calls Icons.Filled.ArrowDropDown on every draw.
        val icon = if (isExpandedClientMenu(expandedClientMenu)) {
            // The up arrow is built on the first expanded draw and kept in A2.F_2.c; edits to the
            // path below only apply while A2.F_2.c is still null.
            if (A2.F_2.c == null) {
                A2.F_2.c = ImageVector.Builder(
                    "Filled.ArrowDropUp",
                    24.0.dp,
                    24.0.dp,
                    24.0f,
                    24.0f,
                    autoMirror = false
                ).apply {
                    val fillType = DefaultFillType
                    val brush = s0.N_2(s0.s_2.b)
                    val path = ArrayList<Any?>(32)
                    path.add(PathNode.MoveTo(7.0f, 14.0f))
                    path.add(PathNode.RelativeLineTo(5.0f, -5.0f))
                    path.add(PathNode.RelativeLineTo(5.0f, 5.0f))
                    path.add(PathNode.Close)
                    addPath(path as List<PathNode>, fill = brush)
                }.build()
            }
            A2.F_2.c!!
        } else {
            Icons.Filled.ArrowDropDown
        }
        W2_2.a(icon, null, null, 0, composer, 48, 12)
    }
}
