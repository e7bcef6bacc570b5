/*
 * Implements CashInDao over Room for the cash_ins table. Writes go through two insertion adapters
 * and one shared delete statement, and each runs in its own transaction inside
 * CoroutinesRoom.execute, so suspending callers get Unit when it finishes. Reads acquire a
 * RoomSQLiteQuery, map cursor rows to CashInEntity by column name, and release the query.
 * getAllCashIns returns a Flow that re-queries when cash_ins changes, while the other reads run
 * once. The two SUM queries return null when no row matches.
 */
package com.example.cotipos;

import android.database.Cursor;
import android.os.CancellationSignal;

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

public final class CashInDao_Impl implements CashInDao {
    private final RoomDatabase __db;
    /**
     * Used only by insert. The OR ABORT conflict clause makes a clash with an existing row throw,
     * and the surrounding transaction then rolls back.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCashInEntity;
    /**
     * Used only by insertAllCashIns. OR REPLACE removes any conflicting row and writes the new one
     * in its place, so a batch can overwrite rows that already exist.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCashInEntity_1;
    /**
     * A shared statement compiles once and is reused. Every acquire() must be paired with
     * release(), or later callers cannot reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCashIns;

    public CashInDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfCashInEntity = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (CashInEntity) entity);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL. An entity with id 0 is written with a
                // NULL id, leaving the key to the table definition, while id 7 is written as 7.
                return "INSERT OR ABORT INTO `cash_ins` (`id`,`concept`,`amount`,`timestamp`,`userName`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            // Parameter indexes 1 to 5 follow the column order in createQuery. Reordering either
            // side puts values in the wrong columns.
            public void bind(SupportSQLiteStatement statement, CashInEntity cashInEntity) {
                statement.bindLong(1, cashInEntity.getId());
                statement.bindString(2, cashInEntity.getConcept());
                statement.bindDouble(3, cashInEntity.getAmount());
                statement.bindLong(4, cashInEntity.getTimestamp());
                statement.bindString(5, cashInEntity.getUserName());
            }
        };
        this.__insertionAdapterOfCashInEntity_1 = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (CashInEntity) entity);
            }

            @Override
            public String createQuery() {
                // Same columns and the same nullif handling as the ABORT adapter. Only the
                // conflict clause differs.
                return "INSERT OR REPLACE INTO `cash_ins` (`id`,`concept`,`amount`,`timestamp`,`userName`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, CashInEntity cashInEntity) {
                statement.bindLong(1, cashInEntity.getId());
                statement.bindString(2, cashInEntity.getConcept());
                statement.bindDouble(3, cashInEntity.getAmount());
                statement.bindLong(4, cashInEntity.getTimestamp());
                statement.bindString(5, cashInEntity.getUserName());
            }
        };
        this.__preparedStmtOfDeleteAllCashIns = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM cash_ins";
            }
        };
    }

    @Override // com.example.cotipos.CashInDao
    public Object insert(final CashInEntity cashInEntity, Continuation continuation) {
        // The true argument asks Room to run the callable as a transaction. The call suspends
        // until the callable returns.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally rolls the write back.
                CashInDao_Impl.this.__db.beginTransaction();
                try {
                    CashInDao_Impl.this.__insertionAdapterOfCashInEntity.insert(cashInEntity);
                    CashInDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CashInDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.example.cotipos.CashInDao
    public Object deleteAllCashIns(Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The statement is acquired before the transaction and released in the outer
                // finally. It goes back to the shared pool even when the delete or the commit
                // fails.
                SupportSQLiteStatement statement = CashInDao_Impl.this.__preparedStmtOfDeleteAllCashIns.acquire();
                try {
                    CashInDao_Impl.this.__db.beginTransaction();
                    try {
                        // The count of deleted rows is discarded. An empty table simply deletes
                        // nothing and still commits.
                        statement.executeUpdateDelete();
                        CashInDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        CashInDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    CashInDao_Impl.this.__preparedStmtOfDeleteAllCashIns.release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.example.cotipos.CashInDao
    public Object insertAllCashIns(final List<CashInEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                CashInDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list is written in one transaction, so one failing row rolls back
                    // the batch. An empty list writes nothing and commits.
                    CashInDao_Impl.this.__insertionAdapterOfCashInEntity_1.insert(list);
                    CashInDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CashInDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.example.cotipos.CashInDao
    public Flow getAllCashIns() {
        // Acquired once, outside the callable, because the flow calls call() again after each
        // change to cash_ins. The query therefore cannot be released inside call().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cash_ins ORDER BY timestamp DESC", 0);
        // false means the read is not wrapped in a transaction. The table array names cash_ins as
        // the table whose changes re-run the query.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"cash_ins"}, new Callable<List<CashInEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<CashInEntity> call() {
                Cursor cursor = DBUtil.query(CashInDao_Impl.this.__db, _statement, false, null);
                try {
                    // Indexes are looked up by name, so the mapping does not depend on the column
                    // order that SELECT * returns. A missing column throws.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int conceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "concept");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                    // Presized to the row count; a table with no rows yields an empty list, never
                    // null.
                    ArrayList<CashInEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Constructor arguments are id, concept, amount, timestamp, userName. This
                        // must match the CashInEntity constructor.
                        arrayList.add(new CashInEntity(cursor.getLong(idIndex), cursor.getString(conceptIndex), cursor.getDouble(amountIndex), cursor.getLong(timestampIndex), cursor.getString(userNameIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // The query stays bound for the life of the flow and is released with this callable.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.example.cotipos.CashInDao
    public Object getAllCashInsSync(Continuation continuation) {
        // Unlike getAllCashIns there is no ORDER BY, so rows come back in whatever order SQLite
        // returns them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cash_ins", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<CashInEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<CashInEntity> call() {
                Cursor cursor = DBUtil.query(CashInDao_Impl.this.__db, _statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int conceptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "concept");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                    ArrayList<CashInEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new CashInEntity(cursor.getLong(idIndex), cursor.getString(conceptIndex), cursor.getDouble(amountIndex), cursor.getLong(timestampIndex), cursor.getString(userNameIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Released here after the one query, because this callable runs only once.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.example.cotipos.CashInDao
    public Object getTotalCashInsByDate(long startTime, long endTime, Continuation continuation) {
        // Both bounds are inclusive. With startTime 1000 and endTime 2000, rows stamped 1000 and
        // 2000 are both summed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(amount) FROM cash_ins WHERE timestamp >= ? AND timestamp <= ?", 2);
        _statement.bindLong(1, startTime);
        _statement.bindLong(2, endTime);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Double>() {
            @Override // java.util.concurrent.Callable
            public Double call() {
                Cursor cursor = DBUtil.query(CashInDao_Impl.this.__db, _statement, false, null);
                try {
                    // SUM over no matching rows gives one row holding NULL. That case stays null
                    // rather than becoming 0.0. Rows of 10.5 and 4.5 give 15.0.
                    Double d = null;
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            d = Double.valueOf(cursor.getDouble(0));
                        }
                    }
                    return d;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.example.cotipos.CashInDao
    public Object getTotalCashInsByDateAndUser(long startTime, long endTime, String userName, Continuation continuation) {
        // Same inclusive range and null-on-no-match handling as getTotalCashInsByDate, narrowed to
        // rows whose userName equals the bound value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT SUM(amount) FROM cash_ins WHERE timestamp >= ? AND timestamp <= ? AND userName = ?", 3);
        _statement.bindLong(1, startTime);
        _statement.bindLong(2, endTime);
        _statement.bindString(3, userName);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Double>() {
            @Override // java.util.concurrent.Callable
            public Double call() {
                Cursor cursor = DBUtil.query(CashInDao_Impl.this.__db, _statement, false, null);
                try {
                    Double d = null;
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            d = Double.valueOf(cursor.getDouble(0));
                        }
                    }
                    return d;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * The DAO needs no type converters, so the list is always empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
