/*
 * A concrete Room database that defines the six tables behind its DAOs, creates, drops and
 * validates their schema, and hands out one lazily built instance of each DAO. When a connection
 * opens, Room drives the open delegate: createAllTables builds a fresh file, onValidateSchema
 * compares each live table with the expected columns, and onOpen starts the invalidation tracker.
 * The tracker watches the same six table names that the DAOs pass to their LiveData and Flow
 * queries, so a write through any DAO refreshes the matching observers. All DAO accessors lock on
 * this instance for first construction.
 */
package ir.meldanor.filing.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EstateFileDatabase_Impl extends EstateFileDatabase {
  // Declared volatile so that a DAO published by one thread inside the synchronized block is seen
  // fully built by threads taking the unlocked fast path. The same holds for the five fields
  // below.
  private volatile EstateFileDao _estateFileDao;

  private volatile SavedDao _savedDao;

  private volatile CategoryDao _categoryDao;

  private volatile DistrictDao _districtDao;

  private volatile ZoonkanDao _zoonkanDao;

  private volatile FilterDao _filterDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // The same string is given for both hash arguments and is also written to room_master_table by
    // createAllTables, so all three occurrences must stay identical.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "bf2ebd6bee6b0a8eacc630d056431bd1", "bf2ebd6bee6b0a8eacc630d056431bd1") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // Each table uses IF NOT EXISTS, so rerunning creation against an existing table does not
        // fail. The column types and NOT NULL flags here must match onValidateSchema exactly, or
        // opening fails validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `categories` (`categoryCode` INTEGER NOT NULL, `name` TEXT NOT NULL, `isMainCategory` INTEGER NOT NULL, PRIMARY KEY(`categoryCode`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `districts` (`districtId` INTEGER NOT NULL, `name` TEXT NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`districtId`))");
        // In EstateFile the only required columns besides the id key are areaMeters, details, seen
        // and bookmarked. Every other column accepts NULL and is validated with notNull false.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EstateFile` (`id` INTEGER NOT NULL, `floor` INTEGER, `imageUrls` TEXT, `imagePreview` TEXT, `buildingTotalFloors` INTEGER, `price` TEXT, `deposit` TEXT, `rentMonthly` TEXT, `areaMeters` TEXT NOT NULL, `roomsCount` TEXT, `age` TEXT, `options` TEXT, `title` TEXT, `description` TEXT, `phoneNumber` TEXT, `createdOn` TEXT, `url` TEXT, `categoryTitle` TEXT, `locationTitle` TEXT, `locationId` INTEGER, `categoryId` INTEGER, `updatedOn` TEXT, `updatedOnNormal` TEXT, `accessType` INTEGER, `details` TEXT NOT NULL, `seen` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `savedfiles` (`fileId` INTEGER NOT NULL, `forDelete` INTEGER NOT NULL, `tryNumbers` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`fileId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `dynamic_filter_object` (`subCategoryCode` INTEGER NOT NULL, `dynamicFilters` TEXT NOT NULL, PRIMARY KEY(`subCategoryCode`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `zoonkans` (`zoonkanId` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`zoonkanId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id makes INSERT OR REPLACE keep exactly one row that holds the schema
        // hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf2ebd6bee6b0a8eacc630d056431bd1')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Drops only the six data tables and leaves room_master_table in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `categories`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `districts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EstateFile`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `savedfiles`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `dynamic_filter_object`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `zoonkans`");
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        // Sets up the invalidation tracker on every open, so change notifications for LiveData and
        // Flow observers work on this connection.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        // Clears any FTS sync triggers before a migration runs. None of the six tables created
        // here is an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        // Each table check builds the expected TableInfo from its columns (name, type, notNull,
        // primary-key position, default, origin). It then reads the live table from SQLite and
        // returns a failed result at the first mismatch, and tables after that one are not
        // checked.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(3);
        // Position 1 marks categoryCode as the only primary-key column. A position of 0 on the
        // other columns means they are not part of the key.
        _columnsCategories.put("categoryCode", new TableInfo.Column("categoryCode", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("isMainCategory", new TableInfo.Column("isMainCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(connection, "categories");
        // The comparison covers columns, foreign keys and indices. An extra, missing or retyped
        // column fails validation, and the message includes both the expected and the found
        // description.
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenDelegate.ValidationResult(false, "categories(ir.meldanor.filing.model.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsDistricts = new HashMap<String, TableInfo.Column>(3);
        _columnsDistricts.put("districtId", new TableInfo.Column("districtId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistricts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistricts.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistricts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistricts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistricts = new TableInfo("districts", _columnsDistricts, _foreignKeysDistricts, _indicesDistricts);
        final TableInfo _existingDistricts = TableInfo.read(connection, "districts");
        if (!_infoDistricts.equals(_existingDistricts)) {
          return new RoomOpenDelegate.ValidationResult(false, "districts(ir.meldanor.filing.model.District).\n"
                  + " Expected:\n" + _infoDistricts + "\n"
                  + " Found:\n" + _existingDistricts);
        }
        // Sized for the 27 columns of EstateFile, which match the CREATE TABLE statement column
        // for column.
        final HashMap<String, TableInfo.Column> _columnsEstateFile = new HashMap<String, TableInfo.Column>(27);
        _columnsEstateFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("floor", new TableInfo.Column("floor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("imageUrls", new TableInfo.Column("imageUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("imagePreview", new TableInfo.Column("imagePreview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("buildingTotalFloors", new TableInfo.Column("buildingTotalFloors", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("deposit", new TableInfo.Column("deposit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("rentMonthly", new TableInfo.Column("rentMonthly", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("areaMeters", new TableInfo.Column("areaMeters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("roomsCount", new TableInfo.Column("roomsCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("locationTitle", new TableInfo.Column("locationTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("locationId", new TableInfo.Column("locationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("updatedOn", new TableInfo.Column("updatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("updatedOnNormal", new TableInfo.Column("updatedOnNormal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("accessType", new TableInfo.Column("accessType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstateFile.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEstateFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEstateFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEstateFile = new TableInfo("EstateFile", _columnsEstateFile, _foreignKeysEstateFile, _indicesEstateFile);
        final TableInfo _existingEstateFile = TableInfo.read(connection, "EstateFile");
        if (!_infoEstateFile.equals(_existingEstateFile)) {
          return new RoomOpenDelegate.ValidationResult(false, "EstateFile(ir.meldanor.filing.model.EstateFile).\n"
                  + " Expected:\n" + _infoEstateFile + "\n"
                  + " Found:\n" + _existingEstateFile);
        }
        final HashMap<String, TableInfo.Column> _columnsSavedfiles = new HashMap<String, TableInfo.Column>(4);
        // fileId, not id, is the primary key of savedfiles, so SavedDao's upsert replaces rows by
        // fileId.
        _columnsSavedfiles.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedfiles.put("forDelete", new TableInfo.Column("forDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedfiles.put("tryNumbers", new TableInfo.Column("tryNumbers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedfiles.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedfiles = new TableInfo("savedfiles", _columnsSavedfiles, _foreignKeysSavedfiles, _indicesSavedfiles);
        final TableInfo _existingSavedfiles = TableInfo.read(connection, "savedfiles");
        if (!_infoSavedfiles.equals(_existingSavedfiles)) {
          return new RoomOpenDelegate.ValidationResult(false, "savedfiles(ir.meldanor.filing.model.Saved).\n"
                  + " Expected:\n" + _infoSavedfiles + "\n"
                  + " Found:\n" + _existingSavedfiles);
        }
        final HashMap<String, TableInfo.Column> _columnsDynamicFilterObject = new HashMap<String, TableInfo.Column>(2);
        _columnsDynamicFilterObject.put("subCategoryCode", new TableInfo.Column("subCategoryCode", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicFilterObject.put("dynamicFilters", new TableInfo.Column("dynamicFilters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicFilterObject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicFilterObject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicFilterObject = new TableInfo("dynamic_filter_object", _columnsDynamicFilterObject, _foreignKeysDynamicFilterObject, _indicesDynamicFilterObject);
        final TableInfo _existingDynamicFilterObject = TableInfo.read(connection, "dynamic_filter_object");
        if (!_infoDynamicFilterObject.equals(_existingDynamicFilterObject)) {
          return new RoomOpenDelegate.ValidationResult(false, "dynamic_filter_object(ir.meldanor.filing.model.DynamicFilterObject).\n"
                  + " Expected:\n" + _infoDynamicFilterObject + "\n"
                  + " Found:\n" + _existingDynamicFilterObject);
        }
        final HashMap<String, TableInfo.Column> _columnsZoonkans = new HashMap<String, TableInfo.Column>(2);
        _columnsZoonkans.put("zoonkanId", new TableInfo.Column("zoonkanId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZoonkans.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZoonkans = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZoonkans = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZoonkans = new TableInfo("zoonkans", _columnsZoonkans, _foreignKeysZoonkans, _indicesZoonkans);
        final TableInfo _existingZoonkans = TableInfo.read(connection, "zoonkans");
        if (!_infoZoonkans.equals(_existingZoonkans)) {
          return new RoomOpenDelegate.ValidationResult(false, "zoonkans(ir.meldanor.filing.model.ZoneCan).\n"
                  + " Expected:\n" + _infoZoonkans + "\n"
                  + " Found:\n" + _existingZoonkans);
        }
        // Reached only when all six tables match their expected shape.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has an FTS shadow table and no view is built on these
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table arrays that the DAOs pass when building observable queries,
    // so each observer is refreshed by writes to its table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories","districts","EstateFile","savedfiles","dynamic_filter_object","zoonkans");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row from all six tables but keeps the tables themselves. The false flag says
    // no foreign keys need handling, which matches the empty foreign-key sets used in validation.
    super.performClear(false, "categories", "districts", "EstateFile", "savedfiles", "dynamic_filter_object", "zoonkans");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports.
    // CategoryDao_Impl, DistrictDao_Impl, FilterDao_Impl and SavedDao_Impl each report an empty
    // list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EstateFileDao.class, EstateFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedDao.class, SavedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistrictDao.class, DistrictDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZoonkanDao.class, ZoonkanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilterDao.class, FilterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list because this database declares no automatic migrations.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public EstateFileDao fileDao() {
    // Uses double-checked locking. The unlocked read skips the monitor after first use, and the
    // second null check inside synchronized stops two threads that both saw null from building two
    // DAOs.
    if (_estateFileDao != null) {
      return _estateFileDao;
    } else {
      synchronized(this) {
        if(_estateFileDao == null) {
          _estateFileDao = new EstateFileDao_Impl(this);
        }
        return _estateFileDao;
      }
    }
  }

  @Override
  public SavedDao savedDao() {
    // Follows the same lazy single-instance pattern as fileDao, and the DAO keeps a reference to
    // this database.
    if (_savedDao != null) {
      return _savedDao;
    } else {
      synchronized(this) {
        if(_savedDao == null) {
          _savedDao = new SavedDao_Impl(this);
        }
        return _savedDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    // Built once on first call and shared afterwards, so the categories upsert adapter and delete
    // statement are compiled only once per database.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public DistrictDao districtDao() {
    // Built once on first call and shared afterwards, using the same locking as fileDao.
    if (_districtDao != null) {
      return _districtDao;
    } else {
      synchronized(this) {
        if(_districtDao == null) {
          _districtDao = new DistrictDao_Impl(this);
        }
        return _districtDao;
      }
    }
  }

  @Override
  public ZoonkanDao zoonkanDao() {
    // Built once on first call and shared afterwards, using the same locking as fileDao.
    if (_zoonkanDao != null) {
      return _zoonkanDao;
    } else {
      synchronized(this) {
        if(_zoonkanDao == null) {
          _zoonkanDao = new ZoonkanDao_Impl(this);
        }
        return _zoonkanDao;
      }
    }
  }

  @Override
  public FilterDao filterDao() {
    // Built once on first call and shared afterwards, so its Converters instance is also created
    // only once per database.
    if (_filterDao != null) {
      return _filterDao;
    } else {
      synchronized(this) {
        if(_filterDao == null) {
          _filterDao = new FilterDao_Impl(this);
        }
        return _filterDao;
      }
    }
  }
}
