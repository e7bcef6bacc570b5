package com.example.cotipos

import X.*

@Suppress("FunctionName")
internal class RequestDepartmentDeletion(
    private val depto: String,
    private val deptoToDelete: X.a0_2,
    private val showDeleteConfirmDialog: X.a0_2
) : M2.a_2 {
    override fun invoke(): Any? {
        markForDeletion()
        return z2.F_2.a
    }

    /**
     * The target is stored before the dialog flag is set, so the dialog never appears without a
     * department.
     */
    fun markForDeletion() {
        setDeptoToDelete(deptoToDelete, depto)
        setShowDeleteConfirmDialog(showDeleteConfirmDialog, true)
    }
}
