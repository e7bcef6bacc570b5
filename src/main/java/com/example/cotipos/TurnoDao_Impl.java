package com.example.cotipos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

/**
 * DAO for the turno_table table (cashier shifts).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TurnoDao_Impl implements TurnoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TurnoEntity> __insertionAdapterOfTurnoEntity;

  private final EntityDeletionOrUpdateAdapter<TurnoEntity> __updateAdapterOfTurnoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTurnos;

  public TurnoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTurnoEntity = new EntityInsertionAdapter<TurnoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `turno_table` (`id`,`userId`,`userName`,`isActive`,`fondoInicial`,`startTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TurnoEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindString(3, entity.getUserName());
        final int _tmpIsActive = entity.isActive() ? 1 : 0;
        statement.bindLong(4, _tmpIsActive);
        statement.bindDouble(5, entity.getFondoInicial());
        statement.bindLong(6, entity.getStartTime());
      }
    };
    this.__updateAdapterOfTurnoEntity = new EntityDeletionOrUpdateAdapter<TurnoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `turno_table` SET `id` = ?,`userId` = ?,`userName` = ?,`isActive` = ?,`fondoInicial` = ?,`startTime` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TurnoEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindString(3, entity.getUserName());
        final int _tmpIsActive = entity.isActive() ? 1 : 0;
        statement.bindLong(4, _tmpIsActive);
        statement.bindDouble(5, entity.getFondoInicial());
        statement.bindLong(6, entity.getStartTime());
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllTurnos = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM turno_table";
      }
    };
  }

  @Override
  public Object update(final TurnoEntity turno, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTurnoEntity.handle(turno);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTurnoActivo(final Continuation<? super TurnoEntity> $completion) {
    final String _sql = "SELECT * FROM turno_table WHERE isActive = 1 ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TurnoEntity>() {
      @Override
      @Nullable
      public TurnoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfFondoInicial = CursorUtil.getColumnIndexOrThrow(_cursor, "fondoInicial");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final TurnoEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            final double _tmpFondoInicial = _cursor.getDouble(_cursorIndexOfFondoInicial);
            final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _result = new TurnoEntity(_tmpId, _tmpUserId, _tmpUserName, _tmpIsActive, _tmpFondoInicial, _tmpStartTime);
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
  public Object getAllTurnosSync(final Continuation<? super List<TurnoEntity>> $completion) {
    final String _sql = "SELECT * FROM turno_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TurnoEntity>>() {
      @Override
      @NonNull
      public List<TurnoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfFondoInicial = CursorUtil.getColumnIndexOrThrow(_cursor, "fondoInicial");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final List<TurnoEntity> _result = new ArrayList<TurnoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TurnoEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            final double _tmpFondoInicial = _cursor.getDouble(_cursorIndexOfFondoInicial);
            final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item = new TurnoEntity(_tmpId, _tmpUserId, _tmpUserName, _tmpIsActive, _tmpFondoInicial, _tmpStartTime);
            _result.add(_item);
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
  public Object insertAllTurnos(final List<TurnoEntity> turnos, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTurnoEntity.insert(turnos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllTurnos(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTurnos.acquire();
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
          __preparedStmtOfDeleteAllTurnos.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
