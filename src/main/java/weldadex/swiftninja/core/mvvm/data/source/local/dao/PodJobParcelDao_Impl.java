/*
 * Stores PodJobParcel objects in a SQLite table managed by Room and reads them back as objects.
 * The constructor builds three reusable adapters and one shared statement, all bound to the same
 * RoomDatabase: an insert-or-replace, a delete keyed on podJobParcelId, a full-row update keyed on
 * the same column, and a statement that empties the table. Each write runs in its own transaction
 * on that database. Each read runs a SELECT, looks up every column index by name once, then walks
 * the cursor and fills a new PodJobParcel per row. During that copy it turns SQL NULL, 0/1
 * integers and BigDecimal values stored as text back into the object's field types. The bind order
 * in the insert and update adapters must match the column order written in their SQL strings.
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.PodJobParcel;
import weldadex.swiftninja.core.mvvm.domain.model.converters.BigDecimalTypeConverter;

/**
 * Implements PodJobParcelDao against one RoomDatabase. An instance holds no row data, only the
 * database handle and reusable statements, so all persistent state lives in SQLite.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PodJobParcelDao_Impl implements PodJobParcelDao {
  // Database that owns the connection and the transactions. Every public method here checks the
  // transaction state through it and begins, commits or ends its own transaction on it.
  private final RoomDatabase __db;

  // Insert helper whose compiled statement is cached and reused across calls to insert. It reports
  // the rowid of each row it writes.
  private final EntityInsertionAdapter<PodJobParcel> __insertionAdapterOfPodJobParcel;

  // Delete helper that binds only the primary key, so the other fields of the passed parcel have
  // no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<PodJobParcel> __deletionAdapterOfPodJobParcel;

  // Update helper that binds all 22 columns and then the key again for the WHERE clause, 23
  // parameters in all.
  private final EntityDeletionOrUpdateAdapter<PodJobParcel> __updateAdapterOfPodJobParcel;

  // Reusable statement with no parameters that empties the table. deleteAll acquires it before
  // each use and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the adapters against the given database. No SQL is compiled yet: the text returned by
  // each createQuery is prepared when the statement is first acquired.
  public PodJobParcelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. createQuery supplies the SQL, and bind fills its 22 placeholders from a
    // single parcel, in the same order as the column list.
    this.__insertionAdapterOfPodJobParcel = new EntityInsertionAdapter<PodJobParcel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a podJobParcelId of 0 into NULL, so a parcel whose key is still 0
        // lets SQLite assign a fresh rowid. A non-zero key is written as given, and OR REPLACE
        // first removes any row that conflicts with it. Example: key 0 in a table holding rowids 1
        // to 4 gets a new rowid such as 5, while key 3 overwrites row 3.
        return "INSERT OR REPLACE INTO `PodJobParcel` (`podJobParcelId`,`id`,`tracking_id`,`stamp_id`,`type`,`action`,`status`,`failure_reason_id`,`failure_reason`,`allow_reschedule`,`parcel_size`,`parcel_weight`,`cash_pickup`,`cash_delivery`,`total`,`parcel_cost`,`verification_method`,`dp_job_id`,`rts`,`pod_id`,`pod_job_id`,`global_shipper_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers start at 1 and follow the column list in the SQL above. Moving one
      // binding shifts every value that follows it into the wrong column.
      @Override
      public void bind(SupportSQLiteStatement stmt, PodJobParcel value) {
        // Parameter 1 takes the primitive key as it is. A value of 0 here is what the nullif in
        // the SQL converts to NULL.
        stmt.bindLong(1, value.getPodJobParcelId());
        // Each nullable field follows the same pattern: a Java null binds SQL NULL, and any other
        // value binds with the matching SQLite type, here an integer.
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
        // failure_reason_id is written with bindLong, but every read method uses getInt. Stored
        // values must therefore stay within the int range to read back unchanged.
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
        // allow_reschedule has three states. null stays NULL, true stores 1 and false stores 0, so
        // a reader can tell an unset flag from an explicit false.
        final Integer _tmp;
        if (value.getAllowReschedule() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAllowReschedule() ? 1 : 0;
        }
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
        // parcel_weight is a primitive double, so a number is always bound, never NULL. An unset
        // weight arrives here as 0.0.
        stmt.bindDouble(12, value.getParcelWeight());
        // Cash amounts are stored as text produced by BigDecimalTypeConverter, not as REAL. If the
        // converter returns null, the column binds NULL.
        final String _tmp_1 = BigDecimalTypeConverter.bigDecimalToString(value.getCashPickup());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final String _tmp_2 = BigDecimalTypeConverter.bigDecimalToString(value.getCashDelivery());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        // total and parcel_cost are boxed Double values stored as REAL. Unlike the cash columns,
        // they hold binary floating-point values.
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
        // rts is a primitive boolean, so it is always written as 1 or 0 and never as NULL.
        final int _tmp_3 = value.getRts() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        if (value.getPodId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getPodId());
        }
        if (value.getPodJobId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPodJobId());
        }
        // Same int-range rule as failure_reason_id: written as a long here but read back with
        // getInt.
        if (value.getGlobalShipperId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getGlobalShipperId());
        }
      }
    };
    // Delete adapter that matches on podJobParcelId alone. A parcel whose key is 0, or is not in
    // the table, deletes nothing and raises no error.
    this.__deletionAdapterOfPodJobParcel = new EntityDeletionOrUpdateAdapter<PodJobParcel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PodJobParcel` WHERE `podJobParcelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodJobParcel value) {
        stmt.bindLong(1, value.getPodJobParcelId());
      }
    };
    // Update adapter. UPDATE OR ABORT stops this statement and undoes its own changes if a
    // constraint fails, then throws to the caller.
    this.__updateAdapterOfPodJobParcel = new EntityDeletionOrUpdateAdapter<PodJobParcel>(__db) {
      @Override
      public String createQuery() {
        // podJobParcelId appears in both SET and WHERE. Binding the same key to both leaves the
        // key unchanged. If no row has that key, nothing changes and no error is raised.
        return "UPDATE OR ABORT `PodJobParcel` SET `podJobParcelId` = ?,`id` = ?,`tracking_id` = ?,`stamp_id` = ?,`type` = ?,`action` = ?,`status` = ?,`failure_reason_id` = ?,`failure_reason` = ?,`allow_reschedule` = ?,`parcel_size` = ?,`parcel_weight` = ?,`cash_pickup` = ?,`cash_delivery` = ?,`total` = ?,`parcel_cost` = ?,`verification_method` = ?,`dp_job_id` = ?,`rts` = ?,`pod_id` = ?,`pod_job_id` = ?,`global_shipper_id` = ? WHERE `podJobParcelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodJobParcel value) {
        // Parameters 1 to 22 repeat the insert binding exactly. Keep the two in step when a column
        // is added, or values land in the wrong columns.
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
        // Same three-state encoding as on insert, so an update can set the flag back to NULL.
        final Integer _tmp;
        if (value.getAllowReschedule() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAllowReschedule() ? 1 : 0;
        }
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
        // Weight is always overwritten on update, with 0.0 when the object was never given one.
        stmt.bindDouble(12, value.getParcelWeight());
        final String _tmp_1 = BigDecimalTypeConverter.bigDecimalToString(value.getCashPickup());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final String _tmp_2 = BigDecimalTypeConverter.bigDecimalToString(value.getCashDelivery());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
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
        // rts is written as 1 or 0 on every update, so an update always overwrites it.
        final int _tmp_3 = value.getRts() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        if (value.getPodId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getPodId());
        }
        if (value.getPodJobId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPodJobId());
        }
        if (value.getGlobalShipperId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getGlobalShipperId());
        }
        // Parameter 23 feeds the WHERE clause. It is the only binding that decides which row
        // changes.
        stmt.bindLong(23, value.getPodJobParcelId());
      }
    };
    // The statement has no parameters, so one compiled instance can serve every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM PodJobParcel";
        return _query;
      }
    };
  }

  // Removes the row whose key matches parcel.getPodJobParcelId(), inside a transaction. The row
  // count returned by handle is discarded, so the caller cannot tell whether a row existed.
  @Override
  public void delete(final PodJobParcel parcel) {
    // Room check that fails fast when this blocking call is made from inside a suspending
    // transaction, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The try/finally makes sure endTransaction runs even if handle throws.
    try {
      __deletionAdapterOfPodJobParcel.handle(parcel);
      // Marking the transaction successful before endTransaction is what commits it. If handle
      // throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole table in one transaction, using the shared statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block after it ends, so
    // the cached statement is returned for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that number is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row into a new list, with no defined order. An empty table gives an empty list,
  // not null.
  @Override
  public List<PodJobParcel> getAll() {
    // SELECT * returns columns in table order. The by-name index lookups below make that order
    // irrelevant to the mapping.
    final String _sql = "SELECT * FROM PodJobParcel";
    // RoomSQLiteQuery objects come from a pool. This one carries no arguments and goes back to the
    // pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A column missing from the
      // result throws IllegalArgumentException before any row is read.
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
      final int _cursorIndexOfRts = CursorUtil.getColumnIndexOrThrow(_cursor, "rts");
      final int _cursorIndexOfPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_id");
      final int _cursorIndexOfPodJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_id");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      // The list is sized to the cursor's row count up front, so it does not grow while it is
      // filled.
      final List<PodJobParcel> _result = new ArrayList<PodJobParcel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PodJobParcel _item;
        _item = new PodJobParcel();
        final long _tmpPodJobParcelId;
        // The primary key is a primitive and is read without a null check.
        _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        _item.setPodJobParcelId(_tmpPodJobParcelId);
        final Long _tmpId;
        // isNull is tested before each boxed read because getLong, getString and their peers
        // cannot report NULL. A NULL column therefore becomes a null field.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _item.setTrackingId(_tmpTrackingId);
        final String _tmpStampId;
        if (_cursor.isNull(_cursorIndexOfStampId)) {
          _tmpStampId = null;
        } else {
          _tmpStampId = _cursor.getString(_cursorIndexOfStampId);
        }
        _item.setStampId(_tmpStampId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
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
        final Integer _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          // Read as an int even though it was written with bindLong.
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
        final Boolean _tmpAllowReschedule;
        final Integer _tmp;
        // Reverses the three-state encoding: NULL gives null, 0 gives false, and any other integer
        // gives true. A stored 2 reads as true.
        if (_cursor.isNull(_cursorIndexOfAllowReschedule)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowReschedule);
        }
        if (_tmp == null) {
          _tmpAllowReschedule = null;
        } else {
          _tmpAllowReschedule = _tmp != 0;
        }
        _item.setAllowReschedule(_tmpAllowReschedule);
        final String _tmpParcelSize;
        if (_cursor.isNull(_cursorIndexOfParcelSize)) {
          _tmpParcelSize = null;
        } else {
          _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
        }
        _item.setParcelSize(_tmpParcelSize);
        final double _tmpParcelWeight;
        // Primitive double, read without a null check.
        _tmpParcelWeight = _cursor.getDouble(_cursorIndexOfParcelWeight);
        _item.setParcelWeight(_tmpParcelWeight);
        final BigDecimal _tmpCashPickup;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCashPickup);
        }
        // The text, or null for a NULL column, goes back through BigDecimalTypeConverter. What a
        // null input becomes is decided by the converter.
        _tmpCashPickup = BigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
        _item.setCashPickup(_tmpCashPickup);
        final BigDecimal _tmpCashDelivery;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCashDelivery);
        }
        _tmpCashDelivery = BigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
        _item.setCashDelivery(_tmpCashDelivery);
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          // REAL values come back as doubles. A NULL column leaves the boxed field null rather
          // than 0.0.
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        final Double _tmpParcelCost;
        if (_cursor.isNull(_cursorIndexOfParcelCost)) {
          _tmpParcelCost = null;
        } else {
          _tmpParcelCost = _cursor.getDouble(_cursorIndexOfParcelCost);
        }
        _item.setParcelCost(_tmpParcelCost);
        final String _tmpVerificationMethod;
        if (_cursor.isNull(_cursorIndexOfVerificationMethod)) {
          _tmpVerificationMethod = null;
        } else {
          _tmpVerificationMethod = _cursor.getString(_cursorIndexOfVerificationMethod);
        }
        _item.setVerificationMethod(_tmpVerificationMethod);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _item.setDpJobId(_tmpDpJobId);
        final boolean _tmpRts;
        final int _tmp_3;
        // rts is read with getInt and any non-zero value becomes true. There is no null check
        // because the field is primitive.
        _tmp_3 = _cursor.getInt(_cursorIndexOfRts);
        _tmpRts = _tmp_3 != 0;
        _item.setRts(_tmpRts);
        final Long _tmpPodId;
        if (_cursor.isNull(_cursorIndexOfPodId)) {
          _tmpPodId = null;
        } else {
          _tmpPodId = _cursor.getLong(_cursorIndexOfPodId);
        }
        _item.setPodId(_tmpPodId);
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        _item.setPodJobId(_tmpPodJobId);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          // Read with getInt, which is why written values must stay within the int range.
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item.setGlobalShipperId(_tmpGlobalShipperId);
        // Rows are appended in cursor order. The query has no ORDER BY, so SQLite chooses that
        // order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getAll, limited to rows whose action is exactly SUCCESS.
  @Override
  public List<PodJobParcel> getAllToSuccessPodParcels() {
    // The match is case-sensitive under SQLite's default text comparison, so 'success' is not
    // returned. Rows with a NULL action never match.
    final String _sql = "SELECT * FROM PodJobParcel WHERE `action` = 'SUCCESS'";
    // No placeholders in this query, so the pooled query takes zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The index lookups and per-row conversion below mirror getAll step for step. A schema
      // change has to be applied to every read method.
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
      final int _cursorIndexOfRts = CursorUtil.getColumnIndexOrThrow(_cursor, "rts");
      final int _cursorIndexOfPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_id");
      final int _cursorIndexOfPodJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_id");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      final List<PodJobParcel> _result = new ArrayList<PodJobParcel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PodJobParcel _item;
        _item = new PodJobParcel();
        final long _tmpPodJobParcelId;
        _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        _item.setPodJobParcelId(_tmpPodJobParcelId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _item.setTrackingId(_tmpTrackingId);
        final String _tmpStampId;
        if (_cursor.isNull(_cursorIndexOfStampId)) {
          _tmpStampId = null;
        } else {
          _tmpStampId = _cursor.getString(_cursorIndexOfStampId);
        }
        _item.setStampId(_tmpStampId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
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
        final Boolean _tmpAllowReschedule;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowReschedule)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowReschedule);
        }
        if (_tmp == null) {
          _tmpAllowReschedule = null;
        } else {
          // Any non-zero value means true, exactly as in getAll.
          _tmpAllowReschedule = _tmp != 0;
        }
        _item.setAllowReschedule(_tmpAllowReschedule);
        final String _tmpParcelSize;
        if (_cursor.isNull(_cursorIndexOfParcelSize)) {
          _tmpParcelSize = null;
        } else {
          _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
        }
        _item.setParcelSize(_tmpParcelSize);
        final double _tmpParcelWeight;
        _tmpParcelWeight = _cursor.getDouble(_cursorIndexOfParcelWeight);
        _item.setParcelWeight(_tmpParcelWeight);
        final BigDecimal _tmpCashPickup;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCashPickup);
        }
        // Converted through the same BigDecimalTypeConverter call as in getAll.
        _tmpCashPickup = BigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
        _item.setCashPickup(_tmpCashPickup);
        final BigDecimal _tmpCashDelivery;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCashDelivery);
        }
        _tmpCashDelivery = BigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
        _item.setCashDelivery(_tmpCashDelivery);
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        final Double _tmpParcelCost;
        if (_cursor.isNull(_cursorIndexOfParcelCost)) {
          _tmpParcelCost = null;
        } else {
          _tmpParcelCost = _cursor.getDouble(_cursorIndexOfParcelCost);
        }
        _item.setParcelCost(_tmpParcelCost);
        final String _tmpVerificationMethod;
        if (_cursor.isNull(_cursorIndexOfVerificationMethod)) {
          _tmpVerificationMethod = null;
        } else {
          _tmpVerificationMethod = _cursor.getString(_cursorIndexOfVerificationMethod);
        }
        _item.setVerificationMethod(_tmpVerificationMethod);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _item.setDpJobId(_tmpDpJobId);
        final boolean _tmpRts;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRts);
        // rts comes back as true for any non-zero value.
        _tmpRts = _tmp_3 != 0;
        _item.setRts(_tmpRts);
        final Long _tmpPodId;
        if (_cursor.isNull(_cursorIndexOfPodId)) {
          _tmpPodId = null;
        } else {
          _tmpPodId = _cursor.getLong(_cursorIndexOfPodId);
        }
        _item.setPodId(_tmpPodId);
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        _item.setPodJobId(_tmpPodJobId);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item.setGlobalShipperId(_tmpGlobalShipperId);
        _result.add(_item);
      }
      // Empty when no row has action SUCCESS.
      return _result;
    } finally {
      // Same cleanup as in getAll, so the pooled query is released on both success and failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every parcel whose pod_id equals id, or an empty list if there is none. id is a
  // primitive long, so this method can never match rows whose pod_id is NULL.
  @Override
  public List<PodJobParcel> getPodJobParcelByPodId(final long id) {
    final String _sql = "SELECT * FROM PodJobParcel WHERE pod_id =?";
    // Pool entry sized for one argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds to index 1, the first and only placeholder. The value is passed as a parameter and is
    // not spliced into the SQL text.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the query runs. Running the query first would leave the
    // placeholder unbound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name index lookup as the other read methods, so a missing column fails here before
      // the loop.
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
      final int _cursorIndexOfRts = CursorUtil.getColumnIndexOrThrow(_cursor, "rts");
      final int _cursorIndexOfPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_id");
      final int _cursorIndexOfPodJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_id");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      final List<PodJobParcel> _result = new ArrayList<PodJobParcel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PodJobParcel _item;
        _item = new PodJobParcel();
        final long _tmpPodJobParcelId;
        _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        _item.setPodJobParcelId(_tmpPodJobParcelId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _item.setTrackingId(_tmpTrackingId);
        final String _tmpStampId;
        if (_cursor.isNull(_cursorIndexOfStampId)) {
          _tmpStampId = null;
        } else {
          _tmpStampId = _cursor.getString(_cursorIndexOfStampId);
        }
        _item.setStampId(_tmpStampId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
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
        final Boolean _tmpAllowReschedule;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowReschedule)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowReschedule);
        }
        if (_tmp == null) {
          _tmpAllowReschedule = null;
        } else {
          // Same three-state decoding: null, false for 0, true otherwise.
          _tmpAllowReschedule = _tmp != 0;
        }
        _item.setAllowReschedule(_tmpAllowReschedule);
        final String _tmpParcelSize;
        if (_cursor.isNull(_cursorIndexOfParcelSize)) {
          _tmpParcelSize = null;
        } else {
          _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
        }
        _item.setParcelSize(_tmpParcelSize);
        final double _tmpParcelWeight;
        _tmpParcelWeight = _cursor.getDouble(_cursorIndexOfParcelWeight);
        _item.setParcelWeight(_tmpParcelWeight);
        final BigDecimal _tmpCashPickup;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCashPickup);
        }
        // Cash text is converted back to BigDecimal as in the other readers.
        _tmpCashPickup = BigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
        _item.setCashPickup(_tmpCashPickup);
        final BigDecimal _tmpCashDelivery;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCashDelivery);
        }
        _tmpCashDelivery = BigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
        _item.setCashDelivery(_tmpCashDelivery);
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        final Double _tmpParcelCost;
        if (_cursor.isNull(_cursorIndexOfParcelCost)) {
          _tmpParcelCost = null;
        } else {
          _tmpParcelCost = _cursor.getDouble(_cursorIndexOfParcelCost);
        }
        _item.setParcelCost(_tmpParcelCost);
        final String _tmpVerificationMethod;
        if (_cursor.isNull(_cursorIndexOfVerificationMethod)) {
          _tmpVerificationMethod = null;
        } else {
          _tmpVerificationMethod = _cursor.getString(_cursorIndexOfVerificationMethod);
        }
        _item.setVerificationMethod(_tmpVerificationMethod);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _item.setDpJobId(_tmpDpJobId);
        final boolean _tmpRts;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRts);
        // Non-zero means true, with no null check.
        _tmpRts = _tmp_3 != 0;
        _item.setRts(_tmpRts);
        final Long _tmpPodId;
        if (_cursor.isNull(_cursorIndexOfPodId)) {
          _tmpPodId = null;
        } else {
          _tmpPodId = _cursor.getLong(_cursorIndexOfPodId);
        }
        _item.setPodId(_tmpPodId);
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        _item.setPodJobId(_tmpPodJobId);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item.setGlobalShipperId(_tmpGlobalShipperId);
        _result.add(_item);
      }
      // An empty list means no parcel carries that pod_id.
      return _result;
    } finally {
      // The cursor is closed and the query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the parcels whose pod_job_id equals id, or an empty list if there is none. Rows with a
  // NULL pod_job_id are never returned.
  @Override
  public List<PodJobParcel> getPodJobParcelByPodJobId(final long id) {
    final String _sql = "SELECT * FROM PodJobParcel WHERE pod_job_id = ?";
    // One argument slot, for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id goes to placeholder 1 as a bound long.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Blocking query on the calling thread, guarded by the transaction check above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookup and row mapping match the other read methods, field by field.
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
      final int _cursorIndexOfRts = CursorUtil.getColumnIndexOrThrow(_cursor, "rts");
      final int _cursorIndexOfPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_id");
      final int _cursorIndexOfPodJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_id");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      final List<PodJobParcel> _result = new ArrayList<PodJobParcel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PodJobParcel _item;
        _item = new PodJobParcel();
        final long _tmpPodJobParcelId;
        _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        _item.setPodJobParcelId(_tmpPodJobParcelId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _item.setTrackingId(_tmpTrackingId);
        final String _tmpStampId;
        if (_cursor.isNull(_cursorIndexOfStampId)) {
          _tmpStampId = null;
        } else {
          _tmpStampId = _cursor.getString(_cursorIndexOfStampId);
        }
        _item.setStampId(_tmpStampId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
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
        final Boolean _tmpAllowReschedule;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAllowReschedule)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAllowReschedule);
        }
        if (_tmp == null) {
          _tmpAllowReschedule = null;
        } else {
          // Example: a stored 1 gives true, 0 gives false, NULL gives null.
          _tmpAllowReschedule = _tmp != 0;
        }
        _item.setAllowReschedule(_tmpAllowReschedule);
        final String _tmpParcelSize;
        if (_cursor.isNull(_cursorIndexOfParcelSize)) {
          _tmpParcelSize = null;
        } else {
          _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
        }
        _item.setParcelSize(_tmpParcelSize);
        final double _tmpParcelWeight;
        _tmpParcelWeight = _cursor.getDouble(_cursorIndexOfParcelWeight);
        _item.setParcelWeight(_tmpParcelWeight);
        final BigDecimal _tmpCashPickup;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCashPickup);
        }
        // Same converter call as elsewhere, so every reader decodes cash values the same way.
        _tmpCashPickup = BigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
        _item.setCashPickup(_tmpCashPickup);
        final BigDecimal _tmpCashDelivery;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCashDelivery);
        }
        _tmpCashDelivery = BigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
        _item.setCashDelivery(_tmpCashDelivery);
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        final Double _tmpParcelCost;
        if (_cursor.isNull(_cursorIndexOfParcelCost)) {
          _tmpParcelCost = null;
        } else {
          _tmpParcelCost = _cursor.getDouble(_cursorIndexOfParcelCost);
        }
        _item.setParcelCost(_tmpParcelCost);
        final String _tmpVerificationMethod;
        if (_cursor.isNull(_cursorIndexOfVerificationMethod)) {
          _tmpVerificationMethod = null;
        } else {
          _tmpVerificationMethod = _cursor.getString(_cursorIndexOfVerificationMethod);
        }
        _item.setVerificationMethod(_tmpVerificationMethod);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _item.setDpJobId(_tmpDpJobId);
        final boolean _tmpRts;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRts);
        // rts is decoded as a non-zero test.
        _tmpRts = _tmp_3 != 0;
        _item.setRts(_tmpRts);
        final Long _tmpPodId;
        if (_cursor.isNull(_cursorIndexOfPodId)) {
          _tmpPodId = null;
        } else {
          _tmpPodId = _cursor.getLong(_cursorIndexOfPodId);
        }
        _item.setPodId(_tmpPodId);
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        _item.setPodJobId(_tmpPodJobId);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item.setGlobalShipperId(_tmpGlobalShipperId);
        _result.add(_item);
      }
      // The list is empty when nothing matches the pod_job_id.
      return _result;
    } finally {
      // The cursor and the pooled query are released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // Writes parcel with insert-or-replace inside a transaction and returns the rowid SQLite reports
  // for the written row. For a new parcel with key 0, that is the freshly assigned rowid. The
  // passed object's podJobParcelId is not changed here, so callers must copy the returned id if
  // they need it.
  @Override
  public long insert(final PodJobParcel parcel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is captured before the transaction is marked successful so it can be returned
      // after the commit. If anything throws, endTransaction rolls back and no value is returned.
      long _result = __insertionAdapterOfPodJobParcel.insertAndReturnId(parcel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row whose key equals parcel.getPodJobParcelId(). The row count
  // returned by handle is discarded, so callers get no signal when no row matched.
  @Override
  public void update(final PodJobParcel parcel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws out of handle and skips setTransactionSuccessful, so
      // endTransaction rolls the whole update back.
      __updateAdapterOfPodJobParcel.handle(parcel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that no converter instances need to be supplied to the database for this DAO. The
  // BigDecimal conversions above are called as static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
