/*
 * Renders the main screen's overflow-menu entries and holds the click logic those entries can
 * route to. MainScreenDropdownContent reads the signed-in user from UserSession. It shows most
 * section entries only when PermissionManager grants that entry's permission key, and it builds
 * each section entry's click handler from the shared showMenu flag plus one section flag.
 * MainMenuItemClicks writes those flags: it sets showMenu to false and the chosen section flag to
 * true, and leaves the other sections as they are. Logout and user switching both clear the stored
 * session and the in-memory user before recreating the activity, and only logout also closes the
 * current shift through the view model.
 */
package com.example.cotipos

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

/**
 * Holds no state of its own. Every MutableState is owned by the caller and shared, so a write from
 * a click handler recomposes whatever else reads that flag. The context is passed to the view
 * model when the shift is closed, while activityContext is the activity that is recreated on
 * logout.
 */
internal class MainScreenDropdownContent(
    private val viewModel: LoginViewModel,
    private val context: Context,
    private val preferencesManager: PreferencesManager,
    private val activityContext: MainActivity,
    private val showMenu: MutableState<Boolean>,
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
    /**
     * Emits the entries in a fixed order: settings, products, departments, clients, inventory,
     * statistics, cash in, cash out, reports, users, a divider, then logout and user switch.
     */
    @Composable
    operator fun invoke(dropdownMenu: ColumnScope) {
        // Read once per composition. If it is null, every permission-gated entry is skipped, so
        // only cash in, cash out, the divider, logout and user switch appear.
        val currentUser = UserSession.currentUser

        // Each gated entry repeats the null check before calling PermissionManager, so
        // hasPermission only ever receives a non-null user here. The key is a plain string that
        // must match the one PermissionManager checks.
        if (currentUser != null && PermissionManager.hasPermission(currentUser, "CAN_ACCESS_SETTINGS")) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.menu_configuraciones)) },
                onClick = SwitchedNullaryAction(showMenu, isSettingsOpen, 5) as () -> Unit,
                leadingIcon = { Icon(Icons.Default.Settings, contentDescription = null) }
            )
        }

        if (currentUser != null && PermissionManager.hasPermission(currentUser, "CAN_ACCESS_PRODUCTS_MENU")) {
            // Section entries use titleSmall in the primary color, unlike the plain settings, cash
            // and session entries.
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(R.string.menu_header_products),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primary
                    )
                },
                onClick = SwitchedNullaryAction(showMenu, isProductsSectionOpen, 8) as () -> Unit,
                leadingIcon = { Icon(Icons.Default.ShoppingCart, contentDescription = null) }
            )
        }

        if (currentUser != null && PermissionManager.hasPermission(currentUser, "CAN_ACCESS_DEPARTMENTS_MENU")) {
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(R.string.menu_header_departments),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primary
                    )
                },
                onClick = SwitchedNullaryAction(showMenu, isDepartmentsSectionOpen, 9) as () -> Unit,
                leadingIcon = { Icon(Icons.Default.List, contentDescription = null) }
            )
        }

        if (currentUser != null && PermissionManager.hasPermission(currentUser, "CAN_ACCESS_CLIENTS_MENU")) {
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(R.string.menu_header_clients),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primary
                    )
                },
                onClick = SwitchedNullaryAction(showMenu, isClientsSectionOpen, 10) as () -> Unit,
                leadingIcon = { Icon(Icons.Default.Person, contentDescription = null) }
            )
        }

        // The inventory label drives the movements flag, so the string key and the state name
        // differ while pointing at the same section.
        if (currentUser != null && PermissionManager.hasPermission(currentUser, "CAN_ACCESS_MOVEMENTS_MENU")) {
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(R.string.menu_header_inventory),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primary
                    )
                },
                onClick = SwitchedNullaryAction(showMenu, isMovementsSectionOpen, 7) as () -> Unit,
                leadingIcon = { Icon(Icons.Default.Refresh, contentDescription = null) }
            )
        }

        if (currentUser != null && PermissionManager.hasPermission(currentUser, "CAN_ACCESS_STATISTICS_MENU")) {
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(R.string.menu_header_statistics),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primary
                    )
                },
                onClick = SwitchedNullaryAction(showMenu, isStatisticsSectionOpen, 11) as () -> Unit,
                leadingIcon = { Icon(Icons.Default.Info, contentDescription = null) }
            )
        }

        // Cash in and cash out have no permission check, so they are shown to every user and even
        // when currentUser is null.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.menu_entrada)) },
            onClick = SwitchedNullaryAction(showMenu, isCashInSectionOpen, 12) as () -> Unit,
            leadingIcon = { Icon(Icons.Default.Add, contentDescription = null) }
        )

        DropdownMenuItem(
            text = { Text(stringResource(R.string.menu_salida)) },
            onClick = SwitchedNullaryAction(showMenu, isCashOutSectionOpen, 14) as () -> Unit,
            leadingIcon = { Icon(Icons.Default.Send, contentDescription = null) }
        )

        // The reports entry drives isHistorialCortesSectionOpen, not a flag named after reports.
        if (currentUser != null && PermissionManager.hasPermission(currentUser, "CAN_ACCESS_REPORTS")) {
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(R.string.menu_header_reports),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primary
                    )
                },
                onClick = SwitchedNullaryAction(showMenu, isHistorialCortesSectionOpen, 13) as () -> Unit,
                leadingIcon = { Icon(Icons.Default.DateRange, contentDescription = null) }
            )
        }

        // User management is gated by CAN_MANAGE_USERS rather than by a CAN_ACCESS_..._MENU key
        // like the other sections.
        if (currentUser != null && PermissionManager.hasPermission(currentUser, "CAN_MANAGE_USERS")) {
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(R.string.menu_header_users),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primary
                    )
                },
                onClick = SwitchedNullaryAction(showMenu, isUsersSectionOpen, 6) as () -> Unit,
                leadingIcon = { Icon(Icons.Default.AccountCircle, contentDescription = null) }
            )
        }

        // Separates the section entries from the two session actions below it.
        HorizontalDivider()

        DropdownMenuItem(
            text = { Text(stringResource(R.string.menu_cerrar_sesion)) },
            onClick = {
                showMenu.value = false
                viewModel.cerrarTurnoActual(context)
                preferencesManager.clearSession()
                UserSession.currentUser = null
                activityContext.recreate()
            },
            leadingIcon = { Icon(Icons.Default.ExitToApp, contentDescription = null) }
        )
        // Cierra la sesión sin cerrar el turno actual
        DropdownMenuItem(
            text = { Text(stringResource(R.string.menu_cambiar_usuario)) },
            onClick = ContextActionDispatcher(preferencesManager, 2, activityContext) as () -> Unit,
            leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) }
        )
    }
}

/**
 * The menu entries' clicks (SwitchedNullaryAction modes 5 to 14, ContextActionDispatcher kind 2):
 * each section entry closes the menu, then opens its section.
 */
@Suppress("ClassName")
internal object MainMenuItemClicks {
    /**
     * The star-projected parameters accept any MutableState, and the casts to MutableState<Any?>
     * make them writable. A section flag that is already true stays true, and no other section
     * flag is reset, so two sections can be open at once unless the caller closes one.
     */
    private fun closeMenuAndOpen(showMenu: MutableState<*>, section: MutableState<*>): Any {
        (showMenu as MutableState<Any?>).value = false
        (section as MutableState<Any?>).value = true
        // Returns Unit typed as Any, so every wrapper below hands back the same value, as
        // switchUser does.
        return Unit
    }

    @JvmStatic fun closeMenuAndOpenSettings(showMenu: MutableState<*>, isSettingsOpen: MutableState<*>) = closeMenuAndOpen(showMenu, isSettingsOpen)
    @JvmStatic fun closeMenuAndOpenUsers(showMenu: MutableState<*>, isUsersSectionOpen: MutableState<*>) = closeMenuAndOpen(showMenu, isUsersSectionOpen)
    @JvmStatic fun closeMenuAndOpenMovements(showMenu: MutableState<*>, isMovementsSectionOpen: MutableState<*>) = closeMenuAndOpen(showMenu, isMovementsSectionOpen)
    @JvmStatic fun closeMenuAndOpenProducts(showMenu: MutableState<*>, isProductsSectionOpen: MutableState<*>) = closeMenuAndOpen(showMenu, isProductsSectionOpen)
    @JvmStatic fun closeMenuAndOpenDepartments(showMenu: MutableState<*>, isDepartmentsSectionOpen: MutableState<*>) = closeMenuAndOpen(showMenu, isDepartmentsSectionOpen)
    @JvmStatic fun closeMenuAndOpenClients(showMenu: MutableState<*>, isClientsSectionOpen: MutableState<*>) = closeMenuAndOpen(showMenu, isClientsSectionOpen)
    @JvmStatic fun closeMenuAndOpenStatistics(showMenu: MutableState<*>, isStatisticsSectionOpen: MutableState<*>) = closeMenuAndOpen(showMenu, isStatisticsSectionOpen)
    @JvmStatic fun closeMenuAndOpenCashIn(showMenu: MutableState<*>, isCashInSectionOpen: MutableState<*>) = closeMenuAndOpen(showMenu, isCashInSectionOpen)
    @JvmStatic fun closeMenuAndOpenReports(showMenu: MutableState<*>, isHistorialCortesSectionOpen: MutableState<*>) = closeMenuAndOpen(showMenu, isHistorialCortesSectionOpen)
    @JvmStatic fun closeMenuAndOpenCashOut(showMenu: MutableState<*>, isCashOutSectionOpen: MutableState<*>) = closeMenuAndOpen(showMenu, isCashOutSectionOpen)

    /** "Cambiar usuario": ends the session without closing the shift; the recreated activity shows the login. */
    @JvmStatic
    fun switchUser(preferencesManager: PreferencesManager, activity: MainActivity): Any {
        // Recreate comes last, after both the stored session and the in-memory user are cleared.
        // Unlike the logout entry, this does not set showMenu to false.
        preferencesManager.clearSession()
        UserSession.currentUser = null
        activity.recreate()
        return Unit
    }
}
