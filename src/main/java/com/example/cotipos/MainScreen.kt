@file:JvmName("MainActivityKt")
@file:JvmMultifileClass

package com.example.cotipos

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * The app after login: the top bar with the business logo and name and the menu, whose entries
 * set the flags below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(activity: MainActivity, viewModel: LoginViewModel) {
    val context = LocalContext.current
    val preferencesManager = remember { PreferencesManager(context) }
    val ticketPrefs = remember { context.getSharedPreferences("TicketPrefs", Context.MODE_PRIVATE) }
    val businessLogoUri = remember { mutableStateOf(ticketPrefs.getString("logoPath", "") ?: "") }
    val businessName = remember { mutableStateOf(ticketPrefs.getString("businessName", "") ?: "") }
    val showMenu = remember { mutableStateOf(false) }
    val showCorteDialog = remember { mutableStateOf(false) }
    val flags = List(10) { remember { mutableStateOf(false) } }
    val (isSettingsOpen, isProductsSectionOpen, isDepartmentsSectionOpen, isClientsSectionOpen, isMovementsSectionOpen) = flags
    val isStatisticsSectionOpen: MutableState<Boolean> = flags[5]
    val isCashInSectionOpen: MutableState<Boolean> = flags[6]
    val isCashOutSectionOpen: MutableState<Boolean> = flags[7]
    val isHistorialCortesSectionOpen: MutableState<Boolean> = flags[8]
    val isUsersSectionOpen: MutableState<Boolean> = flags[9]

    Scaffold(
        topBar = {
            TopAppBar(
                title = { ComposePart(MainScreenLogoRow(businessLogoUri, businessName)) },
                actions = {
                    MainScreenTopAppBarContent(
                        showMenu, viewModel, context, preferencesManager, activity,
                        isSettingsOpen, isProductsSectionOpen, isDepartmentsSectionOpen,
                        isClientsSectionOpen, isMovementsSectionOpen, isStatisticsSectionOpen,
                        isCashInSectionOpen, isCashOutSectionOpen, isHistorialCortesSectionOpen,
                        isUsersSectionOpen
                    )(this)
                }
            )
        }
    ) { padding ->
        // The menu's flags open one section each; a section returns here by clearing its flag.
        when {
            isHistorialCortesSectionOpen.value -> HistorialCortesScreen({ isHistorialCortesSectionOpen.value = false }, padding)
            isCashInSectionOpen.value -> CashInScreen({ isCashInSectionOpen.value = false }, padding)
            isCashOutSectionOpen.value -> CashOutScreen({ isCashOutSectionOpen.value = false }, padding)
            isProductsSectionOpen.value -> ProductsSectionScreen(onBack = { isProductsSectionOpen.value = false })
            isDepartmentsSectionOpen.value -> DepartmentsSectionScreen(onBack = { isDepartmentsSectionOpen.value = false })
            isMovementsSectionOpen.value -> MovementScreen(onBack = { isMovementsSectionOpen.value = false })
            isClientsSectionOpen.value -> Box(Modifier.padding(padding)) {
                ClientsSectionScreen(onBack = { isClientsSectionOpen.value = false })
            }
            isSettingsOpen.value -> Box(Modifier.padding(padding)) {
                SettingsScreen(businessName, businessLogoUri, onBack = { isSettingsOpen.value = false })
            }
            isUsersSectionOpen.value -> Box(Modifier.padding(padding)) {
                UsersManagerScreen(onBack = { isUsersSectionOpen.value = false })
            }
            isStatisticsSectionOpen.value -> Box(Modifier.padding(padding)) {
                StatisticsScreen(onBack = { isStatisticsSectionOpen.value = false })
            }
            else -> MainScreenPaddingContent(activity, showCorteDialog, padding)
        }
    }
}

fun getBusinessLogoUri(state: MutableState<*>): String = state.value as String

fun getBusinessName(state: MutableState<*>): String = state.value as String
