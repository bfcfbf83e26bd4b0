/*
 * Writes, deletes and reads rows of the Survey table through Room. The constructor prepares an
 * insert adapter and two reusable delete statements on one RoomDatabase. Each write method runs
 * its statement inside a transaction that commits only if setTransactionSuccessful is reached
 * before endTransaction. getAll opens a cursor, resolves column positions by name and maps each
 * row into a new Survey, turning SQL NULL into Java null and the integer dismissible column into a
 * boolean.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Survey;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyDao_Impl implements SurveyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Survey> __insertionAdapterOfSurvey;

  // Shared statements are compiled for reuse across calls, so each acquire must be matched by a
  // release before the next caller can take the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSurveyById;

  public SurveyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurvey = new EntityInsertionAdapter<Survey>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row with the same id instead of failing, so insertAll
        // also updates existing surveys. The placeholder order must match the 1-based indexes used
        // in bind.
        return "INSERT OR REPLACE INTO `Survey` (`id`,`trigger_point`,`title`,`message`,`button`,`web_link`,`dismissible`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Survey value) {
        statement.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL rather than passed to bindString, so getAll
        // can read it back as null.
        if (value.getTriggerPoint() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTriggerPoint());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMessage());
        }
        if (value.getButton() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getButton());
        }
        if (value.getWebLink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getWebLink());
        }
        final int _tmp;
        // SQLite has no boolean type, so dismissible is stored as 1 for true and 0 for false, and
        // getAll reverses this with a non-zero test.
        _tmp = value.getDismissible() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Survey";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSurveyById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Survey WHERE `id` = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Survey> surveys) {
    // This is Room's check that a blocking DAO call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any row throws, endTransaction rolls all of
      // them back. An empty list writes nothing.
      __insertionAdapterOfSurvey.insert(surveys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released after endTransaction, in the finally block, so it is returned even
    // if the delete throws.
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
  public void deleteSurveyById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSurveyById.acquire();
    int _argIndex = 1;
    // An id with no matching row deletes nothing, and the transaction still commits.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSurveyById.release(_stmt);
    }
  }

  @Override
  public List<Survey> getAll() {
    final String _sql = "SELECT * FROM Survey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks Room not to copy the cursor into memory, and the null argument means
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if the
      // table lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTriggerPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_point");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "button");
      final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link");
      final int _cursorIndexOfDismissible = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissible");
      // An empty table gives an empty list, never null. Capacity is preset to the row count.
      final List<Survey> _result = new ArrayList<Survey>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Survey _item;
        _item = new Survey();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTriggerPoint;
        if (_cursor.isNull(_cursorIndexOfTriggerPoint)) {
          _tmpTriggerPoint = null;
        } else {
          _tmpTriggerPoint = _cursor.getString(_cursorIndexOfTriggerPoint);
        }
        _item.setTriggerPoint(_tmpTriggerPoint);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final String _tmpButton;
        if (_cursor.isNull(_cursorIndexOfButton)) {
          _tmpButton = null;
        } else {
          _tmpButton = _cursor.getString(_cursorIndexOfButton);
        }
        _item.setButton(_tmpButton);
        final String _tmpWebLink;
        if (_cursor.isNull(_cursorIndexOfWebLink)) {
          _tmpWebLink = null;
        } else {
          _tmpWebLink = _cursor.getString(_cursorIndexOfWebLink);
        }
        _item.setWebLink(_tmpWebLink);
        final boolean _tmpDismissible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDismissible);
        // Any non-zero value reads as true, so 1 becomes true and 0 becomes false.
        _tmpDismissible = _tmp != 0;
        _item.setDismissible(_tmpDismissible);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps directly to a long, string or integer without a
  // type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
