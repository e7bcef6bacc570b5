package com.example.cotipos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels and icons that the login screen's decompiled parts show. */
internal object LoginScreenSlots {
    val `lambda-13`: @Composable RowScope.() -> Unit = { Text("Adquirir licencia") }
    val `lambda-14`: @Composable () -> Unit = { Icon(Icons.Default.ContentCopy, contentDescription = "Copiar") }
    val `lambda-15`: @Composable () -> Unit = { Text("Clave de activación") }
    val `lambda-17`: @Composable RowScope.() -> Unit = { Text("Ahora no") }
    val `lambda-19`: @Composable RowScope.() -> Unit = { Text("Continuar turno") }
    val `lambda-20`: @Composable RowScope.() -> Unit = { Text("Volver") }
    val `lambda-21`: @Composable RowScope.() -> Unit = { Text("Nuevo turno") }
}

