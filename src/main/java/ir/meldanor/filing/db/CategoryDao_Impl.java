/*
 * Stores and reads category rows in the categories table through the Room database handle given at
 * construction. The constructor prepares an upsert adapter and a reusable delete-all statement
 * once. saveAll and nukeTable each wrap their write in a transaction. getCategories returns
 * LiveData that reruns its query whenever the categories table is invalidated. Rows are mapped to
 * Category by column name, and the boolean flag is stored as the integer 1 or 0.
 */
package ir.meldanor.filing.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.meldanor.filing.model.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a category whose categoryCode already exists overwrites the stored
  // row instead of failing on the primary key.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // One compiled DELETE statement is shared across calls, so each use must acquire it and then
  // release it when done.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `categories` (`categoryCode`,`name`,`isMainCategory`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getCategoryCode());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0, and getCategories
        // reverses this with a non-zero test.
        final int _tmp = value.isMainCategory() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categories";
        return _query;
      }
    };
  }

  @Override
  public void saveAll(final List<Category> list) {
    // Rejects use from within a suspending transaction, because this method does blocking work on
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so either every row lands or, if any insert
    // throws, none does. An empty list commits no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so it is always returned to the
      // pool, even when the delete throws.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Category>> getCategories() {
    // Only sub-categories (isMainCategory = 0) are returned, sorted by code. For example, stored
    // codes 3 (main), 7 and 5 yield categories 5 then 7.
    final String _sql = "SELECT * FROM categories WHERE isMainCategory = 0 ORDER BY categoryCode ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query does not run here. The LiveData runs the Callable when it is observed and again
    // each time the categories table changes, and false keeps that query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categories"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsMainCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainCategory");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final int _tmpCategoryCode;
            _tmpCategoryCode = _cursor.getInt(_cursorIndexOfCategoryCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsMainCategory;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMainCategory);
            // Any non-zero integer reads as true, and only 0 reads as false.
            _tmpIsMainCategory = _tmp != 0;
            _item = new Category(_tmpCategoryCode,_tmpName,_tmpIsMainCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is returned only when the Callable is garbage collected, because
        // the LiveData may rerun it at any time before then.
        _statement.release();
      }
    });
  }

  // Every column maps directly to an int, String or boolean, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
