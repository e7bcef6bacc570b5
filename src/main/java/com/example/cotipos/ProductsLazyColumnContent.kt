/*
 * Builds the product form as a vertically scrolling lazy list of seven rows, passing each
 * caller-owned state holder down to the row that edits it. ProductsLazyColumnContent only hosts
 * the list, while addProductItems decides which rows appear and in what order. All state lives
 * with the caller, so the rows read and write it directly and nothing is kept here.
 */
package com.example.cotipos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Declared as an extension on the list scope so the item calls can sit outside the composable; the
 * order of the item calls is the on-screen order.
 */
private fun LazyListScope.addProductItems(
    deptoOptions: List<String>,
    codigoBarras: MutableState<String>,
    descripcion: MutableState<String>,
    seleccionadoDepto: MutableState<String>,
    expandedDeptoMenu: MutableState<Boolean>,
    porPiezaChecked: MutableState<Boolean>,
    aGranelChecked: MutableState<Boolean>,
    costoBase: MutableState<String>,
    precioVenta: MutableState<String>,
    stockInput: MutableState<String>
) {
    item { CodigoBarrasItem(codigoBarras) }
    item { DescripcionItem(descripcion) }
    item { DeptoMenuItem(seleccionadoDepto, expandedDeptoMenu, deptoOptions) }
    item { TipoVentaItem(porPiezaChecked, aGranelChecked) }
    item { CostoBaseField(costoBase) }
    item { PrecioVentaField(precioVenta) }
    item { StockField(stockInput) }
}

@Composable
internal fun ProductsLazyColumnContent(
    deptoOptions: List<String>,
    codigoBarras: MutableState<String>,
    descripcion: MutableState<String>,
    seleccionadoDepto: MutableState<String>,
    expandedDeptoMenu: MutableState<Boolean>,
    porPiezaChecked: MutableState<Boolean>,
    aGranelChecked: MutableState<Boolean>,
    costoBase: MutableState<String>,
    precioVenta: MutableState<String>,
    stockInput: MutableState<String>
) {
    // spacedBy(10.dp) puts 10 dp only between neighbouring rows, so the seven rows get six gaps,
    // 60 dp in total.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        content = {
            addProductItems(
                deptoOptions,
                codigoBarras,
                descripcion,
                seleccionadoDepto,
                expandedDeptoMenu,
                porPiezaChecked,
                aGranelChecked,
                costoBase,
                precioVenta,
                stockInput
            )
        }
    )
}
