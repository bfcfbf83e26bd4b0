/*
 * Stores and reads AppealReason rows in a Room-managed SQLite table. The constructor prepares an
 * insert adapter and a reusable delete-all statement. insertAll and deleteAll run inside a
 * transaction on the shared database. The two read methods build a one-off query, map the cursor,
 * then close it and release the query in a finally block.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao;

import android.database.Cursor;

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

import weldadex.swiftninja.mvvm.domain.model.AppealReason;

public final class AppealReasonDao_Impl implements AppealReasonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppealReason> __insertionAdapterOfAppealReason;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppealReasonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that clashes with an existing key overwrite the stored row
    // instead of failing.
    this.__insertionAdapterOfAppealReason = new EntityInsertionAdapter<AppealReason>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppealReason` (`id`,`description`,`active`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppealReason value) {
        stmt.bindLong(1, value.getId());
        // A null description is bound as SQL NULL and is read back as null.
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false. On reading, any nonzero value
        // becomes true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    // The delete statement is compiled once and reused. Each use must pair acquire with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppealReason";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<AppealReason> items) {
    // All items are inserted in one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful, so the whole batch is rolled back. An empty list commits an empty
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppealReason.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. It therefore goes back to the pool even when the delete throws.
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
  public List<AppealReason> getAllAppealReasons() {
    final String _sql = "SELECT * FROM AppealReason";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, so the mapping does not depend on the table's
      // column order. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // Presized to the row count. An empty table yields an empty list, not null.
      final List<AppealReason> _result = new ArrayList<AppealReason>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppealReason _item;
        final long id;
        id = _cursor.getLong(_cursorIndexOfId);
        final String description;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          description = null;
        } else {
          description = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean active;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        active = _tmp != 0;
        _item = new AppealReason(id,description,active);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getAppealReasonById(long id) {
    // Returns null both when no row has this id and when the row's description is null. Callers
    // cannot tell these two cases apart.
    final String _sql = "SELECT description FROM AppealReason WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read. Index 0 is the description, since it is the sole selected
      // column.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
   * Returns an empty list because no type converters are registered for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
