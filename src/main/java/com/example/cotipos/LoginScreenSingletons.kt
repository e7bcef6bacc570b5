/*
 * Holds the login screen's fixed labels and its copy icon as composable lambdas. They are built
 * once in an object, so each composition reuses the same instances. The RowScope lambdas fit
 * button content slots, and the plain ones fit label and icon slots.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels and icons that the login screen's parts show. */
internal object LoginScreenSlots {
    val loginBuyLicenseLabelSlot: @Composable RowScope.() -> Unit = { Text("Adquirir licencia") }
    /**
     * The content description gives screen readers a name for the copy action.
     */
    val loginDeviceIdCopyIconSlot: @Composable () -> Unit = { Icon(Icons.Default.ContentCopy, contentDescription = "Copiar") }
    val loginActivationKeyLabelSlot: @Composable () -> Unit = { Text("Clave de activación") }
    val loginBackupNotNowLabelSlot: @Composable RowScope.() -> Unit = { Text("Ahora no") }
    val loginContinueTurnLabelSlot: @Composable RowScope.() -> Unit = { Text("Continuar turno") }
    val loginRetryTurnBackLabelSlot: @Composable RowScope.() -> Unit = { Text("Volver") }
    val loginRetryTurnNewTurnLabelSlot: @Composable RowScope.() -> Unit = { Text("Nuevo turno") }
}

