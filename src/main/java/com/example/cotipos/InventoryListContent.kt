/*
 * Builds the inventory body as a column layout node, padded by the incoming PaddingValues plus 16
 * dp. Inside it, S3_2.b receives the current query from inventorySearchQuery, a remembered change
 * handler that writes through setInventorySearchQuery, and the supplies search label and icon
 * slots. A ListCallbackDispatcher for filteredList, remembered until that list instance changes,
 * is then passed with 4 dp spacing to s3.r_2.a. populateProductList fills a LazyListScope with one
 * entry per product, taking keys from SwitchedTypedFunction(4) and giving every entry a null
 * content type.
 */
package com.example.cotipos

import T.S3_2
import y.r
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.dp

internal class InventoryListContent(
    private val filteredList: List<ProductEntity>,
    private val searchQueryDelegate: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        invoke(padding as PaddingValues, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // Unless the caller already set them, the padding bits become 4 when padding differs from
        // the last composition and 2 when it does not.
        val dirty = if ((changed and 0x0006) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        // 0x13 keeps bits 1, 2 and 16. Only 0x12, where padding was marked unchanged (2) and 16 is
        // set, lets composer.skipping end the call early.
        if ((dirty and 0x0013) == 0x0012 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val paddedModifier: Modifier = Modifier.padding(padding)
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            // Order matters: the incoming padding is applied outside fillMaxSize, and 16 dp more
            // is added inside it.
            val columnModifier = paddedModifier.then(fillMaxSize).padding(16.dp)

            val columnMeasurePolicy: MeasurePolicy = w.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: Modifier = composer.materialize(columnModifier)
            val factory: () -> Any = L0.f_2.b
            val applier: Applier<*> = composer.applier
            // Emits the column's layout node, creating it when inserting
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These calls hand the measure policy, the locals, the key hash and the materialized
            // modifier to X.s_2 together with L0.f_2 members. They must run between
            // startReusableNode and the endNode that closes this branch.
            X.s_2.E(L0.f_2.f, composer, columnMeasurePolicy)
            X.s_2.E(L0.f_2.e, composer, localMap)
            X.s_2.w(composer, hashCode, L0.f_2.g)
            X.s_2.A(composer, L0.f_2.h)
            X.s_2.E(L0.f_2.d, composer, materialized)

            val query: String = inventorySearchQuery(searchQueryDelegate)
            val searchFieldModifier: Modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)
            composer.startReplaceGroup(-1198650642)
            var onValueChange = composer.rememberedValue()
            val empty: Any = Composer.Empty
            // Only the Composer.Empty check guards this handler. It captures searchQueryDelegate
            // once and is not rebuilt when a different state object is passed later.
            if (onValueChange === empty) {
                onValueChange = { query: Any? -> onSearchQueryChanged(searchQueryDelegate, query as String) }
                composer.updateRememberedValue(onValueChange)
            }
            composer.endReplaceGroup()
            val singletons = MainActivityComposableSlots.INSTANCE
            S3_2.b(query, onValueChange as Function1<Any?, Any?>, searchFieldModifier, false, false, null,
                singletons.suppliesSearchLabelSlot(), null,
                singletons.suppliesSearchIconSlot(),
                null, null, null, null, null, null, true, 0, 0, null, null,
                composer, 102236592, 12582912, 8257208)
            val verticalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(4.dp)
            composer.startReplaceGroup(-1198634422)
            // changedInstance compares by identity, so a new list with equal contents still
            // rebuilds the dispatcher.
            val changedList = composer.changedInstance(filteredList)
            var listContent = composer.rememberedValue()
            if (changedList || listContent === empty) {
                listContent = ListCallbackDispatcher(1, filteredList)
                composer.updateRememberedValue(listContent)
            }
            composer.endReplaceGroup()
            s3.r_2.a(fillMaxSize, null, null, verticalArrangement, null, null, false,
                null,
                listContent as Function1<Any?, Any?>, composer, 24582, 494)
            // Closes the column node opened by startReusableNode above; the search field and the
            // list are its children.
            composer.endNode()
        }
    }

    companion object {
        private fun onSearchQueryChanged(searchQueryDelegate: MutableState<*>, value: String): Unit {
            setInventorySearchQuery(searchQueryDelegate, value)
            return Unit
        }

        private fun productKey(product: ProductEntity): Any? {
            return product.id
        }

        /**
         * Each adapter closes over the same list and looks items up by index, so the key, the
         * content type and the row content for entry i all come from list[i]. For three products,
         * entries 0 to 2 map to list[0] through list[2]. The item content is passed through f0.d_2
         * with true and a fixed int before it goes to lazyListScope.r together with list.size.
         */
        fun populateProductList(list: List<ProductEntity>, lazyListScope: LazyListScope): Unit {
            val productKeySelector = SwitchedTypedFunction(4)
            val itemCount = list.size
            val key = InventoryItemsKeyMapper(productKeySelector, list)
            val contentType = InventoryItemsContentTypeMapper(InventoryItemsNullKey, list)
            val itemContent = InventoryItemsItemContent(list)
            lazyListScope.r(itemCount, key, contentType, f0.d_2(true, 802480018, itemContent))
            return Unit
        }
    }
}
