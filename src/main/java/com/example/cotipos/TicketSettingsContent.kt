/*
 * Builds the body of the ticket settings screen as a lazy list. invoke pads the list by the
 * scaffold's inner padding plus 16 dp, spaces items 16 dp apart, and passes a remembered
 * TicketSettingsCallback as content to s3.r_2.a. buildSettingsList adds the items in a fixed
 * order: intro, logo section, business name, address, rfc, roll size header and field, footer
 * header with greeting and warning fields, preview header, SaveButtonItem and the save row. The
 * same state holder instances go to the field items and to both save items, which links what those
 * items show to what gets saved.
 */
package com.example.cotipos

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.activity.result.ActivityResultLauncher

/**
 * Implements the generic three-argument function form so it can serve as content that receives
 * PaddingValues; the fields are captured only to build TicketSettingsCallback.
 */
internal class TicketSettingsContent(
    private val context: Context,
    private val permissionToRequest: String,
    private val imagePickerLauncher: ActivityResultLauncher<Any?>,
    private val permissionLauncher: ActivityResultLauncher<Any?>,
    private val sharedPrefs: SharedPreferences,
    private val temporaryLogoUri: MutableState<*>,
    private val businessName: MutableState<*>,
    private val address: MutableState<*>,
    private val rfc: MutableState<*>,
    private val tamanoRolloSeleccionado: MutableState<*>,
    private val footerGreeting: MutableState<*>,
    private val footerWarning: MutableState<*>,
    private val savedLogoPath: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Casts to PaddingValues, Composer and a Number turned into Int; any other type or null throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        invoke(p1 as PaddingValues, p2 as Composer, (p3 as kotlin.Number).toInt())
        return kotlin.Unit
    }

    fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        // flags starts from the caller's bits and may gain the padding bit below; only flags, not
        // changed, drives the skip test.
        var flags = changed
        // When bits 0x6 of changed are clear, bit 4 or 2 is filled in from composer.changed(innerPadding).
        if ((changed and 6) == 0) {
            flags = flags or if (composer.changed(innerPadding)) {
                4
            } else {
                2
            }
        }
        // Only flags with bits 0x10 and 0x2 set and bit 0x1 clear may skip. Example: changed 0x10 with
        // g false gives 0x12 and can return early; with g true it gives 0x14, and 0x14 and 0x13 is
        // 0x10, so the body always runs.
        if ((flags and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Example: a 56 dp top inner padding plus the 16 dp below puts the first item 72 dp from
        // the top edge.
        val paddedModifier = Modifier.fillMaxSize().padding(innerPadding)
        val listModifier = paddedModifier.padding(16.dp)
        val verticalArrangement = Arrangement.spacedBy(16.dp)
        
        // The replace group gives the remembered callback a stable slot, so rememberedValue
        // returns what this spot stored last pass.
        composer.startReplaceGroup(-1835569109)
        // The list content is rebuilt only when one of these inputs changes
        val inputsChanged = composer.changedInstance(context) or composer.changed(permissionToRequest) or composer.changedInstance(imagePickerLauncher) or composer.changedInstance(permissionLauncher) or composer.changedInstance(sharedPrefs)
        
        // Holds the previously stored callback, or Composer.Empty on the first pass.
        var rememberedMSettings: Any? = composer.rememberedValue()
        // Only the five inputs in inputsChanged are tracked; changing one of the eight holder objects alone
        // reuses the old TicketSettingsCallback.
        if (inputsChanged || rememberedMSettings === Composer.Empty) {
            rememberedMSettings = com.example.cotipos.TicketSettingsCallback(context, permissionToRequest, imagePickerLauncher, permissionLauncher, sharedPrefs, temporaryLogoUri, businessName, address, rfc, tamanoRolloSeleccionado, footerGreeting, footerWarning, savedLogoPath)
            composer.updateRememberedValue(rememberedMSettings)
        }
        // Unchecked cast; it succeeds only if TicketSettingsCallback is a one-argument function,
        // since nothing else is stored in this slot.
        val settingsList = rememberedMSettings as Function1<Any?, Any?>
        composer.endReplaceGroup()
        s3.r_2.a(
            listModifier,
            null,
            null,
            verticalArrangement,
            null,
            null,
            false,
            null,
            settingsList,
            composer,
            0x6000,
            0x1ee
        )
    }

    companion object {
        /**
         * Call order is on-screen order, so moving a call moves its item. Items with state are
         * wrapped by f0.d_2 with true, a different integer constant each, and the item object;
         * header and intro slots are passed directly.
         */
        fun buildSettingsList(
            context: Context,
            permissionToRequest: String,
            imagePickerLauncher: ActivityResultLauncher<Any?>,
            permissionLauncher: ActivityResultLauncher<Any?>,
            temporaryLogoUri: MutableState<*>,
            businessName: MutableState<*>,
            address: MutableState<*>,
            rfc: MutableState<*>,
            tamanoRolloSeleccionado: MutableState<*>,
            footerGreeting: MutableState<*>,
            footerWarning: MutableState<*>,
            savedLogoPath: MutableState<*>,
            sharedPrefs: SharedPreferences,
            lazyColumnScope: LazyListScope
        ) {
            y.q_2.a(lazyColumnScope, MainActivityComposableSlots.ticketSettingsIntroSlot())
            // LogoSection gets both launchers and the permission name but not savedLogoPath;
            // temporaryLogoUri is the only holder it shares with the save items.
            val logoSection = LogoSection(context, permissionToRequest, imagePickerLauncher, permissionLauncher, temporaryLogoUri)
            y.q_2.a(lazyColumnScope, f0.d_2(true, 1605776932, logoSection))
            y.q_2.a(lazyColumnScope, f0.d_2(true, -399713947, BusinessNameItem(businessName)))
            y.q_2.a(lazyColumnScope, f0.d_2(true, 1889762470, AddressItem(address)))
            y.q_2.a(lazyColumnScope, f0.d_2(true, -115728409, RfcItem(rfc)))
            y.q_2.a(lazyColumnScope, MainActivityComposableSlots.ticketSettingsRollWidthHeaderSlot())
            y.q_2.a(lazyColumnScope, f0.d_2(true, 168257129, TamanoRolloField(tamanoRolloSeleccionado)))
            y.q_2.a(lazyColumnScope, MainActivityComposableSlots.ticketSettingsFooterMessagesHeaderSlot())
            y.q_2.a(lazyColumnScope, f0.d_2(true, 452242667, FooterGreetingField(footerGreeting)))
            y.q_2.a(lazyColumnScope, f0.d_2(true, -1553248212, FooterWarningField(footerWarning)))
            y.q_2.a(lazyColumnScope, MainActivityComposableSlots.ticketSettingsPreviewHeaderSlot())
            // SaveButtonItem takes the same eight holders as SettingsSaveItem, without context or
            // preferences, and sits right after the preview header.
            y.q_2.a(lazyColumnScope, f0.d_2(true, -1509530329, SaveButtonItem(tamanoRolloSeleccionado, temporaryLogoUri, savedLogoPath, businessName, address, rfc, footerGreeting, footerWarning)))
            // Last item; it receives the same holder instances passed to the field items above, so
            // saveSettings reads whatever values those holders contain at save time.
            y.q_2.a(lazyColumnScope, f0.d_2(true, 779946088, SettingsSaveItem(context, sharedPrefs, temporaryLogoUri, savedLogoPath, businessName, address, rfc, footerGreeting, footerWarning, tamanoRolloSeleccionado)))
        }
    }
}
