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
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import weldadex.swiftninja.core.mvvm.domain.model.RouteSetting;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteSettingDao_Impl implements RouteSettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RouteSetting> __insertionAdapterOfRouteSetting;

  private final EntityDeletionOrUpdateAdapter<RouteSetting> __deletionAdapterOfRouteSetting;

  private final EntityDeletionOrUpdateAdapter<RouteSetting> __updateAdapterOfRouteSetting;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RouteSettingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteSetting = new EntityInsertionAdapter<RouteSetting>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RouteSetting` (`route_id`,`route_date`,`customer_notified_at`,`vehicle_number`,`accessed_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteSetting entity) {
        statement.bindLong(1, entity.getRouteId());
        statement.bindLong(2, entity.getRouteDate());
        if (entity.getCustomerNotifiedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCustomerNotifiedAt());
        }
        if (entity.getVehicleNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVehicleNumber());
        }
        if (entity.getAccessedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAccessedAt());
        }
      }
    };
    this.__deletionAdapterOfRouteSetting = new EntityDeletionOrUpdateAdapter<RouteSetting>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `RouteSetting` WHERE `route_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteSetting entity) {
        statement.bindLong(1, entity.getRouteId());
      }
    };
    this.__updateAdapterOfRouteSetting = new EntityDeletionOrUpdateAdapter<RouteSetting>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `RouteSetting` SET `route_id` = ?,`route_date` = ?,`customer_notified_at` = ?,`vehicle_number` = ?,`accessed_at` = ? WHERE `route_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RouteSetting entity) {
        statement.bindLong(1, entity.getRouteId());
        statement.bindLong(2, entity.getRouteDate());
        if (entity.getCustomerNotifiedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCustomerNotifiedAt());
        }
        if (entity.getVehicleNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVehicleNumber());
        }
        if (entity.getAccessedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAccessedAt());
        }
        statement.bindLong(6, entity.getRouteId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RouteSetting";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RouteSetting data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRouteSetting.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RouteSetting data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRouteSetting.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RouteSetting data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRouteSetting.handle(data);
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
  public List<RouteSetting> getAll() {
    final String _sql = "SELECT * FROM RouteSetting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfRouteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "route_date");
      final int _cursorIndexOfCustomerNotifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_notified_at");
      final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
      final int _cursorIndexOfAccessedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "accessed_at");
      final List<RouteSetting> _result = new ArrayList<RouteSetting>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RouteSetting _item;
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final long _tmpRouteDate;
        _tmpRouteDate = _cursor.getLong(_cursorIndexOfRouteDate);
        final Long _tmpCustomerNotifiedAt;
        if (_cursor.isNull(_cursorIndexOfCustomerNotifiedAt)) {
          _tmpCustomerNotifiedAt = null;
        } else {
          _tmpCustomerNotifiedAt = _cursor.getLong(_cursorIndexOfCustomerNotifiedAt);
        }
        final String _tmpVehicleNumber;
        if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
          _tmpVehicleNumber = null;
        } else {
          _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
        }
        final Long _tmpAccessedAt;
        if (_cursor.isNull(_cursorIndexOfAccessedAt)) {
          _tmpAccessedAt = null;
        } else {
          _tmpAccessedAt = _cursor.getLong(_cursorIndexOfAccessedAt);
        }
        _item = new RouteSetting(_tmpRouteId,_tmpRouteDate,_tmpCustomerNotifiedAt,_tmpVehicleNumber,_tmpAccessedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RouteSetting getByRouteId(final long routeId) {
    final String _sql = "SELECT * FROM RouteSetting WHERE route_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfRouteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "route_date");
      final int _cursorIndexOfCustomerNotifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_notified_at");
      final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
      final int _cursorIndexOfAccessedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "accessed_at");
      final RouteSetting _result;
      if (_cursor.moveToFirst()) {
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final long _tmpRouteDate;
        _tmpRouteDate = _cursor.getLong(_cursorIndexOfRouteDate);
        final Long _tmpCustomerNotifiedAt;
        if (_cursor.isNull(_cursorIndexOfCustomerNotifiedAt)) {
          _tmpCustomerNotifiedAt = null;
        } else {
          _tmpCustomerNotifiedAt = _cursor.getLong(_cursorIndexOfCustomerNotifiedAt);
        }
        final String _tmpVehicleNumber;
        if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
          _tmpVehicleNumber = null;
        } else {
          _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
        }
        final Long _tmpAccessedAt;
        if (_cursor.isNull(_cursorIndexOfAccessedAt)) {
          _tmpAccessedAt = null;
        } else {
          _tmpAccessedAt = _cursor.getLong(_cursorIndexOfAccessedAt);
        }
        _result = new RouteSetting(_tmpRouteId,_tmpRouteDate,_tmpCustomerNotifiedAt,_tmpVehicleNumber,_tmpAccessedAt);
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
