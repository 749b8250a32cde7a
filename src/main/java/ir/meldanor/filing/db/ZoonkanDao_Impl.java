/*
 * Implements ZoonkanDao for Room over the zoonkans table, whose columns zoonkanId and title map to
 * ZoneCan. The constructor builds the insert and update adapters and the two delete statements
 * once, and later calls reuse them. Each write runs in a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction. Otherwise it rolls back.
 * getAllZoonkans and getZoonkan return a Flow and a LiveData that run their query again whenever
 * Room's invalidation tracker reports a change to zoonkans. deleteAndCreate wraps the interface's
 * default body in one outer transaction, so everything that body writes commits or rolls back as a
 * unit.
 */
package ir.meldanor.filing.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.meldanor.filing.model.ZoneCan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZoonkanDao_Impl implements ZoonkanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ZoneCan> __insertionAdapterOfZoneCan;

  private final EntityDeletionOrUpdateAdapter<ZoneCan> __updateAdapterOfZoneCan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteZoonkan;

  public ZoonkanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE lets a row whose zoonkanId already exists be replaced, not rejected.
    // Saving the same list twice therefore still leaves one row per id.
    this.__insertionAdapterOfZoneCan = new EntityInsertionAdapter<ZoneCan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `zoonkans` (`zoonkanId`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZoneCan value) {
        // The placeholders are bound in column order: 1 is the id and 2 is the title. A null title
        // is bound as SQL NULL because Android's bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    this.__updateAdapterOfZoneCan = new EntityDeletionOrUpdateAdapter<ZoneCan>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value and once in WHERE, so the row is matched by
        // the entity's own id. An id with no row updates nothing, and a constraint failure aborts
        // the statement with an exception.
        return "UPDATE OR ABORT `zoonkans` SET `zoonkanId` = ?,`title` = ? WHERE `zoonkanId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZoneCan value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    // A SharedSQLiteStatement is compiled once and handed out by acquire. It must be given back by
    // release before another call can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM zoonkans";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteZoonkan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM zoonkans WHERE zoonkanId = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveZoonkans(final List<ZoneCan> zoonkans) {
    // These are blocking calls. Room checks here that the thread is not inside a coroutine
    // transaction, and beginTransaction refuses the main thread unless the database allows it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list are inserted through one statement inside this single transaction. If
      // any row fails, none of them are kept.
      __insertionAdapterOfZoneCan.insert(zoonkans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ZoneCan zoonkan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and this method discards it.
      __updateAdapterOfZoneCan.handle(zoonkan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndCreate(final List<ZoneCan> zoonkans) {
    // SQLite transactions on Android nest, so any transaction the default body opens joins this
    // outer one. If an inner step fails, the whole unit is rolled back when this one ends.
    __db.beginTransaction();
    try {
      ZoonkanDao.super.deleteAndCreate(zoonkans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction. It is released in finally after
    // endTransaction, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteZoonkan(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteZoonkan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteZoonkan.release(_stmt);
    }
  }

  @Override
  public Flow<List<ZoneCan>> getAllZoonkans() {
    final String _sql = "SELECT * FROM zoonkans";
    // This query takes no arguments. The Flow keeps the query object, which is released only when
    // the callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // With inTransaction false, each emission runs a plain query. The Flow emits once when
    // collected and again after every change that the tracker reports for zoonkans.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"zoonkans"}, new Callable<List<ZoneCan>>() {
      @Override
      public List<ZoneCan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With SELECT *, the columns are looked up by name. A missing column throws instead of
          // reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoonkanId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // The list is sized to the row count up front. An empty table gives an empty list, not
          // null.
          final List<ZoneCan> _result = new ArrayList<ZoneCan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ZoneCan _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // For example, rows (1, "Buy") and (2, NULL) come out as ZoneCan(1, "Buy") and
            // ZoneCan(2, null), in the order SQLite returns them.
            _item = new ZoneCan(_tmpId,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize gives the query object back to Room's pool once the callable is garbage
      // collected, which is after no observer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ZoneCan> getZoonkan(final int id) {
    final String _sql = "SELECT * FROM zoonkans WHERE zoonkanId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The id is bound once, so this LiveData follows that one zoonkan. While active, it runs the
    // query again after each change to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"zoonkans"}, false, new Callable<ZoneCan>() {
      @Override
      public ZoneCan call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoonkanId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final ZoneCan _result;
          // Only the first row is read. When no row has this id, for instance after deleteZoonkan
          // removes it, observers receive null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result = new ZoneCan(_tmpId,_tmpTitle);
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
        _statement.release();
      }
    });
  }

  // No type converters are needed, because both columns are plain SQLite types.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
