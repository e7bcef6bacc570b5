/*
 * Waits for the UI to settle, draws the decor view into a bitmap of its own size on the UI thread,
 * writes it as PNG, then walks the unmerged semantics tree depth-first, printing each node's texts
 * before its children's.
 */
package com.example.cotipos

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): launches MainActivity in Robolectric, its host here, saves the first
 * screen as target/first-screen.png and prints the texts on it. Not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Layout must be done first: a zero width or height would make createBitmap throw.
        rule.waitForIdle()
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("First screen saved to target/first-screen.png; its texts:")
        // Unmerged, texts inside a button or row print one by one.
        printTexts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
    }

    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  " + it.text) }
        // Text field contents print in brackets, apart from labels.
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { println("  [" + it.text + "]") }
        node.children.forEach { printTexts(it) }
    }
}
