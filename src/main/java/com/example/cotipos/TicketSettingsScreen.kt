/*
 * Shows and edits the ticket settings in Compose. Each stored setting is read from the ticket
 * preferences once into a remembered state, and those states plus the two launchers are handed to
 * TicketSettingsContent, whose list items (LazyItemPart) cast them back to their concrete types.
 * Picking a logo runs in order: the photo permission request, then onPermissionResult opens the
 * picker, then onUriSelected puts the picked image in temporaryLogoUri for the preview. JvmName
 * and JvmMultifileClass make Java see these top-level functions as static members of
 * MainActivityKt, shared with other files that use the same name.
 */
@file:JvmName("MainActivityKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package com.example.cotipos

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Ticket settings: logo, business name, address, RFC, roll width and footers, with a live preview;
 * saved to "TicketPrefs", which tickets and the main screen's logo row read.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TicketSettingsScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // remember keeps the preferences object and every initial value below across recompositions,
    // so edits in the states are not overwritten by rereading the preferences.
    val prefs = remember { ticketPrefs(context) }
    val temporaryLogoUri = remember { mutableStateOf<Uri?>(null) }
    val businessName = remember { mutableStateOf(prefs.getString("businessName", "") ?: "") }
    val address = remember { mutableStateOf(prefs.getString("address", "") ?: "") }
    val rfc = remember { mutableStateOf(prefs.getString("rfc", "") ?: "") }
    // A missing key gives "58mm"; the elvis operator only satisfies getString's nullable return
    // type.
    val tamanoRollo = remember { mutableStateOf(prefs.getString("tamanoRollo", "58mm") ?: "58mm") }
    // If getString returns null, this state falls back to an empty string, not to the greeting.
    val footerGreeting = remember { mutableStateOf(prefs.getString("footerGreeting", "¡Gracias por su compra!") ?: "") }
    val footerWarning = remember { mutableStateOf(prefs.getString("footerWarning", "¡Revise su cambio, no se aceptan devoluciones sin ticket!") ?: "") }
    val savedLogoPath = remember { mutableStateOf(prefs.getString("logoPath", "") ?: "") }
    // The photo permission depends on the API level: on 33 and above it is READ_MEDIA_IMAGES, and
    // on 32, for example, it is READ_EXTERNAL_STORAGE.
    val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
    // The GetContent launcher's result handler is built around temporaryLogoUri, the state that
    // the preview reads.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), SwitchedStringFunction(temporaryLogoUri, 18) as (Uri?) -> Unit)
    // The permission launcher's callback gets the grant as a Boolean and is built from the image
    // picker and the context, the same inputs that onPermissionResult takes.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        SwitchedPairFunction(imagePicker, 3, context) as (Boolean) -> Unit
    )
    // The launchers are cast to take Any? so they fit TicketSettingsContent's parameters, which is
    // then invoked directly with the padding, the current composer and change flags of 0.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Ajustes de Ticket") },
                navigationIcon = { TicketSettingsBackContent(onBack)() }
            )
        }
    ) { padding ->
        TicketSettingsContent(
            context, permission, imagePicker as ActivityResultLauncher<Any?>,
            permissionLauncher as ActivityResultLauncher<Any?>, prefs, temporaryLogoUri, businessName, address, rfc,
            tamanoRollo, footerGreeting, footerWarning, savedLogoPath
        ).invoke(padding, currentComposer, 0)
    }
}

// The ticket settings list's items that are clean composables, as the LazyItemScope content the list takes.

/** A list item part the list wraps itself (so a plain Function3, not a composable lambda). */
internal class LazyItemPart(private val content: @Composable (LazyItemScope) -> Unit) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The list calls this with its item scope, composer and change flags; the flags are not passed
     * on to the content.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        T.composed(composer) { content(scope) }
    }
}

internal fun LogoSection(
    context: Context,
    permissionToRequest: String,
    imagePickerLauncher: ActivityResultLauncher<Any?>,
    permissionLauncher: ActivityResultLauncher<Any?>,
    temporaryLogoUri: MutableState<*>,
): Function3<LazyItemScope, Composer, Int, Unit> = LazyItemPart {
    // These casts are unchecked, so a state or launcher of another type fails only when it is
    // used, not here.
    LogoPickerItem(
        context, permissionToRequest, imagePickerLauncher as ActivityResultLauncher<String>,
        permissionLauncher as ActivityResultLauncher<String>, temporaryLogoUri as MutableState<Uri?>
    )()
}

/**
 * Each field item casts its state to MutableState<String> before building the field.
 */
internal fun BusinessNameItem(state: MutableState<*>) = LazyItemPart { BusinessNameField(state as MutableState<String>)() }

internal fun AddressItem(state: MutableState<*>) = LazyItemPart { AddressField(state as MutableState<String>)() }

internal fun RfcItem(state: MutableState<*>) = LazyItemPart { RfcField(state as MutableState<String>)() }

/** A roll size option's label. */
internal fun rollSizeLabel(label: String): Function2<Composer, Int, Unit> = object : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        T.composed(composer) { TicketSettingsLabelContent(label)() }
    }
}

/**
 * Forwards to RollSizeSection with the same state.
 */
internal fun TamanoRolloField(state: MutableState<*>) = RollSizeSection(state)

/** The live preview of the ticket, under the fields it shows. */
internal fun SaveButtonItem(
    tamanoRollo: MutableState<*>,
    temporaryLogoUri: MutableState<*>,
    savedLogoPath: MutableState<*>,
    businessName: MutableState<*>,
    address: MutableState<*>,
    rfc: MutableState<*>,
    footerGreeting: MutableState<*>,
    footerWarning: MutableState<*>,
): Function3<LazyItemScope, Composer, Int, Unit> = LazyItemPart {
    // Unlike the other items, this one passes the item scope on to the preview content.
    TicketPreviewContent(
        tamanoRollo as MutableState<String>, temporaryLogoUri as MutableState<Uri?>, savedLogoPath as MutableState<String>,
        businessName as MutableState<String>, address as MutableState<String>, rfc as MutableState<String>,
        footerGreeting as MutableState<String>, footerWarning as MutableState<String>
    )(it)
}

// State accessors of the ticket settings' remembered states.

private fun <T> MutableState<*>.set(value: T) {
    (this as MutableState<T>).value = value
}

/**
 * Each reader casts the state's value, so a state holding another type, or null, throws at this
 * call.
 */
fun getAddress(state: MutableState<*>): String = state.value as String
fun getRfc(state: MutableState<*>): String = state.value as String
fun getFooterGreeting(state: MutableState<*>): String = state.value as String
fun getFooterWarning(state: MutableState<*>): String = state.value as String
fun getTamanoRollo(state: MutableState<*>): String = state.value as String
fun getSavedLogoPath(state: MutableState<*>): String = state.value as String
/**
 * The cast allows null, which is what this state holds while no logo has been picked.
 */
fun getTemporaryLogoUri(state: MutableState<*>): Uri? = state.value as Uri?
fun footerGreeting(state: MutableState<*>): String = state.value as String
fun footerWarning(state: MutableState<*>): String = state.value as String
fun rollSize(state: MutableState<*>): String = state.value as String
/**
 * The setters go through the unchecked set above, so a value of the wrong type is stored and only
 * fails when a typed reader reads it.
 */
fun setFooterGreeting(state: MutableState<*>, value: String) = state.set(value)
fun setFooterWarning(state: MutableState<*>, value: String) = state.set(value)
fun setRollSize(state: MutableState<*>, value: String) = state.set(value)
fun setSavedLogoPath(state: MutableState<*>, value: String) = state.set(value)
fun setTemporaryLogoUri(state: MutableState<*>, value: Uri?) = state.set(value)
fun setTicketBusinessName(state: MutableState<*>, value: String) = state.set(value)
fun setTicketAddress(state: MutableState<*>, value: String) = state.set(value)
fun setTicketRfc(state: MutableState<*>, value: String) = state.set(value)

/** The logo picker's result: the picked image, shown on the preview until saved. */
fun onUriSelected(temporaryLogoUri: MutableState<*>, uri: Uri?) {
    // A null result, as GetContent gives when the picker is closed without a choice, keeps the
    // earlier pick.
    if (uri != null) temporaryLogoUri.set(uri)
}

/** The photo permission's answer: granted opens the logo picker. */
fun onPermissionResult(imagePicker: ActivityResultLauncher<Any?>, context: Context, granted: Boolean) {
    // A denial only shows a toast; the picker does not open.
    if (granted) {
        imagePicker.launch("image/*")
    } else {
        Toast.makeText(context, "Se necesita permiso para elegir el logotipo", Toast.LENGTH_SHORT).show()
    }
}
