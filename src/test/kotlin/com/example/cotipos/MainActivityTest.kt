/*
 * Launches MainActivity under Robolectric with no seeding rule and checks that the first screen it
 * shows has the text "Iniciar sesión".
 */
package com.example.cotipos

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Plain activity rule: nothing prepares users or a session before the launch.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnItsFirstScreen() {
        rule.onNodeWithText("Iniciar sesión").assertIsDisplayed()
    }
}
