/*
 * Click action for one department card. It stores the captured depto in deptoToDelete and then
 * sets showDeleteConfirmDialog to true. invoke runs markForDeletion and returns Unit.
 */
package com.example.cotipos

import androidx.compose.runtime.MutableState


@Suppress("FunctionName")
internal class RequestDepartmentDeletion(
    private val depto: String,
    private val deptoToDelete: MutableState<*>,
    private val showDeleteConfirmDialog: MutableState<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        markForDeletion()
        return Unit
    }

    fun markForDeletion() {
        // The department is stored before the flag is raised, so the dialog's subject is already
        // set when the flag turns true.
        setDeptoToDelete(deptoToDelete, depto)
        setShowDeleteConfirmDialog(showDeleteConfirmDialog, true)
    }
}
