/*
 * Defines the Room database behind the app: twelve tables for products, projects and their
 * ingredients, sales and sale items, clients, users, movements, cash ins and outs, shifts
 * (turno_table) and cuts (cortes), plus the data-access objects that work on them. Room calls
 * createOpenHelper once, which wraps a RoomOpenHelper delegate around the configured SQLite
 * helper. That delegate creates every table on a fresh file, checks on each open that the live
 * schema matches the expected one table by table, and turns on foreign keys per connection before
 * any callback runs. Each DAO is built lazily on its first accessor call and holds this database
 * instance. clearAllTables empties every table in one transaction and then compacts the file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.example.cotipos

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized mode, so two threads calling productDao() at the same
   * time still get a single ProductDao_Impl. Each DAO below follows the same pattern and is handed
   * this database, whose open helper and transactions it then shares with every other DAO.
   */
  private val _productDao: Lazy<ProductDao> = lazy {
    ProductDao_Impl(this)
  }

  private val _projectDao: Lazy<ProjectDao> = lazy {
    ProjectDao_Impl(this)
  }

  private val _saleDao: Lazy<SaleDao> = lazy {
    SaleDao_Impl(this)
  }

  private val _clientDao: Lazy<ClientDao> = lazy {
    ClientDao_Impl(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _movementDao: Lazy<MovementDao> = lazy {
    MovementDao_Impl(this)
  }

  private val _cashOutDao: Lazy<CashOutDao> = lazy {
    CashOutDao_Impl(this)
  }

  private val _cashInDao: Lazy<CashInDao> = lazy {
    CashInDao_Impl(this)
  }

  private val _turnoDao: Lazy<TurnoDao> = lazy {
    TurnoDao_Impl(this)
  }

  private val _corteDao: Lazy<CorteDao> = lazy {
    CorteDao_Impl(this)
  }

  /**
   * Builds the SQLite open helper from Room's configuration. All schema work (create, drop,
   * validate, open hooks) is routed through the anonymous delegate so that the helper's lifecycle
   * events reach this class.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 19 passed to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file and runs migrations, or the destructive path (dropAllTables
    // followed by createAllTables), when the two differ.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(19) {
      // Runs only when the database file is new or has just been wiped by a destructive migration.
      // IF NOT EXISTS keeps a repeated run from failing on tables that are already there.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Flags such as isAssetByWeight and isStockControlled are stored as INTEGER 0/1, while
        // prices and stock are REAL, so a stock of 2.5 kg for a product sold by weight fits in the
        // same column as a count of 3.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `barCode` TEXT NOT NULL, `name` TEXT NOT NULL, `isAssetByWeight` INTEGER NOT NULL, `costPrice` REAL NOT NULL, `price` REAL NOT NULL, `wholesalePrice` REAL NOT NULL, `department` TEXT NOT NULL, `stock` REAL NOT NULL, `isStockControlled` INTEGER NOT NULL, `minStock` REAL NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `projects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `profitPercentage` REAL NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `project_ingredients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `amountUsed` REAL NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `sales` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectName` TEXT NOT NULL, `totalAmount` REAL NOT NULL, `cashReceived` REAL NOT NULL, `changeAmount` REAL NOT NULL, `clientName` TEXT NOT NULL, `isCancelled` INTEGER NOT NULL, `saleDate` INTEGER NOT NULL, `cashierName` TEXT NOT NULL, `paymentMethod` TEXT NOT NULL, `turnoId` TEXT NOT NULL, `cashAmount` REAL NOT NULL, `cardAmount` REAL NOT NULL, `isSecondaryCash` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL)")
        // ON DELETE CASCADE means deleting sale 7 also deletes every sale_items row with saleId 7.
        // This happens only on a connection where foreign_keys is ON, which onOpen sets. The
        // clause must stay in step with the ForeignKey that onValidateSchema expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sale_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saleId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `quantity` REAL NOT NULL, `priceAtSale` REAL NOT NULL, `costAtSale` REAL NOT NULL, FOREIGN KEY(`saleId`) REFERENCES `sales`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The index name, its column and its non-unique setting must match the TableInfo.Index
        // built for sale_items during validation, or every open fails.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sale_items_saleId` ON `sale_items` (`saleId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `clients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nombre` TEXT NOT NULL, `direccion` TEXT NOT NULL, `descuento` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT NOT NULL, `passwordHash` TEXT NOT NULL, `role` TEXT NOT NULL, `permissions` TEXT NOT NULL, `hasClosedShiftToday` INTEGER NOT NULL, `lastCloseDate` TEXT NOT NULL, `allowMultipleShifts` INTEGER NOT NULL, `requireAdminToDeleteItem` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `movements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `userName` TEXT NOT NULL, `action` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `cash_outs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `concept` TEXT NOT NULL, `amount` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `userName` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `cash_ins` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `concept` TEXT NOT NULL, `amount` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `userName` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `turno_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `userName` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `fondoInicial` REAL NOT NULL, `startTime` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `cortes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `turnoId` TEXT NOT NULL, `cashierName` TEXT NOT NULL, `totalEsperado` REAL NOT NULL, `totalFisicoIngresado` REAL NOT NULL, `discrepancia` REAL NOT NULL, `totalEsperadoTarjeta` REAL NOT NULL, `totalFisicoTarjetaIngresado` REAL NOT NULL, `discrepanciaTarjeta` REAL NOT NULL, `fechaCorte` INTEGER NOT NULL, `fueValidado` INTEGER NOT NULL)")
        // room_master_table holds the schema identity hash that RoomOpenHelper reads back on later
        // opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The stored hash must equal the identity hash passed at the end of the delegate. If the
        // two differ, the entity definitions changed without a version bump, and Room refuses to
        // open the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95c0cd23ca9614d70157553508db8e1e')")
      }

      // Used by the destructive path. It removes all twelve tables so that createAllTables can
      // rebuild them empty, which loses every sale, user and shift.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `products`")
        db.execSQL("DROP TABLE IF EXISTS `projects`")
        db.execSQL("DROP TABLE IF EXISTS `project_ingredients`")
        db.execSQL("DROP TABLE IF EXISTS `sales`")
        db.execSQL("DROP TABLE IF EXISTS `sale_items`")
        db.execSQL("DROP TABLE IF EXISTS `clients`")
        db.execSQL("DROP TABLE IF EXISTS `users`")
        db.execSQL("DROP TABLE IF EXISTS `movements`")
        db.execSQL("DROP TABLE IF EXISTS `cash_outs`")
        db.execSQL("DROP TABLE IF EXISTS `cash_ins`")
        db.execSQL("DROP TABLE IF EXISTS `turno_table`")
        db.execSQL("DROP TABLE IF EXISTS `cortes`")
        // mCallbacks is null when no RoomDatabase.Callback was registered on the builder; the null
        // check lets the loop be skipped in that case.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            // Callbacks hear about the destructive reset only after all tables are gone, so
            // anything they insert lands in the tables that are about to be recreated.
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Called after createAllTables on a brand-new file. Registered callbacks can use this point
      // to seed rows, such as a first user, before any DAO runs.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every open, after creation, migration and validation have succeeded.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is assigned before the callbacks below run, so a callback that goes through
        // the database object already sees this connection.
        mDatabase = db
        // SQLite foreign-key enforcement is a per-connection setting that is off by default.
        // Without this line, deleting a sale would leave its sale_items rows behind instead of
        // cascading.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Installs the change tracking that InvalidationTracker uses for the tables listed in
        // createInvalidationTracker, before any callback or query can modify data.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes full-text-search sync triggers before user migrations run, so that a migration
      // altering tables is not blocked by them.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Left empty: createAllTables declares no full-text-search tables, so there are no triggers
      // to rebuild after a migration.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks each table in a fixed order: it builds the expected TableInfo, reads the actual one
      // from the file with TableInfo.read, and compares the two. The first mismatch returns false
      // with a message; RoomOpenHelper treats that as a failed open, so later tables are never
      // checked and only one difference is reported at a time.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // The HashMap is sized to the column count, 11 for products, the same as the columns in
        // its CREATE statement.
        val _columnsProducts: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(11)
        // TableInfo.Column takes the name, the SQL type affinity, notNull, the primary-key
        // position, the default value and where the definition came from. id has position 1
        // because it is the only primary-key column; every other column uses 0, meaning it is not
        // part of the key.
        _columnsProducts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("barCode", TableInfo.Column("barCode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("isAssetByWeight", TableInfo.Column("isAssetByWeight", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("costPrice", TableInfo.Column("costPrice", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("price", TableInfo.Column("price", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("wholesalePrice", TableInfo.Column("wholesalePrice", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("department", TableInfo.Column("department", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("stock", TableInfo.Column("stock", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("isStockControlled", TableInfo.Column("isStockControlled", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProducts.put("minStock", TableInfo.Column("minStock", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The empty sets mean products is expected to have no foreign keys and no indices,
        // matching its CREATE statement.
        val _foreignKeysProducts: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProducts: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProducts: TableInfo = TableInfo("products", _columnsProducts, _foreignKeysProducts,
            _indicesProducts)
        val _existingProducts: TableInfo = TableInfo.read(db, "products")
        // The message names the table and its entity class and prints both schemas, so a mismatch
        // such as a REAL column found as INTEGER shows up in the exception text.
        if (!_infoProducts.equals(_existingProducts)) {
          return RoomOpenHelper.ValidationResult(false, ("products(com.example.cotipos.ProductEntity).\n"
              + " Expected:\n" + _infoProducts + "\n" + " Found:\n" + _existingProducts))
        }
        val _columnsProjects: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        _columnsProjects.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProjects.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProjects.put("profitPercentage", TableInfo.Column("profitPercentage", "REAL", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProjects: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProjects: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProjects: TableInfo = TableInfo("projects", _columnsProjects, _foreignKeysProjects,
            _indicesProjects)
        val _existingProjects: TableInfo = TableInfo.read(db, "projects")
        if (!_infoProjects.equals(_existingProjects)) {
          return RoomOpenHelper.ValidationResult(false, ("projects(com.example.cotipos.ProjectEntity).\n"
              + " Expected:\n" + _infoProjects + "\n" + " Found:\n" + _existingProjects))
        }
        // project_ingredients keeps projectId and productId as plain INTEGER columns with no
        // declared foreign keys, so the expected foreign-key set stays empty and deleting a
        // project does not remove its ingredient rows.
        val _columnsProjectIngredients: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(4)
        _columnsProjectIngredients.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProjectIngredients.put("projectId", TableInfo.Column("projectId", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProjectIngredients.put("productId", TableInfo.Column("productId", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProjectIngredients.put("amountUsed", TableInfo.Column("amountUsed", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProjectIngredients: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesProjectIngredients: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProjectIngredients: TableInfo = TableInfo("project_ingredients",
            _columnsProjectIngredients, _foreignKeysProjectIngredients, _indicesProjectIngredients)
        val _existingProjectIngredients: TableInfo = TableInfo.read(db, "project_ingredients")
        if (!_infoProjectIngredients.equals(_existingProjectIngredients)) {
          return RoomOpenHelper.ValidationResult(false,
              ("project_ingredients(com.example.cotipos.ProjectIngredientEntity).\n" + " Expected:\n" + _infoProjectIngredients + "\n" + " Found:\n" + _existingProjectIngredients))
        }
        // sales has 15 columns. Its boolean flags (isCancelled, isSecondaryCash, isSynced) are
        // INTEGER and saleDate is an INTEGER timestamp, exactly as in the CREATE statement.
        val _columnsSales: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
        _columnsSales.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSales.put("projectName", TableInfo.Column("projectName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSales.put("totalAmount", TableInfo.Column("totalAmount", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSales.put("cashReceived", TableInfo.Column("cashReceived", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSales.put("changeAmount", TableInfo.Column("changeAmount", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSales.put("clientName", TableInfo.Column("clientName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSales.put("isCancelled", TableInfo.Column("isCancelled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSales.put("saleDate", TableInfo.Column("saleDate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSales.put("cashierName", TableInfo.Column("cashierName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSales.put("paymentMethod", TableInfo.Column("paymentMethod", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSales.put("turnoId", TableInfo.Column("turnoId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSales.put("cashAmount", TableInfo.Column("cashAmount", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSales.put("cardAmount", TableInfo.Column("cardAmount", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSales.put("isSecondaryCash", TableInfo.Column("isSecondaryCash", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSales.put("isSynced", TableInfo.Column("isSynced", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSales: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSales: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSales: TableInfo = TableInfo("sales", _columnsSales, _foreignKeysSales,
            _indicesSales)
        val _existingSales: TableInfo = TableInfo.read(db, "sales")
        if (!_infoSales.equals(_existingSales)) {
          return RoomOpenHelper.ValidationResult(false, ("sales(com.example.cotipos.SaleEntity).\n"
              + " Expected:\n" + _infoSales + "\n" + " Found:\n" + _existingSales))
        }
        // sale_items is the only table checked with a foreign key and an index, so its expected
        // sets are non-empty.
        val _columnsSaleItems: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(6)
        _columnsSaleItems.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSaleItems.put("saleId", TableInfo.Column("saleId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSaleItems.put("productName", TableInfo.Column("productName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSaleItems.put("quantity", TableInfo.Column("quantity", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSaleItems.put("priceAtSale", TableInfo.Column("priceAtSale", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSaleItems.put("costAtSale", TableInfo.Column("costAtSale", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns. CASCADE and NO ACTION must line up
        // with the ON DELETE and ON UPDATE clauses in createAllTables.
        val _foreignKeysSaleItems: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysSaleItems.add(TableInfo.ForeignKey("sales", "CASCADE", "NO ACTION",
            listOf("saleId"), listOf("id")))
        val _indicesSaleItems: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // The arguments are the index name, unique = false, the indexed column and its sort order.
        // ASC is SQLite's default order for an index column that names none.
        _indicesSaleItems.add(TableInfo.Index("index_sale_items_saleId", false, listOf("saleId"),
            listOf("ASC")))
        val _infoSaleItems: TableInfo = TableInfo("sale_items", _columnsSaleItems,
            _foreignKeysSaleItems, _indicesSaleItems)
        val _existingSaleItems: TableInfo = TableInfo.read(db, "sale_items")
        if (!_infoSaleItems.equals(_existingSaleItems)) {
          return RoomOpenHelper.ValidationResult(false,
              ("sale_items(com.example.cotipos.SaleItemEntity).\n" + " Expected:\n" + _infoSaleItems + "\n" + " Found:\n" + _existingSaleItems))
        }
        val _columnsClients: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(4)
        _columnsClients.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsClients.put("nombre", TableInfo.Column("nombre", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsClients.put("direccion", TableInfo.Column("direccion", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsClients.put("descuento", TableInfo.Column("descuento", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysClients: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesClients: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoClients: TableInfo = TableInfo("clients", _columnsClients, _foreignKeysClients,
            _indicesClients)
        val _existingClients: TableInfo = TableInfo.read(db, "clients")
        if (!_infoClients.equals(_existingClients)) {
          return RoomOpenHelper.ValidationResult(false, ("clients(com.example.cotipos.ClientEntity).\n"
              + " Expected:\n" + _infoClients + "\n" + " Found:\n" + _existingClients))
        }
        // users has nine columns, including the two TEXT columns passwordHash and permissions.
        // Adding a field to the user entity without a matching column here and in createAllTables
        // makes this check fail on the next open.
        val _columnsUsers: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsUsers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("username", TableInfo.Column("username", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("passwordHash", TableInfo.Column("passwordHash", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("role", TableInfo.Column("role", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("permissions", TableInfo.Column("permissions", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("hasClosedShiftToday", TableInfo.Column("hasClosedShiftToday", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("lastCloseDate", TableInfo.Column("lastCloseDate", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("allowMultipleShifts", TableInfo.Column("allowMultipleShifts", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("requireAdminToDeleteItem",
            TableInfo.Column("requireAdminToDeleteItem", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsers: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUsers: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers,
            _indicesUsers)
        val _existingUsers: TableInfo = TableInfo.read(db, "users")
        if (!_infoUsers.equals(_existingUsers)) {
          return RoomOpenHelper.ValidationResult(false, ("users(com.example.cotipos.UserEntity).\n"
              + " Expected:\n" + _infoUsers + "\n" + " Found:\n" + _existingUsers))
        }
        val _columnsMovements: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(5)
        _columnsMovements.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMovements.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMovements.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMovements.put("action", TableInfo.Column("action", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMovements.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMovements: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMovements: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMovements: TableInfo = TableInfo("movements", _columnsMovements,
            _foreignKeysMovements, _indicesMovements)
        val _existingMovements: TableInfo = TableInfo.read(db, "movements")
        if (!_infoMovements.equals(_existingMovements)) {
          return RoomOpenHelper.ValidationResult(false,
              ("movements(com.example.cotipos.MovementEntity).\n" + " Expected:\n" + _infoMovements + "\n" + " Found:\n" + _existingMovements))
        }
        val _columnsCashOuts: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(5)
        _columnsCashOuts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCashOuts.put("concept", TableInfo.Column("concept", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCashOuts.put("amount", TableInfo.Column("amount", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCashOuts.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCashOuts.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCashOuts: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCashOuts: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCashOuts: TableInfo = TableInfo("cash_outs", _columnsCashOuts,
            _foreignKeysCashOuts, _indicesCashOuts)
        val _existingCashOuts: TableInfo = TableInfo.read(db, "cash_outs")
        if (!_infoCashOuts.equals(_existingCashOuts)) {
          return RoomOpenHelper.ValidationResult(false,
              ("cash_outs(com.example.cotipos.CashOutEntity).\n" + " Expected:\n" + _infoCashOuts + "\n" + " Found:\n" + _existingCashOuts))
        }
        val _columnsCashIns: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsCashIns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCashIns.put("concept", TableInfo.Column("concept", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCashIns.put("amount", TableInfo.Column("amount", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCashIns.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCashIns.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCashIns: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCashIns: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCashIns: TableInfo = TableInfo("cash_ins", _columnsCashIns, _foreignKeysCashIns,
            _indicesCashIns)
        val _existingCashIns: TableInfo = TableInfo.read(db, "cash_ins")
        if (!_infoCashIns.equals(_existingCashIns)) {
          return RoomOpenHelper.ValidationResult(false,
              ("cash_ins(com.example.cotipos.CashInEntity).\n" + " Expected:\n" + _infoCashIns + "\n" + " Found:\n" + _existingCashIns))
        }
        // turno_table stores isActive as INTEGER 0/1 and the opening cash amount fondoInicial as
        // REAL.
        val _columnsTurnoTable: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(6)
        _columnsTurnoTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTurnoTable.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTurnoTable.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTurnoTable.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTurnoTable.put("fondoInicial", TableInfo.Column("fondoInicial", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTurnoTable.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTurnoTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTurnoTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTurnoTable: TableInfo = TableInfo("turno_table", _columnsTurnoTable,
            _foreignKeysTurnoTable, _indicesTurnoTable)
        val _existingTurnoTable: TableInfo = TableInfo.read(db, "turno_table")
        if (!_infoTurnoTable.equals(_existingTurnoTable)) {
          return RoomOpenHelper.ValidationResult(false,
              ("turno_table(com.example.cotipos.TurnoEntity).\n" + " Expected:\n" + _infoTurnoTable + "\n" + " Found:\n" + _existingTurnoTable))
        }
        // cortes has 11 columns, with separate expected, entered and discrepancy amounts for cash
        // and for card.
        val _columnsCortes: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsCortes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCortes.put("turnoId", TableInfo.Column("turnoId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCortes.put("cashierName", TableInfo.Column("cashierName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCortes.put("totalEsperado", TableInfo.Column("totalEsperado", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCortes.put("totalFisicoIngresado", TableInfo.Column("totalFisicoIngresado", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCortes.put("discrepancia", TableInfo.Column("discrepancia", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCortes.put("totalEsperadoTarjeta", TableInfo.Column("totalEsperadoTarjeta", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCortes.put("totalFisicoTarjetaIngresado",
            TableInfo.Column("totalFisicoTarjetaIngresado", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCortes.put("discrepanciaTarjeta", TableInfo.Column("discrepanciaTarjeta", "REAL",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCortes.put("fechaCorte", TableInfo.Column("fechaCorte", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCortes.put("fueValidado", TableInfo.Column("fueValidado", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCortes: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCortes: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCortes: TableInfo = TableInfo("cortes", _columnsCortes, _foreignKeysCortes,
            _indicesCortes)
        val _existingCortes: TableInfo = TableInfo.read(db, "cortes")
        if (!_infoCortes.equals(_existingCortes)) {
          return RoomOpenHelper.ValidationResult(false,
              ("cortes(com.example.cotipos.CorteEntity).\n" + " Expected:\n" + _infoCortes + "\n" + " Found:\n" + _existingCortes))
        }
        // Reached only when all twelve tables match. The null message signals success to
        // RoomOpenHelper.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "95c0cd23ca9614d70157553508db8e1e", "95c0cd23ca9614d70157553508db8e1e")
    // config.context is used only to start the helper configuration builder below.
    val _context: Context = config.context
    // The configuration's name decides which database is opened (none: in memory), through its
    // open-helper factory.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build()
    // The factory from the Room configuration decides which SQLite helper implementation is used.
    // The helper opens the file lazily, so the callbacks above run on the first readable or
    // writable database access, not here.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Registers every table name for change observation, so observable DAO queries are re-run when a
   * write touches a table they read. The names must match the tables in createAllTables exactly,
   * or changes to a misspelled table go unnoticed.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because the schema declares no shadow tables and no views.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "products", "projects",
        "project_ingredients", "sales", "sale_items", "clients", "users", "movements", "cash_outs",
        "cash_ins", "turno_table", "cortes")
  }

  /**
   * Empties all twelve tables but keeps the schema and its version, unlike the destructive path,
   * which drops the tables.
   */
  public override fun clearAllTables() {
    // Blocking disk work on the main thread fails here with an exception, so callers must run this
    // from a background thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The transaction makes the twelve DELETEs all-or-nothing: if one throws, the finally block
      // ends the transaction without marking it successful, and everything rolls back.
      super.beginTransaction()
      // Defers foreign-key checks to commit time, so the delete order does not matter. Deleting
      // sales before sale_items is allowed, and the check only looks at the final state, where
      // both tables are empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `products`")
      _db.execSQL("DELETE FROM `projects`")
      _db.execSQL("DELETE FROM `project_ingredients`")
      _db.execSQL("DELETE FROM `sales`")
      _db.execSQL("DELETE FROM `sale_items`")
      _db.execSQL("DELETE FROM `clients`")
      _db.execSQL("DELETE FROM `users`")
      _db.execSQL("DELETE FROM `movements`")
      _db.execSQL("DELETE FROM `cash_outs`")
      _db.execSQL("DELETE FROM `cash_ins`")
      _db.execSQL("DELETE FROM `turno_table`")
      _db.execSQL("DELETE FROM `cortes`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Forces a full write-ahead-log checkpoint so that deleted pages are written back to the
      // main file before it is compacted. The returned cursor is closed at once because only the
      // side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
      // transaction, endTransaction leaves that transaction open and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs. Room uses this
   * map to check that every required converter was supplied to the builder.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(ProductDao::class.java, ProductDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProjectDao::class.java, ProjectDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SaleDao::class.java, SaleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ClientDao::class.java, ClientDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MovementDao::class.java, MovementDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CashOutDao::class.java, CashOutDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CashInDao::class.java, CashInDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TurnoDao::class.java, TurnoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CorteDao::class.java, CorteDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No automatic migration needs a spec class, so the set is empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations are declared, so the list is always empty and any change of version
   * has to be handled through the builder's configuration.
   */
  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the single lazily built instance held in its field, so repeated calls
   * return the same DAO object.
   */
  public override fun productDao(): ProductDao = _productDao.value

  public override fun projectDao(): ProjectDao = _projectDao.value

  public override fun saleDao(): SaleDao = _saleDao.value

  public override fun clientDao(): ClientDao = _clientDao.value

  public override fun userDao(): UserDao = _userDao.value

  public override fun movementDao(): MovementDao = _movementDao.value

  public override fun cashOutDao(): CashOutDao = _cashOutDao.value

  public override fun cashInDao(): CashInDao = _cashInDao.value

  public override fun turnoDao(): TurnoDao = _turnoDao.value

  public override fun corteDao(): CorteDao = _corteDao.value
}
