/*
 * Persists PostcodeBucket rows in a Room SQLite table, implementing the PostcodeBucketDao
 * interface. Each row ties a route id to a postcode number with a sequence, a bucket number, an
 * inbound flag and an expiry time. Writes go through INSERT OR REPLACE, fixed delete statements or
 * a dynamically built UPDATE, each run inside its own transaction. Reads rebuild PostcodeBucket
 * objects column by column, turning the stored 0/1 flag back into a boolean. Fixed statements are
 * pooled and released after use; the UPDATE is compiled per call because its placeholder count
 * depends on the input list.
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

import weldadex.swiftninja.core.mvvm.domain.model.PostcodeBucket;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostcodeBucketDao_Impl implements PostcodeBucketDao {
  // Database every statement here runs on and whose transactions bracket each write.
  private final RoomDatabase __db;

  // Used by insertAll to write the batch with REPLACE semantics.
  private final EntityInsertionAdapter<PostcodeBucket> __insertionAdapterOfPostcodeBucket;

  // Pooled delete keyed by route; acquired and released per call.
  private final SharedSQLiteStatement __preparedStmtOfDeletePostcodeBucketsByRouteId;

  // Pooled purge statement for rows whose expiry is at or before a cutoff.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRowsByExpiredDate;

  public PostcodeBucketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostcodeBucket = new EntityInsertionAdapter<PostcodeBucket>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL so SQLite generates the key for new objects; a non-zero
        // id replaces the matching row.
        return "INSERT OR REPLACE INTO `PostcodeBucket` (`id`,`route_id`,`postcode_number`,`postcode_sequence`,`bucket_number`,`has_van_inbounded_parcels`,`expired_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostcodeBucket value) {
        // Indexes 1 to 7 follow the column order in the INSERT: id, route_id, postcode_number,
        // postcode_sequence, bucket_number, has_van_inbounded_parcels, expired_at.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRouteId());
        if (value.getPostcodeNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPostcodeNumber());
        }
        stmt.bindLong(4, value.getPostcodeSequence());
        stmt.bindLong(5, value.getBucketNumber());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp = value.getHasVanInboundedParcels() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getExpiredAt());
      }
    };
    this.__preparedStmtOfDeletePostcodeBucketsByRouteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM PostcodeBucket WHERE route_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRowsByExpiredDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Inclusive cutoff: a value of 500 removes rows expiring at 500 or earlier and keeps 501.
        final String _query = "DELETE FROM PostcodeBucket WHERE expired_at <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<PostcodeBucket> postcodeBuckets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch runs in one transaction, so one failing row rolls back the whole list.
      __insertionAdapterOfPostcodeBucket.insert(postcodeBuckets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePostcodeBucketsByRouteId(final long routeId) {
    __db.assertNotSuspendingTransaction();
    // The route id is bound before the transaction opens; the statement is released in the finally
    // block so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostcodeBucketsByRouteId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, routeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePostcodeBucketsByRouteId.release(_stmt);
    }
  }

  @Override
  public void deleteRowsByExpiredDate(final long expiredDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRowsByExpiredDate.acquire();
    int _argIndex = 1;
    // Same acquire, bind, execute and release order as the route delete above, with the cutoff as
    // the only argument.
    _stmt.bindLong(_argIndex, expiredDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRowsByExpiredDate.release(_stmt);
    }
  }

  @Override
  public void updateVanInboundStatus(final long routeId, final List<String> postcodeNumbers,
      final boolean inbounded) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE PostcodeBucket SET has_van_inbounded_parcels = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE route_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and postcode_number IN (");
    final int _inputSize = postcodeNumbers.size();
    // One placeholder per postcode: route 7 with ["A","B"] and true yields "... = ? WHERE route_id
    // = ? and postcode_number IN (?,?)", bound as 1, 7, "A", "B".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call rather than pooled, because the number of IN placeholders changes with the
    // list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    // The flag is written in the same 1/0 form the insert uses, so reads decode it consistently.
    _tmp = inbounded ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, routeId);
    // Postcode arguments start after the two fixed arguments and advance one per element.
    _argIndex = 3;
    for (String _item : postcodeNumbers) {
      if (_item == null) {
        // A null element binds NULL, which matches no postcode_number under SQL comparison rules.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The update runs in its own transaction and commits only if executeUpdateDelete returns
    // without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PostcodeBucket> getAll() {
    // No ORDER BY, so the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM PostcodeBucket";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once per query and throw if any column is missing from the
      // result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfPostcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode_number");
      final int _cursorIndexOfPostcodeSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode_sequence");
      final int _cursorIndexOfBucketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_number");
      final int _cursorIndexOfHasVanInboundedParcels = CursorUtil.getColumnIndexOrThrow(_cursor, "has_van_inbounded_parcels");
      final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_at");
      // Sized from the cursor's row count to avoid resizing while filling.
      final List<PostcodeBucket> _result = new ArrayList<PostcodeBucket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostcodeBucket _item;
        _item = new PostcodeBucket();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpRoute_id;
        _tmpRoute_id = _cursor.getLong(_cursorIndexOfRouteId);
        _item.setRouteId(_tmpRoute_id);
        final String _tmpPostcode_number;
        // A NULL postcode_number becomes a null field instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfPostcodeNumber)) {
          _tmpPostcode_number = null;
        } else {
          _tmpPostcode_number = _cursor.getString(_cursorIndexOfPostcodeNumber);
        }
        _item.setPostcodeNumber(_tmpPostcode_number);
        final int _tmpPostcode_sequence;
        _tmpPostcode_sequence = _cursor.getInt(_cursorIndexOfPostcodeSequence);
        _item.setPostcodeSequence(_tmpPostcode_sequence);
        final int _tmpBucket_number;
        _tmpBucket_number = _cursor.getInt(_cursorIndexOfBucketNumber);
        _item.setBucketNumber(_tmpBucket_number);
        final boolean _tmpHas_van_inbounded_parcels;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasVanInboundedParcels);
        // Any non-zero stored value reads as true, matching the 1/0 encoding used on write.
        _tmpHas_van_inbounded_parcels = _tmp != 0;
        _item.setHasVanInboundedParcels(_tmpHas_van_inbounded_parcels);
        final long _tmpExpired_at;
        _tmpExpired_at = _cursor.getLong(_cursorIndexOfExpiredAt);
        _item.setExpiredAt(_tmpExpired_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PostcodeBucket> getPostcodeBucketsByRouteId(final long routeId) {
    final String _sql = "SELECT * FROM PostcodeBucket WHERE route_id = ?";
    // The pooled query is acquired with room for exactly one argument, the route id bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfPostcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode_number");
      final int _cursorIndexOfPostcodeSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode_sequence");
      final int _cursorIndexOfBucketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_number");
      final int _cursorIndexOfHasVanInboundedParcels = CursorUtil.getColumnIndexOrThrow(_cursor, "has_van_inbounded_parcels");
      final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_at");
      final List<PostcodeBucket> _result = new ArrayList<PostcodeBucket>(_cursor.getCount());
      // Rows are mapped with the same column-by-column logic as getAll, limited to the given
      // route.
      while(_cursor.moveToNext()) {
        final PostcodeBucket _item;
        _item = new PostcodeBucket();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpRoute_id;
        _tmpRoute_id = _cursor.getLong(_cursorIndexOfRouteId);
        _item.setRouteId(_tmpRoute_id);
        final String _tmpPostcode_number;
        if (_cursor.isNull(_cursorIndexOfPostcodeNumber)) {
          _tmpPostcode_number = null;
        } else {
          _tmpPostcode_number = _cursor.getString(_cursorIndexOfPostcodeNumber);
        }
        _item.setPostcodeNumber(_tmpPostcode_number);
        final int _tmpPostcode_sequence;
        _tmpPostcode_sequence = _cursor.getInt(_cursorIndexOfPostcodeSequence);
        _item.setPostcodeSequence(_tmpPostcode_sequence);
        final int _tmpBucket_number;
        _tmpBucket_number = _cursor.getInt(_cursorIndexOfBucketNumber);
        _item.setBucketNumber(_tmpBucket_number);
        final boolean _tmpHas_van_inbounded_parcels;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasVanInboundedParcels);
        _tmpHas_van_inbounded_parcels = _tmp != 0;
        _item.setHasVanInboundedParcels(_tmpHas_van_inbounded_parcels);
        final long _tmpExpired_at;
        _tmpExpired_at = _cursor.getLong(_cursorIndexOfExpiredAt);
        _item.setExpiredAt(_tmpExpired_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on both normal return and exception, releasing the query back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed; the boolean flag is converted inline to and from an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
