/*
 * Persists MessageModel rows through Room: each is a message with a msg_id, snapshot, title,
 * content, numeric type and read flag. Insert and update share bindRow, which writes nullable
 * fields as SQL NULL. Each write, like the delete-all statement, runs in a transaction of its own.
 * Reads go through query, which runs a pooled statement, turns every row into a model with
 * readRows and then frees cursor and statement; the single lookup takes the first row.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telsalix.app_bxy_common.model.database.MessageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the MessageModel table, in the form of NotificationDaoImpl. isRead is stored as
 * 0/1 (NULL for null).
 */
public final class MessageDaoImpl implements MessageDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<MessageModel> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<MessageModel> updateAdapter;

  public final SharedSQLiteStatement deleteAllAdapter;

  public MessageDaoImpl(final RoomDatabase database) {
    this.database = database;
    // nullif binds an id of 0 as NULL, so a new message is not inserted with id 0.
    this.insertAdapter = new EntityInsertionAdapter<MessageModel>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MessageModel` (`id`,`msg_id`,`snap`,`title`,`content`,`type`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MessageModel entity) {
        bindRow(statement, entity);
      }
    };
    // bindRow fills parameters 1 to 7, and the eighth is the WHERE id, equal to the first, so the
    // update rewrites the row that has the entity's id.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<MessageModel>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MessageModel` SET `id` = ?,`msg_id` = ?,`snap` = ?,`title` = ?,`content` = ?,`type` = ?,`isRead` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MessageModel entity) {
        bindRow(statement, entity);
        statement.bindLong(8, entity.getId());
      }
    };
    // This one statement is compiled once and handed out by acquire, so every user must release it
    // after use.
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MessageModel`";
      }
    };
  }

  /**
   * Binds NULL for a null string so that null never reaches bindString.
   */
  private static void bindText(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Parameter order must match both adapter queries: id, msg_id, snap, title, content, type,
   * isRead. A null type or isRead is stored as NULL, and a read flag as 1 or 0.
   */
  private static void bindRow(final SupportSQLiteStatement statement, final MessageModel entity) {
    statement.bindLong(1, entity.getId());
    bindText(statement, 2, entity.getMsg_id());
    bindText(statement, 3, entity.getSnap());
    bindText(statement, 4, entity.getTitle());
    bindText(statement, 5, entity.getContent());
    if (entity.getType() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getType());
    }
    if (entity.isRead() == null) {
      statement.bindNull(7);
    } else {
      statement.bindLong(7, entity.isRead() ? 1 : 0);
    }
  }

  /**
   * Every nullable column is checked with isNull first, so NULL comes back as null rather than 0
   * or false. For example, an isRead of NULL gives a null flag and 1 gives true.
   */
  private static List<MessageModel> readRows(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
    final int _cursorIndexOfSnap = CursorUtil.getColumnIndexOrThrow(_cursor, "snap");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
    final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final MessageModel _item = new MessageModel();
      _item.setId(_cursor.getLong(_cursorIndexOfId));
      _item.setMsg_id(_cursor.isNull(_cursorIndexOfMsgId) ? null : _cursor.getString(_cursorIndexOfMsgId));
      _item.setSnap(_cursor.isNull(_cursorIndexOfSnap) ? null : _cursor.getString(_cursorIndexOfSnap));
      _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
      _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
      _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType));
      _item.setRead(_cursor.isNull(_cursorIndexOfIsRead) ? null : _cursor.getInt(_cursorIndexOfIsRead) != 0);
      _result.add(_item);
    }
    return _result;
  }

  /**
   * Frees the cursor and returns the pooled statement in finally even if mapping throws; the
   * statement passed in must not be used again.
   */
  private List<MessageModel> query(final RoomSQLiteQuery _statement) {
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      return readRows(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageModel getMessageById(final String id) {
    // Matches msg_id, not the row id. A null id binds NULL, which = never matches, so the method
    // then returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MessageModel WHERE msg_id= ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final List<MessageModel> _rows = query(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public List<MessageModel> getUnreadMessages() {
    // Rows whose isRead is NULL are left out, since NULL==0 is not true in SQL; only rows stored
    // as 0 are returned.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM MessageModel WHERE isRead==0", 0));
  }

  @Override
  public void updateMessage(final MessageModel messageData) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The changed-row count from handle is dropped, so updating a message whose id has no row
      // does nothing and reports nothing.
      this.updateAdapter.handle(messageData);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertMessage(final MessageModel message) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // If insert throws, the transaction is never marked successful and endTransaction rolls it
      // back.
      this.insertAdapter.insert(message);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAllMessages() {
    this.database.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, in finally, so the
    // shared statement is returned even when the delete throws.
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

  /**
   * Empty: no field here needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
