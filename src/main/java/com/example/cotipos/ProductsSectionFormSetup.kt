/*
 * Draws the new-product button and, when it is clicked, resets the product form states it holds
 * and opens the floating form dialog. The click lambda captures those states and deptoOptions, is
 * remembered, and is handed to T.t_2.b with the new-product slot. The button color comes from the
 * theme's primary color through T.w_2.a.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.material3.ColorScheme

/** Button that clears the product form and opens it for a new product. */
class ProductsSectionFormSetup(
    private val deptoOptions: List<String>,
    private val editingProduct: MutableState<ProductEntity?>,
    private val codigoBarras: MutableState<String>,
    private val descripcion: MutableState<String>,
    private val porPiezaChecked: MutableState<Boolean>,
    private val aGranelChecked: MutableState<Boolean>,
    private val costoBase: MutableState<String>,
    private val precioVenta: MutableState<String>,
    private val precioMayoreo: MutableState<String>,
    private val stockInput: MutableState<String>,
    private val seleccionadoDepto: MutableState<String>,
    private val showFloatingDialog: MutableState<Boolean>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-2126232401)
            // deptoOptions is compared by instance, so a new list object with equal contents still
            // rebuilds the lambda. Changes to the MutableState fields do not rebuild it.
            val invalid = composer.changedInstance(deptoOptions)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // The defaults are porPiezaChecked true, aGranelChecked false, stock "0.0" and the
                // first department, or "Abarrotes" when deptoOptions is empty. For example,
                // ["Lácteos", "Bebidas"] selects "Lácteos". The dialog flag is set last.
                onClick = {
                    setEditingProduct(editingProduct, null)
                    setCodigoBarras(codigoBarras, "")
                    setDescripcion(descripcion, "")
                    setPorPiezaChecked(porPiezaChecked, true)
                    setAGranelChecked(aGranelChecked, false)
                    setCostoBase(costoBase, "")
                    setPrecioVenta(precioVenta, "")
                    setPrecioMayoreo(precioMayoreo, "")
                    setStockInput(stockInput, "0.0")
                    setSeleccionadoDepto(seleccionadoDepto, if (deptoOptions.isEmpty()) "Abarrotes" else deptoOptions.first())
                    setShowFloatingDialog(showFloatingDialog, true)
                }
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val action = onClick as () -> Unit
            composer.endReplaceGroup()
            // The color is computed again on each call that is not skipped, from the current
            // ColorScheme, while the action is reused from the remembered slot.
            T.t_2.b(action, null, false, null, T.w_2.a((composer.consume(T.m0_2.a) as ColorScheme).primary.value.toLong(), composer), null, null, MainActivityComposableSlots.productsNewProductButtonSlot, composer, 805306368, 494)
        }
    }

}
