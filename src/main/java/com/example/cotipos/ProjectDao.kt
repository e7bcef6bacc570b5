/*
 * Declares the Room queries and writes for quotes (the projects table) and the ingredient rows
 * that tie a quote to products. The two Flow readers emit a new list whenever the tables they read
 * change. The suspend writers insert with REPLACE, update, or delete. The bulk readers, inserters
 * and delete-all calls each handle a whole table at once.
 */
package com.example.cotipos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ProjectDao {
    // Each project with the cost of its ingredients (amountUsed times the product's costPrice).
    @Query("SELECT p.id, p.name, p.profitPercentage, IFNULL(SUM(pi.amountUsed * pr.costPrice), 0.0) AS totalCost FROM projects p LEFT JOIN project_ingredients pi ON pi.projectId = p.id LEFT JOIN products pr ON pr.id = pi.productId GROUP BY p.id ORDER BY p.name ASC")
    fun getProjectsWithTotal(): Flow<List<ProjectWithTotal>>

    /**
     * The INNER JOIN drops any ingredient row whose productId has no matching product. The
     * product's costPrice is exposed under the name price.
     */
    @Query("SELECT pi.id, pi.productId, pr.name, pr.costPrice AS price, pi.amountUsed FROM project_ingredients pi INNER JOIN products pr ON pr.id = pi.productId WHERE pi.projectId = ?")
    fun getIngredientsForProject(projectId: Int): Flow<List<IngredientWithDetails>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProject(project: ProjectEntity)

    @Delete
    suspend fun deleteProject(project: ProjectEntity)

    /**
     * The implementation binds the first ? to profitPercentage and the second to projectId,
     * regardless of the parameter order.
     */
    @Query("UPDATE projects SET profitPercentage = ? WHERE id = ?")
    suspend fun updateProjectProfit(projectId: Int, profitPercentage: Double)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIngredient(ingredient: ProjectIngredientEntity)

    @Update
    suspend fun updateIngredient(ingredient: ProjectIngredientEntity)

    @Query("DELETE FROM project_ingredients WHERE id = ?")
    suspend fun deleteIngredientById(id: Int)

    @Query("SELECT * FROM projects")
    suspend fun getAllProjectsSync(): List<ProjectEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllProjects(projects: List<ProjectEntity>)

    @Query("DELETE FROM projects")
    suspend fun deleteAllProjects()

    @Query("SELECT * FROM project_ingredients")
    suspend fun getAllIngredientsSync(): List<ProjectIngredientEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllIngredients(ingredients: List<ProjectIngredientEntity>)

    @Query("DELETE FROM project_ingredients")
    suspend fun deleteAllIngredients()
}
