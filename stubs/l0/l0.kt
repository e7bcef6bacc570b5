// Stand-in for the minified names of androidx.compose.ui (package l0): ComposedModifierKt (a_2),
// Alignment.Companion (c_2), Alignment.Vertical (i_2), Modifier.Companion (o_2) and Modifier (r_2).
package l0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias i_2 = Alignment.Vertical
typealias o_2 = Modifier.Companion
typealias r_2 = Modifier

/** Modifier.Companion.a: the Modifier object itself. */
val Modifier.Companion.a: Modifier.Companion get() = this
/** Modifier.then(other) */
fun Modifier.d(other: Modifier): Modifier = then(other)

/** ComposedModifierKt */
object a_2 {
    /** materializeModifier(modifier), Kotlin name Composer.materialize */
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** Alignment.Companion */
object c_2 {
    val f: Alignment get() = Alignment.TopStart
    val j: Alignment get() = Alignment.Center
    val o: Alignment.Vertical get() = Alignment.Top
    val p: Alignment.Vertical get() = Alignment.CenterVertically
    val r: Alignment.Horizontal get() = Alignment.Start
    val s: Alignment.Horizontal get() = Alignment.CenterHorizontally
    val t: Alignment.Horizontal get() = Alignment.End
}
