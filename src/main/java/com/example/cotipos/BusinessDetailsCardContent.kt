package com.example.cotipos

import T.S3_2
import T.W2_2
import java.io.File
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image

class BusinessDetailsCardContent(
    private val onUpdateBusinessDetails: Function2<Any?, Any?, Any?>,
    private val nameInput: MutableState<*>,
    private val logoUriInput: MutableState<*>,
    private val galleryLauncher: ActivityResultLauncher<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The untyped Function3 entry casts the scope, composer and change flags, so an argument of
     * any other type throws ClassCastException before anything is composed; it returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        this.invoke(o1 as ColumnScope, o2 as Composer, (o3 as Number).toInt())
        return Unit
    }

    public fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        // With changed 0x10 and a skipping composer the body is skipped and its slots are left as
        // they were; 0x11, 0x00 or a composer that is not skipping composes everything again.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // This padding belongs to the outer column, so every child, including the logo row, sits
        // 16 dp inside the card edges.
        val defaultModifier = Modifier.padding(16.0.dp)

        // Outer column node
        val format = Arrangement.Top
        val align = Alignment.Start
        val rowLayout = w.q_2.a(format, align, composer, 0)
        val opt = composer.compositeKeyHashCode
        // java.lang.Long.hashCode folds the 64-bit key into an Int by XOR of its high and low
        // halves; for 0x0000000100000002 that gives 1 xor 2 = 3.
        val optional = java.lang.Long.hashCode(opt)
        val entry = composer.currentCompositionLocalMap
        val maker = composer.materialize(defaultModifier)
        val savedLambda = L0.f_2.b
        // Each of the four startReusableNode() calls (column, row, logo box, button column) is matched by one
        // endNode(). The box closes right after the logo, and the rest close in reverse order at the
        // end.
        composer.startReusableNode()

        // On first composition a fresh node is built from savedLambda; on recomposition the node
        // already in this slot is kept and only the updates that follow are applied.
        if (composer.inserting) {
            composer.createNode(savedLambda)
        } else {
            composer.useNode()
        }
        X.s_2.E(L0.f_2.f, composer, rowLayout)
        X.s_2.E(L0.f_2.e, composer, entry)
        X.s_2.w(composer, optional, L0.f_2.g)
        X.s_2.A(composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, maker)
        val provider = nameInputValue(nameInput)
        val modBox = Modifier.fillMaxWidth()
        composer.startReplaceGroup(-1038294866);
        // changed compares by equals with the value stored by the previous call, so a new but
        // equal callback object does not rebuild the dispatcher.
        val contextState = composer.changed(onUpdateBusinessDetails)
        var defValue = composer.rememberedValue()
        // The dispatcher is rebuilt only when g(onUpdateBusinessDetails) is true or nothing is stored yet;
        // otherwise the cached one, holding the same three references, is reused.
        if (contextState || defValue === Composer.Empty) {
            // Only onUpdateBusinessDetails is compared; nameInput and logoUriInput are captured as
            // they were when the dispatcher was built.
            defValue = ScreenLambdaDispatcher(onUpdateBusinessDetails, nameInput, logoUriInput)
            composer.updateRememberedValue(defValue)
        }
        composer.endReplaceGroup()

        // Receives the name text and the remembered dispatcher as a one-argument function, with
        // the label from settingsBusinessNameLabelSlot(); the three trailing ints are fixed
        // constants.
        S3_2.b(
            provider,
            defValue as Function1<Any?, Any?>,
            modBox,
            false,
            false,
            null,
            MainActivityComposableSlots.INSTANCE.settingsBusinessNameLabelSlot(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            true,
            0,
            0,
            null,
            null,
            composer,
            1573248,
            12582912,
            8257464
        )

        // Puts 16 dp between the name component and the logo row, before the row node opens.
        val spacer = Modifier.height(16.0.dp)
        w.b_2.d(composer, spacer)

        // Row with the logo box and the logo actions
        val widthLayout = Modifier.fillMaxWidth()
        val rowSpacing = Arrangement.spacedBy(16.0.dp)
        val centerTop = Alignment.CenterVertically
        // Children of this row get 16 dp gaps and are centered vertically, so the 64 dp box and
        // the button column line up on their middles.
        val choiceLayout = w.e0_2.a(rowSpacing, centerTop, composer, 54)
        val choiceKey = composer.compositeKeyHashCode
        val choiceOpt = java.lang.Long.hashCode(choiceKey)
        val choiceEntry = composer.currentCompositionLocalMap
        val choiceMaker = composer.materialize(widthLayout)

        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(savedLambda)
        } else {
            composer.useNode()
        }
        X.s_2.E(L0.f_2.f, composer, choiceLayout)
        X.s_2.E(L0.f_2.e, composer, choiceEntry)
        setKeyHashAndReconcile(choiceOpt, composer, L0.f_2.g, composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, choiceMaker)
        val modBox2 = Modifier.size(64.0.dp)

        val themeTone = T.m0_2.a
        // consume returns the current value of T.m0_2.a in this composition; if it is not a
        // ColorScheme the cast throws ClassCastException.
        val boxTheme = composer.consume(themeTone) as ColorScheme
        val corners = RoundedCornerShape(8.0.dp)

        // Color.value is a ULong and toLong keeps the same 64 bits, so the packed surfaceVariant
        // color reaches q.z_2.e unchanged, together with the 64 dp size and 8 dp corners.
        val boxModel = q.z_2.e(modBox2, boxTheme.surfaceVariant.value.toLong(), corners)

        // Tapping the logo box opens the gallery
        composer.startReplaceGroup(723523001);
        // changedInstance compares by reference, so any new launcher object, even an equal one,
        // rebuilds this handler.
        val boxContextState = composer.changedInstance(galleryLauncher)
        var boxDefValue = composer.rememberedValue()
        // Built with 0 here and with 1 for the button below. Each is cached separately inside its
        // own startReplaceGroup group.
        if (boxContextState || boxDefValue === Composer.Empty) {
            boxDefValue = PreferenceActionDispatcher(galleryLauncher, 0)
            composer.updateRememberedValue(boxDefValue)
        }
        composer.endReplaceGroup()

        val modelWithAction = q.z_2.h(boxModel, false, null, boxDefValue as Function0<Any?>, 15)

        val boxIdentity = w.m_2.d(Alignment.Center, false)
        val boxOpt = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val boxEntry = composer.currentCompositionLocalMap
        val boxMaker = composer.materialize(modelWithAction)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(savedLambda)
        } else {
            composer.useNode()
        }
        X.s_2.E(L0.f_2.f, composer, boxIdentity)
        X.s_2.E(L0.f_2.e, composer, boxEntry)
        setKeyHashAndReconcile(boxOpt, composer, L0.f_2.g, composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, boxMaker)
        val boxUri = logoUriInputValue(logoUriInput)
        // isBlank is true for an empty or whitespace-only value, so a value of " " takes the
        // Icons.Filled.Image branch just like no logo.
        val isLogoBlank: Boolean = boxUri.isBlank()

        // When isBlank() returns false, the stored value is passed to d2.s_2.b; otherwise W2_2.a gets
        // Icons.Filled.Image and the theme's s value.
        if (!isLogoBlank) {
            // Each branch has its own group key, so switching between logo and icon replaces the
            // group contents instead of matching one branch's slots against the other's.
            composer.startReplaceGroup(1477357336);
            val defaultWebSize = Modifier.fillMaxSize()
            val boundarySpec = RoundedCornerShape(8.0.dp)
            val contentDescription = "Logo del negocio"
            // d2.s_2.b gets the logo value, a content description and a full-size modifier clipped
            // to the same 8 dp corners as the box.
            d2.s_2.b(
                logoUriInputValue(logoUriInput),
                contentDescription,
                defaultWebSize.clip(boundarySpec),
                composer
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1477821716);
            val iconCanvas = Icons.Filled.Image
            // The icon color is the scheme's onSurfaceVariant, packed into a Long the same way as
            // the box color.
            val baseTheme = (composer.consume(themeTone) as ColorScheme).onSurfaceVariant.value.toLong()

            W2_2.a(
                iconCanvas,
                null,
                null,
                baseTheme,
                composer,
                0x30,
                0x4
            )
            composer.endReplaceGroup()
        }
        // Closing the box here makes the button column opened next the row's second child rather
        // than a child of the box.
        composer.endNode()
        // Column with the logo buttons
        val formSpacing = Arrangement.spacedBy(4.0.dp)
        // Children stack with 4 dp gaps and use the same Start alignment as the outer column.
        val vertLayout = w.q_2.a(formSpacing, align, composer, 6)

        val vertOpt = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val vertEntry = composer.currentCompositionLocalMap
        val vertMaker = composer.materialize(Modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(savedLambda)
        } else {
            composer.useNode()
        }

        X.s_2.E(L0.f_2.f, composer, vertLayout)
        X.s_2.E(L0.f_2.e, composer, vertEntry)
        setKeyHashAndReconcile(vertOpt, composer, L0.f_2.g, composer, L0.f_2.h)
        X.s_2.E(L0.f_2.d, composer, vertMaker)
        composer.startReplaceGroup(1987345912);
        // Same identity test as the box handler, but inside its own group, so the two dispatchers
        // are cached and rebuilt independently.
        val funContextState = composer.changedInstance(galleryLauncher)
        var funDefValue = composer.rememberedValue()
        if (funContextState || funDefValue === Composer.Empty) {
            funDefValue = PreferenceActionDispatcher(galleryLauncher, 1)
            composer.updateRememberedValue(funDefValue)
        }
        composer.endReplaceGroup()

        // Gets the launcher handler built with 1 and the choose-logo label; it is composed whether
        // or not a logo is set.
        T.t_2.b(
            funDefValue as Function0<Any?>,
            null,
            false,
            null,
            null,
            null,
            null,
            MainActivityComposableSlots.INSTANCE.settingsChooseLogoLabelSlot(),
            composer,
            805306368,
            510
        )
        // Remove button, shown only when a logo is set
        composer.startReplaceGroup(1987350203);
        // The logo value is read again and tested the same way as for the box, so the remove
        // action appears exactly when the logo image is shown.
        val innerUri = logoUriInputValue(logoUriInput)
        val innerBlank: Boolean = innerUri.isBlank()

        // With a blank logo the inner group and T.t_2.k are skipped, but the outer group still
        // opens and closes, so the slot layout keeps the same shape.
        if (!innerBlank) {
            composer.startReplaceGroup(1987354168);
            val isClickContextState = composer.changed(onUpdateBusinessDetails)
            var clickDefValue = composer.rememberedValue()
            // Rebuilt on the same g(onUpdateBusinessDetails) test as the name handler.
            if (isClickContextState || clickDefValue === Composer.Empty) {
                // Arguments here are callback, logo state, then name state, while
                // ScreenLambdaDispatcher takes name before logo.
                clickDefValue = ComposeActionDispatcher(onUpdateBusinessDetails, logoUriInput, nameInput, 6)
                composer.updateRememberedValue(clickDefValue)
            }
            composer.endReplaceGroup()
            // Only horizontal padding is set; the vertical padding defaults to 0 dp.
            val clearFontSize = PaddingValues(horizontal = 4.0.dp)
            T.t_2.k(
                clickDefValue as Function0<Any?>,
                null,
                false,
                null,
                null,
                clearFontSize,
                MainActivityComposableSlots.INSTANCE.settingsRemoveLogoLabelSlot(),
                composer,
                817889280,
                382
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
        composer.endNode()
        composer.endNode()
    }

    companion object {
        fun launchLogoPicker(launcher: ActivityResultLauncher<Any?>) {
            launcher.launch("image/*")
        }

        /**
         * Same launch input as launchLogoPicker.
         */
        fun launchImagePicker(launcher: ActivityResultLauncher<Any?>) {
            launcher.launch("image/*")
        }

        /**
         * The file step runs first and can never stop the rest: any Exception from building,
         * checking or deleting the file is printed and swallowed, and the result of delete() is
         * ignored, so the logo state is still cleared and the callback still runs.
         */
        fun clearBusinessLogo(onUpdate: Function2<Any?, Any?, Any?>, logoUri: MutableState<*>, nameInput: MutableState<*>) {
            try {
                val logoPath = logoUriInputValue(logoUri)
                val storedFile = File(logoPath)
                if (storedFile.exists()) {
                    storedFile.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            setLogoUriInputValue(logoUri, "")
            val nameText = nameInputValue(nameInput)
            // Callback arguments are name then logo, the same order onBusinessNameChanged uses.
            onUpdate(nameText, "")
        }

        fun onBusinessNameChanged(onUpdate: Function2<Any?, Any?, Any?>, nameInput: MutableState<*>, logoUri: MutableState<*>, newText: String) {
            // The new name is stored before the callback runs, and the logo text passed with it is
            // whatever logoUri holds at that moment.
            setNameInputValue(nameInput, newText)
            val logoText = logoUriInputValue(logoUri)
            onUpdate(newText, logoText)
        }
    }
}
