/*
 * Stores and reads `Chat` rows in a SQLite table through Room, implementing `ChatDao` on top of
 * one shared `RoomDatabase`. The constructor prepares three reusable writers: an
 * insert-or-replace, an update matched on `chat_id`, and a delete-all, and each write runs inside
 * its own transaction. Each read builds a `RoomSQLiteQuery`, binds its arguments by 1-based
 * position, runs it through `DBUtil.query` and maps every cursor row into a `Chat` using column
 * indexes looked up by name. Every read closes its cursor and releases its query in `finally`.
 * Each read and write method first calls `assertNotSuspendingTransaction`, so these blocking calls
 * must not run inside a coroutine-suspending transaction.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import weldadex.swiftninja.mvvm.domain.model.Chat;

/**
 * Every method goes through the same `__db`, so writes from `insert`, `update` and `deleteAll`
 * share that database's transaction machinery with the queries below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl implements ChatDao {
  // Database used for every transaction, prepared statement and cursor query in this class; the
  // constructor receives it and never replaces it.
  private final RoomDatabase __db;

  // Writes one `Chat` with INSERT OR REPLACE. A new row that conflicts on a unique or primary key
  // replaces the existing row instead of failing.
  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  // Updates one `Chat` found by its `chat_id`. If no row has that id, nothing changes and no error
  // is raised.
  private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;

  // Holds the parameterless DELETE statement so each `deleteAll` call can acquire it and release
  // it again afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three writers against `__db`. Their SQL is only compiled when a write first uses
  // them.
  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // The nine columns here are bound by position in `bind` below. Reordering a column in this
        // list without changing the matching `bind` index would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `Chat` (`chat_id`,`to_id`,`from_id`,`from_name`,`from_id_type`,`to_name`,`tracking_id`,`updated_at`,`unread_count`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        // The numeric fields (ids, `updated_at`, `unread_count`) are bound as longs with no null
        // branch. Only the four String fields may be null.
        stmt.bindLong(1, value.getChatId());
        stmt.bindLong(2, value.getToId());
        stmt.bindLong(3, value.getFromId());
        // Each nullable String goes through `bindNull` when it is absent, so the column stores SQL
        // NULL. The read paths turn that NULL back into a Java null.
        if (value.getFromName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromName());
        }
        if (value.getFromIdType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromIdType());
        }
        if (value.getToName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToName());
        }
        if (value.getTrackingId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTrackingId());
        }
        stmt.bindLong(8, value.getUpdatedAt());
        stmt.bindLong(9, value.getUnreadCount());
      }
    };
    this.__updateAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // Positions 1–9 follow the insert's column order. Position 10 is the WHERE key, so the
        // statement needs ten bound values.
        return "UPDATE OR ABORT `Chat` SET `chat_id` = ?,`to_id` = ?,`from_id` = ?,`from_name` = ?,`from_id_type` = ?,`to_name` = ?,`tracking_id` = ?,`updated_at` = ?,`unread_count` = ? WHERE `chat_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        // Same binding layout as the insertion adapter for positions 1–9. Keep the two in step
        // when a column is added.
        stmt.bindLong(1, value.getChatId());
        stmt.bindLong(2, value.getToId());
        stmt.bindLong(3, value.getFromId());
        if (value.getFromName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromName());
        }
        if (value.getFromIdType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromIdType());
        }
        if (value.getToName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToName());
        }
        if (value.getTrackingId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTrackingId());
        }
        stmt.bindLong(8, value.getUpdatedAt());
        stmt.bindLong(9, value.getUnreadCount());
        // The chat id is bound both as the new `chat_id` and as the WHERE key. An update therefore
        // always targets the row with the object's own id and cannot move a chat to a different
        // id.
        stmt.bindLong(10, value.getChatId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and no parameters, so every Chat row is removed.
        final String _query = "DELETE FROM Chat";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Chat chat) {
    // Fails at once if the caller is inside a suspending transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    // `endTransaction` in `finally` commits only when `setTransactionSuccessful` was reached. An
    // exception from the insert leaves the transaction unmarked, so the row is not committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChat.insert(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Chat chat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows changed, and that count is discarded here. A caller
      // cannot tell that an update found no matching chat.
      __updateAdapterOfChat.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens. It is released in `finally`
    // only after `endTransaction`, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // `executeUpdateDelete` returns the number of deleted rows, which this method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Chat> get(final List<Long> chatIds) {
    // Builds the SQL at call time because the IN list needs one placeholder per requested id. For
    // example, `chatIds = [5, 9, 12]` gives `IN (?,?,?)`, with 5, 9 and 12 bound at positions 1, 2
    // and 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Chat WHERE Chat.chat_id in (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows come back newest first by `updated_at`, not in the order of `chatIds`. Ids with no
    // matching row are simply absent from the result.
    _stringBuilder.append(") ORDER BY Chat.updated_at DESC");
    final String _sql = _stringBuilder.toString();
    // There are no fixed parameters in this query, so the argument count equals the list size. An
    // empty list gives `IN ()`, which SQLite accepts and which matches no rows.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : chatIds) {
      // A null element is bound as SQL NULL. `chat_id IN (NULL)` never matches, so nulls add no
      // rows to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal and returns a cursor that must be closed, which
    // the `finally` below does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the row loop. `getColumnIndexOrThrow` throws if
      // the table lacks one of the nine columns, so a schema change shows up here rather than as a
      // wrong value.
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
      final int _cursorIndexOfFromIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id_type");
      final int _cursorIndexOfToName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      // Sizes the list from the cursor's row count to avoid regrowing it while rows are added.
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Chat _item_1;
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        final long _tmpToId;
        _tmpToId = _cursor.getLong(_cursorIndexOfToId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        final String _tmpFromName;
        // The String columns are read with an `isNull` check so that a stored NULL becomes a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        final String _tmpFromIdType;
        if (_cursor.isNull(_cursorIndexOfFromIdType)) {
          _tmpFromIdType = null;
        } else {
          _tmpFromIdType = _cursor.getString(_cursorIndexOfFromIdType);
        }
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        // The argument order must match `Chat`'s constructor: chat id, to id, from id, from name,
        // from id type, to name, tracking id, updated at, unread count.
        _item_1 = new Chat(_tmpChatId,_tmpToId,_tmpFromId,_tmpFromName,_tmpFromIdType,_tmpToName,_tmpTrackingId,_tmpUpdatedAt,_tmpUnreadCount);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Runs on both success and exception, so the cursor is closed and the pooled query returned
      // every time.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Chat get(final long chatId) {
    // Looks up a single chat by `chat_id`, with the id bound at position 1.
    final String _sql = "SELECT * FROM Chat WHERE Chat.chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
      final int _cursorIndexOfFromIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id_type");
      final int _cursorIndexOfToName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final Chat _result;
      // Only the first row is read. If no chat has this id, the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        final long _tmpToId;
        _tmpToId = _cursor.getLong(_cursorIndexOfToId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        final String _tmpFromName;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        final String _tmpFromIdType;
        if (_cursor.isNull(_cursorIndexOfFromIdType)) {
          _tmpFromIdType = null;
        } else {
          _tmpFromIdType = _cursor.getString(_cursorIndexOfFromIdType);
        }
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _result = new Chat(_tmpChatId,_tmpToId,_tmpFromId,_tmpFromName,_tmpFromIdType,_tmpToName,_tmpTrackingId,_tmpUpdatedAt,_tmpUnreadCount);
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
  public Chat getChatByParticipantChatId(final long participantChatId) {
    // Finds the chat that a `ParticipantChat` row points to through its `chat_id`. If several rows
    // match, there is no ORDER BY, so which one `moveToFirst` reads is left to SQLite.
    final String _sql = "SELECT Chat.* FROM Chat INNER JOIN ParticipantChat ON Chat.chat_id = ParticipantChat.chat_id WHERE ParticipantChat.participant_chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, participantChatId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
      final int _cursorIndexOfFromIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id_type");
      final int _cursorIndexOfToName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final Chat _result;
      // Returns null when no participant row has this id, or when its `chat_id` has no Chat row,
      // because the inner join then yields nothing.
      if(_cursor.moveToFirst()) {
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        final long _tmpToId;
        _tmpToId = _cursor.getLong(_cursorIndexOfToId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        final String _tmpFromName;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        final String _tmpFromIdType;
        if (_cursor.isNull(_cursorIndexOfFromIdType)) {
          _tmpFromIdType = null;
        } else {
          _tmpFromIdType = _cursor.getString(_cursorIndexOfFromIdType);
        }
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _result = new Chat(_tmpChatId,_tmpToId,_tmpFromId,_tmpFromName,_tmpFromIdType,_tmpToName,_tmpTrackingId,_tmpUpdatedAt,_tmpUnreadCount);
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
  public Chat getFromDriverTo(final long toId, final Set<Long> chatIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Parameter layout: position 1 is `to_id`, and positions 2 onward are the set's ids. For
    // example, `toId = 7` with `chatIds = {3, 4}` gives three arguments: 7, 3, 4.
    _stringBuilder.append("SELECT * FROM Chat Where Chat.to_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND Chat.chat_id in (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The from-id-type filter is a fixed literal in the SQL, so only chats whose `from_id_type` is
    // exactly `'DRIVER'` are returned.
    _stringBuilder.append(") AND Chat.from_id_type = 'DRIVER'");
    final String _sql = _stringBuilder.toString();
    // The single fixed argument plus one per set element. An empty set gives `IN ()`, which
    // matches nothing, so the method returns null.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, toId);
    // The ids start after the `to_id` slot. The set's iteration order decides their positions,
    // which does not affect an IN match.
    _argIndex = 2;
    for (Long _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
      final int _cursorIndexOfFromIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id_type");
      final int _cursorIndexOfToName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final Chat _result;
      // Only the first matching row is returned. With no ORDER BY, which of several matches comes
      // first is not fixed.
      if(_cursor.moveToFirst()) {
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        final long _tmpToId;
        _tmpToId = _cursor.getLong(_cursorIndexOfToId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        final String _tmpFromName;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        final String _tmpFromIdType;
        if (_cursor.isNull(_cursorIndexOfFromIdType)) {
          _tmpFromIdType = null;
        } else {
          _tmpFromIdType = _cursor.getString(_cursorIndexOfFromIdType);
        }
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _result = new Chat(_tmpChatId,_tmpToId,_tmpFromId,_tmpFromName,_tmpFromIdType,_tmpToName,_tmpTrackingId,_tmpUpdatedAt,_tmpUnreadCount);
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
  public List<Chat> getAll() {
    // Returns every chat, most recently updated first. An empty table gives an empty list, not
    // null.
    final String _sql = "SELECT * FROM Chat ORDER BY Chat.updated_at DESC";
    // The query has no parameters, so the acquired query has zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
      final int _cursorIndexOfFromIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id_type");
      final int _cursorIndexOfToName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      // Preallocates the list to the number of rows the cursor reports.
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Chat _item;
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        final long _tmpToId;
        _tmpToId = _cursor.getLong(_cursorIndexOfToId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        final String _tmpFromName;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        final String _tmpFromIdType;
        if (_cursor.isNull(_cursorIndexOfFromIdType)) {
          _tmpFromIdType = null;
        } else {
          _tmpFromIdType = _cursor.getString(_cursorIndexOfFromIdType);
        }
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        // Rows are mapped exactly as in `get(List)`, so a column change has to be applied to every
        // read method in this class.
        _item = new Chat(_tmpChatId,_tmpToId,_tmpFromId,_tmpFromName,_tmpFromIdType,_tmpToName,_tmpTrackingId,_tmpUpdatedAt,_tmpUnreadCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The Chat columns need no type converters, so this returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
