package com.example.cotipos

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.application.Application
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing

/**
 * The main device's server: serves its database to the shop's secondary devices and takes their sales
 * and changes (see SyncRepository for the other end).
 *
 * The configure* and registerRoutes members return Unit typed as Any because the app's Java lambda
 * groups (SyncServerConfigurer, SwitchedTypedFunction) hand their result back as an Object.
 */
object SyncServer {
    private const val TAG = "SyncServer"
    const val DEFAULT_PORT = 8080

    private var engine: ApplicationEngine? = null

    /** Starts the server on the main device (once); a secondary device runs none. */
    fun startIfMainDevice(context: Context, db: AppDatabase) {
        val isMain = PreferencesManager(context).isMainServerDevice()
        SyncRepository.setServerDevice(isMain)
        if (isMain) start(db)
    }

    @Synchronized
    fun start(db: AppDatabase, port: Int = DEFAULT_PORT, host: String = "0.0.0.0") {
        if (engine != null) return
        try {
            // The engine binds in the background, where a taken port would crash the app: try it here first.
            java.net.ServerSocket(port).close()
            @Suppress("UNCHECKED_CAST")
            val module = SyncServerConfigurer(db, 1) as Application.() -> Unit
            engine = embeddedServer(CIO, port = port, host = host, module = module).start(wait = false)
        } catch (e: Exception) {
            Log.e(TAG, "No se pudo iniciar el servidor en el puerto $port: ${e.message}")
        }
    }

    @Synchronized
    fun stop() {
        engine?.stop(100, 1_000)
        engine = null
    }

    @JvmStatic
    fun configureApplication(db: AppDatabase, application: Application): Any = application.run {
        install(ContentNegotiation, SwitchedTypedFunction(18) as ContentNegotiationConfig.() -> Unit)
        @Suppress("UNCHECKED_CAST")
        routing(SyncServerConfigurer(db, 0) as Routing.() -> Unit)
    }

    @JvmStatic
    fun configureJson(config: ContentNegotiationConfig): Any = config.json(syncJson)

    @JvmStatic
    fun registerRoutes(db: AppDatabase, routing: Routing): Any = routing.run {
        get("/ping") { call.respondText(SyncRepository.PING_REPLY) }

        get("/products") { call.respond(db.productDao().getAllProductsSync()) }
        get("/clients") { call.respond(db.clientDao().getAllClientsSync()) }
        get("/users") { call.respond(db.userDao().getAllUsersSync()) }
        get("/cashins") { call.respond(db.cashInDao().getAllCashInsSync()) }
        get("/cashouts") { call.respond(db.cashOutDao().getAllCashOutsSync()) }
        get("/cortes") { call.respond(db.corteDao().getAllCortesSync()) }
        get("/movements") { call.respond(db.movementDao().getAllMovementsSync()) }
        get("/projects") { call.respond(db.projectDao().getAllProjectsSync()) }
        get("/project_ingredients") { call.respond(db.projectDao().getAllIngredientsSync()) }
        get("/turnos") { call.respond(db.turnoDao().getAllTurnosSync()) }

        post("/sales") {
            receiveSale(db, call.receive())
            call.respond(HttpStatusCode.OK)
        }
        post("/products") {
            db.productDao().insertProduct(call.receive())
            call.respond(HttpStatusCode.OK)
        }
        post("/products/delete") {
            db.productDao().deleteProduct(call.receive())
            call.respond(HttpStatusCode.OK)
        }
        post("/projects") {
            receiveProject(db, call.receive())
            call.respond(HttpStatusCode.OK)
        }
        post("/cortes") {
            db.corteDao().insertCorte(call.receive<CorteEntity>().copy(id = 0))
            call.respond(HttpStatusCode.OK)
        }
        post("/users") {
            val payload = call.receive<UserPayload>()
            SyncRepository.storeUser(db, payload.user, payload.isDelete)
            call.respond(HttpStatusCode.OK)
        }
    }

    /**
     * A sale of a secondary device is stored once (a retry finds it by its date and cashier); a sale
     * that comes back cancelled cancels the stored one.
     */
    private suspend fun receiveSale(db: AppDatabase, payload: SalePayload) {
        val sale = payload.sale
        val stored = db.saleDao().getAllSalesSync()
            .find { it.isSecondaryCash && it.saleDate == sale.saleDate && it.cashierName == sale.cashierName }
        when {
            stored == null -> SyncRepository.storeSale(db, sale.copy(id = 0, isSynced = true), payload.items)
            sale.isCancelled && !stored.isCancelled -> SyncRepository.cancelStoredSale(db, stored, synced = true)
        }
    }

    // The project replaces the stored one and its ingredients replace the stored ingredients.
    private suspend fun receiveProject(db: AppDatabase, payload: ProjectPayload) = db.withTransaction {
        val dao = db.projectDao()
        dao.insertProject(payload.project)
        dao.getAllIngredientsSync().filter { it.projectId == payload.project.id }.forEach { dao.deleteIngredientById(it.id) }
        dao.insertAllIngredients(payload.ingredients.map { it.copy(id = 0, projectId = payload.project.id) })
    }
}
