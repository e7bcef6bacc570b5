/*
 * Room data access for the cortes table: two insert adapters, a shared delete statement and three
 * read queries that map each row into a CorteEntity. Writes run as coroutine calls through
 * CoroutinesRoom.execute, each inside its own begin/commit/end transaction, so a failed statement
 * rolls back. Reads come back either as a Flow that re-runs when the cortes table changes or as
 * one-shot suspend results. The eleven columns are bound and read in one fixed order that must
 * match the CorteEntity constructor and the table schema.
 */
package com.example.cotipos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CorteDao_Impl implements CorteDao {
  // Database that every adapter, statement and query here is bound to; it also supplies the
  // transactions and executors used by CoroutinesRoom.
  private final RoomDatabase __db;

  // Adapter for single inserts; with OR ABORT, a row whose id already exists makes the insert
  // throw instead of overwriting.
  private final EntityInsertionAdapter<CorteEntity> __insertionAdapterOfCorteEntity;

  // Adapter for bulk inserts; with OR REPLACE, a conflicting row is deleted and the new one is
  // written in its place.
  private final EntityInsertionAdapter<CorteEntity> __replaceAdapterOfCorteEntity;

  // Reusable DELETE statement, acquired and released around each call so that one compiled
  // statement can be shared.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCortes;

  // Builds both insert adapters and the delete statement once per DAO instance; each is a
  // SharedSQLiteStatement, which reuses its compiled statement across calls while it is not
  // already in use.
  public CorteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCorteEntity = new EntityInsertionAdapter<CorteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so that SQLite assigns a fresh key; an entity
        // with id 5 keeps 5, and one with id 0 gets a generated id.
        return "INSERT OR ABORT INTO `cortes` (`id`,`turnoId`,`cashierName`,`totalEsperado`,`totalFisicoIngresado`,`discrepancia`,`totalEsperadoTarjeta`,`totalFisicoTarjetaIngresado`,`discrepanciaTarjeta`,`fechaCorte`,`fueValidado`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CorteEntity entity) {
        // Placeholders are bound 1 to 11 in the same order as the column list in createQuery;
        // changing one without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTurnoId());
        statement.bindString(3, entity.getCashierName());
        statement.bindDouble(4, entity.getTotalEsperado());
        statement.bindDouble(5, entity.getTotalFisicoIngresado());
        statement.bindDouble(6, entity.getDiscrepancia());
        statement.bindDouble(7, entity.getTotalEsperadoTarjeta());
        statement.bindDouble(8, entity.getTotalFisicoTarjetaIngresado());
        statement.bindDouble(9, entity.getDiscrepanciaTarjeta());
        statement.bindLong(10, entity.getFechaCorte());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        final int _tmp = entity.getFueValidado() ? 1 : 0;
        statement.bindLong(11, _tmp);
      }
    };
    this.__replaceAdapterOfCorteEntity = new EntityInsertionAdapter<CorteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same columns and bindings as the insert adapter above; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `cortes` (`id`,`turnoId`,`cashierName`,`totalEsperado`,`totalFisicoIngresado`,`discrepancia`,`totalEsperadoTarjeta`,`totalFisicoTarjetaIngresado`,`discrepanciaTarjeta`,`fechaCorte`,`fueValidado`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CorteEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTurnoId());
        statement.bindString(3, entity.getCashierName());
        statement.bindDouble(4, entity.getTotalEsperado());
        statement.bindDouble(5, entity.getTotalFisicoIngresado());
        statement.bindDouble(6, entity.getDiscrepancia());
        statement.bindDouble(7, entity.getTotalEsperadoTarjeta());
        statement.bindDouble(8, entity.getTotalFisicoTarjetaIngresado());
        statement.bindDouble(9, entity.getDiscrepanciaTarjeta());
        statement.bindLong(10, entity.getFechaCorte());
        final int _tmp = entity.getFueValidado() ? 1 : 0;
        statement.bindLong(11, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllCortes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM cortes";
        return _query;
      }
    };
  }

  // Suspending single insert. The true flag runs it on Room's transaction executor. A duplicate id
  // raises a constraint error that reaches the caller after the transaction ends without being
  // marked successful, so nothing is committed.
  @Override
  public Object insertCorte(final CorteEntity corte, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCorteEntity.insert(corte);
          // Only reached if the insert did not throw; without this call, endTransaction rolls the
          // insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction, in list order, replacing rows with matching ids; if
  // the list holds two entities with id 3, the later one is what remains. An empty list commits
  // with no changes, and an exception on any element rolls back every row of the call.
  @Override
  public Object insertAllCortes(final List<CorteEntity> cortes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __replaceAdapterOfCorteEntity.insert(cortes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every row from cortes in one transaction; the count returned by executeUpdateDelete is
  // discarded.
  @Override
  public Object deleteAllCortes(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the shared pool even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCortes.acquire();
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
          __preparedStmtOfDeleteAllCortes.release(_stmt);
        }
      }
    }, $completion);
  }

  // Observable list of all rows, largest fechaCorte first; createFlow runs the query when
  // collected and again whenever a write invalidates the cortes table, emitting a new list each
  // time.
  @Override
  public Flow<List<CorteEntity>> getAllCortes() {
    final String _sql = "SELECT * FROM cortes ORDER BY fechaCorte DESC";
    // Zero bound arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cortes"}, new Callable<List<CorteEntity>>() {
      @Override
      @NonNull
      public List<CorteEntity> call() throws Exception {
        // false skips copying the cursor into memory, and null means no cancellation signal; the
        // cursor is closed in the finally after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTurnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "turnoId");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
          final int _cursorIndexOfTotalEsperado = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEsperado");
          final int _cursorIndexOfTotalFisicoIngresado = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFisicoIngresado");
          final int _cursorIndexOfDiscrepancia = CursorUtil.getColumnIndexOrThrow(_cursor, "discrepancia");
          final int _cursorIndexOfTotalEsperadoTarjeta = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEsperadoTarjeta");
          final int _cursorIndexOfTotalFisicoTarjetaIngresado = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFisicoTarjetaIngresado");
          final int _cursorIndexOfDiscrepanciaTarjeta = CursorUtil.getColumnIndexOrThrow(_cursor, "discrepanciaTarjeta");
          final int _cursorIndexOfFechaCorte = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaCorte");
          final int _cursorIndexOfFueValidado = CursorUtil.getColumnIndexOrThrow(_cursor, "fueValidado");
          // Sized to the row count, so an empty table yields an empty list rather than null.
          final List<CorteEntity> _result = new ArrayList<CorteEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so each pass maps exactly one row and the loop
          // ends after the last.
          while (_cursor.moveToNext()) {
            final CorteEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTurnoId;
            _tmpTurnoId = _cursor.getString(_cursorIndexOfTurnoId);
            final String _tmpCashierName;
            _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            final double _tmpTotalEsperado;
            _tmpTotalEsperado = _cursor.getDouble(_cursorIndexOfTotalEsperado);
            final double _tmpTotalFisicoIngresado;
            _tmpTotalFisicoIngresado = _cursor.getDouble(_cursorIndexOfTotalFisicoIngresado);
            final double _tmpDiscrepancia;
            _tmpDiscrepancia = _cursor.getDouble(_cursorIndexOfDiscrepancia);
            final double _tmpTotalEsperadoTarjeta;
            _tmpTotalEsperadoTarjeta = _cursor.getDouble(_cursorIndexOfTotalEsperadoTarjeta);
            final double _tmpTotalFisicoTarjetaIngresado;
            _tmpTotalFisicoTarjetaIngresado = _cursor.getDouble(_cursorIndexOfTotalFisicoTarjetaIngresado);
            final double _tmpDiscrepanciaTarjeta;
            _tmpDiscrepanciaTarjeta = _cursor.getDouble(_cursorIndexOfDiscrepanciaTarjeta);
            final long _tmpFechaCorte;
            _tmpFechaCorte = _cursor.getLong(_cursorIndexOfFechaCorte);
            final boolean _tmpFueValidado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFueValidado);
            // Nonzero means true; a stored 2 would also read back as true.
            _tmpFueValidado = _tmp != 0;
            // Argument order follows the CorteEntity constructor: id, turnoId, cashierName, the
            // six amounts in column order, then fechaCorte and fueValidado.
            _item = new CorteEntity(_tmpId,_tmpTurnoId,_tmpCashierName,_tmpTotalEsperado,_tmpTotalFisicoIngresado,_tmpDiscrepancia,_tmpTotalEsperadoTarjeta,_tmpTotalFisicoTarjetaIngresado,_tmpDiscrepanciaTarjeta,_tmpFechaCorte,_tmpFueValidado);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when this callable is finalized, not after each run,
      // because the flow re-executes the same statement on every table change.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend read of every row with no ORDER BY, so list order is whatever SQLite returns;
  // it is a plain read rather than a transaction, and the cancellation signal lets the query stop
  // when the calling coroutine is cancelled.
  @Override
  public Object getAllCortesSync(final Continuation<? super List<CorteEntity>> $completion) {
    final String _sql = "SELECT * FROM cortes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CorteEntity>>() {
      @Override
      @NonNull
      public List<CorteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTurnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "turnoId");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
          final int _cursorIndexOfTotalEsperado = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEsperado");
          final int _cursorIndexOfTotalFisicoIngresado = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFisicoIngresado");
          final int _cursorIndexOfDiscrepancia = CursorUtil.getColumnIndexOrThrow(_cursor, "discrepancia");
          final int _cursorIndexOfTotalEsperadoTarjeta = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEsperadoTarjeta");
          final int _cursorIndexOfTotalFisicoTarjetaIngresado = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFisicoTarjetaIngresado");
          final int _cursorIndexOfDiscrepanciaTarjeta = CursorUtil.getColumnIndexOrThrow(_cursor, "discrepanciaTarjeta");
          final int _cursorIndexOfFechaCorte = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaCorte");
          final int _cursorIndexOfFueValidado = CursorUtil.getColumnIndexOrThrow(_cursor, "fueValidado");
          final List<CorteEntity> _result = new ArrayList<CorteEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CorteEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTurnoId;
            _tmpTurnoId = _cursor.getString(_cursorIndexOfTurnoId);
            final String _tmpCashierName;
            _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            final double _tmpTotalEsperado;
            _tmpTotalEsperado = _cursor.getDouble(_cursorIndexOfTotalEsperado);
            final double _tmpTotalFisicoIngresado;
            _tmpTotalFisicoIngresado = _cursor.getDouble(_cursorIndexOfTotalFisicoIngresado);
            final double _tmpDiscrepancia;
            _tmpDiscrepancia = _cursor.getDouble(_cursorIndexOfDiscrepancia);
            final double _tmpTotalEsperadoTarjeta;
            _tmpTotalEsperadoTarjeta = _cursor.getDouble(_cursorIndexOfTotalEsperadoTarjeta);
            final double _tmpTotalFisicoTarjetaIngresado;
            _tmpTotalFisicoTarjetaIngresado = _cursor.getDouble(_cursorIndexOfTotalFisicoTarjetaIngresado);
            final double _tmpDiscrepanciaTarjeta;
            _tmpDiscrepanciaTarjeta = _cursor.getDouble(_cursorIndexOfDiscrepanciaTarjeta);
            final long _tmpFechaCorte;
            _tmpFechaCorte = _cursor.getLong(_cursorIndexOfFechaCorte);
            final boolean _tmpFueValidado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFueValidado);
            _tmpFueValidado = _tmp != 0;
            _item = new CorteEntity(_tmpId,_tmpTurnoId,_tmpCashierName,_tmpTotalEsperado,_tmpTotalFisicoIngresado,_tmpDiscrepancia,_tmpTotalEsperadoTarjeta,_tmpTotalFisicoTarjetaIngresado,_tmpDiscrepanciaTarjeta,_tmpFechaCorte,_tmpFueValidado);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, unlike the flow query, since this statement is never
          // reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up the row whose turnoId equals the argument; the string is bound to the first
  // placeholder before execution.
  @Override
  public Object getCorteByTurno(final String turnoId, final Continuation<? super CorteEntity> $completion) {
    final String _sql = "SELECT * FROM cortes WHERE turnoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, turnoId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CorteEntity>() {
      @Override
      @Nullable
      public CorteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTurnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "turnoId");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
          final int _cursorIndexOfTotalEsperado = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEsperado");
          final int _cursorIndexOfTotalFisicoIngresado = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFisicoIngresado");
          final int _cursorIndexOfDiscrepancia = CursorUtil.getColumnIndexOrThrow(_cursor, "discrepancia");
          final int _cursorIndexOfTotalEsperadoTarjeta = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEsperadoTarjeta");
          final int _cursorIndexOfTotalFisicoTarjetaIngresado = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFisicoTarjetaIngresado");
          final int _cursorIndexOfDiscrepanciaTarjeta = CursorUtil.getColumnIndexOrThrow(_cursor, "discrepanciaTarjeta");
          final int _cursorIndexOfFechaCorte = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaCorte");
          final int _cursorIndexOfFueValidado = CursorUtil.getColumnIndexOrThrow(_cursor, "fueValidado");
          final CorteEntity _result;
          // Only the first matching row is mapped; if several rows share the turnoId, the others
          // are ignored, and the query does not fix their order.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTurnoId;
            _tmpTurnoId = _cursor.getString(_cursorIndexOfTurnoId);
            final String _tmpCashierName;
            _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            final double _tmpTotalEsperado;
            _tmpTotalEsperado = _cursor.getDouble(_cursorIndexOfTotalEsperado);
            final double _tmpTotalFisicoIngresado;
            _tmpTotalFisicoIngresado = _cursor.getDouble(_cursorIndexOfTotalFisicoIngresado);
            final double _tmpDiscrepancia;
            _tmpDiscrepancia = _cursor.getDouble(_cursorIndexOfDiscrepancia);
            final double _tmpTotalEsperadoTarjeta;
            _tmpTotalEsperadoTarjeta = _cursor.getDouble(_cursorIndexOfTotalEsperadoTarjeta);
            final double _tmpTotalFisicoTarjetaIngresado;
            _tmpTotalFisicoTarjetaIngresado = _cursor.getDouble(_cursorIndexOfTotalFisicoTarjetaIngresado);
            final double _tmpDiscrepanciaTarjeta;
            _tmpDiscrepanciaTarjeta = _cursor.getDouble(_cursorIndexOfDiscrepanciaTarjeta);
            final long _tmpFechaCorte;
            _tmpFechaCorte = _cursor.getLong(_cursorIndexOfFechaCorte);
            final boolean _tmpFueValidado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFueValidado);
            _tmpFueValidado = _tmp != 0;
            _result = new CorteEntity(_tmpId,_tmpTurnoId,_tmpCashierName,_tmpTotalEsperado,_tmpTotalFisicoIngresado,_tmpDiscrepancia,_tmpTotalEsperadoTarjeta,_tmpTotalFisicoTarjetaIngresado,_tmpDiscrepanciaTarjeta,_tmpFechaCorte,_tmpFueValidado);
          } else {
            // No match yields null, which is why call is marked Nullable.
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

  // Empty because every column maps directly to an int, long, double, String or boolean, so no
  // type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
