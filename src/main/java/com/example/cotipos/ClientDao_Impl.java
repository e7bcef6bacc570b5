/*
 * Runs the client DAO calls as SQL on the clients table through Room. One REPLACE insertion
 * adapter backs both the single and the batch insert, so saving a client whose id exists
 * overwrites it; that is how edits are stored. The two deletes reuse statements compiled in the
 * constructor. Every write runs in its own transaction, so a failure rolls back. Reads come either
 * as a Flow sorted by name that is re-queried whenever clients changes, or as a one-shot
 * suspending list.
 */
package com.example.cotipos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for the clients table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientDao_Impl implements ClientDao {
  private final RoomDatabase __db;

  // Shared by insertClient and insertAllClients. REPLACE drops any row with the same key before
  // writing, so an existing id of 5 is overwritten rather than rejected.
  private final EntityInsertionAdapter<ClientEntity> __insertionAdapterOfClientEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllClients;

  // Holds one ? placeholder, so each call binds the id before running the statement and releases
  // it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteClientById;

  public ClientDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClientEntity = new EntityInsertionAdapter<ClientEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) sends id 0 as NULL so a new client gets its key from SQLite. The clients
        // screen passes 0 for new clients and the existing id for edits.
        return "INSERT OR REPLACE INTO `clients` (`id`,`nombre`,`direccion`,`descuento`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ClientEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getNombre());
        statement.bindString(3, entity.getDireccion());
        // descuento is an int bound as a long. storeClient clamps it to 0 to 100 before it gets
        // here.
        statement.bindLong(4, entity.getDescuento());
      }
    };
    this.__preparedStmtOfDeleteAllClients = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM clients";
      }
    };
    this.__preparedStmtOfDeleteClientById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM clients WHERE id = ?";
      }
    };
  }

  @Override
  public Flow<List<ClientEntity>> getAllClients() {
    // Sorted by nombre. The Flow re-runs this query after each write to clients.
    final String _sql = "SELECT * FROM clients ORDER BY nombre ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"clients"}, new Callable<List<ClientEntity>>() {
      @Override
      @NonNull
      public List<ClientEntity> call() throws Exception {
        // The query object is reused on every re-run, so it is released only in finalize below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfDescuento = CursorUtil.getColumnIndexOrThrow(_cursor, "descuento");
          final List<ClientEntity> _result = new ArrayList<ClientEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClientEntity _item;
            // id and descuento are read as ints, matching the ClientEntity constructor.
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            final String _tmpDireccion = _cursor.getString(_cursorIndexOfDireccion);
            final int _tmpDescuento = _cursor.getInt(_cursorIndexOfDescuento);
            _item = new ClientEntity(_tmpId, _tmpNombre, _tmpDireccion, _tmpDescuento);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool only once the Callable, and with it the Flow's ability
        // to re-run, is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllClientsSync(final Continuation<? super List<ClientEntity>> $completion) {
    // There is no ORDER BY, so rows come back in SQLite's own order, unlike getAllClients.
    final String _sql = "SELECT * FROM clients";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClientEntity>>() {
      @Override
      @NonNull
      public List<ClientEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfDireccion = CursorUtil.getColumnIndexOrThrow(_cursor, "direccion");
          final int _cursorIndexOfDescuento = CursorUtil.getColumnIndexOrThrow(_cursor, "descuento");
          final List<ClientEntity> _result = new ArrayList<ClientEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClientEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            final String _tmpDireccion = _cursor.getString(_cursorIndexOfDireccion);
            final int _tmpDescuento = _cursor.getInt(_cursorIndexOfDescuento);
            _item = new ClientEntity(_tmpId, _tmpNombre, _tmpDireccion, _tmpDescuento);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot read, so the query goes back to the pool once the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllClients(final List<ClientEntity> clients, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any row rolls all of
          // them back.
          __insertionAdapterOfClientEntity.insert(clients);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllClients(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it returns to the shared slot even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllClients.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every client; the count of deleted rows is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllClients.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertClient(final ClientEntity client, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the same REPLACE adapter as the batch insert, so this call both adds and edits.
          __insertionAdapterOfClientEntity.insert(client);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteClientById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClientById.acquire();
        // The id is bound into the shared statement for this call only; the next call binds its
        // own id.
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteClientById.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is an int or a string.
    return Collections.emptyList();
  }
}
