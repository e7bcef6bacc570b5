package com.example.cotipos

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.material3.Typography
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

// Composable invocado desde el bloque de edición del formulario de ingredientes.
// Muestra el nombre del ingrediente y un campo para editar la cantidad.
internal class MainActivityKtProjectDetailScreen8(private val editingIngredient: MutableState<IngredientWithDetails?>, private val amountInput: MutableState<String>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        val tmp0_editingIngredient = editingIngredient
        val tmp1_amountInput = amountInput
        val tmp = Modifier
        // Nodo de layout en columna con el nombre y el campo de cantidad
        val measurePolicy = w.q_2.a(Arrangement.Top, Alignment.Start, p1, 0)
        val compoundKeyHash = p1.compositeKeyHashCode.hashCode()
        val localMap = p1.currentCompositionLocalMap
        val modifier = p1.materialize(tmp)
        val constructor = L0.f_2.b
        p1.startReusableNode()
        if (p1.inserting) {
            p1.createNode(constructor)
        } else {
            p1.useNode()
        }
        X.s_2.E(L0.f_2.f, p1, measurePolicy)
        X.s_2.E(L0.f_2.e, p1, localMap)
        X.s_2.w(p1, compoundKeyHash, L0.f_2.g)
        X.s_2.A(p1, L0.f_2.h)
        X.s_2.E(L0.f_2.d, p1, modifier)
        // !! throws NullPointerException if editingIngredient holds null, so this must only be
        // composed while an ingredient is being edited.
        val details = editingIngredientValue(tmp0_editingIngredient)!!
        T.s5.b(details.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (p1.consume(T.P5.a) as Typography).h, p1, 0, 0, 131070)
        // The field shows the raw text, which is parsed into a number only when the amount is
        // saved.
        val s = amountInputValue(tmp1_amountInput)
        val fillWidth = tmp.fillMaxWidth()
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        p1.startReplaceGroup(-702005476)
        var onValueChange = p1.rememberedValue()
        // Built only when the slot holds Composer.Empty, so the amountInput captured first stays in use
        // for this slot.
        if (onValueChange == Composer.Empty) {
            onValueChange = SwitchedStringFunction(tmp1_amountInput, 2)
            p1.updateRememberedValue(onValueChange)
        }
        p1.endReplaceGroup()
        T.S3_2.b(s, onValueChange as Function1<String, Unit>, fillWidth, false, false, null, ComposableSingletonsMainActivityKt.lambda_138, null, null, null, null, null, null, keyboardOptions, null, false, 0, 0, null, null, p1, 1573296, 196608, 8355768)
        p1.endNode()
    }
    companion object {
        fun createLambda(amountInput: MutableState<String>, it: String) {
            return invokeLambda2Lambda1Lambda0(amountInput, it)
        }
        private fun invokeLambda2Lambda1Lambda0(amountInput: MutableState<String>, it: String) {
            // Stores the text exactly as typed, including non-numeric or empty text.
            setAmountInputValue(amountInput, it)
        }
    }
}
