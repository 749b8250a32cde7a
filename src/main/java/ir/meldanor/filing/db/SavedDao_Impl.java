/*
 * Keeps the savedfiles table, with one row per file id carrying a deletion flag, an attempt count
 * and a separate id value. saveFile upserts one Saved and deleteSavedFile removes a row by file
 * id, each in its own transaction. getAllSaved exposes the whole table as a Kotlin Flow that emits
 * a fresh list whenever savedfiles changes. On read, the id is restored through a setter because
 * Saved's constructor takes only the other three fields.
 */
package ir.meldanor.filing.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.meldanor.filing.model.Saved;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedDao_Impl implements SavedDao {
  private final RoomDatabase __db;

  // An upsert keyed on fileId: saving a Saved whose fileId already exists overwrites forDelete,
  // tryNumbers and id in that row.
  private final EntityInsertionAdapter<Saved> __insertionAdapterOfSaved;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSavedFile;

  public SavedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaved = new EntityInsertionAdapter<Saved>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `savedfiles` (`fileId`,`forDelete`,`tryNumbers`,`id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Saved value) {
        stmt.bindLong(1, value.getFileId());
        // forDelete is stored as 1 or 0 and read back with a non-zero test.
        final int _tmp = value.getForDelete() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getTryNumbers());
        // id is written as an ordinary column, not as the table key.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteSavedFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so savedFiles here addresses the
        // savedfiles table.
        final String _query = "DELETE FROM savedFiles WHERE fileId = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveFile(final Saved saved) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSaved.insert(saved);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSavedFile(final int fileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSavedFile.acquire();
    int _argIndex = 1;
    // The file id fills the only placeholder. A file id with no matching row deletes nothing, and
    // the transaction still commits.
    _stmt.bindLong(_argIndex, fileId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, whether the delete succeeded or
      // threw.
      __preparedStmtOfDeleteSavedFile.release(_stmt);
    }
  }

  @Override
  public Flow<List<Saved>> getAllSaved() {
    final String _sql = "SELECT * FROM savedfiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow reruns the Callable on collection and after each change to savedfiles. Passing
    // false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"savedfiles"}, new Callable<List<Saved>>() {
      @Override
      public List<Saved> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfForDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "forDelete");
          final int _cursorIndexOfTryNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "tryNumbers");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the row count, so an empty table yields an empty list, not null.
          final List<Saved> _result = new ArrayList<Saved>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Saved _item;
            final int _tmpFileId;
            _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
            final boolean _tmpForDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForDelete);
            _tmpForDelete = _tmp != 0;
            final int _tmpTryNumbers;
            _tmpTryNumbers = _cursor.getInt(_cursorIndexOfTryNumbers);
            _item = new Saved(_tmpFileId,_tmpForDelete,_tmpTryNumbers);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // id is not a constructor parameter, so it is set after construction from its own
            // column.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the Callable is collected, because the Flow may
        // rerun it until then.
        _statement.release();
      }
    });
  }

  // Every column maps directly to an int or a boolean, so no converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
