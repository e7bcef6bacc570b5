// Stand-in for the minified names of androidx.compose.ui.node (package L0): ComposeUiNode.Companion (f_2)
// and ComposeUiNode (g_2).
// ComposeUiNode is internal in ui (published for its inline Layout), so here the node type is seen as Any.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package L0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode


/** ComposeUiNode.Companion */
object f_2 {
    /** Constructor */
    val b: () -> Any get() = ComposeUiNode.Constructor
    /** SetModifier */
    val d: Any.(Modifier) -> Unit get() = ComposeUiNode.SetModifier as Any.(Modifier) -> Unit
    /** SetResolvedCompositionLocals */
    val e: Any.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals as Any.(CompositionLocalMap) -> Unit
    /** SetMeasurePolicy */
    val f: Any.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy as Any.(MeasurePolicy) -> Unit
    /** SetCompositeKeyHash */
    val g: Any.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash as Any.(Int) -> Unit
    /**
     * ApplyOnDeactivatedNodeAssertion, the reconcile step of newer ui versions. ui 1.9.3 has no such
     * step (its Layout does nothing there), so the block does nothing.
     */
    val h: Any.() -> Unit = {}
}

/** ComposeUiNode */
object g_2 {
    /** Companion */
    val a: Any get() = ComposeUiNode.Companion
}
