package com.example.cotipos

import T.E4
import T.G4
import T.y4
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape

/**
 * Draws one button per entry of options, in list order. The checked button is the one whose label
 * equals the current roll size.
 */
internal class RollSizeOptionsRow(
    private val options: List<String>,
    private val rollSizeState: MutableState<*>
) : Function3<SingleChoiceSegmentedButtonRowScope, Composer, Int, Unit> {
    override fun invoke(segmentedButtonRowScope: SingleChoiceSegmentedButtonRowScope, composer: Composer, changed: Int) {
                    var changed = changed
                    // If bits 0x6 are clear, they are set from g(segmentedButtonRowScope): 0x4
                    // when it returns true, otherwise 0x2.
                    if (changed and 0x6 == 0) {
                        changed = changed or (if (composer.changed(segmentedButtonRowScope)) 0x4 else 0x2)
                    }
                    // skipToGroupEnd() runs only when bits 0x13 read exactly 0x12 and skipping is true. For example,
                    // changed = 0x12 can reach skipToGroupEnd(), but 0x14 or 0x13 cannot.
                    if (changed and 0x13 == 0x12 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        options.forEachIndexed { index, label ->
                            val size = options.size
                            // Only the outer corners of the first and last buttons stay rounded
                            val baseShape = G4.b(W.E_2.j, composer) as RoundedCornerShape
                            var shape: Shape = baseShape
                            if (size != 1) {
                                // The first button keeps its start corners (topStart, bottomStart)
                                // and the last keeps its end corners (topEnd, bottomEnd); the corners
                                // named in copy are squared.
                                shape = if (index == 0) baseShape.copy(topEnd = E4.i, bottomEnd = E4.i)
                                else if (index == size - 1) baseShape.copy(topStart = E4.i, bottomStart = E4.i)
                                else RectangleShape
                            }
                            // This is an exact string match, so the stored roll size must use the
                            // same text as the label.
                            val checked = rollSize(rollSizeState) == label
                            composer.startReplaceGroup(-194510493)
                            val labelChanged = composer.changed(label)
                            var onClick = composer.rememberedValue()
                            // The handler is rebuilt when label differs or rememberedValue() returns Composer.Empty.
                            // Otherwise the stored lambda is reused.
                            if (labelChanged || onClick == Composer.Empty) {
                                onClick = ContextActionDispatcher(label, 5, rollSizeState)
                                composer.updateRememberedValue(onClick)
                            }
                            composer.endReplaceGroup()
                            // changed and 0xe forwards only bits 0x2 to 0x8, which include the
                            // bits set for segmentedButtonRowScope above.
                            @Suppress("UNCHECKED_CAST")
                            y4.a(
                                segmentedButtonRowScope,
                                checked,
                                onClick as () -> Unit,
                                shape,
                                null,
                                false,
                                null,
                                null,
                                null,
                                null,
                                f0.i_2.c(1092375580, rollSizeLabel(label), composer),
                                composer,
                                changed and 0xe
                            )
                        }
                    }
                }

    companion object {
        @JvmStatic
        fun onRollSizeSelected(rollSizeState: MutableState<*>, it: String) {
            setRollSize(rollSizeState, it)
        }

    }
}
