// Stand-in for the minified names of androidx.compose.material3 (package T). The files call these
// with the composer and the `$changed`/`$default` ints that the Compose compiler adds; each member
// below runs the real composable through T.composed. A set `$default` bit means the argument passed
// is a placeholder and the real default is used. Inline classes come as their raw values: colors
// as the packed Long of Color, text units as the packed Long of TextUnit, dp as Float.
// The Java files of this package (m0_2, P5, E4, G4) reach members that material3 keeps internal.
@file:Suppress("UNCHECKED_CAST")

package T

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material3.LocalTextStyle


/** Runs a composable with the composer its caller holds and returns its result. */
fun <R> composed(composer: Composer?, block: @Composable () -> R): R =
    (block as (Composer, Int) -> R).invoke(composer!!, 1)

/** Calls composable content `(Composer, Int)`. */
@Composable
internal fun Content(content: Any?) {
    content.uncheckedAs<Function2<Any?, Any?, Any?>>().invoke(currentComposer, 0)
}

/** Calls scoped composable content `(Scope, Composer, Int)`. */
@Composable
internal fun Content(scope: Any?, content: Any?) {
    content.uncheckedAs<Function3<Any?, Any?, Any?, Any?>>().invoke(scope, currentComposer, 0)
}

/** A cast that skips Kotlin's function-arity check, which a ComposableLambda (every arity at once) fails. */
@Suppress("UNCHECKED_CAST")
internal fun <F> Any?.uncheckedAs(): F = this as F

internal fun slot(content: Any?): (@Composable () -> Unit)? = content?.let { { Content(it) } }

internal fun isDefault(mask: Int, bit: Int) = mask and (1 shl bit) != 0

internal fun color(packed: Long) = Color(packed.toULong())

/** A text unit as the files hand it in: its packed Long, or a TextUnit where a stand-in returns one. */
internal fun textUnit(unit: Any?): TextUnit {
    if (unit is TextUnit) return unit
    val packed = unit as Long
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

internal fun overflow(value: Int) = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

internal fun click(f: Function0<*>?): () -> Unit = { f!!.invoke() }

/** TextKt: b = Text(String, ...) with 13 of its 18 parameters (autoSize, fontStyle, fontFamily, textDecoration, onTextLayout trimmed). */
object s5 {
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Any?, fontWeight: FontWeight?, letterSpacing: Any?,
        textAlign: TextAlign?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, default: Int,
    ) = composed(composer) {
        val d = default
        Text(
            text = text!!,
            modifier = if (isDefault(d, 1)) Modifier else modifier!!,
            color = if (isDefault(d, 2)) Color.Unspecified else color(color),
            fontSize = if (isDefault(d, 4)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (isDefault(d, 6)) null else fontWeight,
            letterSpacing = if (isDefault(d, 8)) TextUnit.Unspecified else textUnit(letterSpacing),
            textAlign = if (isDefault(d, 10)) null else textAlign,
            lineHeight = if (isDefault(d, 11)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (isDefault(d, 12)) TextOverflow.Clip else overflow(overflow),
            softWrap = if (isDefault(d, 13)) true else softWrap,
            maxLines = if (isDefault(d, 14)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(d, 15)) 1 else minLines,
            style = if (isDefault(d, 17)) LocalTextStyle.current else style!!,
        )
    }
}

/**
 * OutlinedTextFieldKt: b = OutlinedTextField(value: String, ...). Argument slots 10-11 (two of
 * prefix/suffix/supportingText) and 18-19 (two of interactionSource/shape/colors) are null with their
 * default bits set at every call site, so they take the defaults. isError is trimmed.
 */
object S3_2 {
    fun b(
        value: String?, onValueChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        slot10: Any?, slot11: Any?, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int, slot18: Any?, slot19: Any?,
        composer: Composer?, changed: Int, changed1: Int, default: Int,
    ) = composed(composer) {
        val d = default
        OutlinedTextField(
            value = value!!,
            onValueChange = { (onValueChange as (String) -> Any?)(it) },
            modifier = if (isDefault(d, 2)) Modifier else modifier!!,
            enabled = if (isDefault(d, 3)) true else enabled,
            readOnly = if (isDefault(d, 4)) false else readOnly,
            textStyle = if (isDefault(d, 5)) LocalTextStyle.current else textStyle!!,
            label = if (isDefault(d, 6)) null else slot(label),
            placeholder = if (isDefault(d, 7)) null else slot(placeholder),
            leadingIcon = if (isDefault(d, 8)) null else slot(leadingIcon),
            trailingIcon = if (isDefault(d, 9)) null else slot(trailingIcon),
            visualTransformation = if (isDefault(d, 14)) VisualTransformation.None else visualTransformation!!,
            keyboardOptions = if (isDefault(d, 15)) KeyboardOptions.Default else keyboardOptions!!,
            keyboardActions = if (isDefault(d, 16)) KeyboardActions.Default else keyboardActions!!,
            singleLine = if (isDefault(d, 17)) false else singleLine,
            maxLines = if (isDefault(d, 18)) (if (singleLine && !isDefault(d, 17)) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (isDefault(d, 19)) 1 else minLines,
        )
    }
}

/** IconKt: a = Icon(imageVector, contentDescription, modifier, tint). */
object W2_2 {
    fun a(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, default: Int) =
        composed(composer) {
            Icon(
                imageVector = imageVector!!,
                contentDescription = contentDescription,
                modifier = if (isDefault(default, 2)) Modifier else modifier!!,
                tint = if (isDefault(default, 3)) LocalContentColor.current else color(tint),
            )
        }
}

/**
 * Merged holder: ButtonKt, CardKt, CardDefaults, DividerKt, IconButtonKt, MaterialTheme.
 * Slots that every call site leaves null with the default bit set (Button's elevation/border/
 * interactionSource slot, Card's border, IconButton's colors/interactionSource/shape) take the defaults.
 */
object t_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation-or-border, contentPadding, content). */
    fun b(
        onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, slot5: Any?,
        contentPadding: PaddingValues?, content: Any?, composer: Composer?, changed: Int, default: Int,
    ) = composed(composer) {
        val d = default
        Button(
            onClick = click(onClick),
            modifier = if (isDefault(d, 1)) Modifier else modifier!!,
            enabled = if (isDefault(d, 2)) true else enabled,
            shape = if (isDefault(d, 3)) ButtonDefaults.shape else shape!!,
            colors = if (isDefault(d, 4)) ButtonDefaults.buttonColors() else colors!!,
            contentPadding = if (isDefault(d, 7)) ButtonDefaults.ContentPadding else contentPadding!!,
        ) { Content(this, content) }
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    fun k(
        onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        contentPadding: PaddingValues?, content: Any?, composer: Composer?, changed: Int, default: Int,
    ) = composed(composer) {
        val d = default
        TextButton(
            onClick = click(onClick),
            modifier = if (isDefault(d, 1)) Modifier else modifier!!,
            enabled = if (isDefault(d, 2)) true else enabled,
            shape = if (isDefault(d, 3)) ButtonDefaults.textShape else shape!!,
            colors = if (isDefault(d, 4)) ButtonDefaults.textButtonColors() else colors!!,
            contentPadding = if (isDefault(d, 7)) ButtonDefaults.TextButtonContentPadding else contentPadding!!,
        ) { Content(this, content) }
    }

    /** Card(modifier, shape, colors, elevation, content); border trimmed. */
    fun d(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Any?, content: Any?, composer: Composer?, changed: Int, default: Int) =
        composed(composer) {
            val d = default
            Card(
                modifier = if (isDefault(d, 0)) Modifier else modifier!!,
                shape = if (isDefault(d, 1)) CardDefaults.shape else shape!!,
                colors = if (isDefault(d, 2)) CardDefaults.cardColors() else colors!!,
                elevation = if (isDefault(d, 3)) CardDefaults.cardElevation() else elevation(elevation),
            ) { Content(this, content) }
        }

    /** Card(onClick, modifier, enabled, shape, colors, one of elevation/border/interactionSource, content). */
    fun c(
        onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: CardColors?, slot5: Any?,
        content: Any?, composer: Composer?, changed: Int, default: Int,
    ) = composed(composer) {
        val d = default
        Card(
            onClick = click(onClick),
            modifier = if (isDefault(d, 1)) Modifier else modifier!!,
            enabled = if (isDefault(d, 2)) true else enabled,
            shape = if (isDefault(d, 3)) CardDefaults.shape else shape!!,
            colors = if (isDefault(d, 4)) CardDefaults.cardColors() else colors!!,
        ) { Content(this, content) }
    }

    /** HorizontalDivider(modifier, thickness, color). */
    fun f(modifier: Modifier?, thickness: Float, color: Long, composer: Composer?, changed: Int, default: Int) =
        composed(composer) {
            val d = default
            HorizontalDivider(
                modifier = if (isDefault(d, 0)) Modifier else modifier!!,
                thickness = if (isDefault(d, 1)) androidx.compose.material3.DividerDefaults.Thickness else thickness.dp,
                color = if (isDefault(d, 2)) androidx.compose.material3.DividerDefaults.color else color(color),
            )
        }

    /** IconButton(onClick, modifier, enabled, two of colors/interactionSource/shape, content). */
    fun g(
        onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, slot3: Any?, slot4: Any?, content: Any?,
        composer: Composer?, changed: Int, default: Int,
    ) = composed(composer) {
        val d = default
        IconButton(
            onClick = click(onClick),
            modifier = if (isDefault(d, 1)) Modifier else modifier!!,
            enabled = if (isDefault(d, 2)) true else enabled,
        ) { Content(content) }
    }

    /** CardDefaults.cardColors(containerColor). */
    fun l(containerColor: Long, composer: Composer?): CardColors =
        composed(composer) { CardDefaults.cardColors(containerColor = color(containerColor)) }

    /**
     * CardDefaults.cardElevation(defaultElevation). It is composable in material3 1.4, but the call
     * sites give no composer (R8 inlined it), so this keeps the request and Card (d) makes it.
     */
    fun m(defaultElevation: Float, default: Int): Any = ElevationRequest(defaultElevation, default)

    /** MaterialTheme.colorScheme. */
    fun r(composer: Composer?): ColorScheme = composed(composer) { MaterialTheme.colorScheme }

    /** MaterialTheme.typography. */
    fun t(composer: Composer?): Typography = composed(composer) { MaterialTheme.typography }

    internal class ElevationRequest(val defaultElevation: Float, val default: Int)

    @Composable
    private fun elevation(value: Any?): CardElevation = when (value) {
        is ElevationRequest -> {
            require(value.default == 62) { "only defaultElevation is given at the call sites" }
            CardDefaults.cardElevation(defaultElevation = value.defaultElevation.dp)
        }
        else -> value as CardElevation
    }
}

/** ButtonDefaults: a = buttonColors(containerColor). */
object w_2 {
    fun a(containerColor: Long, composer: Composer?): ButtonColors =
        composed(composer) { ButtonDefaults.buttonColors(containerColor = color(containerColor)) }
}

/** FloatingActionButtonKt: b = FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content). */
object R2_2 {
    fun b(
        onClick: Function0<*>?, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long, elevation: Any?,
        content: Any?, composer: Composer?, changed: Int, default: Int,
    ) = composed(composer) {
        val d = default
        val container = if (isDefault(d, 3)) androidx.compose.material3.FloatingActionButtonDefaults.containerColor else color(containerColor)
        FloatingActionButton(
            onClick = click(onClick),
            modifier = if (isDefault(d, 1)) Modifier else modifier!!,
            shape = if (isDefault(d, 2)) androidx.compose.material3.FloatingActionButtonDefaults.shape else shape!!,
            containerColor = container,
            contentColor = if (isDefault(d, 4)) contentColorFor(container) else color(contentColor),
            elevation = if (isDefault(d, 5)) androidx.compose.material3.FloatingActionButtonDefaults.elevation()
            else elevation as androidx.compose.material3.FloatingActionButtonElevation,
        ) { Content(content) }
    }
}

/**
 * SwitchKt: a = Switch(checked, onCheckedChange, modifier, enabled, colors-or-interactionSource).
 * R8 dropped the `$default` int: the placeholders (null modifier, false enabled, null slot) are the defaults.
 */
object R4 {
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, slot4: Any?, composer: Composer?, changed: Int) =
        composed(composer) {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange?.let { f -> { v: Boolean -> (f as (Boolean) -> Any?)(v); Unit } },
                modifier = modifier ?: Modifier,
            )
        }
}

/** CheckboxKt: a = Checkbox(checked, onCheckedChange, modifier, enabled, colors-or-interactionSource); placeholders as for Switch. */
object T_2 {
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, slot4: Any?, composer: Composer?, changed: Int) =
        composed(composer) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange?.let { f -> { v: Boolean -> (f as (Boolean) -> Any?)(v); Unit } },
                modifier = modifier ?: Modifier,
            )
        }
}

/** RadioButtonKt: a = RadioButton(selected, onClick, modifier, enabled, colors-or-interactionSource); placeholders as for Switch. */
object b4_2 {
    fun a(selected: Boolean, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, slot4: Any?, composer: Composer?, changed: Int) =
        composed(composer) {
            RadioButton(
                selected = selected,
                onClick = onClick?.let { click(it) },
                modifier = modifier ?: Modifier,
            )
        }
}

/** ListItemKt: a = ListItem(headline, modifier, supporting, leading, trailing, colors, tonalElevation, shadowElevation); overlineContent trimmed. */
object l3_2 {
    fun a(
        headlineContent: Any?, modifier: Modifier?, supportingContent: Any?, leadingContent: Any?, trailingContent: Any?,
        colors: androidx.compose.material3.ListItemColors?, tonalElevation: Float, shadowElevation: Float,
        composer: Composer?, changed: Int, default: Int,
    ) = composed(composer) {
        val d = default
        ListItem(
            headlineContent = { Content(headlineContent) },
            modifier = if (isDefault(d, 1)) Modifier else modifier!!,
            supportingContent = if (isDefault(d, 3)) null else slot(supportingContent),
            leadingContent = if (isDefault(d, 4)) null else slot(leadingContent),
            trailingContent = if (isDefault(d, 5)) null else slot(trailingContent),
            colors = if (isDefault(d, 6)) androidx.compose.material3.ListItemDefaults.colors() else colors!!,
            tonalElevation = if (isDefault(d, 7)) androidx.compose.material3.ListItemDefaults.Elevation else tonalElevation.dp,
            shadowElevation = if (isDefault(d, 8)) androidx.compose.material3.ListItemDefaults.Elevation else shadowElevation.dp,
        )
    }
}

/** SurfaceKt: a = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content); border trimmed. */
object O4 {
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Composer?, changed: Int, default: Int,
    ) = composed(composer) {
        val d = default
        val surfaceColor = if (isDefault(d, 2)) MaterialTheme.colorScheme.surface else color(color)
        Surface(
            modifier = if (isDefault(d, 0)) Modifier else modifier!!,
            shape = if (isDefault(d, 1)) androidx.compose.ui.graphics.RectangleShape else shape!!,
            color = surfaceColor,
            contentColor = if (isDefault(d, 3)) contentColorFor(surfaceColor) else color(contentColor),
            tonalElevation = if (isDefault(d, 4)) 0.dp else tonalElevation.dp,
            shadowElevation = if (isDefault(d, 5)) 0.dp else shadowElevation.dp,
        ) { Content(content) }
    }
}

/** Menus (AndroidMenu_androidKt): a = DropdownMenu (border trimmed), b = DropdownMenuItem (trailingIcon trimmed). */
object o_2 {
    fun a(
        expanded: Boolean, onDismissRequest: Function0<*>?, modifier: Modifier?, offset: Long, scrollState: androidx.compose.foundation.ScrollState?,
        properties: androidx.compose.ui.window.PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float,
        shadowElevation: Float, content: Any?, composer: Composer?, changed: Int, default: Int,
    ) = composed(composer) {
        val d = default
        require(d and 0b1111111000 == 0b1111111000) { "offset..shadowElevation are always defaults here" }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = click(onDismissRequest),
            modifier = if (isDefault(d, 2)) Modifier else modifier!!,
            offset = DpOffset(0.dp, 0.dp),
        ) { Content(this, content) }
    }

    fun b(
        text: Any?, onClick: Function0<*>?, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, slot5: Any?, slot6: Any?,
        composer: Composer?, changed: Int, default: Int,
    ) = composed(composer) {
        val d = default
        DropdownMenuItem(
            text = { Content(text) },
            onClick = click(onClick),
            modifier = if (isDefault(d, 2)) Modifier else modifier!!,
            leadingIcon = if (isDefault(d, 3)) null else slot(leadingIcon),
            enabled = if (isDefault(d, 5)) true else enabled,
        )
    }
}

/**
 * SegmentedButtonKt: a = SingleChoiceSegmentedButtonRowScope.SegmentedButton(selected, onClick, shape,
 * modifier, enabled, colors, border, interactionSource, icon, label); c = SingleChoiceSegmentedButtonRow
 * (modifier, space, content). R8 dropped their `$default` ints: the placeholders (null, false, 0f) are
 * the defaults.
 */
object y4 {
    fun a(
        scope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: Function0<*>?, shape: Shape?, modifier: Modifier?,
        enabled: Boolean, colors: Any?, border: Any?, interactionSource: Any?, icon: Any?, label: Any?,
        composer: Composer?, changed: Int,
    ) = composed(composer) {
        with(scope) {
            if (icon == null) {
                SegmentedButton(selected = selected, onClick = click(onClick), shape = shape!!, modifier = modifier ?: Modifier) { Content(label) }
            } else {
                SegmentedButton(
                    selected = selected, onClick = click(onClick), shape = shape!!, modifier = modifier ?: Modifier,
                    icon = { Content(icon) },
                ) { Content(label) }
            }
        }
    }

    fun c(modifier: Modifier?, space: Float, content: Any?, composer: Composer?, changed: Int) = composed(composer) {
        SingleChoiceSegmentedButtonRow(modifier = modifier ?: Modifier) { Content(this, content) }
    }
}

/** ChipKt: f = SuggestionChip(onClick, label, modifier, enabled, ...) with the rest at their defaults (low confidence: or AssistChip). */
object i0_2 {
    fun f(
        onClick: Function0<*>?, label: Any?, modifier: Modifier?, enabled: Boolean, slot4: Any?, slot5: Any?, slot6: Any?, slot7: Any?,
        composer: Composer?, changed: Int,
    ) = composed(composer) {
        SuggestionChip(onClick = click(onClick), label = { Content(label) }, modifier = modifier ?: Modifier)
    }
}
