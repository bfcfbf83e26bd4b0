/*
 * Stores and loads Job objects in the SQLite table Job through Room, mapping each Job to thirty
 * columns. Writes go through three entity adapters: insert-or-replace, delete by id and full-row
 * update. Two reusable shared statements cover clearing the table and changing one status. Each
 * write runs inside its own transaction, so an exception part way through leaves the table as it
 * was. Reads bind their arguments to a pooled query, look up every column index by name, then copy
 * each cursor row into a new Job, turning the parcels, call-to-actions and tags text columns back
 * into objects through the three converters. All methods share the one database handle given to
 * the constructor.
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

import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.core.mvvm.domain.model.converters.CallToActionsConverter;
import weldadex.swiftninja.core.mvvm.domain.model.converters.ParcelTypeConverter;
import weldadex.swiftninja.core.mvvm.domain.model.converters.TagsTypeConverter;

/**
 * The constructor builds its adapters and shared statements once, and every later call reuses
 * them, so one instance serves any number of operations on the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JobDao_Impl implements JobDao {
  // The database that every method runs its statements and transactions on; the adapters and
  // shared statements below are all created against this same handle.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its thirty-column binder; insert and insertAll both
  // use it, so a Job whose id is already stored replaces that row instead of failing.
  private final EntityInsertionAdapter<Job> __insertionAdapterOfJob;

  // Deletes by id alone, so the other fields of the Job passed to delete have no effect on which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<Job> __deletionAdapterOfJob;

  // Rewrites every column of the row whose id matches the passed Job; used by update and
  // updateAll.
  private final EntityDeletionOrUpdateAdapter<Job> __updateAdapterOfJob;

  // Reusable DELETE FROM Job statement; deleteAll acquires it and must release it afterwards so
  // the next call can get it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable two-parameter statement, status first and id second, used only by
  // updateJobStatusById.
  private final SharedSQLiteStatement __preparedStmtOfUpdateJobStatusById;

  // Only creates the adapters and shared statements; none of this runs SQL, which happens later
  // when a method uses one of them.
  public JobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter order in the binder below must follow the column list in createQuery: parameter n
    // receives the n-th listed column, so adding or moving a column means changing the string and
    // every index after it.
    this.__insertionAdapterOfJob = new EntityInsertionAdapter<Job>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite remove any existing row that conflicts on a unique key,
        // such as an already stored id, before inserting this one; the thirty question marks match
        // the thirty columns one to one.
        return "INSERT OR REPLACE INTO `Job` (`id`,`type`,`sub_type`,`mode`,`failure_reason_id`,`failure_reason`,`approx_volume`,`comments`,`confirmation_code`,`status`,`pickup_count`,`delivery_count`,`orders_to_scan_count`,`priority_level`,`discount_amount`,`pickup_fee`,`waypoint_id`,`shipper_name`,`contact_name`,`contact_number`,`operating_hours_start`,`operating_hours_end`,`preferred_timeslot_start`,`preferred_timeslot_end`,`parcels`,`call_to_actions`,`tags`,`proof_flow`,`total_parcels_count`,`global_shipper_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per Job before each run of the insert; every index from 1 to 30 is bound on
      // every branch, so no value from a previous Job can be left behind in the statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, Job value) {
        // The id is bound without a null check as a long; together with the conflict clause above,
        // reusing an id overwrites that row.
        stmt.bindLong(1, value.getId());
        // Every nullable reference field follows this pattern: a null goes through bindNull as SQL
        // NULL, otherwise the text or number is bound with the matching typed call.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getSubType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubType());
        }
        if (value.getMode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMode());
        }
        // failure_reason_id holds a nullable integer; a non-null value is widened to long for
        // bindLong, and the readers take it back with getInt.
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
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        // Parameters 11 to 14 are pickup_count, delivery_count, orders_to_scan_count and
        // priority_level, bound with no null check, so these four are never written as NULL by
        // this binder.
        stmt.bindLong(11, value.getPickupCount());
        stmt.bindLong(12, value.getDeliveryCount());
        stmt.bindLong(13, value.getOrdersToScanCount());
        stmt.bindLong(14, value.getPriorityLevel());
        // Both amounts are bound as floating point with bindDouble; a null discount or fee stays
        // NULL in the row rather than turning into zero.
        if (value.getDiscountAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getDiscountAmount());
        }
        if (value.getPickupFee() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPickupFee());
        }
        // waypoint_id is bound with no null check, and it is the column that getAllByWaypointId
        // and getJobIdsByWaypointIds filter on.
        stmt.bindLong(17, value.getWaypointId());
        if (value.getShipperName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShipperName());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getContactName());
        }
        if (value.getContactNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getContactNumber());
        }
        // The accessor is spelled getOperatingHourStart while the column is operating_hours_start;
        // the parameter index, not the accessor name, decides which column receives the value.
        if (value.getOperatingHourStart() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOperatingHourStart());
        }
        if (value.getOperatingHoursEnd() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOperatingHoursEnd());
        }
        if (value.getPreferredTimeslotStart() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPreferredTimeslotStart());
        }
        if (value.getPreferredTimeslotEnd() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPreferredTimeslotEnd());
        }
        // Parcels are turned into a single text value by ParcelTypeConverter.toString before
        // binding; a null result from the converter is stored as NULL, and the readers hand the
        // text back to ParcelTypeConverter.toParcel.
        final String _tmpParcels;
        _tmpParcels = ParcelTypeConverter.toString(value.getParcels());
        if (_tmpParcels == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmpParcels);
        }
        final String _tmpCallToActions;
        // Call-to-actions use the same text round trip through CallToActionsConverter; toString
        // here and toCallToActions in the readers must stay inverse to each other or stored rows
        // will not decode into the same list.
        _tmpCallToActions = CallToActionsConverter.toString(value.getCallToActions());
        if (_tmpCallToActions == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmpCallToActions);
        }
        final String _tmpTags;
        // Tags are written with TagsTypeConverter.convertToDatabaseValue and read back with
        // convertToEntityProperty; the two must be changed together.
        _tmpTags = TagsTypeConverter.convertToDatabaseValue(value.getTags());
        if (_tmpTags == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmpTags);
        }
        if (value.getProofFlow() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getProofFlow());
        }
        // total_parcels_count and global_shipper_id are nullable integers kept as NULL when unset,
        // so a read gives back null rather than zero.
        if (value.getTotalParcelsCount() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getTotalParcelsCount());
        }
        if (value.getGlobalShipperId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getGlobalShipperId());
        }
      }
    };
    // Matches rows by id only; deleting a Job whose id is not stored affects no rows and raises no
    // error.
    this.__deletionAdapterOfJob = new EntityDeletionOrUpdateAdapter<Job>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Job` WHERE `id` = ?";
      }

      // The delete has a single parameter, so binding the id at index 1 completes it.
      @Override
      public void bind(SupportSQLiteStatement stmt, Job value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Full-row update: every column is rewritten from the passed Job, so a field left null in that
    // object overwrites the stored value with NULL.
    this.__updateAdapterOfJob = new EntityDeletionOrUpdateAdapter<Job>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement with an error on a constraint failure; there are 31
        // parameters, the first thirty for SET in the same column order as the insert and the last
        // for WHERE id.
        return "UPDATE OR ABORT `Job` SET `id` = ?,`type` = ?,`sub_type` = ?,`mode` = ?,`failure_reason_id` = ?,`failure_reason` = ?,`approx_volume` = ?,`comments` = ?,`confirmation_code` = ?,`status` = ?,`pickup_count` = ?,`delivery_count` = ?,`orders_to_scan_count` = ?,`priority_level` = ?,`discount_amount` = ?,`pickup_fee` = ?,`waypoint_id` = ?,`shipper_name` = ?,`contact_name` = ?,`contact_number` = ?,`operating_hours_start` = ?,`operating_hours_end` = ?,`preferred_timeslot_start` = ?,`preferred_timeslot_end` = ?,`parcels` = ?,`call_to_actions` = ?,`tags` = ?,`proof_flow` = ?,`total_parcels_count` = ?,`global_shipper_id` = ? WHERE `id` = ?";
      }

      // Binds the same thirty values as the insert binder plus the id again for the WHERE clause,
      // so the two binders and both column lists have to be edited together.
      @Override
      public void bind(SupportSQLiteStatement stmt, Job value) {
        // Parameter 1 sets id to the same value that parameter 31 matches on, so this update never
        // moves a row to a different id.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getSubType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubType());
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
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        stmt.bindLong(11, value.getPickupCount());
        stmt.bindLong(12, value.getDeliveryCount());
        stmt.bindLong(13, value.getOrdersToScanCount());
        stmt.bindLong(14, value.getPriorityLevel());
        if (value.getDiscountAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getDiscountAmount());
        }
        if (value.getPickupFee() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPickupFee());
        }
        stmt.bindLong(17, value.getWaypointId());
        if (value.getShipperName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShipperName());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getContactName());
        }
        if (value.getContactNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getContactNumber());
        }
        if (value.getOperatingHourStart() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOperatingHourStart());
        }
        if (value.getOperatingHoursEnd() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOperatingHoursEnd());
        }
        if (value.getPreferredTimeslotStart() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPreferredTimeslotStart());
        }
        if (value.getPreferredTimeslotEnd() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPreferredTimeslotEnd());
        }
        final String _tmpParcels;
        _tmpParcels = ParcelTypeConverter.toString(value.getParcels());
        if (_tmpParcels == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmpParcels);
        }
        final String _tmpCallToActions;
        _tmpCallToActions = CallToActionsConverter.toString(value.getCallToActions());
        if (_tmpCallToActions == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmpCallToActions);
        }
        final String _tmpTags;
        _tmpTags = TagsTypeConverter.convertToDatabaseValue(value.getTags());
        if (_tmpTags == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmpTags);
        }
        if (value.getProofFlow() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getProofFlow());
        }
        if (value.getTotalParcelsCount() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getTotalParcelsCount());
        }
        if (value.getGlobalShipperId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getGlobalShipperId());
        }
        // Index 31 feeds the WHERE clause; for a Job with id 42, the binder puts 42 at both 1 and
        // 31, so only the row with id 42 changes, and if no such row exists nothing changes.
        stmt.bindLong(31, value.getId());
      }
    };
    // The statement has no parameters, so deleteAll can reuse it without binding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Job";
        return _query;
      }
    };
    // The first ? takes the new status and the second the row id; updateJobStatusById binds them
    // in that order.
    this.__preparedStmtOfUpdateJobStatusById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Job SET status = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because the converters are called here as static methods, so no
  // converter instance has to be supplied to the database for this DAO.
  public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
  }

  // Deletes the stored row whose id equals job's id; the rest of job plays no part.
  @Override
  public void delete(final Job job) {
    // Room check that throws if this blocking call is made while a suspending transaction holds
    // the database; every query and write method here makes this check before touching the
    // database.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end in finally: if the delete throws, endTransaction runs without
    // the success mark and the work is rolled back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfJob.handle(job);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the Job table with one statement inside a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the finally block releases it after the
    // transaction ends, even when the delete throws, so a later call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method discards, so
      // callers get no count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes every row whose id appears in jobIds with one statement sized to the list; ids listed
  // twice change nothing extra, and a null jobIds throws NullPointerException at size().
  @Override
  public void deleteByIds(final List<Long> jobIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the number of placeholders follows the list size; ids [4,
    // 9, 12] give DELETE FROM Job WHERE id IN (?,?,?) with 4, 9 and 12 bound at 1, 2 and 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Job WHERE id IN (");
    final int _inputSize = jobIds.size();
    // An empty list appends no placeholders, leaving IN (), which SQLite accepts and treats as
    // matching no row, so nothing is deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text changes with the list size, so this compiles the one-off statement directly
    // instead of taking a shared one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : jobIds) {
      // A null element is bound as NULL, and id IN (NULL) never matches, so null entries delete
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every stored Job in whatever order SQLite yields, since the query has no ORDER BY; an
  // empty table gives an empty list, never null.
  @Override
  public List<Job> getAll() {
    final String _sql = "SELECT * FROM Job";
    // Takes a pooled query object sized for zero arguments; the finally block releases it back to
    // the pool after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads run as a single SELECT without an explicit transaction, unlike every write method
    // here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so the mapping does not depend
      // on the table's column order; a missing column makes the lookup throw before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfApproxVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "approx_volume");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfConfirmationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_code");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPickupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_count");
      final int _cursorIndexOfDeliveryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_count");
      final int _cursorIndexOfOrdersToScanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orders_to_scan_count");
      final int _cursorIndexOfPriorityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_level");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
      final int _cursorIndexOfPickupFee = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_fee");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfShipperName = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_name");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfOperatingHourStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
      final int _cursorIndexOfOperatingHoursEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
      final int _cursorIndexOfPreferredTimeslotStart = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timeslot_start");
      final int _cursorIndexOfPreferredTimeslotEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timeslot_end");
      final int _cursorIndexOfParcels = CursorUtil.getColumnIndexOrThrow(_cursor, "parcels");
      final int _cursorIndexOfCallToActions = CursorUtil.getColumnIndexOrThrow(_cursor, "call_to_actions");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfProofFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "proof_flow");
      final int _cursorIndexOfTotalParcelsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_parcels_count");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      // The list is given the cursor's row count as its starting capacity so it does not grow
      // while rows are added.
      final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
      // Each row becomes a new Job: the id is read and set first, then every other column is
      // copied through its setter.
      while(_cursor.moveToNext()) {
        final Job _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new Job();
        _item.setId(_tmpId);
        final String _tmpType;
        // Text columns are checked with isNull first so that a stored NULL becomes a null field
        // rather than passing through getString.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.setSubType(_tmpSubType);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        // failure_reason_id is read into an Integer so NULL survives as null; values written by
        // this DAO come from an Integer, so getInt holds them without loss.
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
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        // The four counts have no isNull check and go straight into int setters, matching the
        // binder, which never writes NULL for them.
        final int _tmpPickupCount;
        _tmpPickupCount = _cursor.getInt(_cursorIndexOfPickupCount);
        _item.setPickupCount(_tmpPickupCount);
        final int _tmpDeliveryCount;
        _tmpDeliveryCount = _cursor.getInt(_cursorIndexOfDeliveryCount);
        _item.setDeliveryCount(_tmpDeliveryCount);
        final int _tmpOrdersToScanCount;
        _tmpOrdersToScanCount = _cursor.getInt(_cursorIndexOfOrdersToScanCount);
        _item.setOrdersToScanCount(_tmpOrdersToScanCount);
        final int _tmpPriorityLevel;
        _tmpPriorityLevel = _cursor.getInt(_cursorIndexOfPriorityLevel);
        _item.setPriorityLevel(_tmpPriorityLevel);
        // Amounts come back as Double, null when the column is NULL, mirroring the bindDouble or
        // bindNull used on write.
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
        // waypoint_id is read as a long without a null check, the same way it is written.
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _item.setWaypointId(_tmpWaypointId);
        final String _tmpShipperName;
        if (_cursor.isNull(_cursorIndexOfShipperName)) {
          _tmpShipperName = null;
        } else {
          _tmpShipperName = _cursor.getString(_cursorIndexOfShipperName);
        }
        _item.setShipperName(_tmpShipperName);
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        _item.setContactName(_tmpContactName);
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _item.setContactNumber(_tmpContactNumber);
        final String _tmpOperatingHourStart;
        if (_cursor.isNull(_cursorIndexOfOperatingHourStart)) {
          _tmpOperatingHourStart = null;
        } else {
          _tmpOperatingHourStart = _cursor.getString(_cursorIndexOfOperatingHourStart);
        }
        _item.setOperatingHourStart(_tmpOperatingHourStart);
        final String _tmpOperatingHoursEnd;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursEnd)) {
          _tmpOperatingHoursEnd = null;
        } else {
          _tmpOperatingHoursEnd = _cursor.getString(_cursorIndexOfOperatingHoursEnd);
        }
        _item.setOperatingHoursEnd(_tmpOperatingHoursEnd);
        final String _tmpPreferredTimeslotStart;
        if (_cursor.isNull(_cursorIndexOfPreferredTimeslotStart)) {
          _tmpPreferredTimeslotStart = null;
        } else {
          _tmpPreferredTimeslotStart = _cursor.getString(_cursorIndexOfPreferredTimeslotStart);
        }
        _item.setPreferredTimeslotStart(_tmpPreferredTimeslotStart);
        final String _tmpPreferredTimeslotEnd;
        if (_cursor.isNull(_cursorIndexOfPreferredTimeslotEnd)) {
          _tmpPreferredTimeslotEnd = null;
        } else {
          _tmpPreferredTimeslotEnd = _cursor.getString(_cursorIndexOfPreferredTimeslotEnd);
        }
        _item.setPreferredTimeslotEnd(_tmpPreferredTimeslotEnd);
        // Converted columns read the raw text first, NULL becoming null, and hand it to the
        // converter whose result is set on the Job; what a null text turns into depends on that
        // converter.
        final String _tmpParcels;
        if (_cursor.isNull(_cursorIndexOfParcels)) {
          _tmpParcels = null;
        } else {
          _tmpParcels = _cursor.getString(_cursorIndexOfParcels);
        }
        _item.setParcels(ParcelTypeConverter.toParcel(_tmpParcels));
        final String _tmpCallToActions;
        if (_cursor.isNull(_cursorIndexOfCallToActions)) {
          _tmpCallToActions = null;
        } else {
          _tmpCallToActions = _cursor.getString(_cursorIndexOfCallToActions);
        }
        // toCallToActions reverses the CallToActionsConverter.toString call used by both binders.
        _item.setCallToActions(CallToActionsConverter.toCallToActions(_tmpCallToActions));
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        // convertToEntityProperty reverses the convertToDatabaseValue call in the binders,
        // rebuilding the tags from their stored text.
        _item.setTags(TagsTypeConverter.convertToEntityProperty(_tmpTags));
        final String _tmpProofFlow;
        if (_cursor.isNull(_cursorIndexOfProofFlow)) {
          _tmpProofFlow = null;
        } else {
          _tmpProofFlow = _cursor.getString(_cursorIndexOfProofFlow);
        }
        _item.setProofFlow(_tmpProofFlow);
        final Integer _tmpTotalParcelsCount;
        if (_cursor.isNull(_cursorIndexOfTotalParcelsCount)) {
          _tmpTotalParcelsCount = null;
        } else {
          _tmpTotalParcelsCount = _cursor.getInt(_cursorIndexOfTotalParcelsCount);
        }
        _item.setTotalParcelsCount(_tmpTotalParcelsCount);
        // global_shipper_id is read with getInt into an Integer, matching the Integer bound on
        // write.
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item.setGlobalShipperId(_tmpGlobalShipperId);
        _result.add(_item);
      }
      // Returned only after the whole cursor has been read; the finally block still closes the
      // cursor and releases the query afterwards.
      return _result;
    } finally {
      // Both cleanup steps run even if a column lookup or a converter throws part way through the
      // rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getAll, limited to rows whose waypoint_id equals waypointId; a waypoint
  // with no jobs gives an empty list.
  @Override
  public List<Job> getAllByWaypointId(final long waypointId) {
    final String _sql = "SELECT * FROM Job WHERE waypoint_id = ?";
    // Pooled query sized for one argument; the waypoint id is bound at index 1 before the query
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waypointId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfApproxVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "approx_volume");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfConfirmationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_code");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPickupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_count");
      final int _cursorIndexOfDeliveryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_count");
      final int _cursorIndexOfOrdersToScanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orders_to_scan_count");
      final int _cursorIndexOfPriorityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_level");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
      final int _cursorIndexOfPickupFee = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_fee");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfShipperName = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_name");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfOperatingHourStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
      final int _cursorIndexOfOperatingHoursEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
      final int _cursorIndexOfPreferredTimeslotStart = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timeslot_start");
      final int _cursorIndexOfPreferredTimeslotEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timeslot_end");
      final int _cursorIndexOfParcels = CursorUtil.getColumnIndexOrThrow(_cursor, "parcels");
      final int _cursorIndexOfCallToActions = CursorUtil.getColumnIndexOrThrow(_cursor, "call_to_actions");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfProofFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "proof_flow");
      final int _cursorIndexOfTotalParcelsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_parcels_count");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Job _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new Job();
        _item.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.setSubType(_tmpSubType);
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
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final int _tmpPickupCount;
        _tmpPickupCount = _cursor.getInt(_cursorIndexOfPickupCount);
        _item.setPickupCount(_tmpPickupCount);
        final int _tmpDeliveryCount;
        _tmpDeliveryCount = _cursor.getInt(_cursorIndexOfDeliveryCount);
        _item.setDeliveryCount(_tmpDeliveryCount);
        final int _tmpOrdersToScanCount;
        _tmpOrdersToScanCount = _cursor.getInt(_cursorIndexOfOrdersToScanCount);
        _item.setOrdersToScanCount(_tmpOrdersToScanCount);
        final int _tmpPriorityLevel;
        _tmpPriorityLevel = _cursor.getInt(_cursorIndexOfPriorityLevel);
        _item.setPriorityLevel(_tmpPriorityLevel);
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
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _item.setWaypointId(_tmpWaypointId);
        final String _tmpShipperName;
        if (_cursor.isNull(_cursorIndexOfShipperName)) {
          _tmpShipperName = null;
        } else {
          _tmpShipperName = _cursor.getString(_cursorIndexOfShipperName);
        }
        _item.setShipperName(_tmpShipperName);
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        _item.setContactName(_tmpContactName);
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _item.setContactNumber(_tmpContactNumber);
        final String _tmpOperatingHourStart;
        if (_cursor.isNull(_cursorIndexOfOperatingHourStart)) {
          _tmpOperatingHourStart = null;
        } else {
          _tmpOperatingHourStart = _cursor.getString(_cursorIndexOfOperatingHourStart);
        }
        _item.setOperatingHourStart(_tmpOperatingHourStart);
        final String _tmpOperatingHoursEnd;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursEnd)) {
          _tmpOperatingHoursEnd = null;
        } else {
          _tmpOperatingHoursEnd = _cursor.getString(_cursorIndexOfOperatingHoursEnd);
        }
        _item.setOperatingHoursEnd(_tmpOperatingHoursEnd);
        final String _tmpPreferredTimeslotStart;
        if (_cursor.isNull(_cursorIndexOfPreferredTimeslotStart)) {
          _tmpPreferredTimeslotStart = null;
        } else {
          _tmpPreferredTimeslotStart = _cursor.getString(_cursorIndexOfPreferredTimeslotStart);
        }
        _item.setPreferredTimeslotStart(_tmpPreferredTimeslotStart);
        final String _tmpPreferredTimeslotEnd;
        if (_cursor.isNull(_cursorIndexOfPreferredTimeslotEnd)) {
          _tmpPreferredTimeslotEnd = null;
        } else {
          _tmpPreferredTimeslotEnd = _cursor.getString(_cursorIndexOfPreferredTimeslotEnd);
        }
        _item.setPreferredTimeslotEnd(_tmpPreferredTimeslotEnd);
        final String _tmpParcels;
        if (_cursor.isNull(_cursorIndexOfParcels)) {
          _tmpParcels = null;
        } else {
          _tmpParcels = _cursor.getString(_cursorIndexOfParcels);
        }
        _item.setParcels(ParcelTypeConverter.toParcel(_tmpParcels));
        final String _tmpCallToActions;
        if (_cursor.isNull(_cursorIndexOfCallToActions)) {
          _tmpCallToActions = null;
        } else {
          _tmpCallToActions = _cursor.getString(_cursorIndexOfCallToActions);
        }
        _item.setCallToActions(CallToActionsConverter.toCallToActions(_tmpCallToActions));
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(TagsTypeConverter.convertToEntityProperty(_tmpTags));
        final String _tmpProofFlow;
        if (_cursor.isNull(_cursorIndexOfProofFlow)) {
          _tmpProofFlow = null;
        } else {
          _tmpProofFlow = _cursor.getString(_cursorIndexOfProofFlow);
        }
        _item.setProofFlow(_tmpProofFlow);
        final Integer _tmpTotalParcelsCount;
        if (_cursor.isNull(_cursorIndexOfTotalParcelsCount)) {
          _tmpTotalParcelsCount = null;
        } else {
          _tmpTotalParcelsCount = _cursor.getInt(_cursorIndexOfTotalParcelsCount);
        }
        _item.setTotalParcelsCount(_tmpTotalParcelsCount);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item.setGlobalShipperId(_tmpGlobalShipperId);
        // Rows are appended in cursor order, and with no ORDER BY that order is left to SQLite.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the rows whose ids appear in jobIds; each matching row comes back once, in SQLite's
  // order rather than the order of jobIds, and ids with no stored row are simply absent from the
  // result.
  @Override
  public List<Job> getAllJobsByIds(final List<Long> jobIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Job WHERE id IN (");
    final int _inputSize = jobIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Unlike deleteByIds, this uses a pooled RoomSQLiteQuery sized to the list; two ids give IN
    // (?,?) and an argument count of 2, and an empty list gives IN () and an empty result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : jobIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Here the guard runs after binding, but still before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfApproxVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "approx_volume");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfConfirmationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_code");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPickupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_count");
      final int _cursorIndexOfDeliveryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_count");
      final int _cursorIndexOfOrdersToScanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orders_to_scan_count");
      final int _cursorIndexOfPriorityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_level");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
      final int _cursorIndexOfPickupFee = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_fee");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfShipperName = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_name");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfOperatingHourStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
      final int _cursorIndexOfOperatingHoursEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
      final int _cursorIndexOfPreferredTimeslotStart = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timeslot_start");
      final int _cursorIndexOfPreferredTimeslotEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timeslot_end");
      final int _cursorIndexOfParcels = CursorUtil.getColumnIndexOrThrow(_cursor, "parcels");
      final int _cursorIndexOfCallToActions = CursorUtil.getColumnIndexOrThrow(_cursor, "call_to_actions");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfProofFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "proof_flow");
      final int _cursorIndexOfTotalParcelsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_parcels_count");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      final List<Job> _result = new ArrayList<Job>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Job _job;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _job = new Job();
        _job.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _job.setType(_tmpType);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        _job.setSubType(_tmpSubType);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _job.setMode(_tmpMode);
        final Integer _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          _tmpFailureReasonId = _cursor.getInt(_cursorIndexOfFailureReasonId);
        }
        _job.setFailureReasonId(_tmpFailureReasonId);
        final String _tmpFailureReason;
        if (_cursor.isNull(_cursorIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        }
        _job.setFailureReason(_tmpFailureReason);
        final String _tmpApproxVolume;
        if (_cursor.isNull(_cursorIndexOfApproxVolume)) {
          _tmpApproxVolume = null;
        } else {
          _tmpApproxVolume = _cursor.getString(_cursorIndexOfApproxVolume);
        }
        _job.setApproxVolume(_tmpApproxVolume);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _job.setComments(_tmpComments);
        final String _tmpConfirmationCode;
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _tmpConfirmationCode = null;
        } else {
          _tmpConfirmationCode = _cursor.getString(_cursorIndexOfConfirmationCode);
        }
        _job.setConfirmationCode(_tmpConfirmationCode);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _job.setStatus(_tmpStatus);
        final int _tmpPickupCount;
        _tmpPickupCount = _cursor.getInt(_cursorIndexOfPickupCount);
        _job.setPickupCount(_tmpPickupCount);
        final int _tmpDeliveryCount;
        _tmpDeliveryCount = _cursor.getInt(_cursorIndexOfDeliveryCount);
        _job.setDeliveryCount(_tmpDeliveryCount);
        final int _tmpOrdersToScanCount;
        _tmpOrdersToScanCount = _cursor.getInt(_cursorIndexOfOrdersToScanCount);
        _job.setOrdersToScanCount(_tmpOrdersToScanCount);
        final int _tmpPriorityLevel;
        _tmpPriorityLevel = _cursor.getInt(_cursorIndexOfPriorityLevel);
        _job.setPriorityLevel(_tmpPriorityLevel);
        final Double _tmpDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _tmpDiscountAmount = null;
        } else {
          _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        }
        _job.setDiscountAmount(_tmpDiscountAmount);
        final Double _tmpPickupFee;
        if (_cursor.isNull(_cursorIndexOfPickupFee)) {
          _tmpPickupFee = null;
        } else {
          _tmpPickupFee = _cursor.getDouble(_cursorIndexOfPickupFee);
        }
        _job.setPickupFee(_tmpPickupFee);
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _job.setWaypointId(_tmpWaypointId);
        final String _tmpShipperName;
        if (_cursor.isNull(_cursorIndexOfShipperName)) {
          _tmpShipperName = null;
        } else {
          _tmpShipperName = _cursor.getString(_cursorIndexOfShipperName);
        }
        _job.setShipperName(_tmpShipperName);
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        _job.setContactName(_tmpContactName);
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _job.setContactNumber(_tmpContactNumber);
        final String _tmpOperatingHourStart;
        if (_cursor.isNull(_cursorIndexOfOperatingHourStart)) {
          _tmpOperatingHourStart = null;
        } else {
          _tmpOperatingHourStart = _cursor.getString(_cursorIndexOfOperatingHourStart);
        }
        _job.setOperatingHourStart(_tmpOperatingHourStart);
        final String _tmpOperatingHoursEnd;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursEnd)) {
          _tmpOperatingHoursEnd = null;
        } else {
          _tmpOperatingHoursEnd = _cursor.getString(_cursorIndexOfOperatingHoursEnd);
        }
        _job.setOperatingHoursEnd(_tmpOperatingHoursEnd);
        final String _tmpPreferredTimeslotStart;
        if (_cursor.isNull(_cursorIndexOfPreferredTimeslotStart)) {
          _tmpPreferredTimeslotStart = null;
        } else {
          _tmpPreferredTimeslotStart = _cursor.getString(_cursorIndexOfPreferredTimeslotStart);
        }
        _job.setPreferredTimeslotStart(_tmpPreferredTimeslotStart);
        final String _tmpPreferredTimeslotEnd;
        if (_cursor.isNull(_cursorIndexOfPreferredTimeslotEnd)) {
          _tmpPreferredTimeslotEnd = null;
        } else {
          _tmpPreferredTimeslotEnd = _cursor.getString(_cursorIndexOfPreferredTimeslotEnd);
        }
        _job.setPreferredTimeslotEnd(_tmpPreferredTimeslotEnd);
        final String _tmpParcels;
        if (_cursor.isNull(_cursorIndexOfParcels)) {
          _tmpParcels = null;
        } else {
          _tmpParcels = _cursor.getString(_cursorIndexOfParcels);
        }
        _job.setParcels(ParcelTypeConverter.toParcel(_tmpParcels));
        final String _tmpCallToActions;
        if (_cursor.isNull(_cursorIndexOfCallToActions)) {
          _tmpCallToActions = null;
        } else {
          _tmpCallToActions = _cursor.getString(_cursorIndexOfCallToActions);
        }
        _job.setCallToActions(CallToActionsConverter.toCallToActions(_tmpCallToActions));
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _job.setTags(TagsTypeConverter.convertToEntityProperty(_tmpTags));
        final String _tmpProofFlow;
        if (_cursor.isNull(_cursorIndexOfProofFlow)) {
          _tmpProofFlow = null;
        } else {
          _tmpProofFlow = _cursor.getString(_cursorIndexOfProofFlow);
        }
        _job.setProofFlow(_tmpProofFlow);
        final Integer _tmpTotalParcelsCount;
        if (_cursor.isNull(_cursorIndexOfTotalParcelsCount)) {
          _tmpTotalParcelsCount = null;
        } else {
          _tmpTotalParcelsCount = _cursor.getInt(_cursorIndexOfTotalParcelsCount);
        }
        _job.setTotalParcelsCount(_tmpTotalParcelsCount);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _job.setGlobalShipperId(_tmpGlobalShipperId);
        // An id listed twice in jobIds still yields its row once, because IN tests membership once
        // per row.
        _result.add(_job);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the Job with this id, or null when no row matches, so callers must handle a null
  // result.
  @Override
  public Job getJobById(final long id) {
    final String _sql = "SELECT * FROM Job WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups come before moveToFirst, so a column missing from the table makes this
      // throw even when no row matches the id.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfApproxVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "approx_volume");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfConfirmationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_code");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPickupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_count");
      final int _cursorIndexOfDeliveryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_count");
      final int _cursorIndexOfOrdersToScanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "orders_to_scan_count");
      final int _cursorIndexOfPriorityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_level");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_amount");
      final int _cursorIndexOfPickupFee = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_fee");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfShipperName = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_name");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfOperatingHourStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
      final int _cursorIndexOfOperatingHoursEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
      final int _cursorIndexOfPreferredTimeslotStart = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timeslot_start");
      final int _cursorIndexOfPreferredTimeslotEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_timeslot_end");
      final int _cursorIndexOfParcels = CursorUtil.getColumnIndexOrThrow(_cursor, "parcels");
      final int _cursorIndexOfCallToActions = CursorUtil.getColumnIndexOrThrow(_cursor, "call_to_actions");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfProofFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "proof_flow");
      final int _cursorIndexOfTotalParcelsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_parcels_count");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      final Job _result;
      // Only the first row is read; when moveToFirst returns false there is no matching row and
      // the result becomes null.
      if(_cursor.moveToFirst()) {
        _result = new Job();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // A Job is only built when a row exists, and as in the list readers its id is set before
        // the other fields.
        _result.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpSubType;
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _tmpSubType = null;
        } else {
          _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        }
        _result.setSubType(_tmpSubType);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _result.setMode(_tmpMode);
        final Integer _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          _tmpFailureReasonId = _cursor.getInt(_cursorIndexOfFailureReasonId);
        }
        _result.setFailureReasonId(_tmpFailureReasonId);
        final String _tmpFailureReason;
        if (_cursor.isNull(_cursorIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        }
        _result.setFailureReason(_tmpFailureReason);
        final String _tmpApproxVolume;
        if (_cursor.isNull(_cursorIndexOfApproxVolume)) {
          _tmpApproxVolume = null;
        } else {
          _tmpApproxVolume = _cursor.getString(_cursorIndexOfApproxVolume);
        }
        _result.setApproxVolume(_tmpApproxVolume);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _result.setComments(_tmpComments);
        final String _tmpConfirmationCode;
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _tmpConfirmationCode = null;
        } else {
          _tmpConfirmationCode = _cursor.getString(_cursorIndexOfConfirmationCode);
        }
        _result.setConfirmationCode(_tmpConfirmationCode);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final int _tmpPickupCount;
        _tmpPickupCount = _cursor.getInt(_cursorIndexOfPickupCount);
        _result.setPickupCount(_tmpPickupCount);
        final int _tmpDeliveryCount;
        _tmpDeliveryCount = _cursor.getInt(_cursorIndexOfDeliveryCount);
        _result.setDeliveryCount(_tmpDeliveryCount);
        final int _tmpOrdersToScanCount;
        _tmpOrdersToScanCount = _cursor.getInt(_cursorIndexOfOrdersToScanCount);
        _result.setOrdersToScanCount(_tmpOrdersToScanCount);
        final int _tmpPriorityLevel;
        _tmpPriorityLevel = _cursor.getInt(_cursorIndexOfPriorityLevel);
        _result.setPriorityLevel(_tmpPriorityLevel);
        final Double _tmpDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _tmpDiscountAmount = null;
        } else {
          _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        }
        _result.setDiscountAmount(_tmpDiscountAmount);
        final Double _tmpPickupFee;
        if (_cursor.isNull(_cursorIndexOfPickupFee)) {
          _tmpPickupFee = null;
        } else {
          _tmpPickupFee = _cursor.getDouble(_cursorIndexOfPickupFee);
        }
        _result.setPickupFee(_tmpPickupFee);
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        _result.setWaypointId(_tmpWaypointId);
        final String _tmpShipperName;
        if (_cursor.isNull(_cursorIndexOfShipperName)) {
          _tmpShipperName = null;
        } else {
          _tmpShipperName = _cursor.getString(_cursorIndexOfShipperName);
        }
        _result.setShipperName(_tmpShipperName);
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        _result.setContactName(_tmpContactName);
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        _result.setContactNumber(_tmpContactNumber);
        final String _tmpOperatingHourStart;
        if (_cursor.isNull(_cursorIndexOfOperatingHourStart)) {
          _tmpOperatingHourStart = null;
        } else {
          _tmpOperatingHourStart = _cursor.getString(_cursorIndexOfOperatingHourStart);
        }
        _result.setOperatingHourStart(_tmpOperatingHourStart);
        final String _tmpOperatingHoursEnd;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursEnd)) {
          _tmpOperatingHoursEnd = null;
        } else {
          _tmpOperatingHoursEnd = _cursor.getString(_cursorIndexOfOperatingHoursEnd);
        }
        _result.setOperatingHoursEnd(_tmpOperatingHoursEnd);
        final String _tmpPreferredTimeslotStart;
        if (_cursor.isNull(_cursorIndexOfPreferredTimeslotStart)) {
          _tmpPreferredTimeslotStart = null;
        } else {
          _tmpPreferredTimeslotStart = _cursor.getString(_cursorIndexOfPreferredTimeslotStart);
        }
        _result.setPreferredTimeslotStart(_tmpPreferredTimeslotStart);
        final String _tmpPreferredTimeslotEnd;
        if (_cursor.isNull(_cursorIndexOfPreferredTimeslotEnd)) {
          _tmpPreferredTimeslotEnd = null;
        } else {
          _tmpPreferredTimeslotEnd = _cursor.getString(_cursorIndexOfPreferredTimeslotEnd);
        }
        _result.setPreferredTimeslotEnd(_tmpPreferredTimeslotEnd);
        final String _tmpParcels;
        if (_cursor.isNull(_cursorIndexOfParcels)) {
          _tmpParcels = null;
        } else {
          _tmpParcels = _cursor.getString(_cursorIndexOfParcels);
        }
        _result.setParcels(ParcelTypeConverter.toParcel(_tmpParcels));
        final String _tmpCallToActions;
        if (_cursor.isNull(_cursorIndexOfCallToActions)) {
          _tmpCallToActions = null;
        } else {
          _tmpCallToActions = _cursor.getString(_cursorIndexOfCallToActions);
        }
        _result.setCallToActions(CallToActionsConverter.toCallToActions(_tmpCallToActions));
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(TagsTypeConverter.convertToEntityProperty(_tmpTags));
        final String _tmpProofFlow;
        if (_cursor.isNull(_cursorIndexOfProofFlow)) {
          _tmpProofFlow = null;
        } else {
          _tmpProofFlow = _cursor.getString(_cursorIndexOfProofFlow);
        }
        _result.setProofFlow(_tmpProofFlow);
        final Integer _tmpTotalParcelsCount;
        if (_cursor.isNull(_cursorIndexOfTotalParcelsCount)) {
          _tmpTotalParcelsCount = null;
        } else {
          _tmpTotalParcelsCount = _cursor.getInt(_cursorIndexOfTotalParcelsCount);
        }
        _result.setTotalParcelsCount(_tmpTotalParcelsCount);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _result.setGlobalShipperId(_tmpGlobalShipperId);
      } else {
        // A missing id gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the ids of jobs whose waypoint_id is in waypointIds, without building Job
  // objects; an empty input list gives an empty result, and a null one throws at size().
  @Override
  public List<Long> getJobIdsByWaypointIds(final List<Long> waypointIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM Job WHERE waypoint_id IN (");
    final int _inputSize = waypointIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Waypoint ids [7, 8] produce SELECT id FROM Job WHERE waypoint_id IN (?,?) with 7 and 8 bound
    // at positions 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : waypointIds) {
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
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _jobId;
        // Column 0 is read directly because the query selects only id; a NULL id would be added to
        // the list as a null element.
        if (_cursor.isNull(0)) {
          _jobId = null;
        } else {
          _jobId = _cursor.getLong(0);
        }
        // Several jobs on one waypoint each add their own id, so the result can be longer than the
        // input list.
        _result.add(_jobId);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes one Job with INSERT OR REPLACE, so inserting an id that is already stored replaces that
  // row rather than failing.
  @Override
  public void insert(final Job job) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds all thirty fields and runs the statement inside the transaction opened
      // above.
      __insertionAdapterOfJob.insert(job);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every Job in the array within one transaction; if any insert throws, the success mark
  // is never set and none of them is kept.
  @Override
  public void insertAll(final Job... jobs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJob.insert(jobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each passed Job's row by id under one transaction; a Job with no stored row is
  // skipped silently, because its UPDATE matches nothing.
  @Override
  public void update(final Job... jobs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per Job and returns the total row count, which this
      // method drops.
      __updateAdapterOfJob.handleMultiple(jobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of update, with the same full-row rewrite per Job and the same all-or-nothing
  // transaction.
  @Override
  public void updateAll(final List<Job> jobs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfJob.handleMultiple(jobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only the status column of the row whose id equals orderId; the parameter is matched
  // against Job's id, and a null status stores NULL.
  @Override
  public void updateJobStatusById(final String status, final long orderId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins, and released in
    // finally so it can be handed out again even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJobStatusById.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    // Index 2 is the WHERE id parameter: status "A" with orderId 15 runs UPDATE Job SET status =
    // 'A' WHERE id = 15.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      // If no row has that id, no row changes and no error is raised; the affected-row count is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJobStatusById.release(_stmt);
    }
  }
}
