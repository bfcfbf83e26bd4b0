/*
 * Keeps PhotoPod records in a SQLite table through Room and reads them back as lists. The
 * constructor builds three entity adapters (insert-or-replace, delete by key, update by key) and
 * two reusable delete statements, all tied to the one RoomDatabase it receives. Each write method
 * first asserts it is not inside a suspending transaction, then runs its statement inside a
 * transaction of its own on that database, committing only if the statement returns without
 * throwing. The two read methods run a pooled query, resolve every column index by name, and copy
 * each cursor row into a new PhotoPod, turning SQL NULL into Java null for boxed and String
 * fields.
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

import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod;

/**
 * Implements PhotoPodDao against the database passed to the constructor. Every adapter and shared
 * statement is bound to that same database, so they all use its connection and its transactions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoPodDao_Impl implements PhotoPodDao {
  // The database every method works on. Each write begins and ends a transaction on it, and each
  // read queries it directly.
  private final RoomDatabase __db;

  // Its statement uses INSERT OR REPLACE, so a row that clashes with an existing key or unique
  // constraint replaces the stored row instead of failing.
  private final EntityInsertionAdapter<PhotoPod> __insertionAdapterOfPhotoPod;

  // Deletes by photoPodId alone, so every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<PhotoPod> __deletionAdapterOfPhotoPod;

  // Rewrites all eighteen columns of the row whose photoPodId matches. With OR ABORT, a constraint
  // violation aborts the statement and surfaces as an exception.
  private final EntityDeletionOrUpdateAdapter<PhotoPod> __updateAdapterOfPhotoPod;

  // Compiled once and reused through acquire and release. Only its two arguments change between
  // calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPathAndWaypointId;

  // Takes no arguments, so the same compiled statement can be reused as it stands on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only prepares SQL strings and binders here. Nothing touches the database until one of the DAO
  // methods runs.
  public PhotoPodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoPod = new EntityInsertionAdapter<PhotoPod>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a photoPodId of 0 into NULL, so an unsaved entity lets the database
        // choose the key. For example, id 0 is bound as NULL, while id 42 is bound as 42 and
        // replaces any row it clashes with.
        return "INSERT OR REPLACE INTO `PhotoPod` (`photoPodId`,`nonce_id`,`commit_date`,`taken_at`,`path`,`waypoint_id`,`route_id`,`order_id`,`job_id`,`mps_id`,`retry_count`,`latitude`,`longitude`,`last_data_upload_effort_at`,`image_type`,`source`,`failure_reason_id`,`is_separated_photos_flow`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoPod value) {
        // Slot numbers must follow the column order in createQuery. Adding or moving a column
        // means changing both the column list and these binds.
        stmt.bindLong(1, value.getPhotoPodId());
        // A reference field that may be null is bound as SQL NULL explicitly. Primitive fields
        // such as the dates and ids are always bound as numbers.
        if (value.getNonceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNonceId());
        }
        stmt.bindLong(3, value.getCommitDate());
        stmt.bindLong(4, value.getTakenAt());
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        stmt.bindLong(6, value.getWaypointId());
        stmt.bindLong(7, value.getRouteId());
        stmt.bindLong(8, value.getOrderId());
        stmt.bindLong(9, value.getJobId());
        // mpsId is a boxed Long, and it is unboxed only after the null check, so a null value
        // never throws here.
        if (value.getMpsId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMpsId());
        }
        stmt.bindLong(11, value.getRetryCount());
        if (value.getLatitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLongitude());
        }
        if (value.getLastDataUploadEffortAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLastDataUploadEffortAt());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageType());
        }
        if (value.getSource() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSource());
        }
        if (value.getFailureReasonId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getFailureReasonId());
        }
        // Stores the Boolean as a three-state integer: TRUE becomes 1, FALSE becomes 0, and null
        // stays NULL, so the missing case survives a round trip.
        final Integer _tmp;
        _tmp = value.isSeparatedPhotosFlow() == null ? null : (value.isSeparatedPhotosFlow() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
      }
    };
    this.__deletionAdapterOfPhotoPod = new EntityDeletionOrUpdateAdapter<PhotoPod>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. An entity whose photoPodId has no row deletes nothing and raises
        // no error.
        return "DELETE FROM `PhotoPod` WHERE `photoPodId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoPod value) {
        // Binds the single WHERE argument from the entity's own key.
        stmt.bindLong(1, value.getPhotoPodId());
      }
    };
    this.__updateAdapterOfPhotoPod = new EntityDeletionOrUpdateAdapter<PhotoPod>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes photoPodId itself, which receives the same value as the WHERE key,
        // so the row keeps its id.
        return "UPDATE OR ABORT `PhotoPod` SET `photoPodId` = ?,`nonce_id` = ?,`commit_date` = ?,`taken_at` = ?,`path` = ?,`waypoint_id` = ?,`route_id` = ?,`order_id` = ?,`job_id` = ?,`mps_id` = ?,`retry_count` = ?,`latitude` = ?,`longitude` = ?,`last_data_upload_effort_at` = ?,`image_type` = ?,`source` = ?,`failure_reason_id` = ?,`is_separated_photos_flow` = ? WHERE `photoPodId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoPod value) {
        // Slots 1 to 18 mirror the insert binder's order exactly, and slot 19 is the WHERE key.
        stmt.bindLong(1, value.getPhotoPodId());
        if (value.getNonceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNonceId());
        }
        stmt.bindLong(3, value.getCommitDate());
        stmt.bindLong(4, value.getTakenAt());
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        stmt.bindLong(6, value.getWaypointId());
        stmt.bindLong(7, value.getRouteId());
        stmt.bindLong(8, value.getOrderId());
        stmt.bindLong(9, value.getJobId());
        if (value.getMpsId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMpsId());
        }
        stmt.bindLong(11, value.getRetryCount());
        if (value.getLatitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLongitude());
        }
        if (value.getLastDataUploadEffortAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLastDataUploadEffortAt());
        }
        if (value.getImageType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageType());
        }
        if (value.getSource() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSource());
        }
        if (value.getFailureReasonId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getFailureReasonId());
        }
        final Integer _tmp;
        _tmp = value.isSeparatedPhotosFlow() == null ? null : (value.isSeparatedPhotosFlow() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        // Slot 19 repeats slot 1. If the caller changes photoPodId on the object, the update
        // targets the row with the new id rather than renaming the old row.
        stmt.bindLong(19, value.getPhotoPodId());
      }
    };
    // Matching uses plain equality, so a null path binds NULL and "path = NULL" matches no row,
    // leaving the table unchanged.
    this.__preparedStmtOfDeleteByPathAndWaypointId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PhotoPod WHERE path = ? AND waypoint_id = ?";
        return _query;
      }
    };
    // Removes every row in the table, with no condition.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PhotoPod";
        return _query;
      }
    };
  }

  // No type converters are needed, because every field is a primitive, a String, a boxed number or
  // a Boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final PhotoPod photoPod) {
    // Guards against blocking use of the database from inside a suspending transaction. It must
    // run before beginTransaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping even a single statement means that if it throws, endTransaction runs without
    // setTransactionSuccessful, so the change is rolled back.
    __db.beginTransaction();
    try {
      // The generated row id is not returned, so a caller holding an entity with id 0 does not
      // learn its new key from this call.
      __insertionAdapterOfPhotoPod.insert(photoPod);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, whether it is committed or rolled
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PhotoPod photoPod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but the value is dropped here, so an update
      // that matches no row passes silently.
      __updateAdapterOfPhotoPod.handle(photoPod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<PhotoPod> photoPodList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is updated within the one transaction, so one failure rolls back all the
      // earlier updates in the list. An empty list commits an empty transaction.
      __updateAdapterOfPhotoPod.handleMultiple(photoPodList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PhotoPod photoPod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. Deleting an entity that is already gone is not an
      // error.
      __deletionAdapterOfPhotoPod.handle(photoPod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPathAndWaypointId(final String path, final long waypointId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It must be released in finally, or the statement
    // would stay held for later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPathAndWaypointId.acquire();
    int _argIndex = 1;
    // A null path binds NULL, which under "=" matches nothing, as noted on the SQL above.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, waypointId);
    // The arguments are bound before the transaction opens, because binding alone does not touch
    // the database.
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so it is returned to the shared slot
      // on both success and failure.
      __preparedStmtOfDeleteByPathAndWaypointId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try block, so if acquire throws, there is nothing to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row within one transaction. The number of rows removed is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PhotoPod> getAll() {
    final String _sql = "SELECT * FROM PhotoPod";
    // Borrows a pooled query object with zero arguments. It is returned by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly against the database with no cancellation signal. The cursor must be
    // closed by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. If a column is missing, the
      // lookup throws, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfPhotoPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPodId");
      final int _cursorIndexOfNonceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce_id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLastDataUploadEffortAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_data_upload_effort_at");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfIsSeparatedPhotosFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_separated_photos_flow");
      // Presized from the cursor's row count. An empty table yields an empty list, never null.
      final List<PhotoPod> _result = new ArrayList<PhotoPod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoPod _item;
        // Each row gets a fresh PhotoPod filled through its setters, so no object is shared
        // between list entries.
        _item = new PhotoPod();
        final long _tmpPhotoPodId;
        _tmpPhotoPodId = _cursor.getLong(_cursorIndexOfPhotoPodId);
        _item.setPhotoPodId(_tmpPhotoPodId);
        final String _tmpNonceId;
        // isNull is checked before reading, so a NULL nonce_id stays null instead of becoming a
        // value.
        if (_cursor.isNull(_cursorIndexOfNonceId)) {
          _tmpNonceId = null;
        } else {
          _tmpNonceId = _cursor.getString(_cursorIndexOfNonceId);
        }
        _item.setNonceId(_tmpNonceId);
        final long _tmpCommitDate;
        _tmpCommitDate = _cursor.getLong(_cursorIndexOfCommitDate);
        _item.setCommitDate(_tmpCommitDate);
        final long _tmpTakenAt;
        _tmpTakenAt = _cursor.getLong(_cursorIndexOfTakenAt);
        _item.setTakenAt(_tmpTakenAt);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _item.setWaypointId(_tmpWaypointId);
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        _item.setRouteId(_tmpRouteId);
        final long _tmpOrderId;
        _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _item.setJobId(_tmpJobId);
        // mps_id is read into a boxed Long, so a NULL column maps to null rather than 0.
        final Long _tmpMpsId;
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _tmpMpsId = null;
        } else {
          _tmpMpsId = _cursor.getLong(_cursorIndexOfMpsId);
        }
        _item.setMpsId(_tmpMpsId);
        final int _tmpRetryCount;
        // retry_count is read straight into an int with no null check, like the other primitive
        // fields.
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _item.setRetryCount(_tmpRetryCount);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final Long _tmpLastDataUploadEffortAt;
        if (_cursor.isNull(_cursorIndexOfLastDataUploadEffortAt)) {
          _tmpLastDataUploadEffortAt = null;
        } else {
          _tmpLastDataUploadEffortAt = _cursor.getLong(_cursorIndexOfLastDataUploadEffortAt);
        }
        _item.setLastDataUploadEffortAt(_tmpLastDataUploadEffortAt);
        final String _tmpImageType;
        if (_cursor.isNull(_cursorIndexOfImageType)) {
          _tmpImageType = null;
        } else {
          _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        }
        _item.setImageType(_tmpImageType);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final Long _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          _tmpFailureReasonId = _cursor.getLong(_cursorIndexOfFailureReasonId);
        }
        _item.setFailureReasonId(_tmpFailureReasonId);
        final Boolean _tmpIsSeparatedPhotosFlow;
        final Integer _tmp;
        // Reverses the binder's encoding. Stored 1 gives true, 0 gives false, and NULL gives null.
        // Any other nonzero value, such as 2, also reads as true.
        if (_cursor.isNull(_cursorIndexOfIsSeparatedPhotosFlow)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSeparatedPhotosFlow);
        }
        _tmpIsSeparatedPhotosFlow = _tmp == null ? null : _tmp != 0;
        _item.setSeparatedPhotosFlow(_tmpIsSeparatedPhotosFlow);
        _result.add(_item);
      }
      // Returns the filled list. The finally block still runs after this return.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PhotoPod> getPhotoPodByNonceId(final String nonceId) {
    final String _sql = "SELECT * FROM PhotoPod WHERE nonce_id = ?";
    // Sized for one bound argument, which is filled in below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nonceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nonceId);
    }
    // The assertion runs after binding but before any database access, as in getAll.
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as getAll: the cursor is owned here and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhotoPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPodId");
      final int _cursorIndexOfNonceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce_id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfTakenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "taken_at");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLastDataUploadEffortAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_data_upload_effort_at");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "image_type");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfIsSeparatedPhotosFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_separated_photos_flow");
      // If no row has this nonce, the loop body never runs and the empty list is returned.
      final List<PhotoPod> _result = new ArrayList<PhotoPod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotoPod _item;
        _item = new PhotoPod();
        final long _tmpPhotoPodId;
        _tmpPhotoPodId = _cursor.getLong(_cursorIndexOfPhotoPodId);
        _item.setPhotoPodId(_tmpPhotoPodId);
        final String _tmpNonceId;
        if (_cursor.isNull(_cursorIndexOfNonceId)) {
          _tmpNonceId = null;
        } else {
          _tmpNonceId = _cursor.getString(_cursorIndexOfNonceId);
        }
        _item.setNonceId(_tmpNonceId);
        final long _tmpCommitDate;
        _tmpCommitDate = _cursor.getLong(_cursorIndexOfCommitDate);
        _item.setCommitDate(_tmpCommitDate);
        final long _tmpTakenAt;
        _tmpTakenAt = _cursor.getLong(_cursorIndexOfTakenAt);
        _item.setTakenAt(_tmpTakenAt);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _item.setWaypointId(_tmpWaypointId);
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        _item.setRouteId(_tmpRouteId);
        final long _tmpOrderId;
        _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _item.setJobId(_tmpJobId);
        final Long _tmpMpsId;
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _tmpMpsId = null;
        } else {
          _tmpMpsId = _cursor.getLong(_cursorIndexOfMpsId);
        }
        _item.setMpsId(_tmpMpsId);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _item.setRetryCount(_tmpRetryCount);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final Long _tmpLastDataUploadEffortAt;
        if (_cursor.isNull(_cursorIndexOfLastDataUploadEffortAt)) {
          _tmpLastDataUploadEffortAt = null;
        } else {
          _tmpLastDataUploadEffortAt = _cursor.getLong(_cursorIndexOfLastDataUploadEffortAt);
        }
        _item.setLastDataUploadEffortAt(_tmpLastDataUploadEffortAt);
        final String _tmpImageType;
        if (_cursor.isNull(_cursorIndexOfImageType)) {
          _tmpImageType = null;
        } else {
          _tmpImageType = _cursor.getString(_cursorIndexOfImageType);
        }
        _item.setImageType(_tmpImageType);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final Long _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          _tmpFailureReasonId = _cursor.getLong(_cursorIndexOfFailureReasonId);
        }
        _item.setFailureReasonId(_tmpFailureReasonId);
        final Boolean _tmpIsSeparatedPhotosFlow;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSeparatedPhotosFlow)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSeparatedPhotosFlow);
        }
        // Same decoding as in getAll: NULL gives null, and any nonzero integer gives true.
        _tmpIsSeparatedPhotosFlow = _tmp == null ? null : _tmp != 0;
        _item.setSeparatedPhotosFlow(_tmpIsSeparatedPhotosFlow);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query, whether mapping finished or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
