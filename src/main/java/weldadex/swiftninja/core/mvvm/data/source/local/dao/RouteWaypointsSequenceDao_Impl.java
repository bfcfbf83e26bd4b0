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
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.annotation.processing.Generated;
import weldadex.swiftninja.core.mvvm.domain.model.RouteWaypointsSequence;
import weldadex.swiftninja.core.mvvm.domain.model.converters.WaypointSequenceTypeConverter;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteWaypointsSequenceDao_Impl implements RouteWaypointsSequenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RouteWaypointsSequence> __insertionAdapterOfRouteWaypointsSequence;

  private final EntityDeletionOrUpdateAdapter<RouteWaypointsSequence> __deletionAdapterOfRouteWaypointsSequence;

  private final EntityDeletionOrUpdateAdapter<RouteWaypointsSequence> __updateAdapterOfRouteWaypointsSequence;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRouteId;

  public RouteWaypointsSequenceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteWaypointsSequence = new EntityInsertionAdapter<RouteWaypointsSequence>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RouteWaypointsSequence` (`id`,`route_id`,`waypoints`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteWaypointsSequence entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRouteId());
        final String _tmp = WaypointSequenceTypeConverter.INSTANCE.toString(entity.getWaypoints());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRouteWaypointsSequence = new EntityDeletionOrUpdateAdapter<RouteWaypointsSequence>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `RouteWaypointsSequence` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteWaypointsSequence entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRouteWaypointsSequence = new EntityDeletionOrUpdateAdapter<RouteWaypointsSequence>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `RouteWaypointsSequence` SET `id` = ?,`route_id` = ?,`waypoints` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteWaypointsSequence entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRouteId());
        final String _tmp = WaypointSequenceTypeConverter.INSTANCE.toString(entity.getWaypoints());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RouteWaypointsSequence";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRouteId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RouteWaypointsSequence WHERE route_id =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RouteWaypointsSequence data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRouteWaypointsSequence.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final RouteWaypointsSequence... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRouteWaypointsSequence.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RouteWaypointsSequence data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRouteWaypointsSequence.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RouteWaypointsSequence data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRouteWaypointsSequence.handle(data);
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
  public void deleteByRouteId(final long routeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRouteId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, routeId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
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
      final List<RouteWaypointsSequence> _result = new ArrayList<RouteWaypointsSequence>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteWaypointsSequence _item;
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
        _tmpWaypoints = WaypointSequenceTypeConverter.INSTANCE.toWaypointSequence(_tmp);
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
      if (_cursor.moveToFirst()) {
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
        _tmpWaypoints = WaypointSequenceTypeConverter.INSTANCE.toWaypointSequence(_tmp);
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
      if (_cursor.moveToFirst()) {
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
        _tmpWaypoints = WaypointSequenceTypeConverter.INSTANCE.toWaypointSequence(_tmp);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
