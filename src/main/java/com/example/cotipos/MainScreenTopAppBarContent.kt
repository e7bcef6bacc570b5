/*
 * Builds the top app bar's action area: a menu icon button plus a DropdownMenu whose expansion
 * follows the shared showMenu flag. The menu body is MainScreenDropdownContent, which receives
 * every state holder and service given to this class, so both share the same flags for the
 * sections to open.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Only showMenu is read here; every other parameter is passed through unchanged to the dropdown
 * content.
 */
internal class MainScreenTopAppBarContent(
    private val showMenu: MutableState<Boolean>,
    private val viewModel: LoginViewModel,
    private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val activityContext: MainActivity,
    private val isSettingsOpen: MutableState<Boolean>,
    private val isProductsSectionOpen: MutableState<Boolean>,
    private val isDepartmentsSectionOpen: MutableState<Boolean>,
    private val isClientsSectionOpen: MutableState<Boolean>,
    private val isMovementsSectionOpen: MutableState<Boolean>,
    private val isStatisticsSectionOpen: MutableState<Boolean>,
    private val isCashInSectionOpen: MutableState<Boolean>,
    private val isCashOutSectionOpen: MutableState<Boolean>,
    private val isHistorialCortesSectionOpen: MutableState<Boolean>,
    private val isUsersSectionOpen: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(topAppBar: RowScope) {
        // The button click and the menu's dismiss request are both SwitchedStateAction objects
        // over showMenu, told apart by the numbers 27 and 29.
        IconButton(onClick = SwitchedStateAction(showMenu, 27) as () -> Unit) {
            Icon(Icons.Default.Menu, contentDescription = "Menú")
        }

        // Reading the value during composition makes this scope recompose whenever showMenu
        // changes, which expands or collapses the menu.
        val menuOpen = showMenu.value
        DropdownMenu(
            expanded = menuOpen,
            onDismissRequest = SwitchedStateAction(showMenu, 29) as () -> Unit
        ) {
            // A new content object is built on each composition of the menu body and is called
            // with the menu's ColumnScope as this.
            MainScreenDropdownContent(
                viewModel, context, preferencesManager, activityContext,
                showMenu, isSettingsOpen, isProductsSectionOpen,
                isDepartmentsSectionOpen, isClientsSectionOpen,
                isMovementsSectionOpen, isStatisticsSectionOpen,
                isCashInSectionOpen, isCashOutSectionOpen,
                isHistorialCortesSectionOpen, isUsersSectionOpen
            )(this)
        }
    }
}
