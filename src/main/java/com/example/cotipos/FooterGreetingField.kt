/*
 * Renders the footer greeting as a text field inside a lazy list item, called by Compose with the
 * item scope, the composer and change flags. Each pass that is not skipped reads the current text
 * from the shared MutableState, reuses or creates one remembered change handler built on that same
 * state, and passes both to S3_2.b. The label and icon slots come from
 * MainActivityComposableSlots. The companion offers a static way to write a new greeting into the
 * state.
 */
package com.example.cotipos

import T.S3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Holds the one state object that both the displayed text and the remembered handler are built
 * from.
 */
internal class FooterGreetingField(
    private val footerGreetingState: MutableState<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
                // skipToGroupEnd() runs only when bits 0x11 of changed read exactly 0x10 and skipping is true.
                if (changed and 0x11 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The text is read again on every pass that is not skipped, so the field
                    // reflects the current value of the state.
                    val text = footerGreeting(footerGreetingState)
                    val modifier = Modifier.fillMaxWidth()
                    // This group key must pair with the endReplaceGroup below so the remembered
                    // handler is kept in its own slot across recompositions.
                    composer.startReplaceGroup(89895194)
                    var onValueChange = composer.rememberedValue()
                    // The handler is built only when rememberedValue() returns Composer.Empty. No key is compared, so
                    // any other stored lambda is reused as it is.
                    if (onValueChange == Composer.Empty) {
                        onValueChange = SwitchedStringFunction(footerGreetingState, 12)
                        // Storing the handler here means later passes find it in rememberedValue()
                        // and do not build it again.
                        composer.updateRememberedValue(onValueChange)
                    }
                    // This closes the startReplaceGroup(89895194) opened above, before S3_2.b is called.
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    S3_2.b(
                        text,
                        onValueChange as (String) -> Unit,
                        modifier,
                        false,
                        false,
                        null,
                        MainActivityComposableSlots.ticketSettingsGreetingLabelSlot,
                        null,
                        MainActivityComposableSlots.ticketSettingsGreetingIconSlot,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        102236592,
                        0,
                        8388280
                    )
                }
            }

    companion object {
        @JvmStatic
        fun onFooterGreetingChanged(footerGreetingState: MutableState<*>, it: String) {
            // The string is passed on to setFooterGreeting unchanged, with no check for empty
            // input.
            setFooterGreeting(footerGreetingState, it)
        }

    }
}
