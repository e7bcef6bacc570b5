/*
 * Defines fixed Compose icons and texts as top-level values, so each screen reuses the same lambda
 * objects rather than building new ones.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Labels and icons of the quotes, supplies and access-denied parts, reached through
// MainActivityComposableSlots.
internal val quotesAddIcon: @Composable () -> Unit = { Icon(Icons.Default.Add, contentDescription = "Nueva cotización") }
internal val quotesClearIcon: @Composable () -> Unit = { Icon(Icons.Default.Clear, contentDescription = "Limpiar") }
internal val quotesDeleteIcon: @Composable () -> Unit = { Icon(Icons.Default.Delete, contentDescription = "Eliminar") }
/**
 * A null contentDescription makes the search icon decorative for accessibility services.
 */
internal val quotesSearchIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = null) }
/**
 * The RowScope receiver lets these labels be passed directly as button content, which is laid out
 * in a row.
 */
internal val quotesDeleteLabel: @Composable RowScope.() -> Unit = { Text("Eliminar") }
internal val quotesSaveLabel: @Composable RowScope.() -> Unit = { Text("Guardar") }
internal val quotesAmountLabel: @Composable () -> Unit = { Text("Cantidad") }
internal val quotesSupplySearchLabel: @Composable () -> Unit = { Text("Buscar insumo") }
internal val quotesSupplyNameLabel: @Composable () -> Unit = { Text("Nombre del insumo") }
internal val quotesSupplyCostLabel: @Composable () -> Unit = { Text("Costo") }
