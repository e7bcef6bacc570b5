package com.example.cotipos

import X.*
import androidx.compose.runtime.MutableState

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
) : (X.m_2, Int) -> Unit {

    override fun invoke(composer: X.m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as X.r_2).F()) {
            composer.W()
        } else {
            val composerImpl = composer as X.r_2
            composerImpl.b0(-2126232401)
            val invalid = composerImpl.i(deptoOptions)
            var onClick = composerImpl.Q()
            // Rebuilt when the deptoOptions check is true, because the default department is taken
            // from that list.
            if (invalid || onClick === X.l_2.a) {
                // Null editingProduct marks the form as a new product; per piece is on, bulk off,
                // prices empty, stock starts as the text "0.0".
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
                composerImpl.m0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val action = onClick as () -> Unit
            composerImpl.q(false)
            T.t_2.b(action, null, false, null, T.w_2.a((composerImpl.k(T.m0_2.a) as T.l0_2).a, composerImpl), null, null, `ComposableSingletons$MainActivityKt`.lambda_42, composerImpl, 805306368, 494)
        }
    }

}
