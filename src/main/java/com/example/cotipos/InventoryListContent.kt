package com.example.cotipos

import L0.E0_2
import M2.o_2
import T.S3_2
import X.o0_2
import X.*
import l0.a
import l0.d
import y.r
import androidx.compose.foundation.lazy.LazyListScope

internal class InventoryListContent(
    private val filteredList: List<ProductEntity>,
    private val searchQueryDelegate: X.a0_2
) : o_2 {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        invoke(padding as w.Y_2, composer as X.m_2, (changed as Number).toInt())
        return z2.F_2.a
    }

    fun invoke(padding: w.Y_2, composer: X.m_2, changed: Int) {
        // When the caller left these bits unset, records whether padding changed: 4 when it did, 2
        // when not.
        val dirty = if ((changed and 0x0006) == 0) changed or (if ((composer as X.r_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x0013) == 0x0012 && (composer as X.r_2).F()) {
            (composer as X.r_2).W()
        } else {
            val modifier = l0.o_2.a
            val paddedModifier: l0.r_2 = w.b_2.n(modifier, padding)
            val fillMaxSize: w.z_2 = w.j0_2.c
            // The 16 is applied on top of the scaffold padding.
            val mod = w.b_2.o(paddedModifier.d(fillMaxSize), 16)
            val list = filteredList
            val searchQuery = searchQueryDelegate

            val columnMeasurePolicy: w.r_2 = w.q_2.a(w.i_2.c, l0.c_2.r, composer, 0)
            val composerImpl = composer as X.r_2
            val hashCode = composerImpl.T.hashCode()
            val localMap: o0_2 = composerImpl.m()
            val materialized: l0.r_2 = l0.a_2.c(composer, mod)
            val factory: L0.e_2 = L0.f_2.b
            val applier: E0_2 = composerImpl.a
            // Emits the column's layout node, creating it when inserting
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.p0()
            }
            X.s_2.E(L0.f_2.f, composer, columnMeasurePolicy)
            X.s_2.E(L0.f_2.e, composer, localMap)
            X.s_2.w(composer, hashCode, L0.f_2.g)
            X.s_2.A(composer, L0.f_2.h)
            X.s_2.E(L0.f_2.d, composer, materialized)

            // Read on every pass, so the field always shows the current query.
            val query: String = inventorySearchQuery(searchQuery)
            val mod2: l0.r_2 = w.b_2.r(w.j0_2.d(modifier, 1.0f), 0f, 0f, 0f, 8, 7)
            composerImpl.b0(-1198650642)
            var onValueChange = composerImpl.Q()
            val empty: X.e_2 = X.l_2.a
            // Built once and never rebuilt, so it keeps writing to the first searchQueryDelegate
            // seen.
            if (onValueChange === empty) {
                onValueChange = M2.k_2 { onSearchQueryChanged(searchQuery, it as String) }
                composerImpl.m0(onValueChange)
            }
            composerImpl.q(false)
            val singletons = `ComposableSingletons$MainActivityKt`.INSTANCE
            S3_2.b(query, onValueChange as M2.k_2, mod2, false, false, null,
                singletons.`getLambda_111$app_release`(), null,
                singletons.`getLambda_112$app_release`(),
                null, null, null, null, null, null, true, 0, 0, null, null,
                composer, 102236592, 12582912, 8257208)
            val grid: w.g_2 = w.i_2.h(4)
            composerImpl.b0(-1198634422)
            val changedList = composerImpl.i(list)
            var listContent = composerImpl.Q()
            // Rebuilt whenever the filtered list changes, so rows never come from a stale list.
            if (changedList || listContent === empty) {
                listContent = ListCallbackDispatcher(1, list)
                composerImpl.m0(listContent)
            }
            composerImpl.q(false)
            s3.r_2.a(fillMaxSize, null, null, grid, null, null, false,
                null,
                listContent as M2.k_2, composer, 24582, 494)
            composerImpl.q(true)
        }
    }

    companion object {
        private fun onSearchQueryChanged(searchQueryDelegate: X.a0_2, value: String): z2.F_2 {
            setInventorySearchQuery(searchQueryDelegate, value)
            return z2.F_2.a
        }

        /**
         * Each row's key is its product id; two products sharing an id give two rows the same key.
         */
        private fun productKey(product: ProductEntity): Any? {
            return product.id
        }

        /**
         * Key, content type and content all read the same list, so an index means the same product
         * in each; an empty list registers zero rows.
         */
        fun populateProductList(list: List<ProductEntity>, lazyListScope: LazyListScope): z2.F_2 {
            val productKeySelector = SwitchedTypedFunction(4)
            val items = list.size
            val key = InventoryItemsKeyMapper(productKeySelector, list)
            val contentType = InventoryItemsContentTypeMapper(InventoryItemsNullKey, list)
            val items4 = InventoryItemsItemContent(list)
            (lazyListScope as y.i_2).r(items, key, contentType, f0.d_2(true, 802480018, items4))
            return z2.F_2.a
        }
    }
}
