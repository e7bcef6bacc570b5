package com.example.cotipos

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    val rule = createAndroidComposeRule<MainActivity>()

    // A cashier allowed the products and reports sections only, with a stored session.
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(freshApp { db ->
        db.userDao().insertAllUsers(listOf(UserEntity(id = 7, username = "ana", passwordHash = "", role = "CAJERO",
            permissions = "CAN_ACCESS_PRODUCTS_MENU,CAN_ACCESS_REPORTS")))
        PreferencesManager(ApplicationProvider.getApplicationContext()).saveSession(7)
    }).around(rule)

    @Test
    fun menuShowsOnlyTheEntriesTheUserMayOpen() {
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Menú").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.onNodeWithText("Productos").assertExists()
        rule.onNodeWithText("Historial de cortes").assertExists()
        rule.onNodeWithText("Configuraciones").assertDoesNotExist()
        rule.onNodeWithText("Usuarios").assertDoesNotExist()
        rule.onNodeWithText("Entrada de efectivo").assertExists()
    }
}
