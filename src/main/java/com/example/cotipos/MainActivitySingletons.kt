/*
 * Holds the composable lambdas that the main screens place into their label, icon and header
 * slots, so each screen receives ready-made UI pieces instead of building them inline. Most slots
 * are vals set once, in declaration order, when the object initializes. Several slots reuse the
 * same private lambda, such as the back, delete and cancel pieces, while getters and functions
 * read or build their value on each access. Two helpers build setting-category headers and link
 * cards from their arguments. A generic cast gives lambdas held elsewhere the scoped composable
 * type a screen expects.
 */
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
 * The composable lambdas (labels and icons) that the main screens' parts show.
 */
internal object MainActivityComposableSlots {
    /**
     * Returns the object itself, so Java-style callers get an INSTANCE member that reaches the
     * same singleton Kotlin code reaches by the object name.
     */
    val INSTANCE: MainActivityComposableSlots get() = this

    // Sales screen
    val salesClientDropdownNoClientTextSlot get() = SalesScreenSlots.clearClientText
    /**
     * These getters have no backing field, so each read fetches the current value from
     * SalesScreenSlots. Nothing is stored here when the object initializes, and the functions
     * below do the same on each call.
     */
    val salesClientDropdownClearIconSlot get() = SalesScreenSlots.clearClientIcon
    val salesClientDropdownClientIconSlot get() = SalesScreenSlots.clientIcon
    fun salesAdminAuthorizeTextSlot() = SalesScreenSlots.adminAuthorizeText
    fun salesAdminPasswordLabelSlot() = SalesScreenSlots.adminPasswordLabel
    fun salesGranelWeightLabelSlot() = SalesScreenSlots.granelWeightLabel
    fun salesGranelAmountLabelSlot() = SalesScreenSlots.granelAmountLabel
    fun salesGranelAddToCartTextSlot() = SalesScreenSlots.granelAddText

    // Cash cut, sales list, cuts history, cash in and out
    private val corteTaxPercentageLabel: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Text("Porcentaje de impuesto (%)") }
    /**
     * These private labels have a RowScope receiver, which is the scope Material3 buttons give
     * their content lambda, so each text can go straight into a button. They are reached only
     * through the accessor functions below, and each accessor returns the same instance on every
     * call.
     */
    private val corteReprintLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Reimprimir") }
    private val corteShareLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Compartir") }
    private val corteCloseTicketLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Cerrar") }
    private val corteOpenSalesLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Ver ventas") }
    fun salesCorteOpenSalesLabelSlot(): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = corteOpenSalesLabel
    /**
     * This badge has no scope receiver, so it can be placed inside any composable layout, unlike
     * the RowScope labels around it.
     */
    val corteCancelledSaleBadgeSlot: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Text("CANCELADA") }
    val corteDatePickerAcceptLabelSlot: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Aceptar") }
    /**
     * Both accessors return the shared icon lambdas unchanged, so the header's date and close
     * icons are one instance across every call.
     */
    fun corteHeaderDateIconSlot(): @androidx.compose.runtime.Composable () -> Unit = corteDateIcon
    fun corteHeaderCloseIconSlot(): @androidx.compose.runtime.Composable () -> Unit = corteCloseIcon
    fun corteTaxPercentageLabelSlot(): @androidx.compose.runtime.Composable () -> Unit = corteTaxPercentageLabel
    fun ticketDetailReprintLabelSlot(): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = corteReprintLabel
    fun ticketDetailShareLabelSlot(): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = corteShareLabel
    fun ticketDetailCloseLabelSlot(): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = corteCloseTicketLabel
    /**
     * The cancel-sale dialog's confirm and dismiss labels are created once, when the object
     * initializes, and are reused each time the dialog is shown.
     */
    val ticketDetailCancelSaleConfirmLabelSlot: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Sí, cancelar venta") }
    val ticketDetailCancelSaleDismissLabelSlot: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("No") }

    // Products, departments, inventory, movements
    private val backIcon: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(
            SectionIcons.back, contentDescription = "Volver"
        )
    }
    /**
     * The add icon carries a spoken description because it stands alone on the departments add
     * button, with no text beside it.
     */
    private val addIcon: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(SectionIcons.add, contentDescription = "Agregar")
    }
    /**
     * The tint is read from MaterialTheme.colorScheme.error each time the icon composes. It
     * therefore follows whichever theme wraps the call site rather than a colour fixed here.
     */
    private val deleteIcon: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(
            SectionIcons.delete, contentDescription = "Eliminar",
            tint = androidx.compose.material3.MaterialTheme.colorScheme.error
        )
    }
    /**
     * The cancel and delete labels are each shared by the product and department dialogs, so
     * changing one text changes both screens.
     */
    private val cancelLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material3.Text("Cancelar")
    }
    private val deleteLabel: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material3.Text("Eliminar")
    }
    /**
     * Object properties initialize from top to bottom, so this alias and the others below must
     * stay after the private lambdas they copy. If they were moved above them, they would read a
     * field that is not yet set and would hold null.
     */
    val productsBackIconSlot = backIcon
    /**
     * The icon has no content description because the Text next to it already names the action.
     */
    val productsNewProductButtonSlot: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material3.Icon(SectionIcons.add, contentDescription = null)
        androidx.compose.material3.Text("Nuevo")
    }
    val productsSearchClearIconSlot: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(SectionIcons.clear, contentDescription = "Limpiar")
    }
    val productCardAddStockIconSlot: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(SectionIcons.addStock, contentDescription = "Añadir stock")
    }
    val productCardDeleteIconSlot = deleteIcon
    val productDeleteConfirmLabelSlot = deleteLabel
    val productDeleteCancelLabelSlot = cancelLabel
    fun departmentsBackIconSlot() = backIcon
    fun departmentsAddFabIconSlot() = addIcon
    /**
     * The LazyItemScope receiver makes this header an item emitted inside a lazy list rather than
     * a free-standing composable.
     */
    private val departmentsHeader: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {
        androidx.compose.material3.Text(
            "Departamentos registrados",
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
        )
    }
    /**
     * Hands out the same header typed only as a three-argument function, so no composable or
     * receiver type is checked where it is returned.
     */
    fun departmentsListHeaderSlot(): Function3<Any?, Any?, Any?, Any?> = asRawFunction(departmentsHeader)
    fun departmentCardDeleteIconSlot() = deleteIcon
    /**
     * Unlike the shared labels, this function and the two field-label functions below build a new
     * lambda instance on every call.
     */
    fun departmentsAddConfirmLabelSlot(): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material3.Text("Agregar")
    }
    fun departmentsAddCancelLabelSlot() = cancelLabel
    fun departmentsNameFieldLabelSlot(): @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Text("Nombre del departamento")
    }
    fun departmentsDeleteConfirmLabelSlot() = deleteLabel
    fun departmentsDeleteCancelLabelSlot() = cancelLabel
    fun productsDeptoMenuDropdownIconSlot(): @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(SectionIcons.dropDown, contentDescription = null)
    }
    /**
     * Returns InventoryTotalCardRow as it is, with no wrapping.
     */
    fun settingsInventoryTotalCardSlot() = InventoryTotalCardRow

    // Quotes, supplies, clients (the lambdas are in QuotesLabels.kt)
    val projectsAddFabIconSlot get() = quotesAddIcon
    val projectsSearchClearIconSlot get() = quotesClearIcon
    val projectCardDeleteIconSlot get() = quotesDeleteIcon
    fun projectDeleteConfirmLabelSlot() = quotesDeleteLabel
    val ingredientAmountSaveLabelSlot get() = quotesSaveLabel
    val ingredientAmountFieldLabelSlot get() = quotesAmountLabel
    fun projectDetailSupplySearchLabelSlot() = quotesSupplySearchLabel
    fun projectDetailAmountLabelSlot() = quotesAmountLabel
    fun suppliesSearchLabelSlot() = quotesSupplySearchLabel
    fun suppliesSearchIconSlot() = quotesSearchIcon
    val inventorySupplySaveLabelSlot get() = quotesSaveLabel
    val inventorySupplyNameLabelSlot get() = quotesSupplyNameLabel
    val inventorySupplyCostLabelSlot get() = quotesSupplyCostLabel
    val inventorySupplyDeleteLabelSlot get() = quotesDeleteLabel

    // Settings, ticket settings, backup, users, statistics
    @Suppress("UNCHECKED_CAST")
    private fun <F> part(holder: Any): F = holder as F

    /**
     * Builds a new header lambda on each call, which passes the composer current at composition
     * time straight to SettingCategoryTitle. The val headers below call it once, at
     * initialization; the function headers call it again each time they are read.
     */
    private fun header(title: String): @Composable LazyItemScope.() -> Unit = { SettingCategoryTitle(title, currentComposer, 0) }

    /**
     * Lays out a full-width row padded by 16dp: a 28dp icon tinted with the theme's primary
     * colour, a 16dp gap, then a column with a 16sp bold title above a 13sp gray subtitle. The
     * ColumnScope receiver matches the content lambda of a Material3 Card.
     */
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

    val settingsBackIconSlot: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Regresar") }
    /**
     * Each val header is built once, when the object initializes, so every read returns the same
     * lambda instance.
     */
    val settingsSecurityHeaderSlot = header("Seguridad")
    val settingsBusinessDataHeaderSlot = header("Datos del Negocio")
    fun settingsBusinessNameLabelSlot(): @Composable () -> Unit = { Text("Nombre del negocio") }
    fun settingsChooseLogoLabelSlot(): @Composable RowScope.() -> Unit = { Text("Elegir logotipo") }
    fun settingsRemoveLogoLabelSlot(): @Composable RowScope.() -> Unit = { Text("Quitar logotipo") }
    val settingsNetworkSyncHeaderSlot = header("Red y Sincronización")
    val settingsNetworkSyncHintSlot: @Composable LazyItemScope.() -> Unit = {
        Text("La caja principal guarda los datos; las cajas secundarias se conectan a su IP.", fontSize = 13.sp, color = Color.Gray)
    }
    fun manualIpServerFieldLabelSlot(): @Composable () -> Unit = { Text("IP del servidor (ej. 192.168.1.50)") }
    fun manualIpSaveConnectLabelSlot(): @Composable RowScope.() -> Unit = { Text("Guardar y conectar") }
    val settingsToolsHeaderSlot = header("Herramientas")
    val settingsBackupHeaderSlot = header("Copia de Seguridad")
    val settingsInventoryHeaderSlot = header("Inventario")
    /**
     * part casts each holder to the declared slot type with no runtime check, because the type
     * argument is erased. A holder of another shape therefore fails only when the slot is invoked,
     * not at this line.
     */
    val settingsHardwareTerminalHeaderSlot: @Composable LazyItemScope.() -> Unit = part(HardwareTerminalCategoryTitle)
    val settingsAboutHeaderSlot: @Composable LazyItemScope.() -> Unit = part(AboutSectionHeader)
    /**
     * Returned as Any, so the caller must cast it to the shape it invokes.
     */
    fun settingsAboutAppCardBodySlot(): Any = AboutAppCardContent
    val settingsAboutAppCardSlot: @Composable LazyItemScope.() -> Unit = part(AboutAppCardItem)
    val settingsSupportContactHeaderSlot: @Composable LazyItemScope.() -> Unit = part(SupportContactHeader)
    fun settingsSupportEmailCardSlot(): Any = SupportEmailCardContent
    /**
     * The first two link cards are built once, at initialization. The third is a function, so it
     * builds a new card lambda on each call.
     */
    val settingsWebsiteCardSlot = linkCard(Icons.Filled.Home, "Sitio Web", "app-vendor.example")
    val settingsFacebookCardSlot = linkCard(Icons.Filled.ThumbUp, "Facebook", "Síguenos en Facebook")
    fun settingsYoutubeCardSlot() = linkCard(Icons.Filled.PlayArrow, "YouTube", "Tutoriales en video")
    val settingsAccessDeniedOkLabelSlot: @Composable RowScope.() -> Unit = { Text("Entendido") }
    /**
     * Uses the same icon and description as settingsBackIconSlot but is a separate lambda
     * instance, so the two back buttons can change independently.
     */
    val ticketSettingsBackIconSlot: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Regresar") }
    private val ticketIntro: @Composable LazyItemScope.() -> Unit = {
        Text("Personaliza los datos que aparecen en tus tickets.", fontSize = 14.sp, color = Color.Gray)
    }
    /**
     * Gives the 14sp gray intro the three-argument function type through part, the same cast the
     * header slots use.
     */
    fun ticketSettingsIntroSlot(): Function3<Any?, Any?, Any?, Any?> = part(ticketIntro)
    val ticketSettingsPickLogoLabelSlot: @Composable RowScope.() -> Unit = { Text("Seleccionar imagen") }
    val ticketSettingsBusinessNameLabelSlot: @Composable () -> Unit = { Text("Nombre del negocio") }
    val ticketSettingsBusinessNamePlaceholderSlot: @Composable () -> Unit = { Text("Ej. Abarrotes La Esperanza") }
    val ticketSettingsBusinessNameIconSlot: @Composable () -> Unit = { Icon(Icons.Filled.Home, contentDescription = null) }
    val ticketSettingsAddressLabelSlot: @Composable () -> Unit = { Text("Dirección") }
    val ticketSettingsAddressPlaceholderSlot: @Composable () -> Unit = { Text("Calle, número y colonia") }
    val ticketSettingsAddressIconSlot: @Composable () -> Unit = { Icon(Icons.Filled.LocationOn, contentDescription = null) }
    val ticketSettingsRfcLabelSlot: @Composable () -> Unit = { Text("RFC") }
    val ticketSettingsRfcPlaceholderSlot: @Composable () -> Unit = { Text("Registro Federal de Contribuyentes") }
    val ticketSettingsRfcIconSlot: @Composable () -> Unit = { Icon(Icons.Filled.AccountBox, contentDescription = null) }
    /**
     * Each call builds a fresh header through header() and then casts it; the footer-messages and
     * preview headers work the same way.
     */
    fun ticketSettingsRollWidthHeaderSlot(): Function3<Any?, Any?, Any?, Any?> = part(header("Ancho del Rollo de Papel"))
    fun ticketSettingsFooterMessagesHeaderSlot(): Function3<Any?, Any?, Any?, Any?> = part(header("Mensajes al pie del ticket"))
    val ticketSettingsGreetingLabelSlot: @Composable () -> Unit = { Text("Mensaje de agradecimiento") }
    val ticketSettingsGreetingIconSlot: @Composable () -> Unit = { Icon(Icons.Filled.Favorite, contentDescription = null) }
    val ticketSettingsWarningLabelSlot: @Composable () -> Unit = { Text("Mensaje de advertencia") }
    val ticketSettingsWarningIconSlot: @Composable () -> Unit = { Icon(Icons.Filled.Warning, contentDescription = null) }
    fun ticketSettingsPreviewHeaderSlot(): Function3<Any?, Any?, Any?, Any?> = part(header("Vista previa del ticket"))
    /**
     * Because this is a function, every call returns a new save-label lambda.
     */
    fun ticketSettingsSaveLabelSlot(): @Composable RowScope.() -> Unit = { Text("Guardar Configuración") }
}
