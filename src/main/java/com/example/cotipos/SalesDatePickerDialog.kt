/*
 * Provides the confirm action of a date picker dialog. Each call remembers a callback keyed on the
 * DatePickerState and passes it, with an accept-label slot, to T.t_2.k. When run, the callback
 * reads the picked date, writes it as a local timestamp to selectedTimestamp and then sets
 * showDatePicker to false.
 */
package com.example.cotipos

import java.util.Calendar
import java.util.TimeZone
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.material3.DatePickerState

// The picker reports a UTC midnight; its calendar date is moved into the local time zone.
private fun handleDatePicked(state: DatePickerState, selectedTimestamp: MutableLongState, showDatePicker: MutableState<*>) {
    val localMillis = (state as DatePickerState).selectedDateMillis
    // A null value means no date was picked: the timestamp is left unchanged, but the dialog flag
    // is still cleared below.
    if (localMillis != null) {
        val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).also { it.setTimeInMillis(localMillis.toLong()) }
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. set() changes only these,
        // so the hour, minute and second stay those of the moment the callback runs.
        val localCalendar = Calendar.getInstance().also { it.set(utcCalendar.get(1), utcCalendar.get(2), utcCalendar.get(5)) }
        setSelectedTimestamp(selectedTimestamp, localCalendar.getTimeInMillis())
    }
    setShowDatePicker(showDatePicker, false)
}

public class SalesDatePickerDialog(
    private val datePickerState: DatePickerState,
    private val selectedTimestamp: MutableLongState,
    private val showDatePicker: MutableState<*>
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        composer.startReplaceGroup(-910947458)
        val stateChanged = composer.changed(datePickerState)
        var onDismiss = composer.rememberedValue()
        // A new callback is stored only when datePickerState differs or the read value is Composer.Empty;
        // otherwise the stored lambda is reused.
        if (stateChanged || onDismiss === Composer.Empty) {
            onDismiss = { handleDatePicked(datePickerState, selectedTimestamp, showDatePicker) }
            composer.updateRememberedValue(onDismiss)
        }
        composer.endReplaceGroup()
        T.t_2.k(
            onDismiss as () -> Unit, null, false, null, null, null,
            MainActivityComposableSlots.corteDatePickerAcceptLabelSlot, composer, 805306368, 510
        )
    }
}
