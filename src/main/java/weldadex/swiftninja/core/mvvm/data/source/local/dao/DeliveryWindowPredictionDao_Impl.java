/*
 * Stores and reads DeliveryWindowPrediction rows through the RoomDatabase passed to the
 * constructor. Writes go through one insert-or-replace adapter and two shared delete statements,
 * each run inside its own transaction. Reads bind their arguments to a pooled RoomSQLiteQuery,
 * walk the cursor and copy each column into a new DeliveryWindowPrediction through its setters.
 * Each query and write method first asserts it is not inside a suspending transaction, so callers
 * must use them from blocking code. Cursors and borrowed statements are released in finally blocks
 * whether the work succeeds or throws.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import android.database.Cursor;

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

import weldadex.swiftninja.core.mvvm.domain.model.DeliveryWindowPrediction;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeliveryWindowPredictionDao_Impl implements DeliveryWindowPredictionDao {
  // The database that owns every statement and transaction below; all adapters and shared
  // statements are built against this same instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeliveryWindowPrediction> __insertionAdapterOfDeliveryWindowPrediction;

  // Compiled once and then borrowed per call through acquire and release, so repeated deletes
  // reuse one prepared statement instead of recompiling the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRouteId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRowsByExpiredDate;

  public DeliveryWindowPredictionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeliveryWindowPrediction = new EntityInsertionAdapter<DeliveryWindowPrediction>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 lets SQLite choose
        // the key, while a nonzero id such as 7 overwrites any existing row 7 through OR REPLACE.
        return "INSERT OR REPLACE INTO `DeliveryWindowPrediction` (`id`,`route_id`,`postcode`,`sequence_number`,`number_of_waypoints`,`calculated_start_time`,`calculated_end_time`,`delivery_window_start_time`,`delivery_window_end_time`,`expired_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryWindowPrediction value) {
        // Bind positions follow the column list in createQuery, so reordering either side without
        // the other puts values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRouteId());
        // Nullable strings are bound as SQL NULL explicitly instead of passing null to bindString.
        if (value.getPostcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPostcode());
        }
        stmt.bindLong(4, value.getSeqNumber());
        stmt.bindLong(5, value.getNumberOfWaypoints());
        if (value.getCalculatedStartTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCalculatedStartTime());
        }
        if (value.getCalculatedEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCalculatedEndTime());
        }
        if (value.getDeliveryWindowStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeliveryWindowStartTime());
        }
        if (value.getDeliveryWindowEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeliveryWindowEndTime());
        }
        // expired_at is bound as a plain long, which is the value deleteRowsByExpiredDate compares
        // against its cutoff.
        stmt.bindLong(10, value.getExpiredAt());
      }
    };
    this.__preparedStmtOfDeleteByRouteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DeliveryWindowPrediction WHERE route_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRowsByExpiredDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is inclusive: with a cutoff of 1000, rows holding 999 or 1000 are deleted
        // and a row holding 1001 is kept.
        final String _query = "DELETE FROM DeliveryWindowPrediction WHERE expired_at <= ?";
        return _query;
      }
    };
  }

  // Every mapped column is a primitive or a String, so no type converters are needed and the list
  // is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByRouteId(final long routeId) {
    // Fails fast if called while a suspending transaction is active on this thread, where this
    // blocking transaction must not be mixed in.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement; the release in the finally block must always run or the next
    // caller cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRouteId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, routeId);
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRouteId.release(_stmt);
    }
  }

  @Override
  public void deleteRowsByExpiredDate(final long expiredAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRowsByExpiredDate.acquire();
    int _argIndex = 1;
    // Binds the caller's cutoff to the single placeholder in the expired_at <= ? clause.
    _stmt.bindLong(_argIndex, expiredAt);
    __db.beginTransaction();
    try {
      // Deletes every expired row in one statement, so the transaction either removes all of them
      // or none.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRowsByExpiredDate.release(_stmt);
    }
  }

  @Override
  public DeliveryWindowPrediction deliveryFindOne(final long routeId, final String postcode) {
    // A row must match both the route and the postcode to be returned.
    final String _sql = "SELECT * FROM DeliveryWindowPrediction WHERE route_id = ? AND postcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    _argIndex = 2;
    // A null postcode binds SQL NULL, and postcode = NULL is never true in SQL, so a null argument
    // matches no row and the method returns null.
    if (postcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postcode);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before any row is read; a missing column
      // throws instead of reading the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfSeqNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
      final int _cursorIndexOfNumberOfWaypoints = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_waypoints");
      final int _cursorIndexOfCalculatedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "calculated_start_time");
      final int _cursorIndexOfCalculatedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "calculated_end_time");
      final int _cursorIndexOfDeliveryWindowStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_window_start_time");
      final int _cursorIndexOfDeliveryWindowEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_window_end_time");
      final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_at");
      final DeliveryWindowPrediction _result;
      // Only the first matching row is mapped; any further matches are ignored, and an empty
      // result gives null.
      if(_cursor.moveToFirst()) {
        _result = new DeliveryWindowPrediction();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        _result.setRouteId(_tmpRouteId);
        final String _tmpPostcode;
        // Checking isNull first keeps a stored SQL NULL as a Java null rather than relying on what
        // getString returns for it.
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        }
        _result.setPostcode(_tmpPostcode);
        final int _tmpSeqNumber;
        _tmpSeqNumber = _cursor.getInt(_cursorIndexOfSeqNumber);
        _result.setSeqNumber(_tmpSeqNumber);
        final int _tmpNumberOfWaypoints;
        _tmpNumberOfWaypoints = _cursor.getInt(_cursorIndexOfNumberOfWaypoints);
        _result.setNumberOfWaypoints(_tmpNumberOfWaypoints);
        final String _tmpCalculatedStartTime;
        if (_cursor.isNull(_cursorIndexOfCalculatedStartTime)) {
          _tmpCalculatedStartTime = null;
        } else {
          _tmpCalculatedStartTime = _cursor.getString(_cursorIndexOfCalculatedStartTime);
        }
        _result.setCalculatedStartTime(_tmpCalculatedStartTime);
        final String _tmpCalculatedEndTime;
        if (_cursor.isNull(_cursorIndexOfCalculatedEndTime)) {
          _tmpCalculatedEndTime = null;
        } else {
          _tmpCalculatedEndTime = _cursor.getString(_cursorIndexOfCalculatedEndTime);
        }
        _result.setCalculatedEndTime(_tmpCalculatedEndTime);
        final String _tmpDeliveryWindowStartTime;
        if (_cursor.isNull(_cursorIndexOfDeliveryWindowStartTime)) {
          _tmpDeliveryWindowStartTime = null;
        } else {
          _tmpDeliveryWindowStartTime = _cursor.getString(_cursorIndexOfDeliveryWindowStartTime);
        }
        _result.setDeliveryWindowStartTime(_tmpDeliveryWindowStartTime);
        final String _tmpDeliveryWindowEndTime;
        if (_cursor.isNull(_cursorIndexOfDeliveryWindowEndTime)) {
          _tmpDeliveryWindowEndTime = null;
        } else {
          _tmpDeliveryWindowEndTime = _cursor.getString(_cursorIndexOfDeliveryWindowEndTime);
        }
        _result.setDeliveryWindowEndTime(_tmpDeliveryWindowEndTime);
        final long _tmpExpiredAt;
        _tmpExpiredAt = _cursor.getLong(_cursorIndexOfExpiredAt);
        _result.setExpiredAt(_tmpExpiredAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the return and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DeliveryWindowPrediction> getByRouteId(final long routeId) {
    // Same mapping as deliveryFindOne, but every row for the route is returned, in whatever order
    // SQLite yields them since there is no ORDER BY.
    final String _sql = "SELECT * FROM DeliveryWindowPrediction WHERE route_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfSeqNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
      final int _cursorIndexOfNumberOfWaypoints = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_waypoints");
      final int _cursorIndexOfCalculatedStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "calculated_start_time");
      final int _cursorIndexOfCalculatedEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "calculated_end_time");
      final int _cursorIndexOfDeliveryWindowStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_window_start_time");
      final int _cursorIndexOfDeliveryWindowEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_window_end_time");
      final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_at");
      // The list is presized from the cursor's row count; with no matching rows it comes back
      // empty, never null.
      final List<DeliveryWindowPrediction> _result = new ArrayList<DeliveryWindowPrediction>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final DeliveryWindowPrediction _item;
        _item = new DeliveryWindowPrediction();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        _item.setRouteId(_tmpRouteId);
        final String _tmpPostcode;
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        }
        _item.setPostcode(_tmpPostcode);
        final int _tmpSeqNumber;
        _tmpSeqNumber = _cursor.getInt(_cursorIndexOfSeqNumber);
        _item.setSeqNumber(_tmpSeqNumber);
        final int _tmpNumberOfWaypoints;
        _tmpNumberOfWaypoints = _cursor.getInt(_cursorIndexOfNumberOfWaypoints);
        _item.setNumberOfWaypoints(_tmpNumberOfWaypoints);
        final String _tmpCalculatedStartTime;
        if (_cursor.isNull(_cursorIndexOfCalculatedStartTime)) {
          _tmpCalculatedStartTime = null;
        } else {
          _tmpCalculatedStartTime = _cursor.getString(_cursorIndexOfCalculatedStartTime);
        }
        _item.setCalculatedStartTime(_tmpCalculatedStartTime);
        final String _tmpCalculatedEndTime;
        if (_cursor.isNull(_cursorIndexOfCalculatedEndTime)) {
          _tmpCalculatedEndTime = null;
        } else {
          _tmpCalculatedEndTime = _cursor.getString(_cursorIndexOfCalculatedEndTime);
        }
        _item.setCalculatedEndTime(_tmpCalculatedEndTime);
        final String _tmpDeliveryWindowStartTime;
        if (_cursor.isNull(_cursorIndexOfDeliveryWindowStartTime)) {
          _tmpDeliveryWindowStartTime = null;
        } else {
          _tmpDeliveryWindowStartTime = _cursor.getString(_cursorIndexOfDeliveryWindowStartTime);
        }
        _item.setDeliveryWindowStartTime(_tmpDeliveryWindowStartTime);
        final String _tmpDeliveryWindowEndTime;
        if (_cursor.isNull(_cursorIndexOfDeliveryWindowEndTime)) {
          _tmpDeliveryWindowEndTime = null;
        } else {
          _tmpDeliveryWindowEndTime = _cursor.getString(_cursorIndexOfDeliveryWindowEndTime);
        }
        _item.setDeliveryWindowEndTime(_tmpDeliveryWindowEndTime);
        final long _tmpExpiredAt;
        _tmpExpiredAt = _cursor.getLong(_cursorIndexOfExpiredAt);
        _item.setExpiredAt(_tmpExpiredAt);
        // Each row becomes its own new object, so the list holds no shared instances.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<DeliveryWindowPrediction> predictions) {
    // The whole list is inserted inside one transaction, so a failure on any element rolls back
    // every earlier insert from the same call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, an element whose nonzero id already exists replaces that row, and a
      // later duplicate in the list replaces an earlier one.
      __insertionAdapterOfDeliveryWindowPrediction.insert(predictions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
