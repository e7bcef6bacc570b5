package com.example.cotipos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for the users table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsers;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `users` (`id`,`username`,`passwordHash`,`role`,`permissions`,`hasClosedShiftToday`,`lastCloseDate`,`allowMultipleShifts`,`requireAdminToDeleteItem`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UserEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUsername());
        statement.bindString(3, entity.getPasswordHash());
        statement.bindString(4, entity.getRole());
        statement.bindString(5, entity.getPermissions());
        final int _tmpHasClosedShiftToday = entity.getHasClosedShiftToday() ? 1 : 0;
        statement.bindLong(6, _tmpHasClosedShiftToday);
        statement.bindString(7, entity.getLastCloseDate());
        final int _tmpAllowMultipleShifts = entity.getAllowMultipleShifts() ? 1 : 0;
        statement.bindLong(8, _tmpAllowMultipleShifts);
        final int _tmpRequireAdminToDeleteItem = entity.getRequireAdminToDeleteItem() ? 1 : 0;
        statement.bindLong(9, _tmpRequireAdminToDeleteItem);
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `users` SET `id` = ?,`username` = ?,`passwordHash` = ?,`role` = ?,`permissions` = ?,`hasClosedShiftToday` = ?,`lastCloseDate` = ?,`allowMultipleShifts` = ?,`requireAdminToDeleteItem` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UserEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUsername());
        statement.bindString(3, entity.getPasswordHash());
        statement.bindString(4, entity.getRole());
        statement.bindString(5, entity.getPermissions());
        final int _tmpHasClosedShiftToday = entity.getHasClosedShiftToday() ? 1 : 0;
        statement.bindLong(6, _tmpHasClosedShiftToday);
        statement.bindString(7, entity.getLastCloseDate());
        final int _tmpAllowMultipleShifts = entity.getAllowMultipleShifts() ? 1 : 0;
        statement.bindLong(8, _tmpAllowMultipleShifts);
        final int _tmpRequireAdminToDeleteItem = entity.getRequireAdminToDeleteItem() ? 1 : 0;
        statement.bindLong(9, _tmpRequireAdminToDeleteItem);
        statement.bindLong(10, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM users";
      }
    };
  }

  @Override
  public Flow<List<UserEntity>> getAllUsers() {
    final String _sql = "SELECT * FROM users ORDER BY username ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"users"}, new Callable<List<UserEntity>>() {
      @Override
      @NonNull
      public List<UserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPasswordHash = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordHash");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfHasClosedShiftToday = CursorUtil.getColumnIndexOrThrow(_cursor, "hasClosedShiftToday");
          final int _cursorIndexOfLastCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCloseDate");
          final int _cursorIndexOfAllowMultipleShifts = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultipleShifts");
          final int _cursorIndexOfRequireAdminToDeleteItem = CursorUtil.getColumnIndexOrThrow(_cursor, "requireAdminToDeleteItem");
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPasswordHash = _cursor.getString(_cursorIndexOfPasswordHash);
            final String _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            final boolean _tmpHasClosedShiftToday = _cursor.getInt(_cursorIndexOfHasClosedShiftToday) != 0;
            final String _tmpLastCloseDate = _cursor.getString(_cursorIndexOfLastCloseDate);
            final boolean _tmpAllowMultipleShifts = _cursor.getInt(_cursorIndexOfAllowMultipleShifts) != 0;
            final boolean _tmpRequireAdminToDeleteItem = _cursor.getInt(_cursorIndexOfRequireAdminToDeleteItem) != 0;
            _item = new UserEntity(_tmpId, _tmpUsername, _tmpPasswordHash, _tmpRole, _tmpPermissions, _tmpHasClosedShiftToday, _tmpLastCloseDate, _tmpAllowMultipleShifts, _tmpRequireAdminToDeleteItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllUsersSync(final Continuation<? super List<UserEntity>> $completion) {
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserEntity>>() {
      @Override
      @NonNull
      public List<UserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPasswordHash = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordHash");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfHasClosedShiftToday = CursorUtil.getColumnIndexOrThrow(_cursor, "hasClosedShiftToday");
          final int _cursorIndexOfLastCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCloseDate");
          final int _cursorIndexOfAllowMultipleShifts = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMultipleShifts");
          final int _cursorIndexOfRequireAdminToDeleteItem = CursorUtil.getColumnIndexOrThrow(_cursor, "requireAdminToDeleteItem");
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpPasswordHash = _cursor.getString(_cursorIndexOfPasswordHash);
            final String _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpPermissions = _cursor.getString(_cursorIndexOfPermissions);
            final boolean _tmpHasClosedShiftToday = _cursor.getInt(_cursorIndexOfHasClosedShiftToday) != 0;
            final String _tmpLastCloseDate = _cursor.getString(_cursorIndexOfLastCloseDate);
            final boolean _tmpAllowMultipleShifts = _cursor.getInt(_cursorIndexOfAllowMultipleShifts) != 0;
            final boolean _tmpRequireAdminToDeleteItem = _cursor.getInt(_cursorIndexOfRequireAdminToDeleteItem) != 0;
            _item = new UserEntity(_tmpId, _tmpUsername, _tmpPasswordHash, _tmpRole, _tmpPermissions, _tmpHasClosedShiftToday, _tmpLastCloseDate, _tmpAllowMultipleShifts, _tmpRequireAdminToDeleteItem);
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
  public Object updateUser(final UserEntity user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserEntity.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllUsers(final List<UserEntity> users, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllUsers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUsers.acquire();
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
          __preparedStmtOfDeleteAllUsers.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
