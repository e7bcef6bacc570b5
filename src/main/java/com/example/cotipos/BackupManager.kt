/*
 * Copies every table of the database to and from a JSON document chosen through the Storage Access
 * Framework. exportData reads all twelve tables in full, wraps them in BackupData and writes the
 * encoded text. importData decodes a file, then, inside one transaction, empties the tables and
 * inserts the backup's rows. newBackupFile creates an empty dated document in a user-picked tree
 * for exportData to fill. All three switch to Dispatchers.IO themselves.
 */
package com.example.cotipos

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Every table of the database, as a backup file holds it. */
@Serializable
data class BackupData(
    val products: List<ProductEntity> = emptyList(),
    val projects: List<ProjectEntity> = emptyList(),
    val projectIngredients: List<ProjectIngredientEntity> = emptyList(),
    val sales: List<SaleEntity> = emptyList(),
    val saleItems: List<SaleItemEntity> = emptyList(),
    val clients: List<ClientEntity> = emptyList(),
    val users: List<UserEntity> = emptyList(),
    val movements: List<MovementEntity> = emptyList(),
    val cashOuts: List<CashOutEntity> = emptyList(),
    val cashIns: List<CashInEntity> = emptyList(),
    val turnos: List<TurnoEntity> = emptyList(),
    val cortes: List<CorteEntity> = emptyList(),
)

/** Writes the whole database to a JSON file the user picks, and restores it from one. */
class BackupManager(private val context: Context) {
    /**
     * A getter, not a stored field: each use calls getDatabase, which returns the shared instance.
     */
    private val db get() = AppDatabase.getDatabase(context)
    /**
     * ignoreUnknownKeys lets a file carrying extra keys still decode, and top-level lists absent
     * from the file fall back to the empty defaults in BackupData.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun exportData(uri: Uri) = withContext(Dispatchers.IO) {
        val data = BackupData(
            db.productDao().getAllProductsSync(), db.projectDao().getAllProjectsSync(),
            db.projectDao().getAllIngredientsSync(), db.saleDao().getAllSalesSync(), db.saleDao().getAllSaleItemsSync(),
            db.clientDao().getAllClientsSync(), db.userDao().getAllUsersSync(), db.movementDao().getAllMovementsSync(),
            db.cashOutDao().getAllCashOutsSync(), db.cashInDao().getAllCashInsSync(), db.turnoDao().getAllTurnosSync(),
            db.corteDao().getAllCortesSync(),
        )
        // Mode "wt" truncates, so a shorter backup never leaves the tail of an older file behind.
        // A null stream becomes an IllegalStateException through error.
        val out = context.contentResolver.openOutputStream(uri, "wt") ?: error("No se pudo abrir el archivo")
        // use closes the stream even when the write throws.
        out.use { it.write(json.encodeToString(BackupData.serializer(), data).toByteArray(Charsets.UTF_8)) }
    }

    /** A new dated backup file in the automatic backup folder (the document tree picked in settings). */
    suspend fun newBackupFile(folder: Uri): Uri = withContext(Dispatchers.IO) {
        // A tree URI is not itself a document, so this resolves the tree's root document to serve
        // as the parent of the new file.
        val parent = DocumentsContract.buildDocumentUriUsingTree(folder, DocumentsContract.getTreeDocumentId(folder))
        // The pattern runs from year down to second, so the file names sort in time order.
        val name = "respaldo_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + ".json"
        DocumentsContract.createDocument(context.contentResolver, parent, "application/json", name)
            ?: error("No se pudo crear el archivo")
    }

    /** Replaces every table with the backup's rows. */
    suspend fun importData(uri: Uri) = withContext(Dispatchers.IO) {
        // The whole file is read into memory before parsing, and a URI that cannot be opened
        // throws.
        val text = context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: error("No se pudo abrir el archivo")
        // Decoding happens before the transaction, so a malformed file throws without touching any
        // table.
        val data = json.decodeFromString(BackupData.serializer(), text)
        // withTransaction makes the deletes and inserts one unit. If any insert throws, the
        // deletes are rolled back too and the old data stays.
        db.withTransaction {
            db.saleDao().deleteAllSales()
            db.productDao().deleteAllProducts()
            db.projectDao().deleteAllIngredients()
            db.projectDao().deleteAllProjects()
            db.clientDao().deleteAllClients()
            db.userDao().deleteAllUsers()
            db.movementDao().deleteAllMovements()
            db.cashOutDao().deleteAllCashOuts()
            db.cashInDao().deleteAllCashIns()
            db.turnoDao().deleteAllTurnos()
            db.corteDao().deleteAllCortes()
            db.productDao().insertAllProducts(data.products)
            db.projectDao().insertAllProjects(data.projects)
            db.projectDao().insertAllIngredients(data.projectIngredients)
            // Sales and their items go in through a single call.
            db.saleDao().insertSalesWithItems(data.sales, data.saleItems)
            db.clientDao().insertAllClients(data.clients)
            db.userDao().insertAllUsers(data.users)
            db.movementDao().insertAllMovements(data.movements)
            db.cashOutDao().insertAllCashOuts(data.cashOuts)
            db.cashInDao().insertAllCashIns(data.cashIns)
            db.turnoDao().insertAllTurnos(data.turnos)
            db.corteDao().insertAllCortes(data.cortes)
        }
    }
}
