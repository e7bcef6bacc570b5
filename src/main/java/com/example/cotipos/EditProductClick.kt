package com.example.cotipos

import X.*

internal class EditProductClick(
    private val producto: ProductEntity,
    private val editingProductDelegate: X.a0_2,
    private val codigoBarrasDelegate: X.a0_2,
    private val descripcionDelegate: X.a0_2,
    private val aGranelCheckedDelegate: X.a0_2,
    private val porPiezaCheckedDelegate: X.a0_2,
    private val costoBaseDelegate: X.a0_2,
    private val precioVentaDelegate: X.a0_2,
    private val precioMayoreoDelegate: X.a0_2,
    private val stockInputDelegate: X.a0_2,
    private val seleccionadoDeptoDelegate: X.a0_2,
    private val showFloatingDialogDelegate: X.a0_2
) : M2.a_2 {
    override fun invoke(): Any? {
        onClick()
        return z2.F_2.a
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
