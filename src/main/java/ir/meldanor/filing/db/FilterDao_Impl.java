/*
 * Persists lists of dynamic filters, keyed by sub-category code, in dynamic_filter_object and
 * reads one back as LiveData. A filter list is not a column type SQLite understands, so both the
 * insertion adapter and the read query pass through a Converters instance. On write the list
 * becomes a String, and on read it is rebuilt from that String. Writes are batched in one
 * transaction, and reads rerun whenever the table changes.
 */
package ir.meldanor.filing.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.meldanor.filing.model.DynamicFilter;
import ir.meldanor.filing.model.DynamicFilterObject;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterDao_Impl implements FilterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DynamicFilterObject> __insertionAdapterOfDynamicFilterObject;

  // A single Converters instance is shared by the insert binding and the getFilter reader, so both
  // directions use the same string format.
  private final Converters __converters = new Converters();

  public FilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDynamicFilterObject = new EntityInsertionAdapter<DynamicFilterObject>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dynamic_filter_object` (`subCategoryCode`,`dynamicFilters`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicFilterObject value) {
        // The object's categoryId is written to the subCategoryCode key column, so saving a second
        // object with the same id replaces the first.
        stmt.bindLong(1, value.getCategoryId());
        // The list is serialized before binding, and a null result is bound as SQL NULL.
        final String _tmp = __converters.fromDynamicFilterToString(value.getDynamicFilters());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void saveFilters(final List<DynamicFilterObject> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects go in one transaction, so an exception from any row or from the converter
      // rolls back the whole batch.
      __insertionAdapterOfDynamicFilterObject.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<DynamicFilterObject> getFilter(final int id) {
    final String _sql = "SELECT * FROM dynamic_filter_object WHERE subCategoryCode = ?";
    // Acquired with room for one argument, which is bound to the requested id before the LiveData
    // is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"dynamic_filter_object"}, false, new Callable<DynamicFilterObject>() {
      @Override
      public DynamicFilterObject call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryCode");
          final int _cursorIndexOfDynamicFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicFilters");
          final DynamicFilterObject _result;
          // subCategoryCode is the primary key, so at most one row matches. When nothing matches,
          // the LiveData emits null rather than an empty object.
          if(_cursor.moveToFirst()) {
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDynamicFilters)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDynamicFilters);
            }
            // The stored String, or null if the column was NULL, is passed to the converter to
            // rebuild the list.
            final List<DynamicFilter> _tmpDynamicFilters = __converters.fromStringToDynamicFilter(_tmp);
            _result = new DynamicFilterObject(_tmpCategoryId,_tmpDynamicFilters);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released when the Callable is collected, after which the
        // LiveData no longer runs it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
