// Stand-in for the minified names of androidx.compose.foundation.layout (package w): BoxScopeInstance
// (p_2), SpacerKt (b_2) and the internal element constructors (C_2, Q). RowKt (e0_2), ColumnKt (q_2)
// and BoxKt (m_2) are in w/*.java.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package w

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** HorizontalAlignElement(alignment): Modifier.align(alignment) inside a Column. */
fun C_2(alignment: Alignment.Horizontal): Modifier = HorizontalAlignElement(alignment)
/** LayoutWeightElement(weight, fill): Modifier.weight(weight, fill). */
fun Q(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)

/** BoxScopeInstance */
object p_2 {
    /** INSTANCE */
    val b: p_2 get() = this
    /** Modifier.align(alignment) */
    fun e(alignment: Alignment): Modifier = with(BoxScopeInstance) { Modifier.align(alignment) }
}

/** SpacerKt */
object b_2 {
    /** Spacer(modifier) */
    fun d(composer: Composer?, modifier: Modifier) = SpacerCall.spacer(modifier, composer)
}
