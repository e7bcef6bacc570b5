/*
 * Implements ProjectDao over one RoomDatabase. The constructor builds an adapter or a reusable
 * statement for each write. Each suspend method hands a Callable to CoroutinesRoom.execute, which
 * runs its SQL in a begin/succeed/end transaction block. Reads come in two forms. One is a Flow
 * from CoroutinesRoom.createFlow, which reruns its Callable when a listed table changes. The other
 * is a one-shot list. Cursor rows are mapped to entity or projection objects by looking up column
 * names, so each SQL alias must keep the name the mapping code asks for. Every instance method
 * works through __db, which is set once in the constructor.
 */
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
 * DAO for the projects (quotes) and project_ingredients tables. The two Flow queries join products, so
 * they are observed on all three tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // Owns transactions, the statement cache and table invalidation. Every adapter below is built
  // against this same instance.
  private final RoomDatabase __db;

  // Shared by insertProject and insertAllProjects, so single and list inserts bind the same way.
  private final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

  private final EntityInsertionAdapter<ProjectIngredientEntity> __insertionAdapterOfProjectIngredientEntity;

  // Deletes by primary key only; the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<ProjectEntity> __deletionAdapterOfProjectEntity;

  // Backs updateIngredient. It rewrites all columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<ProjectIngredientEntity> __updateAdapterOfProjectIngredientEntity;

  // The four SharedSQLiteStatement fields are compiled once and reused. Each use must pair
  // acquire() with release(), as the methods below do in their outer finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProjectProfit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIngredientById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProjects;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllIngredients;

  public ProjectDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so the table's key rule chooses the id. Any other
        // id, for example 5, conflicts with an existing row 5 and, under OR REPLACE, deletes that
        // row and inserts the new one.
        return "INSERT OR REPLACE INTO `projects` (`id`,`name`,`profitPercentage`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProjectEntity entity) {
        // The bind indexes must follow the column order in createQuery: 1 id, 2 name, 3
        // profitPercentage.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindDouble(3, entity.getProfitPercentage());
      }
    };
    this.__insertionAdapterOfProjectIngredientEntity = new EntityInsertionAdapter<ProjectIngredientEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same nullif rule as for projects: id 0 means a new row, and a nonzero id replaces the
        // row that conflicts with it.
        return "INSERT OR REPLACE INTO `project_ingredients` (`id`,`projectId`,`productId`,`amountUsed`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProjectIngredientEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProjectId());
        statement.bindLong(3, entity.getProductId());
        statement.bindDouble(4, entity.getAmountUsed());
      }
    };
    this.__deletionAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound. If no row has that id, nothing is deleted and no error is raised.
        return "DELETE FROM `projects` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProjectEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfProjectIngredientEntity = new EntityDeletionOrUpdateAdapter<ProjectIngredientEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Five placeholders, with the id bound twice: once as the new value and once in WHERE, so
        // the row keeps its id. If no row matches, zero rows change. OR ABORT makes a constraint
        // violation fail this statement and throw.
        return "UPDATE OR ABORT `project_ingredients` SET `id` = ?,`projectId` = ?,`productId` = ?,`amountUsed` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ProjectIngredientEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getProjectId());
        statement.bindLong(3, entity.getProductId());
        statement.bindDouble(4, entity.getAmountUsed());
        // This second id binding selects the row to update.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateProjectProfit = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholder order here is profit first and id second. updateProjectProfit binds in
        // that order.
        return "UPDATE projects SET profitPercentage = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteIngredientById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM project_ingredients WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAllProjects = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every project row is removed.
        return "DELETE FROM projects";
      }
    };
    this.__preparedStmtOfDeleteAllIngredients = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every ingredient row of every project is removed.
        return "DELETE FROM project_ingredients";
      }
    };
  }

  @Override
  public Flow<List<ProjectWithTotal>> getProjectsWithTotal() {
    final String _sql = "SELECT p.id, p.name, p.profitPercentage, IFNULL(SUM(pi.amountUsed * pr.costPrice), 0.0) AS totalCost FROM projects p LEFT JOIN project_ingredients pi ON pi.projectId = p.id LEFT JOIN products pr ON pr.id = pi.productId GROUP BY p.id ORDER BY p.name ASC";
    // Acquired with zero arguments because the query has no placeholders. The statement stays
    // alive for as long as the Flow's Callable exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array decides which writes make the Flow re-query. A change to a product's
    // costPrice therefore re-emits totals too.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"projects", "project_ingredients", "products"}, new Callable<List<ProjectWithTotal>>() {
      @Override
      @NonNull
      public List<ProjectWithTotal> call() throws Exception {
        // Each emission opens a fresh cursor on the same acquired statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is missing. Renaming the totalCost alias in
          // the SQL would break this lookup.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfitPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "profitPercentage");
          final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
          // Pre-sized with the row count. An empty projects table yields an empty list, not null.
          final List<ProjectWithTotal> _result = new ArrayList<ProjectWithTotal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProjectWithTotal _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpProfitPercentage = _cursor.getDouble(_cursorIndexOfProfitPercentage);
            // IFNULL turns a NULL sum into 0.0. That happens for a quote with no ingredients, or
            // one whose ingredients all point at missing products. Example: ingredient amounts 2
            // at cost 1.5 and 3 at cost 4 give 3 + 12 = 15.0.
            final double _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
            _item = new ProjectWithTotal(_tmpId, _tmpName, _tmpProfitPercentage, _tmpTotalCost);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a mapping failure still frees the cursor before the exception
          // reaches the Flow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable is finalized, because every re-query of
        // the Flow reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<IngredientWithDetails>> getIngredientsForProject(final int projectId) {
    final String _sql = "SELECT pi.id, pi.productId, pr.name, pr.costPrice AS price, pi.amountUsed FROM project_ingredients pi INNER JOIN products pr ON pr.id = pi.productId WHERE pi.projectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // projectId is bound once when the Flow is built. A different project needs a new call, and a
    // new Flow.
    _statement.bindLong(1, projectId);
    // The projects table is not listed, because the query does not read it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"project_ingredients", "products"}, new Callable<List<IngredientWithDetails>>() {
      @Override
      @NonNull
      public List<IngredientWithDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfAmountUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "amountUsed");
          final List<IngredientWithDetails> _result = new ArrayList<IngredientWithDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IngredientWithDetails _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            // Read from the price alias, which holds the product's costPrice.
            final double _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpAmountUsed = _cursor.getDouble(_cursorIndexOfAmountUsed);
            _item = new IngredientWithDetails(_tmpId, _tmpProductId, _tmpName, _tmpPrice, _tmpAmountUsed);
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
  public Object insertProject(final ProjectEntity project, final Continuation<? super Unit> $completion) {
    // The true argument marks the work as a write transaction for CoroutinesRoom. The Callable
    // still manages its own begin/end block.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProjectEntity.insert(project);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteProject(final ProjectEntity project, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds only project.id. A ProjectEntity with a stale name or profit still
          // deletes the row with that id.
          __deletionAdapterOfProjectEntity.handle(project);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProjectProfit(final int projectId, final double profitPercentage, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // returns it to the pool even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProjectProfit.acquire();
        _stmt.bindDouble(1, profitPercentage);
        _stmt.bindLong(2, projectId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored. An unknown projectId updates nothing and raises
            // no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateProjectProfit.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIngredient(final ProjectIngredientEntity ingredient, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the nullif insert, so an ingredient with id 0 becomes a new row in its projectId.
          __insertionAdapterOfProjectIngredientEntity.insert(ingredient);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateIngredient(final ProjectIngredientEntity ingredient, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // UPDATE OR ABORT keyed on the ingredient's id. If the id does not exist, the call
          // completes without any change.
          __updateAdapterOfProjectIngredientEntity.handle(ingredient);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteIngredientById(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIngredientById.acquire();
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            // Deleting an id that is not present changes zero rows and completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteIngredientById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllProjectsSync(final Continuation<? super List<ProjectEntity>> $completion) {
    final String _sql = "SELECT * FROM projects";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine stop the one-shot query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument means a plain read, with no transaction around the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProjectEntity>>() {
      @Override
      @NonNull
      public List<ProjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfitPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "profitPercentage");
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProjectEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final double _tmpProfitPercentage = _cursor.getDouble(_cursorIndexOfProfitPercentage);
            _item = new ProjectEntity(_tmpId, _tmpName, _tmpProfitPercentage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query releases its statement right after use, unlike the Flow readers,
          // which release on finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllProjects(final List<ProjectEntity> projects, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted inside one transaction. If one entity fails, none of the
          // rows are kept. Each entity goes through the same nullif id rule.
          __insertionAdapterOfProjectEntity.insert(projects);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllProjects(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProjects.acquire();
        try {
          __db.beginTransaction();
          try {
            // Together with deleteAllIngredients, this empties both quote tables. Each call is its
            // own transaction.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllProjects.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllIngredientsSync(final Continuation<? super List<ProjectIngredientEntity>> $completion) {
    final String _sql = "SELECT * FROM project_ingredients";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProjectIngredientEntity>>() {
      @Override
      @NonNull
      public List<ProjectIngredientEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfAmountUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "amountUsed");
          final List<ProjectIngredientEntity> _result = new ArrayList<ProjectIngredientEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProjectIngredientEntity _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
            final double _tmpAmountUsed = _cursor.getDouble(_cursorIndexOfAmountUsed);
            _item = new ProjectIngredientEntity(_tmpId, _tmpProjectId, _tmpProductId, _tmpAmountUsed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally, after the cursor is closed, so a failing mapping still returns
          // the statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllIngredients(final List<ProjectIngredientEntity> ingredients, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Like insertAllProjects: one transaction for the whole list, rolled back as a unit on
          // failure.
          __insertionAdapterOfProjectIngredientEntity.insert(ingredients);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllIngredients(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllIngredients.acquire();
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
          __preparedStmtOfDeleteAllIngredients.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every bound and read value is an int, double or
    // String.
    return Collections.emptyList();
  }
}
