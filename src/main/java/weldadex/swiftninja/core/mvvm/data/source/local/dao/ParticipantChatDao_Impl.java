/*
 * Stores and reads ParticipantChat rows in an SQLite table through Room, using the columns
 * participant_chat_id, chat_id, from_id, from_name, from_id_type and id. Writes are limited to an
 * insert-or-replace adapter and one shared statement that empties the table, each run in its own
 * transaction that commits only if no exception escapes. Reads come in four shapes: one row by
 * participant_chat_id, a set of ids through a variable-length IN list, all rows of one chat, and
 * the whole table. Each read borrows a pooled query, maps every cursor row to a new object through
 * its setters, and closes the cursor and returns the query in a finally block.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import weldadex.swiftninja.core.mvvm.domain.model.ParticipantChat;

public final class ParticipantChatDao_Impl implements ParticipantChatDao {
  /**
   * Connection owner that the insertion adapter and the shared delete statement are bound to; each
   * method runs its transaction through it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert; its bind order must match the six-column list in its query.
   */
  private final EntityInsertionAdapter<ParticipantChat> __insertionAdapterOfParticipantChat;

  /**
   * One compiled DELETE reused across deleteAll calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ParticipantChatDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParticipantChat = new EntityInsertionAdapter<ParticipantChat>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the parcel table, nullif wraps the last parameter, id, not participant_chat_id:
        // an id of 0 is written as NULL, while participant_chat_id is stored exactly as given. OR
        // REPLACE makes a row that conflicts on a unique key overwrite the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `ParticipantChat` (`participant_chat_id`,`chat_id`,`from_id`,`from_name`,`from_id_type`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ParticipantChat entity) {
        // Bound by position in the column-list order: 1 participant_chat_id, 2 chat_id, 3 from_id,
        // 4 from_name, 5 from_id_type, 6 id.
        statement.bindLong(1, entity.getParticipantChatId());
        statement.bindLong(2, entity.getChatId());
        statement.bindLong(3, entity.getFromId());
        // The two String fields are bound as SQL NULL when null; the long fields use bindLong with
        // no null check.
        if (entity.getFromName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFromName());
        }
        if (entity.getFromIdType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFromIdType());
        }
        // Bound last because the sixth placeholder is the one passed through nullif.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ParticipantChat";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ParticipantChat participantChat) {
    // Throws if called inside a suspending transaction; every database method in this class starts
    // with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction begun above, so the row commits only once
      // setTransactionSuccessful is reached; an exception leaves it rolled back by endTransaction.
      __insertionAdapterOfParticipantChat.insert(participantChat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears every row; an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ParticipantChat get(final long participantChatId) {
    final String _sql = "SELECT * FROM ParticipantChat WHERE participant_chat_id = ?";
    // Borrows a pooled query with one bind slot for the participant id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, participantChatId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once; a missing column throws here instead of reading
      // the wrong data.
      final int _cursorIndexOfParticipantChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_chat_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
      final int _cursorIndexOfFromIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ParticipantChat _result;
      // Only the first row is read; if the query matches nothing, the method returns null, so
      // callers must check for null.
      if (_cursor.moveToFirst()) {
        _result = new ParticipantChat();
        final long _tmpParticipantChatId;
        _tmpParticipantChatId = _cursor.getLong(_cursorIndexOfParticipantChatId);
        _result.setParticipantChatId(_tmpParticipantChatId);
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        _result.setChatId(_tmpChatId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        _result.setFromId(_tmpFromId);
        final String _tmpFromName;
        // String columns keep SQL NULL as Java null; the long columns are read without a null
        // check.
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
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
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
  public List<ParticipantChat> get(final Set<Long> participantChatIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at run time with one placeholder per set element: a set {3, 8} gives IN
    // (?,?).
    _stringBuilder.append("SELECT * FROM ParticipantChat WHERE participant_chat_id IN (");
    final int _inputSize = participantChatIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query needs exactly as many bind slots as placeholders, and the query has no
    // fixed parameters, so the count is just the set size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the set's iteration order, which only decides which slot each id fills,
    // since IN ignores order. A null element becomes NULL and matches no row; an empty set gives
    // IN (), which SQLite accepts and which matches nothing.
    for (Long _item : participantChatIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParticipantChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_chat_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
      final int _cursorIndexOfFromIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Rows come back in SQLite's order, not the set's, and an id with no row is simply absent,
      // so the list can be shorter than the set.
      final List<ParticipantChat> _result = new ArrayList<ParticipantChat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ParticipantChat _item_1;
        _item_1 = new ParticipantChat();
        final long _tmpParticipantChatId;
        _tmpParticipantChatId = _cursor.getLong(_cursorIndexOfParticipantChatId);
        _item_1.setParticipantChatId(_tmpParticipantChatId);
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        _item_1.setChatId(_tmpChatId);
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
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ParticipantChat> getChatParticipantsByChatId(final long chatId) {
    // ParticipantChat.* yields the same six columns as SELECT *, so the same mapping applies; a
    // chat with no participants gives an empty list.
    final String _sql = "SELECT ParticipantChat.* FROM ParticipantChat WHERE ParticipantChat.chat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParticipantChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_chat_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
      final int _cursorIndexOfFromIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the row count, so an empty result is an empty list, never null.
      final List<ParticipantChat> _result = new ArrayList<ParticipantChat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ParticipantChat _item;
        _item = new ParticipantChat();
        final long _tmpParticipantChatId;
        _tmpParticipantChatId = _cursor.getLong(_cursorIndexOfParticipantChatId);
        _item.setParticipantChatId(_tmpParticipantChatId);
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        _item.setFromId(_tmpFromId);
        final String _tmpFromName;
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
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor close and query release run in finally so both happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ParticipantChat> getAll() {
    // No filter and no ORDER BY: the whole table comes back in SQLite's own order.
    final String _sql = "SELECT * FROM ParticipantChat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParticipantChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_chat_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_name");
      final int _cursorIndexOfFromIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ParticipantChat> _result = new ArrayList<ParticipantChat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ParticipantChat _item;
        _item = new ParticipantChat();
        final long _tmpParticipantChatId;
        _tmpParticipantChatId = _cursor.getLong(_cursorIndexOfParticipantChatId);
        _item.setParticipantChatId(_tmpParticipantChatId);
        final long _tmpChatId;
        _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
        _item.setChatId(_tmpChatId);
        final long _tmpFromId;
        _tmpFromId = _cursor.getLong(_cursorIndexOfFromId);
        _item.setFromId(_tmpFromId);
        final String _tmpFromName;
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
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converters, since every column maps directly to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
