/*
 * Zero-argument Kotlin function that holds three untyped captured values and an integer kind.
 * invoke casts source, value and target to the types the chosen handler expects and then calls it.
 * The first constructor fixes kind to 10, which reaches the default calculator-equals branch. The
 * other two constructors differ only in parameter order, so callers must put each value in the
 * slot its case casts it from. A mismatch shows up as a ClassCastException when the action runs,
 * not at construction.
 */
package com.example.cotipos;

import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerState;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ComposeActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;
    public final Object value;
    public final Object target;

    /**
     * Kind 10 matches no case, so invoke reaches the default branch, whose casts expect exactly
     * these three types.
     */
    public ComposeActionDispatcher(MutableState source, MutableIntState value, MutableState target) {
        this.kind = 10;
        this.source = source;
        this.value = value;
        this.target = target;
    }

    /**
     * The third argument is typed MutableState and stored as source, while value and target stay
     * untyped.
     */
    public ComposeActionDispatcher(Object value, Object target, MutableState source, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.source = source;
    }

    public ComposeActionDispatcher(Object value, Object source, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each case reads its fields by cast, so a field holding the wrong type throws
        // ClassCastException only here. Kinds 0, 2, 3, 4, 6, 7, 8 and 9 discard the handler result
        // and return Unit. Kinds 1 and 5 and the default return it.
        switch (this.kind) {
            case 0:
                HistorialCortesScreenKt.confirmCortesDate(
                        (DatePickerState) this.value, (MutableState) this.source, (MutableState) this.target);
                return kotlin.Unit.INSTANCE;
            case 1:
                return InventoryCountActions.startPhysicalCount(
                        (List) this.value, (MutableState) this.source, (MutableState) this.target);
            case 2:
                // Kinds 2 and 4 share one layout: the CoroutineScope goes in value, the DAO in
                // target and the MutableState in source.
                MainActivityKt.deleteMarkedSupply(
                        (kotlinx.coroutines.CoroutineScope) this.value, (ProductDao) this.target, (MutableState) this.source);
                return kotlin.Unit.INSTANCE;
            case 3:
                ProductsSectionScreenDeptoMenuItems.onOptionSelected(
                        (MutableState) this.source, (MutableState) this.target, (String) this.value); return kotlin.Unit.INSTANCE;
            case 4:
                MainActivityKt.deleteMarkedProject(
                        (kotlinx.coroutines.CoroutineScope) this.value, (ProjectDao) this.target, (MutableState) this.source);
                return kotlin.Unit.INSTANCE;
            case 5:
                return SalesPanelActions.setCashReceivedFromCalculator(
                        (kotlin.jvm.functions.Function0) this.value, (MutableState) this.source, (MutableState) this.target);
            case 6:
                // Built as (onUpdate, logo, name, 6): the constructor stores the logo as target and the name as source.
                BusinessDetailsCardContent.Companion.clearBusinessLogo(
                        (kotlin.jvm.functions.Function2) this.value, (MutableState) this.target, (MutableState) this.source);
                return kotlin.Unit.INSTANCE;
            case 7:
                CotizaSettingsCard.onCotizaClick(
                        (PreferencesManager) this.value, (kotlin.jvm.functions.Function0) this.target, (MutableState) this.source);
                return kotlin.Unit.INSTANCE;
            case 8:
                TicketDetailContent.printReceipt(
                        (String) this.value, (Context) this.source, (MainActivity) this.target);
                return kotlin.Unit.INSTANCE;
            case 9:
                StatisticsScreenKt.applyDateRange(
                        (DateRangePickerState) this.value, (StatisticsViewModel) this.target, (MutableState) this.source);
                return kotlin.Unit.INSTANCE;
            default:
                return MainActivityKt.pressCalculatorEquals(
                        (MutableState) this.source, (MutableIntState) this.value, (MutableState) this.target);
        }
    }
}
