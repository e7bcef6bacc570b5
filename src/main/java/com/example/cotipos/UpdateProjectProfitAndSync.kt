/*
 * Writes the new profit percentage p to the project row by id, then passes a copy carrying p to
 * the server sync.
 */
package com.example.cotipos

import android.content.Context

internal suspend fun updateProjectProfitAndSync(projectDao: ProjectDao, project: ProjectEntity, p: Double, context: Context, db: AppDatabase) {
    projectDao.updateProjectProfit(project.id, p)
    val utilidadEntity = project.copy(profitPercentage = p)
    SyncRepository.syncProjectToServer(context, db, utilidadEntity)
}
