/*
 * Stores and reads sales and their line items in a Room database. Writes go through two insertion
 * adapters that turn SaleEntity and SaleItemEntity objects into INSERT OR REPLACE statements.
 * Reads map cursor rows back into those entities column by column. Each suspend method wraps its
 * work in a Callable handed to CoroutinesRoom.execute, so the calling coroutine suspends while the
 * database work runs. getAllSales instead returns a Flow that reruns its query when the sales
 * table changes, and insertSalesWithItems runs the interface's default body, insertAllSales then
 * insertSaleItems, inside one outer Room transaction.
 */
package com.example.cotipos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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
 * DAO for the sales and sale_items tables. Items reference their sale with ON DELETE CASCADE, so deleting
 * sales removes their items.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SaleDao_Impl implements SaleDao {
  // The database that every query, adapter and transaction in this class runs against; it is set
  // only in the constructor.
  private final RoomDatabase __db;

  // Holds the sales insert statement and its binding; insertSale and insertAllSales write through
  // it, and insertSalesWithItems does too by calling insertAllSales.
  private final EntityInsertionAdapter<SaleEntity> __insertionAdapterOfSaleEntity;

  // Writes sale_items rows for insertSaleItems; each row gets whatever saleId the item carries,
  // and nothing here looks that sale up.
  private final EntityInsertionAdapter<SaleItemEntity> __insertionAdapterOfSaleItemEntity;

  // Reusable compiled DELETE statement; a caller must acquire it and hand it back with release, as
  // deleteAllSales does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSales;

  // Builds the two insert adapters and the delete statement against the given database; each
  // compiles its SQL when first acquired, not here.
  public SaleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL and the per-entity bind; the adapter reuses one
    // compiled statement across all rows of a list insert.
    this.__insertionAdapterOfSaleEntity = new EntityInsertionAdapter<SaleEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. A SaleEntity
        // built with id 0 becomes a new sale, while one carrying id 7 replaces any existing sale 7
        // instead of failing on the key. The fifteen columns must stay in the same order as the
        // binds below.
        return "INSERT OR REPLACE INTO `sales` (`id`,`projectName`,`totalAmount`,`cashReceived`,`changeAmount`,`clientName`,`isCancelled`,`saleDate`,`cashierName`,`paymentMethod`,`turnoId`,`cashAmount`,`cardAmount`,`isSecondaryCash`,`isSynced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SaleEntity entity) {
        // Bind indexes are 1-based and follow the column list above; adding a column means adding
        // it in both places at matching positions.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getProjectName());
        statement.bindDouble(3, entity.getTotalAmount());
        statement.bindDouble(4, entity.getCashReceived());
        statement.bindDouble(5, entity.getChangeAmount());
        statement.bindString(6, entity.getClientName());
        // Booleans are stored as the integers 1 or 0; the readers turn them back with getInt != 0,
        // so any nonzero stored value reads as true.
        final int _tmpIsCancelled = entity.isCancelled() ? 1 : 0;
        statement.bindLong(7, _tmpIsCancelled);
        statement.bindLong(8, entity.getSaleDate());
        statement.bindString(9, entity.getCashierName());
        statement.bindString(10, entity.getPaymentMethod());
        statement.bindString(11, entity.getTurnoId());
        statement.bindDouble(12, entity.getCashAmount());
        statement.bindDouble(13, entity.getCardAmount());
        final int _tmpIsSecondaryCash = entity.isSecondaryCash() ? 1 : 0;
        statement.bindLong(14, _tmpIsSecondaryCash);
        final int _tmpIsSynced = entity.isSynced() ? 1 : 0;
        statement.bindLong(15, _tmpIsSynced);
      }
    };
    this.__insertionAdapterOfSaleItemEntity = new EntityInsertionAdapter<SaleItemEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The same id rule applies as for sales: an item with id 0 gets a new row id, and a
        // nonzero id overwrites that row. saleId is bound exactly as given, so the parent sale has
        // to be written first for the item to point at it.
        return "INSERT OR REPLACE INTO `sale_items` (`id`,`saleId`,`productName`,`quantity`,`priceAtSale`,`costAtSale`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SaleItemEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSaleId());
        statement.bindString(3, entity.getProductName());
        statement.bindDouble(4, entity.getQuantity());
        statement.bindDouble(5, entity.getPriceAtSale());
        statement.bindDouble(6, entity.getCostAtSale());
      }
    };
    // Built once and shared, so deleteAllSales borrows the compiled statement instead of compiling
    // the SQL again on each call.
    this.__preparedStmtOfDeleteAllSales = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM sales";
      }
    };
  }

  @Override
  public Object insertSale(final SaleEntity sale, final Continuation<? super Long> $completion) {
    // The true argument marks the call as transactional, so Room runs the Callable in its
    // transaction context; the Callable's return value becomes the suspend function's result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The single insert still runs in an explicit transaction; if insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          // Returns the rowid of the written row. For a sale passed with id 0 this is the newly
          // assigned id, which getLastSale reports afterwards as long as no higher id exists.
          final Long _result = __insertionAdapterOfSaleEntity.insertAndReturnId(sale);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs in finally, so the transaction is always closed: it commits only
          // if marked successful and rolls back otherwise.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSaleItems(final List<SaleItemEntity> items, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so a failure on any item rolls back the items
          // this call already wrote. An empty list writes nothing and still returns Unit.
          __insertionAdapterOfSaleItemEntity.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SaleEntity>> getAllSales() {
    final String _sql = "SELECT * FROM sales ORDER BY saleDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs yet: the Flow runs the Callable when collected and again whenever Room sees a
    // write to the sales table, emitting a fresh list each time. The false flag means the read
    // opens no transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sales"}, new Callable<List<SaleEntity>>() {
      @Override
      @NonNull
      public List<SaleEntity> call() throws Exception {
        // The false argument asks DBUtil.query not to copy the cursor into memory, so rows are
        // read straight from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per cursor, not once per row;
          // getColumnIndexOrThrow fails at once if the table lacks a column the entity expects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
          final int _cursorIndexOfCashReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "cashReceived");
          final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "changeAmount");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancelled");
          final int _cursorIndexOfSaleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saleDate");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfTurnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "turnoId");
          final int _cursorIndexOfCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashAmount");
          final int _cursorIndexOfCardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cardAmount");
          final int _cursorIndexOfIsSecondaryCash = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondaryCash");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          // Sized to the row count up front; with no sales the loop never runs and an empty list
          // is emitted, never null.
          final List<SaleEntity> _result = new ArrayList<SaleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleEntity _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            final double _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            final double _tmpCashReceived = _cursor.getDouble(_cursorIndexOfCashReceived);
            final double _tmpChangeAmount = _cursor.getDouble(_cursorIndexOfChangeAmount);
            final String _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            final boolean _tmpIsCancelled = _cursor.getInt(_cursorIndexOfIsCancelled) != 0;
            final long _tmpSaleDate = _cursor.getLong(_cursorIndexOfSaleDate);
            final String _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            final String _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            final String _tmpTurnoId = _cursor.getString(_cursorIndexOfTurnoId);
            final double _tmpCashAmount = _cursor.getDouble(_cursorIndexOfCashAmount);
            final double _tmpCardAmount = _cursor.getDouble(_cursorIndexOfCardAmount);
            final boolean _tmpIsSecondaryCash = _cursor.getInt(_cursorIndexOfIsSecondaryCash) != 0;
            final boolean _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced) != 0;
            // Constructor arguments follow the entity's field order; a wrong position would
            // silently swap same-typed fields such as cashAmount and cardAmount.
            _item = new SaleEntity(_tmpId, _tmpProjectName, _tmpTotalAmount, _tmpCashReceived, _tmpChangeAmount, _tmpClientName, _tmpIsCancelled, _tmpSaleDate, _tmpCashierName, _tmpPaymentMethod, _tmpTurnoId, _tmpCashAmount, _tmpCardAmount, _tmpIsSecondaryCash, _tmpIsSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every emission, even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement has to outlive single runs because the Flow re-executes it on each table
        // change, so it is released only when this Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object getLastSale(final Continuation<? super SaleEntity> $completion) {
    final String _sql = "SELECT * FROM sales ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // One-shot read: ORDER BY id DESC LIMIT 1 yields at most one row, the sale with the largest
    // id.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SaleEntity>() {
      @Override
      @Nullable
      public SaleEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
          final int _cursorIndexOfCashReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "cashReceived");
          final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "changeAmount");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancelled");
          final int _cursorIndexOfSaleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saleDate");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfTurnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "turnoId");
          final int _cursorIndexOfCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashAmount");
          final int _cursorIndexOfCardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cardAmount");
          final int _cursorIndexOfIsSecondaryCash = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondaryCash");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final SaleEntity _result;
          // moveToFirst returns false on an empty table, so the method returns null instead of
          // throwing; before any sale is stored, for example, the result is null.
          if (_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            final double _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            final double _tmpCashReceived = _cursor.getDouble(_cursorIndexOfCashReceived);
            final double _tmpChangeAmount = _cursor.getDouble(_cursorIndexOfChangeAmount);
            final String _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            final boolean _tmpIsCancelled = _cursor.getInt(_cursorIndexOfIsCancelled) != 0;
            final long _tmpSaleDate = _cursor.getLong(_cursorIndexOfSaleDate);
            final String _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            final String _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            final String _tmpTurnoId = _cursor.getString(_cursorIndexOfTurnoId);
            final double _tmpCashAmount = _cursor.getDouble(_cursorIndexOfCashAmount);
            final double _tmpCardAmount = _cursor.getDouble(_cursorIndexOfCardAmount);
            final boolean _tmpIsSecondaryCash = _cursor.getInt(_cursorIndexOfIsSecondaryCash) != 0;
            final boolean _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced) != 0;
            _result = new SaleEntity(_tmpId, _tmpProjectName, _tmpTotalAmount, _tmpCashReceived, _tmpChangeAmount, _tmpClientName, _tmpIsCancelled, _tmpSaleDate, _tmpCashierName, _tmpPaymentMethod, _tmpTurnoId, _tmpCashAmount, _tmpCardAmount, _tmpIsSecondaryCash, _tmpIsSynced);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow query, this statement is released right after its single run, in the
          // same finally as the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every item of one sale, in whatever order SQLite yields since there is no ORDER BY; a
  // saleId with no items yields an empty list.
  @Override
  public Object getItemsBySaleId(final long saleId, final Continuation<? super List<SaleItemEntity>> $completion) {
    final String _sql = "SELECT * FROM sale_items WHERE saleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The saleId is bound as a parameter, not pasted into the SQL; index 1 is the single ?
    // placeholder counted in acquire(_sql, 1).
    _statement.bindLong(1, saleId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleItemEntity>>() {
      @Override
      @NonNull
      public List<SaleItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPriceAtSale = CursorUtil.getColumnIndexOrThrow(_cursor, "priceAtSale");
          final int _cursorIndexOfCostAtSale = CursorUtil.getColumnIndexOrThrow(_cursor, "costAtSale");
          final List<SaleItemEntity> _result = new ArrayList<SaleItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleItemEntity _item;
            // The item id is read with getInt, while saleId is read as a long.
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpSaleId = _cursor.getLong(_cursorIndexOfSaleId);
            final String _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final double _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            final double _tmpPriceAtSale = _cursor.getDouble(_cursorIndexOfPriceAtSale);
            final double _tmpCostAtSale = _cursor.getDouble(_cursorIndexOfCostAtSale);
            _item = new SaleItemEntity(_tmpId, _tmpSaleId, _tmpProductName, _tmpQuantity, _tmpPriceAtSale, _tmpCostAtSale);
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

  // Uses the same row mapping as getAllSales, but as a single suspend read with no ORDER BY and no
  // change tracking; the list reflects the table at the moment of the call.
  @Override
  public Object getAllSalesSync(final Continuation<? super List<SaleEntity>> $completion) {
    final String _sql = "SELECT * FROM sales";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleEntity>>() {
      @Override
      @NonNull
      public List<SaleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
          final int _cursorIndexOfCashReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "cashReceived");
          final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "changeAmount");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfIsCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCancelled");
          final int _cursorIndexOfSaleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "saleDate");
          final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfTurnoId = CursorUtil.getColumnIndexOrThrow(_cursor, "turnoId");
          final int _cursorIndexOfCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashAmount");
          final int _cursorIndexOfCardAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cardAmount");
          final int _cursorIndexOfIsSecondaryCash = CursorUtil.getColumnIndexOrThrow(_cursor, "isSecondaryCash");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final List<SaleEntity> _result = new ArrayList<SaleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleEntity _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            final double _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
            final double _tmpCashReceived = _cursor.getDouble(_cursorIndexOfCashReceived);
            final double _tmpChangeAmount = _cursor.getDouble(_cursorIndexOfChangeAmount);
            final String _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            final boolean _tmpIsCancelled = _cursor.getInt(_cursorIndexOfIsCancelled) != 0;
            final long _tmpSaleDate = _cursor.getLong(_cursorIndexOfSaleDate);
            final String _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
            final String _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
            final String _tmpTurnoId = _cursor.getString(_cursorIndexOfTurnoId);
            final double _tmpCashAmount = _cursor.getDouble(_cursorIndexOfCashAmount);
            final double _tmpCardAmount = _cursor.getDouble(_cursorIndexOfCardAmount);
            final boolean _tmpIsSecondaryCash = _cursor.getInt(_cursorIndexOfIsSecondaryCash) != 0;
            final boolean _tmpIsSynced = _cursor.getInt(_cursorIndexOfIsSynced) != 0;
            _item = new SaleEntity(_tmpId, _tmpProjectName, _tmpTotalAmount, _tmpCashReceived, _tmpChangeAmount, _tmpClientName, _tmpIsCancelled, _tmpSaleDate, _tmpCashierName, _tmpPaymentMethod, _tmpTurnoId, _tmpCashAmount, _tmpCardAmount, _tmpIsSecondaryCash, _tmpIsSynced);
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

  // Reads every item of every sale at once. Together with getAllSalesSync it gives both tables in
  // the same list shapes that insertSalesWithItems accepts.
  @Override
  public Object getAllSaleItemsSync(final Continuation<? super List<SaleItemEntity>> $completion) {
    final String _sql = "SELECT * FROM sale_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SaleItemEntity>>() {
      @Override
      @NonNull
      public List<SaleItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfPriceAtSale = CursorUtil.getColumnIndexOrThrow(_cursor, "priceAtSale");
          final int _cursorIndexOfCostAtSale = CursorUtil.getColumnIndexOrThrow(_cursor, "costAtSale");
          final List<SaleItemEntity> _result = new ArrayList<SaleItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SaleItemEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpSaleId = _cursor.getLong(_cursorIndexOfSaleId);
            final String _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final double _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            final double _tmpPriceAtSale = _cursor.getDouble(_cursorIndexOfPriceAtSale);
            final double _tmpCostAtSale = _cursor.getDouble(_cursorIndexOfCostAtSale);
            _item = new SaleItemEntity(_tmpId, _tmpSaleId, _tmpProductName, _tmpQuantity, _tmpPriceAtSale, _tmpCostAtSale);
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

  // Bulk form of insertSale: all rows are written in one transaction, but no ids are returned, so
  // sales passed with id 0 get ids the caller does not learn here.
  @Override
  public Object insertAllSales(final List<SaleEntity> sales, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One bad row aborts the whole list, because the transaction is then never marked
          // successful.
          __insertionAdapterOfSaleEntity.insert(sales);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every sales row with a single statement rather than one delete per entity.
  @Override
  public Object deleteAllSales(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, which must be given back in the outer
        // finally below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSales.acquire();
        try {
          // The transaction sits inside the acquire/release pair, so the statement is returned
          // even if beginTransaction or the delete throws.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of removed rows, which is ignored here;
            // deleting from an empty table simply succeeds.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllSales.release(_stmt);
        }
      }
    }, $completion);
  }

  // withTransaction suspends until the block finishes. The inner insertAllSales and
  // insertSaleItems each begin their own transaction, which nests inside this one, so if writing
  // the items fails, the sales written just before are rolled back too.
  @Override
  public Object insertSalesWithItems(final List<SaleEntity> sales, final List<SaleItemEntity> items,
      final Continuation<? super Unit> $completion) {
    // The interface's default body runs inside one Room transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> runSaleTransaction(SaleDao_Impl.this, sales, items, __cont), $completion);
  }

  // Static bridge that lets the lambda above reach the interface's default method body; it takes
  // raw List and Continuation types, so element types are not checked at this point.
  public static Object runSaleTransaction(final SaleDao_Impl dao, final List sales, final List items,
      final Continuation continuation) {
    // Runs the default body with this DAO as receiver, so its insertAllSales and insertSaleItems
    // calls dispatch back to the overrides in this class.
    return SaleDao.DefaultImpls.insertSalesWithItems(dao, sales, items, continuation);
  }

  // No type converters are needed because every column is bound and read directly as a long, int,
  // double or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
