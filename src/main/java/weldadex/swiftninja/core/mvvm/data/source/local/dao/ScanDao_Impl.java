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
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import weldadex.swiftninja.core.mvvm.domain.model.Scan;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanDao_Impl implements ScanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Scan> __insertionAdapterOfScan;

  private final EntityDeletionOrUpdateAdapter<Scan> __deletionAdapterOfScan;

  private final SharedSQLiteStatement __preparedStmtOfRemoveScan;

  private final SharedSQLiteStatement __preparedStmtOfClearScansByRouteIdAndScanType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScan = new EntityInsertionAdapter<Scan>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Scan` (`id`,`scan`,`scan_type`,`scan_status`,`route_id`,`waypoint_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Scan entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getScan() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getScan());
        }
        if (entity.getScanType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getScanType());
        }
        if (entity.getScanStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getScanStatus());
        }
        statement.bindLong(5, entity.getRouteId());
        statement.bindLong(6, entity.getWaypointId());
      }
    };
    this.__deletionAdapterOfScan = new EntityDeletionOrUpdateAdapter<Scan>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Scan` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Scan entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfRemoveScan = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Scan WHERE scan = ? AND scan_type = ? AND waypoint_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearScansByRouteIdAndScanType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Scan WHERE route_id = ? AND scan_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Scan";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Scan data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScan.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Scan> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScan.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Scan data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScan.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeScan(final String trackingId, final String scanType, final long waypointId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveScan.acquire();
    int _argIndex = 1;
    if (trackingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, trackingId);
    }
    _argIndex = 2;
    if (scanType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scanType);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, waypointId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveScan.release(_stmt);
    }
  }

  @Override
  public void clearScansByRouteIdAndScanType(final long routeId, final String scanType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearScansByRouteIdAndScanType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, routeId);
    _argIndex = 2;
    if (scanType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, scanType);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearScansByRouteIdAndScanType.release(_stmt);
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
  public List<Scan> getAll() {
    final String _sql = "SELECT * FROM Scan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScan = CursorUtil.getColumnIndexOrThrow(_cursor, "scan");
      final int _cursorIndexOfScanType = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_type");
      final int _cursorIndexOfScanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_status");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final List<Scan> _result = new ArrayList<Scan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Scan _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpScan;
        if (_cursor.isNull(_cursorIndexOfScan)) {
          _tmpScan = null;
        } else {
          _tmpScan = _cursor.getString(_cursorIndexOfScan);
        }
        final String _tmpScanType;
        if (_cursor.isNull(_cursorIndexOfScanType)) {
          _tmpScanType = null;
        } else {
          _tmpScanType = _cursor.getString(_cursorIndexOfScanType);
        }
        final String _tmpScanStatus;
        if (_cursor.isNull(_cursorIndexOfScanStatus)) {
          _tmpScanStatus = null;
        } else {
          _tmpScanStatus = _cursor.getString(_cursorIndexOfScanStatus);
        }
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _item = new Scan(_tmpId,_tmpScan,_tmpScanType,_tmpScanStatus,_tmpRouteId,_tmpWaypointId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Scan> restoreScan(final long routeId, final String scanType, final long waypointId) {
    final String _sql = "SELECT * FROM Scan WHERE route_id = ? AND scan_type = ? AND waypoint_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    _argIndex = 2;
    if (scanType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scanType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, waypointId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScan = CursorUtil.getColumnIndexOrThrow(_cursor, "scan");
      final int _cursorIndexOfScanType = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_type");
      final int _cursorIndexOfScanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_status");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final List<Scan> _result = new ArrayList<Scan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Scan _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpScan;
        if (_cursor.isNull(_cursorIndexOfScan)) {
          _tmpScan = null;
        } else {
          _tmpScan = _cursor.getString(_cursorIndexOfScan);
        }
        final String _tmpScanType;
        if (_cursor.isNull(_cursorIndexOfScanType)) {
          _tmpScanType = null;
        } else {
          _tmpScanType = _cursor.getString(_cursorIndexOfScanType);
        }
        final String _tmpScanStatus;
        if (_cursor.isNull(_cursorIndexOfScanStatus)) {
          _tmpScanStatus = null;
        } else {
          _tmpScanStatus = _cursor.getString(_cursorIndexOfScanStatus);
        }
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _item = new Scan(_tmpId,_tmpScan,_tmpScanType,_tmpScanStatus,_tmpRouteId,_tmpWaypointId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Scan> getScannedParcelsByWaypointIdAndScanType(final long waypointId,
      final String scanType) {
    final String _sql = "SELECT * FROM Scan WHERE scan_type = ? AND waypoint_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (scanType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scanType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, waypointId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScan = CursorUtil.getColumnIndexOrThrow(_cursor, "scan");
      final int _cursorIndexOfScanType = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_type");
      final int _cursorIndexOfScanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_status");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final List<Scan> _result = new ArrayList<Scan>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Scan _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpScan;
        if (_cursor.isNull(_cursorIndexOfScan)) {
          _tmpScan = null;
        } else {
          _tmpScan = _cursor.getString(_cursorIndexOfScan);
        }
        final String _tmpScanType;
        if (_cursor.isNull(_cursorIndexOfScanType)) {
          _tmpScanType = null;
        } else {
          _tmpScanType = _cursor.getString(_cursorIndexOfScanType);
        }
        final String _tmpScanStatus;
        if (_cursor.isNull(_cursorIndexOfScanStatus)) {
          _tmpScanStatus = null;
        } else {
          _tmpScanStatus = _cursor.getString(_cursorIndexOfScanStatus);
        }
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _item = new Scan(_tmpId,_tmpScan,_tmpScanType,_tmpScanStatus,_tmpRouteId,_tmpWaypointId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getScannedParcelsCountByWaypointId(final long waypointId) {
    final String _sql = "SELECT COUNT(id) FROM Scan WHERE waypoint_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waypointId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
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
