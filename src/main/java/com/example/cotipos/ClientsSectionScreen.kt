/*
 * Shows the clients list and lets the user add, edit and delete entries, all stored through the
 * client DAO. Three states drive it: selectedClient holds the client a dialog acts on, showDialog
 * opens the add/edit form and showDeleteDialog opens the delete confirmation. The card and the
 * trash icon set selectedClient before opening their dialog, and openClientDialog clears it for a
 * new client. Saving goes through storeClient, which trims the fields, skips a blank name and
 * clamps the discount, then writes with REPLACE so the same call adds or overwrites. The edit
 * save, the delete and both dismissals close through closeClientDialog.
 */
@file:JvmName("ClientsSectionScreenKt")
@file:JvmMultifileClass

package com.example.cotipos

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The clients the menu opens: a list keyed by id (name, address, discount), a dialog to add or
 * edit one (tap the card) and a confirmation to delete one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClientsSectionScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val db = remember { AppDatabase.getDatabase(context) }
    // remember keeps one Flow across recompositions. The list starts empty until the first query
    // emits, then follows each change to clients.
    val clients = remember { db.clientDao().getAllClients() }.collectAsState(initial = emptyList())
    val showDialog = remember { mutableStateOf(false) }
    // The client the open dialog acts on; null makes the form add a new client.
    val selectedClient = remember { mutableStateOf<ClientEntity?>(null) }
    val showDeleteDialog = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Clientes") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver") }
                }
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = SwitchedNullaryAction(showDialog, selectedClient, 24) as () -> Unit) {
                Icon(Icons.Default.Add, contentDescription = "Agregar cliente")
            }
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).padding(16.dp),
            content = SwitchedEntryFunction(clients, selectedClient, showDialog, showDeleteDialog, 0) as (LazyListScope) -> Unit
        )
    }

    // The form's field states are remembered only while showDialog stays true, so each opening
    // starts from selectedClient's current values, or blanks when adding.
    if (showDialog.value) {
        val client = selectedClient.value
        val nombre = remember { mutableStateOf(client?.nombre ?: "") }
        val direccion = remember { mutableStateOf(client?.direccion ?: "") }
        // The discount is edited as text; storeClient turns it back into an int.
        val descuento = remember { mutableStateOf(client?.descuento?.toString() ?: "") }
        AlertDialog(
            onDismissRequest = SwitchedNullaryAction(showDialog, selectedClient, 0) as () -> Unit,
            title = { Text(if (client == null) "Nuevo cliente" else "Editar cliente") },
            text = {
                Column {
                    OutlinedTextField(nombre.value, { nombre.value = it }, label = { Text("Nombre") }, singleLine = true)
                    OutlinedTextField(direccion.value, { direccion.value = it }, label = { Text("Dirección") }, singleLine = true)
                    OutlinedTextField(
                        descuento.value, { descuento.value = it }, label = { Text("Descuento (%)") }, singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                }
            },
            confirmButton = {
                Button(onClick = (
                    if (client == null) {
                        // This branch takes the same arguments, in the same order, as
                        // SaveNewClientAction.saveClient. The other branch matches
                        // SaveEditedClientAction.confirmClientEdit.
                        DeferredActionTask(scope, nombre, direccion, descuento, context, db, showDialog)
                    } else {
                        SwitchedProjectScreenAction(scope, selectedClient, nombre, direccion, descuento, context, db, showDialog)
                    }
                ) as () -> Unit) { Text("Guardar") }
            },
            dismissButton = {
                TextButton(onClick = SwitchedNullaryAction(showDialog, selectedClient, 0) as () -> Unit) { Text("Cancelar") }
            }
        )
    }
    // The confirmation reads selectedClient for the name, so the client must be set before
    // showDeleteDialog turns true. The trash icon does both, in that order.
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = SwitchedNullaryAction(showDeleteDialog, selectedClient, 1) as () -> Unit,
            title = { Text("Eliminar cliente") },
            text = { Text("¿Eliminar a ${selectedClient.value?.nombre}?") },
            confirmButton = {
                Button(onClick = SwitchedContextAction(selectedClient, scope, context, db, showDeleteDialog, 0) as () -> Unit) { Text("Eliminar") }
            },
            dismissButton = {
                TextButton(onClick = SwitchedNullaryAction(showDeleteDialog, selectedClient, 1) as () -> Unit) { Text("Cancelar") }
            }
        )
    }
}

/** The clients list's item key. */
fun clientKey(client: ClientEntity): Any = client.id

/** The list: a card per client (tap to edit it) with a trash icon (asks to delete it). */
internal object ClientListItems {
    /**
     * Fills the LazyColumn from the clients State. Reading clients.value here means each emission
     * of the Flow redraws the list.
     */
    @JvmStatic
    fun clientListContent(
        clients: State<*>, selectedClient: MutableState<*>, showDialog: MutableState<*>, showDeleteDialog: MutableState<*>, scope: LazyListScope
    ): Any {
        @Suppress("UNCHECKED_CAST")
        val selected = selectedClient as MutableState<ClientEntity?>
        @Suppress("UNCHECKED_CAST")
        scope.items(clients.value as List<ClientEntity>, key = SwitchedTypedFunction(0) as (ClientEntity) -> Any) { client ->
            Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { selected.value = client; toggleClientDialog(showDialog) }) {
                ListItem(
                    headlineContent = { Text(client.nombre) },
                    supportingContent = {
                        Column {
                            // A blank address is left out rather than shown as an empty line.
                            if (client.direccion.isNotBlank()) Text(client.direccion)
                            Text("Descuento: ${client.descuento}%")
                        }
                    },
                    trailingContent = {
                        IconButton(onClick = { selected.value = client; toggleClientDialog(showDeleteDialog) }) {
                            Icon(Icons.Default.Delete, contentDescription = "Eliminar")
                        }
                    }
                )
            }
        }
        return Unit
    }
}

/** Stores the client the form describes (a blank name stores nothing), then [close]s the form. */
private fun storeClient(
    scope: CoroutineScope, id: Int, nombre: MutableState<*>, direccion: MutableState<*>, descuento: MutableState<*>,
    context: Context, db: AppDatabase, close: () -> Unit
) {
    // The name is trimmed and must not be empty. A blank or all-space name returns at once, so
    // nothing is saved and the form stays open.
    val name = (nombre.value as String).trim()
    if (name.isEmpty()) return
    // The address is trimmed too. The discount is parsed as an int and clamped to 0 to 100, and
    // anything unparsable becomes 0: "150" becomes 100, "-5" becomes 0, and "12.5" or "" become 0.
    val client = ClientEntity(id, name, (direccion.value as String).trim(), (descuento.value as String).toIntOrNull()?.coerceIn(0, 100) ?: 0)
    // close runs only after the insert completes, and the toast is posted on the main thread. If
    // the insert throws, neither close nor the toast runs, so the form stays open.
    scope.launch {
        db.clientDao().insertClient(client)
        close()
        withContext(Dispatchers.Main) { Toast.makeText(context, "Cliente guardado", Toast.LENGTH_SHORT).show() }
    }
}

/** The form's "Guardar" for a new client. */
internal object SaveNewClientAction {
    /**
     * Passes id 0 so the DAO's nullif sends NULL and a new row is created. Only showDialog is
     * reset, because this action is chosen only when selectedClient is already null.
     */
    @JvmStatic
    fun saveClient(
        scope: CoroutineScope, nombre: MutableState<*>, direccion: MutableState<*>, descuento: MutableState<*>,
        context: Context, db: AppDatabase, showDialog: MutableState<*>
    ): Any {
        @Suppress("UNCHECKED_CAST")
        storeClient(scope, 0, nombre, direccion, descuento, context, db) { (showDialog as MutableState<Boolean>).value = false }
        return Unit
    }
}

/** The form's "Guardar" for the selected client: replaces it. */
internal object SaveEditedClientAction {
    /**
     * Requires selectedClient to hold a client, which the form guarantees by choosing this action
     * only when one is selected. Reusing that client's id makes REPLACE overwrite its row.
     */
    @JvmStatic
    fun confirmClientEdit(
        scope: CoroutineScope, selectedClient: MutableState<*>, nombre: MutableState<*>, direccion: MutableState<*>,
        descuento: MutableState<*>, context: Context, db: AppDatabase, showDialog: MutableState<*>
    ): Any {
        val client = selectedClient.value as ClientEntity
        storeClient(scope, client.id, nombre, direccion, descuento, context, db) { closeClientDialog(showDialog, selectedClient) }
        return Unit
    }
}

/** The form's dismissal: closes it and forgets the selected client. */
internal object DismissClientFormAction {
    @JvmStatic
    fun resetClientSelection(showDialog: MutableState<*>, selectedClient: MutableState<*>): Any = closeClientDialog(showDialog, selectedClient)
}

/** The delete confirmation's "Eliminar": deletes the selected client, closes the confirmation. */
internal object DeleteClientAction {
    /**
     * The client is read when the button is clicked, before the coroutine starts, so a later
     * change to selectedClient does not change which id is deleted.
     */
    @JvmStatic
    fun confirmClientAction(selectedClient: MutableState<*>, scope: CoroutineScope, context: Context, db: AppDatabase, showDeleteDialog: MutableState<*>): Any {
        val client = selectedClient.value as ClientEntity
        scope.launch {
            db.clientDao().deleteClientById(client.id)
            // Runs only after the delete completes, so the confirmation stays up while it runs; if
            // the delete throws, the dialog stays open and no toast shows.
            closeClientDialog(showDeleteDialog, selectedClient)
            withContext(Dispatchers.Main) { Toast.makeText(context, "Cliente eliminado", Toast.LENGTH_SHORT).show() }
        }
        return Unit
    }
}

/** The delete confirmation's dismissal. */
internal object DismissClientDeleteAction {
    @JvmStatic
    fun dismissClientDialog(showDeleteDialog: MutableState<*>, selectedClient: MutableState<*>): Any = closeClientDialog(showDeleteDialog, selectedClient)
}

/** The add button: the form for a new client. */
fun openClientDialog(showDialog: MutableState<*>, selectedClient: MutableState<*>): Any {
    (selectedClient as MutableState<ClientEntity?>).value = null
    (showDialog as MutableState<Boolean>).value = true
    return Unit
}

/**
 * Shared by the edit save, the delete and both dismiss actions; resetDialogStates receives the
 * dialog flag and the selection together.
 */
fun closeClientDialog(dialog: MutableState<*>, selectedClient: MutableState<*>): Any = resetDialogStates(dialog, selectedClient)

/**
 * Used by the card and the trash icon after they have set selectedClient.
 */
fun toggleClientDialog(dialog: MutableState<*>): Any = toggleDialog(dialog)
