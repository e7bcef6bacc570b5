package com.example.cotipos

import X.a0_2
import f4.B_2
import z2.F_2
import X.*

internal class SalesScreen11_1_1(private val selectedSaleForTicket: a0_2) : suspend (B_2) -> F_2 {
    override suspend fun invoke(scope: B_2): F_2 {
        // Sets the ticket selection back to null; nothing else changes.
        this.selectedSaleForTicket.setValue(null)
        return F_2.a
    }
}
