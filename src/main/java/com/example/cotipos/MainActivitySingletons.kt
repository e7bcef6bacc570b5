package com.example.cotipos

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import T.uncheckedAs

/**
 * The composable lambdas (labels and icons) that the main screens' decompiled parts show, reached
 * under the names the minified build gave them.
 */
internal object `ComposableSingletons$MainActivityKt` {
    val INSTANCE: `ComposableSingletons$MainActivityKt` get() = this

    // Sales screen

    // Cash cut, sales list, cuts history, cash in and out

    // Products, departments, inventory, movements

    // Quotes, supplies, clients

    // Settings, ticket settings, backup, users, statistics
    private fun <F> part(holder: Any): F = holder.uncheckedAs()

    private fun header(title: String): @Composable LazyItemScope.() -> Unit = { SettingCategoryTitle(title, currentComposer, 0) }

    private fun linkCard(icon: ImageVector, title: String, subtitle: String): @Composable ColumnScope.() -> Unit = {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(28.dp))
            Spacer(Modifier.width(16.dp))
            Column {
                Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(subtitle, fontSize = 13.sp, color = Color.Gray)
            }
        }
    }

    val lambda_63: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Regresar") }
    val lambda_64 = header("Seguridad")
    val lambda_65 = header("Datos del Negocio")
    fun `getLambda_66$app_release`(): @Composable () -> Unit = { Text("Nombre del negocio") }
    fun `getLambda_67$app_release`(): @Composable RowScope.() -> Unit = { Text("Elegir logotipo") }
    fun `getLambda_68$app_release`(): @Composable RowScope.() -> Unit = { Text("Quitar logotipo") }
    val lambda_69 = header("Red y Sincronización")
    val lambda_71: @Composable LazyItemScope.() -> Unit = {
        Text("La caja principal guarda los datos; las cajas secundarias se conectan a su IP.", fontSize = 13.sp, color = Color.Gray)
    }
    fun `getLambda_72$app_release`(): @Composable () -> Unit = { Text("IP del servidor (ej. 192.168.1.50)") }
    fun `getLambda_73$app_release`(): @Composable RowScope.() -> Unit = { Text("Guardar y conectar") }
    val lambda_74 = header("Herramientas")
    val lambda_75 = header("Copia de Seguridad")
    val lambda_76 = header("Inventario")
    fun `getLambda_77$app_release`(): Any = `ComposableSingletons$MainActivityKt$153`
    val lambda_78: @Composable LazyItemScope.() -> Unit = part(`ComposableSingletons$MainActivityKt$154`)
    val lambda_79: @Composable LazyItemScope.() -> Unit = part(`ComposableSingletons$MainActivityKt$155`)
    fun `getLambda_80$app_release`(): Any = `ComposableSingletons$MainActivityKt$157`
    val lambda_81: @Composable LazyItemScope.() -> Unit = part(`ComposableSingletons$MainActivityKt$158`)
    val lambda_82: @Composable LazyItemScope.() -> Unit = part(`ComposableSingletons$MainActivityKt$159`)
    fun `getLambda_83$app_release`(): Any = `ComposableSingletons$MainActivityKt$160`
    val lambda_84 = linkCard(Icons.Filled.Home, "Sitio Web", "app-vendor.example")
    val lambda_85 = linkCard(Icons.Filled.ThumbUp, "Facebook", "Síguenos en Facebook")
    fun `getLambda_86$app_release`() = linkCard(Icons.Filled.PlayArrow, "YouTube", "Tutoriales en video")
    val lambda_87: @Composable RowScope.() -> Unit = { Text("Entendido") }
    val `lambda-91`: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Regresar") }
    private val ticketIntro: @Composable LazyItemScope.() -> Unit = {
        Text("Personaliza los datos que aparecen en tus tickets.", fontSize = 14.sp, color = Color.Gray)
    }
    fun getLambda_92(): Function3<Any?, Any?, Any?, Any?> = part(ticketIntro)
    val `lambda-93`: @Composable RowScope.() -> Unit = { Text("Seleccionar imagen") }
    val `lambda-94`: @Composable () -> Unit = { Text("Nombre del negocio") }
    val `lambda-95`: @Composable () -> Unit = { Text("Ej. Abarrotes La Esperanza") }
    val `lambda-96`: @Composable () -> Unit = { Icon(Icons.Filled.Home, contentDescription = null) }
    val `lambda-97`: @Composable () -> Unit = { Text("Dirección") }
    val `lambda-98`: @Composable () -> Unit = { Text("Calle, número y colonia") }
    val `lambda-99`: @Composable () -> Unit = { Icon(Icons.Filled.LocationOn, contentDescription = null) }
    val `lambda-100`: @Composable () -> Unit = { Text("RFC") }
    val `lambda-101`: @Composable () -> Unit = { Text("Registro Federal de Contribuyentes") }
    val `lambda-102`: @Composable () -> Unit = { Icon(Icons.Filled.AccountBox, contentDescription = null) }
    fun getLambda_103(): Function3<Any?, Any?, Any?, Any?> = part(header("Ancho del Rollo de Papel"))
    fun getLambda_104(): Function3<Any?, Any?, Any?, Any?> = part(header("Mensajes al pie del ticket"))
    val `lambda-105`: @Composable () -> Unit = { Text("Mensaje de agradecimiento") }
    val `lambda-106`: @Composable () -> Unit = { Icon(Icons.Filled.Favorite, contentDescription = null) }
    val `lambda-107`: @Composable () -> Unit = { Text("Mensaje de advertencia") }
    val `lambda-108`: @Composable () -> Unit = { Icon(Icons.Filled.Warning, contentDescription = null) }
    fun getLambda_109(): Function3<Any?, Any?, Any?, Any?> = part(header("Vista previa del ticket"))
    fun getLambda_110(): @Composable RowScope.() -> Unit = { Text("Guardar Configuración") }
}

internal typealias ComposableSingletonsMainActivityKt = `ComposableSingletons$MainActivityKt`
internal typealias ComposableSingletonsMainActivity = `ComposableSingletons$MainActivityKt`
internal typealias ComposableSingletons = `ComposableSingletons$MainActivityKt`
