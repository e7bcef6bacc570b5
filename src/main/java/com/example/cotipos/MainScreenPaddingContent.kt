/*
 * Passes the sales screen the current corte-dialog flag and two callbacks. Both callbacks are
 * built by SwitchedStateAction over the same showCorteDialog holder, with different integer
 * arguments.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// Body of the main scaffold: the sales screen laid out inside the scaffold's padding.
@Composable
internal fun MainScreenPaddingContent(
    activity: MainActivity,
    showCorteDialog: MutableState<Boolean>,
    padding: PaddingValues
) {
    // The scaffold padding keeps the sales screen out from under the scaffold's bars.
    Box(Modifier.padding(padding)) {
        SalesScreen(
            activity,
            showCorteDialog.value,
            SwitchedStateAction(showCorteDialog, 28) as () -> Unit,
            SwitchedStateAction(showCorteDialog, 27) as () -> Unit)
    }
}
