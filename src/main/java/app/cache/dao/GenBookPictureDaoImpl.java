/*
 * Stores and queries GenBookPictureModel rows (pictures with a file name, a group id, a url and a
 * saved flag) through Room. Writes go through the two entity adapters, each in its own
 * transaction, and both use bindRow, which fixes the column order of the two SQL strings. Reads
 * are built by acquire, which binds string arguments by position, and run by query, which maps
 * every row to a fresh model and frees cursor and statement. Single-row lookups take the first
 * element of that list.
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

import com.telsalix.app_bxy_common.model.database.GenBookPictureModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the GenBookPictureModel table, in the form of NotificationDaoImpl. statu is
 * stored as 0/1.
 */
public final class GenBookPictureDaoImpl implements GenBookPictureDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<GenBookPictureModel> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<GenBookPictureModel> updateAdapter;

  public GenBookPictureDaoImpl(final RoomDatabase database) {
    this.database = database;
    // nullif maps an unsaved id of 0 to NULL, so the stored row never gets id 0.
    this.insertAdapter = new EntityInsertionAdapter<GenBookPictureModel>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `GenBookPictureModel` (`id`,`fileName`,`groupId`,`url`,`statu`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final GenBookPictureModel entity) {
        bindRow(statement, entity);
      }
    };
    // Parameters 1 to 5 come from bindRow, and the sixth is the WHERE id, the same value as the
    // first. An entity therefore updates the row that already carries its id, and none when no row
    // has it.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<GenBookPictureModel>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GenBookPictureModel` SET `id` = ?,`fileName` = ?,`groupId` = ?,`url` = ?,`statu` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final GenBookPictureModel entity) {
        bindRow(statement, entity);
        statement.bindLong(6, entity.getId());
      }
    };
  }

  /**
   * fileName, groupId and url have no NULL branch here, so callers must set all three before a
   * write. statu is stored as 1 for true and 0 for false, which matches the != 0 test in query.
   */
  private static void bindRow(final SupportSQLiteStatement statement, final GenBookPictureModel entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getFileName());
    statement.bindString(3, entity.getGroupId());
    statement.bindString(4, entity.getUrl());
    statement.bindLong(5, entity.getStatu() ? 1 : 0);
  }

  /**
   * Each column is looked up by name once, so SELECT * may return columns in any order. The list
   * is sized to the row count and is empty, never null, when nothing matches. The cursor and the
   * pooled statement are freed in finally even when mapping throws, so a statement passed here is
   * spent.
   */
  private List<GenBookPictureModel> query(final RoomSQLiteQuery _statement) {
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatu = CursorUtil.getColumnIndexOrThrow(_cursor, "statu");
      final List<GenBookPictureModel> _result = new ArrayList<GenBookPictureModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GenBookPictureModel _item = new GenBookPictureModel();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setFileName(_cursor.getString(_cursorIndexOfFileName));
        _item.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        // Any non-zero value reads as true: a stored 1 gives true and 0 gives false.
        _item.setStatu(_cursor.getInt(_cursorIndexOfStatu) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds args to 1-based positions in order; for example (url, groupId) goes to the first and
   * second ?. A null argument binds NULL, which == never matches, so that lookup finds no rows.
   */
  private static RoomSQLiteQuery acquire(final String sql, final String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int _i = 0; _i < args.length; _i++) {
      if (args[_i] == null) {
        _statement.bindNull(_i + 1);
      } else {
        _statement.bindString(_i + 1, args[_i]);
      }
    }
    return _statement;
  }

  @Override
  public void insertBookPicture(final GenBookPictureModel cacheData) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // A thrown insert skips setTransactionSuccessful, so endTransaction rolls it back.
      this.insertAdapter.insert(cacheData);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updateBookPicture(final GenBookPictureModel cacheData) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.updateAdapter.handle(cacheData);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<GenBookPictureModel> getPicturesByGroup(final String groupId) {
    return query(acquire("SELECT * FROM GenBookPictureModel WHERE groupId==?", groupId));
  }

  @Override
  public List<GenBookPictureModel> getUnsavedPictures(final String groupId) {
    // statu==0 selects only pictures whose flag is false.
    return query(acquire("SELECT * FROM GenBookPictureModel WHERE groupId==? and statu==0", groupId));
  }

  @Override
  public GenBookPictureModel getPictureByUrl(final String url, final String groupId) {
    final List<GenBookPictureModel> _rows = query(acquire("SELECT * FROM GenBookPictureModel WHERE url==? and groupId==?", url, groupId));
    // Returns the first row, or null when there is none; if several rows share url and group, the
    // first in SQLite's order wins.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public GenBookPictureModel getPictureByFileName(final String fileName, final String groupId) {
    final List<GenBookPictureModel> _rows = query(acquire("SELECT * FROM GenBookPictureModel WHERE fileName==? and groupId==?", fileName, groupId));
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public List<GenBookPictureModel> getPicturesByGroupAndFileName(final String groupId, final String fileName) {
    // Same filter as getPictureByFileName with the arguments in the other order, but every match
    // is returned.
    return query(acquire("SELECT * FROM GenBookPictureModel WHERE groupId==? and fileName==?", groupId, fileName));
  }

  /**
   * Empty: strings and the 0/1 flag need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
