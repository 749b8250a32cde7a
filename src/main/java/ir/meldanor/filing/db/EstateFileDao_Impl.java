/*
 * Stores and reads `EstateFile` rows in SQLite through Room, converting each object to and from 27
 * table columns. The constructor prepares three write statements: an insert-or-replace, a full-row
 * update keyed by `id`, and a one-column update of `seen`. Each write method runs its statement
 * inside its own transaction. `load` and `getFile` rebuild objects from a cursor, turning NULL
 * columns into null and 0/non-zero integers into booleans, and passing image URLs and details
 * through the shared `Converters`. `load` returns a `Flow` and `getFile` returns a `LiveData`, and
 * both re-run their query whenever the tracked table is invalidated.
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

import ir.meldanor.filing.model.Details;
import ir.meldanor.filing.model.EstateFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements `EstateFileDao` on top of one `RoomDatabase`. The column order in the two SQL
 * strings, the two bind methods and the `EstateFile` constructor calls must stay in step, because
 * parameters and constructor arguments are matched by position, not by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EstateFileDao_Impl implements EstateFileDao {
  // Database handle shared by every method. It opens and ends transactions, compiles statements
  // and supplies the invalidation tracker used by `getFile`; `load` also passes it to
  // `CoroutinesRoom.createFlow`.
  private final RoomDatabase __db;

  // Writes whole `EstateFile` objects with INSERT OR REPLACE, so a row that conflicts with the new
  // one on a uniqueness constraint is removed and the new row is written in its place, instead of
  // the insert failing.
  private final EntityInsertionAdapter<EstateFile> __insertionAdapterOfEstateFile;

  // Rewrites every column of an existing row, matched by `id`. UPDATE OR ABORT means a constraint
  // violation aborts the statement and raises an error rather than being ignored.
  private final EntityDeletionOrUpdateAdapter<EstateFile> __updateAdapterOfEstateFile;

  // One converter instance is used by both bind methods and both read paths. Each pair
  // (`fromStringListToJson`/`fromJsonToStringList` and
  // `fromDetailsToString`/`fromStringToDetails`) must stay inverse, so that a saved object reads
  // back with the same image URLs and details.
  private final Converters __converters = new Converters();

  // Reusable statement for `update(seen, id)`. Callers must acquire it before binding and release
  // it afterwards, as `update` does, so that the same compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Only builds the adapter objects and their query texts; no SQL runs here. The adapters capture
  // `__db`, so they act on whatever database this DAO was created with.
  public EstateFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEstateFile = new EntityInsertionAdapter<EstateFile>(__db) {
      @Override
      public String createQuery() {
        // Lists 27 columns and 27 placeholders. Placeholder n receives the nth column, so `bind`
        // below must use index 1 for `id`, 25 for `details`, 27 for `bookmarked`, and so on.
        // Adding a column means extending the list, the placeholders and `bind` together.
        return "INSERT OR REPLACE INTO `EstateFile` (`id`,`floor`,`imageUrls`,`imagePreview`,`buildingTotalFloors`,`price`,`deposit`,`rentMonthly`,`areaMeters`,`roomsCount`,`age`,`options`,`title`,`description`,`phoneNumber`,`createdOn`,`url`,`categoryTitle`,`locationTitle`,`locationId`,`categoryId`,`updatedOn`,`updatedOnNormal`,`accessType`,`details`,`seen`,`bookmarked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EstateFile value) {
        // `id` is bound with no null check, so `getId` must always give a value. The read paths
        // take it back with `getInt`.
        stmt.bindLong(1, value.getId());
        // Nullable integer fields bind SQL NULL when absent. The read paths check `isNull` first,
        // so a missing floor comes back as null rather than as a number.
        if (value.getFloor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFloor());
        }
        // Image URLs are stored as a single text column produced by the converter. When the
        // converter returns null, the column holds NULL, and on reading `fromJsonToStringList`
        // receives null.
        final String _tmp = __converters.fromStringListToJson(value.getImageUrls());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getImagePreview() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImagePreview());
        }
        if (value.getBuildingTotalFloors() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBuildingTotalFloors());
        }
        // Price, deposit, rent, area, room count, age and options are bound as strings exactly as
        // the object holds them; no numeric conversion happens here.
        if (value.getPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrice());
        }
        if (value.getDeposit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeposit());
        }
        if (value.getRentMonthly() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRentMonthly());
        }
        if (value.getAreaMeters() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAreaMeters());
        }
        if (value.getRoomsCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoomsCount());
        }
        if (value.getAge() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAge());
        }
        if (value.getOptions() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOptions());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhoneNumber());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreatedOn());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl());
        }
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCategoryTitle());
        }
        if (value.getLocationTitle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocationTitle());
        }
        // Location and category ids and the access type are bound as integers. NULL is kept
        // distinct from any number, so that reading gives null back.
        if (value.getLocationId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getLocationId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCategoryId());
        }
        if (value.getUpdatedOn() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUpdatedOn());
        }
        if (value.getUpdatedOnNormal() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdatedOnNormal());
        }
        if (value.getAccessType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getAccessType());
        }
        // Details are stored as text via fromDetailsToString. A null result stores SQL NULL in column
        // 25.
        final String _tmp_1 = __converters.fromDetailsToString(value.getDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_1);
        }
        // Booleans are stored as 1 for true and 0 for false. The read paths treat any non-zero
        // value as true, so a stored 1 reads as true and a 0 as false.
        final int _tmp_2 = value.getSeen() ? 1 : 0;
        stmt.bindLong(26, _tmp_2);
        // `bookmarked` uses the same 1/0 encoding as `seen` and is always bound; neither flag can
        // be NULL on write.
        final int _tmp_3 = value.getBookmarked() ? 1 : 0;
        stmt.bindLong(27, _tmp_3);
      }
    };
    this.__updateAdapterOfEstateFile = new EntityDeletionOrUpdateAdapter<EstateFile>(__db) {
      @Override
      public String createQuery() {
        // Sets all 27 columns, `id` included, then uses a 28th placeholder for the WHERE key.
        // Because both come from `getId`, the row keeps its id and every other column is
        // overwritten with the object's current values.
        return "UPDATE OR ABORT `EstateFile` SET `id` = ?,`floor` = ?,`imageUrls` = ?,`imagePreview` = ?,`buildingTotalFloors` = ?,`price` = ?,`deposit` = ?,`rentMonthly` = ?,`areaMeters` = ?,`roomsCount` = ?,`age` = ?,`options` = ?,`title` = ?,`description` = ?,`phoneNumber` = ?,`createdOn` = ?,`url` = ?,`categoryTitle` = ?,`locationTitle` = ?,`locationId` = ?,`categoryId` = ?,`updatedOn` = ?,`updatedOnNormal` = ?,`accessType` = ?,`details` = ?,`seen` = ?,`bookmarked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EstateFile value) {
        // Indexes 1 to 27 are bound exactly as in the insertion adapter, so both writers lay out
        // columns the same way. Only index 28, the WHERE key, is extra.
        stmt.bindLong(1, value.getId());
        if (value.getFloor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFloor());
        }
        final String _tmp = __converters.fromStringListToJson(value.getImageUrls());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getImagePreview() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImagePreview());
        }
        if (value.getBuildingTotalFloors() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBuildingTotalFloors());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrice());
        }
        if (value.getDeposit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeposit());
        }
        if (value.getRentMonthly() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRentMonthly());
        }
        if (value.getAreaMeters() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAreaMeters());
        }
        if (value.getRoomsCount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoomsCount());
        }
        if (value.getAge() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAge());
        }
        if (value.getOptions() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOptions());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhoneNumber());
        }
        if (value.getCreatedOn() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreatedOn());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl());
        }
        if (value.getCategoryTitle() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCategoryTitle());
        }
        if (value.getLocationTitle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLocationTitle());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getLocationId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCategoryId());
        }
        if (value.getUpdatedOn() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUpdatedOn());
        }
        if (value.getUpdatedOnNormal() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdatedOnNormal());
        }
        if (value.getAccessType() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getAccessType());
        }
        final String _tmp_1 = __converters.fromDetailsToString(value.getDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_1);
        }
        final int _tmp_2 = value.getSeen() ? 1 : 0;
        stmt.bindLong(26, _tmp_2);
        final int _tmp_3 = value.getBookmarked() ? 1 : 0;
        stmt.bindLong(27, _tmp_3);
        // The WHERE key is the object's own id. If no row has that id, the update matches nothing
        // and `updateEstateFile` completes without inserting anything.
        stmt.bindLong(28, value.getId());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so `estatefile` here names the same table as
        // `EstateFile` in the adapters. The first placeholder is the flag and the second is the
        // id.
        final String _query = "UPDATE estatefile SET seen = ? WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void save(final EstateFile estateFile) {
    // Room check that rejects this blocking call when made from inside a suspending transaction;
    // it runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if `setTransactionSuccessful` is reached. If the insert throws,
    // that call is skipped and `endTransaction` in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEstateFile.insert(estateFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<EstateFile> list) {
    // Same checks and transaction pattern as `save`, applied to a whole list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is written inside one transaction, so either all rows are stored or, if one
      // insert throws, none are. An empty list commits with no change. Two elements that conflict
      // on a uniqueness constraint, such as the same id, leave only the later one, because of
      // REPLACE.
      __insertionAdapterOfEstateFile.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEstateFile(final EstateFile estateFile) {
    // Same guard and transaction pattern as `save`. A failed update is rolled back and the
    // exception propagates to the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds the object and runs the UPDATE. The number of rows changed is not passed
      // back to the caller.
      __updateAdapterOfEstateFile.handle(estateFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final boolean seen, final int id) {
    // Changes only the `seen` column, leaving every other field of the row as stored.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. It is released in the
    // finally block only after `endTransaction`, so it becomes reusable even when execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Encodes the flag as 1 or 0, matching the encoding used by the adapters, so the read paths
    // decode it the same way.
    final int _tmp = seen ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Argument 2 fills the `id = ?` placeholder. An id with no row simply updates zero rows.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded. Calling with an unknown id therefore
      // succeeds silently, with nothing changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement to `__preparedStmtOfUpdate` in finally is needed so the next call
      // can acquire it again, whatever happened during execution.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public Flow<List<EstateFile>> load() {
    // Selects every row with no ORDER BY, so the list order is whatever SQLite returns; callers
    // must not rely on it.
    final String _sql = "SELECT * FROM estateFile";
    // The query takes 0 arguments. The same `RoomSQLiteQuery` is reused each time the flow
    // re-runs, and is released only in `finalize`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow runs the callable, emits the list, then runs it again and emits a new list whenever
    // the `estateFile` table is invalidated, for example after `save`, `saveAll`,
    // `updateEstateFile` or `update`. The table name array must name the queried table, or changes
    // would not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"estateFile"}, new Callable<List<EstateFile>>() {
      @Override
      public List<EstateFile> call() throws Exception {
        // Runs the query with no cancellation signal and without copying the cursor; the cursor is
        // read directly and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop.
          // `getColumnIndexOrThrow` throws if the table lacks any of the 27 names, so a schema
          // missing a column fails here rather than yielding partial objects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
          final int _cursorIndexOfImagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePreview");
          final int _cursorIndexOfBuildingTotalFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTotalFloors");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfRentMonthly = CursorUtil.getColumnIndexOrThrow(_cursor, "rentMonthly");
          final int _cursorIndexOfAreaMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "areaMeters");
          final int _cursorIndexOfRoomsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "roomsCount");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
          final int _cursorIndexOfLocationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTitle");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
          final int _cursorIndexOfUpdatedOnNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOnNormal");
          final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          // Capacity is taken from the row count. An empty table yields an empty list, never null.
          final List<EstateFile> _result = new ArrayList<EstateFile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EstateFile _item;
            final int _tmpId;
            // `id` is read with no NULL check, matching the bind side, which always writes it.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpFloor;
            // The `isNull` check runs before `getInt`, because the value `getInt` returns for a
            // NULL column cannot be told apart from a stored number. Here a NULL floor becomes a
            // null `Integer`.
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _tmpFloor = null;
            } else {
              _tmpFloor = _cursor.getInt(_cursorIndexOfFloor);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImageUrls);
            }
            // The converter always receives the raw column, null included. How it treats null
            // decides whether a row saved without image URLs reads back as null or as some other
            // list.
            final List<String> _tmpImageUrls = __converters.fromJsonToStringList(_tmp);
            final String _tmpImagePreview;
            if (_cursor.isNull(_cursorIndexOfImagePreview)) {
              _tmpImagePreview = null;
            } else {
              _tmpImagePreview = _cursor.getString(_cursorIndexOfImagePreview);
            }
            final Integer _tmpBuildingTotalFloors;
            if (_cursor.isNull(_cursorIndexOfBuildingTotalFloors)) {
              _tmpBuildingTotalFloors = null;
            } else {
              _tmpBuildingTotalFloors = _cursor.getInt(_cursorIndexOfBuildingTotalFloors);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpDeposit;
            if (_cursor.isNull(_cursorIndexOfDeposit)) {
              _tmpDeposit = null;
            } else {
              _tmpDeposit = _cursor.getString(_cursorIndexOfDeposit);
            }
            final String _tmpRentMonthly;
            if (_cursor.isNull(_cursorIndexOfRentMonthly)) {
              _tmpRentMonthly = null;
            } else {
              _tmpRentMonthly = _cursor.getString(_cursorIndexOfRentMonthly);
            }
            final String _tmpAreaMeters;
            if (_cursor.isNull(_cursorIndexOfAreaMeters)) {
              _tmpAreaMeters = null;
            } else {
              _tmpAreaMeters = _cursor.getString(_cursorIndexOfAreaMeters);
            }
            final String _tmpRoomsCount;
            if (_cursor.isNull(_cursorIndexOfRoomsCount)) {
              _tmpRoomsCount = null;
            } else {
              _tmpRoomsCount = _cursor.getString(_cursorIndexOfRoomsCount);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpCreatedOn;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null;
            } else {
              _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            }
            final String _tmpLocationTitle;
            if (_cursor.isNull(_cursorIndexOfLocationTitle)) {
              _tmpLocationTitle = null;
            } else {
              _tmpLocationTitle = _cursor.getString(_cursorIndexOfLocationTitle);
            }
            final Integer _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpUpdatedOn;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmpUpdatedOn = null;
            } else {
              _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
            }
            final String _tmpUpdatedOnNormal;
            if (_cursor.isNull(_cursorIndexOfUpdatedOnNormal)) {
              _tmpUpdatedOnNormal = null;
            } else {
              _tmpUpdatedOnNormal = _cursor.getString(_cursorIndexOfUpdatedOnNormal);
            }
            final Integer _tmpAccessType;
            if (_cursor.isNull(_cursorIndexOfAccessType)) {
              _tmpAccessType = null;
            } else {
              _tmpAccessType = _cursor.getInt(_cursorIndexOfAccessType);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDetails);
            }
            // fromStringToDetails rebuilds Details from the stored text. It must stay the reverse of
            // fromDetailsToString used when binding column 25, or saved details will not read back.
            final Details _tmpDetails = __converters.fromStringToDetails(_tmp_1);
            final boolean _tmpSeen;
            final int _tmp_2;
            // `seen` is read as an integer with no NULL check and decoded by `!= 0`. A stored 1
            // gives true, 0 gives false, and any other non-zero value would also give true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp_2 != 0;
            final boolean _tmpBookmarked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBookmarked);
            _tmpBookmarked = _tmp_3 != 0;
            // The 27 values are passed positionally in the same order as the column list.
            // Reordering `EstateFile`'s constructor parameters without changing this call would
            // silently place values in the wrong fields wherever the types still match.
            _item = new EstateFile(_tmpId,_tmpFloor,_tmpImageUrls,_tmpImagePreview,_tmpBuildingTotalFloors,_tmpPrice,_tmpDeposit,_tmpRentMonthly,_tmpAreaMeters,_tmpRoomsCount,_tmpAge,_tmpOptions,_tmpTitle,_tmpDescription,_tmpPhoneNumber,_tmpCreatedOn,_tmpUrl,_tmpCategoryTitle,_tmpLocationTitle,_tmpLocationId,_tmpCategoryId,_tmpUpdatedOn,_tmpUpdatedOnNormal,_tmpAccessType,_tmpDetails,_tmpSeen,_tmpBookmarked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a converter or the constructor throws
          // partway through the rows.
          _cursor.close();
        }
      }

      // The query object is released when the callable is collected, not after each run, because
      // the flow re-executes the same `_statement` on every invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<EstateFile> getFile(final String id) {
    // Looks up one row by its key. The id is bound as a string even though the read paths take
    // `id` back as an integer.
    final String _sql = "SELECT * FROM estatefile WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since `id = NULL` is never true in SQL, no row matches, and the
    // LiveData delivers null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The LiveData re-runs the callable whenever `estatefile` is invalidated while it is being
    // observed, so a later `update(seen, id)` on this row produces a fresh object with the new
    // flag.
    return __db.getInvalidationTracker().createLiveData(new String[]{"estatefile"}, false, new Callable<EstateFile>() {
      @Override
      public EstateFile call() throws Exception {
        // Same query call and cursor handling as in `load`, but only one row is consumed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrls");
          final int _cursorIndexOfImagePreview = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePreview");
          final int _cursorIndexOfBuildingTotalFloors = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingTotalFloors");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfDeposit = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit");
          final int _cursorIndexOfRentMonthly = CursorUtil.getColumnIndexOrThrow(_cursor, "rentMonthly");
          final int _cursorIndexOfAreaMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "areaMeters");
          final int _cursorIndexOfRoomsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "roomsCount");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
          final int _cursorIndexOfLocationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTitle");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
          final int _cursorIndexOfUpdatedOnNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOnNormal");
          final int _cursorIndexOfAccessType = CursorUtil.getColumnIndexOrThrow(_cursor, "accessType");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarked");
          final EstateFile _result;
          // Only the first row is read. If the cursor is empty, `moveToFirst` returns false and
          // the result is null; any further matching rows would be ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpFloor;
            if (_cursor.isNull(_cursorIndexOfFloor)) {
              _tmpFloor = null;
            } else {
              _tmpFloor = _cursor.getInt(_cursorIndexOfFloor);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImageUrls);
            }
            final List<String> _tmpImageUrls = __converters.fromJsonToStringList(_tmp);
            final String _tmpImagePreview;
            if (_cursor.isNull(_cursorIndexOfImagePreview)) {
              _tmpImagePreview = null;
            } else {
              _tmpImagePreview = _cursor.getString(_cursorIndexOfImagePreview);
            }
            final Integer _tmpBuildingTotalFloors;
            if (_cursor.isNull(_cursorIndexOfBuildingTotalFloors)) {
              _tmpBuildingTotalFloors = null;
            } else {
              _tmpBuildingTotalFloors = _cursor.getInt(_cursorIndexOfBuildingTotalFloors);
            }
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            final String _tmpDeposit;
            if (_cursor.isNull(_cursorIndexOfDeposit)) {
              _tmpDeposit = null;
            } else {
              _tmpDeposit = _cursor.getString(_cursorIndexOfDeposit);
            }
            final String _tmpRentMonthly;
            if (_cursor.isNull(_cursorIndexOfRentMonthly)) {
              _tmpRentMonthly = null;
            } else {
              _tmpRentMonthly = _cursor.getString(_cursorIndexOfRentMonthly);
            }
            final String _tmpAreaMeters;
            if (_cursor.isNull(_cursorIndexOfAreaMeters)) {
              _tmpAreaMeters = null;
            } else {
              _tmpAreaMeters = _cursor.getString(_cursorIndexOfAreaMeters);
            }
            final String _tmpRoomsCount;
            if (_cursor.isNull(_cursorIndexOfRoomsCount)) {
              _tmpRoomsCount = null;
            } else {
              _tmpRoomsCount = _cursor.getString(_cursorIndexOfRoomsCount);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpCreatedOn;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null;
            } else {
              _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            }
            final String _tmpLocationTitle;
            if (_cursor.isNull(_cursorIndexOfLocationTitle)) {
              _tmpLocationTitle = null;
            } else {
              _tmpLocationTitle = _cursor.getString(_cursorIndexOfLocationTitle);
            }
            final Integer _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            final String _tmpUpdatedOn;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmpUpdatedOn = null;
            } else {
              _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
            }
            final String _tmpUpdatedOnNormal;
            if (_cursor.isNull(_cursorIndexOfUpdatedOnNormal)) {
              _tmpUpdatedOnNormal = null;
            } else {
              _tmpUpdatedOnNormal = _cursor.getString(_cursorIndexOfUpdatedOnNormal);
            }
            final Integer _tmpAccessType;
            if (_cursor.isNull(_cursorIndexOfAccessType)) {
              _tmpAccessType = null;
            } else {
              _tmpAccessType = _cursor.getInt(_cursorIndexOfAccessType);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDetails);
            }
            // Details are decoded with the same converter as in `load`, so both read paths stay
            // consistent with the bind side.
            final Details _tmpDetails = __converters.fromStringToDetails(_tmp_1);
            final boolean _tmpSeen;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSeen);
            _tmpSeen = _tmp_2 != 0;
            final boolean _tmpBookmarked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBookmarked);
            _tmpBookmarked = _tmp_3 != 0;
            // Built from the same positional argument list as in `load`. A column change must be
            // applied to both read paths as well as to both bind methods.
            _result = new EstateFile(_tmpId,_tmpFloor,_tmpImageUrls,_tmpImagePreview,_tmpBuildingTotalFloors,_tmpPrice,_tmpDeposit,_tmpRentMonthly,_tmpAreaMeters,_tmpRoomsCount,_tmpAge,_tmpOptions,_tmpTitle,_tmpDescription,_tmpPhoneNumber,_tmpCreatedOn,_tmpUrl,_tmpCategoryTitle,_tmpLocationTitle,_tmpLocationId,_tmpCategoryId,_tmpUpdatedOn,_tmpUpdatedOnNormal,_tmpAccessType,_tmpDetails,_tmpSeen,_tmpBookmarked);
          } else {
            // A null value is delivered to observers when no row matches, for example after the
            // row is replaced under another id or never existed.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the single-argument query only when the callable is discarded, because each
        // invalidation re-runs it with the id bound at creation.
        _statement.release();
      }
    });
  }

  // Returns an empty list, so this DAO needs no externally supplied type converters; it constructs
  // its own `Converters` in the field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
