/*
 * Runs the cash-out DAO calls as SQL on the cash_outs table through Room. The three writes are a
 * single insert that aborts on a key clash, a batch insert that replaces, and a delete of every
 * row. Each write runs in its own transaction, so a failure rolls the table back. Reads come
 * either as a Flow that re-queries whenever cash_outs changes or as one-shot suspending calls; the
 * two sums return a nullable Double. The database and the statements prepared in the constructor
 * are the only shared state, and they are reused across calls.
 */
package com.example.cotipos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * DAO for the cash_outs table. Sums over a time range include both bounds and are null when no row matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CashOutDao_Impl implements CashOutDao {
  // The database every query and transaction runs on; the adapters and the shared statement below
  // are bound to it.
  private final RoomDatabase __db;

  // Backs insert. ABORT makes a row whose key already exists fail rather than overwrite the stored
  // row.
  private final EntityInsertionAdapter<CashOutEntity> __insertionAdapterOfCashOutEntity;

  // Backs insertAllCashOuts. REPLACE removes any row with a clashing key and writes the new one,
  // so reloading rows with known ids overwrites them instead of failing.
  private final EntityInsertionAdapter<CashOutEntity> __insertionAdapterOfCashOutEntity_1;

  // One compiled DELETE reused across calls. Each acquire must be paired with a release so the
  // next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCashOuts;

  public CashOutDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashOutEntity = new EntityInsertionAdapter<CashOutEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built without an id lets SQLite
        // assign the key. Any other id, e.g. 7, is written as 7.
        return "INSERT OR ABORT INTO `cash_outs` (`id`,`concept`,`amount`,`timestamp`,`userName`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CashOutEntity entity) {
        // The bind indexes follow the column order of the query: id, concept, amount, timestamp,
        // userName.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getConcept());
        statement.bindDouble(3, entity.getAmount());
        statement.bindLong(4, entity.getTimestamp());
        statement.bindString(5, entity.getUserName());
      }
    };
    this.__insertionAdapterOfCashOutEntity_1 = new EntityInsertionAdapter<CashOutEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and the same id rule as the single insert; only the conflict clause
        // differs.
        return "INSERT OR REPLACE INTO `cash_outs` (`id`,`concept`,`amount`,`timestamp`,`userName`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CashOutEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getConcept());
        statement.bindDouble(3, entity.getAmount());
        statement.bindLong(4, entity.getTimestamp());
        statement.bindString(5, entity.getUserName());
      }
    };
    this.__preparedStmtOfDeleteAllCashOuts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM cash_outs";
      }
    };
  }

  @Override
  public Object insert(final CashOutEntity cashOut, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the block as a write on its transaction dispatcher, and the
    // caller suspends until the block finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // row back and the exception reaches the caller's coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCashOutEntity.insert(cashOut);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllCashOuts(final List<CashOutEntity> cashOuts, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so either every row is written or, if one
          // fails, none are. An empty list commits nothing.
          __insertionAdapterOfCashOutEntity_1.insert(cashOuts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllCashOuts(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it returns to the shared slot even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCashOuts.acquire();
        try {
          __db.beginTransaction();
          try {
            // Has no WHERE clause, so every row is removed; the returned count of deleted rows is
            // ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllCashOuts.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CashOutEntity>> getAllCashOuts() {
    // Newest first. The Flow re-runs this query each time Room reports a write to cash_outs, so
    // inserts and deletes reach collectors without polling.
    final String _sql = "SELECT * FROM cash_outs ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read runs outside a transaction; the table array names the table whose
    // changes re-trigger the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cash_outs"}, new Callable<List<CashOutEntity>>() {
      @Override
      @NonNull
      public List<CashOutEntity> call() throws Exception {
        // The same query object serves every emission, so it is not released after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if a column is missing, instead of reading the
          // wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "concept");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          // Presized to the row count. An empty table yields an empty list, not null.
          final List<CashOutEntity> _result = new ArrayList<CashOutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CashOutEntity _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpConcept = _cursor.getString(_cursorIndexOfConcept);
            final double _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item = new CashOutEntity(_tmpId, _tmpConcept, _tmpAmount, _tmpTimestamp, _tmpUserName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flow may re-run the query for as long as the Callable lives, so the query returns to
      // Room's pool only when the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllCashOutsSync(final Continuation<? super List<CashOutEntity>> $completion) {
    // There is no ORDER BY here, unlike getAllCashOuts, so rows come back in whatever order SQLite
    // returns them.
    final String _sql = "SELECT * FROM cash_outs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine fires this signal, which lets the running query stop early.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CashOutEntity>>() {
      @Override
      @NonNull
      public List<CashOutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfConcept = CursorUtil.getColumnIndexOrThrow(_cursor, "concept");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final List<CashOutEntity> _result = new ArrayList<CashOutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CashOutEntity _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpConcept = _cursor.getString(_cursorIndexOfConcept);
            final double _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item = new CashOutEntity(_tmpId, _tmpConcept, _tmpAmount, _tmpTimestamp, _tmpUserName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot read, so the query goes back to Room's pool as soon as the cursor
          // closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTotalCashOutsByDate(final long startTime, final long endTime, final Continuation<? super Double> $completion) {
    // Example: a row of 100.0 at 1000 and a row of 50.5 at 2000. A range of 1000 to 2000 sums to
    // 150.5, while 3000 to 4000 matches no row and SQL's SUM yields NULL.
    final String _sql = "SELECT SUM(amount) FROM cash_outs WHERE timestamp >= ? AND timestamp <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // moveToFirst guards against an empty cursor and isNull catches SUM's NULL. Both cases
          // give a Kotlin null, not 0.0, so callers see "no cash-outs" as a missing value.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getDouble(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTotalCashOutsByDateAndUser(final long startTime, final long endTime, final String userName, final Continuation<? super Double> $completion) {
    // Uses the same inclusive range as getTotalCashOutsByDate plus an exact userName match. For
    // example, with rows from two users in range, only the named user's amounts are added.
    final String _sql = "SELECT SUM(amount) FROM cash_outs WHERE timestamp >= ? AND timestamp <= ? AND userName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    _statement.bindString(3, userName);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      @Nullable
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getDouble(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every cash_outs column is a long, double or string, so no type converters are needed.
    return Collections.emptyList();
  }
}
