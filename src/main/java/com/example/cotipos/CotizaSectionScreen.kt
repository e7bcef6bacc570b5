package com.example.cotipos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.LocalContext

/**
 * The quotes section that settings open (main device only): a tab with the quotes, whose cards open
 * a quote's detail, and a tab with the supplies they are made of. Back leaves the detail first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CotizaSectionScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val db = remember { AppDatabase.getDatabase(context) }
    val selectedTab = remember { mutableIntStateOf(0) }
    val openProject = remember { mutableStateOf<ProjectEntity?>(null) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(openProject.value?.let { "Cotización" } ?: "Cotizador") },
                navigationIcon = {
                    IconButton(onClick = { if (openProject.value != null) openProject.value = null else onBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            val project = openProject.value
            if (project != null) {
                ProjectDetailScreen(project, db)
            } else {
                TabRow(selectedTabIndex = selectedTab.intValue) {
                    Tab(selected = selectedTab.intValue == 0, onClick = { selectedTab.intValue = 0 }, text = { Text("Cotizaciones") })
                    Tab(selected = selectedTab.intValue == 1, onClick = { selectedTab.intValue = 1 }, text = { Text("Insumos") })
                }
                Box {
                    if (selectedTab.intValue == 0) {
                        ProjectsScreen(db.projectDao(), onProjectClick = { openProject.value = it })
                    } else {
                        InventoryScreen(db.productDao())
                    }
                }
            }
        }
    }
}

/** The quotes list's item key. */
fun projectKey(project: ProjectWithTotal): Any = project.id
