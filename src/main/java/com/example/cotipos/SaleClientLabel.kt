/*
 * Passes one string to s5.b: the client name and project name joined by a spaced bar, so "Ana" and
 * "Obra" give "Ana | Obra". All other parameters stay zero or null.
 */
package com.example.cotipos

import T.s5
import androidx.compose.runtime.Composer

public class SaleClientLabel(private val sale: SaleEntity) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        s5.b(
            sale.clientName + " | " + sale.projectName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
        )
    }
}
