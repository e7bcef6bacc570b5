/*
 * Confirm button of the cancel-sale dialog: on click it hides the dialog, then in the caller's
 * coroutine scope calls SyncRepository.cancelSaleToServer and afterwards logCancelledSaleAction on
 * the main thread.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TicketDetailDialogConfirm(
    private val scope: CoroutineScope,
    private val context: Context,
    private val sale: SaleEntity,
    private val showConfirmDialog: MutableState<Boolean>,
    private val db: AppDatabase
) {
    private fun dismissAndCancelSale(
        scope: CoroutineScope,
        showConfirmDialog: MutableState<Boolean>,
        context: Context,
        db: AppDatabase,
        sale: SaleEntity
    ) {
        showConfirmDialog.value = false

        // 1. Obtener ID del usuario y nombre
        val username = UserSession.currentUser?.username ?: "Desconocido"
        // User name and id are read once at click time, before the coroutine runs; with no current
        // user they fall back to "Desconocido" and 0.
        val idUsuario = UserSession.currentUser?.id ?: 0

        // The server call finishes before the local step starts; if it throws, the local step
        // never runs.
        scope.launch {
            // A. Ejecutar comunicación con Servidor
            SyncRepository.cancelSaleToServer(context, db, sale.id)

            // B. Ejecutar lógica local de cancelación
            withContext(Dispatchers.Main) {
                logCancelledSaleAction(context, db, idUsuario, username, sale)
            }
        }
    }

    @Composable
    operator fun invoke() {
        Button(
            onClick = { dismissAndCancelSale(scope, showConfirmDialog, context, db, sale) },
            content = MainActivityComposableSlots.ticketDetailCancelSaleConfirmLabelSlot
        )
    }
}
