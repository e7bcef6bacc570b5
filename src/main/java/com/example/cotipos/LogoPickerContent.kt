/*
 * Lays out the ticket logo row: a status text that depends on whether a temporary logo URI is set,
 * and a button that starts logo selection. The caller owns temporaryLogoUri; this class only reads
 * it, so the text switches as soon as the caller stores or clears a URI. The companion helper
 * chooses between opening the image picker and asking for the runtime permission.
 */
package com.example.cotipos

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat

internal class LogoPickerContent(
    private val context: Context,
    private val permissionToRequest: String,
    private val imagePickerLauncher: ActivityResultLauncher<String>,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val temporaryLogoUri: MutableState<Uri?>
) {
    companion object {
    @JvmStatic
    fun launchImageOrPermission(
        context: Context,
        permissionToRequest: String,
        imagePickerLauncher: ActivityResultLauncher<in String>,
        permissionLauncher: ActivityResultLauncher<in String>
    ) {
        if (ContextCompat.checkSelfPermission(context, permissionToRequest)
            == PackageManager.PERMISSION_GRANTED
        ) {
            imagePickerLauncher.launch("image/*")
        } else {
            permissionLauncher.launch(permissionToRequest)
        }
    }
    }

    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(12.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text("Logotipo del Ticket", fontWeight = FontWeight.Bold)
                val tempLogoUri = temporaryLogoUri.value
                // A non-null URI shows the temporary-selection notice in the theme's primary
                // color; null shows the fixed size and placement hint with the default text color.
                val it = if (tempLogoUri != null) {
                    "Nueva imagen seleccionada temporalmente."
                } else {
                    "Imagen PNG sin fondo 189 pixeles ancho x 148 pixeles alto, Se imprimirá centrado en la cabecera."
                }
                val fontSize = 12.sp
                val color = if (tempLogoUri != null) MaterialTheme.colorScheme.primary else Color.Unspecified
                Text(it, color = color, fontSize = fontSize)
            }
            // The click handler is a SwitchedProjectAction built from the same context, permission
            // and launchers, cast to a no-argument function.
            Button(
                onClick = SwitchedProjectAction(
                    context, permissionToRequest,
                    imagePickerLauncher, permissionLauncher
                ) as () -> Unit,
                content = MainActivityComposableSlots.ticketSettingsPickLogoLabelSlot
            )
        }
    }
}
