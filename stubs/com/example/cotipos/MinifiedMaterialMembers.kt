// Minified member names that the files read on real library types, as extensions in the app's
// package so the files see them without an import: the fields of ColorScheme (T.l0_2) and
// Typography (T.O5).
// Colors come back as the packed Long of Color, as the app's files hold them.
package com.example.cotipos

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

private val Color.packed: Long get() = value.toLong()

/** ColorScheme fields. */
val ColorScheme.a: Long get() = primary.packed
val ColorScheme.b: Long get() = onPrimary.packed
val ColorScheme.c: Long get() = primaryContainer.packed
val ColorScheme.f: Long get() = secondary.packed
val ColorScheme.j: Long get() = tertiary.packed
val ColorScheme.p: Long get() = surface.packed
val ColorScheme.q: Long get() = onSurface.packed
val ColorScheme.r: Long get() = surfaceVariant.packed
val ColorScheme.s: Long get() = onSurfaceVariant.packed
val ColorScheme.w: Long get() = error.packed

/** Typography fields. */
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
