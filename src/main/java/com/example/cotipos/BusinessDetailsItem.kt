/*
 * Renders the business details section as one lazy list item. It reads the ColorScheme from
 * T.m0_2.a and gives T.t_2.d a full-width modifier, 12 dp rounded corners, a color built from the
 * scheme's surface, and a new BusinessDetailsCardContent that holds this item's four constructor
 * values. The Function3 entry casts its untyped arguments and delegates to the typed overload.
 */
package com.example.cotipos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.activity.result.ActivityResultLauncher

class BusinessDetailsItem(
    private val onUpdateBusinessDetails: Function2<Any?, Any?, Any?>,
    private val nameInput: MutableState<*>,
    private val logoUriInput: MutableState<*>,
    private val galleryLauncher: ActivityResultLauncher<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts to LazyItemScope, Composer and Number; an argument of any other type throws
     * ClassCastException, and the result is Unit.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        this.invoke(o1 as LazyItemScope, o2 as Composer, (o3 as Number).toInt())
        return Unit
    }

    /**
     * Same changed test as the card content: skips only with 0x10 set and 0x01 clear.
     */
    public fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val defaultModifier = Modifier.fillMaxWidth()
        // These 12 dp corners are larger than the 8 dp corners of the logo box inside the card.
        val corners = RoundedCornerShape(12.dp)
        val cardTone = T.m0_2.a
        val cardPalette = composer.consume(cardTone) as ColorScheme


        // Each run passes a new BusinessDetailsCardContent holding the same four values, wrapped
        // by startReusableNode.i_2.c under key 1157613334. The card color comes from the theme's p value.
        T.t_2.d(
            defaultModifier,
            corners,
            T.t_2.l(cardPalette.surface.value.toLong(), composer),
            null,
            f0.i_2.c(
                1157613334,
                BusinessDetailsCardContent(
                    onUpdateBusinessDetails = onUpdateBusinessDetails,
                    nameInput = nameInput,
                    logoUriInput = logoUriInput,
                    galleryLauncher = galleryLauncher
                ),
                composer
            ),
            composer,
            196614,
            24
        )
    }
}
