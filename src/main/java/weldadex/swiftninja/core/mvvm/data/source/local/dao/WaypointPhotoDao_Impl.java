/*
 * Stores, queries and removes WaypointPhoto rows in the WaypointPhoto table through one
 * RoomDatabase, moving twelve columns to and from the model's getters and setters by fixed
 * positions. Whole-entity writes go through three adapters built once in the constructor:
 * insert-or-replace, delete by id and update by id. Fixed-shape deletes reuse shared compiled
 * statements, while list-based queries build their SQL on each call because the number of
 * placeholders depends on the list. Every write runs in its own transaction, which commits only
 * when the statement returns without throwing. Every read binds any arguments, walks a cursor and
 * copies each row into a new WaypointPhoto.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto;

/**
 * Implements WaypointPhotoDao against a single RoomDatabase; the adapters and shared statements
 * are tied to that database when the object is constructed and are kept for the object's lifetime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WaypointPhotoDao_Impl implements WaypointPhotoDao {
  // Owns the transactions, compiled statements and cursors used below; each public method first
  // checks this database before blocking on it.
  private final RoomDatabase __db;

  // Used by insert and insertAll; with INSERT OR REPLACE, an incoming row that breaks a uniqueness
  // constraint replaces the existing row instead of making the call fail.
  private final EntityInsertionAdapter<WaypointPhoto> __insertionAdapterOfWaypointPhoto;

  // Matches on the id column alone, so delete reads nothing from the passed photo except getId.
  private final EntityDeletionOrUpdateAdapter<WaypointPhoto> __deletionAdapterOfWaypointPhoto;

  // Rewrites all twelve columns of the row whose id equals the photo's id; used by updateAll.
  private final EntityDeletionOrUpdateAdapter<WaypointPhoto> __updateAdapterOfWaypointPhoto;

  // Shared statements are handed out by acquire and handed back by release, so the next caller can
  // reuse the compiled statement instead of compiling a new one; each method below that acquires
  // one releases it in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Takes one string parameter. A null path is bound as NULL, and path = NULL is never true in
  // SQL, so deleteByPath(null) removes nothing.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPath;

  // Filters on waypoint_id alone, so it removes a waypoint's photos of every type and failure
  // state.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByWaypointId;

  // Treats rows whose failure_reason_id is null as the success set; the failure statement below
  // takes the complement, and between them the two split a waypoint's rows on that one column.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSuccessPhotosByWaypointId;

  // Matches only rows that carry a failure_reason_id; photos with a null reason survive this
  // delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFailurePhotosByWaypointId;

  // Both conditions must hold, so a path that exists under another waypoint is left alone.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPathAndWaypointId;

  // A null photo type binds NULL here and matches no row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByWaypointIdAndPhotoType;

  // The SQL names waypoint_id before mps_id, so deleteByMpsIdAndWaypointId binds waypointId at
  // index 1 and mpsId at index 2, which is the reverse of its own parameter order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMpsIdAndWaypointId;

  // Creates every adapter and shared statement up front. Each one supplies its SQL through
  // createQuery, which is consulted when a statement is needed rather than here, so construction
  // does not touch the database.
  public WaypointPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind must fill placeholders in the same order as the column list in createQuery; adding or
    // moving a column means changing both, plus the update adapter and every row-reading block.
    this.__insertionAdapterOfWaypointPhoto = new EntityInsertionAdapter<WaypointPhoto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL and keeps any other value. For example, a new
        // photo with id 0 is written with a null id, while a photo with id 17 is written as 17,
        // and OR REPLACE then decides what happens if that value clashes with an existing row.
        return "INSERT OR REPLACE INTO `WaypointPhoto` (`id`,`path`,`taken_at`,`photo_type`,`route_id`,`waypoint_id`,`commit_date`,`failure_reason_id`,`failure_reason_requirement_name`,`tracking_id`,`mps_id`,`source`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaypointPhoto value) {
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        stmt.bindLong(3, value.getTakenAt());
        if (value.getPhotoType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoType());
        }
        stmt.bindLong(5, value.getRouteId());
        stmt.bindLong(6, value.getWaypointId());
        stmt.bindLong(7, value.getCommitDate());
        // failureReasonId is a boxed Long. A null is stored as SQL NULL, and that NULL is what the
        // success and failure queries below test with "is null" and "is not null".
        if (value.getFailureReasonId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFailureReasonId());
        }
        if (value.getFailureReasonRequirementName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFailureReasonRequirementName());
        }
        if (value.getTrackingId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTrackingId());
        }
        // A photo saved with a null mpsId has NULL in mps_id, so deleteByMpsIdAndWaypointId can
        // never reach it.
        if (value.getMpsId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMpsId());
        }
        if (value.getSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSource());
        }
      }
    };
    // Used only by delete, which runs handle with a single photo.
    this.__deletionAdapterOfWaypointPhoto = new EntityDeletionOrUpdateAdapter<WaypointPhoto>(__db) {
      @Override
      public String createQuery() {
        // A photo whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `WaypointPhoto` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaypointPhoto value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Used only by updateAll.
    this.__updateAdapterOfWaypointPhoto = new EntityDeletionOrUpdateAdapter<WaypointPhoto>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement and throws. Inside updateAll,
        // that throw skips setTransactionSuccessful, so the whole batch is rolled back.
        return "UPDATE OR ABORT `WaypointPhoto` SET `id` = ?,`path` = ?,`taken_at` = ?,`photo_type` = ?,`route_id` = ?,`waypoint_id` = ?,`commit_date` = ?,`failure_reason_id` = ?,`failure_reason_requirement_name` = ?,`tracking_id` = ?,`mps_id` = ?,`source` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaypointPhoto value) {
        // Index 1 sets the id and index 13 selects the row by the same getId value, so an update
        // rewrites a row in place and never moves it to another id.
        stmt.bindLong(1, value.getId());
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        stmt.bindLong(3, value.getTakenAt());
        if (value.getPhotoType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhotoType());
        }
        stmt.bindLong(5, value.getRouteId());
        stmt.bindLong(6, value.getWaypointId());
        stmt.bindLong(7, value.getCommitDate());
        if (value.getFailureReasonId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFailureReasonId());
        }
        if (value.getFailureReasonRequirementName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFailureReasonRequirementName());
        }
        if (value.getTrackingId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTrackingId());
        }
        if (value.getMpsId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMpsId());
        }
        if (value.getSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSource());
        }
        // Placeholder 13 belongs to the WHERE clause; it is the only index beyond the twelve
        // shared with the insert adapter.
        stmt.bindLong(13, value.getId());
      }
    };
    // Has no WHERE clause, so deleteAll empties the table in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WaypointPhoto";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WaypointPhoto WHERE path = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByWaypointId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WaypointPhoto WHERE waypoint_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSuccessPhotosByWaypointId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WaypointPhoto WHERE waypoint_id = ? AND failure_reason_id is null";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFailurePhotosByWaypointId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WaypointPhoto WHERE waypoint_id = ? AND failure_reason_id is not null";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPathAndWaypointId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WaypointPhoto WHERE path = ? AND waypoint_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByWaypointIdAndPhotoType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WaypointPhoto WHERE waypoint_id = ? AND photo_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMpsIdAndWaypointId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WaypointPhoto WHERE waypoint_id = ? AND mps_id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column here maps straight to a long or String without a
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final WaypointPhoto photo) {
    // Room's guard that this blocking call is not being made from inside a suspending transaction;
    // it throws IllegalStateException instead of proceeding in that case.
    __db.assertNotSuspendingTransaction();
    // Wrapping the single delete in a transaction means that if handle throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfWaypointPhoto.handle(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, so it is
    // held for the whole transaction and is still returned when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is dropped, so
      // callers of these void deletes cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByMpsIdAndWaypointId(final long mpsId, final long waypointId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMpsIdAndWaypointId.acquire();
    // waypointId goes to index 1 because the shared SQL tests waypoint_id first. Swapping these
    // two binds would silently match the wrong rows rather than fail. For example, (mpsId 9,
    // waypointId 4) must bind 4 then 9.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, waypointId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, mpsId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMpsIdAndWaypointId.release(_stmt);
    }
  }

  @Override
  public void deleteByPath(final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPath.acquire();
    int _argIndex = 1;
    // A null path becomes NULL, which matches no row, so the delete runs and removes nothing.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPath.release(_stmt);
    }
  }

  @Override
  public void deleteByPathAndWaypointId(final String path, final long waypointId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPathAndWaypointId.acquire();
    int _argIndex = 1;
    // Same null rule as deleteByPath: a null path deletes nothing, whatever the waypoint.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, waypointId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPathAndWaypointId.release(_stmt);
    }
  }

  @Override
  public void deleteByWaypointId(final long waypointId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWaypointId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, waypointId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByWaypointId.release(_stmt);
    }
  }

  @Override
  public void deleteByWaypointIdAndPhotoType(final long waypointId, final String photoType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByWaypointIdAndPhotoType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, waypointId);
    _argIndex = 2;
    // A null photoType binds NULL, so photo_type = NULL is never true and nothing is deleted.
    if (photoType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, photoType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByWaypointIdAndPhotoType.release(_stmt);
    }
  }

  @Override
  public void deleteByWaypointIdAndPhotoTypeAndTrackingIds(final long waypointId,
      final String photoType, final List<String> trackingIds) {
    // The SQL text depends on how many tracking ids are passed, so it cannot use a shared
    // statement. It is built and compiled again on every call.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM WaypointPhoto WHERE waypoint_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND photo_type = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND tracking_id IN (");
    // trackingIds must not be null, because size() is called on it directly.
    final int _inputSize = trackingIds.size();
    // appendPlaceholders writes one "?" per element, joined by commas. For trackingIds ["a","b"]
    // the SQL ends "tracking_id IN (?,?)" and the arguments become 1 = waypointId, 2 = photoType,
    // 3 = "a", 4 = "b". An empty list gives "IN ()", which SQLite accepts and treats as matching
    // nothing, so no row is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, waypointId);
    _argIndex = 2;
    if (photoType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, photoType);
    }
    // List binding starts at 3 because indexes 1 and 2 are taken by waypointId and photoType; each
    // element then takes the next index in list order.
    _argIndex = 3;
    for (String _item : trackingIds) {
      // A null element is bound as NULL. Since tracking_id IN (NULL) is never true, that element
      // selects nothing, and the other elements still work.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is fully bound before the transaction starts, so only the execution itself
    // sits inside the commit-or-rollback window.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes only photos that carry a failure reason; success photos of the same waypoint stay.
  @Override
  public void deleteFailurePhotosByWaypointId(final long waypointId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFailurePhotosByWaypointId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, waypointId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFailurePhotosByWaypointId.release(_stmt);
    }
  }

  @Override
  public void deletePhotosByWaypointIdNotInChosenFailureReasonIds(final long waypointId,
      final List<Long> failureReasonIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM WaypointPhoto WHERE waypoint_id = ");
    _stringBuilder.append("?");
    // Without "is not null", an empty list would make NULL NOT IN () true and delete the success
    // photos as well. With a non-empty list, a row with a null reason would already yield NULL and
    // survive.
    _stringBuilder.append(" AND failure_reason_id is not null AND failure_reason_id NOT IN (");
    final int _inputSize = failureReasonIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, waypointId);
    _argIndex = 2;
    // If the list contains a null, failure_reason_id NOT IN (..., NULL) is NULL for every reason
    // not otherwise in the list. For example, [3, null] against a row with reason 5 gives NULL, so
    // that call deletes nothing.
    for (Long _item : failureReasonIds) {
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

  @Override
  public void deleteSuccessPhotosByWaypointId(final long waypointId) {
    __db.assertNotSuspendingTransaction();
    // Removes only photos with a null failure_reason_id; failure photos of the waypoint remain.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSuccessPhotosByWaypointId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, waypointId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSuccessPhotosByWaypointId.release(_stmt);
    }
  }

  @Override
  public List<WaypointPhoto> getAll() {
    final String _sql = "SELECT * FROM WaypointPhoto";
    // Borrows a pooled query object sized for zero arguments; it is handed back with release in
    // finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // maybeCopy false and a null cancellation signal return the live cursor, which is read to the
    // end and closed in finally after the list is built.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result has no column of that name, so a column renamed in the table makes every
      // read fail instead of returning partial objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReasonRequirementName = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_requirement_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // getCount presizes the list. An empty table yields an empty list, never null.
      final List<WaypointPhoto> _result = new ArrayList<WaypointPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaypointPhoto _item;
        _item = new WaypointPhoto();
        // id, taken_at, route_id, waypoint_id and commit_date are read with getLong without a null
        // check, matching the primitive getters used when binding. Only the nullable columns go
        // through isNull.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.setPath(null);
        } else {
          _item.setPath(_cursor.getString(_cursorIndexOfPath));
        }
        _item.setTakenAt(_cursor.getLong(_cursorIndexOfTakenAt));
        if (_cursor.isNull(_cursorIndexOfPhotoType)) {
          _item.setPhotoType(null);
        } else {
          _item.setPhotoType(_cursor.getString(_cursorIndexOfPhotoType));
        }
        _item.setRouteId(_cursor.getLong(_cursorIndexOfRouteId));
        _item.setWaypointId(_cursor.getLong(_cursorIndexOfWaypointId));
        _item.setCommitDate(_cursor.getLong(_cursorIndexOfCommitDate));
        // The null check keeps a NULL failure reason as null in the model instead of turning it
        // into 0. That difference is what separates success photos from failure photos.
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _item.setFailureReasonId(null);
        } else {
          _item.setFailureReasonId(_cursor.getLong(_cursorIndexOfFailureReasonId));
        }
        if (_cursor.isNull(_cursorIndexOfFailureReasonRequirementName)) {
          _item.setFailureReasonRequirementName(null);
        } else {
          _item.setFailureReasonRequirementName(_cursor.getString(_cursorIndexOfFailureReasonRequirementName));
        }
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _item.setTrackingId(null);
        } else {
          _item.setTrackingId(_cursor.getString(_cursorIndexOfTrackingId));
        }
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _item.setMpsId(null);
        } else {
          _item.setMpsId(_cursor.getLong(_cursorIndexOfMpsId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaypointPhoto> getAllByWaypointId(final long waypointId) {
    final String _sql = "SELECT * FROM WaypointPhoto WHERE waypoint_id = ?";
    // The second argument to acquire is the placeholder count, and it must match the number of "?"
    // in the SQL, here one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waypointId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReasonRequirementName = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_requirement_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<WaypointPhoto> _result = new ArrayList<WaypointPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaypointPhoto _item;
        _item = new WaypointPhoto();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.setPath(null);
        } else {
          _item.setPath(_cursor.getString(_cursorIndexOfPath));
        }
        _item.setTakenAt(_cursor.getLong(_cursorIndexOfTakenAt));
        if (_cursor.isNull(_cursorIndexOfPhotoType)) {
          _item.setPhotoType(null);
        } else {
          _item.setPhotoType(_cursor.getString(_cursorIndexOfPhotoType));
        }
        _item.setRouteId(_cursor.getLong(_cursorIndexOfRouteId));
        _item.setWaypointId(_cursor.getLong(_cursorIndexOfWaypointId));
        _item.setCommitDate(_cursor.getLong(_cursorIndexOfCommitDate));
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _item.setFailureReasonId(null);
        } else {
          _item.setFailureReasonId(_cursor.getLong(_cursorIndexOfFailureReasonId));
        }
        if (_cursor.isNull(_cursorIndexOfFailureReasonRequirementName)) {
          _item.setFailureReasonRequirementName(null);
        } else {
          _item.setFailureReasonRequirementName(_cursor.getString(_cursorIndexOfFailureReasonRequirementName));
        }
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _item.setTrackingId(null);
        } else {
          _item.setTrackingId(_cursor.getString(_cursorIndexOfTrackingId));
        }
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _item.setMpsId(null);
        } else {
          _item.setMpsId(_cursor.getLong(_cursorIndexOfMpsId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaypointPhoto> getAllByWaypointIdAndPhotoType(final long waypointId,
      final String photoType) {
    final String _sql = "SELECT * FROM WaypointPhoto WHERE waypoint_id = ? AND photo_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waypointId);
    _argIndex = 2;
    if (photoType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, photoType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReasonRequirementName = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_requirement_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<WaypointPhoto> _result = new ArrayList<WaypointPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaypointPhoto _item;
        _item = new WaypointPhoto();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.setPath(null);
        } else {
          _item.setPath(_cursor.getString(_cursorIndexOfPath));
        }
        _item.setTakenAt(_cursor.getLong(_cursorIndexOfTakenAt));
        if (_cursor.isNull(_cursorIndexOfPhotoType)) {
          _item.setPhotoType(null);
        } else {
          _item.setPhotoType(_cursor.getString(_cursorIndexOfPhotoType));
        }
        _item.setRouteId(_cursor.getLong(_cursorIndexOfRouteId));
        _item.setWaypointId(_cursor.getLong(_cursorIndexOfWaypointId));
        _item.setCommitDate(_cursor.getLong(_cursorIndexOfCommitDate));
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _item.setFailureReasonId(null);
        } else {
          _item.setFailureReasonId(_cursor.getLong(_cursorIndexOfFailureReasonId));
        }
        if (_cursor.isNull(_cursorIndexOfFailureReasonRequirementName)) {
          _item.setFailureReasonRequirementName(null);
        } else {
          _item.setFailureReasonRequirementName(_cursor.getString(_cursorIndexOfFailureReasonRequirementName));
        }
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _item.setTrackingId(null);
        } else {
          _item.setTrackingId(_cursor.getString(_cursorIndexOfTrackingId));
        }
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _item.setMpsId(null);
        } else {
          _item.setMpsId(_cursor.getLong(_cursorIndexOfMpsId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaypointPhoto> getPhotosByWaypointIdAndFailureReason(final long waypointId,
      final long failureReasonId) {
    final String _sql = "SELECT * FROM WaypointPhoto WHERE waypoint_id = ? AND failure_reason_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waypointId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, failureReasonId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReasonRequirementName = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_requirement_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<WaypointPhoto> _result = new ArrayList<WaypointPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaypointPhoto _item;
        _item = new WaypointPhoto();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.setPath(null);
        } else {
          _item.setPath(_cursor.getString(_cursorIndexOfPath));
        }
        _item.setTakenAt(_cursor.getLong(_cursorIndexOfTakenAt));
        if (_cursor.isNull(_cursorIndexOfPhotoType)) {
          _item.setPhotoType(null);
        } else {
          _item.setPhotoType(_cursor.getString(_cursorIndexOfPhotoType));
        }
        _item.setRouteId(_cursor.getLong(_cursorIndexOfRouteId));
        _item.setWaypointId(_cursor.getLong(_cursorIndexOfWaypointId));
        _item.setCommitDate(_cursor.getLong(_cursorIndexOfCommitDate));
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _item.setFailureReasonId(null);
        } else {
          _item.setFailureReasonId(_cursor.getLong(_cursorIndexOfFailureReasonId));
        }
        if (_cursor.isNull(_cursorIndexOfFailureReasonRequirementName)) {
          _item.setFailureReasonRequirementName(null);
        } else {
          _item.setFailureReasonRequirementName(_cursor.getString(_cursorIndexOfFailureReasonRequirementName));
        }
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _item.setTrackingId(null);
        } else {
          _item.setTrackingId(_cursor.getString(_cursorIndexOfTrackingId));
        }
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _item.setMpsId(null);
        } else {
          _item.setMpsId(_cursor.getLong(_cursorIndexOfMpsId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaypointPhoto> getPhotosByWaypointIdAndFailureReasonAndFailureReasonRequirement(
      final long waypointId, final long failureReasonId, final String requirementName) {
    final String _sql = "SELECT * FROM WaypointPhoto WHERE waypoint_id = ? AND failure_reason_id = ? AND failure_reason_requirement_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waypointId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, failureReasonId);
    _argIndex = 3;
    if (requirementName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requirementName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReasonRequirementName = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_requirement_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<WaypointPhoto> _result = new ArrayList<WaypointPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaypointPhoto _item;
        _item = new WaypointPhoto();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.setPath(null);
        } else {
          _item.setPath(_cursor.getString(_cursorIndexOfPath));
        }
        _item.setTakenAt(_cursor.getLong(_cursorIndexOfTakenAt));
        if (_cursor.isNull(_cursorIndexOfPhotoType)) {
          _item.setPhotoType(null);
        } else {
          _item.setPhotoType(_cursor.getString(_cursorIndexOfPhotoType));
        }
        _item.setRouteId(_cursor.getLong(_cursorIndexOfRouteId));
        _item.setWaypointId(_cursor.getLong(_cursorIndexOfWaypointId));
        _item.setCommitDate(_cursor.getLong(_cursorIndexOfCommitDate));
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _item.setFailureReasonId(null);
        } else {
          _item.setFailureReasonId(_cursor.getLong(_cursorIndexOfFailureReasonId));
        }
        if (_cursor.isNull(_cursorIndexOfFailureReasonRequirementName)) {
          _item.setFailureReasonRequirementName(null);
        } else {
          _item.setFailureReasonRequirementName(_cursor.getString(_cursorIndexOfFailureReasonRequirementName));
        }
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _item.setTrackingId(null);
        } else {
          _item.setTrackingId(_cursor.getString(_cursorIndexOfTrackingId));
        }
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _item.setMpsId(null);
        } else {
          _item.setMpsId(_cursor.getLong(_cursorIndexOfMpsId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaypointPhoto> getPhotosByWaypointIdAndFailureReasonIds(final long waypointId,
      final List<Long> failureReasonIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM WaypointPhoto WHERE waypoint_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND failure_reason_id IN (");
    // failureReasonIds must not be null, because size() is called on it directly.
    final int _inputSize = failureReasonIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query must be sized for every placeholder: one for waypointId plus one per list
    // element. For example, three ids give "IN (?,?,?)" and an argument count of 4, with the ids
    // bound at indexes 2 to 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waypointId);
    _argIndex = 2;
    for (Long _item : failureReasonIds) {
      // A null entry binds NULL, which matches no row, so it contributes nothing to the result.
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReasonRequirementName = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_requirement_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<WaypointPhoto> _result = new ArrayList<WaypointPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaypointPhoto _photo;
        _photo = new WaypointPhoto();
        _photo.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _photo.setPath(null);
        } else {
          _photo.setPath(_cursor.getString(_cursorIndexOfPath));
        }
        _photo.setTakenAt(_cursor.getLong(_cursorIndexOfTakenAt));
        if (_cursor.isNull(_cursorIndexOfPhotoType)) {
          _photo.setPhotoType(null);
        } else {
          _photo.setPhotoType(_cursor.getString(_cursorIndexOfPhotoType));
        }
        _photo.setRouteId(_cursor.getLong(_cursorIndexOfRouteId));
        _photo.setWaypointId(_cursor.getLong(_cursorIndexOfWaypointId));
        _photo.setCommitDate(_cursor.getLong(_cursorIndexOfCommitDate));
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _photo.setFailureReasonId(null);
        } else {
          _photo.setFailureReasonId(_cursor.getLong(_cursorIndexOfFailureReasonId));
        }
        if (_cursor.isNull(_cursorIndexOfFailureReasonRequirementName)) {
          _photo.setFailureReasonRequirementName(null);
        } else {
          _photo.setFailureReasonRequirementName(_cursor.getString(_cursorIndexOfFailureReasonRequirementName));
        }
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _photo.setTrackingId(null);
        } else {
          _photo.setTrackingId(_cursor.getString(_cursorIndexOfTrackingId));
        }
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _photo.setMpsId(null);
        } else {
          _photo.setMpsId(_cursor.getLong(_cursorIndexOfMpsId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _photo.setSource(null);
        } else {
          _photo.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        _result.add(_photo);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaypointPhoto> getPhotosByWaypointIdWithFailureReasonAndFailureReasonRequirement(
      final long waypointId) {
    final String _sql = "SELECT * FROM WaypointPhoto WHERE waypoint_id = ? AND failure_reason_id is not null AND failure_reason_requirement_name is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waypointId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReasonRequirementName = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_requirement_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<WaypointPhoto> _result = new ArrayList<WaypointPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaypointPhoto _item;
        _item = new WaypointPhoto();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.setPath(null);
        } else {
          _item.setPath(_cursor.getString(_cursorIndexOfPath));
        }
        _item.setTakenAt(_cursor.getLong(_cursorIndexOfTakenAt));
        if (_cursor.isNull(_cursorIndexOfPhotoType)) {
          _item.setPhotoType(null);
        } else {
          _item.setPhotoType(_cursor.getString(_cursorIndexOfPhotoType));
        }
        _item.setRouteId(_cursor.getLong(_cursorIndexOfRouteId));
        _item.setWaypointId(_cursor.getLong(_cursorIndexOfWaypointId));
        _item.setCommitDate(_cursor.getLong(_cursorIndexOfCommitDate));
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _item.setFailureReasonId(null);
        } else {
          _item.setFailureReasonId(_cursor.getLong(_cursorIndexOfFailureReasonId));
        }
        if (_cursor.isNull(_cursorIndexOfFailureReasonRequirementName)) {
          _item.setFailureReasonRequirementName(null);
        } else {
          _item.setFailureReasonRequirementName(_cursor.getString(_cursorIndexOfFailureReasonRequirementName));
        }
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _item.setTrackingId(null);
        } else {
          _item.setTrackingId(_cursor.getString(_cursorIndexOfTrackingId));
        }
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _item.setMpsId(null);
        } else {
          _item.setMpsId(_cursor.getLong(_cursorIndexOfMpsId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaypointPhoto> getPhotosByWaypointIdWithoutFailureReason(final long waypointId) {
    final String _sql = "SELECT * FROM WaypointPhoto WHERE waypoint_id = ? AND failure_reason_id is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waypointId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReasonRequirementName = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_requirement_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final List<WaypointPhoto> _result = new ArrayList<WaypointPhoto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaypointPhoto _item;
        _item = new WaypointPhoto();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.setPath(null);
        } else {
          _item.setPath(_cursor.getString(_cursorIndexOfPath));
        }
        _item.setTakenAt(_cursor.getLong(_cursorIndexOfTakenAt));
        if (_cursor.isNull(_cursorIndexOfPhotoType)) {
          _item.setPhotoType(null);
        } else {
          _item.setPhotoType(_cursor.getString(_cursorIndexOfPhotoType));
        }
        _item.setRouteId(_cursor.getLong(_cursorIndexOfRouteId));
        _item.setWaypointId(_cursor.getLong(_cursorIndexOfWaypointId));
        _item.setCommitDate(_cursor.getLong(_cursorIndexOfCommitDate));
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _item.setFailureReasonId(null);
        } else {
          _item.setFailureReasonId(_cursor.getLong(_cursorIndexOfFailureReasonId));
        }
        if (_cursor.isNull(_cursorIndexOfFailureReasonRequirementName)) {
          _item.setFailureReasonRequirementName(null);
        } else {
          _item.setFailureReasonRequirementName(_cursor.getString(_cursorIndexOfFailureReasonRequirementName));
        }
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _item.setTrackingId(null);
        } else {
          _item.setTrackingId(_cursor.getString(_cursorIndexOfTrackingId));
        }
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _item.setMpsId(null);
        } else {
          _item.setMpsId(_cursor.getLong(_cursorIndexOfMpsId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _item.setSource(null);
        } else {
          _item.setSource(_cursor.getString(_cursorIndexOfSource));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WaypointPhoto getWaypointPhotoByPath(final String path) {
    final String _sql = "SELECT * FROM WaypointPhoto WHERE path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_type");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReasonRequirementName = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_requirement_name");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final WaypointPhoto _result;
      // Only the first row is read. If several rows share the path, the rest are ignored, and the
      // one returned depends on the order SQLite produces because there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new WaypointPhoto();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _result.setPath(null);
        } else {
          _result.setPath(_cursor.getString(_cursorIndexOfPath));
        }
        _result.setTakenAt(_cursor.getLong(_cursorIndexOfTakenAt));
        if (_cursor.isNull(_cursorIndexOfPhotoType)) {
          _result.setPhotoType(null);
        } else {
          _result.setPhotoType(_cursor.getString(_cursorIndexOfPhotoType));
        }
        _result.setRouteId(_cursor.getLong(_cursorIndexOfRouteId));
        _result.setWaypointId(_cursor.getLong(_cursorIndexOfWaypointId));
        _result.setCommitDate(_cursor.getLong(_cursorIndexOfCommitDate));
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _result.setFailureReasonId(null);
        } else {
          _result.setFailureReasonId(_cursor.getLong(_cursorIndexOfFailureReasonId));
        }
        if (_cursor.isNull(_cursorIndexOfFailureReasonRequirementName)) {
          _result.setFailureReasonRequirementName(null);
        } else {
          _result.setFailureReasonRequirementName(_cursor.getString(_cursorIndexOfFailureReasonRequirementName));
        }
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _result.setTrackingId(null);
        } else {
          _result.setTrackingId(_cursor.getString(_cursorIndexOfTrackingId));
        }
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _result.setMpsId(null);
        } else {
          _result.setMpsId(_cursor.getLong(_cursorIndexOfMpsId));
        }
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _result.setSource(null);
        } else {
          _result.setSource(_cursor.getString(_cursorIndexOfSource));
        }
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final WaypointPhoto photo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaypointPhoto.insert(photo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<WaypointPhoto> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaypointPhoto.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<WaypointPhoto> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWaypointPhoto.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
