/*
 * Suspending wrapper that hands the source Uri to BackupManager.importData.
 */
package com.example.cotipos

import android.net.Uri

internal suspend fun ImportDataCoroutine(manager: BackupManager, uri: Uri) {
    manager.importData(uri)
}
