package com.example.cotipos

import f4.B_2
import androidx.compose.runtime.MutableState

internal class SalesScreen11_1_1(private val selectedSaleForTicket: MutableState<*>) : suspend (B_2) -> Unit {
    override suspend fun invoke(scope: B_2): Unit {
        // Sets the ticket selection back to null; nothing else changes.
        (this.selectedSaleForTicket as MutableState<Any?>).value = null
        return Unit
    }
}
