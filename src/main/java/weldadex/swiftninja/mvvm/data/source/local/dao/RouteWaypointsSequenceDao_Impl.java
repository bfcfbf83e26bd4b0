/*
 * Persists RouteWaypointsSequence rows, each made of an id, a route_id and a Map<Integer, Long> of
 * waypoints. WaypointSequenceTypeConverter turns the map into one text column on write and back
 * into a map on read. Entity adapters build insert, delete and update statements bound from an
 * object, while two shared statements delete rows without needing one. Every write runs in its own
 * transaction and commits only if the statement completes. Every read maps cursor columns by name
 * and frees the cursor and query in a finally block.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.mvvm.domain.model.RouteWaypointsSequence;
import weldadex.swiftninja.mvvm.domain.model.converters.WaypointSequenceTypeConverter;

@SuppressWarnings("unchecked")
public final class RouteWaypointsSequenceDao_Impl implements RouteWaypointsSequenceDao {
  private final RoomDatabase __db;

  /**
   * Insert statement whose id placeholder is wrapped in nullif, so an id of 0 is stored as NULL
   * rather than as 0.
   */
  private final EntityInsertionAdapter<RouteWaypointsSequence> __insertionAdapterOfRouteWaypointsSequence;

  /**
   * Deletes by id only; the route_id and waypoints of the passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<RouteWaypointsSequence> __deletionAdapterOfRouteWaypointsSequence;

  /**
   * Rewrites route_id and waypoints of the row with the object's id; id is bound to both SET and
   * WHERE, so it never changes.
   */
  private final EntityDeletionOrUpdateAdapter<RouteWaypointsSequence> __updateAdapterOfRouteWaypointsSequence;

  /**
   * Compiled once and reused across calls through acquire and release, instead of being prepared
   * on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Removes every row whose route_id matches, however many there are, unlike getByRouteId, which
   * reads only one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRouteId;

  public RouteWaypointsSequenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteWaypointsSequence = new EntityInsertionAdapter<RouteWaypointsSequence>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. When id is an integer primary key, SQLite then
        // assigns a fresh rowid, so an object built with id 0 gets a new row. A nonzero id instead
        // replaces any row that already holds it.
        return "INSERT OR REPLACE INTO `RouteWaypointsSequence` (`id`,`route_id`,`waypoints`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteWaypointsSequence value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRouteId());
        // The map is flattened to text here; a null result is bound as SQL NULL, because
        // bindString rejects null.
        final String _tmp = WaypointSequenceTypeConverter.toString(value.getWaypoints());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRouteWaypointsSequence = new EntityDeletionOrUpdateAdapter<RouteWaypointsSequence>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RouteWaypointsSequence` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteWaypointsSequence value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRouteWaypointsSequence = new EntityDeletionOrUpdateAdapter<RouteWaypointsSequence>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `RouteWaypointsSequence` SET `id` = ?,`route_id` = ?,`waypoints` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteWaypointsSequence value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRouteId());
        final String _tmp = WaypointSequenceTypeConverter.toString(value.getWaypoints());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // This is the WHERE key; if no row has this id, the update changes nothing and does not
        // fail.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RouteWaypointsSequence";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRouteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RouteWaypointsSequence WHERE route_id =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RouteWaypointsSequence routeWaypointsSequence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRouteWaypointsSequence.insert(routeWaypointsSequence);
      // Only a completed insert is committed; on an exception, endTransaction in finally rolls it
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final RouteWaypointsSequence... routeWaypointsSequenceList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes through one transaction, so if any row throws, every row already
      // inserted is rolled back; an empty array writes nothing.
      __insertionAdapterOfRouteWaypointsSequence.insert(routeWaypointsSequenceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RouteWaypointsSequence routeWaypointsSequence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRouteWaypointsSequence.handle(routeWaypointsSequence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RouteWaypointsSequence routeWaypointsSequence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRouteWaypointsSequence.handle(routeWaypointsSequence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, inside finally,
    // so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table; the affected-row count returned here is discarded.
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
    // Each call binds its own route_id to the shared statement before running it.
    _stmt.bindLong(_argIndex, routeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRouteId.release(_stmt);
    }
  }

  @Override
  public List<RouteWaypointsSequence> getAll() {
    final String _sql = "SELECT * FROM RouteWaypointsSequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypoints = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoints");
      // Presized to the row count; an empty table yields an empty list.
      final List<RouteWaypointsSequence> _result = new ArrayList<RouteWaypointsSequence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RouteWaypointsSequence _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final Map<Integer, Long> _tmpWaypoints;
        final String _tmp;
        // A NULL waypoints column reaches the converter as a null string, and the map it gets back
        // then depends on the converter.
        if (_cursor.isNull(_cursorIndexOfWaypoints)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWaypoints);
        }
        _tmpWaypoints = WaypointSequenceTypeConverter.toWaypointSequence(_tmp);
        _item = new RouteWaypointsSequence(_tmpId,_tmpRouteId,_tmpWaypoints);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RouteWaypointsSequence getById(final long id) {
    final String _sql = "SELECT * FROM RouteWaypointsSequence WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypoints = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoints");
      final RouteWaypointsSequence _result;
      // Only the first row is read; when no row has this id, the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final Map<Integer, Long> _tmpWaypoints;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfWaypoints)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWaypoints);
        }
        _tmpWaypoints = WaypointSequenceTypeConverter.toWaypointSequence(_tmp);
        _result = new RouteWaypointsSequence(_tmpId,_tmpRouteId,_tmpWaypoints);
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
  public RouteWaypointsSequence getByRouteId(final long routeId) {
    final String _sql = "SELECT * FROM RouteWaypointsSequence WHERE route_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypoints = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoints");
      final RouteWaypointsSequence _result;
      // The query has no ORDER BY, so when several rows share route_id, which one comes first is
      // not chosen here; when none match, the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final Map<Integer, Long> _tmpWaypoints;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfWaypoints)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWaypoints);
        }
        _tmpWaypoints = WaypointSequenceTypeConverter.toWaypointSequence(_tmp);
        _result = new RouteWaypointsSequence(_tmpId,_tmpRouteId,_tmpWaypoints);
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
   * Returns an immutable empty list, so callers must not add to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
