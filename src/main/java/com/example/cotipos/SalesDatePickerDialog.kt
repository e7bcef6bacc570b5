package com.example.cotipos

import T.J1_2
import T.L1_2
import X.Z_2
import X.a0_2
import java.util.Calendar
import java.util.TimeZone
import X.*

// The picker reports a UTC midnight; its calendar date is moved into the local time zone.
private fun handleDatePicked(state: J1_2, selectedTimestamp: Z_2, showDatePicker: a0_2) {
    // A null result means nothing was picked: the timestamp keeps its old value, but the dialog
    // still closes.
    val localMillis = (state as L1_2).c()
    if (localMillis != null) {
        val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).also { it.setTimeInMillis(localMillis.toLong()) }
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. A UTC midnight read in a zone west
        // of UTC would fall on the previous day, so the fields are copied instead. Hour, minute
        // and second stay at the current local time.
        val localCalendar = Calendar.getInstance().also { it.set(utcCalendar.get(1), utcCalendar.get(2), utcCalendar.get(5)) }
        setSelectedTimestamp(selectedTimestamp, localCalendar.getTimeInMillis())
    }
    setShowDatePicker(showDatePicker, false)
}

public class SalesDatePickerDialog(
    private val datePickerState: J1_2,
    private val selectedTimestamp: Z_2,
    private val showDatePicker: a0_2
) : (X.m_2, Int) -> Unit {
    public override fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 3) == 2) {
            val skippingComposer = composer as X.r_2
            if (skippingComposer.F()) {
                skippingComposer.W()
                return
            }
        }
        val composerImpl = composer as X.r_2
        composerImpl.b0(-910947458)
        val stateChanged = composerImpl.g(datePickerState)
        var onDismiss = composerImpl.Q()
        // A new callback is stored only when datePickerState differs or the read value is X.l_2.a;
        // otherwise the stored lambda is reused.
        if (stateChanged || onDismiss === X.l_2.a) {
            onDismiss = { handleDatePicked(datePickerState, selectedTimestamp, showDatePicker) }
            composerImpl.m0(onDismiss)
        }
        composerImpl.q(false)
        T.t_2.k(
            onDismiss as () -> Unit, null, false, null, null, null,
            `ComposableSingletons$MainActivityKt`.lambda_160, composerImpl, 805306368, 510
        )
    }
}
