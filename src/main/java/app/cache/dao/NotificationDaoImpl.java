package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.c3_2;
import androidx.room.u0_2;
import androidx.room.v0_2;
import androidx.room.w2_2;

import c4.b_2;
import c4.c_2;

import com.telsalix.app_bxy_common.model.NotificationModel;

import e4.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the NotificationModel table. Each write runs between database.e() and
 * database.k(), and K() is reached only when the write returned without throwing.
 */
public final class NotificationDaoImpl implements NotificationDao {
  public final RoomDatabase database;

  public final v0_2<NotificationModel> insertAdapter;

  public final u0_2<NotificationModel> updateAdapter;

  public final c3_2 deleteAllAdapter;

  public final c3_2 deleteByNotificationIdAdapter;

  public final c3_2 deleteByIdAdapter;

  public NotificationDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new v0_2<NotificationModel>(database) {
      @Override
      public String d() {
        // nullif(?, 0) stores a key of 0 as NULL: key 0 goes in as NULL, key 7 goes in as 7. OR
        // ABORT makes a constraint conflict fail the insert rather than replace the existing row.
        return "INSERT OR ABORT INTO `NotificationModel` (`key`,`beReportedName`,`initiator`,`listContent`,`noticeTitle`,`receiveId`,`type`,`skipParam`,`id`,`notificationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes 1 to 10 must follow the column list in d(), so adding or reordering a
      // column means changing both. Nullable text fields take N1 when null and c1 otherwise, while
      // key, type and notificationId always take s1.
      @Override
      public void g(final l_2 statement,
          final NotificationModel entity) {
        statement.s1(1, entity.getKey());
        if (entity.getBeReportedName() == null) {
          statement.N1(2);
        } else {
          statement.c1(2, entity.getBeReportedName());
        }
        if (entity.getInitiator() == null) {
          statement.N1(3);
        } else {
          statement.c1(3, entity.getInitiator());
        }
        if (entity.getListContent() == null) {
          statement.N1(4);
        } else {
          statement.c1(4, entity.getListContent());
        }
        if (entity.getNoticeTitle() == null) {
          statement.N1(5);
        } else {
          statement.c1(5, entity.getNoticeTitle());
        }
        if (entity.getReceiveId() == null) {
          statement.N1(6);
        } else {
          statement.c1(6, entity.getReceiveId());
        }
        statement.s1(7, entity.getType());
        if (entity.getSkipParam() == null) {
          statement.N1(8);
        } else {
          statement.c1(8, entity.getSkipParam());
        }
        if (entity.getId() == null) {
          statement.N1(9);
        } else {
          statement.c1(9, entity.getId());
        }
        statement.s1(10, entity.getNotificationId());
      }
    };
    this.updateAdapter = new u0_2<NotificationModel>(database) {
      @Override
      public String d() {
        // key is written back to itself, and the 11th placeholder in WHERE also takes getKey(), so
        // the row is found by the entity's own key. Unlike insert there is no nullif here, so a
        // key of 0 is compared as 0, not NULL. When no row has that key, the statement changes
        // nothing.
        return "UPDATE OR ABORT `NotificationModel` SET `key` = ?,`beReportedName` = ?,`initiator` = ?,`listContent` = ?,`noticeTitle` = ?,`receiveId` = ?,`type` = ?,`skipParam` = ?,`id` = ?,`notificationId` = ? WHERE `key` = ?";
      }

      @Override
      public void g(final l_2 statement,
          final NotificationModel entity) {
        statement.s1(1, entity.getKey());
        if (entity.getBeReportedName() == null) {
          statement.N1(2);
        } else {
          statement.c1(2, entity.getBeReportedName());
        }
        if (entity.getInitiator() == null) {
          statement.N1(3);
        } else {
          statement.c1(3, entity.getInitiator());
        }
        if (entity.getListContent() == null) {
          statement.N1(4);
        } else {
          statement.c1(4, entity.getListContent());
        }
        if (entity.getNoticeTitle() == null) {
          statement.N1(5);
        } else {
          statement.c1(5, entity.getNoticeTitle());
        }
        if (entity.getReceiveId() == null) {
          statement.N1(6);
        } else {
          statement.c1(6, entity.getReceiveId());
        }
        statement.s1(7, entity.getType());
        if (entity.getSkipParam() == null) {
          statement.N1(8);
        } else {
          statement.c1(8, entity.getSkipParam());
        }
        if (entity.getId() == null) {
          statement.N1(9);
        } else {
          statement.c1(9, entity.getId());
        }
        statement.s1(10, entity.getNotificationId());
        statement.s1(11, entity.getKey());
      }
    };
    this.deleteAllAdapter = new c3_2(database) {
      @Override
      public String d() {
        // No WHERE clause, so every row is removed.
        return "DELETE FROM `NotificationModel`";
      }
    };
    this.deleteByNotificationIdAdapter = new c3_2(database) {
      @Override
      public String d() {
        // This filters on notificationId, not on key or id; deleteNotificationByKey uses this
        // adapter.
        return "DELETE FROM `NotificationModel` WHERE notificationId = ?";
      }
    };
    this.deleteByIdAdapter = new c3_2(database) {
      @Override
      public String d() {
        return "DELETE FROM `NotificationModel` WHERE id = ?";
      }
    };
  }

  @Override
  public void insertNotification(final NotificationModel notification) {
    this.database.d();
    this.database.e();
    try {
      this.insertAdapter.i(notification);
      this.database.K();
    } finally {
      this.database.k();
    }
  }

  @Override
  public void updateNotification(final NotificationModel notification) {
    this.database.d();
    this.database.e();
    try {
      this.updateAdapter.h(notification);
      this.database.K();
    } finally {
      this.database.k();
    }
  }

  /**
   * The argument is compared with notificationId. A null argument is bound as NULL and deletes
   * nothing, because notificationId = NULL is never true in SQL.
   */
  @Override
  public void deleteNotificationByKey(final String id) {
    this.database.d();
    final l_2 _stmt = this.deleteByNotificationIdAdapter.a();
    if (id == null) {
      _stmt.N1(1);
    } else {
      _stmt.c1(1, id);
    }
    // The statement is bound before the try block. f(_stmt) sits in finally, so it runs after k()
    // whether E() returns or throws.
    this.database.e();
    try {
      _stmt.E();
      this.database.K();
    } finally {
      this.database.k();
      this.deleteByNotificationIdAdapter.f(_stmt);
    }
  }

  /**
   * A null id deletes nothing, because id = NULL matches no row.
   */
  @Override
  public void deleteNotificationById(final String id) {
    this.database.d();
    final l_2 _stmt = this.deleteByIdAdapter.a();
    if (id == null) {
      _stmt.N1(1);
    } else {
      _stmt.c1(1, id);
    }
    this.database.e();
    try {
      _stmt.E();
      this.database.K();
    } finally {
      this.database.k();
      this.deleteByIdAdapter.f(_stmt);
    }
  }

  @Override
  public void deleteAllNotifications() {
    this.database.d();
    final l_2 _stmt = this.deleteAllAdapter.a();
    this.database.e();
    try {
      _stmt.E();
      this.database.K();
    } finally {
      this.database.k();
      this.deleteAllAdapter.f(_stmt);
    }
  }

  /**
   * Returns the first row with a matching id, or null when none matches. A null id always gives
   * null, since id = NULL is never true.
   */
  @Override
  public NotificationModel getNotificationById(final String id) {
    final String _sql = "SELECT * FROM NotificationModel WHERE id = ?";
    final w2_2 _statement = w2_2.b(_sql, 1);
    if (id == null) {
      _statement.N1(1);
    } else {
      _statement.c1(1, id);
    }
    this.database.d();
    final Cursor _cursor = c_2.f(this.database, _statement, false, null);
    try {
      // Column positions are resolved once, before any row is read, so the column order of SELECT
      // * does not matter.
      final int _cursorIndexOfKey = b_2.e(_cursor, "key");
      final int _cursorIndexOfBeReportedName = b_2.e(_cursor, "beReportedName");
      final int _cursorIndexOfInitiator = b_2.e(_cursor, "initiator");
      final int _cursorIndexOfListContent = b_2.e(_cursor, "listContent");
      final int _cursorIndexOfNoticeTitle = b_2.e(_cursor, "noticeTitle");
      final int _cursorIndexOfReceiveId = b_2.e(_cursor, "receiveId");
      final int _cursorIndexOfType = b_2.e(_cursor, "type");
      final int _cursorIndexOfSkipParam = b_2.e(_cursor, "skipParam");
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfNotificationId = b_2.e(_cursor, "notificationId");
      final NotificationModel _result;
      // Only the first row is mapped; any further rows that share the id are ignored.
      if (_cursor.moveToFirst()) {
        _result = new NotificationModel();
        // key, type and notificationId are read without a NULL check, while text columns keep NULL
        // as null.
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpBeReportedName;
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
      // Closing and releasing run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row. An empty table gives an empty list, never null.
   */
  @Override
  public List<NotificationModel> getAllNotifications() {
    final String _sql = "SELECT * FROM NotificationModel";
    final w2_2 _statement = w2_2.b(_sql, 0);
    this.database.d();
    final Cursor _cursor = c_2.f(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfKey = b_2.e(_cursor, "key");
      final int _cursorIndexOfBeReportedName = b_2.e(_cursor, "beReportedName");
      final int _cursorIndexOfInitiator = b_2.e(_cursor, "initiator");
      final int _cursorIndexOfListContent = b_2.e(_cursor, "listContent");
      final int _cursorIndexOfNoticeTitle = b_2.e(_cursor, "noticeTitle");
      final int _cursorIndexOfReceiveId = b_2.e(_cursor, "receiveId");
      final int _cursorIndexOfType = b_2.e(_cursor, "type");
      final int _cursorIndexOfSkipParam = b_2.e(_cursor, "skipParam");
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfNotificationId = b_2.e(_cursor, "notificationId");
      // getCount() only presizes the list; the loop still decides what is added.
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
   * type is bound as an int. A type with no rows gives an empty list.
   */
  @Override
  public List<NotificationModel> getNotificationsByType(final int type) {
    final String _sql = "SELECT * FROM NotificationModel WHERE type = ?";
    final w2_2 _statement = w2_2.b(_sql, 1);
    _statement.s1(1, type);
    this.database.d();
    final Cursor _cursor = c_2.f(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfKey = b_2.e(_cursor, "key");
      final int _cursorIndexOfBeReportedName = b_2.e(_cursor, "beReportedName");
      final int _cursorIndexOfInitiator = b_2.e(_cursor, "initiator");
      final int _cursorIndexOfListContent = b_2.e(_cursor, "listContent");
      final int _cursorIndexOfNoticeTitle = b_2.e(_cursor, "noticeTitle");
      final int _cursorIndexOfReceiveId = b_2.e(_cursor, "receiveId");
      final int _cursorIndexOfType = b_2.e(_cursor, "type");
      final int _cursorIndexOfSkipParam = b_2.e(_cursor, "skipParam");
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfNotificationId = b_2.e(_cursor, "notificationId");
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
   * The returned list is immutable, so add() on it throws UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
