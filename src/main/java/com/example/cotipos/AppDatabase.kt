/*
 * Declares the Room database of twelve entities at schema version 19. getDatabase hands out one
 * shared instance per process, and a fresh database is seeded with an administrator account.
 * fallbackToDestructiveMigration is set and no migrations are added, so opening a file of another
 * version drops all tables and their rows.
 */
package com.example.cotipos

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import org.mindrot.jbcrypt.BCrypt

@Database(
    entities = [
        ProductEntity::class, ProjectEntity::class, ProjectIngredientEntity::class, SaleEntity::class,
        SaleItemEntity::class, ClientEntity::class, UserEntity::class, MovementEntity::class,
        CashOutEntity::class, CashInEntity::class, TurnoEntity::class, CorteEntity::class
    ],
    version = 19,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun productDao(): ProductDao
    abstract fun projectDao(): ProjectDao
    abstract fun saleDao(): SaleDao
    abstract fun clientDao(): ClientDao
    abstract fun userDao(): UserDao
    abstract fun movementDao(): MovementDao
    abstract fun cashOutDao(): CashOutDao
    abstract fun cashInDao(): CashInDao
    abstract fun turnoDao(): TurnoDao
    abstract fun corteDao(): CorteDao

    companion object {
        /**
         * Volatile plus the second null check inside synchronized means threads that first see
         * null wait on the lock. Only the first to enter builds the database; the rest read the
         * instance it stored.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        // One database per process; Room builds AppDatabase_Impl (file "cotipos_database").
        @JvmStatic
        fun getDatabase(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // applicationContext keeps the shared instance from holding on to an Activity that
                // a caller passes in.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "cotipos_database")
                    .fallbackToDestructiveMigration()
                    .addCallback(SeedAdminCallback)
                    .build()
                    .also { INSTANCE = it }
            }
    }
}

/**
 * A new database holds one user, the administrator "admin" with password "admin", who then adds
 * the others from the users screen.
 */
private object SeedAdminCallback : RoomDatabase.Callback() {
    /**
     * Room calls onCreate only when the database file is first created, so this insert happens
     * once per new database. The password is stored as a bcrypt hash with a freshly generated
     * salt.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "INSERT INTO users (username, passwordHash, role, permissions, hasClosedShiftToday, lastCloseDate, allowMultipleShifts, requireAdminToDeleteItem) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>("admin", BCrypt.hashpw("admin", BCrypt.gensalt()), "ADMIN", "", 0, "", 1, 0)
        )
    }
}
