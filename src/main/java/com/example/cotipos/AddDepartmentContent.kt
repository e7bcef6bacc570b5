/*
 * Builds a remembered click handler from the coroutine scope, context, database and the two dialog
 * states, then passes it, a full-width modifier and a label slot to T.t_2.b.
 * AddDepartmentConfirmAction holds the confirm logic. It trims the typed name and rejects blank
 * input with a toast. Otherwise it launches a coroutine that syncs a placeholder product carrying
 * the name, logs the action on the IO dispatcher, shows a success toast and closes the dialog
 * last.
 */
package com.example.cotipos

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

internal class AddDepartmentContent(
    private val scope: CoroutineScope,
    private val context: Context,
    private val db: AppDatabase,
    private val nuevoDepartamentoNombreDelegate: MutableState<*>,
    private val showAddDeptDialogDelegate: MutableState<*>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        if ((changed and 3) != 2 || !composer.skipping) {
            val modifier = Modifier.fillMaxWidth()
            composer.startReplaceGroup(1231262660)
            // The click handler is rebuilt whenever scope, context or db change
            val invalid = composer.changedInstance(this.scope) or composer.changedInstance(this.context) or composer.changed(this.db)
            var remembered: Any? = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, as on first composition. The two
            // MutableState delegates are not part of the check, so the stored handler keeps the
            // delegate instances it was first built with until scope, context or db change.
            if (invalid || remembered === Composer.Empty) {
                val it: () -> Unit = SwitchedContextAction(
                    this.nuevoDepartamentoNombreDelegate,
                    this.scope,
                    this.context,
                    this.db,
                    this.showAddDeptDialogDelegate
                ) as () -> Unit
                composer.updateRememberedValue(it)
                remembered = it
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceGroup()
            T.t_2.b(
                onClick,
                modifier,
                false,
                null,
                null,
                null,
                null,
                MainActivityComposableSlots.INSTANCE.departmentsAddConfirmLabelSlot(),
                composer,
                805306416,
                508
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}

/** Confirm of the add-department dialog. */
internal object AddDepartmentConfirmAction {
    @JvmStatic
    fun addDepartmentLambda(
        nuevoDepartamentoNombreDelegate: MutableState<*>,
        scope: CoroutineScope,
        context: Context,
        db: AppDatabase,
        showAddDeptDialogDelegate: MutableState<*>
    ): Any {
        // Leading and trailing spaces are dropped, so "  Ventas " becomes "Ventas". A name made
        // only of spaces fails the blank check, shows the error toast and leaves the dialog open.
        val nameLimpio = getNuevoDepartamentoNombre(nuevoDepartamentoNombreDelegate).trim()
        if (!nameLimpio.isBlank()) {
            // With no current user, the log entry falls back to the name "Desconocido" and id 0.
            val usuarioActual = UserSession.currentUser?.username ?: "Desconocido"
            val idUsuario = UserSession.currentUser?.id ?: 0
            scope.launch {
                // The department is recorded through a product whose text is "Inicializador " plus
                // the name, and which also receives the name as its eighth argument. Its numeric
                // arguments are all 0.0.
                val productEntity = ProductEntity(
                    0,
                    "",
                    "Inicializador $nameLimpio",
                    false,
                    0.0,
                    0.0,
                    0.0,
                    nameLimpio,
                    0.0
                )
                SyncRepository.syncProductToServer(context, db, productEntity, false)
                withContext(Dispatchers.IO) {
                    MovementLogger.logAction(
                        context,
                        db,
                        idUsuario,
                        usuarioActual,
                        "Se creó el departamento: $nameLimpio"
                    )
                }
                // This toast and the dialog close only run after the sync and the log write
                // finish, so the dialog stays open while they are in progress.
                Toast.makeText(
                    context,
                    "Departamento '$nameLimpio' registrado con éxito.",
                    0
                ).show()
                setShowAddDeptDialog(
                    showAddDeptDialogDelegate,
                    false
                )
            }
        } else {
            Toast.makeText(
                context,
                "Por favor escribe un nombre válido.",
                0
            ).show()
        }
        return Unit
    }
}
