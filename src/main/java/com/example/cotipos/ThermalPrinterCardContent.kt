/*
 * Composes a column that holds two setting rows, one opening ticket settings and one scanning for
 * Bluetooth thermal printers. The column node is opened with startReusableNode, created or reused,
 * filled through setters, and closed with endNode after both rows. The ticket action is remembered
 * once with no key. The Bluetooth vector is built on first use and kept in a static field for
 * later passes.
 */
package com.example.cotipos


import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Applier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Receipt

internal class ThermalPrinterCardContent(
    private val onScanThermalPrinter: Function0<Any?>,
    private val isTicketSettingsOpen: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composable: Any?, composer: Any?, integer: Any?): Any? {
        invoke(composable as ColumnScope, composer as Composer, (integer as Number).toInt())
        return Unit
    }

    fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer can skip this group
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The measure policy is computed from a top arrangement and start alignment before the
        // node is opened, so it can be set on the node right after creation.
        val columnMeasurePolicy = w.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val materializedModifier = composer.materialize(Modifier)
        val nodeFactory = L0.f_2.b
        val applier: Applier<*> = composer.applier
        // This call is paired with endNode at the end of the method, and both rows compose between
        // them, so any return added after this point would leave the node open.
        composer.startReusableNode()
        // On the first composition a fresh node comes from nodeFactory; on later passes the
        // existing node is reused and only updated by the setters below.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Each pass these setters run after the node exists and before its children, supplying the
        // measure policy, composition locals, key hash and materialized modifier.
        X.s_2.E(L0.f_2.f, composer, columnMeasurePolicy)
        X.s_2.E(L0.f_2.e, composer, localMap)
        X.s_2.w(composer, compositeKeyHash, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materializedModifier)
        val ticketIcon: ImageVector = Icons.Filled.Receipt
        composer.startReplaceGroup(-1037476844)
        // A new action is built and stored with updateRememberedValue only when rememberedValue() returns the sentinel Composer.Empty;
        // otherwise the returned object is reused as is.
        var rememberedAction = composer.rememberedValue()
        if (rememberedAction === Composer.Empty) {
            // Captures isTicketSettingsOpen, so a reused action keeps the state it was
            // first built with.
            rememberedAction = SwitchedStateAction(isTicketSettingsOpen, 9)
            composer.updateRememberedValue(rememberedAction)
        }
        val onOpenTicketSettings = rememberedAction as Function0<Any?>
        composer.endReplaceGroup()
        SettingActionRow(
            "Ajustes de Ticket",
            "Personalizar logo, encabezado, tamaño de rollo y pie de página.",
            ticketIcon,
            onOpenTicketSettings,
            composer,
            3126
        )
        T.t_2.f(Modifier.padding(horizontal = 16.0.dp), 0.0f, 0L, composer, 6, 6)
        // The Bluetooth icon is built once and cached
        var bluetoothIcon: ImageVector? = T2.H_2.c
        if (bluetoothIcon == null) {
            // Both the size and the viewport are 24, so path coordinates map one to one onto dp.
            val builder = ImageVector.Builder("Filled.Bluetooth", 24.0.dp, 24.0.dp, 24.0f, 24.0f, autoMirror = false)
            val fill = s0.N_2(s0.s_2.b)
            val path = PathBuilder()
            path.moveTo(17.71f, 7.71f)
            path.lineTo(12.0f, 2.0f)
            path.horizontalLineToRelative(-1.0f)
            path.verticalLineToRelative(7.59f)
            path.lineTo(6.41f, 5.0f)
            path.lineTo(5.0f, 6.41f)
            path.lineTo(10.59f, 12.0f)
            path.lineTo(5.0f, 17.59f)
            path.lineTo(6.41f, 19.0f)
            path.lineTo(11.0f, 14.41f)
            // From (11, 22) the relative steps reach (12, 22), then (17.71, 16.29), (13.41, 12.0)
            // and (17.71, 7.71), where close returns to the start.
            path.lineTo(11.0f, 22.0f)
            path.horizontalLineToRelative(1.0f)
            path.lineToRelative(5.71f, -5.71f)
            path.lineToRelative(-4.3f, -4.29f)
            path.lineToRelative(4.3f, -4.29f)
            path.close()
            // This subpath is a triangle with corners (13, 5.83), (14.88, 7.71) and (13, 9.59).
            path.moveTo(13.0f, 5.83f)
            path.lineToRelative(1.88f, 1.88f)
            path.lineTo(13.0f, 9.59f)
            path.lineTo(13.0f, 5.83f)
            path.close()
            path.moveTo(14.88f, 16.29f)
            path.lineTo(13.0f, 18.17f)
            // From (13, 18.17) this moves to y 14.41, and lineToRelative(1.88, 1.88) then returns
            // to the start at (14.88, 16.29).
            path.verticalLineToRelative(-3.76f)
            path.lineToRelative(1.88f, 1.88f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            bluetoothIcon = builder.build()
            T2.H_2.c = bluetoothIcon
        }
        // onScanThermalPrinter goes straight to the row, without the wrapping and storing used for the ticket
        // action.
        SettingActionRow("Terminal Térmica", "Escanear y vincular impresoras térmicas por Bluetooth.", bluetoothIcon, onScanThermalPrinter, composer, 54)
        composer.endNode()
    }

    companion object {
        /**
         * Passes true to setTicketSettingsOpen for the given state and returns Unit.
         */
        fun openTicketSettings(ticketSettingsOpen: MutableState<*>): Unit {
            setTicketSettingsOpen(ticketSettingsOpen, true)
            return Unit
        }
    }
}
