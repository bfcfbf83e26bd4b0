/*
 * Stores and reads PodJob rows in a Room/SQLite table named PodJob through one shared RoomDatabase
 * handle. The constructor builds four reusable SQL helpers up front: an insert adapter, a delete
 * adapter, an update adapter and a shared "delete everything" statement. Each write method wraps
 * its helper in begin/set-successful/end so a thrown exception leaves no partial change. The two
 * read methods run a SELECT, look up column positions by name, then copy each row field by field
 * into a new PodJob, turning SQL NULL into Java null for every boxed field. The insert, update and
 * read paths list the same eighteen columns, so a schema change must be made in every one of them.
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

import weldadex.swiftninja.core.mvvm.domain.model.PodJob;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PodJobDao_Impl implements PodJobDao {
  // Single database handle shared by every adapter and query below; all transactions in this class
  // begin and end on it.
  private final RoomDatabase __db;

  // Binds a PodJob into the INSERT OR REPLACE statement, so an insert whose row conflicts with an
  // existing one on a unique column replaces that row rather than failing.
  private final EntityInsertionAdapter<PodJob> __insertionAdapterOfPodJob;

  // Deletes by podJobId alone; no other field of the passed PodJob is read.
  private final EntityDeletionOrUpdateAdapter<PodJob> __deletionAdapterOfPodJob;

  // Rewrites every column of the row whose podJobId matches the passed job's podJobId.
  private final EntityDeletionOrUpdateAdapter<PodJob> __updateAdapterOfPodJob;

  // One cached DELETE statement that deleteAll borrows and returns on each call, so the SQL is
  // compiled once rather than on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PodJobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPodJob = new EntityInsertionAdapter<PodJob>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here must match the bind indexes 1 to 18 below. nullif(?, 0) turns a
        // bound podJobId of 0 into NULL, so a job whose key is still 0 is written with a NULL key;
        // a non-zero id such as 42 is stored as 42.
        return "INSERT OR REPLACE INTO `PodJob` (`podJobId`,`id`,`type`,`mode`,`failure_reason_id`,`failure_reason`,`approx_volume`,`comments`,`confirmation_code`,`action`,`status`,`discount_amount`,`pickup_fee`,`pod_id`,`pod_job_parcel_id`,`reschedule_id`,`metadata_id`,`global_shipper_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodJob value) {
        // podJobId and id come from primitive getters, so they are always bound as numbers and
        // never as NULL.
        stmt.bindLong(1, value.getPodJobId());
        stmt.bindLong(2, value.getId());
        // Each boxed or String field is null-checked first: a null value is written as SQL NULL,
        // otherwise it is bound with the matching typed bind call.
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getMode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMode());
        }
        if (value.getFailureReasonId() == null) {
          stmt.bindNull(5);
        } else {
          // failure_reason_id is bound as a long here; the read paths below read it back with
          // getInt into an Integer.
          stmt.bindLong(5, value.getFailureReasonId());
        }
        if (value.getFailureReason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFailureReason());
        }
        if (value.getApproxVolume() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApproxVolume());
        }
        if (value.getComments() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComments());
        }
        if (value.getConfirmationCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConfirmationCode());
        }
        if (value.getAction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAction());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getDiscountAmount() == null) {
          stmt.bindNull(12);
        } else {
          // The money-like fields discount_amount and pickup_fee are stored as REAL through
          // bindDouble; null stays NULL rather than becoming 0.0.
          stmt.bindDouble(12, value.getDiscountAmount());
        }
        if (value.getPickupFee() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getPickupFee());
        }
        // podId is primitive, so pod_id always receives a number; getPodJobsByPodId filters on
        // this column.
        stmt.bindLong(14, value.getPodId());
        if (value.getPodJobParcelId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPodJobParcelId());
        }
        if (value.getRescheduleId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getRescheduleId());
        }
        if (value.getMetadataId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMetadataId());
        }
        if (value.getGlobalShipperId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getGlobalShipperId());
        }
      }
    };
    // Only the key is bound, so a PodJob that holds nothing but the right podJobId is enough to
    // delete its row.
    this.__deletionAdapterOfPodJob = new EntityDeletionOrUpdateAdapter<PodJob>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PodJob` WHERE `podJobId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodJob value) {
        stmt.bindLong(1, value.getPodJobId());
      }
    };
    this.__updateAdapterOfPodJob = new EntityDeletionOrUpdateAdapter<PodJob>(__db) {
      @Override
      public String createQuery() {
        // Nineteen placeholders: eighteen SET values in the same order as the insert, then the
        // podJobId used in the WHERE clause. Under OR ABORT a constraint violation stops this
        // statement and raises an error instead of replacing rows.
        return "UPDATE OR ABORT `PodJob` SET `podJobId` = ?,`id` = ?,`type` = ?,`mode` = ?,`failure_reason_id` = ?,`failure_reason` = ?,`approx_volume` = ?,`comments` = ?,`confirmation_code` = ?,`action` = ?,`status` = ?,`discount_amount` = ?,`pickup_fee` = ?,`pod_id` = ?,`pod_job_parcel_id` = ?,`reschedule_id` = ?,`metadata_id` = ?,`global_shipper_id` = ? WHERE `podJobId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodJob value) {
        // Unlike the insert, podJobId is bound as-is here, so a value of 0 is written as 0 and not
        // as NULL.
        stmt.bindLong(1, value.getPodJobId());
        stmt.bindLong(2, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getMode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMode());
        }
        if (value.getFailureReasonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFailureReasonId());
        }
        if (value.getFailureReason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFailureReason());
        }
        if (value.getApproxVolume() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApproxVolume());
        }
        if (value.getComments() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComments());
        }
        if (value.getConfirmationCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConfirmationCode());
        }
        if (value.getAction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAction());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getDiscountAmount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getDiscountAmount());
        }
        if (value.getPickupFee() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getPickupFee());
        }
        stmt.bindLong(14, value.getPodId());
        if (value.getPodJobParcelId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPodJobParcelId());
        }
        if (value.getRescheduleId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getRescheduleId());
        }
        if (value.getMetadataId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMetadataId());
        }
        if (value.getGlobalShipperId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getGlobalShipperId());
        }
        // The WHERE value is the same getter as the SET value at index 1, so the row is found and
        // rewritten under its current key; this adapter never moves a row to a different podJobId.
        stmt.bindLong(19, value.getPodJobId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in PodJob is removed.
        final String _query = "DELETE FROM PodJob";
        return _query;
      }
    };
  }

  // No type converters are needed because every column maps straight to an SQLite integer, real or
  // text value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final PodJob job) {
    // Blocking call that asserts it is not being run inside a suspending transaction, as every
    // method here does before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row. If binding or the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfPodJob.insertAndReturnId(job);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching job.getPodJobId(); if no row matches, nothing changes and no error is
  // raised, and the affected-row count from handle is discarded.
  @Override
  public void delete(final PodJob job) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE inside the transaction opened above.
      __deletionAdapterOfPodJob.handle(job);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row with job's podJobId. A job whose podJobId matches no row
  // leaves the table untouched; a constraint failure throws, and the transaction is then ended
  // without being marked successful, so nothing is kept.
  @Override
  public void update(final PodJob job) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPodJob.handle(job);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction starts and given back
    // in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE; the number of removed rows it returns is not used, so deleteAll returns
      // the same way on an empty table and a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement is returned even
      // when the delete throws, and later deleteAll calls can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every PodJob row outside any explicit transaction and returns a new list; an empty table
  // gives an empty list, never null.
  @Override
  public List<PodJob> getAll() {
    final String _sql = "SELECT * FROM PodJob";
    // Borrows a pooled query object with zero bind arguments; it must be released when done, which
    // the finally block at the end does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks that the cursor not be copied, and the null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the order of columns in
      // SELECT * does not matter; a missing column throws here before any row is read.
      final int _cursorIndexOfPodJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "podJobId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfApproxVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "approx_volume");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfConfirmationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_code");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
      final int _cursorIndexOfPickupFee = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_fee");
      final int _cursorIndexOfPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_id");
      final int _cursorIndexOfPodJobParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_parcel_id");
      final int _cursorIndexOfRescheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule_id");
      final int _cursorIndexOfMetadataId = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_id");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      // Sized from the cursor's row count so the list does not have to grow while rows are added.
      final List<PodJob> _result = new ArrayList<PodJob>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PodJob _item;
        // A fresh PodJob is built for each row and filled through setters, so each returned item
        // is a separate object.
        _item = new PodJob();
        final long _tmpPodJobId;
        // Primitive columns such as podJobId, id and pod_id are read without a null check; only
        // the boxed fields below are checked.
        _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        _item.setPodJobId(_tmpPodJobId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        // For each nullable column the cursor's NULL test is made first, so a missing value
        // becomes Java null instead of a default such as 0 or an empty string.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final Integer _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          // failure_reason_id is read with getInt into an Integer, matching the Integer type the
          // setter takes.
          _tmpFailureReasonId = _cursor.getInt(_cursorIndexOfFailureReasonId);
        }
        _item.setFailureReasonId(_tmpFailureReasonId);
        final String _tmpFailureReason;
        if (_cursor.isNull(_cursorIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        }
        _item.setFailureReason(_tmpFailureReason);
        final String _tmpApproxVolume;
        if (_cursor.isNull(_cursorIndexOfApproxVolume)) {
          _tmpApproxVolume = null;
        } else {
          _tmpApproxVolume = _cursor.getString(_cursorIndexOfApproxVolume);
        }
        _item.setApproxVolume(_tmpApproxVolume);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _item.setComments(_tmpComments);
        final String _tmpConfirmationCode;
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _tmpConfirmationCode = null;
        } else {
          _tmpConfirmationCode = _cursor.getString(_cursorIndexOfConfirmationCode);
        }
        _item.setConfirmationCode(_tmpConfirmationCode);
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        _item.setAction(_tmpAction);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Double _tmpDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _tmpDiscountAmount = null;
        } else {
          // Example: a stored discount_amount of 2.5 becomes Double 2.5, while NULL becomes null
          // and not 0.0.
          _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        }
        _item.setDiscountAmount(_tmpDiscountAmount);
        final Double _tmpPickupFee;
        if (_cursor.isNull(_cursorIndexOfPickupFee)) {
          _tmpPickupFee = null;
        } else {
          _tmpPickupFee = _cursor.getDouble(_cursorIndexOfPickupFee);
        }
        _item.setPickupFee(_tmpPickupFee);
        final long _tmpPodId;
        _tmpPodId = _cursor.getLong(_cursorIndexOfPodId);
        _item.setPodId(_tmpPodId);
        final Long _tmpPodJobParcelId;
        if (_cursor.isNull(_cursorIndexOfPodJobParcelId)) {
          _tmpPodJobParcelId = null;
        } else {
          // The three optional link ids pod_job_parcel_id, reschedule_id and metadata_id are read
          // as long into Long, so they hold values wider than int.
          _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        }
        _item.setPodJobParcelId(_tmpPodJobParcelId);
        final Long _tmpRescheduleId;
        if (_cursor.isNull(_cursorIndexOfRescheduleId)) {
          _tmpRescheduleId = null;
        } else {
          _tmpRescheduleId = _cursor.getLong(_cursorIndexOfRescheduleId);
        }
        _item.setRescheduleId(_tmpRescheduleId);
        final Long _tmpMetadataId;
        if (_cursor.isNull(_cursorIndexOfMetadataId)) {
          _tmpMetadataId = null;
        } else {
          _tmpMetadataId = _cursor.getLong(_cursorIndexOfMetadataId);
        }
        _item.setMetadataId(_tmpMetadataId);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          // global_shipper_id is read with getInt into an Integer, like failure_reason_id.
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item.setGlobalShipperId(_tmpGlobalShipperId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled statement are freed in finally, so they are released whether the loop
      // finishes or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every job whose pod_id equals podId, as a new list that is empty when no row matches.
  // The row-to-PodJob mapping below is the same as getAll's, so a column change has to be made in
  // both methods.
  @Override
  public List<PodJob> getPodJobsByPodId(final long podId) {
    final String _sql = "SELECT * FROM PodJob WHERE pod_id = ?";
    // Pool slot for exactly one argument, the podId used in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, so podId fills the single ? placeholder in the query.
    _statement.bindLong(_argIndex, podId);
    __db.assertNotSuspendingTransaction();
    // Same cursor call as getAll: the cursor is not copied and the query has no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once per call; a renamed or dropped column makes this
      // line throw before any row is read.
      final int _cursorIndexOfPodJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "podJobId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfApproxVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "approx_volume");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfConfirmationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_code");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
      final int _cursorIndexOfPickupFee = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_fee");
      final int _cursorIndexOfPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_id");
      final int _cursorIndexOfPodJobParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_parcel_id");
      final int _cursorIndexOfRescheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "reschedule_id");
      final int _cursorIndexOfMetadataId = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_id");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      // Capacity comes from the number of matching rows, so the list does not grow while rows are
      // added.
      final List<PodJob> _result = new ArrayList<PodJob>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PodJob _item;
        _item = new PodJob();
        final long _tmpPodJobId;
        // podJobId, id and pod_id are again read as primitives with no null check, the same as in
        // getAll.
        _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        _item.setPodJobId(_tmpPodJobId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        // Same NULL handling as in getAll: each boxed or String field becomes null when its column
        // holds SQL NULL.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final Integer _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          _tmpFailureReasonId = _cursor.getInt(_cursorIndexOfFailureReasonId);
        }
        _item.setFailureReasonId(_tmpFailureReasonId);
        final String _tmpFailureReason;
        if (_cursor.isNull(_cursorIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        }
        _item.setFailureReason(_tmpFailureReason);
        final String _tmpApproxVolume;
        if (_cursor.isNull(_cursorIndexOfApproxVolume)) {
          _tmpApproxVolume = null;
        } else {
          _tmpApproxVolume = _cursor.getString(_cursorIndexOfApproxVolume);
        }
        _item.setApproxVolume(_tmpApproxVolume);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _item.setComments(_tmpComments);
        final String _tmpConfirmationCode;
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _tmpConfirmationCode = null;
        } else {
          _tmpConfirmationCode = _cursor.getString(_cursorIndexOfConfirmationCode);
        }
        _item.setConfirmationCode(_tmpConfirmationCode);
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        _item.setAction(_tmpAction);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Double _tmpDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _tmpDiscountAmount = null;
        } else {
          _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        }
        _item.setDiscountAmount(_tmpDiscountAmount);
        final Double _tmpPickupFee;
        if (_cursor.isNull(_cursorIndexOfPickupFee)) {
          _tmpPickupFee = null;
        } else {
          _tmpPickupFee = _cursor.getDouble(_cursorIndexOfPickupFee);
        }
        _item.setPickupFee(_tmpPickupFee);
        final long _tmpPodId;
        // Every row returned here carries the pod_id equal to the podId that was bound above.
        _tmpPodId = _cursor.getLong(_cursorIndexOfPodId);
        _item.setPodId(_tmpPodId);
        final Long _tmpPodJobParcelId;
        if (_cursor.isNull(_cursorIndexOfPodJobParcelId)) {
          _tmpPodJobParcelId = null;
        } else {
          _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        }
        _item.setPodJobParcelId(_tmpPodJobParcelId);
        final Long _tmpRescheduleId;
        if (_cursor.isNull(_cursorIndexOfRescheduleId)) {
          _tmpRescheduleId = null;
        } else {
          _tmpRescheduleId = _cursor.getLong(_cursorIndexOfRescheduleId);
        }
        _item.setRescheduleId(_tmpRescheduleId);
        final Long _tmpMetadataId;
        if (_cursor.isNull(_cursorIndexOfMetadataId)) {
          _tmpMetadataId = null;
        } else {
          _tmpMetadataId = _cursor.getLong(_cursorIndexOfMetadataId);
        }
        _item.setMetadataId(_tmpMetadataId);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          // global_shipper_id is read with getInt into an Integer, as in getAll.
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item.setGlobalShipperId(_tmpGlobalShipperId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both on the normal path
      // and when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }
}
