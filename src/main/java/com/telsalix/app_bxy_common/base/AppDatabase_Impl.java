package com.telsalix.app_bxy_common.base;

import androidx.room.RoomDatabase;
import androidx.room.g1_2;
import androidx.room.m0_2;
import androidx.room.v2_2;

import app.annotation.n0_2;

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
 * listed here must also appear in the checks in g() and in i().
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  public volatile CacheDataDao cacheDao;

  public volatile MessageDao notificationDao;

  public volatile NotificationDao genBookPictureDao;

  public volatile GenBookPictureDao messageDao;

  @Override
  public e4.h_2 j(m0_2 config) {
    // The 6 is the schema version; changing any table below means raising it together with both
    // hash strings passed at the end of this constructor.
    final v2_2 _openCallback = new v2_2(config, new v2_2.a_2(6) {
      @Override
      public void a(e4.g_2 db) {
        db.y("CREATE TABLE IF NOT EXISTS `CacheDataModel` (`cacheKey` TEXT, `cacheValue` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.y("CREATE TABLE IF NOT EXISTS `MessageModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg_id` TEXT, `snap` TEXT, `title` TEXT, `content` TEXT, `type` INTEGER, `isRead` INTEGER)");
        // Only `id` is nullable here; every other column is NOT NULL with a default, so inserts
        // may leave those columns out.
        db.y("CREATE TABLE IF NOT EXISTS `NotificationModel` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `beReportedName` TEXT NOT NULL DEFAULT '', `initiator` TEXT NOT NULL DEFAULT '', `listContent` TEXT NOT NULL DEFAULT '', `noticeTitle` TEXT NOT NULL DEFAULT '', `receiveId` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 0, `skipParam` TEXT NOT NULL DEFAULT '', `id` TEXT DEFAULT '', `notificationId` INTEGER NOT NULL DEFAULT 0)");
        db.y("CREATE TABLE IF NOT EXISTS `GenBookPictureModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `groupId` TEXT NOT NULL, `url` TEXT NOT NULL, `statu` INTEGER NOT NULL)");
        db.y("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string must stay identical to the first hash passed below the callback, since both
        // describe the same schema.
        db.y("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3aa4d0c775d4ab142a2f801a3425fc74')");
      }

      @Override
      public void b(e4.g_2 db) {
        // Drops every table before the registered callbacks are told, so they see the database
        // already emptied.
        db.y("DROP TABLE IF EXISTS `CacheDataModel`");
        db.y("DROP TABLE IF EXISTS `MessageModel`");
        db.y("DROP TABLE IF EXISTS `NotificationModel`");
        db.y("DROP TABLE IF EXISTS `GenBookPictureModel`");
        // h may be null when no callbacks were registered; each loop here checks for that before
        // iterating.
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) h.get(_i)).b(db);
          }
        }
      }

      @Override
      public void c(e4.g_2 db) {
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(e4.g_2 db) {
        // Keep the opened database and start tracking table invalidations on it.
        AppDatabase_Impl.this.a = db;
        A(db);
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void e(e4.g_2 db) {
      }

      @Override
      public void f(e4.g_2 db) {
        c4.c_2.b(db);
      }

      // Compares each table's expected schema with the one found in the database.
      @Override
      public v2_2.b_2 g(e4.g_2 db) {
        // The capacity equals the column count (3); the entries must mirror the CREATE statement
        // above column by column.
        final HashMap<String, c4.h_2.a_2> _columnsCacheDataModel = new HashMap<String, c4.h_2.a_2>(3);
        _columnsCacheDataModel.put("cacheKey", new c4.h_2.a_2("cacheKey", "TEXT", false, 0, null, 1));
        _columnsCacheDataModel.put("cacheValue", new c4.h_2.a_2("cacheValue", "TEXT", false, 0, null, 1));
        _columnsCacheDataModel.put("id", new c4.h_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<c4.h_2.b_2> _foreignKeysCacheDataModel = new HashSet<c4.h_2.b_2>(0);
        final HashSet<c4.h_2.d_2> _indicesCacheDataModel = new HashSet<c4.h_2.d_2>(0);
        final c4.h_2 _infoCacheDataModel = new c4.h_2("CacheDataModel", _columnsCacheDataModel, _foreignKeysCacheDataModel, _indicesCacheDataModel);
        final c4.h_2 _existingCacheDataModel = c4.h_2.a(db, "CacheDataModel");
        // Checks stop at the first table that differs, and the message shows both the expected and
        // the found description.
        if (!_infoCacheDataModel.equals(_existingCacheDataModel)) {
          return new v2_2.b_2(false, "CacheDataModel(com.telsalix.app_bxy_common.model.database.CacheDataModel).\n"
                  + " Expected:\n" + _infoCacheDataModel + "\n"
                  + " Found:\n" + _existingCacheDataModel);
        }
        final HashMap<String, c4.h_2.a_2> _columnsMessageModel = new HashMap<String, c4.h_2.a_2>(7);
        _columnsMessageModel.put("id", new c4.h_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMessageModel.put("msg_id", new c4.h_2.a_2("msg_id", "TEXT", false, 0, null, 1));
        _columnsMessageModel.put("snap", new c4.h_2.a_2("snap", "TEXT", false, 0, null, 1));
        _columnsMessageModel.put("title", new c4.h_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsMessageModel.put("content", new c4.h_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsMessageModel.put("type", new c4.h_2.a_2("type", "INTEGER", false, 0, null, 1));
        _columnsMessageModel.put("isRead", new c4.h_2.a_2("isRead", "INTEGER", false, 0, null, 1));
        final HashSet<c4.h_2.b_2> _foreignKeysMessageModel = new HashSet<c4.h_2.b_2>(0);
        final HashSet<c4.h_2.d_2> _indicesMessageModel = new HashSet<c4.h_2.d_2>(0);
        final c4.h_2 _infoMessageModel = new c4.h_2("MessageModel", _columnsMessageModel, _foreignKeysMessageModel, _indicesMessageModel);
        final c4.h_2 _existingMessageModel = c4.h_2.a(db, "MessageModel");
        if (!_infoMessageModel.equals(_existingMessageModel)) {
          return new v2_2.b_2(false, "MessageModel(com.telsalix.app_bxy_common.model.database.MessageModel).\n"
                  + " Expected:\n" + _infoMessageModel + "\n"
                  + " Found:\n" + _existingMessageModel);
        }
        final HashMap<String, c4.h_2.a_2> _columnsNotificationModel = new HashMap<String, c4.h_2.a_2>(10);
        _columnsNotificationModel.put("key", new c4.h_2.a_2("key", "INTEGER", true, 1, null, 1));
        _columnsNotificationModel.put("beReportedName", new c4.h_2.a_2("beReportedName", "TEXT", true, 0, "''", 1));
        _columnsNotificationModel.put("initiator", new c4.h_2.a_2("initiator", "TEXT", true, 0, "''", 1));
        _columnsNotificationModel.put("listContent", new c4.h_2.a_2("listContent", "TEXT", true, 0, "''", 1));
        _columnsNotificationModel.put("noticeTitle", new c4.h_2.a_2("noticeTitle", "TEXT", true, 0, "''", 1));
        _columnsNotificationModel.put("receiveId", new c4.h_2.a_2("receiveId", "TEXT", true, 0, "''", 1));
        _columnsNotificationModel.put("type", new c4.h_2.a_2("type", "INTEGER", true, 0, "0", 1));
        _columnsNotificationModel.put("skipParam", new c4.h_2.a_2("skipParam", "TEXT", true, 0, "''", 1));
        // Unlike the other columns of this table, `id` is not NOT NULL, matching its CREATE
        // statement, but it still carries the '' default.
        _columnsNotificationModel.put("id", new c4.h_2.a_2("id", "TEXT", false, 0, "''", 1));
        _columnsNotificationModel.put("notificationId", new c4.h_2.a_2("notificationId", "INTEGER", true, 0, "0", 1));
        final HashSet<c4.h_2.b_2> _foreignKeysNotificationModel = new HashSet<c4.h_2.b_2>(0);
        final HashSet<c4.h_2.d_2> _indicesNotificationModel = new HashSet<c4.h_2.d_2>(0);
        final c4.h_2 _infoNotificationModel = new c4.h_2("NotificationModel", _columnsNotificationModel, _foreignKeysNotificationModel, _indicesNotificationModel);
        final c4.h_2 _existingNotificationModel = c4.h_2.a(db, "NotificationModel");
        if (!_infoNotificationModel.equals(_existingNotificationModel)) {
          return new v2_2.b_2(false, "NotificationModel(com.telsalix.app_bxy_common.model.NotificationModel).\n"
                  + " Expected:\n" + _infoNotificationModel + "\n"
                  + " Found:\n" + _existingNotificationModel);
        }
        final HashMap<String, c4.h_2.a_2> _columnsGenBookPictureModel = new HashMap<String, c4.h_2.a_2>(5);
        _columnsGenBookPictureModel.put("id", new c4.h_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGenBookPictureModel.put("fileName", new c4.h_2.a_2("fileName", "TEXT", true, 0, null, 1));
        _columnsGenBookPictureModel.put("groupId", new c4.h_2.a_2("groupId", "TEXT", true, 0, null, 1));
        _columnsGenBookPictureModel.put("url", new c4.h_2.a_2("url", "TEXT", true, 0, null, 1));
        _columnsGenBookPictureModel.put("statu", new c4.h_2.a_2("statu", "INTEGER", true, 0, null, 1));
        final HashSet<c4.h_2.b_2> _foreignKeysGenBookPictureModel = new HashSet<c4.h_2.b_2>(0);
        final HashSet<c4.h_2.d_2> _indicesGenBookPictureModel = new HashSet<c4.h_2.d_2>(0);
        final c4.h_2 _infoGenBookPictureModel = new c4.h_2("GenBookPictureModel", _columnsGenBookPictureModel, _foreignKeysGenBookPictureModel, _indicesGenBookPictureModel);
        final c4.h_2 _existingGenBookPictureModel = c4.h_2.a(db, "GenBookPictureModel");
        if (!_infoGenBookPictureModel.equals(_existingGenBookPictureModel)) {
          return new v2_2.b_2(false, "GenBookPictureModel(com.telsalix.app_bxy_common.model.database.GenBookPictureModel).\n"
                  + " Expected:\n" + _infoGenBookPictureModel + "\n"
                  + " Found:\n" + _existingGenBookPictureModel);
        }
        // Reached only when all four tables match.
        return new v2_2.b_2(true, null);
      }
    }, "3aa4d0c775d4ab142a2f801a3425fc74", "4c7f6572aaef5d1fa843e2b0f00bf892");
    // The open callback is attached here so the create, open and validate steps above run when the
    // helper opens the file.
    final e4.h_2.b_2 _sqliteConfig = e4.h_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final e4.h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public g1_2 i() {
    // With no shadow tables or views, invalidation tracks only the four names listed, so a new
    // table must be added to that list.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g1_2(this, _shadowTablesMap, _viewTables, "CacheDataModel","MessageModel","NotificationModel","GenBookPictureModel");
  }

  /**
   * Empties all four tables in one pass and then compacts the file.
   */
  @Override
  public void f() {
    super.c();
    final e4.g_2 _db = super.p().getWritableDatabase();
    try {
      super.e();
      _db.y("DELETE FROM `CacheDataModel`");
      _db.y("DELETE FROM `MessageModel`");
      _db.y("DELETE FROM `NotificationModel`");
      _db.y("DELETE FROM `GenBookPictureModel`");
      super.K();
    } finally {
      // Runs in finally, so it happens even when a DELETE throws.
      super.k();
      // A FULL checkpoint moves the write-ahead log back into the main file before compaction; the
      // returned cursor is closed at once.
      _db.B1("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, so it runs only when Q1() returns false.
      if (!_db.Q1()) {
        _db.y("VACUUM");
      }
    }
  }

  @Override
  public List<z3.c_2> l(@n0_2 final Map<Class<? extends z3.b_2>, z3.b_2> autoMigrationSpecs) {
    // No automatic migrations are declared, so the list is always empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends z3.b_2>> r() {
    return new HashSet<Class<? extends z3.b_2>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> s() {
    // Keys are DAO interfaces, and each value is the converter list its implementation declares.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheDataDao.class, CacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.emptyClassList());
    _typeConvertersMap.put(GenBookPictureDao.class, GenBookPictureDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and the
   * second check under the lock keeps two threads from each building one.
   */
  @Override
  public CacheDataDao cacheDataDao() {
    if (cacheDao != null) {
      return cacheDao;
    } else {
      synchronized(this) {
        if(cacheDao == null) {
          cacheDao = new CacheDaoImpl(this);
        }
        return cacheDao;
      }
    }
  }

  /**
   * Same pattern as cacheDataDao(): at most one instance per database object.
   */
  @Override
  public GenBookPictureDao genBookPictureDao() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new GenBookPictureDaoImpl(this);
        }
        return messageDao;
      }
    }
  }

  /**
   * Same pattern as cacheDataDao(): at most one instance per database object.
   */
  @Override
  public MessageDao notificationDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new MessageDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  /**
   * Same pattern as cacheDataDao(): at most one instance per database object.
   */
  @Override
  public NotificationDao messageDao() {
    if (genBookPictureDao != null) {
      return genBookPictureDao;
    } else {
      synchronized(this) {
        if(genBookPictureDao == null) {
          genBookPictureDao = new NotificationDaoImpl(this);
        }
        return genBookPictureDao;
      }
    }
  }
}
