package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.ColorScheme

public class SaleTotalText(private val sale: SaleEntity) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // With "%.2f", 1234.5 becomes 1234.50, rounded to two decimals and with no thousands
        // separator.
        val totalText = formatWithPrefix(arrayOf<Any?>(sale.totalAmount), 1, "%.2f", "\$")
        val fontWeight = FontWeight.Bold
        // The startReplaceGroup here is closed by the endReplaceGroup() right after the color is chosen.
        composer.startReplaceGroup(606143373)
        // Cancelled sales are shown in a warning color instead of the primary one
        val color = if (sale.isCancelled) s0.s_2.d else (composer.consume(T.m0_2.a) as ColorScheme).primary.value.toLong()
        composer.endReplaceGroup()
        s5.b(
            totalText, null, color, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074
        )
    }
}
