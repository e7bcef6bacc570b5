/*
 * The button is absent while the sale dialog is open, and a tap runs its steps in order. An
 * invalid license clears the stored session and current user and recreates the activity, without
 * opening the dialog. Otherwise, a device that is not the server starts a catalog sync on
 * Dispatchers.IO, and the dialog opens at once.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Floating button of SalesScreen: checks the license, refreshes the local database and opens the sale dialog.
internal class NewSaleFabContent(
    private val context: Context,
    private val activityContext: MainActivity,
    private val scope: CoroutineScope,
    private val showSaleDialogDelegate: MutableState<Boolean>,
    private val db: AppDatabase,
) {
    @Composable
    operator fun invoke() {
        if (!showSaleDialogDelegate.value) {
            ExtendedFloatingActionButton(
                text = SalesScreenSlots.saleButtonText,
                icon = SalesScreenSlots.saleButtonIcon,
                onClick = rememberedOnClick@{
                    val appValid = LicenseManager.isAppValid(context)
                    if (!appValid) {
                        PreferencesManager(context).clearSession()
                        UserSession.currentUser = null
                        activityContext.recreate()
                        return@rememberedOnClick
                    }
                    if (!SyncRepository.isServerDevice()) {
                        // The sync is launched and not awaited, so the dialog can open before it
                        // finishes.
                        scope.launch(Dispatchers.IO) {
                            syncCatalogsSafely(context, db)
                        }
                    }
                    // Setting this true also removes the button itself, through the check at the
                    // top.
                    showSaleDialogDelegate.value = true
                },
            )
        }
    }
}
