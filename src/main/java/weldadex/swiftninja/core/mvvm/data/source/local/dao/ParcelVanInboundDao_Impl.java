/*
 * Stores and reads ParcelVanInbound rows in an SQLite table through Room, mapping each object's
 * five fields to the columns parcel_id, waypoint_id, route_id, tracking_id and scanned_at. Writes
 * go through three entity adapters (insert-or-replace, delete by parcel_id, update by parcel_id)
 * and through two reusable shared statements (clear the table, delete one route's rows). Each
 * write runs in its own transaction, which commits only if no exception escapes. Reads borrow a
 * pooled query, walk the cursor to rebuild one object per row through its setters, and close the
 * cursor and return the query in a finally block. A variable-length IN delete removes rows by a
 * list of parcel ids.
 */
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.ParcelVanInbound;

public final class ParcelVanInboundDao_Impl implements ParcelVanInboundDao {
  /**
   * Connection owner that every adapter and shared statement below is bound to; each method begins
   * and ends its transactions through it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll; its bind order must match the column list in its query.
   */
  private final EntityInsertionAdapter<ParcelVanInbound> __insertionAdapterOfParcelVanInbound;

  private final EntityDeletionOrUpdateAdapter<ParcelVanInbound> __deletionAdapterOfParcelVanInbound;

  private final EntityDeletionOrUpdateAdapter<ParcelVanInbound> __updateAdapterOfParcelVanInbound;

  /**
   * One compiled DELETE that deleteAll acquires and releases on each call, so the same statement
   * can be reused rather than rebuilt each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRouteId;

  public ParcelVanInboundDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParcelVanInbound = new EntityInsertionAdapter<ParcelVanInbound>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound parcel id of 0 into NULL, so an object whose id is 0 is written
        // with a NULL key instead of 0. OR REPLACE makes a row that conflicts on a unique key
        // overwrite the existing row instead of failing.
        return "INSERT OR REPLACE INTO `ParcelVanInbound` (`parcel_id`,`waypoint_id`,`route_id`,`tracking_id`,`scanned_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ParcelVanInbound entity) {
        // Parameters are bound by position, so this order must match the column list in
        // createQuery: 1 parcel_id, 2 waypoint_id, 3 route_id, 4 tracking_id, 5 scanned_at.
        statement.bindLong(1, entity.getParcelId());
        statement.bindLong(2, entity.getWaypointId());
        statement.bindLong(3, entity.getRouteId());
        // The two String fields may be null and are bound as SQL NULL explicitly; the three id
        // fields go through bindLong with no null check.
        if (entity.getTrackingId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTrackingId());
        }
        if (entity.getScannedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getScannedAt());
        }
      }
    };
    this.__deletionAdapterOfParcelVanInbound = new EntityDeletionOrUpdateAdapter<ParcelVanInbound>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the parcel_id of the passed object is used, so a delete removes the row with that
        // id even if its other stored values differ.
        return "DELETE FROM `ParcelVanInbound` WHERE `parcel_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ParcelVanInbound entity) {
        statement.bindLong(1, entity.getParcelId());
      }
    };
    this.__updateAdapterOfParcelVanInbound = new EntityDeletionOrUpdateAdapter<ParcelVanInbound>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If the new values break a constraint, OR ABORT stops this statement and undoes its
        // changes. A parcel_id with no matching row updates nothing and raises no error.
        return "UPDATE OR ABORT `ParcelVanInbound` SET `parcel_id` = ?,`waypoint_id` = ?,`route_id` = ?,`tracking_id` = ?,`scanned_at` = ? WHERE `parcel_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ParcelVanInbound entity) {
        statement.bindLong(1, entity.getParcelId());
        statement.bindLong(2, entity.getWaypointId());
        statement.bindLong(3, entity.getRouteId());
        if (entity.getTrackingId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTrackingId());
        }
        if (entity.getScannedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getScannedAt());
        }
        // The sixth parameter feeds the WHERE clause with the same id bound in slot 1, so the key
        // never changes: an object with parcel id 42 rewrites only the row whose parcel_id is 42.
        statement.bindLong(6, entity.getParcelId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ParcelVanInbound";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRouteId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is the route id, bound fresh by deleteByRouteId before each run.
        final String _query = "DELETE FROM ParcelVanInbound WHERE route_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ParcelVanInbound parcelVanInbound) {
    // Throws if called inside a suspending transaction; every database method in this class starts
    // with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParcelVanInbound.insert(parcelVanInbound);
      // Marking success before endTransaction commits the row; if insert throws, this line is
      // skipped and endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final ParcelVanInbound... parcelVanInbound) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects go in within one transaction, so one failing row rolls back the whole batch;
      // an empty array inserts nothing and still commits.
      __insertionAdapterOfParcelVanInbound.insert(parcelVanInbound);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ParcelVanInbound parcelVanInbound) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle removes the row matched by this object's parcel_id; a missing row is not an error.
      __deletionAdapterOfParcelVanInbound.handle(parcelVanInbound);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ParcelVanInbound... parcelVanInbound) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element and returns the number of changed rows,
      // which is discarded here; all updates commit or roll back together.
      __updateAdapterOfParcelVanInbound.handleMultiple(parcelVanInbound);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<ParcelVanInbound> parcelVanInboundList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as update but takes a List; an empty list changes nothing and still commits.
      __updateAdapterOfParcelVanInbound.handleMultiple(parcelVanInboundList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back for reuse even when the delete throws.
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
  public void deleteByRouteId(final long routeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRouteId.acquire();
    int _argIndex = 1;
    // There is one placeholder, so the route id goes to index 1; binding happens before the
    // transaction starts.
    _stmt.bindLong(_argIndex, routeId);
    __db.beginTransaction();
    try {
      // Removes every row of the route at once; a route with no rows deletes nothing and still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRouteId.release(_stmt);
    }
  }

  @Override
  public List<ParcelVanInbound> getAll() {
    final String _sql = "SELECT * FROM ParcelVanInbound";
    // Borrows a query object from Room's pool with zero bind arguments; release in the finally
    // block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so with SELECT * the table's
      // column order does not matter; a missing column throws here.
      final int _cursorIndexOfParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scanned_at");
      // Presized to the row count; with no rows the method returns an empty list, never null.
      final List<ParcelVanInbound> _result = new ArrayList<ParcelVanInbound>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ParcelVanInbound _item;
        _item = new ParcelVanInbound();
        final long _tmpParcelId;
        // Numeric columns are read without a null check, unlike the two String columns below,
        // which keep SQL NULL as Java null.
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _item.setParcelId(_tmpParcelId);
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _item.setWaypointId(_tmpWaypointId);
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        _item.setRouteId(_tmpRouteId);
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _item.setTrackingId(_tmpTrackingId);
        final String _tmpScannedAt;
        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
          _tmpScannedAt = null;
        } else {
          _tmpScannedAt = _cursor.getString(_cursorIndexOfScannedAt);
        }
        _item.setScannedAt(_tmpScannedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query sit in finally so both happen even when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ParcelVanInbound> getByRouteId(final long routeId) {
    // No ORDER BY, so rows come back in whatever order SQLite yields; callers should not rely on
    // it.
    final String _sql = "SELECT * FROM ParcelVanInbound WHERE route_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scanned_at");
      final List<ParcelVanInbound> _result = new ArrayList<ParcelVanInbound>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ParcelVanInbound _item;
        _item = new ParcelVanInbound();
        final long _tmpParcelId;
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _item.setParcelId(_tmpParcelId);
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _item.setWaypointId(_tmpWaypointId);
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        _item.setRouteId(_tmpRouteId);
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _item.setTrackingId(_tmpTrackingId);
        final String _tmpScannedAt;
        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
          _tmpScannedAt = null;
        } else {
          _tmpScannedAt = _cursor.getString(_cursorIndexOfScannedAt);
        }
        _item.setScannedAt(_tmpScannedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ParcelVanInbound> getUnknownParcelsByRouteId(final long routeId) {
    // Narrows getByRouteId to rows whose waypoint_id is 0: for route 7, a row (route 7, waypoint
    // 0) is returned and a row (route 7, waypoint 3) is not.
    final String _sql = "SELECT * FROM ParcelVanInbound WHERE route_id = ? AND waypoint_id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfScannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "scanned_at");
      final List<ParcelVanInbound> _result = new ArrayList<ParcelVanInbound>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ParcelVanInbound _item;
        _item = new ParcelVanInbound();
        final long _tmpParcelId;
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _item.setParcelId(_tmpParcelId);
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _item.setWaypointId(_tmpWaypointId);
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        _item.setRouteId(_tmpRouteId);
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _item.setTrackingId(_tmpTrackingId);
        final String _tmpScannedAt;
        if (_cursor.isNull(_cursorIndexOfScannedAt)) {
          _tmpScannedAt = null;
        } else {
          _tmpScannedAt = _cursor.getString(_cursorIndexOfScannedAt);
        }
        _item.setScannedAt(_tmpScannedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeLocallyVanInboundedParcelByIds(final List<Long> parcelIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ParcelVanInbound WHERE parcel_id in(");
    final int _inputSize = parcelIds.size();
    // Adds one comma-separated ? per list element: three ids give in(?,?,?). An empty list gives
    // in(), which SQLite accepts and which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the placeholder count depends on the list size, unlike the
    // shared statements built in the constructor.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : parcelIds) {
      // Binding follows list order from index 1: [5, 9, 12] binds 5, 9, 12 to slots 1 to 3. A null
      // element is bound as NULL, which never matches under IN.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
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

  /**
   * Reports no type converters, since every column maps directly to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
