/*
 * Composes a delete action by remembering a click handler built by ComposeActionDispatcher from
 * the scope, DAO and product-to-delete state, then handing it with the delete label slot to
 * T.t_2.b. The Function2 entry point casts the composer and change flags before calling the typed
 * invoke. The companion's launchDeleteProduct starts deleteSelectedProduct in the given scope
 * without waiting, so it returns before the DAO call runs.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InventoryScreenDeleteAction(
    private val scope: CoroutineScope,
    private val productDao: ProductDao,
    private val productToDeleteState: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    /**
     * Wrong argument types throw ClassCastException. Unit is always returned.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports skipping, the whole
        // group is skipped and the last emitted content stays.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(1727637043)
        // The remembered click handler is rebuilt only when the scope or the DAO change
        val scopeOrDaoChanged = composer.changedInstance(scope) or composer.changedInstance(productDao)
        var value = composer.rememberedValue()
        // Composer.Empty means nothing is remembered in this slot yet, as on first composition, so
        // a handler is created then too.
        if (scopeOrDaoChanged || value === Composer.Empty) {
            value = ComposeActionDispatcher(scope, productDao, productToDeleteState, 2)
            composer.updateRememberedValue(value)
        }
        composer.endReplaceGroup()
        T.t_2.b(
            value as Function0<Any?>,
            null,
            false,
            null,
            null,
            null,
            null,
            MainActivityComposableSlots.inventorySupplyDeleteLabelSlot,
            composer,
            805306368,
            510
        )
    }

    companion object {
        /**
         * This always returns Unit, whether or not the deletion later succeeds.
         */
        fun launchDeleteProduct(
            scope: CoroutineScope,
            productDao: ProductDao,
            productToDeleteState: MutableState<*>
        ): Unit {
            scope.launch(
                block = { deleteSelectedProduct(productDao, productToDeleteState) }
            )
            return Unit
        }
    }
}
