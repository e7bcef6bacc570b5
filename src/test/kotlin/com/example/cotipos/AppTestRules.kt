package com.example.cotipos

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.rules.ExternalResource

/**
 * Runs before the activity starts: an empty database filled by [fill], no stored settings and no
 * logged-in user. (The database instance and the settings files outlive a single test here.)
 */
fun freshApp(fill: suspend (AppDatabase) -> Unit = {}) = object : ExternalResource() {
    override fun before() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        for (name in listOf("AppPrefs", "LicensePrefs", "LoginPrefs", "BackupPrefs", "TicketPrefs")) {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit()
        }
        UserSession.currentUser = null
        val db = AppDatabase.getDatabase(context)
        runBlocking { withContext(Dispatchers.IO) { db.clearAllTables(); fill(db) } }
    }
}
