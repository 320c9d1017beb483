/*
 * Stores and reads NotificationModel rows through Room. The constructor builds every insert,
 * update and delete statement once against the shared database, and the write methods reuse them
 * inside transactions. The read methods run a pooled query and find each column by name. Each text
 * column is checked for NULL before it is copied onto a new NotificationModel. Every DAO method
 * checks assertNotSuspendingTransaction before touching the database, and every query closes its
 * cursor and releases its statement in finally.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telsalix.app_bxy_common.model.NotificationModel;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the NotificationModel table. Each write runs between beginTransaction() and
 * endTransaction(), and setTransactionSuccessful() is reached only when the write returned without throwing.
 */
public final class NotificationDaoImpl implements NotificationDao {
  /**
   * Shared by all five adapters built in the constructor, so every statement and transaction in
   * this class runs on this one database.
   */
  public final RoomDatabase database;

  /**
   * Acquires, binds and runs its statement inside insert(). Callers only supply the entity and
   * wrap the call in a transaction.
   */
  public final EntityInsertionAdapter<NotificationModel> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<NotificationModel> updateAdapter;

  /**
   * Each SharedSQLiteStatement hands out a reusable compiled statement from acquire(). Every
   * delete method must call release() on it after use, or the next caller cannot reuse it.
   */
  public final SharedSQLiteStatement deleteAllAdapter;

  public final SharedSQLiteStatement deleteByNotificationIdAdapter;

  public final SharedSQLiteStatement deleteByIdAdapter;

  public NotificationDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<NotificationModel>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a bound key of 0 as NULL, so a fresh model with key 0 is written
        // with a NULL key, while a key such as 7 is stored as 7. OR ABORT makes a constraint
        // conflict fail this statement and throw from insertNotification instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `NotificationModel` (`key`,`beReportedName`,`initiator`,`listContent`,`noticeTitle`,`receiveId`,`type`,`skipParam`,`id`,`notificationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes 1 to 10 must follow the column list in createQuery(), so adding or reordering a
      // column means changing both. Nullable text fields take bindNull when null and bindString otherwise, while
      // key, type and notificationId always take bindLong.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NotificationModel entity) {
        statement.bindLong(1, entity.getKey());
        if (entity.getBeReportedName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBeReportedName());
        }
        if (entity.getInitiator() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInitiator());
        }
        if (entity.getListContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getListContent());
        }
        if (entity.getNoticeTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNoticeTitle());
        }
        if (entity.getReceiveId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getReceiveId());
        }
        statement.bindLong(7, entity.getType());
        if (entity.getSkipParam() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSkipParam());
        }
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getId());
        }
        statement.bindLong(10, entity.getNotificationId());
      }
    };
    // Matches rows on the key column and rewrites all ten columns, key included, with the model's
    // current values.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<NotificationModel>(database) {
      @Override
      public String createQuery() {
        // A model whose key matches no row changes nothing, and no error is raised, because
        // handle() only reports how many rows it touched.
        return "UPDATE OR ABORT `NotificationModel` SET `key` = ?,`beReportedName` = ?,`initiator` = ?,`listContent` = ?,`noticeTitle` = ?,`receiveId` = ?,`type` = ?,`skipParam` = ?,`id` = ?,`notificationId` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NotificationModel entity) {
        statement.bindLong(1, entity.getKey());
        if (entity.getBeReportedName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBeReportedName());
        }
        if (entity.getInitiator() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getInitiator());
        }
        if (entity.getListContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getListContent());
        }
        if (entity.getNoticeTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNoticeTitle());
        }
        if (entity.getReceiveId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getReceiveId());
        }
        statement.bindLong(7, entity.getType());
        if (entity.getSkipParam() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSkipParam());
        }
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getId());
        }
        statement.bindLong(10, entity.getNotificationId());
        // Placeholder 11 belongs to the WHERE clause, so it carries the same key as placeholder 1.
        // Key is therefore rewritten to its own value and can't be changed through this update.
        statement.bindLong(11, entity.getKey());
      }
    };
    // Has no placeholders, so deleteAllNotifications binds nothing before running it.
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NotificationModel`";
      }
    };
    // Compares the notificationId column, not key or id. deleteNotificationByKey is the method
    // that runs this statement.
    this.deleteByNotificationIdAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NotificationModel` WHERE notificationId = ?";
      }
    };
    // Used by deleteNotificationById. Every row whose id equals the bound value is removed, not
    // just the first.
    this.deleteByIdAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NotificationModel` WHERE id = ?";
      }
    };
  }

  @Override
  public void insertNotification(final NotificationModel notification) {
    // Room throws here if the calling thread is inside a suspending transaction, before any
    // blocking transaction is opened.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(notification);
      // If insert throws, this line is skipped, so the endTransaction in finally rolls the insert
      // back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void updateNotification(final NotificationModel notification) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The count of updated rows that handle() returns is dropped, so a missing row looks the
      // same to callers as a successful update.
      this.updateAdapter.handle(notification);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Removes every row whose notificationId equals the given string, despite the method name.
   */
  @Override
  public void deleteNotificationByKey(final String id) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteByNotificationIdAdapter.acquire();
    // A null id binds NULL, and notificationId = NULL is never true in SQL, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    // The statement is bound before the try block. release(_stmt) sits in finally, so it runs after endTransaction()
    // whether executeUpdateDelete() returns or throws.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByNotificationIdAdapter.release(_stmt);
    }
  }

  /**
   * Deletes by the id column, so a null id likewise matches no row.
   */
  @Override
  public void deleteNotificationById(final String id) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteByIdAdapter.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteByIdAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteAllNotifications() {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. The finally block still releases it
    // if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = this.deleteAllAdapter.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllAdapter.release(_stmt);
    }
  }

  @Override
  public NotificationModel getNotificationById(final String id) {
    // Returns at most one model. If several rows share the id, only the first one the cursor
    // returns is mapped, and a null id matches nothing and yields null.
    final String _sql = "SELECT * FROM NotificationModel WHERE id = ?";
    // The second argument is the number of placeholders. The pooled query must go back through
    // release(), which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    this.database.assertNotSuspendingTransaction();
    // Runs outside any transaction. The false and null arguments ask for no cursor copy and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table doesn't matter. A renamed or
      // missing column throws here, before any row is read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfBeReportedName = CursorUtil.getColumnIndexOrThrow(_cursor, "beReportedName");
      final int _cursorIndexOfInitiator = CursorUtil.getColumnIndexOrThrow(_cursor, "initiator");
      final int _cursorIndexOfListContent = CursorUtil.getColumnIndexOrThrow(_cursor, "listContent");
      final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTitle");
      final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSkipParam = CursorUtil.getColumnIndexOrThrow(_cursor, "skipParam");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final NotificationModel _result;
      // moveToFirst is false when no row matched, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        _result = new NotificationModel();
        final int _tmpKey;
        // Integer columns are read with getInt and no null check, unlike the text columns below.
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpBeReportedName;
        // Text columns are checked with isNull, so a NULL stays null on the model instead of
        // becoming a string.
        if (_cursor.isNull(_cursorIndexOfBeReportedName)) {
          _tmpBeReportedName = null;
        } else {
          _tmpBeReportedName = _cursor.getString(_cursorIndexOfBeReportedName);
        }
        _result.setBeReportedName(_tmpBeReportedName);
        final String _tmpInitiator;
        if (_cursor.isNull(_cursorIndexOfInitiator)) {
          _tmpInitiator = null;
        } else {
          _tmpInitiator = _cursor.getString(_cursorIndexOfInitiator);
        }
        _result.setInitiator(_tmpInitiator);
        final String _tmpListContent;
        if (_cursor.isNull(_cursorIndexOfListContent)) {
          _tmpListContent = null;
        } else {
          _tmpListContent = _cursor.getString(_cursorIndexOfListContent);
        }
        _result.setListContent(_tmpListContent);
        final String _tmpNoticeTitle;
        if (_cursor.isNull(_cursorIndexOfNoticeTitle)) {
          _tmpNoticeTitle = null;
        } else {
          _tmpNoticeTitle = _cursor.getString(_cursorIndexOfNoticeTitle);
        }
        _result.setNoticeTitle(_tmpNoticeTitle);
        final String _tmpReceiveId;
        if (_cursor.isNull(_cursorIndexOfReceiveId)) {
          _tmpReceiveId = null;
        } else {
          _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
        }
        _result.setReceiveId(_tmpReceiveId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpSkipParam;
        if (_cursor.isNull(_cursorIndexOfSkipParam)) {
          _tmpSkipParam = null;
        } else {
          _tmpSkipParam = _cursor.getString(_cursorIndexOfSkipParam);
        }
        _result.setSkipParam(_tmpSkipParam);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _result.setNotificationId(_tmpNotificationId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when mapping throws, and the query
      // object can then be reused by the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationModel> getAllNotifications() {
    final String _sql = "SELECT * FROM NotificationModel";
    // Zero placeholders, because this query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfBeReportedName = CursorUtil.getColumnIndexOrThrow(_cursor, "beReportedName");
      final int _cursorIndexOfInitiator = CursorUtil.getColumnIndexOrThrow(_cursor, "initiator");
      final int _cursorIndexOfListContent = CursorUtil.getColumnIndexOrThrow(_cursor, "listContent");
      final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTitle");
      final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSkipParam = CursorUtil.getColumnIndexOrThrow(_cursor, "skipParam");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reads row one on its first pass and
      // the loop stops after the last row.
      while (_cursor.moveToNext()) {
        final NotificationModel _item;
        _item = new NotificationModel();
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpBeReportedName;
        if (_cursor.isNull(_cursorIndexOfBeReportedName)) {
          _tmpBeReportedName = null;
        } else {
          _tmpBeReportedName = _cursor.getString(_cursorIndexOfBeReportedName);
        }
        _item.setBeReportedName(_tmpBeReportedName);
        final String _tmpInitiator;
        if (_cursor.isNull(_cursorIndexOfInitiator)) {
          _tmpInitiator = null;
        } else {
          _tmpInitiator = _cursor.getString(_cursorIndexOfInitiator);
        }
        _item.setInitiator(_tmpInitiator);
        final String _tmpListContent;
        if (_cursor.isNull(_cursorIndexOfListContent)) {
          _tmpListContent = null;
        } else {
          _tmpListContent = _cursor.getString(_cursorIndexOfListContent);
        }
        _item.setListContent(_tmpListContent);
        final String _tmpNoticeTitle;
        if (_cursor.isNull(_cursorIndexOfNoticeTitle)) {
          _tmpNoticeTitle = null;
        } else {
          _tmpNoticeTitle = _cursor.getString(_cursorIndexOfNoticeTitle);
        }
        _item.setNoticeTitle(_tmpNoticeTitle);
        final String _tmpReceiveId;
        if (_cursor.isNull(_cursorIndexOfReceiveId)) {
          _tmpReceiveId = null;
        } else {
          _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
        }
        _item.setReceiveId(_tmpReceiveId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpSkipParam;
        if (_cursor.isNull(_cursorIndexOfSkipParam)) {
          _tmpSkipParam = null;
        } else {
          _tmpSkipParam = _cursor.getString(_cursorIndexOfSkipParam);
        }
        _item.setSkipParam(_tmpSkipParam);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _item.setNotificationId(_tmpNotificationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationModel> getNotificationsByType(final int type) {
    final String _sql = "SELECT * FROM NotificationModel WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int type is widened to a long for binding. Type 3, for example, matches rows whose type
    // column holds 3.
    _statement.bindLong(1, type);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfBeReportedName = CursorUtil.getColumnIndexOrThrow(_cursor, "beReportedName");
      final int _cursorIndexOfInitiator = CursorUtil.getColumnIndexOrThrow(_cursor, "initiator");
      final int _cursorIndexOfListContent = CursorUtil.getColumnIndexOrThrow(_cursor, "listContent");
      final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTitle");
      final int _cursorIndexOfReceiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSkipParam = CursorUtil.getColumnIndexOrThrow(_cursor, "skipParam");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      // Same row mapping as getAllNotifications, applied only to the rows the type filter keeps.
      final List<NotificationModel> _result = new ArrayList<NotificationModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationModel _item;
        _item = new NotificationModel();
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpBeReportedName;
        if (_cursor.isNull(_cursorIndexOfBeReportedName)) {
          _tmpBeReportedName = null;
        } else {
          _tmpBeReportedName = _cursor.getString(_cursorIndexOfBeReportedName);
        }
        _item.setBeReportedName(_tmpBeReportedName);
        final String _tmpInitiator;
        if (_cursor.isNull(_cursorIndexOfInitiator)) {
          _tmpInitiator = null;
        } else {
          _tmpInitiator = _cursor.getString(_cursorIndexOfInitiator);
        }
        _item.setInitiator(_tmpInitiator);
        final String _tmpListContent;
        if (_cursor.isNull(_cursorIndexOfListContent)) {
          _tmpListContent = null;
        } else {
          _tmpListContent = _cursor.getString(_cursorIndexOfListContent);
        }
        _item.setListContent(_tmpListContent);
        final String _tmpNoticeTitle;
        if (_cursor.isNull(_cursorIndexOfNoticeTitle)) {
          _tmpNoticeTitle = null;
        } else {
          _tmpNoticeTitle = _cursor.getString(_cursorIndexOfNoticeTitle);
        }
        _item.setNoticeTitle(_tmpNoticeTitle);
        final String _tmpReceiveId;
        if (_cursor.isNull(_cursorIndexOfReceiveId)) {
          _tmpReceiveId = null;
        } else {
          _tmpReceiveId = _cursor.getString(_cursorIndexOfReceiveId);
        }
        _item.setReceiveId(_tmpReceiveId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpSkipParam;
        if (_cursor.isNull(_cursorIndexOfSkipParam)) {
          _tmpSkipParam = null;
        } else {
          _tmpSkipParam = _cursor.getString(_cursorIndexOfSkipParam);
        }
        _item.setSkipParam(_tmpSkipParam);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        _item.setNotificationId(_tmpNotificationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the shared immutable empty list, so a caller's attempt to add to it throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
