package com.example.cotipos

/**
 * The composable lambdas (labels and icons) that the main screens' decompiled parts show, reached
 * under the names the minified build gave them.
 */
internal object `ComposableSingletons$MainActivityKt` {
    val INSTANCE: `ComposableSingletons$MainActivityKt` get() = this

    // Sales screen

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

    // Quotes, supplies, clients

    // Settings, ticket settings, backup, users, statistics
}

internal typealias ComposableSingletonsMainActivityKt = `ComposableSingletons$MainActivityKt`
internal typealias ComposableSingletonsMainActivity = `ComposableSingletons$MainActivityKt`
internal typealias ComposableSingletons = `ComposableSingletons$MainActivityKt`
