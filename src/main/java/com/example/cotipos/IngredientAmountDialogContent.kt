/*
 * Shows the name of the ingredient being edited above a text field bound to amountInput. Each
 * invoke either skips the whole group or opens one reusable node. It hands that node the values
 * from w.q_2.a, the locals, the key hash and the modifier through the X.s_2 calls, then emits the
 * name and the field and closes the node. Typed text reaches amountInput unparsed through
 * createLambda.
 */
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
internal class IngredientAmountDialogContent(private val editingIngredient: MutableState<IngredientWithDetails?>, private val amountInput: MutableState<String>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Nodo de layout en columna con el nombre y el campo de cantidad
        val measurePolicy = w.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val compoundKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier = composer.materialize(Modifier)
        val constructor = L0.f_2.b
        composer.startReusableNode()
        // inserting is true only while this content is first added to the composition, so the node
        // is created once and later recompositions reuse it.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        X.s_2.E(L0.f_2.f, composer, measurePolicy)
        X.s_2.E(L0.f_2.e, composer, localMap)
        X.s_2.w(composer, compoundKeyHash, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, modifier)
        // editingIngredient must hold a value whenever this content is composed; a null value
        // makes !! throw NullPointerException before anything is emitted.
        val details = editingIngredientValue(editingIngredient)!!
        T.s5.b(details.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(T.P5.a) as Typography).titleMedium, composer, 0, 0, 131070)
        val amountText = amountInputValue(amountInput)
        val fillWidth = Modifier.fillMaxWidth()
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        composer.startReplaceGroup(-702005476)
        var onValueChange = composer.rememberedValue()
        // Built only when the slot holds Composer.Empty, so the amountInput captured first stays in use
        // for this slot.
        if (onValueChange == Composer.Empty) {
            onValueChange = SwitchedStringFunction(amountInput, 2)
            composer.updateRememberedValue(onValueChange)
        }
        composer.endReplaceGroup()
        T.S3_2.b(amountText, onValueChange as Function1<String, Unit>, fillWidth, false, false, null, MainActivityComposableSlots.ingredientAmountFieldLabelSlot, null, null, null, null, null, null, keyboardOptions, null, false, 0, 0, null, null, composer, 1573296, 196608, 8355768)
        // Closes the node opened by startReusableNode() above, so the name and the field are
        // emitted inside it.
        composer.endNode()
    }
    companion object {
        fun createLambda(amountInput: MutableState<String>, it: String) {
            return invokeLambda2Lambda1Lambda0(amountInput, it)
        }
        private fun invokeLambda2Lambda1Lambda0(amountInput: MutableState<String>, it: String) {
            setAmountInputValue(amountInput, it)
        }
    }
}
