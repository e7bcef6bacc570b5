/*
 * Coroutine body that clears the ticket's selected sale by setting the given state to null; the
 * coroutine scope is ignored.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ClearTicketSaleTask(private val selectedSaleForTicket: MutableState<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        (this.selectedSaleForTicket as MutableState<Any?>).value = null
        return Unit
    }
}
