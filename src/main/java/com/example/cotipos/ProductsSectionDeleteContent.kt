/*
 * Draws the confirm control of the product delete dialog and runs the deletion work in a coroutine
 * when it is clicked. The composable passes the theme's error color through T.w_2.a and gives the
 * result to T.t_2.b. It also remembers a SwitchedContextAction built from the scope, context,
 * database and both dialog states. ProductDeleteConfirmAction.confirmProductChange launches the
 * sync and movement-log work, then closes the dialog and clears the pending product.
 */
package com.example.cotipos

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.material3.ColorScheme

/** Confirm button of the product delete dialog: syncs the deletion, logs it and closes the dialog. */
class ProductsSectionDeleteContent(
    private val scope: CoroutineScope,
    private val context: Context,
    private val db: AppDatabase,
    private val productToDelete: MutableState<ProductEntity?>,
    private val showDeleteConfirmDialog: MutableState<Boolean>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val colors = T.w_2.a((composer.consume(T.m0_2.a) as ColorScheme).error.value.toLong(), composer)
            composer.startReplaceGroup(-2125268692)
            // The two MutableState fields are not part of this check; only a new scope, context or
            // db instance causes a new action to be built.
            val invalid = composer.changedInstance(scope) or composer.changedInstance(context) or composer.changed(db)
            var onClick = composer.rememberedValue()
            // The stored lambda is reused unless one of the scope, context or db checks is true or
            // the stored value equals Composer.Empty.
            if (invalid || onClick === Composer.Empty) {
                onClick = SwitchedContextAction(productToDelete, scope, context, db, showDeleteConfirmDialog, 4)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val action = onClick as () -> Unit
            composer.endReplaceGroup()
            T.t_2.b(action, null, false, null, colors, null, null, MainActivityComposableSlots.productDeleteConfirmLabelSlot, composer, 805306368, 494)
        }
    }

}

/** Confirm of the product delete dialog. */
internal object ProductDeleteConfirmAction {
    @JvmStatic
    fun confirmProductChange(
        productToDelete: MutableState<ProductEntity?>,
        scope: CoroutineScope,
        context: Context,
        db: AppDatabase,
        showDeleteConfirmDialog: MutableState<Boolean>
    ): Any {
        // With no current user, or a null username or id, the log falls back to "Desconocido" and
        // id 0. Both values are read at click time, before the coroutine starts.
        val username = UserSession.currentUser?.username ?: "Desconocido"
        val userId = UserSession.currentUser?.id ?: 0
        scope.launch {
            // The product is read inside the coroutine, not at click time. If it is null, nothing
            // is synced or logged, but the dialog still closes.
            val product = getProductToDelete(productToDelete)
            if (product != null) {
                SyncRepository.syncProductToServer(context, db, product, true)
                // Only the logging is explicitly moved to Dispatchers.IO; the sync call runs in
                // the scope's own context.
                withContext(Dispatchers.IO) {
                    MovementLogger.logAction(context, db, userId, username, "Se eliminó el producto: ${product.name}")
                }
            }
            // These resets run only after the sync and log finish, so the dialog stays open
            // meanwhile; an exception thrown out of either call skips them.
            setShowDeleteConfirmDialog(showDeleteConfirmDialog, false)
            setProductToDelete(productToDelete, null)
        }
        // Unit is returned at once, while the launched work goes on afterwards.
        return Unit
    }
}
