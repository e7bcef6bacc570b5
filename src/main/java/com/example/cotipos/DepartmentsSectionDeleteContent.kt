/*
 * Builds a delete-confirm control for departments and, when it is pressed, starts the deletion in
 * a coroutine. The typed invoke reads the theme's error color through composer.consume and turns
 * it into ButtonColors through T.w_2.a. It then caches one click lambda in the composer's
 * remembered slot and passes that lambda, the colors and the departmentsDeleteConfirmLabelSlot to
 * T.t_2.b. A click goes through deleteDepartment to onDeleteConfirmed, which reads the current
 * user from UserSession and launches DepartmentsSectionDeleteCoroutine on scope with all six
 * captured values.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ButtonColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DepartmentsSectionDeleteContent(
    private val scope: CoroutineScope,
    private val productsListDelegate: State<Any?>,
    private val context: Context,
    private val db: AppDatabase,
    private val deptoToDeleteDelegate: MutableState<*>,
    private val showDeleteConfirmDialogDelegate: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    /**
     * Unboxes the arguments and forwards to the typed overload; the result is always Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and composer.skipping is true, the whole body
        // is skipped and the previous output is kept.
        if ((changed and 0x0003) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val localColorScheme: ProvidableCompositionLocal<*> = T.m0_2.a
            val colors: ButtonColors = T.w_2.a((composer.consume(localColorScheme) as ColorScheme).error.value.toLong(), composer)
            composer.startReplaceGroup(1231374398)
            // The result is true if any of these four captured values differs from the last
            // composition. deptoToDeleteDelegate and showDeleteConfirmDialogDelegate are not
            // compared, so the cached lambda keeps the instances it first captured for those two.
            val invalid = composer.changedInstance(scope) or composer.changed(productsListDelegate) or
                composer.changedInstance(context) or composer.changed(db)
            // Remembered click handler, rebuilt when one of its captured values changes
            var onClick = composer.rememberedValue()
            // Composer.Empty marks a slot that was never filled, so the first composition always
            // builds the lambda.
            if (invalid || onClick === Composer.Empty) {
                onClick = {
                    deleteDepartment(productsListDelegate, scope, context, db, deptoToDeleteDelegate, showDeleteConfirmDialogDelegate)
                }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            T.t_2.b(onClick as Function0<Any?>, null, false, null, colors, null, null,
                MainActivityComposableSlots.INSTANCE.departmentsDeleteConfirmLabelSlot(),
                composer, 805306368, 494)
        }
    }

    companion object {
        private fun onDeleteConfirmed(
            scope: CoroutineScope,
            deptoToDeleteDelegate: MutableState<*>,
            context: Context,
            productsListDelegate: State<Any?>,
            db: AppDatabase,
            showDeleteConfirmDialogDelegate: MutableState<*>
        ): Unit {
            // Falls back to the name "Desconocido" and the id 0 when UserSession.currentUser is
            // null or the field read from it is null.
            val userName = (UserSession.currentUser?.username) ?: "Desconocido"
            val userId = (UserSession.currentUser?.id) ?: 0
            // Returns as soon as the coroutine is launched; the deletion runs later on scope, so a
            // caller cannot wait for it to finish here.
            scope.launch { DepartmentsSectionDeleteCoroutine(deptoToDeleteDelegate, context, productsListDelegate, db, userId, userName, showDeleteConfirmDialogDelegate, null)() }
            return Unit
        }

        /**
         * Entry point used by the remembered click lambda; it only reorders its arguments for
         * onDeleteConfirmed.
         */
        fun deleteDepartment(
            productsListDelegate: State<Any?>,
            scope: CoroutineScope,
            context: Context,
            db: AppDatabase,
            deptoToDeleteDelegate: MutableState<*>,
            showDeleteConfirmDialogDelegate: MutableState<*>
        ): Unit {
            return onDeleteConfirmed(scope, deptoToDeleteDelegate, context, productsListDelegate, db, showDeleteConfirmDialogDelegate)
        }
    }
}
