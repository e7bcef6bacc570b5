/*
 * One-argument Kotlin function that receives a LazyListScope and fills it from a captured list.
 * Kind 0 builds the inventory-total rows and any other value builds the supplies rows.
 */
package com.example.cotipos;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Passes the captured list, not a copy, with the LazyListScope argument.
 */
public final class ListCallbackDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List items;

    public ListCallbackDispatcher(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        switch (this.kind) {
            case 0:
                InventoryTotalScreenKt.inventoryTotalItems((LazyListScope) lazyListScope, this.items); return kotlin.Unit.INSTANCE;
            default:
                // The two handlers take their arguments in opposite order: scope then list above,
                // list then scope here.
                return SuppliesListRowsContent.insumoListItems(this.items, (LazyListScope) lazyListScope);
        }
    }
}
