/*
 * Shows the catalog's stock value at cost with per-product rows, and runs a physical count that
 * writes counted stock. Products come from a remembered database flow, minus department
 * placeholders; startPhysicalCount seeds counts with each product's stock text and then sets
 * showCount, which swaps in InventoryCountFullScreen. Count rows edit counts by replacing the
 * whole map, and saving launches saveCountedStock on the screen's scope. That function skips
 * unparsable or unchanged entries, sends each changed product to SyncRepository, logs each change
 * and a summary on the IO dispatcher and shows a toast; only then is showCount cleared.
 */
package com.example.cotipos

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Stock value of the catalog at cost price. */
internal fun inventoryValueAtCost(products: List<ProductEntity>): Double =
    products.sumOf { it.stock * it.costPrice }

/**
 * Both key functions return the product id, so ids must be distinct for the lazy lists that use
 * them.
 */
internal fun inventoryProductKey(product: ProductEntity): Any = product.id

internal fun countedProductKey(product: ProductEntity): Any = product.id

/**
 * Inventory total (opened from settings): stock value at cost and units of every product, and the
 * physical count that replaces the recorded stock with the counted one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InventoryTotalScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val db = remember { AppDatabase.getDatabase(context) }
    // Jobs resume on the main thread, where their toasts and state writes belong.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    // Remembering the flow keeps one subscription; products arrive empty at first, so the value
    // starts at $0.00 and the count reads 0.
    val allProducts = remember { db.productDao().getAllProducts() }.collectAsState(initial = emptyList()).value
    // Products for which isDepartmentPlaceholder returns true are left out of the total, the list
    // and the physical count alike.
    val products = allProducts.filter { !it.isDepartmentPlaceholder() }
    val showCount = remember { mutableStateOf(false) }
    // Maps product id to the text typed for it, kept as text so partial input such as "2."
    // survives editing.
    val counts = remember { mutableStateOf<Map<Int, String>>(emptyMap()) }

    // While counting, the count screen replaces this one and the return skips the Scaffold below.
    if (showCount.value) {
        InventoryCountFullScreen(
            products = products,
            counts = counts,
            onSave = { counted ->
                scope.launch {
                    // Saving finishes, logs included, before the flag drops, so the count screen
                    // stays up until then.
                    saveCountedStock(context, db, products, counted)
                    showCount.value = false
                }
            },
            onBack = SwitchedStateAction(showCount, 24) as () -> Unit
        )
        return
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Total en Inventario") },
                navigationIcon = {
                    IconButton(onClick = ActionDispatcher(onBack, 4) as () -> Unit) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
                    }
                }
            )
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text("Valor del inventario (costo)", fontSize = 14.sp)
                    Text(
                        "$" + String.format("%.2f", inventoryValueAtCost(products)),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text("Productos: ${products.size}", fontSize = 13.sp)
                }
            }
            Button(
                // (value, target, source): startPhysicalCount gets (products, counts, showCount).
                onClick = ComposeActionDispatcher(products, showCount, counts, 1) as () -> Unit,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("Conteo físico de inventario")
            }
            // weight(1f) gives the list the height left under the card and button, so it scrolls
            // there.
            LazyColumn(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                content = ListCallbackDispatcher(0, products) as (LazyListScope) -> Unit
            )
        }
    }
}

/** The inventory total's back button. */
fun leaveInventoryTotal(onBack: () -> Unit): Any = onBack()

/** Shows or hides the physical count. */
fun toggleInventoryDialog(showCount: MutableState<*>): Any = toggleDialog(showCount)

internal object InventoryCountActions {
    /** Starts a physical count: every product's field begins with its recorded stock. */
    @JvmStatic
    fun startPhysicalCount(
        products: List<ProductEntity>,
        counts: MutableState<Map<Int, String>>,
        showCount: MutableState<Boolean>
    ): Any {
        // Each field starts as the stock's Double text, so a stock of 3 shows as "3.0"; duplicate
        // ids keep the last product's entry.
        counts.value = products.associate { it.id to it.stock.toString() }
        // Set after counts, so the count screen's first frame already holds the seeded text.
        showCount.value = true
        return Unit
    }

    /** Reports a saved count with the number of products whose stock it changed. */
    @JvmStatic
    fun showCountSavedToast(context: Context, adjusted: List<ProductEntity>): Any {
        // When nothing changed the message reads 0 productos ajustados.
        Toast.makeText(context, "Conteo guardado: ${adjusted.size} productos ajustados.", Toast.LENGTH_SHORT).show()
        return Unit
    }
}

internal fun LazyListScope.inventoryTotalItems(products: List<ProductEntity>) {
    items(products, key = SwitchedTypedFunction(3) as (ProductEntity) -> Any) { product ->
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(product.name, fontWeight = FontWeight.Bold)
                Text("Stock: ${product.stock} " + (if (product.isAssetByWeight) "Kg" else "pz"), fontSize = 12.sp)
            }
            // The same stock times cost that inventoryValueAtCost sums over the list;
            // isAssetByWeight above picks Kg, otherwise pz.
            Text("$" + String.format("%.2f", product.stock * product.costPrice))
        }
    }
}

/**
 * Physical count: one field per product, editing its entry in counts (product id to text as
 * typed). Saving hands the counted amounts to onSave.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InventoryCountFullScreen(
    products: List<ProductEntity>,
    counts: MutableState<Map<Int, String>>,
    onSave: (Map<Int, String>) -> Unit,
    onBack: () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Conteo físico") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
                    }
                }
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            // Edits never mutate the map: each one assigns counts.value a new map with that id's
            // entry replaced, which is what makes the state recompose the rows.
            LazyColumn(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = ScreenLambdaDispatcher(
                    products, counts.value, { id: Int, text: String -> counts.value = counts.value + (id to text) }, 0
                ) as (LazyListScope) -> Unit
            )
            // onSave receives the map as it stands at the click, not at composition.
            Button(onClick = { onSave(counts.value) }, modifier = Modifier.fillMaxWidth()) {
                Text("Guardar conteo")
            }
        }
    }
}

internal object InventoryCountRowsContent {
    /** The physical count's rows: each product's name and its counted amount. */
    @JvmStatic
    fun inventoryCountItems(
        products: List<ProductEntity>,
        counts: Map<Int, String>,
        onCountChange: (Int, String) -> Unit,
        scope: LazyListScope
    ): Any {
        scope.items(products, key = SwitchedTypedFunction(2) as (ProductEntity) -> Any) { product ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(product.name, Modifier.weight(1f))
                Spacer(Modifier.width(8.dp))
                // A product missing from the map shows an empty field; whatever is typed is stored
                // as is, and invalid text is only dropped when saving.
                OutlinedTextField(
                    value = counts[product.id] ?: "",
                    onValueChange = { onCountChange(product.id, it) },
                    modifier = Modifier.weight(1f),
                    label = { Text("Contado") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true
                )
            }
        }
        return Unit
    }
}

/**
 * Writes each counted amount that differs from the recorded stock (text that is no number is
 * skipped) and logs the count.
 */
internal suspend fun saveCountedStock(
    context: Context,
    db: AppDatabase,
    products: List<ProductEntity>,
    counted: Map<Int, String>
) {
    // Without a current user the log entries name Desconocido with id 0.
    val userName = UserSession.currentUser?.username ?: "Desconocido"
    val userId = UserSession.currentUser?.id ?: 0
    val adjusted = mutableListOf<ProductEntity>()
    for (product in products) {
        // Missing, blank or non-numeric text skips the product: " 4 " gives 4.0, while "abc" and
        // "1,5" are skipped.
        val newStock = counted[product.id]?.trim()?.toDoubleOrNull() ?: continue
        // Exact Double comparison; stock 3.0 counted as "3" writes nothing.
        if (newStock == product.stock) continue
        // The copy carries the counted stock; the products list passed in is not changed here.
        SyncRepository.syncProductToServer(context, db, product.copy(stock = newStock), false)
        // Each change is logged on the IO dispatcher, for example "Conteo físico en Pan: 3.0 ->
        // 5.0".
        withContext(Dispatchers.IO) {
            MovementLogger.logAction(
                context, db, userId, userName,
                "Conteo físico en ${product.name}: ${product.stock} -> $newStock"
            )
        }
        // The original product, with its old stock, is kept; only the size of this list is used
        // afterwards.
        adjusted += product
    }
    // The summary entry is written even when no product changed.
    withContext(Dispatchers.IO) {
        MovementLogger.logAction(context, db, userId, userName, "Conteo físico de inventario guardado (${adjusted.size} ajustes)")
    }
    // Runs back on the caller's dispatcher after withContext; from the screen's Main scope the
    // toast is built on the main thread.
    InventoryCountActions.showCountSavedToast(context, adjusted)
}
