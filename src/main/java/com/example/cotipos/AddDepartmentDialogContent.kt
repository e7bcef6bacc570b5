/*
 * Composable content that remembers one click action and passes it, with the theme's primary and
 * onPrimary colors and the add-FAB icon slot, to T.R2_2.b. The action is a SwitchedNullaryAction
 * built from nuevoDepartamentoNombre, showAddDeptDialog and selector 4. It is created only when
 * the slot is empty, so later recompositions reuse the same instance. In the companion,
 * openAddDeptDialog clears the name to an empty string and then sets showAddDeptDialog to true.
 * runOpenAddDeptDialog only forwards to it.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.material3.ColorScheme


@Suppress("FunctionName")
internal class AddDepartmentDialogContent(
    private val nuevoDepartamentoNombre: MutableState<*>,
    private val showAddDeptDialog: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    /**
     * Untyped entry point. It casts p1 to Composer and p2 to Number before delegating, so an
     * argument of another type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer also
        // reports skipping. Any other mask composes in full.
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The group wraps only the remembered lookup, so rememberedValue reads the same slot on
        // every recomposition.
        composer.startReplaceGroup(1231053100)
        var rememberedValue = composer.rememberedValue()
        // Composer.Empty marks a slot never written. The action is built and stored once, and it
        // has no keys, so it stays the same even if the two states change identity.
        if (rememberedValue === Composer.Empty) {
            rememberedValue = SwitchedNullaryAction(nuevoDepartamentoNombre, showAddDeptDialog, 4)
            composer.updateRememberedValue(rememberedValue)
        }
        val onClick = rememberedValue as Function0<Any?>
        composer.endReplaceGroup()
        // The color scheme is read through consume once per color. Both reads use the same
        // composition local.
        val compositionLocal = T.m0_2.a
        T.R2_2.b(
            onClick, null, null,
            (composer.consume(compositionLocal) as ColorScheme).primary.value.toLong(),
            (composer.consume(compositionLocal) as ColorScheme).onPrimary.value.toLong(),
            null,
            MainActivityComposableSlots.INSTANCE.departmentsAddFabIconSlot(),
            composer, 12582918, 102
        )
    }

    @Suppress("NAME_SHADOWING")
    companion object {
        @JvmStatic
        fun runOpenAddDeptDialog(
            nuevoDepartamentoNombre: MutableState<*>,
            showAddDeptDialog: MutableState<*>
        ): Any {
            return openAddDeptDialog(nuevoDepartamentoNombre, showAddDeptDialog)
        }

        @JvmStatic
        private fun openAddDeptDialog(
            nuevoDepartamentoNombre: MutableState<*>,
            showAddDeptDialog: MutableState<*>
        ): Unit {
            // The name is emptied before the dialog flag is raised, so the dialog's field starts
            // empty each time it opens.
            setNuevoDepartamentoNombre(nuevoDepartamentoNombre, "")
            setShowAddDeptDialog(showAddDeptDialog, true)
            return Unit
        }
    }
}
