package com.example.cotipos

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** What a secondary device sends for a sale: the sale and its items. */
@Serializable
data class SalePayload(val sale: SaleEntity, val items: List<SaleItemEntity>)

/** A project (quote) with its ingredients, as a secondary device sends it. */
@Serializable
data class ProjectPayload(val project: ProjectEntity, val ingredients: List<ProjectIngredientEntity>)

/** A user and whether it is to be deleted. */
@Serializable
data class UserPayload(val user: UserEntity, val isDelete: Boolean)

/** JSON of both ends of the sync. Defaults are written, so a sale keeps its own saleDate. */
internal val syncJson = Json { ignoreUnknownKeys = true; encodeDefaults = true }

/**
 * The LAN sync of the secondary devices. The main device (the server device) keeps the shop's database
 * and serves it with SyncServer; a secondary device stores its sales locally, sends them to the main one
 * and pulls the catalogues from it. The server address is PreferencesManager.getServerIp().
 *
 * The configure* members return Unit typed as Any because the app's Java lambda groups
 * (SwitchedTypedFunction) hand their result back as an Object.
 */
object SyncRepository {
    private const val TAG = "SyncRepository"
    internal const val PING_REPLY = "cotipos"

    @Volatile
    private var serverDevice = true

    @Volatile
    private var serverAddress = ""

    private val client by lazy { HttpClient(CIO, SwitchedTypedFunction(17) as HttpClientConfig<*>.() -> Unit) }

    @JvmStatic
    fun isServerDevice(): Boolean = serverDevice

    @JvmStatic
    fun setServerDevice(isServer: Boolean) {
        serverDevice = isServer
    }

    @JvmStatic
    fun configureClient(config: HttpClientConfig<*>): Any = config.run {
        expectSuccess = true
        install(ContentNegotiation, SwitchedTypedFunction(13) as ContentNegotiation.Config.() -> Unit)
        install(HttpTimeout, SwitchedTypedFunction(14) as HttpTimeout.HttpTimeoutCapabilityConfiguration.() -> Unit)
        install(HttpRequestRetry, SwitchedTypedFunction(15) as HttpRequestRetry.Configuration.() -> Unit)
        defaultRequest(SwitchedTypedFunction(16) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
    }

    @JvmStatic
    fun configureContentNegotiation(config: ContentNegotiation.Config): Any = config.json(syncJson)

    @JvmStatic
    fun configureTimeout(config: HttpTimeout.HttpTimeoutCapabilityConfiguration): Any = config.run {
        connectTimeoutMillis = 5_000L
        requestTimeoutMillis = 15_000L
    }

    // Only server errors are retried: an unreachable server fails at once (a sale then stays pending).
    @JvmStatic
    fun configureRetry(config: HttpRequestRetry.Configuration): Any = config.run {
        noRetry()
        retryOnServerErrors(maxRetries = 2)
        exponentialDelay()
    }

    // Runs for every request, so a new server address applies from the next request on.
    @JvmStatic
    fun configureDefaultRequest(builder: DefaultRequest.DefaultRequestBuilder): Any =
        if (serverAddress.isNotBlank()) builder.url(baseUrl(serverAddress)) else Unit

    /** "192.168.1.50:8080" (or without a port, which then gets 8080) as "http://192.168.1.50:8080/". */
    internal fun baseUrl(address: String): String {
        val hostPort = if (':' in address) address else "$address:${SyncServer.DEFAULT_PORT}"
        return "http://$hostPort/"
    }

    private fun client(context: Context): HttpClient {
        val address = PreferencesManager(context).getServerIp().trim()
        check(address.isNotBlank()) { "No hay dirección de servidor configurada" }
        serverAddress = address
        return client
    }

    /** Whether a server of this app answers at the address (the stored one by default). */
    suspend fun isServerReachable(context: Context, address: String = PreferencesManager(context).getServerIp()): Boolean =
        address.isNotBlank() && runCatching {
            client.get(baseUrl(address.trim()) + "ping") {
                timeout(SwitchedTypedFunction(11) as HttpTimeout.HttpTimeoutCapabilityConfiguration.() -> Unit)
            }.bodyAsText() == PING_REPLY
        }.getOrDefault(false)

    // --- Sales ---

    /**
     * Stores the sale and its items locally (while inventory control is on, the stock of
     * stock-controlled products goes down). A secondary device then sends it; if the server cannot be
     * reached the sale stays with isSynced = false and retryPendingSales sends it later.
     */
    suspend fun registerSale(context: Context, db: AppDatabase, sale: SaleEntity, items: List<SaleItemEntity>) {
        val id = storeSale(db, sale, items, PreferencesManager(context).isInventoryEnabled())
        if (isServerDevice()) return
        try {
            sendSale(context, db, sale.copy(id = id))
        } catch (e: Exception) {
            Log.w(TAG, "Venta $id pendiente de enviar: ${e.message}")
        }
    }

    /** Sends every sale of this secondary device that the server has not received yet. */
    suspend fun retryPendingSales(context: Context, db: AppDatabase) {
        if (isServerDevice()) return
        for (sale in db.saleDao().getAllSalesSync().filter { it.isSecondaryCash && !it.isSynced }) {
            sendSale(context, db, sale)
        }
    }

    /** Marks the sale cancelled (its stock comes back); a secondary device sends the cancellation. */
    suspend fun cancelSaleToServer(context: Context, db: AppDatabase, saleId: Long) {
        val sale = db.saleDao().getAllSalesSync().find { it.id == saleId } ?: return
        // On a secondary device the cancellation is pending until the server has it.
        if (!sale.isCancelled) cancelStoredSale(db, sale, synced = isServerDevice(), PreferencesManager(context).isInventoryEnabled())
        if (isServerDevice()) return
        try {
            sendSale(context, db, sale.copy(isCancelled = true))
        } catch (e: Exception) {
            Log.w(TAG, "Cancelación de la venta $saleId pendiente: ${e.message}")
        }
    }

    private suspend fun sendSale(context: Context, db: AppDatabase, sale: SaleEntity) {
        val items = db.saleDao().getItemsBySaleId(sale.id)
        client(context).post("sales") {
            contentType(ContentType.Application.Json)
            setBody(SalePayload(sale, items))
        }
        markSale(db, sale.id, sale.isCancelled, synced = true)
    }

    /**
     * Inserts a sale and its items in one transaction and, while inventory control is on
     * ([adjustsStock]), takes the sold quantities off the stock.
     */
    internal suspend fun storeSale(db: AppDatabase, sale: SaleEntity, items: List<SaleItemEntity>, adjustsStock: Boolean = true): Long =
        db.withTransaction {
            val id = db.saleDao().insertSale(sale)
            db.saleDao().insertSaleItems(items.map { it.copy(id = 0, saleId = id) })
            if (!sale.isCancelled && adjustsStock) adjustStock(db, db.saleDao().getItemsBySaleId(id), -1.0)
            id
        }

    internal suspend fun cancelStoredSale(db: AppDatabase, sale: SaleEntity, synced: Boolean, adjustsStock: Boolean = true) = db.withTransaction {
        markSale(db, sale.id, cancelled = true, synced = synced)
        if (adjustsStock) adjustStock(db, db.saleDao().getItemsBySaleId(sale.id), 1.0)
    }

    // An UPDATE, since a REPLACE of the sale row would delete its items (ON DELETE CASCADE).
    private suspend fun markSale(db: AppDatabase, saleId: Long, cancelled: Boolean, synced: Boolean) = db.withTransaction {
        db.openHelper.writableDatabase.execSQL(
            "UPDATE sales SET isCancelled = ?, isSynced = ? WHERE id = ?",
            arrayOf<Any>(if (cancelled) 1 else 0, if (synced) 1 else 0, saleId)
        )
    }

    private suspend fun adjustStock(db: AppDatabase, items: List<SaleItemEntity>, sign: Double) {
        val dao = db.productDao()
        val quantities = items.groupBy { it.productName }.mapValues { (_, lines) -> lines.sumOf { it.quantity } }
        for (product in dao.getAllProductsSync()) {
            val quantity = quantities[product.name] ?: continue
            if (product.isStockControlled) dao.updateProduct(product.copy(stock = product.stock + sign * quantity))
        }
    }

    // --- Changes sent to the server. The server device writes them to its own database. ---

    /** Creates, updates or (isDelete) deletes a product; a secondary device then mirrors the server's list. */
    suspend fun syncProductToServer(context: Context, db: AppDatabase, product: ProductEntity, isDelete: Boolean) {
        pushOrStore(context, db, if (isDelete) "products/delete" else "products", product, { syncProductsToLocalDb(context, db) }) {
            if (isDelete) db.productDao().deleteProduct(product) else db.productDao().insertProduct(product)
        }
    }

    /** Sends the project with its current ingredients. */
    suspend fun syncProjectToServer(context: Context, db: AppDatabase, project: ProjectEntity) {
        val ingredients = db.projectDao().getAllIngredientsSync().filter { it.projectId == project.id }
        pushOrStore(context, db, "projects", ProjectPayload(project, ingredients), {
            syncProjectsToLocalDb(context, db)
            syncProjectIngredientsToLocalDb(context, db)
        }) { db.projectDao().insertProject(project) }
    }

    suspend fun syncCorteToServer(context: Context, db: AppDatabase, corte: CorteEntity) {
        pushOrStore(context, db, "cortes", corte, { syncCortesToLocalDb(context, db) }) { db.corteDao().insertCorte(corte) }
    }

    suspend fun syncUserToServer(context: Context, db: AppDatabase, user: UserEntity, isDelete: Boolean) {
        pushOrStore(context, db, "users", UserPayload(user, isDelete), { syncUsersToLocalDb(context, db) }) {
            storeUser(db, user, isDelete)
        }
    }

    internal suspend fun storeUser(db: AppDatabase, user: UserEntity, isDelete: Boolean) {
        val dao = db.userDao()
        if (!isDelete) return dao.insertAllUsers(listOf(user))
        db.withTransaction {
            val others = dao.getAllUsersSync().filter { it.id != user.id }
            dao.deleteAllUsers()
            dao.insertAllUsers(others)
        }
    }

    /**
     * The server device stores the change. A secondary device posts it and pulls the table back (so
     * its ids are the server's); when the server cannot be reached it stores the change locally.
     */
    private suspend inline fun <reified T : Any> pushOrStore(
        context: Context,
        db: AppDatabase,
        path: String,
        body: T,
        crossinline pullBack: suspend () -> Unit,
        crossinline storeLocally: suspend () -> Unit,
    ) {
        if (isServerDevice()) return storeLocally()
        try {
            client(context).post(path) {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            pullBack()
        } catch (e: Exception) {
            Log.w(TAG, "Sin servidor, cambio guardado solo en este dispositivo ($path): ${e.message}")
            storeLocally()
        }
    }

    // --- Pulls: a secondary device replaces its copy of each table with the server's. ---

    private suspend inline fun <reified T> pull(context: Context, db: AppDatabase, path: String, crossinline replace: suspend (List<T>) -> Unit) {
        if (isServerDevice()) return
        val rows: List<T> = client(context).get(path).body()
        db.withTransaction { replace(rows) }
    }

    suspend fun syncProductsToLocalDb(context: Context, db: AppDatabase) =
        pull<ProductEntity>(context, db, "products") { db.productDao().deleteAllProducts(); db.productDao().insertAllProducts(it) }

    suspend fun syncClientsToLocalDb(context: Context, db: AppDatabase) =
        pull<ClientEntity>(context, db, "clients") { db.clientDao().deleteAllClients(); db.clientDao().insertAllClients(it) }

    suspend fun syncUsersToLocalDb(context: Context, db: AppDatabase) =
        pull<UserEntity>(context, db, "users") { db.userDao().deleteAllUsers(); db.userDao().insertAllUsers(it) }

    suspend fun syncCashInsToLocalDb(context: Context, db: AppDatabase) =
        pull<CashInEntity>(context, db, "cashins") { db.cashInDao().deleteAllCashIns(); db.cashInDao().insertAllCashIns(it) }

    suspend fun syncCashOutsToLocalDb(context: Context, db: AppDatabase) =
        pull<CashOutEntity>(context, db, "cashouts") { db.cashOutDao().deleteAllCashOuts(); db.cashOutDao().insertAllCashOuts(it) }

    suspend fun syncCortesToLocalDb(context: Context, db: AppDatabase) =
        pull<CorteEntity>(context, db, "cortes") { db.corteDao().deleteAllCortes(); db.corteDao().insertAllCortes(it) }

    suspend fun syncMovementsToLocalDb(context: Context, db: AppDatabase) =
        pull<MovementEntity>(context, db, "movements") { db.movementDao().deleteAllMovements(); db.movementDao().insertAllMovements(it) }

    suspend fun syncProjectsToLocalDb(context: Context, db: AppDatabase) =
        pull<ProjectEntity>(context, db, "projects") { db.projectDao().deleteAllProjects(); db.projectDao().insertAllProjects(it) }

    suspend fun syncProjectIngredientsToLocalDb(context: Context, db: AppDatabase) =
        pull<ProjectIngredientEntity>(context, db, "project_ingredients") {
            db.projectDao().deleteAllIngredients(); db.projectDao().insertAllIngredients(it)
        }

    suspend fun syncTurnosToLocalDb(context: Context, db: AppDatabase) =
        pull<TurnoEntity>(context, db, "turnos") { db.turnoDao().deleteAllTurnos(); db.turnoDao().insertAllTurnos(it) }

    /** Sends the pending sales, then pulls every table; throws when the server cannot be reached. */
    suspend fun syncAllDataToLocalDb(context: Context, db: AppDatabase) = syncAllToLocalDb(context, db)
}

/**
 * The short timeout of the reachability check, kept apart from the client's own
 * (SyncRepository.configureTimeout). The name is the one SwitchedTypedFunction (mode 11) calls.
 */
@Suppress("ClassName")
object ServerReachabilityTimeout {
    @JvmStatic
    fun configureTimeout(config: HttpTimeout.HttpTimeoutCapabilityConfiguration): Any = config.run {
        connectTimeoutMillis = 1_500L
        requestTimeoutMillis = 2_000L
    }
}
