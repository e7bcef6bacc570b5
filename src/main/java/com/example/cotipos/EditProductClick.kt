/*
 * Click handler that loads one product into a set of form states and then opens the product form
 * dialog. invoke runs onClick and returns Unit, so an instance can be passed wherever a Function0
 * is expected. The product being edited is set first, then each form field, and the dialog is
 * shown last, after every field is filled.
 */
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
        setProductBeingEdited(editingProductDelegate, producto)
        fillCodigoBarras(codigoBarrasDelegate, producto.barCode)
        fillDescripcion(descripcionDelegate, producto.name)
        fillAGranel(aGranelCheckedDelegate, producto.isAssetByWeight)
        // The two checkboxes are always filled as opposites, so a weight-based product checks
        // aGranel and unchecks porPieza.
        fillPorPieza(porPiezaCheckedDelegate, !producto.isAssetByWeight)
        // Numeric values go into the form as their toString text, and the same holds for the next
        // three fields.
        fillCostoBase(costoBaseDelegate, producto.costPrice.toString())
        fillPrecioVenta(precioVentaDelegate, producto.price.toString())
        fillPrecioMayoreo(precioMayoreoDelegate, producto.wholesalePrice.toString())
        fillStockInput(stockInputDelegate, producto.stock.toString())
        fillSeleccionadoDepto(seleccionadoDeptoDelegate, producto.department)
        // Showing the dialog last means it opens with every field already filled.
        setProductFormVisible(showFloatingDialogDelegate, true)
    }
}
