/*
 * Stores and reads RouteSetting rows through Room. Three statement adapters turn a RouteSetting
 * into bound SQL for insert, delete and update, and the two queries map cursor rows back into
 * RouteSetting objects. Each write runs inside its own transaction, and each read finds columns by
 * name, so the table's column order does not matter. All methods block the calling thread and
 * share the one RoomDatabase passed to the constructor.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.mvvm.domain.model.RouteSetting;

@SuppressWarnings("unchecked")
public final class RouteSettingDao_Impl implements RouteSettingDao {
  /**
   * Every adapter, transaction and cursor in this class goes through this one database instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes all three columns; when a row conflicts on a key, the existing row is replaced instead
   * of the insert failing.
   */
  private final EntityInsertionAdapter<RouteSetting> __insertionAdapterOfRouteSetting;

  /**
   * Deletes by route_id alone, so only that field of the passed object matters.
   */
  private final EntityDeletionOrUpdateAdapter<RouteSetting> __deletionAdapterOfRouteSetting;

  /**
   * Rewrites every column of the row whose route_id matches; route_id is bound to both SET and
   * WHERE, so the key itself stays unchanged.
   */
  private final EntityDeletionOrUpdateAdapter<RouteSetting> __updateAdapterOfRouteSetting;

  public RouteSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteSetting = new EntityInsertionAdapter<RouteSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RouteSetting` (`route_id`,`route_date`,`customer_notified_at`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteSetting value) {
        stmt.bindLong(1, value.getRouteId());
        stmt.bindLong(2, value.getRouteDate());
        // customer_notified_at is a nullable Long; a null is bound as SQL NULL, because unboxing
        // it for bindLong would throw.
        if (value.getCustomerNotifiedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCustomerNotifiedAt());
        }
      }
    };
    this.__deletionAdapterOfRouteSetting = new EntityDeletionOrUpdateAdapter<RouteSetting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RouteSetting` WHERE `route_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteSetting value) {
        stmt.bindLong(1, value.getRouteId());
      }
    };
    this.__updateAdapterOfRouteSetting = new EntityDeletionOrUpdateAdapter<RouteSetting>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `RouteSetting` SET `route_id` = ?,`route_date` = ?,`customer_notified_at` = ? WHERE `route_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteSetting value) {
        stmt.bindLong(1, value.getRouteId());
        stmt.bindLong(2, value.getRouteDate());
        if (value.getCustomerNotifiedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCustomerNotifiedAt());
        }
        // This fourth placeholder is the WHERE key; an object whose route_id matches no row
        // updates nothing and raises no error.
        stmt.bindLong(4, value.getRouteId());
      }
    };
  }

  @Override
  public void insert(final RouteSetting routeSetting) {
    // Fails fast when called from within a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRouteSetting.insert(routeSetting);
      // Without this mark, endTransaction in the finally block rolls the insert back, so an
      // exception from the adapter leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RouteSetting routeSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the delete; a route_id with no stored row simply deletes
      // nothing.
      __deletionAdapterOfRouteSetting.handle(routeSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RouteSetting routeSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRouteSetting.handle(routeSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<RouteSetting> _result = new ArrayList<RouteSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RouteSetting _item;
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final long _tmpRouteDate;
        _tmpRouteDate = _cursor.getLong(_cursorIndexOfRouteDate);
        final Long _tmpCustomerNotifiedAt;
        // getLong on a NULL column would return 0, so this check keeps a stored NULL distinct from
        // a stored 0.
        if (_cursor.isNull(_cursorIndexOfCustomerNotifiedAt)) {
          _tmpCustomerNotifiedAt = null;
        } else {
          _tmpCustomerNotifiedAt = _cursor.getLong(_cursorIndexOfCustomerNotifiedAt);
        }
        _item = new RouteSetting(_tmpRouteId,_tmpRouteDate,_tmpCustomerNotifiedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when a column lookup throws
      // because a column is missing.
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
      final RouteSetting _result;
      // Only the first row is read; when no row matches, the method returns null, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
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
        _result = new RouteSetting(_tmpRouteId,_tmpRouteDate,_tmpCustomerNotifiedAt);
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
