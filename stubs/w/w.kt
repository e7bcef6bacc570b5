// Stand-in for the minified names of androidx.compose.foundation.layout (package w): the layout types,
// Arrangement (i_2), PaddingKt + SpacerKt (b_2), SizeKt (j0_2), BoxScopeInstance (p_2), the element
// constructors (C_2, Q, a0_2). RowKt (e0_2), ColumnKt (q_2) and BoxKt (m_2) are in w/*.java. Dp values
// are Floats, as in the compiled calls; some files write them as Int literals, read as dp too.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

typealias Y_2 = PaddingValues
typealias s_2 = ColumnScope
typealias g0_2 = RowScope
/** RowMeasurePolicy, ColumnMeasurePolicy, FillElement, Arrangement.SpacedAligned are internal: their public supertypes stand for them. */
typealias f0_2 = MeasurePolicy
typealias r_2 = MeasurePolicy
typealias z_2 = Modifier
typealias g_2 = Arrangement.HorizontalOrVertical

private fun dp(value: Number): Dp = value.toFloat().dp

/** HorizontalAlignElement(alignment): Modifier.align(alignment) inside a Column. */
fun C_2(alignment: Alignment.Horizontal): Modifier = HorizontalAlignElement(alignment)
/** LayoutWeightElement(weight, fill): Modifier.weight(weight, fill). */
fun Q(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)
/** PaddingValuesImpl(start, top, end, bottom) */
fun a0_2(start: Number, top: Number, end: Number, bottom: Number): PaddingValues =
    PaddingValues(dp(start), dp(top), dp(end), dp(bottom))

/** BoxScopeInstance */
object p_2 {
    /** INSTANCE */
    val b: p_2 get() = this
    /** Modifier.align(alignment) */
    fun e(alignment: Alignment): Modifier = with(BoxScopeInstance) { Modifier.align(alignment) }
}

/** Arrangement */
object i_2 {
    val a: Arrangement.Horizontal get() = Arrangement.Start
    val b: Arrangement.Horizontal get() = Arrangement.End
    val c: Arrangement.Vertical get() = Arrangement.Top
    val e: Arrangement.HorizontalOrVertical get() = Arrangement.Center
    val g: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
    /** spacedBy(space) */
    fun h(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp(space))
}

/** PaddingKt and SpacerKt */
object b_2 {
    /** padding(all) */
    fun o(modifier: Modifier, all: Number): Modifier = modifier.padding(dp(all))
    /** padding(horizontal, vertical) */
    fun p(modifier: Modifier, horizontal: Number, vertical: Number): Modifier = modifier.padding(dp(horizontal), dp(vertical))
    /** padding(horizontal, vertical); a set $default bit leaves that side at 0.dp. */
    fun q(modifier: Modifier, horizontal: Number, vertical: Number, default: Int): Modifier = modifier.padding(
        horizontal = if (default and 1 != 0) 0.dp else dp(horizontal),
        vertical = if (default and 2 != 0) 0.dp else dp(vertical),
    )
    /** padding(start, top, end, bottom); a set $default bit leaves that side at 0.dp. */
    fun r(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, default: Int): Modifier = modifier.padding(
        start = if (default and 1 != 0) 0.dp else dp(start),
        top = if (default and 2 != 0) 0.dp else dp(top),
        end = if (default and 4 != 0) 0.dp else dp(end),
        bottom = if (default and 8 != 0) 0.dp else dp(bottom),
    )
    /** padding(paddingValues) */
    fun n(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
    /** PaddingValues(horizontal, vertical); a set $default bit leaves that side at 0.dp. */
    fun a(horizontal: Number, default: Int): PaddingValues =
        PaddingValues(horizontal = if (default and 1 != 0) 0.dp else dp(horizontal), vertical = 0.dp)
    /** Spacer(modifier) */
    fun d(composer: Composer?, modifier: Modifier) = SpacerCall.spacer(modifier, composer)
}

/** SizeKt */
object j0_2 {
    /** fillMaxWidth(fraction) */
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /** FillWholeMaxSize: Modifier.fillMaxSize() */
    val c: Modifier get() = Modifier.fillMaxSize()
    /** height(height) */
    fun f(modifier: Modifier, height: Number): Modifier = modifier.height(dp(height))
    /** heightIn(min, max); a set $default bit leaves that bound unspecified. */
    fun h(modifier: Modifier, min: Number, max: Number, default: Int): Modifier = modifier.heightIn(
        min = if (default and 1 != 0) Dp.Unspecified else dp(min),
        max = if (default and 2 != 0) Dp.Unspecified else dp(max),
    )
    /** size(size) */
    fun n(modifier: Modifier, size: Number): Modifier = modifier.size(dp(size))
    /** width(width) */
    fun r(modifier: Modifier, width: Number): Modifier = modifier.width(dp(width))
}
