/*
 * Wraps the logo picker row in a full-width card tinted with the theme's surfaceVariant at 40%
 * opacity, passing all five dependencies through unchanged.
 */
package com.example.cotipos

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class LogoPickerItem(
    private val context: Context,
    private val permissionToRequest: String,
    private val imagePickerLauncher: ActivityResultLauncher<String>,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val temporaryLogoUri: MutableState<Uri?>
) {
    @Composable
    operator fun invoke() {
        val modifierFillMaxWidth = Modifier.fillMaxWidth()
        val containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)
        Card(
            modifier = modifierFillMaxWidth,
            colors = CardDefaults.cardColors(containerColor = containerColor)
        ) {
            // A new LogoPickerContent is built on each recomposition and invoked at once; it keeps
            // no state of its own, and the URI state it reads stays owned by the caller.
            LogoPickerContent(context, permissionToRequest, imagePickerLauncher, permissionLauncher, temporaryLogoUri)()
        }
    }
}
