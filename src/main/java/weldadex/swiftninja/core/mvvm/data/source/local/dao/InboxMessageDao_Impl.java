package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import weldadex.swiftninja.core.mvvm.domain.model.InboxMessage;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class InboxMessageDao_Impl implements InboxMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InboxMessage> __insertionAdapterOfInboxMessage;

  private final EntityDeletionOrUpdateAdapter<InboxMessage> __deletionAdapterOfInboxMessage;

  private final EntityDeletionOrUpdateAdapter<InboxMessage> __updateAdapterOfInboxMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InboxMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxMessage = new EntityInsertionAdapter<InboxMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `InboxMessage` (`id`,`message`,`fromName`,`subject`,`sentTime`,`readTime`,`deletedTime`,`priority`,`toPrompt`,`allow_dismiss`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InboxMessage entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessage());
        }
        if (entity.getFromName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFromName());
        }
        if (entity.getSubject() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSubject());
        }
        statement.bindLong(5, entity.getSentTime());
        if (entity.getReadTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getReadTime());
        }
        if (entity.getDeletedTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDeletedTime());
        }
        statement.bindLong(8, entity.getPriority());
        final int _tmp = entity.getToPrompt() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getAllowDismiss() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getType());
        }
      }
    };
    this.__deletionAdapterOfInboxMessage = new EntityDeletionOrUpdateAdapter<InboxMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `InboxMessage` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InboxMessage entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfInboxMessage = new EntityDeletionOrUpdateAdapter<InboxMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `InboxMessage` SET `id` = ?,`message` = ?,`fromName` = ?,`subject` = ?,`sentTime` = ?,`readTime` = ?,`deletedTime` = ?,`priority` = ?,`toPrompt` = ?,`allow_dismiss` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InboxMessage entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessage());
        }
        if (entity.getFromName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFromName());
        }
        if (entity.getSubject() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSubject());
        }
        statement.bindLong(5, entity.getSentTime());
        if (entity.getReadTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getReadTime());
        }
        if (entity.getDeletedTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDeletedTime());
        }
        statement.bindLong(8, entity.getPriority());
        final int _tmp = entity.getToPrompt() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getAllowDismiss() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getType());
        }
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM InboxMessage";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InboxMessage... inboxMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInboxMessage.insert(inboxMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InboxMessage inboxMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInboxMessage.handle(inboxMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InboxMessage inboxMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfInboxMessage.handle(inboxMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int getUnreadMessageCount() {
    final String _sql = "SELECT COUNT(*) FROM InboxMessage WHERE deletedTime is null AND readTime is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getInboxMessageExist(final long id) {
    final String _sql = "SELECT COUNT(*) FROM InboxMessage WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InboxMessage getInboxMessageById(final long id) {
    final String _sql = "SELECT * FROM InboxMessage WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfToPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "toPrompt");
      final int _cursorIndexOfAllowDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_dismiss");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final InboxMessage _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpFromName;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final long _tmpSentTime;
        _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
        final Long _tmpReadTime;
        if (_cursor.isNull(_cursorIndexOfReadTime)) {
          _tmpReadTime = null;
        } else {
          _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        }
        final Long _tmpDeletedTime;
        if (_cursor.isNull(_cursorIndexOfDeletedTime)) {
          _tmpDeletedTime = null;
        } else {
          _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        }
        final byte _tmpPriority;
        _tmpPriority = (byte) (_cursor.getShort(_cursorIndexOfPriority));
        final boolean _tmpToPrompt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfToPrompt);
        _tmpToPrompt = _tmp != 0;
        final boolean _tmpAllowDismiss;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowDismiss);
        _tmpAllowDismiss = _tmp_1 != 0;
        _result = new InboxMessage(_tmpId,_tmpMessage,_tmpFromName,_tmpSubject,_tmpSentTime,_tmpReadTime,_tmpDeletedTime,_tmpPriority,_tmpToPrompt,_tmpAllowDismiss);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InboxMessage> getAllAndSortBySentTimes() {
    final String _sql = "SELECT * FROM InboxMessage ORDER BY sentTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfToPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "toPrompt");
      final int _cursorIndexOfAllowDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_dismiss");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<InboxMessage> _result = new ArrayList<InboxMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InboxMessage _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpFromName;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final long _tmpSentTime;
        _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
        final Long _tmpReadTime;
        if (_cursor.isNull(_cursorIndexOfReadTime)) {
          _tmpReadTime = null;
        } else {
          _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        }
        final Long _tmpDeletedTime;
        if (_cursor.isNull(_cursorIndexOfDeletedTime)) {
          _tmpDeletedTime = null;
        } else {
          _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        }
        final byte _tmpPriority;
        _tmpPriority = (byte) (_cursor.getShort(_cursorIndexOfPriority));
        final boolean _tmpToPrompt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfToPrompt);
        _tmpToPrompt = _tmp != 0;
        final boolean _tmpAllowDismiss;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowDismiss);
        _tmpAllowDismiss = _tmp_1 != 0;
        _item = new InboxMessage(_tmpId,_tmpMessage,_tmpFromName,_tmpSubject,_tmpSentTime,_tmpReadTime,_tmpDeletedTime,_tmpPriority,_tmpToPrompt,_tmpAllowDismiss);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InboxMessage> getByTypeAndSortBySentTimes(final String type) {
    final String _sql = "SELECT * FROM InboxMessage WHERE type is ? ORDER BY sentTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfToPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "toPrompt");
      final int _cursorIndexOfAllowDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_dismiss");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<InboxMessage> _result = new ArrayList<InboxMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InboxMessage _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpFromName;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final long _tmpSentTime;
        _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
        final Long _tmpReadTime;
        if (_cursor.isNull(_cursorIndexOfReadTime)) {
          _tmpReadTime = null;
        } else {
          _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        }
        final Long _tmpDeletedTime;
        if (_cursor.isNull(_cursorIndexOfDeletedTime)) {
          _tmpDeletedTime = null;
        } else {
          _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        }
        final byte _tmpPriority;
        _tmpPriority = (byte) (_cursor.getShort(_cursorIndexOfPriority));
        final boolean _tmpToPrompt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfToPrompt);
        _tmpToPrompt = _tmp != 0;
        final boolean _tmpAllowDismiss;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowDismiss);
        _tmpAllowDismiss = _tmp_1 != 0;
        _item = new InboxMessage(_tmpId,_tmpMessage,_tmpFromName,_tmpSubject,_tmpSentTime,_tmpReadTime,_tmpDeletedTime,_tmpPriority,_tmpToPrompt,_tmpAllowDismiss);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InboxMessage> loadNonDeletedMessages() {
    final String _sql = "SELECT * FROM InboxMessage WHERE deletedTime is null ORDER BY sentTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfToPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "toPrompt");
      final int _cursorIndexOfAllowDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_dismiss");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<InboxMessage> _result = new ArrayList<InboxMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InboxMessage _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpFromName;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        final long _tmpSentTime;
        _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
        final Long _tmpReadTime;
        if (_cursor.isNull(_cursorIndexOfReadTime)) {
          _tmpReadTime = null;
        } else {
          _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        }
        final Long _tmpDeletedTime;
        if (_cursor.isNull(_cursorIndexOfDeletedTime)) {
          _tmpDeletedTime = null;
        } else {
          _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        }
        final byte _tmpPriority;
        _tmpPriority = (byte) (_cursor.getShort(_cursorIndexOfPriority));
        final boolean _tmpToPrompt;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfToPrompt);
        _tmpToPrompt = _tmp != 0;
        final boolean _tmpAllowDismiss;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowDismiss);
        _tmpAllowDismiss = _tmp_1 != 0;
        _item = new InboxMessage(_tmpId,_tmpMessage,_tmpFromName,_tmpSubject,_tmpSentTime,_tmpReadTime,_tmpDeletedTime,_tmpPriority,_tmpToPrompt,_tmpAllowDismiss);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
