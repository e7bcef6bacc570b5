/*
 * Implements MovementDao on Room, inserting, reading and clearing rows of the movements table with
 * id, userId, userName, action and timestamp columns. Writes are suspend calls run through
 * CoroutinesRoom.execute inside a transaction. getAllMovements returns a Flow that runs its query
 * again whenever the movements table changes, while getAllMovementsSync reads once. Both reads map
 * each cursor row to a MovementEntity, newest timestamp first. The insert adapter and the delete
 * statement are built once in the constructor and reused on every call.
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
 * DAO for the movements table (the audit log that MovementLogger writes).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MovementDao_Impl implements MovementDao {
  // Every query and transaction runs against this database, which also tracks the table changes
  // the Flow listens to.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MovementEntity> __insertionAdapterOfMovementEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMovements;

  public MovementDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovementEntity = new EntityInsertionAdapter<MovementEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts with an existing unique key is overwritten
        // instead of rejected. nullif(?, 0) stores NULL rather than 0 in the id column, so an
        // entity built with id 0 is written with a NULL id.
        return "INSERT OR REPLACE INTO `movements` (`id`,`userId`,`userName`,`action`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MovementEntity entity) {
        // Bind indexes 1 to 5 must follow the column order in the INSERT above. Reordering one
        // side without the other would write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindString(3, entity.getUserName());
        statement.bindString(4, entity.getAction());
        statement.bindLong(5, entity.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAllMovements = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every row of the table.
        return "DELETE FROM movements";
      }
    };
  }

  @Override
  public Object insertMovement(final MovementEntity movement, final Continuation<? super Unit> $completion) {
    // The true argument runs the callable as a transaction off the calling coroutine's thread, and
    // the suspend call completes once the insert commits or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful must come after the insert and before endTransaction. If the
        // insert throws, the finally block ends the transaction without that mark and the write is
        // rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMovementEntity.insert(movement);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllMovements(final List<MovementEntity> movements, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so either every movement is written or none
          // is. An empty list commits a transaction with no changes.
          __insertionAdapterOfMovementEntity.insert(movements);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<MovementEntity>> getAllMovements() {
    // The list is in newest-first order: timestamps 100, 300 and 200 come back as 300, 200, 100.
    // Rows with equal timestamps have no defined order between them.
    final String _sql = "SELECT * FROM movements ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means no transaction is used. The table array names what to watch, so any
    // write to movements makes the Flow run the call below again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"movements"}, new Callable<List<MovementEntity>>() {
      @Override
      @NonNull
      public List<MovementEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, and getColumnIndexOrThrow throws if
          // a column is absent from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is sized to the cursor's row count before filling, so it needs no growth
          // while rows are added.
          final List<MovementEntity> _result = new ArrayList<MovementEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovementEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpAction = _cursor.getString(_cursorIndexOfAction);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new MovementEntity(_tmpId, _tmpUserId, _tmpUserName, _tmpAction, _tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, because the Flow may run
      // the same query many times. Releasing it after one run would leave later runs without it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllMovementsSync(final Continuation<? super List<MovementEntity>> $completion) {
    final String _sql = "SELECT * FROM movements ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets cancelling the calling coroutine abort the query while it is
    // still running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MovementEntity>>() {
      @Override
      @NonNull
      public List<MovementEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<MovementEntity> _result = new ArrayList<MovementEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MovementEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpAction = _cursor.getString(_cursorIndexOfAction);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new MovementEntity(_tmpId, _tmpUserId, _tmpUserName, _tmpAction, _tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so the statement is released right after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllMovements(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquire and release are paired around the whole transaction. The outer finally returns
        // the shared statement even when the delete or the transaction throws, so the next call
        // can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMovements.acquire();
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
          __preparedStmtOfDeleteAllMovements.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters, since every bound and read column is a long, int or
    // String.
    return Collections.emptyList();
  }
}
