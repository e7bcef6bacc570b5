package com.example.cotipos

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched (on IO) once a secondary device saves the server address: sends its pending sales, pulls
 * every table and shows whether it worked. The third argument is the unused completion that the
 * caller passes (null).
 */
class ConnectToServer(
    private val context: Context,
    private val db: AppDatabase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncAllDataAndNotify(context, db)
}
