package weldadex.swiftninja.mvvm.data.source.local.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.mvvm.domain.model.Parcel;
import weldadex.swiftninja.mvvm.domain.model.converters.TagsTypeConverter;

/**
 * Room implementation of ParcelDao. It builds the SQL, binds the arguments and maps each Parcel
 * row column by column through setters.
 */
public final class ParcelDao_Impl implements ParcelDao {
  private final RoomDatabase __db;

  @Override
  public List<Parcel> getParcelsByIdAndJobId(final List<Long> ids, final List<Long> jobIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // An empty list yields "IN()". SQLite reads that as an empty set, so the query returns an
    // empty list rather than failing.
    _stringBuilder.append("SELECT * FROM Parcel WHERE id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND job_id IN (");
    final int _inputSize_1 = jobIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders written above, or binding lands in
    // the wrong slots. ids plus jobIds together must also stay within SQLite's limit on host
    // parameters per statement.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds SQL NULL. "id IN (NULL)" is never true, so a null entry matches no
      // row instead of matching rows whose id is NULL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Job ids take the slots right after the ids, since binding is 1-based. With 3 ids and 2 job
    // ids the SQL reads "id IN(?,?,?) AND job_id IN (?,?)", ids bind to slots 1 to 3 and job ids
    // to slots 4 and 5.
    int _argIndex_1 = 1 + _inputSize;
    for (Long _item_1 : jobIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex_1);
      } else {
        _statement.bindLong(_argIndex_1, _item_1);
      }
      _argIndex_1 ++;
    }
    // Room checks this blocking query is not issued from inside a suspending transaction. It
    // throws here, before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor, and null passes no cancellation signal, so the query
    // runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. Each lookup throws if the Parcel table
      // lacks that column, so renaming a column without updating this mapping fails on the first
      // call, even when no rows match.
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
      final int _cursorIndexOfToName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_name");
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
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPreventVanInbound = CursorUtil.getColumnIndexOrThrow(_cursor, "prevent_van_inbound");
      final int _cursorIndexOfHubSweepRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hub_sweep_required");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      // The list is sized to the row count up front. Each row gets a new Parcel, so no instance is
      // shared between entries.
      final List<Parcel> _result = new ArrayList<Parcel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Parcel _item_2;
        _item_2 = new Parcel();
        // parcel_id and id are read as primitive longs without a null check, so a NULL in either
        // would arrive as 0.
        final long _tmpParcelId;
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _item_2.setParcelId(_tmpParcelId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_2.setId(_tmpId);
        // Text columns are checked with isNull first, so a NULL reaches the setter as null rather
        // than through getString.
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _item_2.setTrackingId(_tmpTrackingId);
        final String _tmpStampId;
        if (_cursor.isNull(_cursorIndexOfStampId)) {
          _tmpStampId = null;
        } else {
          _tmpStampId = _cursor.getString(_cursorIndexOfStampId);
        }
        _item_2.setStampId(_tmpStampId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_2.setType(_tmpType);
        final String _tmpInstruction;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmpInstruction = null;
        } else {
          _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        }
        _item_2.setInstruction(_tmpInstruction);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item_2.setStatus(_tmpStatus);
        // Nullable integer, real and long columns go to boxed types, so a NULL stays null instead
        // of becoming 0 or 0.0.
        final Integer _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          _tmpFailureReasonId = _cursor.getInt(_cursorIndexOfFailureReasonId);
        }
        _item_2.setFailureReasonId(_tmpFailureReasonId);
        final String _tmpFailureReason;
        if (_cursor.isNull(_cursorIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        }
        _item_2.setFailureReason(_tmpFailureReason);
        // Non-null boolean columns are read with getInt and no null check. On Android's SQLite
        // cursor a NULL reads as 0, so it becomes false. Any nonzero value, such as 2, becomes
        // true.
        final boolean _tmpIsVanInbounded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVanInbounded);
        _tmpIsVanInbounded = _tmp != 0;
        _item_2.setVanInbounded(_tmpIsVanInbounded);
        final boolean _tmpAllowReschedule;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowReschedule);
        _tmpAllowReschedule = _tmp_1 != 0;
        _item_2.setAllowReschedule(_tmpAllowReschedule);
        final String _tmpParcelSize;
        if (_cursor.isNull(_cursorIndexOfParcelSize)) {
          _tmpParcelSize = null;
        } else {
          _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
        }
        _item_2.setParcelSize(_tmpParcelSize);
        final Double _tmpParcelWeight;
        if (_cursor.isNull(_cursorIndexOfParcelWeight)) {
          _tmpParcelWeight = null;
        } else {
          _tmpParcelWeight = _cursor.getDouble(_cursorIndexOfParcelWeight);
        }
        _item_2.setParcelWeight(_tmpParcelWeight);
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        _item_2.setToName(_tmpToName);
        final String _tmpDeliveryType;
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _tmpDeliveryType = null;
        } else {
          _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        _item_2.setDeliveryType(_tmpDeliveryType);
        final Double _tmpCashPickup;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmpCashPickup = null;
        } else {
          _tmpCashPickup = _cursor.getDouble(_cursorIndexOfCashPickup);
        }
        _item_2.setCashPickup(_tmpCashPickup);
        final Double _tmpCashDelivery;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmpCashDelivery = null;
        } else {
          _tmpCashDelivery = _cursor.getDouble(_cursorIndexOfCashDelivery);
        }
        _item_2.setCashDelivery(_tmpCashDelivery);
        final Double _tmpParcelCost;
        if (_cursor.isNull(_cursorIndexOfParcelCost)) {
          _tmpParcelCost = null;
        } else {
          _tmpParcelCost = _cursor.getDouble(_cursorIndexOfParcelCost);
        }
        _item_2.setParcelCost(_tmpParcelCost);
        final String _tmpToProvince;
        if (_cursor.isNull(_cursorIndexOfToProvince)) {
          _tmpToProvince = null;
        } else {
          _tmpToProvince = _cursor.getString(_cursorIndexOfToProvince);
        }
        _item_2.setToProvince(_tmpToProvince);
        final String _tmpToCity;
        if (_cursor.isNull(_cursorIndexOfToCity)) {
          _tmpToCity = null;
        } else {
          _tmpToCity = _cursor.getString(_cursorIndexOfToCity);
        }
        _item_2.setToCity(_tmpToCity);
        final String _tmpToDistrict;
        if (_cursor.isNull(_cursorIndexOfToDistrict)) {
          _tmpToDistrict = null;
        } else {
          _tmpToDistrict = _cursor.getString(_cursorIndexOfToDistrict);
        }
        _item_2.setToDistrict(_tmpToDistrict);
        final boolean _tmpScanRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfScanRequired);
        _tmpScanRequired = _tmp_2 != 0;
        _item_2.setScanRequired(_tmpScanRequired);
        final String _tmpVerificationMethod;
        if (_cursor.isNull(_cursorIndexOfVerificationMethod)) {
          _tmpVerificationMethod = null;
        } else {
          _tmpVerificationMethod = _cursor.getString(_cursorIndexOfVerificationMethod);
        }
        _item_2.setVerificationMethod(_tmpVerificationMethod);
        final String _tmpConfirmationCode;
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _tmpConfirmationCode = null;
        } else {
          _tmpConfirmationCode = _cursor.getString(_cursorIndexOfConfirmationCode);
        }
        _item_2.setConfirmationCode(_tmpConfirmationCode);
        // Nullable boolean columns keep three states: NULL stays null, 0 becomes false and any
        // other integer becomes true. Reading them like the non-null flags would turn NULL into
        // false.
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
        _item_2.setEnforceParcelPickupTracking(_tmpEnforceParcelPickupTracking);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _item_2.setDpJobId(_tmpDpJobId);
        final boolean _tmpTiedToReservation;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTiedToReservation);
        _tmpTiedToReservation = _tmp_4 != 0;
        _item_2.setTiedToReservation(_tmpTiedToReservation);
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
        _item_2.setAllowDoorstepDropoff(_tmpAllowDoorstepDropoff);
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
        _item_2.setEnforceDeliveryVerification(_tmpEnforceDeliveryVerification);
        final String _tmpDeliveryOtp;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtp)) {
          _tmpDeliveryOtp = null;
        } else {
          _tmpDeliveryOtp = _cursor.getString(_cursorIndexOfDeliveryOtp);
        }
        _item_2.setDeliveryOtp(_tmpDeliveryOtp);
        final Integer _tmpDeliveryOtpValidationLimit;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtpValidationLimit)) {
          _tmpDeliveryOtpValidationLimit = null;
        } else {
          _tmpDeliveryOtpValidationLimit = _cursor.getInt(_cursorIndexOfDeliveryOtpValidationLimit);
        }
        _item_2.setDeliveryOtpValidationLimit(_tmpDeliveryOtpValidationLimit);
        final Integer _tmpDeliveryOtpValidationCount;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtpValidationCount)) {
          _tmpDeliveryOtpValidationCount = null;
        } else {
          _tmpDeliveryOtpValidationCount = _cursor.getInt(_cursorIndexOfDeliveryOtpValidationCount);
        }
        _item_2.setDeliveryOtpValidationCount(_tmpDeliveryOtpValidationCount);
        final String _tmpDeliveryVerificationIdentity;
        if (_cursor.isNull(_cursorIndexOfDeliveryVerificationIdentity)) {
          _tmpDeliveryVerificationIdentity = null;
        } else {
          _tmpDeliveryVerificationIdentity = _cursor.getString(_cursorIndexOfDeliveryVerificationIdentity);
        }
        _item_2.setDeliveryVerificationIdentity(_tmpDeliveryVerificationIdentity);
        final String _tmpToContact;
        if (_cursor.isNull(_cursorIndexOfToContact)) {
          _tmpToContact = null;
        } else {
          _tmpToContact = _cursor.getString(_cursorIndexOfToContact);
        }
        _item_2.setToContact(_tmpToContact);
        final Double _tmpToLatitude;
        if (_cursor.isNull(_cursorIndexOfToLatitude)) {
          _tmpToLatitude = null;
        } else {
          _tmpToLatitude = _cursor.getDouble(_cursorIndexOfToLatitude);
        }
        _item_2.setToLatitude(_tmpToLatitude);
        final Double _tmpToLongitude;
        if (_cursor.isNull(_cursorIndexOfToLongitude)) {
          _tmpToLongitude = null;
        } else {
          _tmpToLongitude = _cursor.getDouble(_cursorIndexOfToLongitude);
        }
        _item_2.setToLongitude(_tmpToLongitude);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _item_2.setComments(_tmpComments);
        final Integer _tmpShipperId;
        if (_cursor.isNull(_cursorIndexOfShipperId)) {
          _tmpShipperId = null;
        } else {
          _tmpShipperId = _cursor.getInt(_cursorIndexOfShipperId);
        }
        _item_2.setShipperId(_tmpShipperId);
        final String _tmpShipperName;
        if (_cursor.isNull(_cursorIndexOfShipperName)) {
          _tmpShipperName = null;
        } else {
          _tmpShipperName = _cursor.getString(_cursorIndexOfShipperName);
        }
        _item_2.setShipperName(_tmpShipperName);
        final String _tmpShipperContact;
        if (_cursor.isNull(_cursorIndexOfShipperContact)) {
          _tmpShipperContact = null;
        } else {
          _tmpShipperContact = _cursor.getString(_cursorIndexOfShipperContact);
        }
        _item_2.setShipperContact(_tmpShipperContact);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item_2.setSource(_tmpSource);
        final boolean _tmpRts;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRts);
        _tmpRts = _tmp_7 != 0;
        _item_2.setRts(_tmpRts);
        final String _tmpDeliveryVerificationMode;
        if (_cursor.isNull(_cursorIndexOfDeliveryVerificationMode)) {
          _tmpDeliveryVerificationMode = null;
        } else {
          _tmpDeliveryVerificationMode = _cursor.getString(_cursorIndexOfDeliveryVerificationMode);
        }
        _item_2.setDeliveryVerificationMode(_tmpDeliveryVerificationMode);
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        _item_2.setJobId(_tmpJobId);
        final boolean _tmpIsPod;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsPod);
        _tmpIsPod = _tmp_8 != 0;
        _item_2.setPod(_tmpIsPod);
        // The raw tags text goes to the converter unchanged, including null. How a null or
        // malformed value is handled is up to TagsTypeConverter.
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfTags);
        }
        _item_2.setTags(TagsTypeConverter.convertToEntityProperty(_tmp_9));
        final boolean _tmpPreventVanInbound;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPreventVanInbound);
        _tmpPreventVanInbound = _tmp_10 != 0;
        _item_2.setPreventVanInbound(_tmpPreventVanInbound);
        final boolean _tmpIsHubSweepRequired;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHubSweepRequired);
        _tmpIsHubSweepRequired = _tmp_11 != 0;
        _item_2.setHubSweepRequired(_tmpIsHubSweepRequired);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item_2.setGlobalShipperId(_tmpGlobalShipperId);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
