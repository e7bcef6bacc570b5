package com.example.cotipos

import T.s5
import X.*

public class SaleClientLabel(private val sale: SaleEntity) : (X.m_2, Int) -> Unit {
    public override fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val composerImpl = composer as X.r_2
            if (composerImpl.F()) {
                composerImpl.W()
                return
            }
        }
        // With client "Client A" and project "P1" this shows "Client A | P1".
        s5.b(
            sale.clientName + " | " + sale.projectName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
        )
    }
}
