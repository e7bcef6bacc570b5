/*
 * Composes a save action by remembering a click handler and passing it with the save label slot to
 * T.t_2.b. A click calls the companion's saveNewProduct, which parses the price text and stops
 * when the product name is blank. Otherwise it launches saveProduct in the given scope with the
 * DAO, the parsed price and the editing, name and dialog states. The click returns before the save
 * finishes.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InventoryScreenSaveAction(
    private val scope: CoroutineScope,
    private val productDao: ProductDao,
    private val productPriceState: MutableState<*>,
    private val productNameState: MutableState<*>,
    private val editingProductState: MutableState<*>,
    private val showDialogState: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are cast, so anything other than an Composer and a Number throws
     * ClassCastException. Unit is always returned.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        invoke(o as Composer, (o1 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped and the earlier output stays.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(1727581142)
        // The remembered click handler is rebuilt only when the scope or the DAO change
        val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(productDao)
        var onClick = composer.rememberedValue()
        // Composer.Empty means the slot holds no handler yet, as on first composition, so one is
        // built then as well.
        if (inputsChanged || onClick === Composer.Empty) {
            onClick = object : Function0<Any?> {
                override fun invoke(): Any? = saveNewProduct(
                    scope,
                    productPriceState,
                    productNameState,
                    productDao,
                    editingProductState,
                    showDialogState
                )
            }
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        T.t_2.b(
            onClick as Function0<Any?>,
            null,
            false,
            null,
            null,
            null,
            null,
            MainActivityComposableSlots.inventorySupplySaveLabelSlot,
            composer,
            805306368,
            510
        )
    }

    companion object {
        fun saveNewProduct(
            scope: CoroutineScope,
            productPriceState: MutableState<*>,
            productNameState: MutableState<*>,
            productDao: ProductDao,
            editingProductState: MutableState<*>,
            showDialogState: MutableState<*>
        ): Unit {
            // Text that does not parse as a Double becomes 0.0, so "12.5" gives 12.5 and "abc"
            // gives 0.0. Parsing happens before the blank-name check, and the value is fixed
            // before the coroutine starts.
            val price = getInventoryProductPrice(productPriceState).toDoubleOrNull()?.toDouble() ?: 0.0
            // No coroutine is launched when the name is blank.
            if (getInventoryProductName(productNameState).isBlank()) return Unit
            scope.launch(
                block = {
                    saveProduct(
                        productDao,
                        price,
                        editingProductState,
                        productNameState,
                        showDialogState
                    )
                }
            )
            return Unit
        }
    }
}
