/*
 * Builds the server-mode settings card: a column holding a row with a title, a description and a
 * client toggle, and below it one of two panels. In client mode the panel has a manual IP field
 * bound to manualIpInput and a save button. In server mode it shows the address from
 * NetworkManager.getServerIp. The toggle state is remembered once from the stored server flag, and
 * each write to it recomposes the card into the other panel. The companion functions hold the
 * actions that the toggle and save callbacks work through. applyServerMode persists the mode.
 * confirmManualIp normalises the typed address, saves it and starts a connection on
 * Dispatchers.IO.
 */
package com.example.cotipos

import T.R4
import T.S3_2
import T.s5

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.height
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.shape.RoundedCornerShape
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The four constructor values are used both to read state while drawing and as inputs for the
 * remembered callbacks.
 */
internal class ManualIpSettingsContent(
    private val preferencesManager: PreferencesManager,
    private val context: Context,
    private val manualIpInput: MutableState<String>,
    private val db: AppDatabase,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the flags report no change and the composer may skip, the whole card from the
        // previous composition is kept.
        if ((changed and 17) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The same 16.dp value is used for the outer padding and for the spacers around each
        // divider call.
        val spacing = 16f
        val modifier = Modifier.padding(spacing.dp)
        val columnArrangement = Arrangement.Top
        val columnAlignment = Alignment.Start
        val columnPolicy = w.q_2.a(columnArrangement, columnAlignment, composer, 0)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val nodeFactory = L0.f_2.b
        // Four layout nodes are opened in this method: the outer column here, the row, the text
        // column and the server info box. Each one is closed by a matching endNode further down,
        // and the outer column is closed last.
        composer.startReusableNode()
        // On the first composition a new node is created. On later ones the existing node is
        // reused and only its settings are updated.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = L0.f_2.f
        X.s_2.E(setPolicy, composer, columnPolicy)
        val setLocals = L0.f_2.e
        X.s_2.E(setLocals, composer, locals)
        val setKeyHash = L0.f_2.g
        X.s_2.w(composer, keyHash, setKeyHash)
        val applyKeyHash = L0.f_2.h
        X.s_2.A(composer, applyKeyHash)
        val setModifier = L0.f_2.d
        X.s_2.E(setModifier, composer, materialized)
        // Remembered switch state: checked while this device works as a client.
        composer.startReplaceGroup(-1038102470)
        var rememberedMode: Any? = composer.rememberedValue()
        val empty = Composer.Empty
        if (rememberedMode === empty) {
            // The value is taken only when no state is stored yet. For example, a device whose
            // isMainServerDevice is true starts with false and shows the server panel. Later
            // changes to the preference made elsewhere do not reset this state.
            rememberedMode = mutableStateOf(!preferencesManager.isMainServerDevice())
            composer.updateRememberedValue(rememberedMode)
        }
        val isClientState = rememberedMode as MutableState<Boolean>
        composer.endReplaceGroup()
        val rowModifier = Modifier.fillMaxWidth()
        val rowAlignment = Alignment.CenterVertically
        // SpaceBetween keeps the text column at the start and the toggle at the end of the
        // full-width row.
        val rowPolicy = w.e0_2.a(Arrangement.SpaceBetween, rowAlignment, composer, 54)
        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        X.s_2.E(setPolicy, composer, rowPolicy)
        X.s_2.E(setLocals, composer, rowLocals)
        // The same setKeyHash and applyKeyHash setters as the outer column are passed, together
        // with this node's own key hash.
        setKeyHashAndReconcile(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
        X.s_2.E(setModifier, composer, rowMaterialized)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val weighted = w.Q(1.0f, true)
        val textPolicy = w.q_2.a(columnArrangement, columnAlignment, composer, 0)
        val textKeyHash = composer.compositeKeyHashCode.hashCode()
        val textLocals = composer.currentCompositionLocalMap
        // The weighted modifier is materialised for the text column so that it, not the toggle,
        // takes the remaining row width.
        val textMaterialized = composer.materialize(weighted)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        X.s_2.E(setPolicy, composer, textPolicy)
        X.s_2.E(setLocals, composer, textLocals)
        setKeyHashAndReconcile(textKeyHash, composer, setKeyHash, composer, applyKeyHash)
        X.s_2.E(setModifier, composer, textMaterialized)
        val titleStyle = T.t_2.t(composer).titleMedium
        val bold = FontWeight.Bold
        s5.b(
            "Caja Secundaria (Cliente)",
            null,
            T.t_2.r(composer).onSurface.value.toLong(),
            0L,
            bold,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            titleStyle,
            composer,
            1572870,
            0,
            131002,
        )
        val descriptionStyle = T.t_2.t(composer).bodySmall
        s5.b(
            "Actívalo si este equipo se conecta por Wi-Fi al servidor (Caja Principal).",
            null,
            T.t_2.r(composer).onSurfaceVariant.value.toLong(),
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            descriptionStyle,
            composer,
            6,
            0,
            131066,
        )
        // Closes the text column. Everything after this belongs to the row.
        composer.endNode()
        // Read as a plain Boolean for R4.a. The branch below reads the state again, so both reads
        // see the same value within one composition.
        val isClient = isClientState.value
        composer.startReplaceGroup(723725744)
        // The callback is rebuilt when preferencesManager or context changes. This keeps it from
        // writing through an old manager or showing a toast on an old context.
        val modeInputsChanged = composer.changedInstance(preferencesManager) or composer.changedInstance(context)
        var modeCallback: Any? = composer.rememberedValue()
        if (modeInputsChanged || modeCallback === empty) {
            modeCallback = PreferenceToggleAction(preferencesManager, context, isClientState, 1)
            composer.updateRememberedValue(modeCallback)
        }
        composer.endReplaceGroup()
        // R4.a receives the current mode and the remembered callback. The callback is what writes
        // a new value into isClientState.
        R4.a(isClient, modeCallback as Function1<Boolean, Unit>, null, false, null, composer, 0)
        // Closes the row, so the panels below are placed under it in the outer column.
        composer.endNode()
        // Each branch sits in its own replace group with a distinct key. Switching mode therefore
        // replaces the panel content instead of reusing the other branch's slots.
        if (isClientState.value) {
            composer.startReplaceGroup(-2113822080)
            w.b_2.d(composer, Modifier.height(spacing.dp))
            T.t_2.f(null, 0.0f, 0L, composer, 0, 7)
            w.b_2.d(composer, Modifier.height(spacing.dp))
            s5.b(
                "Conexión Manual al Servidor",
                null,
                0L,
                0L,
                bold,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                T.t_2.t(composer).bodyMedium,
                composer,
                1572870,
                0,
                131006,
            )
            val hintStyle = T.t_2.t(composer).bodySmall
            s5.b(
                "Ingresa la dirección IP que aparece en la Caja Principal (ej. 192.168.1.50)",
                null,
                T.t_2.r(composer).onSurfaceVariant.value.toLong(),
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                hintStyle,
                composer,
                6,
                0,
                131066,
            )
            val smallSpacing = 8f
            w.b_2.d(composer, Modifier.height(smallSpacing.dp))
            // Reading manualIpInput here makes each edit to it recompose the field with the new
            // text.
            val ipInput = manualIpInput.value
            val fieldModifier = Modifier.fillMaxWidth()
            composer.startReplaceGroup(-1037987957)
            var inputCallback: Any? = composer.rememberedValue()
            // Cached with no inputs checked. It only copies each edit into manualIpInput and
            // leaves port handling to confirmManualIp.
            if (inputCallback === empty) {
                inputCallback = SwitchedStringFunction(manualIpInput, 8)
                composer.updateRememberedValue(inputCallback)
            }
            composer.endReplaceGroup()
            // Both label slots used in this branch come from the one MainActivityComposableSlots
            // instance.
            val singletons = MainActivityComposableSlots.INSTANCE
            S3_2.b(ipInput, inputCallback as Function1<String, Unit>, fieldModifier, false, false, null, singletons.manualIpServerFieldLabelSlot(), null, null, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464)
            w.b_2.d(composer, Modifier.height(smallSpacing.dp))
            // The scope is stored outside any replace group and created through X.s_2.o only when
            // nothing is stored yet. It is a save-callback input, so a new scope instance would
            // rebuild that callback.
            var rememberedScope: Any? = composer.rememberedValue()
            if (rememberedScope === empty) {
                rememberedScope = X.s_2.o(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope
            composer.startReplaceGroup(-1037969843)
            // Only the manager, the context and the scope are compared. manualIpInput and db are
            // captured when the callback is built.
            val saveInputsChanged = composer.changedInstance(preferencesManager) or composer.changedInstance(context) or composer.changedInstance(coroutineScope)
            var saveCallback: Any? = composer.rememberedValue()
            if (saveInputsChanged || saveCallback === empty) {
                // LoginDatabaseAction receives the same five values that confirmManualIp takes.
                saveCallback = LoginDatabaseAction(preferencesManager, context, coroutineScope, manualIpInput, db, 1)
                composer.updateRememberedValue(saveCallback)
            }
            composer.endReplaceGroup()
            val buttonAlignment = Alignment.End
            // Alignment.End goes through w.C_2 as the button's modifier argument.
            T.t_2.b(saveCallback as Function0<Unit>, w.C_2(buttonAlignment), false, null, null, null, null, singletons.manualIpSaveConnectLabelSlot(), composer, 805306368, 508)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2109925070)
            w.b_2.d(composer, Modifier.height(spacing.dp))
            T.t_2.f(null, 0.0f, 0L, composer, 0, 7)
            w.b_2.d(composer, Modifier.height(spacing.dp))
            // Called on every composition of the server branch, with no remembered value.
            val serverIp = NetworkManager.getServerIp(context)
            // The info box is full width, with a colour from surfaceVariant and 0.5f passed to
            // s0.s_2.b, an 8.dp rounded shape and 12.dp inner padding applied after the
            // background.
            val infoModifier = q.z_2.e(Modifier.fillMaxWidth(), s0.s_2.b(0.5f, T.t_2.r(composer).surfaceVariant.value.toLong()), RoundedCornerShape(8.dp)).padding(12.dp)
            val infoPolicy = w.q_2.a(columnArrangement, columnAlignment, composer, 0)
            val infoKeyHash = composer.compositeKeyHashCode.hashCode()
            val infoLocals = composer.currentCompositionLocalMap
            val infoMaterialized = composer.materialize(infoModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            X.s_2.E(setPolicy, composer, infoPolicy)
            X.s_2.E(setLocals, composer, infoLocals)
            setKeyHashAndReconcile(infoKeyHash, composer, setKeyHash, composer, applyKeyHash)
            X.s_2.E(setModifier, composer, infoMaterialized)
            val labelStyle = T.t_2.t(composer).bodySmall
            s5.b(
                "Dirección IP de este Servidor:",
                null,
                T.t_2.r(composer).onSurfaceVariant.value.toLong(),
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                labelStyle,
                composer,
                6,
                0,
                131066,
            )
            val tinySpacing = 4f
            w.b_2.d(composer, Modifier.height(tinySpacing.dp))
            val ipStyle = T.t_2.t(composer).titleLarge
            s5.b(
                serverIp,
                null,
                T.t_2.r(composer).primary.value.toLong(),
                0L,
                bold,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                ipStyle,
                composer,
                1572864,
                0,
                131002,
            )
            w.b_2.d(composer, Modifier.height(tinySpacing.dp))
            val noteStyle = T.t_2.t(composer).bodySmall
            s5.b(
                "Ingresa esta dirección IP en las cajas secundarias para conectarlas.",
                null,
                T.t_2.r(composer).onSurfaceVariant.value.toLong(),
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                noteStyle,
                composer,
                6,
                0,
                131066,
            )
            // Closes the info box, then the replace group for the server branch.
            composer.endNode()
            composer.endReplaceGroup()
        }
        // Closes the outer column opened at the start of invoke.
        composer.endNode()
    }

    // Static, for the login and settings branches of LoginDatabaseAction and PreferenceToggleAction.
    companion object {
    @JvmStatic
    fun applyServerMode(manager: PreferencesManager, context: Context, switchState: MutableState<Boolean>, isClient: Boolean) {
        // The switch state is written before persistence, so the UI flips even when the later
        // calls throw. For example, isClient true stores false through setMainServerDevice and
        // SyncRepository.setServerDevice, then shows the client toast. Toast duration 0 is
        // Toast.LENGTH_SHORT.
        switchState.value = isClient
        manager.setMainServerDevice(!isClient)
        SyncRepository.setServerDevice(!isClient)
        Toast.makeText(context, if (isClient) "Configurado como Secundaria (Cliente)" else "Configurado como Principal (Servidor)", 0).show()
    }

    @JvmStatic
    fun confirmManualIp(manager: PreferencesManager, context: Context, scope: CoroutineScope, serverIpInputState: MutableState<String>, appDatabase: AppDatabase) {
        var serverIp = serverIpInputState.value.trim().toString()
        // Append the default port when none was given.
        if (!serverIp.isBlank()) {
            if (!serverIp.contains(":", false)) {
                val ip = java.lang.StringBuilder()
                ip.append(serverIp)
                ip.append(":8080")
                serverIp = ip.toString()
                // Writing back makes the field show the appended port after confirming.
                serverIpInputState.value = serverIp
            }
        }
        // The save runs in every case. When isBlank returns true, the value is saved without a port
        // being added.
        manager.saveServerIp(serverIp)
        // The toast reports only the save. It is shown before the connection work starts, so it
        // says nothing about whether the server is reached.
        Toast.makeText(context, "IP guardada correctamente", 0).show()
        // ConnectToServer runs on Dispatchers.IO inside the given scope, which keeps the network
        // and database work off the main thread.
        scope.launch(Dispatchers.IO, block = ConnectToServer(context, appDatabase, null))
    }

    @JvmStatic
    fun updateManualIp(serverIpInputState: MutableState<String>, text: String) {
        // Stores the raw text with no trimming or port handling. Those happen only in
        // confirmManualIp.
        serverIpInputState.value = text
    }
}
}
