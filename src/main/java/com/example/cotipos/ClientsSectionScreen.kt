package com.example.cotipos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * The clients the menu opens: a list keyed by id (name, address, discount), a dialog to add or
 * edit one (tap the card) and a confirmation to delete one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClientsSectionScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val clientDao = remember { AppDatabase.getDatabase(context).clientDao() }
    val clients = clientDao.getAllClients().collectAsState(initial = emptyList())
    val showDialog = remember { mutableStateOf(false) }
    val editingClient = remember { mutableStateOf<ClientEntity?>(null) }
    val nombre = remember { mutableStateOf("") }
    val direccion = remember { mutableStateOf("") }
    val descuento = remember { mutableStateOf("") }
    val clientToDelete = remember { mutableStateOf<ClientEntity?>(null) }

    fun openDialog(client: ClientEntity?) {
        editingClient.value = client
        nombre.value = client?.nombre ?: ""
        direccion.value = client?.direccion ?: ""
        descuento.value = client?.descuento?.toString() ?: ""
        showDialog.value = true
    }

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
            FloatingActionButton(onClick = { openDialog(null) }) {
                Icon(Icons.Default.Add, contentDescription = "Agregar cliente")
            }
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding).padding(16.dp)) {
            items(clients.value, key = ::clientKey) { client ->
                Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { openDialog(client) }) {
                    ListItem(
                        headlineContent = { Text(client.nombre) },
                        supportingContent = {
                            Column {
                                if (client.direccion.isNotBlank()) Text(client.direccion)
                                Text("Descuento: ${client.descuento}%")
                            }
                        },
                        trailingContent = {
                            IconButton(onClick = { clientToDelete.value = client }) {
                                Icon(Icons.Default.Delete, contentDescription = "Eliminar")
                            }
                        }
                    )
                }
            }
        }
    }

    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            title = { Text(if (editingClient.value == null) "Nuevo cliente" else "Editar cliente") },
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
                Button(onClick = {
                    if (nombre.value.isNotBlank()) {
                        val client = ClientEntity(
                            id = editingClient.value?.id ?: 0,
                            nombre = nombre.value.trim(),
                            direccion = direccion.value.trim(),
                            descuento = descuento.value.toIntOrNull()?.coerceIn(0, 100) ?: 0
                        )
                        scope.launch {
                            clientDao.insertClient(client)
                            showDialog.value = false
                        }
                    }
                }) { Text("Guardar") }
            },
            dismissButton = { TextButton(onClick = { showDialog.value = false }) { Text("Cancelar") } }
        )
    }
    clientToDelete.value?.let { client ->
        AlertDialog(
            onDismissRequest = { clientToDelete.value = null },
            title = { Text("Eliminar cliente") },
            text = { Text("¿Eliminar a ${client.nombre}?") },
            confirmButton = {
                Button(onClick = {
                    scope.launch {
                        clientDao.deleteClientById(client.id)
                        clientToDelete.value = null
                    }
                }) { Text("Eliminar") }
            },
            dismissButton = { TextButton(onClick = { clientToDelete.value = null }) { Text("Cancelar") } }
        )
    }
}

/** The clients list's item key. */
fun clientKey(client: ClientEntity): Any = client.id
