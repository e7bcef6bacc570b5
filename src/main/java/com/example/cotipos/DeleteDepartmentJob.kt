/*
 * Removes a department by syncing each of its products with true as the final argument, where the
 * add path passes false. It then logs the deletion on the IO dispatcher, shows a toast, closes the
 * confirm dialog and clears the selected department.
 */
package com.example.cotipos

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class DeleteDepartmentJob(
    private val deptoToDeleteDelegate: MutableState<*>,
    private val context: Context,
    private val productsListDelegate: State<Any?>,
    private val db: AppDatabase,
    private val idUsuario: Int,
    private val usuarioActual: String,
    private val showDeleteConfirmDialogDelegate: MutableState<*>) {
    suspend fun invoke() {
        val nombreDepto = getDeptoToDelete(this.deptoToDeleteDelegate)
        // With no department selected, the job only closes the dialog and clears the selection.
        // Nothing is synced or logged.
        if (nombreDepto == null) {
            setShowDeleteConfirmDialog(this.showDeleteConfirmDialogDelegate, false)
            setDeptoToDelete(this.deptoToDeleteDelegate, null)
            return
        }
        // Matching is exact string equality on department. With no match the loop runs zero times,
        // but the log, toast and close still happen. Products are synced one after another in list
        // order.
        val productos = getProductsList(this.productsListDelegate).filter { it.department == nombreDepto }
        for (productEntity in productos) {
            SyncRepository.syncProductToServer(this.context, this.db, productEntity, true)
        }
        withContext(Dispatchers.IO) {
            MovementLogger.logAction(
                this@DeleteDepartmentJob.context,
                this@DeleteDepartmentJob.db,
                this@DeleteDepartmentJob.idUsuario,
                this@DeleteDepartmentJob.usuarioActual,
                "Se eliminó el departamento: $nombreDepto"
            )
        }
        Toast.makeText(
            this.context,
            "Departamento '$nombreDepto' eliminado correctamente.",
            0
        ).show()
        setShowDeleteConfirmDialog(this.showDeleteConfirmDialogDelegate, false)
        setDeptoToDelete(
            this.deptoToDeleteDelegate,
            null
        )
    }
}
