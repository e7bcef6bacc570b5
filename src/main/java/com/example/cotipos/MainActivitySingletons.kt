package com.example.cotipos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The composable lambdas (labels and icons) that the main screens' decompiled parts show, reached
 * under the names the minified build gave them.
 */
internal object `ComposableSingletons$MainActivityKt` {
    val INSTANCE: `ComposableSingletons$MainActivityKt` get() = this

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
    private val corteDateIcon: @Composable () -> Unit = { Icon(Icons.Default.DateRange, contentDescription = "Elegir fecha") }
    private val corteCloseIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = "Cerrar corte") }
    private val taxPercentageLabel: @Composable () -> Unit = { Text("Porcentaje de impuesto (%)") }
    private val reprintLabel: @Composable RowScope.() -> Unit = { Text("Reimprimir") }
    private val shareLabel: @Composable RowScope.() -> Unit = { Text("Compartir") }
    private val closeTicketLabel: @Composable RowScope.() -> Unit = { Text("Cerrar") }
    private val openSalesLabel: @Composable RowScope.() -> Unit = { Text("Ver ventas") }
    fun `getLambda_158$app_release`(): @Composable RowScope.() -> Unit = openSalesLabel
    val lambda_159: @Composable () -> Unit = { Text("CANCELADA") }
    val lambda_160: @Composable RowScope.() -> Unit = { Text("Aceptar") }
    fun `getLambda_165$app_release`(): @Composable () -> Unit = corteDateIcon
    fun `getLambda_166$app_release`(): @Composable () -> Unit = corteCloseIcon
    fun `getLambda_167$app_release`(): @Composable () -> Unit = taxPercentageLabel
    fun `getLambda_171$app_release`(): @Composable RowScope.() -> Unit = reprintLabel
    fun `getLambda_172$app_release`(): @Composable RowScope.() -> Unit = shareLabel
    fun `getLambda_173$app_release`(): @Composable RowScope.() -> Unit = closeTicketLabel
    val `lambda-174`: @Composable RowScope.() -> Unit = { Text("Sí, cancelar venta") }
    val `lambda-175`: @Composable RowScope.() -> Unit = { Text("No") }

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
    fun `getLambda_31$app_release`() = departmentsHeader as Function3<*, *, *, *>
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
    fun `getLambda_77$app_release`() = `ComposableSingletons$MainActivityKt$153`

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
    val lambda_87 get() = quotesUnderstoodLabel

    // Settings, ticket settings, backup, users, statistics
}

internal typealias ComposableSingletonsMainActivityKt = `ComposableSingletons$MainActivityKt`
internal typealias ComposableSingletonsMainActivity = `ComposableSingletons$MainActivityKt`
internal typealias ComposableSingletons = `ComposableSingletons$MainActivityKt`
