/*
 * Reads and writes CacheDataModel rows (a string key, a string value and a numeric id) through
 * Room. Inserts and updates share one binding routine, bindRow, which fills the key, value and id
 * parameters in that order. Each write runs in its own transaction, committed only when the
 * adapter returns without throwing. A lookup binds a pooled RoomSQLiteQuery, runs it through
 * DBUtil.query, maps the first cursor row and then releases cursor and statement.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telsalix.app_bxy_common.model.database.CacheDataModel;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the CacheDataModel table, in the form of NotificationDaoImpl.
 */
public final class CacheDaoImpl implements CacheDataDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<CacheDataModel> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<CacheDataModel> updateAdapter;

  public CacheDaoImpl(final RoomDatabase database) {
    this.database = database;
    // The nullif turns an id of 0 into NULL, so an entity that has not been saved yet, whose id is
    // still 0, is never stored with id 0; if id is the integer primary key, SQLite then picks the
    // next rowid.
    this.insertAdapter = new EntityInsertionAdapter<CacheDataModel>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CacheDataModel` (`cacheKey`,`cacheValue`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CacheDataModel entity) {
        bindRow(statement, entity);
      }
    };
    // bindRow fills parameters 1 to 3, and the WHERE parameter is the fourth, bound to the same
    // id. An entity with id 7 runs SET ..., id = 7 WHERE id = 7, and an id that matches no row
    // changes nothing.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CacheDataModel>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CacheDataModel` SET `cacheKey` = ?,`cacheValue` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CacheDataModel entity) {
        bindRow(statement, entity);
        statement.bindLong(4, entity.getId());
      }
    };
  }

  /**
   * Both adapters use this, so its column order must match both SQL strings. A null key or value
   * is bound as SQL NULL and never reaches bindString.
   */
  private static void bindRow(final SupportSQLiteStatement statement, final CacheDataModel entity) {
    if (entity.getCacheKey() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getCacheKey());
    }
    if (entity.getCacheValue() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getCacheValue());
    }
    statement.bindLong(3, entity.getId());
  }

  @Override
  public void insertCache(final CacheDataModel cacheData) {
    this.database.assertNotSuspendingTransaction();
    // If insert throws, for example when OR ABORT hits a constraint, setTransactionSuccessful is
    // skipped and endTransaction rolls the insert back.
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(cacheData);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updateCache(final CacheDataModel cacheData) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle returns the count of changed rows, which is dropped here, so an update that matches
      // no id passes silently.
      this.updateAdapter.handle(cacheData);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public CacheDataModel getCacheByKey(final String key) {
    final String _sql = "SELECT * FROM CacheDataModel WHERE cacheKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, and cacheKey = NULL is never true in SQL, so the lookup then returns
    // null.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheKey");
      final int _cursorIndexOfCacheValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheValue");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CacheDataModel _result;
      // Only the first row is read; if several rows share a key, which one comes back depends on
      // SQLite's row order.
      if (_cursor.moveToFirst()) {
        _result = new CacheDataModel(
            _cursor.isNull(_cursorIndexOfCacheKey) ? null : _cursor.getString(_cursorIndexOfCacheKey),
            _cursor.isNull(_cursorIndexOfCacheValue) ? null : _cursor.getString(_cursorIndexOfCacheValue));
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query goes back to Room for reuse; the
      // statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty: none of these queries needs a Room type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
