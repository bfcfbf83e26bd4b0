/*
 * Writes, deletes and reads WaypointSessionData rows, keyed by the waypoint_id column, through
 * Room. The constructor prepares four statement holders on one RoomDatabase: an insert-or-replace
 * adapter, a delete adapter and an update adapter matched on waypoint_id, and a shared delete-all
 * statement. Each write method runs one of them in its own transaction, which commits only when
 * setTransactionSuccessful is reached. The three query methods bind their arguments into a
 * RoomSQLiteQuery, open a cursor and map rows back into WaypointSessionData. Every column except
 * waypoint_id may be NULL and comes back as null. The unlocked flag is a nullable Boolean, so
 * true, false and null are stored as 1, 0 and NULL.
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

import weldadex.swiftninja.core.mvvm.domain.model.WaypointSessionData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaypointSessionDataDao_Impl implements WaypointSessionDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WaypointSessionData> __insertionAdapterOfWaypointSessionData;

  // The delete adapter and the update adapter both identify a row only by waypoint_id, which is
  // taken from the object passed in.
  private final EntityDeletionOrUpdateAdapter<WaypointSessionData> __deletionAdapterOfWaypointSessionData;

  private final EntityDeletionOrUpdateAdapter<WaypointSessionData> __updateAdapterOfWaypointSessionData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WaypointSessionDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaypointSessionData = new EntityInsertionAdapter<WaypointSessionData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose waypoint_id conflicts with an existing one, so
        // insert and insertAll also act as updates. The six placeholders match bind indexes 1 to
        // 6.
        return "INSERT OR REPLACE INTO `WaypointSessionData` (`waypoint_id`,`driver_arrival_latitude`,`driver_arrival_longitude`,`driver_arrival_timestamp`,`call_attempted_at`,`is_waypoint_unlocked`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WaypointSessionData value) {
        statement.bindLong(1, value.getWaypointId());
        // Latitude and longitude are boxed Doubles. A null is bound as SQL NULL, and any other
        // value is unboxed into bindDouble.
        if (value.getDriverArrivalLatitude() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, value.getDriverArrivalLatitude());
        }
        if (value.getDriverArrivalLongitude() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, value.getDriverArrivalLongitude());
        }
        // The two time columns are boxed Longs, bound as NULL when absent and as an integer
        // otherwise.
        if (value.getDriverArrivalTimestamp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getDriverArrivalTimestamp());
        }
        if (value.getCallAttemptedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getCallAttemptedAt());
        }
        // An Integer is used in between so that null stays distinct from false: null gives NULL,
        // true gives 1 and false gives 0.
        final Integer _tmp;
        if (value.isWaypointUnlocked() == null) {
          _tmp = null;
        } else {
          _tmp = value.isWaypointUnlocked() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfWaypointSessionData = new EntityDeletionOrUpdateAdapter<WaypointSessionData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the key is bound, so the other fields of the object passed to delete are ignored.
        // An object whose waypoint_id has no row deletes nothing.
        return "DELETE FROM `WaypointSessionData` WHERE `waypoint_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WaypointSessionData value) {
        statement.bindLong(1, value.getWaypointId());
      }
    };
    this.__updateAdapterOfWaypointSessionData = new EntityDeletionOrUpdateAdapter<WaypointSessionData>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT rewrites all six columns of the row whose waypoint_id matches. On a
        // constraint conflict the statement aborts and throws, and the surrounding transaction is
        // then ended without being marked successful. Unlike insert, an object with no matching
        // row changes nothing and creates nothing.
        return "UPDATE OR ABORT `WaypointSessionData` SET `waypoint_id` = ?,`driver_arrival_latitude` = ?,`driver_arrival_longitude` = ?,`driver_arrival_timestamp` = ?,`call_attempted_at` = ?,`is_waypoint_unlocked` = ? WHERE `waypoint_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WaypointSessionData value) {
        statement.bindLong(1, value.getWaypointId());
        if (value.getDriverArrivalLatitude() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, value.getDriverArrivalLatitude());
        }
        if (value.getDriverArrivalLongitude() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, value.getDriverArrivalLongitude());
        }
        if (value.getDriverArrivalTimestamp() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getDriverArrivalTimestamp());
        }
        if (value.getCallAttemptedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getCallAttemptedAt());
        }
        final Integer _tmp;
        if (value.isWaypointUnlocked() == null) {
          _tmp = null;
        } else {
          _tmp = value.isWaypointUnlocked() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        // Index 7 fills the WHERE clause with the same waypoint_id bound at index 1, so the key
        // column is rewritten with its own value and never moves to another key.
        statement.bindLong(7, value.getWaypointId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WaypointSessionData";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WaypointSessionData waypointSessionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row is written in its own transaction. An existing row with the same waypoint_id
      // is replaced because of the INSERT OR REPLACE query.
      __insertionAdapterOfWaypointSessionData.insert(waypointSessionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<WaypointSessionData> waypointSessionDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction: one failing row rolls back the whole list. If two list
      // entries share a waypoint_id, the later one replaces the earlier one.
      __insertionAdapterOfWaypointSessionData.insert(waypointSessionDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WaypointSessionData waypointSessionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the update. Zero matched rows is not treated as an error
      // here.
      __updateAdapterOfWaypointSessionData.handle(waypointSessionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WaypointSessionData waypointSessionData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is removed by waypoint_id alone, so a partially filled object with the right key
      // is enough.
      __deletionAdapterOfWaypointSessionData.handle(waypointSessionData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, after endTransaction, so it is returned even if
    // the delete throws.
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
  public WaypointSessionData getByWaypointId(final long waypointId) {
    final String _sql = "SELECT * FROM WaypointSessionData WHERE waypoint_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes the requested key, at argument index 1 as set up by the acquire
    // call above.
    _statement.bindLong(_argIndex, waypointId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfDriverArrivalLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_arrival_latitude");
      final int _cursorIndexOfDriverArrivalLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_arrival_longitude");
      final int _cursorIndexOfDriverArrivalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_arrival_timestamp");
      final int _cursorIndexOfCallAttemptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_attempted_at");
      final int _cursorIndexOfIsWaypointUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_waypoint_unlocked");
      final WaypointSessionData _result;
      // Only the first row is read. Any further matches are ignored, and no match at all returns
      // null rather than throwing, so callers must check for null.
      if (_cursor.moveToFirst()) {
        _result = new WaypointSessionData();
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _result.setWaypointId(_tmpWaypointId);
        final Double _tmpDriverArrivalLatitude;
        // Each nullable numeric column is checked with isNull first, because reading it with
        // getDouble or getLong alone would lose the difference between NULL and a stored number.
        if (_cursor.isNull(_cursorIndexOfDriverArrivalLatitude)) {
          _tmpDriverArrivalLatitude = null;
        } else {
          _tmpDriverArrivalLatitude = _cursor.getDouble(_cursorIndexOfDriverArrivalLatitude);
        }
        _result.setDriverArrivalLatitude(_tmpDriverArrivalLatitude);
        final Double _tmpDriverArrivalLongitude;
        if (_cursor.isNull(_cursorIndexOfDriverArrivalLongitude)) {
          _tmpDriverArrivalLongitude = null;
        } else {
          _tmpDriverArrivalLongitude = _cursor.getDouble(_cursorIndexOfDriverArrivalLongitude);
        }
        _result.setDriverArrivalLongitude(_tmpDriverArrivalLongitude);
        final Long _tmpDriverArrivalTimestamp;
        if (_cursor.isNull(_cursorIndexOfDriverArrivalTimestamp)) {
          _tmpDriverArrivalTimestamp = null;
        } else {
          _tmpDriverArrivalTimestamp = _cursor.getLong(_cursorIndexOfDriverArrivalTimestamp);
        }
        _result.setDriverArrivalTimestamp(_tmpDriverArrivalTimestamp);
        final Long _tmpCallAttemptedAt;
        if (_cursor.isNull(_cursorIndexOfCallAttemptedAt)) {
          _tmpCallAttemptedAt = null;
        } else {
          _tmpCallAttemptedAt = _cursor.getLong(_cursorIndexOfCallAttemptedAt);
        }
        _result.setCallAttemptedAt(_tmpCallAttemptedAt);
        final Boolean _tmpIsWaypointUnlocked;
        final Integer _tmp;
        // The flag is decoded in two steps so that NULL stays null: NULL gives null, 0 gives
        // false, and any non-zero value such as 1 gives true.
        if (_cursor.isNull(_cursorIndexOfIsWaypointUnlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsWaypointUnlocked);
        }
        if (_tmp == null) {
          _tmpIsWaypointUnlocked = null;
        } else {
          _tmpIsWaypointUnlocked = _tmp != 0;
        }
        _result.setWaypointUnlocked(_tmpIsWaypointUnlocked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether a row was found, none was found, or
      // mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaypointSessionData> getAll() {
    final String _sql = "SELECT * FROM WaypointSessionData";
    // The query has no arguments. An empty table yields an empty list, since the list is always
    // created before the loop.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfDriverArrivalLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_arrival_latitude");
      final int _cursorIndexOfDriverArrivalLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_arrival_longitude");
      final int _cursorIndexOfDriverArrivalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_arrival_timestamp");
      final int _cursorIndexOfCallAttemptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_attempted_at");
      final int _cursorIndexOfIsWaypointUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_waypoint_unlocked");
      final List<WaypointSessionData> _result = new ArrayList<WaypointSessionData>(_cursor.getCount());
      // Each row gets a new object, mapped with the same null rules as getByWaypointId.
      while (_cursor.moveToNext()) {
        final WaypointSessionData _item;
        _item = new WaypointSessionData();
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _item.setWaypointId(_tmpWaypointId);
        final Double _tmpDriverArrivalLatitude;
        if (_cursor.isNull(_cursorIndexOfDriverArrivalLatitude)) {
          _tmpDriverArrivalLatitude = null;
        } else {
          _tmpDriverArrivalLatitude = _cursor.getDouble(_cursorIndexOfDriverArrivalLatitude);
        }
        _item.setDriverArrivalLatitude(_tmpDriverArrivalLatitude);
        final Double _tmpDriverArrivalLongitude;
        if (_cursor.isNull(_cursorIndexOfDriverArrivalLongitude)) {
          _tmpDriverArrivalLongitude = null;
        } else {
          _tmpDriverArrivalLongitude = _cursor.getDouble(_cursorIndexOfDriverArrivalLongitude);
        }
        _item.setDriverArrivalLongitude(_tmpDriverArrivalLongitude);
        final Long _tmpDriverArrivalTimestamp;
        if (_cursor.isNull(_cursorIndexOfDriverArrivalTimestamp)) {
          _tmpDriverArrivalTimestamp = null;
        } else {
          _tmpDriverArrivalTimestamp = _cursor.getLong(_cursorIndexOfDriverArrivalTimestamp);
        }
        _item.setDriverArrivalTimestamp(_tmpDriverArrivalTimestamp);
        final Long _tmpCallAttemptedAt;
        if (_cursor.isNull(_cursorIndexOfCallAttemptedAt)) {
          _tmpCallAttemptedAt = null;
        } else {
          _tmpCallAttemptedAt = _cursor.getLong(_cursorIndexOfCallAttemptedAt);
        }
        _item.setCallAttemptedAt(_tmpCallAttemptedAt);
        final Boolean _tmpIsWaypointUnlocked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsWaypointUnlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsWaypointUnlocked);
        }
        if (_tmp == null) {
          _tmpIsWaypointUnlocked = null;
        } else {
          _tmpIsWaypointUnlocked = _tmp != 0;
        }
        _item.setWaypointUnlocked(_tmpIsWaypointUnlocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaypointSessionData> getByWpIds(final List<Long> waypointId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN clause is built at run time because its placeholder count depends on the list. For
    // example, keys [4, 9, 12] give "IN (?,?,?)" with 3 arguments. An empty list gives "IN ()",
    // which SQLite accepts and which matches no rows. A null list throws when size() is called.
    _stringBuilder.append("SELECT * FROM WaypointSessionData WHERE waypoint_id IN (");
    final int _inputSize = waypointId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the argument count is exactly the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The index starts at 1 and advances once per element, so the k-th element fills the k-th
    // placeholder.
    int _argIndex = 1;
    for (Long _item : waypointId) {
      // A null element is bound as SQL NULL. In SQL, NULL compares equal to nothing, so that slot
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfDriverArrivalLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_arrival_latitude");
      final int _cursorIndexOfDriverArrivalLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_arrival_longitude");
      final int _cursorIndexOfDriverArrivalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_arrival_timestamp");
      final int _cursorIndexOfCallAttemptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "call_attempted_at");
      final int _cursorIndexOfIsWaypointUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_waypoint_unlocked");
      // Rows come back in whatever order SQLite returns them, not in input order. Keys with no row
      // are simply absent, and a key listed twice still yields its row once.
      final List<WaypointSessionData> _result = new ArrayList<WaypointSessionData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaypointSessionData _item_1;
        _item_1 = new WaypointSessionData();
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _item_1.setWaypointId(_tmpWaypointId);
        final Double _tmpDriverArrivalLatitude;
        if (_cursor.isNull(_cursorIndexOfDriverArrivalLatitude)) {
          _tmpDriverArrivalLatitude = null;
        } else {
          _tmpDriverArrivalLatitude = _cursor.getDouble(_cursorIndexOfDriverArrivalLatitude);
        }
        _item_1.setDriverArrivalLatitude(_tmpDriverArrivalLatitude);
        final Double _tmpDriverArrivalLongitude;
        if (_cursor.isNull(_cursorIndexOfDriverArrivalLongitude)) {
          _tmpDriverArrivalLongitude = null;
        } else {
          _tmpDriverArrivalLongitude = _cursor.getDouble(_cursorIndexOfDriverArrivalLongitude);
        }
        _item_1.setDriverArrivalLongitude(_tmpDriverArrivalLongitude);
        final Long _tmpDriverArrivalTimestamp;
        if (_cursor.isNull(_cursorIndexOfDriverArrivalTimestamp)) {
          _tmpDriverArrivalTimestamp = null;
        } else {
          _tmpDriverArrivalTimestamp = _cursor.getLong(_cursorIndexOfDriverArrivalTimestamp);
        }
        _item_1.setDriverArrivalTimestamp(_tmpDriverArrivalTimestamp);
        final Long _tmpCallAttemptedAt;
        if (_cursor.isNull(_cursorIndexOfCallAttemptedAt)) {
          _tmpCallAttemptedAt = null;
        } else {
          _tmpCallAttemptedAt = _cursor.getLong(_cursorIndexOfCallAttemptedAt);
        }
        _item_1.setCallAttemptedAt(_tmpCallAttemptedAt);
        final Boolean _tmpIsWaypointUnlocked;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsWaypointUnlocked)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsWaypointUnlocked);
        }
        if (_tmp == null) {
          _tmpIsWaypointUnlocked = null;
        } else {
          _tmpIsWaypointUnlocked = _tmp != 0;
        }
        _item_1.setWaypointUnlocked(_tmpIsWaypointUnlocked);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor and the query are released in finally, after every row has been mapped or on
      // any exception.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every field maps to a long, double or integer column, or
  // to NULL.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
