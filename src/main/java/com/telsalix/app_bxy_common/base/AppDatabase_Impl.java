/*
 * Room database implementation for the CacheDataModel, MessageModel, NotificationModel and
 * GenBookPictureModel tables. createOpenHelper wraps a delegate in a RoomOpenHelper at schema
 * version 6 and passes it to the configured SQLite helper factory. That delegate creates, drops
 * and validates the tables. createInvalidationTracker names the same four tables so observers
 * learn of writes. clearAllTables empties them in one transaction, then checkpoints and vacuums
 * the file. Four getters lazily build one DAO implementation each on this database object and keep
 * it in a volatile field.
 */
package com.telsalix.app_bxy_common.base;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.dao.CacheDaoImpl;
import app.cache.dao.CacheDataDao;
import app.cache.dao.GenBookPictureDao;
import app.cache.dao.GenBookPictureDaoImpl;
import app.cache.dao.MessageDao;
import app.cache.dao.MessageDaoImpl;
import app.cache.dao.NotificationDao;
import app.cache.dao.NotificationDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema, open callbacks, table clearing and DAO accessors for the four cached tables; every table
 * listed here must also appear in the checks in onValidateSchema() and in createInvalidationTracker().
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the CacheDaoImpl built on the first call to getCacheDataDao(). It is volatile so that
   * getter's unlocked first read sees a fully constructed instance.
   */
  public volatile CacheDataDao cacheDao;

  /**
   * Holds the MessageDaoImpl created by getMessageDao().
   */
  public volatile MessageDao notificationDao;

  /**
   * Holds the NotificationDaoImpl created by getNotificationDao().
   */
  public volatile NotificationDao genBookPictureDao;

  /**
   * Holds the GenBookPictureDaoImpl created by getGenBookPictureDao().
   */
  public volatile GenBookPictureDao messageDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 6 is the schema version, which RoomOpenHelper compares with the file's version. From
    // that it chooses between creating, migrating or, when allowed, dropping and recreating
    // through dropAllTables and createAllTables. It also checks the hash stored in
    // room_master_table against the first hash string given below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Each CREATE uses IF NOT EXISTS, so re-running it leaves existing tables and rows in
        // place. AUTOINCREMENT keys are tracked in sqlite_sequence, so after clearAllTables new
        // ids continue past the old maximum rather than restarting at 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CacheDataModel` (`cacheKey` TEXT, `cacheValue` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg_id` TEXT, `snap` TEXT, `title` TEXT, `content` TEXT, `type` INTEGER, `isRead` INTEGER)");
        // Here the primary key is `key`, and `id` is an ordinary TEXT column that may be null.
        // Every other column is NOT NULL with a default, so an insert that omits one stores '' or
        // 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationModel` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `beReportedName` TEXT NOT NULL DEFAULT '', `initiator` TEXT NOT NULL DEFAULT '', `listContent` TEXT NOT NULL DEFAULT '', `noticeTitle` TEXT NOT NULL DEFAULT '', `receiveId` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 0, `skipParam` TEXT NOT NULL DEFAULT '', `id` TEXT DEFAULT '', `notificationId` INTEGER NOT NULL DEFAULT 0)");
        // Every column is NOT NULL with no default, so each insert must supply fileName, groupId,
        // url and statu.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GenBookPictureModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `groupId` TEXT NOT NULL, `url` TEXT NOT NULL, `statu` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row in the master table. The hash written here must
        // equal the first hash argument passed to RoomOpenHelper, or opening the file fails the
        // identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3aa4d0c775d4ab142a2f801a3425fc74')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the four entity tables are dropped. room_master_table survives, and createAllTables
        // overwrites its row afterwards.
        db.execSQL("DROP TABLE IF EXISTS `CacheDataModel`");
        db.execSQL("DROP TABLE IF EXISTS `MessageModel`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationModel`");
        db.execSQL("DROP TABLE IF EXISTS `GenBookPictureModel`");
        // mCallbacks may be null when no callbacks were registered; each loop here checks for that before
        // iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Registered callbacks receive onCreate only for a newly created file, after
        // createAllTables has built its tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Keep the opened database and start tracking table invalidations on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's full-text sync triggers before migrations run; this schema defines no
        // full-text tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each table's expected schema with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Tables are checked in order, and the first mismatch returns a failure naming that table
        // with its expected and found layouts; later tables are not examined. Map capacities equal
        // the column counts: 3, 7, 10 and 5. Column arguments are name, SQL type, not-null flag,
        // primary-key position (0 for none) and default value.
        final HashMap<String, TableInfo.Column> _columnsCacheDataModel = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheDataModel.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", false, 0, null, 1));
        _columnsCacheDataModel.put("cacheValue", new TableInfo.Column("cacheValue", "TEXT", false, 0, null, 1));
        // Example: `id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL` becomes type INTEGER, not-null
        // true, key position 1 and no default. Changing that CREATE statement without changing
        // this line would make equals fail.
        _columnsCacheDataModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheDataModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheDataModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheDataModel = new TableInfo("CacheDataModel", _columnsCacheDataModel, _foreignKeysCacheDataModel, _indicesCacheDataModel);
        final TableInfo _existingCacheDataModel = TableInfo.read(db, "CacheDataModel");
        if (!_infoCacheDataModel.equals(_existingCacheDataModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheDataModel(com.telsalix.app_bxy_common.model.database.CacheDataModel).\n"
                  + " Expected:\n" + _infoCacheDataModel + "\n"
                  + " Found:\n" + _existingCacheDataModel);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageModel = new HashMap<String, TableInfo.Column>(7);
        _columnsMessageModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessageModel.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0, null, 1));
        _columnsMessageModel.put("snap", new TableInfo.Column("snap", "TEXT", false, 0, null, 1));
        _columnsMessageModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsMessageModel.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsMessageModel.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsMessageModel.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageModel = new TableInfo("MessageModel", _columnsMessageModel, _foreignKeysMessageModel, _indicesMessageModel);
        final TableInfo _existingMessageModel = TableInfo.read(db, "MessageModel");
        if (!_infoMessageModel.equals(_existingMessageModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageModel(com.telsalix.app_bxy_common.model.database.MessageModel).\n"
                  + " Expected:\n" + _infoMessageModel + "\n"
                  + " Found:\n" + _existingMessageModel);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationModel = new HashMap<String, TableInfo.Column>(10);
        _columnsNotificationModel.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, 1));
        // Defaults are the SQL literals from the CREATE statement with their quotes, so an
        // empty-string default is written "''".
        _columnsNotificationModel.put("beReportedName", new TableInfo.Column("beReportedName", "TEXT", true, 0, "''", 1));
        _columnsNotificationModel.put("initiator", new TableInfo.Column("initiator", "TEXT", true, 0, "''", 1));
        _columnsNotificationModel.put("listContent", new TableInfo.Column("listContent", "TEXT", true, 0, "''", 1));
        _columnsNotificationModel.put("noticeTitle", new TableInfo.Column("noticeTitle", "TEXT", true, 0, "''", 1));
        _columnsNotificationModel.put("receiveId", new TableInfo.Column("receiveId", "TEXT", true, 0, "''", 1));
        _columnsNotificationModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", 1));
        _columnsNotificationModel.put("skipParam", new TableInfo.Column("skipParam", "TEXT", true, 0, "''", 1));
        // This is the one NotificationModel column expected to allow null, matching its CREATE
        // definition, which lacks NOT NULL.
        _columnsNotificationModel.put("id", new TableInfo.Column("id", "TEXT", false, 0, "''", 1));
        _columnsNotificationModel.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationModel = new TableInfo("NotificationModel", _columnsNotificationModel, _foreignKeysNotificationModel, _indicesNotificationModel);
        final TableInfo _existingNotificationModel = TableInfo.read(db, "NotificationModel");
        if (!_infoNotificationModel.equals(_existingNotificationModel)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationModel(com.telsalix.app_bxy_common.model.NotificationModel).\n"
                  + " Expected:\n" + _infoNotificationModel + "\n"
                  + " Found:\n" + _existingNotificationModel);
        }
        final HashMap<String, TableInfo.Column> _columnsGenBookPictureModel = new HashMap<String, TableInfo.Column>(5);
        _columnsGenBookPictureModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGenBookPictureModel.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
        _columnsGenBookPictureModel.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, 1));
        _columnsGenBookPictureModel.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsGenBookPictureModel.put("statu", new TableInfo.Column("statu", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenBookPictureModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenBookPictureModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenBookPictureModel = new TableInfo("GenBookPictureModel", _columnsGenBookPictureModel, _foreignKeysGenBookPictureModel, _indicesGenBookPictureModel);
        final TableInfo _existingGenBookPictureModel = TableInfo.read(db, "GenBookPictureModel");
        if (!_infoGenBookPictureModel.equals(_existingGenBookPictureModel)) {
          return new RoomOpenHelper.ValidationResult(false, "GenBookPictureModel(com.telsalix.app_bxy_common.model.database.GenBookPictureModel).\n"
                  + " Expected:\n" + _infoGenBookPictureModel + "\n"
                  + " Found:\n" + _existingGenBookPictureModel);
        }
        // Reached only when all four tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3aa4d0c775d4ab142a2f801a3425fc74", "4c7f6572aaef5d1fa843e2b0f00bf892");
    // config.name becomes the database file name. _openCallback receives the helper's create,
    // upgrade and open events and forwards them to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no views. Observers can
    // therefore watch exactly these four names, which must match the names used in
    // createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CacheDataModel","MessageModel","NotificationModel","GenBookPictureModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so a failure part way through rolls back and
      // leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CacheDataModel`");
      _db.execSQL("DELETE FROM `MessageModel`");
      _db.execSQL("DELETE FROM `NotificationModel`");
      _db.execSQL("DELETE FROM `GenBookPictureModel`");
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction closes even when a delete throws. It commits only if
      // setTransactionSuccessful was reached.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, so it runs only when inTransaction() returns false.
      if (!_db.inTransaction()) {
        // When clearAllTables runs inside a caller's outer transaction, the nested endTransaction
        // leaves that transaction open, so this step is skipped.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are declared, so upgrades must come from migrations in the configuration
    // or from destructive recreation.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports. Room checks
    // these against the converters registered when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheDataDao.class, CacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.emptyClassList());
    _typeConvertersMap.put(GenBookPictureDao.class, GenBookPictureDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CacheDataDao getCacheDataDao() {
    // The unlocked read returns quickly once the field is set. The second check inside the lock
    // stops two racing threads from each building a CacheDaoImpl.
    if (cacheDao != null) {
      return cacheDao;
    } else {
      synchronized(this) {
        if(cacheDao == null) {
          // The DAO receives this database, so its queries share the same open helper and
          // transactions.
          cacheDao = new CacheDaoImpl(this);
        }
        return cacheDao;
      }
    }
  }

  /**
   * Same pattern as getCacheDataDao(): at most one instance per database object.
   */
  @Override
  public GenBookPictureDao getGenBookPictureDao() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          // messageDao is read and written only by this getter.
          messageDao = new GenBookPictureDaoImpl(this);
        }
        return messageDao;
      }
    }
  }

  /**
   * Same pattern as getCacheDataDao(): at most one instance per database object.
   */
  @Override
  public MessageDao getMessageDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          // notificationDao is read and written only by this getter.
          notificationDao = new MessageDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  /**
   * Same pattern as getCacheDataDao(): at most one instance per database object.
   */
  @Override
  public NotificationDao getNotificationDao() {
    if (genBookPictureDao != null) {
      return genBookPictureDao;
    } else {
      synchronized(this) {
        if(genBookPictureDao == null) {
          // genBookPictureDao is read and written only by this getter.
          genBookPictureDao = new NotificationDaoImpl(this);
        }
        return genBookPictureDao;
      }
    }
  }
}
