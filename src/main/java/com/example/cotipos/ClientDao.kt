/*
 * Declares the clients table operations that Room implements. They are a name-sorted Flow of all
 * clients, a one-shot unsorted read, a batch insert and a single insert that both replace on an id
 * clash, a delete of every row and a delete by id.
 */
package com.example.cotipos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ClientDao {
    @Query("SELECT * FROM clients ORDER BY nombre ASC")
    fun getAllClients(): Flow<List<ClientEntity>>

    @Query("SELECT * FROM clients")
    suspend fun getAllClientsSync(): List<ClientEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllClients(clients: List<ClientEntity>)

    @Query("DELETE FROM clients")
    suspend fun deleteAllClients()

    // Adds a client, or replaces the one with the same id (an edit).
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClient(client: ClientEntity)

    /**
     * An id that matches no row deletes nothing and raises no error.
     */
    @Query("DELETE FROM clients WHERE id = ?")
    suspend fun deleteClientById(id: Int)
}
