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
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import weldadex.swiftninja.core.mvvm.domain.model.Route;
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import weldadex.swiftninja.core.mvvm.domain.model.converters.WaypointTypeConverter;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteDao_Impl implements RouteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

  private final EntityDeletionOrUpdateAdapter<Route> __deletionAdapterOfRoute;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RouteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Route` (`id`,`date`,`route_started_at`,`sequenced_at`,`route_password`,`waypoints`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Route entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDate());
        if (entity.getRouteStartedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRouteStartedAt());
        }
        if (entity.getSequencedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSequencedAt());
        }
        if (entity.getRoutePassword() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRoutePassword());
        }
        final String _tmp = WaypointTypeConverter.toString(entity.getWaypoints());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Route` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Route entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Route";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Route data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoute.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Route... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoute.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Route data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoute.handle(data);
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
  public List<Route> getAll() {
    final String _sql = "SELECT * FROM Route ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRouteStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "route_started_at");
      final int _cursorIndexOfSequencedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenced_at");
      final int _cursorIndexOfRoutePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "route_password");
      final int _cursorIndexOfWaypoints = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoints");
      final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Route _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final Long _tmpRouteStartedAt;
        if (_cursor.isNull(_cursorIndexOfRouteStartedAt)) {
          _tmpRouteStartedAt = null;
        } else {
          _tmpRouteStartedAt = _cursor.getLong(_cursorIndexOfRouteStartedAt);
        }
        final String _tmpSequencedAt;
        if (_cursor.isNull(_cursorIndexOfSequencedAt)) {
          _tmpSequencedAt = null;
        } else {
          _tmpSequencedAt = _cursor.getString(_cursorIndexOfSequencedAt);
        }
        final String _tmpRoutePassword;
        if (_cursor.isNull(_cursorIndexOfRoutePassword)) {
          _tmpRoutePassword = null;
        } else {
          _tmpRoutePassword = _cursor.getString(_cursorIndexOfRoutePassword);
        }
        final List<Waypoint> _tmpWaypoints;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfWaypoints)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWaypoints);
        }
        _tmpWaypoints = WaypointTypeConverter.toWaypoint(_tmp);
        _item = new Route(_tmpId,_tmpDate,_tmpRouteStartedAt,_tmpSequencedAt,_tmpRoutePassword,_tmpWaypoints);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Route getRouteById(final long id) {
    final String _sql = "SELECT * FROM Route WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRouteStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "route_started_at");
      final int _cursorIndexOfSequencedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenced_at");
      final int _cursorIndexOfRoutePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "route_password");
      final int _cursorIndexOfWaypoints = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoints");
      final Route _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final Long _tmpRouteStartedAt;
        if (_cursor.isNull(_cursorIndexOfRouteStartedAt)) {
          _tmpRouteStartedAt = null;
        } else {
          _tmpRouteStartedAt = _cursor.getLong(_cursorIndexOfRouteStartedAt);
        }
        final String _tmpSequencedAt;
        if (_cursor.isNull(_cursorIndexOfSequencedAt)) {
          _tmpSequencedAt = null;
        } else {
          _tmpSequencedAt = _cursor.getString(_cursorIndexOfSequencedAt);
        }
        final String _tmpRoutePassword;
        if (_cursor.isNull(_cursorIndexOfRoutePassword)) {
          _tmpRoutePassword = null;
        } else {
          _tmpRoutePassword = _cursor.getString(_cursorIndexOfRoutePassword);
        }
        final List<Waypoint> _tmpWaypoints;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfWaypoints)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWaypoints);
        }
        _tmpWaypoints = WaypointTypeConverter.toWaypoint(_tmp);
        _result = new Route(_tmpId,_tmpDate,_tmpRouteStartedAt,_tmpSequencedAt,_tmpRoutePassword,_tmpWaypoints);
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
  public List<Route> getRouteSinceDate(final long startDateInSeconds) {
    final String _sql = "SELECT * FROM Route WHERE date >= ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDateInSeconds);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRouteStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "route_started_at");
      final int _cursorIndexOfSequencedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenced_at");
      final int _cursorIndexOfRoutePassword = CursorUtil.getColumnIndexOrThrow(_cursor, "route_password");
      final int _cursorIndexOfWaypoints = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoints");
      final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Route _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final Long _tmpRouteStartedAt;
        if (_cursor.isNull(_cursorIndexOfRouteStartedAt)) {
          _tmpRouteStartedAt = null;
        } else {
          _tmpRouteStartedAt = _cursor.getLong(_cursorIndexOfRouteStartedAt);
        }
        final String _tmpSequencedAt;
        if (_cursor.isNull(_cursorIndexOfSequencedAt)) {
          _tmpSequencedAt = null;
        } else {
          _tmpSequencedAt = _cursor.getString(_cursorIndexOfSequencedAt);
        }
        final String _tmpRoutePassword;
        if (_cursor.isNull(_cursorIndexOfRoutePassword)) {
          _tmpRoutePassword = null;
        } else {
          _tmpRoutePassword = _cursor.getString(_cursorIndexOfRoutePassword);
        }
        final List<Waypoint> _tmpWaypoints;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfWaypoints)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfWaypoints);
        }
        _tmpWaypoints = WaypointTypeConverter.toWaypoint(_tmp);
        _item = new Route(_tmpId,_tmpDate,_tmpRouteStartedAt,_tmpSequencedAt,_tmpRoutePassword,_tmpWaypoints);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Route WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
