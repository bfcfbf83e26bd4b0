/*
 * Maps ParcelGroupTrackingId rows, each a pair of nullable strings (a tracking id and a parcel
 * group id), to and from SQLite through Room. Each write runs in its own transaction on __db. The
 * transaction commits only when setTransactionSuccessful is reached, so a thrown exception rolls
 * it back. Inserts share one reusable insertion adapter, and the full-table delete reuses a shared
 * statement. The filtered delete and both reads build a fresh statement on each call, and every
 * method first asserts it is not inside a suspending transaction.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import android.database.Cursor;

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

import weldadex.swiftninja.core.mvvm.domain.model.ParcelGroupTrackingId;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ParcelGroupTrackingIdDao_Impl implements ParcelGroupTrackingIdDao {
  private final RoomDatabase __db;

  // Binds tracking_id to placeholder 1 and parcel_group_id to placeholder 2. Because of OR
  // REPLACE, a row that clashes with an existing key or unique constraint replaces the old row
  // instead of failing.
  private final EntityInsertionAdapter<ParcelGroupTrackingId> __insertionAdapterOfParcelGroupTrackingId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ParcelGroupTrackingIdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParcelGroupTrackingId = new EntityInsertionAdapter<ParcelGroupTrackingId>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ParcelGroupTrackingId` (`tracking_id`,`parcel_group_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParcelGroupTrackingId value) {
        // Only non-null values reach bindString; a Java null is sent through bindNull, so the
        // column stores SQL NULL.
        if (value.getTrackingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrackingId());
        }
        if (value.getParcelGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParcelGroupId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ParcelGroupTrackingId";
        return _query;
      }
    };
  }

  // Returns an empty list because both columns are plain strings and need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ParcelGroupTrackingId trackingId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParcelGroupTrackingId.insert(trackingId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ParcelGroupTrackingId> trackingId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so if any row fails, none of the rows
      // are kept.
      __insertionAdapterOfParcelGroupTrackingId.insert(trackingId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed from the shared holder and handed back in finally, after the
    // transaction has ended, so later calls can reuse it.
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
  public void deleteAllByParcelGroupIds(final List<String> parcelGroupIds) {
    __db.assertNotSuspendingTransaction();
    // Adds one placeholder per id. For example, three ids give "... IN (?,?,?)", and the ids are
    // bound in list order at indexes 1 to 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ParcelGroupTrackingId WHERE parcel_group_id IN (");
    final int _inputSize = parcelGroupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : parcelGroupIds) {
      // A null id is bound as NULL. Under SQL comparison NULL never equals any value, so that
      // entry removes no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ParcelGroupTrackingId> getAll() {
    final String _sql = "SELECT * FROM ParcelGroupTrackingId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop. A missing column throws
      // instead of silently reading the wrong field.
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfParcelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_group_id");
      // Capacity is the cursor's row count, so the list never resizes. An empty table yields an
      // empty list, never null.
      final List<ParcelGroupTrackingId> _result = new ArrayList<ParcelGroupTrackingId>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParcelGroupTrackingId _item;
        _item = new ParcelGroupTrackingId();
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _item.setTrackingId(_tmpTrackingId);
        final String _tmpParcelGroupId;
        if (_cursor.isNull(_cursorIndexOfParcelGroupId)) {
          _tmpParcelGroupId = null;
        } else {
          _tmpParcelGroupId = _cursor.getString(_cursorIndexOfParcelGroupId);
        }
        _item.setParcelGroupId(_tmpParcelGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ParcelGroupTrackingId> getAllByParcelGroup(final String parcelGroupId) {
    final String _sql = "SELECT * FROM ParcelGroupTrackingId WHERE parcel_group_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null argument the clause becomes parcel_group_id = NULL, which matches no row. The
    // result is therefore empty, even for rows whose group id is stored as NULL.
    if (parcelGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parcelGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfParcelGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_group_id");
      final List<ParcelGroupTrackingId> _result = new ArrayList<ParcelGroupTrackingId>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParcelGroupTrackingId _item;
        _item = new ParcelGroupTrackingId();
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _item.setTrackingId(_tmpTrackingId);
        final String _tmpParcelGroupId;
        if (_cursor.isNull(_cursorIndexOfParcelGroupId)) {
          _tmpParcelGroupId = null;
        } else {
          _tmpParcelGroupId = _cursor.getString(_cursorIndexOfParcelGroupId);
        }
        _item.setParcelGroupId(_tmpParcelGroupId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
