/*
 * Suspending wrapper that hands the destination Uri to BackupManager.exportData.
 */
package com.example.cotipos

import android.net.Uri

internal suspend fun ExportDataCoroutine(manager: BackupManager, uri: Uri) {
    manager.exportData(uri)
}
