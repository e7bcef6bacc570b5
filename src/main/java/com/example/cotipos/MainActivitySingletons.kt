package com.example.cotipos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The composable lambdas (labels and icons) that the main screens' decompiled parts show, reached
 * under the names the minified build gave them.
 */
internal object MainActivityComposableSlots {
    val INSTANCE: MainActivityComposableSlots get() = this

    // Sales screen
    val lambda_143 get() = SalesScreenSlots.clearClientText
    val lambda_144 get() = SalesScreenSlots.clearClientIcon
    val lambda_145 get() = SalesScreenSlots.clientIcon
    fun `getLambda_149$app_release`() = SalesScreenSlots.adminAuthorizeText
    fun `getLambda_152$app_release`() = SalesScreenSlots.adminPasswordLabel
    fun `getLambda_162$app_release`() = SalesScreenSlots.granelWeightLabel
    fun `getLambda_163$app_release`() = SalesScreenSlots.granelAmountLabel
    fun `getLambda_164$app_release`() = SalesScreenSlots.granelAddText

    // Cash cut, sales list, cuts history, cash in and out
    private val corteTaxPercentageLabel: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Text("Porcentaje de impuesto (%)") }
    private val corteReprintLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Reimprimir") }
    private val corteShareLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Compartir") }
    private val corteCloseTicketLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Cerrar") }
    private val corteOpenSalesLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Ver ventas") }
    fun `getLambda_158$app_release`(): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = corteOpenSalesLabel
    val lambda_159: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Text("CANCELADA") }
    val lambda_160: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Aceptar") }
    fun `getLambda_165$app_release`(): @androidx.compose.runtime.Composable () -> Unit = corteDateIcon
    fun `getLambda_166$app_release`(): @androidx.compose.runtime.Composable () -> Unit = corteCloseIcon
    fun `getLambda_167$app_release`(): @androidx.compose.runtime.Composable () -> Unit = corteTaxPercentageLabel
    fun `getLambda_171$app_release`(): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = corteReprintLabel
    fun `getLambda_172$app_release`(): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = corteShareLabel
    fun `getLambda_173$app_release`(): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = corteCloseTicketLabel
    val `lambda-174`: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Sí, cancelar venta") }
    val `lambda-175`: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("No") }

    // Products, departments, inventory, movements
    private val backIcon: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(
            SectionIcons.back, contentDescription = "Volver"
        )
    }
    private val addIcon: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(SectionIcons.add, contentDescription = "Agregar")
    }
    private val deleteIcon: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(
            SectionIcons.delete, contentDescription = "Eliminar",
            tint = androidx.compose.material3.MaterialTheme.colorScheme.error
        )
    }
    private val cancelLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material3.Text("Cancelar")
    }
    private val deleteLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material3.Text("Eliminar")
    }
    val lambda_41 = backIcon
    val lambda_42: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material3.Icon(SectionIcons.add, contentDescription = null)
        androidx.compose.material3.Text("Nuevo")
    }
    val lambda_45: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(SectionIcons.clear, contentDescription = "Limpiar")
    }
    val lambda_46: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(SectionIcons.addStock, contentDescription = "Añadir stock")
    }
    val lambda_47 = deleteIcon
    val lambda_59 = deleteLabel
    val lambda_60 = cancelLabel
    fun `getLambda_29$app_release`() = backIcon
    fun `getLambda_30$app_release`() = addIcon
    private val departmentsHeader: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
        androidx.compose.material3.Text(
            "Departamentos registrados",
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
        )
    }
    fun `getLambda_31$app_release`(): Function3<Any?, Any?, Any?, Any?> = asRawFunction(departmentsHeader)
    fun `getLambda_32$app_release`() = deleteIcon
    fun `getLambda_33$app_release`(): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material3.Text("Agregar")
    }
    fun `getLambda_34$app_release`() = cancelLabel
    fun `getLambda_36$app_release`(): @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Text("Nombre del departamento")
    }
    fun `getLambda_37$app_release`() = deleteLabel
    fun `getLambda_38$app_release`() = cancelLabel
    fun `getLambda_50$app_release`(): @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(SectionIcons.dropDown, contentDescription = null)
    }
    fun `getLambda_77$app_release`() = InventoryTotalCardRow

    // Quotes, supplies, clients (the lambdas are in QuotesLabels.kt)
    val lambda_118 get() = quotesAddIcon
    val lambda_121 get() = quotesClearIcon
    val lambda_122 get() = quotesDeleteIcon
    fun `getLambda_126$app_release`() = quotesDeleteLabel
    val lambda_136 get() = quotesSaveLabel
    val lambda_138 get() = quotesAmountLabel
    fun `getLambda_134$app_release`() = quotesSupplySearchLabel
    fun `getLambda_135$app_release`() = quotesAmountLabel
    fun `getLambda_111$app_release`() = quotesSupplySearchLabel
    fun `getLambda_112$app_release`() = quotesSearchIcon
    val lambda113 get() = quotesSaveLabel
    val lambda114 get() = quotesSupplyNameLabel
    val lambda115 get() = quotesSupplyCostLabel
    val lambda116 get() = quotesDeleteLabel

    // Settings, ticket settings, backup, users, statistics
    @Suppress("UNCHECKED_CAST")
    private fun <F> part(holder: Any): F = holder as F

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
    val lambda_78: @Composable LazyItemScope.() -> Unit = part(HardwareTerminalCategoryTitle)
    val lambda_79: @Composable LazyItemScope.() -> Unit = part(AboutSectionHeader)
    fun `getLambda_80$app_release`(): Any = AboutAppCardContent
    val lambda_81: @Composable LazyItemScope.() -> Unit = part(AboutAppCardItem)
    val lambda_82: @Composable LazyItemScope.() -> Unit = part(SupportContactHeader)
    fun `getLambda_83$app_release`(): Any = SupportEmailCardContent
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
