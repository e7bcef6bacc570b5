package com.example.cotipos

/**
 * The composable lambdas (labels and icons) that the main screens' decompiled parts show, reached
 * under the names the minified build gave them.
 */
internal object `ComposableSingletons$MainActivityKt` {
    val INSTANCE: `ComposableSingletons$MainActivityKt` get() = this

    // Sales screen

    // Cash cut, sales list, cuts history, cash in and out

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
    fun `getLambda_77$app_release`() = `ComposableSingletons$MainActivityKt$153`

    // Quotes, supplies, clients

    // Settings, ticket settings, backup, users, statistics
}

internal typealias ComposableSingletonsMainActivityKt = `ComposableSingletons$MainActivityKt`
internal typealias ComposableSingletonsMainActivity = `ComposableSingletons$MainActivityKt`
internal typealias ComposableSingletons = `ComposableSingletons$MainActivityKt`
