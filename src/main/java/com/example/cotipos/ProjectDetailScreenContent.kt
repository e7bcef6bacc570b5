/*
 * Builds the add-ingredient form of the project detail screen as a column with 8 dp spacing,
 * holding a search field, a 180 dp box that lists the insumos matching the query, and a decimal
 * amount field. The query, selected id and amount live in the MutableState objects passed to the
 * constructor; composition reads them and the remembered callbacks write them. The class is itself
 * a two-argument function taking a Composer and change flags, so it can be handed over as
 * composable content. The companion's buildInsumoList adds one row per product to a LazyListScope.
 * Every startReusableNode is closed by an endNode and every startReplaceGroup by an
 * endReplaceGroup, so these pairs must stay balanced when steps are added or removed.
 */
package com.example.cotipos

import T.S3_2
import T.b4_2
import T.s5
import y.r
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * allInsumos is the unfiltered product list; filtering and sorting happen inside invoke, so
 * callers pass the full list.
 */
class ProjectDetailScreenContent(
    private val searchQuery: MutableState<*>,
    private val allInsumos: List<ProductEntity>,
    private val selectedInsumoId: MutableIntState,
    private val amountInput: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    companion object {
        @JvmStatic
        private fun onSearchQueryChange(searchQuery: MutableState<*>, it: String): Unit {
            setSearchQuery(searchQuery, it)
            return Unit
        }

        // One selectable row per insumo: clicking the row or its radio button selects it
        @JvmStatic
        fun buildInsumoList(list: List<ProductEntity>, selectedInsumoId: MutableIntState, scope: LazyListScope): Unit {
            // Every row gets a null content type; the list lookup in itemContentType only turns
            // the index into an element.
            val contentType: (Any?) -> Any? = { null }
            val size = list.size
            val itemContentType: (Any?) -> Any? = { index -> contentType.invoke(list[(index as Number).toInt()]) }
            // The item content receives its scope, index, composer and change flags as untyped
            // values and casts each one.
            val itemContent: (Any?, Any?, Any?, Any?) -> Any? = { itemScope, index, itemComposer, itemChanged ->
                val position = (index as Number).toInt()
                val composer = itemComposer as Composer
                val changed = (itemChanged as Number).toInt()
                var flags = changed
                if ((changed and 6) == 0) {
                    // When the caller's flags say nothing about the item scope (bits 1 and 2
                    // clear), flags records 4 if the composer sees the scope as changed and 2 if
                    // not; for example changed = 0 with an unchanged scope gives flags = 2.
                    flags = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    // The position is handled the same way with 32 or 16, so flags = 2 with an
                    // unchanged position becomes 18.
                    flags = flags or (if (composer.changed(position)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    // Rows read their entity by position from the same list whose size was
                    // registered with the scope.
                    val entity = list[position]
                    composer.startReplaceGroup(-2090297146)
                    val rowBase = Modifier.fillMaxWidth()
                    composer.startReplaceGroup(1318049407)
                    val entityChanged = composer.changed(entity)
                    var onRowClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The click action is rebuilt only when the entity changes or the slot is
                    // still empty, so each row keeps one action that sets the selection to that
                    // entity's id.
                    if (entityChanged || onRowClick === empty) {
                        onRowClick = {
                            setSelectedInsumoId(selectedInsumoId, entity.id)
                            Unit
                        }
                        composer.updateRememberedValue(onRowClick)
                    }
                    composer.endReplaceGroup()
                    // The full-width row modifier is passed together with the remembered row
                    // action and then padded by 4 dp vertically.
                    val rowModifier = q.z_2.h(rowBase, false, null, onRowClick as Function0<Any?>, 15).padding(vertical = 4.dp)
                    val rowPolicy = w.e0_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val rowConstructor = L0.f_2.b
                    // A new node is created only while inserting; otherwise the node already in
                    // this slot is reused, and the following calls apply the policy, local map,
                    // key hash and modifier computed above.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    X.s_2.E(L0.f_2.f, composer, rowPolicy)
                    X.s_2.E(L0.f_2.e, composer, rowLocalMap)
                    X.s_2.w(composer, rowKeyHash, L0.f_2.g)
                    X.s_2.A(composer, L0.f_2.h)
                    X.s_2.E(L0.f_2.d, composer, rowMaterialized)
                    // Selection is by id, so with a selected id of 5 only rows whose entity id is
                    // 5 are marked, and none are marked if no id matches.
                    val selected = getSelectedInsumoId(selectedInsumoId) == entity.id
                    composer.startReplaceGroup(-1388775874)
                    val entityChangedAgain = composer.changed(entity)
                    var onRadioClick = composer.rememberedValue()
                    // The second action sits in its own group and slot, separate from the row
                    // action, although both set the same id.
                    if (entityChangedAgain || onRadioClick === empty) {
                        onRadioClick = {
                            setSelectedInsumoId(selectedInsumoId, entity.id)
                            Unit
                        }
                        composer.updateRememberedValue(onRadioClick)
                    }
                    composer.endReplaceGroup()
                    b4_2.a(selected, onRadioClick as Function0<Any?>, null, false, null, composer, 0)
                    s5.b(entity.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // When shouldExecute says nothing changed, the row's earlier output is kept as
                    // it is.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            val composable: ComposableLambda = f0.d_2(true, 802480018, itemContent)
            (scope as LazyListScope).r(size, null, itemContentType, composable)
            return Unit
        }

        @JvmStatic
        private fun onAmountInputChange(amountInput: MutableState<*>, it: String): Unit {
            setAmountInput(amountInput, it)
            return Unit
        }
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // o1 must be a Composer and o2 a Number; anything else throws a ClassCastException.
        invoke(o1 as Composer, (o2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // The body may be skipped only when the low two bits of changed equal 2, e.g. changed = 6. Values such
        // as 0, 1 or 3 always build the content.
        if ((changed and 3) == 2) {
            // Even with those flags, the body is skipped only while the composer reports it is
            // skipping.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = Modifier
        val columnModifier = modifier.fillMaxWidth()
        val spacing = Arrangement.spacedBy(8.dp)
        // The 8 dp spacing separates the search field, the list box and the amount field.
        val columnPolicy = w.q_2.a(spacing, Alignment.Start, composer, 6)
        val columnKeyHash = composer.compositeKeyHashCode.hashCode()
        val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(columnModifier)
        val constructor = L0.f_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = L0.f_2.f
        X.s_2.E(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = L0.f_2.e
        X.s_2.E(setLocalMap, composer, columnLocalMap)
        val setCompositeKeyHash = L0.f_2.g
        X.s_2.w(composer, columnKeyHash, setCompositeKeyHash)
        val applyOnDeactivated = L0.f_2.h
        X.s_2.A(composer, applyOnDeactivated)
        val setModifier = L0.f_2.d
        X.s_2.E(setModifier, composer, columnMaterialized)

        // Search field
        val query = getSearchQuery(searchQuery)
        val searchModifier = modifier.fillMaxWidth()
        composer.startReplaceGroup(-702140164)
        var onQueryChange = composer.rememberedValue()
        val empty = Composer.Empty
        // With no key checked, the callback is created on first composition and reused afterwards,
        // so it keeps the searchQuery state it captured then; the amount field uses 1 where this
        // one uses 0.
        if (onQueryChange === empty) {
            onQueryChange = SwitchedStringFunction(searchQuery, 0)
            composer.updateRememberedValue(onQueryChange)
        }
        composer.endReplaceGroup()
        S3_2.b(query, onQueryChange as Function1<Any?, Any?>, searchModifier, false, false, null, MainActivityComposableSlots.INSTANCE.projectDetailSupplySearchLabelSlot(), null, null, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464)

        // Fixed-height box holding the insumo list
        val boxModifier = modifier.height(180.dp)
        // The list box has a fixed height of 180 dp, so the list and the empty message both fit
        // into that space.
        val boxPolicy: MeasurePolicy = w.m_2.d(Alignment.TopStart, false)
        val boxKeyHash = composer.compositeKeyHashCode.hashCode()
        val boxLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
        val boxMaterialized = composer.materialize(boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        X.s_2.E(setMeasurePolicy, composer, boxPolicy)
        X.s_2.E(setLocalMap, composer, boxLocalMap)
        setKeyHashAndReconcile(boxKeyHash, composer, setCompositeKeyHash, composer, applyOnDeactivated)
        X.s_2.E(setModifier, composer, boxMaterialized)

        // Insumos whose name contains the query (ignoring case), sorted by lowercase name;
        // recomputed only when the list or the query changes
        val currentQuery = getSearchQuery(searchQuery)
        composer.startReplaceGroup(-239276310)
        val insumosChanged = composer.changed(allInsumos)
        // Kotlin's or on Booleans evaluates both sides, so both changed checks always run and the
        // remembered slots stay in the same order on every composition.
        val invalid = composer.changed(currentQuery) or insumosChanged
        var filtered = composer.rememberedValue()
        if (invalid || filtered === empty) {
            val matches = ArrayList<ProductEntity>()
            for (item in allInsumos) {
                // The match ignores case, so the query "har" keeps both "Harina" and "harina
                // integral", and an empty query keeps every product.
                if (item.name.contains(getSearchQuery(searchQuery), true)) {
                    matches.add(item)
                }
            }
            // Comparing lowercase names puts "azúcar" before "Harina" even though a plain
            // comparison would place uppercase "H" first; sortedWith is stable, so equal names
            // keep their filtered order.
            filtered = matches.sortedWith(Comparator<ProductEntity> { first, second ->
                val firstName = first.name.lowercase()
                val secondName = second.name.lowercase()
                compareValues(firstName, secondName)
            })
            composer.updateRememberedValue(filtered)
        }
        @Suppress("UNCHECKED_CAST")
        val list = filtered as List<ProductEntity>
        composer.endReplaceGroup()
        // With no matches, a message centred in a full-size box replaces the list.
        if (list.isEmpty()) {
            composer.startReplaceGroup(1172693988)
            val emptyModifier = Modifier.fillMaxSize()
            val emptyPolicy: MeasurePolicy = w.m_2.d(Alignment.Center, false)
            val emptyKeyHash = composer.compositeKeyHashCode.hashCode()
            val emptyLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val emptyMaterialized = composer.materialize(emptyModifier)
            val emptyConstructor = L0.f_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(emptyConstructor)
            } else {
                composer.useNode()
            }
            X.s_2.E(L0.f_2.f, composer, emptyPolicy)
            X.s_2.E(L0.f_2.e, composer, emptyLocalMap)
            X.s_2.w(composer, emptyKeyHash, L0.f_2.g)
            X.s_2.A(composer, L0.f_2.h)
            X.s_2.E(L0.f_2.d, composer, emptyMaterialized)
            s5.b("No se encontraron insumos", null, s0.s_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138)
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1173060594)
            composer.startReplaceGroup(-239252755)
            // changedInstance compares by identity, and filtered is a new list only when the query
            // or insumos changed, so the list content is rebuilt exactly then.
            val listChanged = composer.changedInstance(list)
            var listContent = composer.rememberedValue()
            if (listChanged || listContent === empty) {
                // The content captures the filtered list and the selected id state.
                listContent = SwitchedPairFunction(list, 0, selectedInsumoId)
                composer.updateRememberedValue(listContent)
            }
            composer.endReplaceGroup()
            s3.r_2.a(null, null, null, null, null, null, false, null, listContent as Function1<Any?, Any?>, composer, 0, 511)
            composer.endReplaceGroup()
        }
        // Closes the 180 dp box opened for the list.
        composer.endNode()

        // Amount field
        val amount = getAmountInput(amountInput)
        val amountModifier = modifier.fillMaxWidth()
        // The decimal keyboard only affects input; the amount stays a string and is not parsed
        // here.
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        composer.startReplaceGroup(-702066436)
        var onAmountChange = composer.rememberedValue()
        // Like the search callback, this one is created once on first composition and then reused.
        if (onAmountChange === empty) {
            onAmountChange = SwitchedStringFunction(amountInput, 1)
            composer.updateRememberedValue(onAmountChange)
        }
        composer.endReplaceGroup()
        S3_2.b(amount, onAmountChange as Function1<Any?, Any?>, amountModifier, false, false, null, MainActivityComposableSlots.INSTANCE.projectDetailAmountLabelSlot(), null, null, null, null, null, null, keyboardOptions, null, false, 0, 0, null, null, composer, 1573296, 196608, 8355768)
        // Closes the column node opened at the start of invoke.
        composer.endNode()
    }
}
