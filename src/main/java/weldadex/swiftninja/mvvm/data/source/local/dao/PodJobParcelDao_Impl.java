/*
 * Stores PodJobParcel records in a single SQLite table through Room and reads them back as
 * objects. Each write method opens its own transaction and passes the entity to a reusable
 * statement whose bind method copies all 23 fields into numbered parameters. Absent boxed values
 * become NULL and booleans become 0 or 1. The three list queries run SELECT * and rebuild each
 * cursor row into a PodJobParcel by reversing that mapping, and one aggregate query returns a
 * single cash sum. Every statement is tied to the RoomDatabase given to the constructor, and each
 * query and write blocks the calling thread until the database work is done.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao;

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

import weldadex.swiftninja.mvvm.domain.model.PodJobParcel;

/**
 * Column lists appear here as literal SQL strings, so a column added to PodJobParcel needs
 * matching changes in the insert list, the update list, both bind methods and all three row
 * readers. Parameter positions must stay aligned with the order of columns in each string.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PodJobParcelDao_Impl implements PodJobParcelDao {
  // Database that owns the connection and transactions; every adapter and query below is bound to
  // it and runs through it.
  private final RoomDatabase __db;

  // Insert statement reused across insert calls; its bind method fills all 23 parameters of the
  // INSERT OR REPLACE.
  private final EntityInsertionAdapter<PodJobParcel> __insertionAdapterOfPodJobParcel;

  // Delete-by-key statement; only the podJobParcelId of the passed entity is read, and all other
  // fields are ignored.
  private final EntityDeletionOrUpdateAdapter<PodJobParcel> __deletionAdapterOfPodJobParcel;

  // Update statement that rewrites every column of the row whose podJobParcelId matches the
  // entity's key.
  private final EntityDeletionOrUpdateAdapter<PodJobParcel> __updateAdapterOfPodJobParcel;

  // Reusable statement that empties the table; deleteAll acquires it for one call and releases it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the four reusable statements once so later calls share them instead of recreating their
  // SQL; nothing is executed against the database here.
  public PodJobParcelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL text, and bind is called once per entity to fill its
    // placeholders before each execution.
    this.__insertionAdapterOfPodJobParcel = new EntityInsertionAdapter<PodJobParcel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a key of 0 into NULL so the database can assign one, while a nonzero
        // key such as 42 is kept as given. With OR REPLACE, inserting key 42 when a row with 42
        // already exists replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `PodJobParcel` (`podJobParcelId`,`id`,`tracking_id`,`stamp_id`,`type`,`action`,`status`,`failure_reason_id`,`failure_reason`,`allow_reschedule`,`parcel_size`,`parcel_weight`,`cash_pickup`,`cash_delivery`,`total`,`parcel_cost`,`verification_method`,`dp_job_id`,`shipper_id`,`rts`,`pod_id`,`pod_job_id`,`global_shipper_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodJobParcel value) {
        // Parameter 1 feeds the nullif above. Positions 2 to 23 must follow the column list in
        // createQuery exactly, since binding is by number and not by name.
        stmt.bindLong(1, value.getPodJobParcelId());
        // Boxed fields are checked for null first because bindLong takes a primitive and unboxing
        // null would throw; a null id is stored as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getTrackingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackingId());
        }
        if (value.getStampId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStampId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getAction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAction());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getFailureReasonId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFailureReasonId());
        }
        if (value.getFailureReason() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFailureReason());
        }
        final Integer _tmp;
        // A nullable Boolean maps to three stored states: null becomes NULL, true becomes 1 and
        // false becomes 0. For example, allowReschedule = false stores 0, which every reader turns
        // back into false.
        _tmp = value.getAllowReschedule() == null ? null : (value.getAllowReschedule() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getParcelSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParcelSize());
        }
        // parcelWeight is a primitive double, so it is always bound and is never stored as NULL.
        stmt.bindDouble(12, value.getParcelWeight());
        if (value.getCashPickup() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getCashPickup());
        }
        if (value.getCashDelivery() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCashDelivery());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getTotal());
        }
        if (value.getParcelCost() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getParcelCost());
        }
        if (value.getVerificationMethod() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVerificationMethod());
        }
        if (value.getDpJobId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDpJobId());
        }
        if (value.getShipperId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getShipperId());
        }
        final int _tmp_1;
        // rts is a primitive boolean and is always stored as 1 or 0, never as NULL.
        _tmp_1 = value.getRts() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        if (value.getPodId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPodId());
        }
        if (value.getPodJobId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getPodJobId());
        }
        if (value.getGlobalShipperId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getGlobalShipperId());
        }
      }
    };
    // Delete adapter; its handle call binds the key and runs the statement for one entity.
    this.__deletionAdapterOfPodJobParcel = new EntityDeletionOrUpdateAdapter<PodJobParcel>(__db) {
      @Override
      public String createQuery() {
        // Matches on the key alone, so two entities that differ only in other fields delete the
        // same row.
        return "DELETE FROM `PodJobParcel` WHERE `podJobParcelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodJobParcel value) {
        // A parcel whose key matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getPodJobParcelId());
      }
    };
    // Update adapter; its bind must fill 24 parameters, one more than insert, because the key is
    // also used in the WHERE clause.
    this.__updateAdapterOfPodJobParcel = new EntityDeletionOrUpdateAdapter<PodJobParcel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement and raises an error, unlike
        // the REPLACE used on insert. The key appears both in SET and in WHERE, so the row keeps
        // the same key.
        return "UPDATE OR ABORT `PodJobParcel` SET `podJobParcelId` = ?,`id` = ?,`tracking_id` = ?,`stamp_id` = ?,`type` = ?,`action` = ?,`status` = ?,`failure_reason_id` = ?,`failure_reason` = ?,`allow_reschedule` = ?,`parcel_size` = ?,`parcel_weight` = ?,`cash_pickup` = ?,`cash_delivery` = ?,`total` = ?,`parcel_cost` = ?,`verification_method` = ?,`dp_job_id` = ?,`shipper_id` = ?,`rts` = ?,`pod_id` = ?,`pod_job_id` = ?,`global_shipper_id` = ? WHERE `podJobParcelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodJobParcel value) {
        // Positions 1 to 23 repeat the insert binding, except that position 1 is bound raw here
        // with no nullif. An id of 0 is therefore matched as 0 rather than treated as absent.
        stmt.bindLong(1, value.getPodJobParcelId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getTrackingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackingId());
        }
        if (value.getStampId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStampId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getAction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAction());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getFailureReasonId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFailureReasonId());
        }
        if (value.getFailureReason() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFailureReason());
        }
        final Integer _tmp;
        // Same three-state Boolean mapping as on insert, so insert and update store identical
        // values for the same entity.
        _tmp = value.getAllowReschedule() == null ? null : (value.getAllowReschedule() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        if (value.getParcelSize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParcelSize());
        }
        stmt.bindDouble(12, value.getParcelWeight());
        if (value.getCashPickup() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getCashPickup());
        }
        if (value.getCashDelivery() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCashDelivery());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getTotal());
        }
        if (value.getParcelCost() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getParcelCost());
        }
        if (value.getVerificationMethod() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVerificationMethod());
        }
        if (value.getDpJobId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDpJobId());
        }
        if (value.getShipperId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getShipperId());
        }
        final int _tmp_1;
        _tmp_1 = value.getRts() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        if (value.getPodId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPodId());
        }
        if (value.getPodJobId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getPodJobId());
        }
        if (value.getGlobalShipperId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getGlobalShipperId());
        }
        // Parameter 24 fills the WHERE clause. A parcel whose key has no row updates nothing, so
        // update never creates a row the way insert can.
        stmt.bindLong(24, value.getPodJobParcelId());
      }
    };
    // Shared statement with no parameters; it is compiled for reuse and handed out through acquire
    // and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row is removed regardless of pod or job.
        final String _query = "DELETE FROM PodJobParcel";
        return _query;
      }
    };
  }

  // Writes one parcel inside its own transaction and returns the row id that SQLite reports for
  // the written row.
  @Override
  public long insert(final PodJobParcel podJobParcel) {
    // Fails fast when called from a suspending transaction, which this blocking path cannot take
    // part in.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached; if the insert throws,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      // When podJobParcelId was 0, this id is the key the database picked, and it is the only way
      // to learn it, since the entity passed in is not updated.
      long _result = __insertionAdapterOfPodJobParcel.insertAndReturnId(podJobParcel);
      __db.setTransactionSuccessful();
      // The result is returned after the transaction is marked successful, and endTransaction in
      // finally still runs to commit it.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose key equals the parcel's podJobParcelId, inside its own transaction.
  @Override
  public void delete(final PodJobParcel podJobParcel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and executes; the count of removed rows it yields is not passed on to
      // the caller.
      __deletionAdapterOfPodJobParcel.handle(podJobParcel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all stored columns of the matching row with the parcel's current values, inside its
  // own transaction.
  @Override
  public void update(final PodJobParcel podJobParcel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so a caller cannot tell from this method whether any
      // row matched.
      __updateAdapterOfPodJobParcel.handle(podJobParcel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of the table in one transaction using the shared statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends. This returns the shared compiled statement for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs against an empty table without error and simply removes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed out again while this
      // transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Loads every row as a PodJobParcel; the order of the list is whatever SQLite returns, since the
  // query has no ORDER BY.
  @Override
  public List<PodJobParcel> getAll() {
    final String _sql = "SELECT * FROM PodJobParcel";
    // Takes a pooled query object sized for zero bound arguments; it must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without an explicit transaction; false asks for no copy of the cursor and null passes
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so the column order of SELECT
      // * does not matter. A missing column throws before any row is read.
      final int _cursorIndexOfPodJobParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "podJobParcelId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfAllowReschedule = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_reschedule");
      final int _cursorIndexOfParcelSize = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_size");
      final int _cursorIndexOfParcelWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_weight");
      final int _cursorIndexOfCashPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_pickup");
      final int _cursorIndexOfCashDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_delivery");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfParcelCost = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_cost");
      final int _cursorIndexOfVerificationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "verification_method");
      final int _cursorIndexOfDpJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "dp_job_id");
      final int _cursorIndexOfShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_id");
      final int _cursorIndexOfRts = CursorUtil.getColumnIndexOrThrow(_cursor, "rts");
      final int _cursorIndexOfPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_id");
      final int _cursorIndexOfPodJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_id");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      // Pre-sized to the row count; an empty table yields an empty list, never null.
      final List<PodJobParcel> _result = new ArrayList<PodJobParcel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PodJobParcel _item;
        final long _tmpPodJobParcelId;
        // The key is read as a primitive with no null check, matching the primitive long passed to
        // the entity constructor.
        _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        final Long _tmpId;
        // Nullable columns are tested with isNull first because the primitive getters cannot
        // represent a missing value; this keeps NULL as a null field rather than a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        final String _tmpStampId;
        if (_cursor.isNull(_cursorIndexOfStampId)) {
          _tmpStampId = null;
        } else {
          _tmpStampId = _cursor.getString(_cursorIndexOfStampId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          _tmpFailureReasonId = _cursor.getInt(_cursorIndexOfFailureReasonId);
        }
        final String _tmpFailureReason;
        if (_cursor.isNull(_cursorIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        }
        final Boolean _tmpAllowReschedule;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowReschedule)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowReschedule);
        }
        // Reverses the insert mapping: NULL stays null and any nonzero integer reads as true, so a
        // stored 2 would also become true.
        _tmpAllowReschedule = _tmp == null ? null : _tmp != 0;
        final String _tmpParcelSize;
        if (_cursor.isNull(_cursorIndexOfParcelSize)) {
          _tmpParcelSize = null;
        } else {
          _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
        }
        final double _tmpParcelWeight;
        // Read without an isNull check because the entity takes a primitive double for weight.
        _tmpParcelWeight = _cursor.getDouble(_cursorIndexOfParcelWeight);
        final Double _tmpCashPickup;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmpCashPickup = null;
        } else {
          _tmpCashPickup = _cursor.getDouble(_cursorIndexOfCashPickup);
        }
        final Double _tmpCashDelivery;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmpCashDelivery = null;
        } else {
          _tmpCashDelivery = _cursor.getDouble(_cursorIndexOfCashDelivery);
        }
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        final Double _tmpParcelCost;
        if (_cursor.isNull(_cursorIndexOfParcelCost)) {
          _tmpParcelCost = null;
        } else {
          _tmpParcelCost = _cursor.getDouble(_cursorIndexOfParcelCost);
        }
        final String _tmpVerificationMethod;
        if (_cursor.isNull(_cursorIndexOfVerificationMethod)) {
          _tmpVerificationMethod = null;
        } else {
          _tmpVerificationMethod = _cursor.getString(_cursorIndexOfVerificationMethod);
        }
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        final Integer _tmpShipperId;
        if (_cursor.isNull(_cursorIndexOfShipperId)) {
          _tmpShipperId = null;
        } else {
          _tmpShipperId = _cursor.getInt(_cursorIndexOfShipperId);
        }
        final boolean _tmpRts;
        final int _tmp_1;
        // rts has no null check; it is read as an int and any nonzero value becomes true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfRts);
        _tmpRts = _tmp_1 != 0;
        final Long _tmpPodId;
        if (_cursor.isNull(_cursorIndexOfPodId)) {
          _tmpPodId = null;
        } else {
          _tmpPodId = _cursor.getLong(_cursorIndexOfPodId);
        }
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        // Arguments follow the constructor's parameter order, which matches the insert's column
        // order. Swapping two arguments of the same type here would still compile but would put
        // values into the wrong fields.
        _item = new PodJobParcel(_tmpPodJobParcelId,_tmpId,_tmpTrackingId,_tmpStampId,_tmpType,_tmpAction,_tmpStatus,_tmpFailureReasonId,_tmpFailureReason,_tmpAllowReschedule,_tmpParcelSize,_tmpParcelWeight,_tmpCashPickup,_tmpCashDelivery,_tmpTotal,_tmpParcelCost,_tmpVerificationMethod,_tmpDpJobId,_tmpShipperId,_tmpRts,_tmpPodId,_tmpPodJobId,_tmpGlobalShipperId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the normal path and an
      // exception, so the query object returns to the pool only after its results are no longer in
      // use.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all parcels whose pod_id equals the given id, as a list that may be empty.
  @Override
  public List<PodJobParcel> getPodJobParcelByPodId(final long podId) {
    // Rows with a NULL pod_id never match, because comparing NULL with a value is not true in SQL.
    final String _sql = "SELECT * FROM PodJobParcel WHERE pod_id =?";
    // Pooled query with one argument slot, which is filled before execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long into position 1, the only placeholder in the SQL.
    _statement.bindLong(_argIndex, podId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // From here on, the name lookup and row mapping are identical to getAll; a change to one
      // field's handling must be made in all three readers.
      final int _cursorIndexOfPodJobParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "podJobParcelId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfAllowReschedule = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_reschedule");
      final int _cursorIndexOfParcelSize = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_size");
      final int _cursorIndexOfParcelWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_weight");
      final int _cursorIndexOfCashPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_pickup");
      final int _cursorIndexOfCashDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_delivery");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfParcelCost = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_cost");
      final int _cursorIndexOfVerificationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "verification_method");
      final int _cursorIndexOfDpJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "dp_job_id");
      final int _cursorIndexOfShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_id");
      final int _cursorIndexOfRts = CursorUtil.getColumnIndexOrThrow(_cursor, "rts");
      final int _cursorIndexOfPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_id");
      final int _cursorIndexOfPodJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_id");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      // Sized to the matching rows only; a pod with no parcels gives an empty list.
      final List<PodJobParcel> _result = new ArrayList<PodJobParcel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PodJobParcel _item;
        final long _tmpPodJobParcelId;
        _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        final String _tmpStampId;
        if (_cursor.isNull(_cursorIndexOfStampId)) {
          _tmpStampId = null;
        } else {
          _tmpStampId = _cursor.getString(_cursorIndexOfStampId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          _tmpFailureReasonId = _cursor.getInt(_cursorIndexOfFailureReasonId);
        }
        final String _tmpFailureReason;
        if (_cursor.isNull(_cursorIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        }
        final Boolean _tmpAllowReschedule;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowReschedule)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowReschedule);
        }
        // Same rule as in getAll: NULL stays null and any nonzero value reads as true.
        _tmpAllowReschedule = _tmp == null ? null : _tmp != 0;
        final String _tmpParcelSize;
        if (_cursor.isNull(_cursorIndexOfParcelSize)) {
          _tmpParcelSize = null;
        } else {
          _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
        }
        final double _tmpParcelWeight;
        _tmpParcelWeight = _cursor.getDouble(_cursorIndexOfParcelWeight);
        final Double _tmpCashPickup;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmpCashPickup = null;
        } else {
          _tmpCashPickup = _cursor.getDouble(_cursorIndexOfCashPickup);
        }
        final Double _tmpCashDelivery;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmpCashDelivery = null;
        } else {
          _tmpCashDelivery = _cursor.getDouble(_cursorIndexOfCashDelivery);
        }
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        final Double _tmpParcelCost;
        if (_cursor.isNull(_cursorIndexOfParcelCost)) {
          _tmpParcelCost = null;
        } else {
          _tmpParcelCost = _cursor.getDouble(_cursorIndexOfParcelCost);
        }
        final String _tmpVerificationMethod;
        if (_cursor.isNull(_cursorIndexOfVerificationMethod)) {
          _tmpVerificationMethod = null;
        } else {
          _tmpVerificationMethod = _cursor.getString(_cursorIndexOfVerificationMethod);
        }
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        final Integer _tmpShipperId;
        if (_cursor.isNull(_cursorIndexOfShipperId)) {
          _tmpShipperId = null;
        } else {
          _tmpShipperId = _cursor.getInt(_cursorIndexOfShipperId);
        }
        final boolean _tmpRts;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRts);
        _tmpRts = _tmp_1 != 0;
        final Long _tmpPodId;
        if (_cursor.isNull(_cursorIndexOfPodId)) {
          _tmpPodId = null;
        } else {
          _tmpPodId = _cursor.getLong(_cursorIndexOfPodId);
        }
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        // Same argument order as in getAll; keep the two in step.
        _item = new PodJobParcel(_tmpPodJobParcelId,_tmpId,_tmpTrackingId,_tmpStampId,_tmpType,_tmpAction,_tmpStatus,_tmpFailureReasonId,_tmpFailureReason,_tmpAllowReschedule,_tmpParcelSize,_tmpParcelWeight,_tmpCashPickup,_tmpCashDelivery,_tmpTotal,_tmpParcelCost,_tmpVerificationMethod,_tmpDpJobId,_tmpShipperId,_tmpRts,_tmpPodId,_tmpPodJobId,_tmpGlobalShipperId);
        _result.add(_item);
      }
      // Empty when no row has this pod_id; the caller never receives null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums cash amounts over successful parcels; the result is a plain double with no per-row
  // detail.
  @Override
  public double getSumOfSuccessPodParcelsCod() {
    // Each row first adds cash_delivery and cash_pickup, and then SUM totals those over rows whose
    // action is exactly 'SUCCESS'. If either value in a row is NULL, that row's sum is NULL and
    // SUM skips it; for example, rows (10, 5) and (NULL, 7) give 15, not 22.
    final String _sql = "SELECT SUM(cash_delivery + cash_pickup) FROM PodJobParcel WHERE `action` = 'SUCCESS'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same blocking read path as the list queries, with no transaction around it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // An aggregate query returns one row even when no parcel matches, so the else branch only
      // guards against a cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        // Column 0 is the single SUM expression, so no lookup by name is needed.
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all parcels whose pod_job_id equals the given id, as a list that may be empty.
  @Override
  public List<PodJobParcel> getPodJobParcelByPodJobId(final long podJobId) {
    // Rows with a NULL pod_job_id never match, just as with pod_id in the query above.
    final String _sql = "SELECT * FROM PodJobParcel WHERE pod_job_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The job id fills the only placeholder, at position 1.
    _statement.bindLong(_argIndex, podJobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name lookup as in getAll, so the column order of SELECT * again does not matter.
      final int _cursorIndexOfPodJobParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "podJobParcelId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfAllowReschedule = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_reschedule");
      final int _cursorIndexOfParcelSize = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_size");
      final int _cursorIndexOfParcelWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_weight");
      final int _cursorIndexOfCashPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_pickup");
      final int _cursorIndexOfCashDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_delivery");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfParcelCost = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_cost");
      final int _cursorIndexOfVerificationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "verification_method");
      final int _cursorIndexOfDpJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "dp_job_id");
      final int _cursorIndexOfShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_id");
      final int _cursorIndexOfRts = CursorUtil.getColumnIndexOrThrow(_cursor, "rts");
      final int _cursorIndexOfPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_id");
      final int _cursorIndexOfPodJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_id");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      // Sized to the matching rows; a job with no parcels yields an empty list.
      final List<PodJobParcel> _result = new ArrayList<PodJobParcel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PodJobParcel _item;
        final long _tmpPodJobParcelId;
        _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        final String _tmpStampId;
        if (_cursor.isNull(_cursorIndexOfStampId)) {
          _tmpStampId = null;
        } else {
          _tmpStampId = _cursor.getString(_cursorIndexOfStampId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final Integer _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          _tmpFailureReasonId = _cursor.getInt(_cursorIndexOfFailureReasonId);
        }
        final String _tmpFailureReason;
        if (_cursor.isNull(_cursorIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        }
        final Boolean _tmpAllowReschedule;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowReschedule)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowReschedule);
        }
        // Three-state Boolean read, identical to the other two readers.
        _tmpAllowReschedule = _tmp == null ? null : _tmp != 0;
        final String _tmpParcelSize;
        if (_cursor.isNull(_cursorIndexOfParcelSize)) {
          _tmpParcelSize = null;
        } else {
          _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
        }
        final double _tmpParcelWeight;
        _tmpParcelWeight = _cursor.getDouble(_cursorIndexOfParcelWeight);
        final Double _tmpCashPickup;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmpCashPickup = null;
        } else {
          _tmpCashPickup = _cursor.getDouble(_cursorIndexOfCashPickup);
        }
        final Double _tmpCashDelivery;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmpCashDelivery = null;
        } else {
          _tmpCashDelivery = _cursor.getDouble(_cursorIndexOfCashDelivery);
        }
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        final Double _tmpParcelCost;
        if (_cursor.isNull(_cursorIndexOfParcelCost)) {
          _tmpParcelCost = null;
        } else {
          _tmpParcelCost = _cursor.getDouble(_cursorIndexOfParcelCost);
        }
        final String _tmpVerificationMethod;
        if (_cursor.isNull(_cursorIndexOfVerificationMethod)) {
          _tmpVerificationMethod = null;
        } else {
          _tmpVerificationMethod = _cursor.getString(_cursorIndexOfVerificationMethod);
        }
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        final Integer _tmpShipperId;
        if (_cursor.isNull(_cursorIndexOfShipperId)) {
          _tmpShipperId = null;
        } else {
          _tmpShipperId = _cursor.getInt(_cursorIndexOfShipperId);
        }
        final boolean _tmpRts;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRts);
        _tmpRts = _tmp_1 != 0;
        final Long _tmpPodId;
        if (_cursor.isNull(_cursorIndexOfPodId)) {
          _tmpPodId = null;
        } else {
          _tmpPodId = _cursor.getLong(_cursorIndexOfPodId);
        }
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        // Built with the same 23-argument order as the other two readers.
        _item = new PodJobParcel(_tmpPodJobParcelId,_tmpId,_tmpTrackingId,_tmpStampId,_tmpType,_tmpAction,_tmpStatus,_tmpFailureReasonId,_tmpFailureReason,_tmpAllowReschedule,_tmpParcelSize,_tmpParcelWeight,_tmpCashPickup,_tmpCashDelivery,_tmpTotal,_tmpParcelCost,_tmpVerificationMethod,_tmpDpJobId,_tmpShipperId,_tmpRts,_tmpPodId,_tmpPodJobId,_tmpGlobalShipperId);
        _result.add(_item);
      }
      // Returned even when empty; a caller can iterate it without a null check.
      return _result;
    } finally {
      // Cleanup runs whether the loop finished or threw part way through building the list.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converter classes this DAO relies on. It is empty because every conversion,
  // including Boolean to integer, is done inline in the bind and read code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
