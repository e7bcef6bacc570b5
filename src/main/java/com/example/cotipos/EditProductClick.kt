package com.example.cotipos

import androidx.compose.runtime.MutableState


internal class EditProductClick(
    private val producto: ProductEntity,
    private val editingProductDelegate: MutableState<*>,
    private val codigoBarrasDelegate: MutableState<*>,
    private val descripcionDelegate: MutableState<*>,
    private val aGranelCheckedDelegate: MutableState<*>,
    private val porPiezaCheckedDelegate: MutableState<*>,
    private val costoBaseDelegate: MutableState<*>,
    private val precioVentaDelegate: MutableState<*>,
    private val precioMayoreoDelegate: MutableState<*>,
    private val stockInputDelegate: MutableState<*>,
    private val seleccionadoDeptoDelegate: MutableState<*>,
    private val showFloatingDialogDelegate: MutableState<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        onClick()
        return Unit
    }

    // Copies the product into the form fields and opens the edit dialog
    fun onClick() {
        `ProductsSectionScreen$lambda$164`(editingProductDelegate, producto)
        `ProductsSectionScreen$lambda$176`(codigoBarrasDelegate, producto.barCode)
        `ProductsSectionScreen$lambda$179`(descripcionDelegate, producto.name)
        `ProductsSectionScreen$lambda$185`(aGranelCheckedDelegate, producto.isAssetByWeight)
        // Always the negation of aGranel, so exactly one of the two is checked.
        `ProductsSectionScreen$lambda$182`(porPiezaCheckedDelegate, !producto.isAssetByWeight)
        `ProductsSectionScreen$lambda$188`(costoBaseDelegate, producto.costPrice.toString())
        `ProductsSectionScreen$lambda$191`(precioVentaDelegate, producto.price.toString())
        `ProductsSectionScreen$lambda$194`(precioMayoreoDelegate, producto.wholesalePrice.toString())
        // Numbers go in through toString, so stock 3.0 appears as "3.0" here, not "3" as on the
        // card.
        `ProductsSectionScreen$lambda$197`(stockInputDelegate, producto.stock.toString())
        `ProductsSectionScreen$lambda$200`(seleccionadoDeptoDelegate, producto.department)
        // Set last, so every field already holds this product's values when the flag turns true.
        `ProductsSectionScreen$lambda$158`(showFloatingDialogDelegate, true)
    }
}
