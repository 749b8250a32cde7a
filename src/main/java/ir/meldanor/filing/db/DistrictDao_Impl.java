/*
 * Keeps the districts table in step with District objects, where each row holds a district id, a
 * name and a selected flag. saveAll upserts a batch and nukeTable empties the table, each in its
 * own transaction. getDistricts returns LiveData that lists every district by ascending id and
 * refreshes whenever the table changes. The selected flag is stored in SQLite as 1 or 0 and
 * rebuilt on read with a non-zero test.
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

import ir.meldanor.filing.model.District;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DistrictDao_Impl implements DistrictDao {
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so saving a district with an existing districtId replaces its
  // name and selected flag.
  private final EntityInsertionAdapter<District> __insertionAdapterOfDistrict;

  // A compiled delete-all statement that nukeTable reuses across calls through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public DistrictDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistrict = new EntityInsertionAdapter<District>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `districts` (`districtId`,`name`,`selected`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, District value) {
        // The District's id goes into districtId, the table's primary-key column.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // selected becomes 1 or 0 because SQLite stores booleans as integers.
        final int _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM districts";
        return _query;
      }
    };
  }

  @Override
  public void saveAll(final List<District> list) {
    __db.assertNotSuspendingTransaction();
    // The whole batch runs in one transaction, so if a row fails the earlier rows are rolled back.
    // An empty list commits no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDistrict.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after
    // endTransaction, so the shared statement is always returned.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<District>> getDistricts() {
    // There is no filter, so every district comes back ordered by id. For example, stored ids 9, 2
    // and 4 are returned as 2, 4, 9.
    final String _sql = "SELECT * FROM districts ORDER BY districtId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs later, when the LiveData is active, and again after each change to districts.
    // Passing false leaves it outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"districts"}, false, new Callable<List<District>>() {
      @Override
      public List<District> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final List<District> _result = new ArrayList<District>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final District _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            // A non-zero value reads as selected, and 0 reads as not selected.
            _tmpSelected = _tmp != 0;
            _item = new District(_tmpId,_tmpName,_tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the Callable is collected, because the LiveData
        // can rerun it until then.
        _statement.release();
      }
    });
  }

  // All three columns map directly to int, String and boolean, so no converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
