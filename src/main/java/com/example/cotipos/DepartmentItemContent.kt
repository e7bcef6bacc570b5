/*
 * Item lambda for a lazy list. For the given index it reads the department name from items and
 * hands T.t_2.d a full-width modifier, T.t_2.m(2f, 62) and a composable wrapping
 * DepartmentCardContent. That card receives productsList and both deletion states unchanged.
 * Before composing, the method folds whether the scope and the index changed into a dirty mask,
 * and composes only when that mask says so or a force bit is set.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope

@Suppress("FunctionName")
class DepartmentItemContent(
    private val items: List<*>,
    private val productsList: State<Any?>,
    private val deptoToDelete: MutableState<*>,
    private val showDeleteConfirmDialog: MutableState<*>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Casts p1 to LazyItemScope, p2 and p4 to Number and p3 to Composer before delegating.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        if ((changed and 6) == 0) {
            // When bits 0x6 of changed are unset, the composer is asked about the scope: 4 means
            // changed, 2 means same.
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            // When bits 0x30 are unset, the index is checked the same way: 32 means changed, 16
            // means same.
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The body is left out only when the 0x93 bits equal 146. For example, scope same (2),
        // index same (16) and bit 0x80 set from changed give 146, so shouldCompose is false.
        val shouldCompose = (dirty and 0x93) != 146
        val forceFlag = dirty and 1
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            // Throws if index is outside items or if the item is not a String.
            val depto = items[index] as String
            composer.startReplaceGroup(-530110818)
            T.t_2.d(
                Modifier.fillMaxWidth(), null, null, T.t_2.m(2f, 62),
                f0.i_2.c(
                    -420781715,
                    DepartmentCardContent(depto, productsList, deptoToDelete, showDeleteConfirmDialog),
                    composer
                ),
                composer, 196614, 22
            )
            composer.endReplaceGroup()
            return
        }
        composer.skipToGroupEnd()
    }
}
