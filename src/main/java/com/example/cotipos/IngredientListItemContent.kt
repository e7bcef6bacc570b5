/*
 * Composes one lazy-list item from items[index]. invoke folds whether itemContent and index
 * changed into the dirty mask, then composes or skips on that mask. When composing, it remembers a
 * click action keyed on the item, passes it through q.z_2.h, and hands the result to T.l3_2.a with
 * three lambdas that f0.i_2.c builds from the same item.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import kotlinx.coroutines.CoroutineScope

// Fila pulsable de cada ingrediente de la lista.
class IngredientListItemContent(private val items: List<Any?>, private val editingIngredient: MutableState<IngredientWithDetails?>, private val amountInput: MutableState<String>, private val scope: CoroutineScope, private val projectDao: ProjectDao, private val context: Context, private val project: ProjectEntity, private val db: AppDatabase) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemContent: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Example: with changed 0 and neither input changed, dirty becomes 2 or 16 = 18, and 18
        // and 0x93 is 18, not 146, so the item is composed; 146 needs the 0x80 bit, which only the
        // caller's changed can supply.
        var dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(itemContent)) 4 else 2)
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        val shouldCompose = (dirty and 0x93) != 146
        if (composer.shouldExecute(shouldCompose, dirty and 1)) {
            // An item of another type throws ClassCastException; an index outside items throws
            // IndexOutOfBoundsException.
            val details = items.get(index) as IngredientWithDetails
            composer.startReplaceGroup(1670358247)
            composer.startReplaceGroup(53883279)
            val detailsChanged = composer.changed(details)
            var onClick = composer.rememberedValue()
            // Keyed only on details, so the editingIngredient and amountInput captured by the
            // first IngredientEditAction stay in use while the same item is shown.
            if (detailsChanged || onClick == Composer.Empty) {
                onClick = IngredientEditAction(details, editingIngredient, amountInput)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            val clickableModifier = q.z_2.h(Modifier, false, null, onClick as Function0<Unit>, 15)
            T.l3_2.a(f0.i_2.c(-231700040, MainActivityKtProjectDetailScreen12112(details), composer), clickableModifier,
                    f0.i_2.c(1305248379, MainActivityKtProjectDetailScreen12113(details), composer), null,
                    f0.i_2.c(898224893, MainActivityKtProjectDetailScreen12114(details, scope, projectDao, context, project, db), composer),
                    null, 0f, 0f, composer, 199686, 468)
            T.t_2.f(null, 0f, 0L, composer, 0, 7)
            // Closes the group opened with key 1670358247; the inner group was already closed
            // after the remembered click.
            composer.endReplaceGroup()
            return
        }
        // When shouldExecute(...) is false, no row is emitted and only skipToGroupEnd() runs.
        composer.skipToGroupEnd()
    }
}
