/*
 * Declares the Room tables of the app and a few plain row and join types that are used next to
 * them. Most table fields have defaults, so a row can be built from few arguments, and JSON
 * decoding can fill absent fields from those defaults. With autoGenerate, an id of 0 lets SQLite
 * assign the key on insert. Only sale_items declares a foreign key, so every other reference
 * between tables is a plain number or string.
 */
package com.example.cotipos

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

// --- Entities ---
// Field names, types and order follow the tables that AppDatabase_Impl creates and validates.
// @Serializable: the LAN sync (SyncServer, SyncRepository) sends the rows as JSON.

@Serializable
@Entity(tableName = "products")
data class ProductEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val barCode: String = "",
    val name: String = "",
    val isAssetByWeight: Boolean = false,
    val costPrice: Double = 0.0,
    val price: Double = 0.0,
    val wholesalePrice: Double = 0.0,
    val department: String = "",
    val stock: Double = 0.0,
    val isStockControlled: Boolean = true,
    val minStock: Double = 0.0
)

/**
 * name has no default, so every project must be given one; profitPercentage defaults to 0.0.
 */
@Serializable
@Entity(tableName = "projects")
data class ProjectEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val profitPercentage: Double = 0.0
)

/**
 * projectId and productId carry no foreign key, so deleting a project or product leaves these rows
 * in place unless code removes them.
 */
@Serializable
@Entity(tableName = "project_ingredients")
data class ProjectIngredientEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val projectId: Int,
    val productId: Int,
    val amountUsed: Double
)

/**
 * saleDate defaults to the time the object is built, not the time of insert. isSynced starts
 * false.
 */
@Serializable
@Entity(tableName = "sales")
data class SaleEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val projectName: String = "",
    val totalAmount: Double = 0.0,
    val cashReceived: Double = 0.0,
    val changeAmount: Double = 0.0,
    val clientName: String = "",
    val isCancelled: Boolean = false,
    val saleDate: Long = System.currentTimeMillis(),
    val cashierName: String = "",
    val paymentMethod: String = "",
    val turnoId: String = "",
    val cashAmount: Double = 0.0,
    val cardAmount: Double = 0.0,
    val isSecondaryCash: Boolean = false,
    val isSynced: Boolean = false
)

// Deleting a sale deletes its items (ON DELETE CASCADE, with foreign keys on in AppDatabase_Impl.onOpen).
@Serializable
@Entity(
    tableName = "sale_items",
    foreignKeys = [ForeignKey(entity = SaleEntity::class, parentColumns = ["id"], childColumns = ["saleId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("saleId")]
)
/**
 * An item must be inserted after its sale, with saleId set to that sale's id. The index on saleId
 * serves lookups and the cascade.
 */
data class SaleItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val saleId: Long = 0L,
    val productName: String,
    val quantity: Double,
    val priceAtSale: Double,
    val costAtSale: Double = 0.0
)

/**
 * nombre is the only required field; an address and a discount default to empty and 0.
 */
@Serializable
@Entity(tableName = "clients")
data class ClientEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val nombre: String,
    val direccion: String = "",
    val descuento: Int = 0
)

/**
 * Only username, passwordHash and role are required; the flags default to false.
 */
@Serializable
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val username: String,
    val passwordHash: String,
    val role: String,
    val permissions: String = "",
    val hasClosedShiftToday: Boolean = false,
    val lastCloseDate: String = "",
    val allowMultipleShifts: Boolean = false,
    val requireAdminToDeleteItem: Boolean = false
) {
    // Matching ignores case, so "admin" and "Admin" both count. Any other role, including an empty
    // one, is not admin.
    fun isAdmin(): Boolean = role.equals("ADMIN", ignoreCase = true)
}

/**
 * userId and userName are both stored, so a row keeps the name even if the user later changes.
 */
@Serializable
@Entity(tableName = "movements")
data class MovementEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val userId: Int,
    val userName: String,
    val action: String,
    val timestamp: Long = System.currentTimeMillis()
)

/**
 * The shape is the same as cash_ins. Amounts are not checked here, so their sign is whatever the
 * caller stores.
 */
@Serializable
@Entity(tableName = "cash_outs")
data class CashOutEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val concept: String,
    val amount: Double,
    val timestamp: Long = System.currentTimeMillis(),
    val userName: String
)

/**
 * A separate table from cash_outs, so entries and exits are told apart by table and not by the
 * sign of the amount.
 */
@Serializable
@Entity(tableName = "cash_ins")
data class CashInEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val concept: String,
    val amount: Double,
    val timestamp: Long = System.currentTimeMillis(),
    val userName: String
)

/**
 * isActive defaults to true, so a newly built shift starts active. fondoInicial defaults to 0.0.
 */
@Serializable
@Entity(tableName = "turno_table")
data class TurnoEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val userId: Int,
    val userName: String,
    val isActive: Boolean = true,
    val fondoInicial: Double = 0.0,
    val startTime: Long = System.currentTimeMillis()
)

/**
 * Both discrepancy fields are stored as given and not computed from the totals here. fueValidado
 * starts false.
 */
@Serializable
@Entity(tableName = "cortes")
data class CorteEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val turnoId: String,
    val cashierName: String,
    val totalEsperado: Double,
    val totalFisicoIngresado: Double,
    val discrepancia: Double,
    val totalEsperadoTarjeta: Double,
    val totalFisicoTarjetaIngresado: Double,
    val discrepanciaTarjeta: Double,
    val fechaCorte: Long = System.currentTimeMillis(),
    val fueValidado: Boolean = false
)

// --- Non-table classes ---

// A line of the cart: unitPrice is the price charged (client discount applied).
data class CartItem(val product: ProductEntity, val quantity: Double, val unitPrice: Double)

// A project (quote) with the cost of its ingredients: SUM(amountUsed * product costPrice).
data class ProjectWithTotal(val id: Int, val name: String, val profitPercentage: Double, val totalCost: Double)

// An ingredient row of a project joined with its product; price is the product's costPrice.
data class IngredientWithDetails(val id: Int, val productId: Int, val name: String, val price: Double, val amountUsed: Double)
