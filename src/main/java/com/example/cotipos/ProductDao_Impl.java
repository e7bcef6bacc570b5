/*
 * Implements ProductDao over a RoomDatabase. The constructor builds one reusable statement object
 * for each kind of write, and each method wraps its SQL in a Callable that CoroutinesRoom runs for
 * the suspending caller. Reads turn each cursor row into a ProductEntity, finding columns by name
 * rather than by position. getAllProducts instead returns a flow tied to the products table, which
 * runs its query again after writes that mark the table changed. getRequiredConverters reports
 * that no type converters are needed.
 */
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
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for the products table. Every write runs in its own transaction; barcode lookups return the first match.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Every adapter, query and transaction in this class goes through this one database.
  private final RoomDatabase __db;

  // Shared by insertProduct and insertAllProducts. The list form runs the same compiled statement
  // once per element.
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  // Binds only the id, so the other fields of the product passed in play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __deletionAdapterOfProductEntity;

  // Binds every column and then the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ProductEntity> __updateAdapterOfProductEntity;

  // Compiled once and then acquired and released on each deleteAllProducts call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts;

  // Only the adapters are built here. Their SQL comes from createQuery when a statement is first
  // acquired.
  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns the next id. Any other
        // id is kept, and OR REPLACE overwrites a row with that id. For example, id 0 inserts a
        // new row, while id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `products` (`id`,`barCode`,`name`,`isAssetByWeight`,`costPrice`,`price`,`wholesalePrice`,`department`,`stock`,`isStockControlled`,`minStock`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductEntity entity) {
        // Parameter indexes 1 to 11 must follow the column order in createQuery. Swapping two
        // binds would put values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // bindString throws on null, so barCode, name and department must be non-null here.
        statement.bindString(2, entity.getBarCode());
        statement.bindString(3, entity.getName());
        // SQLite has no boolean type, so flags are stored as 1 or 0; the read methods turn them
        // back with != 0.
        final int _tmpIsAssetByWeight = entity.isAssetByWeight() ? 1 : 0;
        statement.bindLong(4, _tmpIsAssetByWeight);
        statement.bindDouble(5, entity.getCostPrice());
        statement.bindDouble(6, entity.getPrice());
        statement.bindDouble(7, entity.getWholesalePrice());
        statement.bindString(8, entity.getDepartment());
        statement.bindDouble(9, entity.getStock());
        final int _tmpIsStockControlled = entity.isStockControlled() ? 1 : 0;
        statement.bindLong(10, _tmpIsStockControlled);
        statement.bindDouble(11, entity.getMinStock());
      }
    };
    this.__deletionAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If no row has this id, the statement deletes nothing and raises no error.
        return "DELETE FROM `products` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw. The write methods then skip
        // setTransactionSuccessful, so the change is rolled back.
        return "UPDATE OR ABORT `products` SET `id` = ?,`barCode` = ?,`name` = ?,`isAssetByWeight` = ?,`costPrice` = ?,`price` = ?,`wholesalePrice` = ?,`department` = ?,`stock` = ?,`isStockControlled` = ?,`minStock` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProductEntity entity) {
        // The id is bound both as a SET value (1) and in the WHERE clause (12). Because both are
        // the same value, an update never changes a row's id.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getBarCode());
        statement.bindString(3, entity.getName());
        final int _tmpIsAssetByWeight = entity.isAssetByWeight() ? 1 : 0;
        statement.bindLong(4, _tmpIsAssetByWeight);
        statement.bindDouble(5, entity.getCostPrice());
        statement.bindDouble(6, entity.getPrice());
        statement.bindDouble(7, entity.getWholesalePrice());
        statement.bindString(8, entity.getDepartment());
        statement.bindDouble(9, entity.getStock());
        final int _tmpIsStockControlled = entity.isStockControlled() ? 1 : 0;
        statement.bindLong(10, _tmpIsStockControlled);
        statement.bindDouble(11, entity.getMinStock());
        // Index 12 is the WHERE id; without it the statement would have an unbound parameter.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it removes every product row.
        return "DELETE FROM products";
      }
    };
  }

  @Override
  public Flow<List<ProductEntity>> getAllProducts() {
    // The statement is acquired once for the whole life of the flow and reused each time the query
    // runs again.
    final String _sql = "SELECT * FROM products ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. The "products" array names the table whose
    // changes re-run the Callable and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products"}, new Callable<List<ProductEntity>>() {
      @Override
      @NonNull
      public List<ProductEntity> call() throws Exception {
        // The null argument means no cancellation signal is passed to this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the result has no column with that name, rather than
          // reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsAssetByWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssetByWeight");
          final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "costPrice");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfWholesalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesalePrice");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          final int _cursorIndexOfIsStockControlled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStockControlled");
          final int _cursorIndexOfMinStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minStock");
          // The list is pre-sized to the row count; no rows yields an empty list, not null.
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            // Any nonzero stored value reads as true.
            final boolean _tmpIsAssetByWeight = _cursor.getInt(_cursorIndexOfIsAssetByWeight) != 0;
            final double _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
            final double _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpWholesalePrice = _cursor.getDouble(_cursorIndexOfWholesalePrice);
            final String _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            final double _tmpStock = _cursor.getDouble(_cursorIndexOfStock);
            final boolean _tmpIsStockControlled = _cursor.getInt(_cursorIndexOfIsStockControlled) != 0;
            final double _tmpMinStock = _cursor.getDouble(_cursorIndexOfMinStock);
            // Arguments follow the order of ProductEntity's constructor parameters, which differs
            // from the order of the index lookups only in naming.
            _item = new ProductEntity(_tmpId, _tmpBarCode, _tmpName, _tmpIsAssetByWeight, _tmpCostPrice, _tmpPrice, _tmpWholesalePrice, _tmpDepartment, _tmpStock, _tmpIsStockControlled, _tmpMinStock);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so an exception while mapping rows still frees it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is not released after each run, because the flow may re-run the query. It
        // is freed only when this Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllProductsSync(final Continuation<? super List<ProductEntity>> $completion) {
    // Same mapping as getAllProducts, run once with no ordering.
    final String _sql = "SELECT * FROM products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read is not wrapped in a transaction; the Callable runs once and its result
    // resumes the caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProductEntity>>() {
      @Override
      @NonNull
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsAssetByWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssetByWeight");
          final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "costPrice");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfWholesalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesalePrice");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          final int _cursorIndexOfIsStockControlled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStockControlled");
          final int _cursorIndexOfMinStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minStock");
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsAssetByWeight = _cursor.getInt(_cursorIndexOfIsAssetByWeight) != 0;
            final double _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
            final double _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpWholesalePrice = _cursor.getDouble(_cursorIndexOfWholesalePrice);
            final String _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            final double _tmpStock = _cursor.getDouble(_cursorIndexOfStock);
            final boolean _tmpIsStockControlled = _cursor.getInt(_cursorIndexOfIsStockControlled) != 0;
            final double _tmpMinStock = _cursor.getDouble(_cursorIndexOfMinStock);
            _item = new ProductEntity(_tmpId, _tmpBarCode, _tmpName, _tmpIsAssetByWeight, _tmpCostPrice, _tmpPrice, _tmpWholesalePrice, _tmpDepartment, _tmpStock, _tmpIsStockControlled, _tmpMinStock);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query, so the statement goes back to Room's pool right after its single
          // run.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getProductByBarCode(final String barCode, final Continuation<? super ProductEntity> $completion) {
    final String _sql = "SELECT * FROM products WHERE barCode = ? LIMIT 1";
    // The 1 reserves one bind argument, which the barCode fills.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // bindString throws on a null barCode.
    _statement.bindString(1, barCode);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductEntity>() {
      @Override
      @Nullable
      public ProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsAssetByWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssetByWeight");
          final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "costPrice");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfWholesalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesalePrice");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          final int _cursorIndexOfIsStockControlled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStockControlled");
          final int _cursorIndexOfMinStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minStock");
          final ProductEntity _result;
          // LIMIT 1 yields at most one row; with no match, moveToFirst is false and the result is
          // null.
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsAssetByWeight = _cursor.getInt(_cursorIndexOfIsAssetByWeight) != 0;
            final double _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
            final double _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpWholesalePrice = _cursor.getDouble(_cursorIndexOfWholesalePrice);
            final String _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            final double _tmpStock = _cursor.getDouble(_cursorIndexOfStock);
            final boolean _tmpIsStockControlled = _cursor.getInt(_cursorIndexOfIsStockControlled) != 0;
            final double _tmpMinStock = _cursor.getDouble(_cursorIndexOfMinStock);
            _result = new ProductEntity(_tmpId, _tmpBarCode, _tmpName, _tmpIsAssetByWeight, _tmpCostPrice, _tmpPrice, _tmpWholesalePrice, _tmpDepartment, _tmpStock, _tmpIsStockControlled, _tmpMinStock);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this statement serves one lookup only.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByCodigoBarras(final String codigoBarras, final Continuation<? super ProductEntity> $completion) {
    // Same SQL and mapping as getProductByBarCode, so both return the same product for the same
    // code.
    final String _sql = "SELECT * FROM products WHERE barCode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, codigoBarras);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductEntity>() {
      @Override
      @Nullable
      public ProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsAssetByWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssetByWeight");
          final int _cursorIndexOfCostPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "costPrice");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfWholesalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "wholesalePrice");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          final int _cursorIndexOfIsStockControlled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStockControlled");
          final int _cursorIndexOfMinStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minStock");
          final ProductEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsAssetByWeight = _cursor.getInt(_cursorIndexOfIsAssetByWeight) != 0;
            final double _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
            final double _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpWholesalePrice = _cursor.getDouble(_cursorIndexOfWholesalePrice);
            final String _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            final double _tmpStock = _cursor.getDouble(_cursorIndexOfStock);
            final boolean _tmpIsStockControlled = _cursor.getInt(_cursorIndexOfIsStockControlled) != 0;
            final double _tmpMinStock = _cursor.getDouble(_cursorIndexOfMinStock);
            _result = new ProductEntity(_tmpId, _tmpBarCode, _tmpName, _tmpIsAssetByWeight, _tmpCostPrice, _tmpPrice, _tmpWholesalePrice, _tmpDepartment, _tmpStock, _tmpIsStockControlled, _tmpMinStock);
          } else {
            // No product with that code returns null, which the caller sees as a free barcode.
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
  public Object insertProduct(final ProductEntity product, final Continuation<? super Unit> $completion) {
    // true sends the Callable to Room's transaction executor, so writes from different coroutines
    // run one after another.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductEntity.insert(product);
          // Marks the transaction for commit; the commit itself happens in endTransaction.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProduct(final ProductEntity product, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, which this method discards; 0 means no row
          // had that id.
          __updateAdapterOfProductEntity.handle(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteProduct(final ProductEntity product, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by id alone, inside its own transaction like the other writes.
          __deletionAdapterOfProductEntity.handle(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllProducts(final List<ProductEntity> products, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows are written in one transaction. If any row throws, none of the list is kept;
          // an empty list commits without changes.
          __insertionAdapterOfProductEntity.insert(products);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllProducts(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts and released in the outer
        // finally, so it is returned even if beginTransaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProducts.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the count of removed rows, which is ignored here; an
            // empty table gives 0.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release makes the compiled statement reusable by the next deleteAllProducts call.
          __preparedStmtOfDeleteAllProducts.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No column of products needs a type converter, so the list is empty.
    return Collections.emptyList();
  }
}
