package weldadex.swiftninja.mvvm.data.source.local.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.mvvm.domain.model.Parcel;
import weldadex.swiftninja.mvvm.domain.model.converters.TagsTypeConverter;

/**
 * Room-backed implementation of ParcelDao over the Parcel table; every write runs in its own
 * transaction and every read closes its cursor before returning.
 */
public final class ParcelDao_Impl implements ParcelDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Runs the shared prepared delete statement inside a transaction.
   */
  @Override
  public void deleteAll() {
    // Throws when called from inside a suspending transaction, so this blocking call cannot
    // interleave with one.
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed out to one caller at a time and must be given back through
    // release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, and both are in finally, so an
      // exception still rolls back and returns the statement.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes every parcel whose job_id is in jobIds. An empty list produces "job_id IN()", which
   * matches no row, so nothing is removed. Null entries bind NULL and match nothing, because a
   * comparison with NULL is never true. The list size must stay within SQLite's host-parameter
   * limit.
   */
  @Override
  public void deleteAllParcelsFromJobs(final List<Long> jobIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE From Parcel WHERE job_id IN(");
    final int _inputSize = jobIds.size();
    // Writes one "?" per element, comma separated; for two ids the SQL becomes "DELETE From Parcel
    // WHERE job_id IN(?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text changes with the list size, so the statement is compiled on each call rather
    // than taken from a shared prepared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    for (Long _item : jobIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes only rows whose id is in ids and whose job_id equals jobId; an id that exists under
   * another job is left in place. An empty ids list yields "IN()", which SQLite treats as matching
   * nothing. A null entry binds NULL, and "id IN (NULL)" never matches, so null ids delete
   * nothing. ids.size() plus one must stay within SQLite's host-parameter limit or compiling the
   * statement fails.
   */
  @Override
  public void deleteParcelsByIdsAndJobId(final List<Long> ids, final long jobId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Parcel WHERE id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The job id placeholder comes after the closing bracket of the IN list, which fixes its bind
    // index at one past the list.
    _stringBuilder.append(") AND job_id = (");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Parameters are numbered in the order their "?" marks appear, so the job id always follows
    // the last id placeholder; for three ids the SQL is "id IN(?,?,?) AND job_id = (?)" and jobId
    // binds at index 4.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, jobId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every Parcel row as a new list; an empty table gives an empty list, never null.
   * Columns are looked up by name, so the Parcel table must keep every column named below.
   */
  @Override
  public List<Parcel> getAll() {
    final String _sql = "SELECT * FROM Parcel";
    // The query has no bound arguments, so the pooled query is acquired with 0 parameters and
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor must be closed on every path, which the finally block below guarantees.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop; a renamed or dropped column throws
      // here instead of reading wrong data per row.
      final int _cursorIndexOfParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfIsVanInbounded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_van_inbounded");
      final int _cursorIndexOfAllowReschedule = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_reschedule");
      final int _cursorIndexOfParcelSize = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_size");
      final int _cursorIndexOfParcelWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_weight");
      final int _cursorIndexOfTo_Name = CursorUtil.getColumnIndexOrThrow(_cursor, "to_name");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfCashPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_pickup");
      final int _cursorIndexOfCashDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_delivery");
      final int _cursorIndexOfParcelCost = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_cost");
      final int _cursorIndexOfToProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "to_province");
      final int _cursorIndexOfToCity = CursorUtil.getColumnIndexOrThrow(_cursor, "to_city");
      final int _cursorIndexOfToDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "to_district");
      final int _cursorIndexOfScanRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_required");
      final int _cursorIndexOfVerificationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "verification_method");
      final int _cursorIndexOfConfirmationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_code");
      final int _cursorIndexOfEnforceParcelPickupTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_parcel_pickup_tracking");
      final int _cursorIndexOfDpJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "dp_job_id");
      final int _cursorIndexOfTiedToReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "tied_to_reservation");
      final int _cursorIndexOfAllowDoorstepDropoff = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_doorstep_dropoff");
      final int _cursorIndexOfEnforceDeliveryVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_delivery_verification");
      final int _cursorIndexOfDeliveryOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_otp");
      final int _cursorIndexOfDeliveryOtpValidationLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_otp_validation_limit");
      final int _cursorIndexOfDeliveryOtpValidationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_otp_validation_count");
      final int _cursorIndexOfDeliveryVerificationIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_verification_identity");
      final int _cursorIndexOfToContact = CursorUtil.getColumnIndexOrThrow(_cursor, "to_contact");
      final int _cursorIndexOfToLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "to_latitude");
      final int _cursorIndexOfToLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "to_longitude");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_id");
      final int _cursorIndexOfShipperName = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_name");
      final int _cursorIndexOfShipperContact = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_contact");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfRts = CursorUtil.getColumnIndexOrThrow(_cursor, "rts");
      final int _cursorIndexOfDeliveryVerificationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_verification_mode");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfIsPod = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pod");
      final int _cursorIndexOfTags_ = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPreventVanInbound = CursorUtil.getColumnIndexOrThrow(_cursor, "prevent_van_inbound");
      final int _cursorIndexOfIsHubSweepRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hub_sweep_required");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      // Presizes the list to the row count so adding each row does not grow the backing array.
      final List<Parcel> _result = new ArrayList<Parcel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Parcel _item;
        _item = new Parcel();
        // parcel_id and id are read without a null check; a NULL in either would come back as 0.
        _item.setParcelId(_cursor.getLong(_cursorIndexOfParcelId));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpTrackingId;
        // Nullable text columns keep NULL as a Java null instead of an empty string.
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
        final String _tmpInstruction;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmpInstruction = null;
        } else {
          _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        }
        _item.setInstruction(_tmpInstruction);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        // Nullable integer columns are boxed so a missing value stays null rather than becoming 0.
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
        // Booleans are stored as integers; any non-zero value reads as true. This column has no
        // null check, so NULL reads as false.
        final boolean _tmpIsVanInbounded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVanInbounded);
        _tmpIsVanInbounded = _tmp != 0;
        _item.setVanInbounded(_tmpIsVanInbounded);
        final boolean _tmpAllowReschedule;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowReschedule);
        _tmpAllowReschedule = _tmp_1 != 0;
        _item.setAllowReschedule(_tmpAllowReschedule);
        final String _tmpParcelSize;
        if (_cursor.isNull(_cursorIndexOfParcelSize)) {
          _tmpParcelSize = null;
        } else {
          _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
        }
        _item.setParcelSize(_tmpParcelSize);
        final Double _tmpParcelWeight;
        if (_cursor.isNull(_cursorIndexOfParcelWeight)) {
          _tmpParcelWeight = null;
        } else {
          _tmpParcelWeight = _cursor.getDouble(_cursorIndexOfParcelWeight);
        }
        _item.setParcelWeight(_tmpParcelWeight);
        final String _tmpTo_Name;
        if (_cursor.isNull(_cursorIndexOfTo_Name)) {
          _tmpTo_Name = null;
        } else {
          _tmpTo_Name = _cursor.getString(_cursorIndexOfTo_Name);
        }
        _item.setToName(_tmpTo_Name);
        final String _tmpDeliveryType;
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _tmpDeliveryType = null;
        } else {
          _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        _item.setDeliveryType(_tmpDeliveryType);
        final Double _tmpCashPickup;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmpCashPickup = null;
        } else {
          _tmpCashPickup = _cursor.getDouble(_cursorIndexOfCashPickup);
        }
        _item.setCashPickup(_tmpCashPickup);
        final Double _tmpCashDelivery;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmpCashDelivery = null;
        } else {
          _tmpCashDelivery = _cursor.getDouble(_cursorIndexOfCashDelivery);
        }
        _item.setCashDelivery(_tmpCashDelivery);
        final Double _tmpParcelCost;
        if (_cursor.isNull(_cursorIndexOfParcelCost)) {
          _tmpParcelCost = null;
        } else {
          _tmpParcelCost = _cursor.getDouble(_cursorIndexOfParcelCost);
        }
        _item.setParcelCost(_tmpParcelCost);
        final String _tmpToProvince;
        if (_cursor.isNull(_cursorIndexOfToProvince)) {
          _tmpToProvince = null;
        } else {
          _tmpToProvince = _cursor.getString(_cursorIndexOfToProvince);
        }
        _item.setToProvince(_tmpToProvince);
        final String _tmpToCity;
        if (_cursor.isNull(_cursorIndexOfToCity)) {
          _tmpToCity = null;
        } else {
          _tmpToCity = _cursor.getString(_cursorIndexOfToCity);
        }
        _item.setToCity(_tmpToCity);
        final String _tmpToDistrict;
        if (_cursor.isNull(_cursorIndexOfToDistrict)) {
          _tmpToDistrict = null;
        } else {
          _tmpToDistrict = _cursor.getString(_cursorIndexOfToDistrict);
        }
        _item.setToDistrict(_tmpToDistrict);
        final boolean _tmpScanRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfScanRequired);
        _tmpScanRequired = _tmp_2 != 0;
        _item.setScanRequired(_tmpScanRequired);
        final String _tmpVerificationMethod;
        if (_cursor.isNull(_cursorIndexOfVerificationMethod)) {
          _tmpVerificationMethod = null;
        } else {
          _tmpVerificationMethod = _cursor.getString(_cursorIndexOfVerificationMethod);
        }
        _item.setVerificationMethod(_tmpVerificationMethod);
        final String _tmpConfirmationCode;
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _tmpConfirmationCode = null;
        } else {
          _tmpConfirmationCode = _cursor.getString(_cursorIndexOfConfirmationCode);
        }
        _item.setConfirmationCode(_tmpConfirmationCode);
        // This flag is a three-state Boolean: NULL stays null, 0 is false, any other value is
        // true. Callers must treat null separately from false.
        final Boolean _tmpEnforceParcelPickupTracking;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEnforceParcelPickupTracking)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfEnforceParcelPickupTracking);
        }
        if (_tmp_3 == null) {
          _tmpEnforceParcelPickupTracking = null;
        } else {
          _tmpEnforceParcelPickupTracking = _tmp_3 != 0;
        }
        _item.setEnforceParcelPickupTracking(_tmpEnforceParcelPickupTracking);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _item.setDpJobId(_tmpDpJobId);
        final boolean _tmpTiedToReservation;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTiedToReservation);
        _tmpTiedToReservation = _tmp_4 != 0;
        _item.setTiedToReservation(_tmpTiedToReservation);
        final Boolean _tmpAllowDoorstepDropoff;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAllowDoorstepDropoff)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAllowDoorstepDropoff);
        }
        if (_tmp_5 == null) {
          _tmpAllowDoorstepDropoff = null;
        } else {
          _tmpAllowDoorstepDropoff = _tmp_5 != 0;
        }
        _item.setAllowDoorstepDropoff(_tmpAllowDoorstepDropoff);
        final Boolean _tmpEnforceDeliveryVerification;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEnforceDeliveryVerification)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfEnforceDeliveryVerification);
        }
        if (_tmp_6 == null) {
          _tmpEnforceDeliveryVerification = null;
        } else {
          _tmpEnforceDeliveryVerification = _tmp_6 != 0;
        }
        _item.setEnforceDeliveryVerification(_tmpEnforceDeliveryVerification);
        final String _tmpDeliveryOtp;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtp)) {
          _tmpDeliveryOtp = null;
        } else {
          _tmpDeliveryOtp = _cursor.getString(_cursorIndexOfDeliveryOtp);
        }
        _item.setDeliveryOtp(_tmpDeliveryOtp);
        final Integer _tmpDeliveryOtpValidationLimit;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtpValidationLimit)) {
          _tmpDeliveryOtpValidationLimit = null;
        } else {
          _tmpDeliveryOtpValidationLimit = _cursor.getInt(_cursorIndexOfDeliveryOtpValidationLimit);
        }
        _item.setDeliveryOtpValidationLimit(_tmpDeliveryOtpValidationLimit);
        final Integer _tmpDeliveryOtpValidationCount;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtpValidationCount)) {
          _tmpDeliveryOtpValidationCount = null;
        } else {
          _tmpDeliveryOtpValidationCount = _cursor.getInt(_cursorIndexOfDeliveryOtpValidationCount);
        }
        _item.setDeliveryOtpValidationCount(_tmpDeliveryOtpValidationCount);
        final String _tmpDeliveryVerificationIdentity;
        if (_cursor.isNull(_cursorIndexOfDeliveryVerificationIdentity)) {
          _tmpDeliveryVerificationIdentity = null;
        } else {
          _tmpDeliveryVerificationIdentity = _cursor.getString(_cursorIndexOfDeliveryVerificationIdentity);
        }
        _item.setDeliveryVerificationIdentity(_tmpDeliveryVerificationIdentity);
        final String _tmpToContact;
        if (_cursor.isNull(_cursorIndexOfToContact)) {
          _tmpToContact = null;
        } else {
          _tmpToContact = _cursor.getString(_cursorIndexOfToContact);
        }
        _item.setToContact(_tmpToContact);
        final Double _tmpToLatitude;
        if (_cursor.isNull(_cursorIndexOfToLatitude)) {
          _tmpToLatitude = null;
        } else {
          _tmpToLatitude = _cursor.getDouble(_cursorIndexOfToLatitude);
        }
        _item.setToLatitude(_tmpToLatitude);
        final Double _tmpToLongitude;
        if (_cursor.isNull(_cursorIndexOfToLongitude)) {
          _tmpToLongitude = null;
        } else {
          _tmpToLongitude = _cursor.getDouble(_cursorIndexOfToLongitude);
        }
        _item.setToLongitude(_tmpToLongitude);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _item.setComments(_tmpComments);
        final Integer _tmpShipperId;
        if (_cursor.isNull(_cursorIndexOfShipperId)) {
          _tmpShipperId = null;
        } else {
          _tmpShipperId = _cursor.getInt(_cursorIndexOfShipperId);
        }
        _item.setShipperId(_tmpShipperId);
        final String _tmpShipperName;
        if (_cursor.isNull(_cursorIndexOfShipperName)) {
          _tmpShipperName = null;
        } else {
          _tmpShipperName = _cursor.getString(_cursorIndexOfShipperName);
        }
        _item.setShipperName(_tmpShipperName);
        final String _tmpShipperContact;
        if (_cursor.isNull(_cursorIndexOfShipperContact)) {
          _tmpShipperContact = null;
        } else {
          _tmpShipperContact = _cursor.getString(_cursorIndexOfShipperContact);
        }
        _item.setShipperContact(_tmpShipperContact);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final boolean _tmpRts;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRts);
        _tmpRts = _tmp_7 != 0;
        _item.setRts(_tmpRts);
        final String _tmpDeliveryVerificationMode;
        if (_cursor.isNull(_cursorIndexOfDeliveryVerificationMode)) {
          _tmpDeliveryVerificationMode = null;
        } else {
          _tmpDeliveryVerificationMode = _cursor.getString(_cursorIndexOfDeliveryVerificationMode);
        }
        _item.setDeliveryVerificationMode(_tmpDeliveryVerificationMode);
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        _item.setJobId(_tmpJobId);
        final boolean _tmpIsPod;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsPod);
        _tmpIsPod = _tmp_8 != 0;
        _item.setPod(_tmpIsPod);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTags_)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfTags_);
        }
        // Tags are stored as a single string and rebuilt through TagsTypeConverter; a NULL column
        // passes null to the converter.
        _item.setTags(TagsTypeConverter.convertToEntityProperty(_tmp_9));
        final boolean _tmpPreventVanInbound;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPreventVanInbound);
        _tmpPreventVanInbound = _tmp_10 != 0;
        _item.setPreventVanInbound(_tmpPreventVanInbound);
        final boolean _tmpIsHubSweepRequired;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsHubSweepRequired);
        _tmpIsHubSweepRequired = _tmp_11 != 0;
        _item.setHubSweepRequired(_tmpIsHubSweepRequired);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item.setGlobalShipperId(_tmpGlobalShipperId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to its pool, and both run even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

}
