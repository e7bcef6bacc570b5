/*
 * Renders the save row of the ticket settings list and holds the save logic behind it. As item
 * content, invoke builds modifiers and a remembered no-argument callback, then hands them with a
 * shared label slot to T.t_2.b between two w.b_2.d calls given 8 dp and 16 dp heights. The
 * callback is a ScreenActionFactory made from the same preferences, context and eight state
 * holders the class captures. saveSettings copies any newly picked logo into app files, writes
 * each setting to SharedPreferences, clears the picked URI and shows a toast.
 */
package com.example.cotipos

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.io.FileOutputStream
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Implements a generic three-argument function so an instance can be handed over as composable
 * item content; the fields are kept only to build the save callback.
 */
internal class SettingsSaveItem(
    private val context: Context,
    private val sharedPrefs: SharedPreferences,
    private val temporaryLogoUri: MutableState<*>,
    private val savedLogoPath: MutableState<*>,
    private val businessName: MutableState<*>,
    private val address: MutableState<*>,
    private val rfc: MutableState<*>,
    private val footerGreeting: MutableState<*>,
    private val footerWarning: MutableState<*>,
    private val tamanoRolloSeleccionado: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Bridges the erased signature by casting to LazyItemScope, Composer and a Number turned into
     * Int; a null or other type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        invoke(p1 as LazyItemScope, p2 as Composer, (p3 as kotlin.Number).toInt())
        return kotlin.Unit
    }

    fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Bits 0x11 of changed equal to 0x10 with skipping true return early, so neither spacer nor button is
        // emitted on that pass.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        w.b_2.d(composer, Modifier.height(8.dp))
        val modifier = Modifier.fillMaxWidth().height(50.dp)
        val shape = RoundedCornerShape(12.dp)
        // The replace group gives the remembered slot a stable position, so rememberedValue reads
        // what this same spot stored on the previous pass.
        composer.startReplaceGroup(90154442)
        // The save callback is rebuilt only when the context or the preferences change
        val contextOrPrefsChanged = composer.changedInstance(context) or composer.changedInstance(sharedPrefs)
        
        var saveSlot: Any? = composer.rememberedValue()
        // Only context and sharedPrefs feed contextOrPrefsChanged; swapping any of the eight holder objects alone
        // keeps the old ScreenActionFactory, so a new input that can change must be added to contextOrPrefsChanged.
        if (contextOrPrefsChanged || saveSlot === Composer.Empty) {
            saveSlot = com.example.cotipos.ScreenActionFactory(sharedPrefs, context, temporaryLogoUri, savedLogoPath, businessName, address, rfc, footerGreeting, footerWarning, tamanoRolloSeleccionado)
            composer.updateRememberedValue(saveSlot)
        }
        // Unchecked cast; it succeeds only because the slot holds nothing but a
        // ScreenActionFactory, which must therefore be a no-argument function.
        val onSave = saveSlot as Function0<Any?>
        composer.endReplaceGroup()
        T.t_2.b(
            onSave,
            modifier,
            false,
            shape,
            null,
            null,
            null,
            MainActivityComposableSlots.ticketSettingsSaveLabelSlot(),
            composer,
            0x30000030,
            0x1F4
        )
        w.b_2.d(composer, Modifier.height(16.dp))
    }

    companion object {
        /**
         * Order matters: the logo is copied first so setSavedLogoPath updates the holder before
         * logoPath is read for the preferences write; swapping the steps would store the previous
         * path.
         */
        fun saveSettings(
            sharedPrefs: SharedPreferences,
            context: Context,
            temporaryLogoUri: MutableState<*>,
            savedLogoPath: MutableState<*>,
            businessName: MutableState<*>,
            address: MutableState<*>,
            rfc: MutableState<*>,
            footerGreeting: MutableState<*>,
            footerWarning: MutableState<*>,
            tamanoRolloSeleccionado: MutableState<*>
        ): Unit {
            val logoUri = getTemporaryLogoUri(temporaryLogoUri)
            // With no newly picked logo the copy is skipped and the existing saved path is written
            // again unchanged.
            if (logoUri != null) {
                try {
                    // Copies the picked logo into app storage so it survives after the picker grant expires
                    context.contentResolver.openInputStream(logoUri)?.use { inputStream ->
                        val file = File(context.filesDir, "persistent_ticket_logo.png")
                        FileOutputStream(file).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                        setSavedLogoPath(savedLogoPath, file.absolutePath)
                    }
                } catch (e: Exception) {
                    // Any failure opening or copying is printed and swallowed, so the text
                    // settings below are still saved and the holder keeps its earlier path.
                    e.printStackTrace()
                }
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background; a null value given to putString removes that key.
            sharedPrefs.edit().apply {
                putString("businessName", getBusinessName(businessName))
                putString("address", getAddress(address))
                putString("rfc", getRfc(rfc))
                putString("footerGreeting", getFooterGreeting(footerGreeting))
                putString("footerWarning", getFooterWarning(footerWarning))
                putString("logoPath", getSavedLogoPath(savedLogoPath))
                putString("tamanoRollo", getTamanoRollo(tamanoRolloSeleccionado))
                apply()
            }
            // Clearing the picked URI means a second save without a new pick skips the copy.
            setTemporaryLogoUri(temporaryLogoUri, null)
            // 0 is Toast.LENGTH_SHORT.
            android.widget.Toast.makeText(context, "Configuraciones guardadas correctamente", 0).show()
            return Unit
        }
    }
}
