/*
 * Composes the departments body in a node that fills the available size, padded first by the
 * caller's paddingValues and then by 16dp horizontally and 8dp vertically. With no departments it
 * shows a fixed message in the bodyMedium style, aligned with Alignment.Center. Otherwise it
 * remembers a SwitchedUnaryAction built from the list, productsList, both deletion states and
 * selector 0, and passes it with 8dp spacing to s3.r_2.a. In the companion, addDepartmentItems
 * fills a LazyListScope with a header slot followed by one DepartmentItemContent entry per
 * department.
 */
package com.example.cotipos

import y.r
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Typography
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
internal class DepartmentsListContent(
    private val sortedDepartments: List<String>,
    private val productsList: State<Any?>,
    private val deptoToDelete: MutableState<*>,
    private val showDeleteConfirmDialog: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Casts p1 to PaddingValues, p2 to Composer and p3 to Number before delegating.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // The composer is asked about paddingValues only when bits 0x6 of changed are unset: 4
        // means changed, 2 means same.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // The body may be skipped only when the 0x13 bits of dirty equal 18, meaning the padding
        // was reported same and bit 1 is clear, and the composer also allows skipping.
        if ((dirty and 0x13) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val fillModifier = Modifier.fillMaxSize()
        val paddedModifier = fillModifier.padding(paddingValues)
        // The 8 is used twice: as the vertical padding and as the spacing between list entries.
        val spacing = 8f
        val boxModifier = paddedModifier.padding(horizontal = 16.dp, vertical = spacing.dp)
        val boxPolicy = w.m_2.d(Alignment.TopStart, false)
        val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(boxModifier)
        val nodeFactory = L0.f_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Setters run in a fixed order on the node: layout policy, composition locals, key hash
        // and its applier, then the modifier.
        X.s_2.E(L0.f_2.f, composer, boxPolicy)
        X.s_2.E(L0.f_2.e, composer, locals)
        X.s_2.w(composer, hashCode, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, materialized)
        val boxScope = w.p_2.b
        // An empty list shows only the message. The two branches use different startReplaceGroup keys, so
        // switching between them replaces the content rather than reusing it.
        if (sortedDepartments.isEmpty()) {
            composer.startReplaceGroup(2009252504)
            val textColor = s0.s_2.d
            val styleLocal = T.P5.a
            val textStyle = (composer.consume(styleLocal) as Typography).bodyMedium
            T.s5.b(
                "Secci\u00f3n vac\u00eda de administraci\u00f3n de departamentos.", boxScope.e(Alignment.Center), textColor, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 131064
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(2009668865)
            // The spacing comes from the same 8 used for the vertical padding above.
            val arrangement = Arrangement.spacedBy(spacing.dp)
            composer.startReplaceGroup(1311759335)
            // changedInstance compares sortedDepartments by identity, so a new list with equal
            // names still rebuilds the builder. The non-short-circuit `or` makes sure both change
            // checks always run, keeping the composer's slot reads in the same order.
            val inputsChanged = composer.changedInstance(sortedDepartments) or composer.changed(productsList)
            var rememberedValue = composer.rememberedValue()
            if (inputsChanged || rememberedValue === Composer.Empty) {
                val itemsBuilder = SwitchedUnaryAction(sortedDepartments, productsList, deptoToDelete, showDeleteConfirmDialog, 0)
                composer.updateRememberedValue(itemsBuilder)
                rememberedValue = itemsBuilder
            }
            val listContent = rememberedValue as Function1<Any?, Any?>
            composer.endReplaceGroup()
            // The list gets the unpadded fillMaxSize modifier, because the padding is already on
            // the enclosing node.
            s3.r_2.a(fillModifier, null, null, arrangement, null, null, false, null, listContent, composer, 24582, 494)
            // Closes the branch group 2009668865 after the inner remember group has already been
            // closed.
            composer.endReplaceGroup()
        }
        // Closes the box node opened with startReusableNode above; both branches close their own startReplaceGroup first.
        composer.endNode()
    }

    @Suppress("NAME_SHADOWING")
    companion object {
        @JvmStatic
        fun runAddDepartmentItems(
            list: List<*>,
            productsList: State<Any?>,
            deptoToDelete: MutableState<*>,
            showDeleteConfirmDialog: MutableState<*>,
            lazyColumn: LazyListScope
        ): Unit {
            // Only forwards to addDepartmentItems and returns Unit.
            return addDepartmentItems(list, productsList, deptoToDelete, showDeleteConfirmDialog, lazyColumn)
        }

        @JvmStatic
        private fun addDepartmentItems(
            list: List<*>,
            productsList: State<Any?>,
            deptoToDelete: MutableState<*>,
            showDeleteConfirmDialog: MutableState<*>,
            lazyColumn: LazyListScope
        ): Unit {
            // The header is added before the department entries, so it comes ahead of index 0.
            y.q_2.a(lazyColumn, MainActivityComposableSlots.INSTANCE.departmentsListHeaderSlot())
            val size = list.size
            // Content types are resolved per index through NullContentType, so every department
            // entry gets null.
            val contentType = ItemContentTypeLookup(NullContentType, list)
            // Each entry's lambda reads list by index, so the count passed below and the lookups
            // must come from this same list.
            val itemContent = DepartmentItemContent(list, productsList, deptoToDelete, showDeleteConfirmDialog)
            val composableItem: ComposableLambda = f0.d_2(true, 802480018, itemContent)
            // The item count is list.size. Each index is passed to contentType and to
            // composableItem.
            lazyColumn.r(size, null, contentType, composableItem)
            return Unit
        }
    }
}
