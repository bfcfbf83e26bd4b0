/*
 * Stores ParcelPhoto records (a file path plus a capture time, route, waypoint, job and parcel
 * ids, and a commit date) in the ParcelPhoto table and reads them back. Inserts and the id-based
 * delete go through entity adapters created once in the constructor. Three fixed DELETE statements
 * are held as shared statements reused across calls, and the two reads acquire a pooled query on
 * each call. Every write sits in its own transaction on __db that commits only if execution
 * reaches setTransactionSuccessful, and every method first asserts it is not inside a suspending
 * transaction. Rows can be removed singly by id, by path within a parcel, by parcel, or all at
 * once.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao;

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

import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ParcelPhotoDao_Impl implements ParcelPhotoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ParcelPhoto> __insertionAdapterOfParcelPhoto;

  private final EntityDeletionOrUpdateAdapter<ParcelPhoto> __deletionAdapterOfParcelPhoto;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPathAndParcelId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByParcelId;

  public ParcelPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, leaving SQLite to assign the row key instead of
    // storing 0. A nonzero id that already exists replaces that row because of OR REPLACE.
    this.__insertionAdapterOfParcelPhoto = new EntityInsertionAdapter<ParcelPhoto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ParcelPhoto` (`id`,`path`,`taken_at`,`route_id`,`waypoint_id`,`job_id`,`parcel_id`,`commit_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParcelPhoto value) {
        // Bind order follows the INSERT column list: id, path, taken_at, route_id, waypoint_id,
        // job_id, parcel_id and commit_date at indexes 1 to 8. Only path can be NULL; the rest are
        // primitive longs.
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        stmt.bindLong(3, value.getTakenAt());
        stmt.bindLong(4, value.getRouteId());
        stmt.bindLong(5, value.getWaypointId());
        stmt.bindLong(6, value.getJobId());
        stmt.bindLong(7, value.getParcelId());
        stmt.bindLong(8, value.getCommitDate());
      }
    };
    // Matches on id alone, so the other fields of the passed photo play no part. A photo whose id
    // is not in the table deletes nothing.
    this.__deletionAdapterOfParcelPhoto = new EntityDeletionOrUpdateAdapter<ParcelPhoto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ParcelPhoto` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParcelPhoto value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ParcelPhoto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPathAndParcelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ParcelPhoto WHERE path = ? AND parcel_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByParcelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ParcelPhoto WHERE parcel_id = ?";
        return _query;
      }
    };
  }

  // No type converters are needed, since every column maps to a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<ParcelPhoto> photos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All photos are written in one transaction, so a failure on any one leaves none of them
      // saved.
      __insertionAdapterOfParcelPhoto.insert(photos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ParcelPhoto waypoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the photo's id into the delete-by-id statement. The count of removed rows it
      // returns is discarded.
      __deletionAdapterOfParcelPhoto.handle(waypoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and returned in finally after endTransaction, so one
    // compiled DELETE serves every call.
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
  public void deleteByPathAndParcelId(final String path, final long parcelId) {
    __db.assertNotSuspendingTransaction();
    // The path goes to placeholder 1 and parcelId to placeholder 2. A null path yields path =
    // NULL, which matches no row, so nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPathAndParcelId.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, parcelId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPathAndParcelId.release(_stmt);
    }
  }

  @Override
  public void deleteAllByParcelId(final long parcelId) {
    __db.assertNotSuspendingTransaction();
    // Only the parcel_id placeholder is bound, so every photo of that parcel is removed by one
    // statement inside the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByParcelId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parcelId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByParcelId.release(_stmt);
    }
  }

  @Override
  public List<ParcelPhoto> getAll() {
    final String _sql = "SELECT * FROM ParcelPhoto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All eight column positions are looked up once by name before iterating. A missing column
      // throws rather than mapping data into the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      // Sized to the cursor's row count. An empty table gives an empty list, not null.
      final List<ParcelPhoto> _result = new ArrayList<ParcelPhoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParcelPhoto _item;
        _item = new ParcelPhoto();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPath;
        // path is the only column checked for NULL because it is the only object-typed field; the
        // long columns are read straight into primitives.
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final long _tmpTakenAt;
        _tmpTakenAt = _cursor.getLong(_cursorIndexOfTakenAt);
        _item.setTakenAt(_tmpTakenAt);
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        _item.setRouteId(_tmpRouteId);
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _item.setWaypointId(_tmpWaypointId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _item.setJobId(_tmpJobId);
        final long _tmpParcelId;
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _item.setParcelId(_tmpParcelId);
        final long _tmpCommitDate;
        _tmpCommitDate = _cursor.getLong(_cursorIndexOfCommitDate);
        _item.setCommitDate(_tmpCommitDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ParcelPhoto> getAllByParcelId(final long parcelId) {
    final String _sql = "SELECT * FROM ParcelPhoto WHERE parcel_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // parcelId is the single bound argument. Rows are mapped exactly as in getAll, so any change
    // to the ParcelPhoto columns has to be made in both loops.
    _statement.bindLong(_argIndex, parcelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      // Capacity equals the matching row count. A parcel with no photos returns an empty list.
      final List<ParcelPhoto> _result = new ArrayList<ParcelPhoto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ParcelPhoto _item;
        _item = new ParcelPhoto();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final long _tmpTakenAt;
        _tmpTakenAt = _cursor.getLong(_cursorIndexOfTakenAt);
        _item.setTakenAt(_tmpTakenAt);
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        _item.setRouteId(_tmpRouteId);
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _item.setWaypointId(_tmpWaypointId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _item.setJobId(_tmpJobId);
        final long _tmpParcelId;
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _item.setParcelId(_tmpParcelId);
        final long _tmpCommitDate;
        _tmpCommitDate = _cursor.getLong(_cursorIndexOfCommitDate);
        _item.setCommitDate(_tmpCommitDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as getAll: the cursor is closed and the query is returned to the pool whether
      // or not mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }
}
