/*
 * Persists and reads Chat rows in the SQLite table Chat through one RoomDatabase. The constructor
 * builds three reusable statement holders: an insert-or-replace adapter, an update adapter keyed
 * by chat_id and a shared DELETE. The write methods run these inside a begin/commit/end
 * transaction on the same database. Each read method acquires a pooled RoomSQLiteQuery, binds its
 * arguments, runs it through DBUtil.query and copies each cursor row column by column into a new
 * Chat, then closes the cursor and releases the query in a finally block. Every method first
 * asserts that no suspending transaction is active, so all calls block the calling thread.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao;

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

import weldadex.swiftninja.core.mvvm.domain.model.Chat;

/**
 * Implements ChatDao with no mutable state; the four final fields are set once in the constructor
 * and shared by every call, so the statement holders are reused across calls instead of rebuilt
 * per call.
 */
@SuppressWarnings("unchecked")
public final class ChatDao_Impl implements ChatDao {
  /**
   * Database that every statement, query and transaction in this class runs against; it is also
   * handed to each adapter so they compile their SQL on it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles and binds the INSERT OR REPLACE used by insert; on a uniqueness conflict SQLite
   * removes the old row and writes the new one instead of failing.
   */
  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  /**
   * Compiles and binds the UPDATE used by update; the row is matched by chat_id taken from the
   * Chat passed in.
   */
  private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;

  /**
   * Pooled statement for deleteAll; each use must acquire it and later release it so the holder
   * can hand it out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        // The nine column names are listed in the same order as the bind positions 1 to 9 below;
        // adding or reordering a column means changing both the list and bind together.
        return "INSERT OR REPLACE INTO `Chat` (`chat_id`,`to_id`,`from_id`,`from_name`,`from_id_type`,`to_name`,`tracking_id`,`updated_at`,`unread_count`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        // Positions are 1-based; the three id fields and the two numeric fields at 8 and 9 are
        // primitive longs and are bound directly without a null check.
        stmt.bindLong(1, value.getChatId());
        stmt.bindLong(2, value.getToId());
        stmt.bindLong(3, value.getFromId());
        // String fields are checked first so a null field is written as SQL NULL through bindNull
        // rather than passed to bindString.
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
        // Positions 1 to 9 overwrite every column, and position 10 feeds the WHERE clause. For a
        // Chat with chatId 7, both 1 and 10 receive 7, so the key is rewritten to the same value.
        // If no row has chat_id 7, no row changes and no error is raised. OR ABORT makes a
        // constraint violation fail this statement only.
        return "UPDATE OR ABORT `Chat` SET `chat_id` = ?,`to_id` = ?,`from_id` = ?,`from_name` = ?,`from_id_type` = ?,`to_name` = ?,`tracking_id` = ?,`updated_at` = ?,`unread_count` = ? WHERE `chat_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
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
        // Binds the same chat id a second time for the WHERE clause, which makes the update target
        // the row the object came from.
        stmt.bindLong(10, value.getChatId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of Chat is removed in one statement.
        final String _query = "DELETE FROM Chat";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Chat chat) {
    // Throws if the current thread is inside a suspending transaction, so blocking calls cannot
    // mix with one.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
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
      // handle returns the number of rows it changed, but that count is dropped here, so updating
      // a missing chat passes silently.
      __updateAdapterOfChat.handle(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally after endTransaction, so the
    // pooled statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Chat> getAll() {
    // Orders the newest updated_at first; equal timestamps come back in no fixed order.
    final String _sql = "SELECT * FROM Chat ORDER BY Chat.updated_at DESC";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false asks for no copy of the cursor, and passing null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once by name before the loop; a missing column throws here
      // instead of during row mapping.
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
      final int _cursorIndexOfFromIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id_type");
      final int _cursorIndexOfToName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      // Sized to the row count so the list does not grow while rows are added.
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext visits one row; an empty table
      // yields an empty list rather than null.
      while(_cursor.moveToNext()) {
        final Chat _item;
        _item = new Chat();
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final long _tmpToId;
        _tmpToId = _cursor.getLong(_cursorIndexOfToId);
        _item.setToId(_tmpToId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        _item.setFromId(_tmpFromId);
        final String _tmpFromName;
        // A NULL column becomes a null field, matching how insert and update write null strings.
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        _item.setFromName(_tmpFromName);
        final String _tmpFromIdType;
        if (_cursor.isNull(_cursorIndexOfFromIdType)) {
          _tmpFromIdType = null;
        } else {
          _tmpFromIdType = _cursor.getString(_cursorIndexOfFromIdType);
        }
        _item.setFromIdType(_tmpFromIdType);
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        _item.setToName(_tmpToName);
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _item.setTrackingId(_tmpTrackingId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        _result.add(_item);
      }
      // Returns a list of fresh Chat objects built from the rows, each filled through its setters.
      return _result;
    } finally {
      // Runs even if mapping throws: the cursor is closed and the query returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Chat get(final long chatId) {
    // Looks up one chat by its id, bound as the single argument at position 1.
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
      // moveToFirst is false when no row matches, which takes the null branch; when rows match,
      // only the first is read.
      if (_cursor.moveToFirst()) {
        _result = new Chat();
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        _result.setChatId(_tmpChatId);
        final long _tmpToId;
        _tmpToId = _cursor.getLong(_cursorIndexOfToId);
        _result.setToId(_tmpToId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        _result.setFromId(_tmpFromId);
        final String _tmpFromName;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        _result.setFromName(_tmpFromName);
        final String _tmpFromIdType;
        if (_cursor.isNull(_cursorIndexOfFromIdType)) {
          _tmpFromIdType = null;
        } else {
          _tmpFromIdType = _cursor.getString(_cursorIndexOfFromIdType);
        }
        _result.setFromIdType(_tmpFromIdType);
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        _result.setToName(_tmpToName);
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _result.setTrackingId(_tmpTrackingId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
      } else {
        // A null result means no Chat row has this chat_id, so callers must check for it.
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
    // The join selects only Chat's columns, so the same mapping as get applies. If several
    // ParticipantChat rows with this participant_chat_id point at chats, only the first row is
    // mapped.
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
      // No ORDER BY, so when the join yields more than one row, which row comes first is up to
      // SQLite.
      if (_cursor.moveToFirst()) {
        _result = new Chat();
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        _result.setChatId(_tmpChatId);
        final long _tmpToId;
        _tmpToId = _cursor.getLong(_cursorIndexOfToId);
        _result.setToId(_tmpToId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        _result.setFromId(_tmpFromId);
        final String _tmpFromName;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        _result.setFromName(_tmpFromName);
        final String _tmpFromIdType;
        if (_cursor.isNull(_cursorIndexOfFromIdType)) {
          _tmpFromIdType = null;
        } else {
          _tmpFromIdType = _cursor.getString(_cursorIndexOfFromIdType);
        }
        _result.setFromIdType(_tmpFromIdType);
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        _result.setToName(_tmpToName);
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _result.setTrackingId(_tmpTrackingId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The SQL is built per call because the IN list needs one placeholder per id. For toId 5 and
   * chatIds {3, 8}, the text becomes "... to_id = ? AND Chat.chat_id in (?,?) AND
   * Chat.from_id_type = 'DRIVER'", bound as 5, 3, 8, with an argument count of 3.
   */
  @Override
  public Chat getFromDriverTo(final long toId, final Set<Long> chatIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Chat Where Chat.to_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND Chat.chat_id in (");
    final int _inputSize = chatIds.size();
    // Appends the given number of "?" marks separated by commas, one for each element of the set.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND Chat.from_id_type = 'DRIVER'");
    final String _sql = _stringBuilder.toString();
    // One extra argument for toId, which takes position 1 ahead of the ids.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, toId);
    // Set ids start at position 2 and follow the set's iteration order; each id matches the one
    // placeholder it fills.
    _argIndex = 2;
    for (Long _item : chatIds) {
      // A null element binds SQL NULL, which never compares equal inside IN, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex += 1;
    }
    // Only rows whose from_id_type is exactly the literal DRIVER, with both the to_id and the
    // chat_id matching, can be returned.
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
      // Only the first matching row is mapped; with no ORDER BY, the choice among several matches
      // is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new Chat();
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        _result.setChatId(_tmpChatId);
        final long _tmpToId;
        _tmpToId = _cursor.getLong(_cursorIndexOfToId);
        _result.setToId(_tmpToId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        _result.setFromId(_tmpFromId);
        final String _tmpFromName;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        _result.setFromName(_tmpFromName);
        final String _tmpFromIdType;
        if (_cursor.isNull(_cursorIndexOfFromIdType)) {
          _tmpFromIdType = null;
        } else {
          _tmpFromIdType = _cursor.getString(_cursorIndexOfFromIdType);
        }
        _result.setFromIdType(_tmpFromIdType);
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        _result.setToName(_tmpToName);
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _result.setTrackingId(_tmpTrackingId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
      } else {
        // Null when no chat satisfies all three conditions.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Chat> get(final List<Long> chatIds) {
    // Same dynamic IN pattern as getFromDriverTo but with no leading argument, so the ids fill
    // positions 1 to n. A duplicate id in the list adds a placeholder yet still returns its row
    // once, because IN tests membership.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Chat WHERE Chat.chat_id in (");
    final int _inputSize = chatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY Chat.updated_at DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, one bind per placeholder.
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding follows list order, matching the placeholder order appended above.
    int _argIndex = 1;
    for (Long _item : chatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex += 1;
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
      // Rows arrive ordered by updated_at descending, not in the order of the ids passed in.
      final List<Chat> _result = new ArrayList<Chat>(_cursor.getCount());
      // Ids with no matching row are skipped, so the result can be shorter than the input list.
      while(_cursor.moveToNext()) {
        final Chat _item_1;
        _item_1 = new Chat();
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
        final long _tmpToId;
        _tmpToId = _cursor.getLong(_cursorIndexOfToId);
        _item_1.setToId(_tmpToId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        _item_1.setFromId(_tmpFromId);
        final String _tmpFromName;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        _item_1.setFromName(_tmpFromName);
        final String _tmpFromIdType;
        if (_cursor.isNull(_cursorIndexOfFromIdType)) {
          _tmpFromIdType = null;
        } else {
          _tmpFromIdType = _cursor.getString(_cursorIndexOfFromIdType);
        }
        _item_1.setFromIdType(_tmpFromIdType);
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        _item_1.setToName(_tmpToName);
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _item_1.setTrackingId(_tmpTrackingId);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _item_1.setUnreadCount(_tmpUnreadCount);
        _result.add(_item_1);
      }
      // Possibly empty, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no field here needs a type converter; every column is read and
   * written as a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
