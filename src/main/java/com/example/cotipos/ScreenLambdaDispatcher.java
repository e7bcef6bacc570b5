/*
 * One-argument Kotlin function with three untyped captured slots and a kind that picks one of
 * seven handlers. invoke casts first, second, third and the incoming argument to that handler's
 * types. It serves several uses: list builders given a LazyListScope, a keyboard action given a
 * KeyboardActionScope, a text-change handler given a String, a sale transaction given a
 * Continuation and a permission toggle given a Boolean. The slot names carry no meaning, so each
 * case's casts are the only record of what belongs where.
 */
package com.example.cotipos;

import androidx.compose.foundation.text.KeyboardActionScope;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.State;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

public final class ScreenLambdaDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * Fixed to kind 3, whose case expects third as Function2 and first and second as MutableState, matching
     * these parameter types.
     */
    public ScreenLambdaDispatcher(kotlin.jvm.functions.Function2 third, MutableState first, MutableState second) {
        this.kind = 3;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed to kind 5: the DAO goes into second and the two lists into first and third, the slots
     * that case reads them from.
     */
    public ScreenLambdaDispatcher(SaleDao_Impl second, List first, List third) {
        this.kind = 5;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * General form for the remaining kinds (0, 1, 2, 4 and the default). The caller must order the
     * values to match the casts in that kind's case.
     */
    public ScreenLambdaDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 is cast per kind: kinds 0, 2 and 4 need a LazyListScope and kind 3 a String. The default
        // branch unboxes a Boolean, so a null there throws NullPointerException.
        switch (this.kind) {
            case 0:
                return InventoryCountRowsContent.inventoryCountItems(
                        (List) this.first,
                        (Map) this.second,
                        (kotlin.jvm.functions.Function2) this.third,
                        (LazyListScope) p1);
            case 1:
                return ProductSearchImeAction.applyProductSearch(
                        (SoftwareKeyboardController) this.first,
                        (MutableState) this.second,
                        (MutableState) this.third,
                        (KeyboardActionScope) p1);
            case 2:
                ProjectsScreenContent.Companion.populateLazyColumn(
                        (List) this.first,
                        (kotlin.jvm.functions.Function1) this.second,
                        (MutableState) this.third,
                        (LazyListScope) p1);
                return kotlin.Unit.INSTANCE;
            // Here third, not first, holds the callback, matching the three-argument constructor
            // above.
            case 3:
                BusinessDetailsCardContent.Companion.onBusinessNameChanged(
                        (kotlin.jvm.functions.Function2) this.third,
                        (MutableState) this.first,
                        (MutableState) this.second,
                        (String) p1);
                return kotlin.Unit.INSTANCE;
            case 4:
                StatisticsScreenKt.topProductItems(
                        (State) this.first,
                        (DecimalFormat) this.second,
                        (DecimalFormat) this.third,
                        (LazyListScope) p1);
                return kotlin.Unit.INSTANCE;
            case 5:
                // Kinds 0, 1 and 5 return what their handler returns. The other kinds return Unit.
                return SaleDao_Impl.runSaleTransaction(
                        (SaleDao_Impl) this.second,
                        (List) this.first,
                        (List) this.third,
                        (kotlin.coroutines.Continuation) p1);
            default:
                // The callback goes first, then the two captured Strings and the unboxed Boolean.
                // A non-Boolean p1 throws ClassCastException.
                UsersManagerScreenKt.togglePermission(
                        (kotlin.jvm.functions.Function1) this.first,
                        (String) this.second,
                        (String) this.third,
                        ((Boolean) p1).booleanValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
