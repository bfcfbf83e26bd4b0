/*
 * Keeps DriverInfo rows in Room with read, insert-or-replace, update-by-id and delete-all
 * operations on one table. The insertion and update adapters bind the same five columns in the
 * same order, and the update binds the id again as its WHERE argument. The delete statement is
 * compiled once and borrowed per call. get returns only the first row of an unfiltered SELECT, or
 * null when the table is empty. Each operation asserts it is not in a suspending transaction, and
 * writes run in their own transactions.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.DriverInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DriverInfoDao_Impl implements DriverInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DriverInfo> __insertionAdapterOfDriverInfo;

  private final EntityDeletionOrUpdateAdapter<DriverInfo> __updateAdapterOfDriverInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DriverInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDriverInfo = new EntityInsertionAdapter<DriverInfo>(__db) {
      @Override
      public String createQuery() {
        // Unlike the prediction insert there is no nullif here, so the id is stored exactly as
        // given, including 0, and OR REPLACE overwrites any row with the same id.
        return "INSERT OR REPLACE INTO `DriverInfo` (`id`,`lsp_user_id`,`lsp_user_key`,`lsp_user_mobile`,`lsp_user_status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DriverInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getLspUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLspUserId());
        }
        if (value.getLspUserKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLspUserKey());
        }
        if (value.getLspUserMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLspUserMobile());
        }
        if (value.getLspUserStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLspUserStatus());
        }
      }
    };
    this.__updateAdapterOfDriverInfo = new EntityDeletionOrUpdateAdapter<DriverInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint conflict; when no row has the given id,
        // nothing is changed.
        return "UPDATE OR ABORT `DriverInfo` SET `id` = ?,`lsp_user_id` = ?,`lsp_user_key` = ?,`lsp_user_mobile` = ?,`lsp_user_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DriverInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getLspUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLspUserId());
        }
        if (value.getLspUserKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLspUserKey());
        }
        if (value.getLspUserMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLspUserMobile());
        }
        if (value.getLspUserStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLspUserStatus());
        }
        // Position 6 is the WHERE id; because position 1 sets id to the same value, an update
        // never moves a row to a different key.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every driver row is removed.
        final String _query = "DELETE FROM DriverInfo";
        return _query;
      }
    };
  }

  // All columns are a long or Strings, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The delete takes no arguments, so the borrowed statement is executed without binding
    // anything.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs inside the transaction begun above; if it throws, endTransaction rolls it back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DriverInfo get() {
    final String _sql = "SELECT * FROM DriverInfo";
    // Zero arguments, since the SELECT has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLspUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "lsp_user_id");
      final int _cursorIndexOfLspUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lsp_user_key");
      final int _cursorIndexOfLspUserMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "lsp_user_mobile");
      final int _cursorIndexOfLspUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lsp_user_status");
      final DriverInfo _result;
      // Only the first row is mapped; with several rows and no ORDER BY, which one comes first is
      // not defined by SQL.
      if(_cursor.moveToFirst()) {
        _result = new DriverInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpLspUserId;
        if (_cursor.isNull(_cursorIndexOfLspUserId)) {
          _tmpLspUserId = null;
        } else {
          _tmpLspUserId = _cursor.getString(_cursorIndexOfLspUserId);
        }
        _result.setLspUserId(_tmpLspUserId);
        final String _tmpLspUserKey;
        if (_cursor.isNull(_cursorIndexOfLspUserKey)) {
          _tmpLspUserKey = null;
        } else {
          _tmpLspUserKey = _cursor.getString(_cursorIndexOfLspUserKey);
        }
        _result.setLspUserKey(_tmpLspUserKey);
        final String _tmpLspUserMobile;
        if (_cursor.isNull(_cursorIndexOfLspUserMobile)) {
          _tmpLspUserMobile = null;
        } else {
          _tmpLspUserMobile = _cursor.getString(_cursorIndexOfLspUserMobile);
        }
        _result.setLspUserMobile(_tmpLspUserMobile);
        final String _tmpLspUserStatus;
        if (_cursor.isNull(_cursorIndexOfLspUserStatus)) {
          _tmpLspUserStatus = null;
        } else {
          _tmpLspUserStatus = _cursor.getString(_cursorIndexOfLspUserStatus);
        }
        _result.setLspUserStatus(_tmpLspUserStatus);
      } else {
        // An empty table yields null, so callers must handle a missing driver.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final DriverInfo model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces any existing row with the same id instead of failing on the key conflict.
      __insertionAdapterOfDriverInfo.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DriverInfo model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model, runs the UPDATE matched on its id and discards the affected row
      // count, so updating a missing id silently does nothing.
      __updateAdapterOfDriverInfo.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
