package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.model.converters.BigDecimalTypeConverter;
import weldadex.swiftninja.core.mvvm.domain.model.converters.TagsTypeConverter;

/**
 * Reads Parcel rows through the given RoomDatabase. Each query maps every column of the Parcel
 * table onto a new Parcel object through its setters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParcelDao_Impl implements ParcelDao {
  private final RoomDatabase __db;

  // Returns every Parcel whose job_id is in the given list, one object per row. All rows are read
  // into memory before the cursor closes.
  @Override
  public List<Parcel> getAllParcelsFromJobs(List<Long> jobId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * From Parcel WHERE job_id IN(");
    // Each list element gets its own "?" placeholder, so N ids produce "IN(?,?,?)" with N bound
    // arguments, three in that case. A null list throws here before any query runs. An empty list
    // yields "IN()", which SQLite accepts and which matches no rows, so the result is an empty
    // list. Very long lists can exceed SQLite's limit on host parameters and fail when the
    // statement is prepared.
    final int _inputSize = jobId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // SQLite parameter indices start at 1, and binding order must follow the placeholder order
    // built above.
    int _argIndex = 1;
    for (Long _item : jobId) {
      // A null id is bound as SQL NULL. Since "job_id IN (NULL)" is never true, a null element
      // matches nothing; it does not select rows whose job_id is NULL. Duplicate ids do not
      // duplicate rows, because IN only tests membership.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This is a blocking query, and Room rejects it while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once started the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before iterating, so the column order returned by
      // "SELECT *" does not matter. Any column missing from the table makes this throw, so the
      // Parcel table must keep every name listed here.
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
      final int _cursorIndexOfShipperName = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_name");
      final int _cursorIndexOfShipperContact = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_contact");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfRts = CursorUtil.getColumnIndexOrThrow(_cursor, "rts");
      final int _cursorIndexOfDeliveryVerificationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_verification_mode");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPreventVanInbound = CursorUtil.getColumnIndexOrThrow(_cursor, "prevent_van_inbound");
      final int _cursorIndexOfIsHubSweepRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hub_sweep_required");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      final int _cursorIndexOfPaidOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_online");
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      // Capacity is presized to the row count. Rows arrive in whatever order SQLite yields, since
      // the query has no ORDER BY.
      final List<Parcel> _result = new ArrayList<Parcel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Parcel _item_1;
        _item_1 = new Parcel();
        // parcel_id and id are read as primitive longs with no null check, so these columns are
        // expected to hold values in every row.
        final long _tmpParcelId;
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _item_1.setParcelId(_tmpParcelId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _item_1.setTrackingId(_tmpTrackingId);
        final String _tmpStampId;
        if (_cursor.isNull(_cursorIndexOfStampId)) {
          _tmpStampId = null;
        } else {
          _tmpStampId = _cursor.getString(_cursorIndexOfStampId);
        }
        _item_1.setStampId(_tmpStampId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.setType(_tmpType);
        final String _tmpInstruction;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmpInstruction = null;
        } else {
          _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        }
        _item_1.setInstruction(_tmpInstruction);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item_1.setStatus(_tmpStatus);
        // NULL stays null here instead of reading as 0, so 0 remains usable as a real id.
        final Integer _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          _tmpFailureReasonId = _cursor.getInt(_cursorIndexOfFailureReasonId);
        }
        _item_1.setFailureReasonId(_tmpFailureReasonId);
        final String _tmpFailureReason;
        if (_cursor.isNull(_cursorIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        }
        _item_1.setFailureReason(_tmpFailureReason);
        // Non-nullable boolean columns are stored as integers, and any nonzero value maps to true.
        // For example, 1 and 2 both give true; only 0 gives false.
        final boolean _tmpIsVanInbounded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVanInbounded);
        _tmpIsVanInbounded = _tmp != 0;
        _item_1.setVanInbounded(_tmpIsVanInbounded);
        final boolean _tmpAllowReschedule;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowReschedule);
        _tmpAllowReschedule = _tmp_1 != 0;
        _item_1.setAllowReschedule(_tmpAllowReschedule);
        final String _tmpParcelSize;
        if (_cursor.isNull(_cursorIndexOfParcelSize)) {
          _tmpParcelSize = null;
        } else {
          _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
        }
        _item_1.setParcelSize(_tmpParcelSize);
        // Weight comes from a REAL column as a Double; NULL stays null instead of reading as 0.0.
        final Double _tmpParcelWeight;
        if (_cursor.isNull(_cursorIndexOfParcelWeight)) {
          _tmpParcelWeight = null;
        } else {
          _tmpParcelWeight = _cursor.getDouble(_cursorIndexOfParcelWeight);
        }
        _item_1.setParcelWeight(_tmpParcelWeight);
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        _item_1.setToName(_tmpToName);
        final String _tmpDeliveryType;
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _tmpDeliveryType = null;
        } else {
          _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        _item_1.setDeliveryType(_tmpDeliveryType);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCashPickup);
        }
        // Cash amounts are stored as text and rebuilt into BigDecimal by the converter. NULL is
        // passed through as well, so the converter alone decides what a missing amount becomes.
        final BigDecimal _tmpCashPickup;
        _tmpCashPickup = BigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
        _item_1.setCashPickup(_tmpCashPickup);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCashDelivery);
        }
        final BigDecimal _tmpCashDelivery;
        _tmpCashDelivery = BigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
        _item_1.setCashDelivery(_tmpCashDelivery);
        final Double _tmpParcelCost;
        if (_cursor.isNull(_cursorIndexOfParcelCost)) {
          _tmpParcelCost = null;
        } else {
          _tmpParcelCost = _cursor.getDouble(_cursorIndexOfParcelCost);
        }
        _item_1.setParcelCost(_tmpParcelCost);
        final String _tmpToProvince;
        if (_cursor.isNull(_cursorIndexOfToProvince)) {
          _tmpToProvince = null;
        } else {
          _tmpToProvince = _cursor.getString(_cursorIndexOfToProvince);
        }
        _item_1.setToProvince(_tmpToProvince);
        final String _tmpToCity;
        if (_cursor.isNull(_cursorIndexOfToCity)) {
          _tmpToCity = null;
        } else {
          _tmpToCity = _cursor.getString(_cursorIndexOfToCity);
        }
        _item_1.setToCity(_tmpToCity);
        final String _tmpToDistrict;
        if (_cursor.isNull(_cursorIndexOfToDistrict)) {
          _tmpToDistrict = null;
        } else {
          _tmpToDistrict = _cursor.getString(_cursorIndexOfToDistrict);
        }
        _item_1.setToDistrict(_tmpToDistrict);
        final boolean _tmpScanRequired;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfScanRequired);
        _tmpScanRequired = _tmp_4 != 0;
        _item_1.setScanRequired(_tmpScanRequired);
        final String _tmpVerificationMethod;
        if (_cursor.isNull(_cursorIndexOfVerificationMethod)) {
          _tmpVerificationMethod = null;
        } else {
          _tmpVerificationMethod = _cursor.getString(_cursorIndexOfVerificationMethod);
        }
        _item_1.setVerificationMethod(_tmpVerificationMethod);
        final String _tmpConfirmationCode;
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _tmpConfirmationCode = null;
        } else {
          _tmpConfirmationCode = _cursor.getString(_cursorIndexOfConfirmationCode);
        }
        _item_1.setConfirmationCode(_tmpConfirmationCode);
        // Nullable flags keep three states: SQL NULL stays null instead of becoming false, so
        // callers must tell "unset" apart from false.
        final Boolean _tmpEnforceParcelPickupTracking;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEnforceParcelPickupTracking)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfEnforceParcelPickupTracking);
        }
        if (_tmp_5 == null) {
          _tmpEnforceParcelPickupTracking = null;
        } else {
          _tmpEnforceParcelPickupTracking = _tmp_5 != 0;
        }
        _item_1.setEnforceParcelPickupTracking(_tmpEnforceParcelPickupTracking);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _item_1.setDpJobId(_tmpDpJobId);
        final boolean _tmpTiedToReservation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTiedToReservation);
        _tmpTiedToReservation = _tmp_6 != 0;
        _item_1.setTiedToReservation(_tmpTiedToReservation);
        final Boolean _tmpAllowDoorstepDropoff;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAllowDoorstepDropoff)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoorstepDropoff);
        }
        if (_tmp_7 == null) {
          _tmpAllowDoorstepDropoff = null;
        } else {
          _tmpAllowDoorstepDropoff = _tmp_7 != 0;
        }
        _item_1.setAllowDoorstepDropoff(_tmpAllowDoorstepDropoff);
        final Boolean _tmpEnforceDeliveryVerification;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEnforceDeliveryVerification)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfEnforceDeliveryVerification);
        }
        if (_tmp_8 == null) {
          _tmpEnforceDeliveryVerification = null;
        } else {
          _tmpEnforceDeliveryVerification = _tmp_8 != 0;
        }
        _item_1.setEnforceDeliveryVerification(_tmpEnforceDeliveryVerification);
        final String _tmpDeliveryOtp;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtp)) {
          _tmpDeliveryOtp = null;
        } else {
          _tmpDeliveryOtp = _cursor.getString(_cursorIndexOfDeliveryOtp);
        }
        _item_1.setDeliveryOtp(_tmpDeliveryOtp);
        final Integer _tmpDeliveryOtpValidationLimit;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtpValidationLimit)) {
          _tmpDeliveryOtpValidationLimit = null;
        } else {
          _tmpDeliveryOtpValidationLimit = _cursor.getInt(_cursorIndexOfDeliveryOtpValidationLimit);
        }
        _item_1.setDeliveryOtpValidationLimit(_tmpDeliveryOtpValidationLimit);
        final Integer _tmpDeliveryOtpValidationCount;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtpValidationCount)) {
          _tmpDeliveryOtpValidationCount = null;
        } else {
          _tmpDeliveryOtpValidationCount = _cursor.getInt(_cursorIndexOfDeliveryOtpValidationCount);
        }
        _item_1.setDeliveryOtpValidationCount(_tmpDeliveryOtpValidationCount);
        final String _tmpDeliveryVerificationIdentity;
        if (_cursor.isNull(_cursorIndexOfDeliveryVerificationIdentity)) {
          _tmpDeliveryVerificationIdentity = null;
        } else {
          _tmpDeliveryVerificationIdentity = _cursor.getString(_cursorIndexOfDeliveryVerificationIdentity);
        }
        _item_1.setDeliveryVerificationIdentity(_tmpDeliveryVerificationIdentity);
        final String _tmpToContact;
        if (_cursor.isNull(_cursorIndexOfToContact)) {
          _tmpToContact = null;
        } else {
          _tmpToContact = _cursor.getString(_cursorIndexOfToContact);
        }
        _item_1.setToContact(_tmpToContact);
        final Double _tmpToLatitude;
        if (_cursor.isNull(_cursorIndexOfToLatitude)) {
          _tmpToLatitude = null;
        } else {
          _tmpToLatitude = _cursor.getDouble(_cursorIndexOfToLatitude);
        }
        _item_1.setToLatitude(_tmpToLatitude);
        final Double _tmpToLongitude;
        if (_cursor.isNull(_cursorIndexOfToLongitude)) {
          _tmpToLongitude = null;
        } else {
          _tmpToLongitude = _cursor.getDouble(_cursorIndexOfToLongitude);
        }
        _item_1.setToLongitude(_tmpToLongitude);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _item_1.setComments(_tmpComments);
        final String _tmpShipperName;
        if (_cursor.isNull(_cursorIndexOfShipperName)) {
          _tmpShipperName = null;
        } else {
          _tmpShipperName = _cursor.getString(_cursorIndexOfShipperName);
        }
        _item_1.setShipperName(_tmpShipperName);
        final String _tmpShipperContact;
        if (_cursor.isNull(_cursorIndexOfShipperContact)) {
          _tmpShipperContact = null;
        } else {
          _tmpShipperContact = _cursor.getString(_cursorIndexOfShipperContact);
        }
        _item_1.setShipperContact(_tmpShipperContact);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item_1.setSource(_tmpSource);
        final boolean _tmpRts;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRts);
        _tmpRts = _tmp_9 != 0;
        _item_1.setRts(_tmpRts);
        final String _tmpDeliveryVerificationMode;
        if (_cursor.isNull(_cursorIndexOfDeliveryVerificationMode)) {
          _tmpDeliveryVerificationMode = null;
        } else {
          _tmpDeliveryVerificationMode = _cursor.getString(_cursorIndexOfDeliveryVerificationMode);
        }
        _item_1.setDeliveryVerificationMode(_tmpDeliveryVerificationMode);
        // Every row returned has a non-null job_id equal to one of the requested ids, since NULL
        // never satisfies IN. The nullable read still mirrors the column definition.
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        _item_1.setJobId(_tmpJobId);
        // Tags live in one text column and are expanded by the converter. A NULL column reaches
        // the converter as null.
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTags);
        }
        _item_1.setTags(TagsTypeConverter.convertToEntityProperty(_tmp_10));
        final boolean _tmpPreventVanInbound;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfPreventVanInbound);
        _tmpPreventVanInbound = _tmp_11 != 0;
        _item_1.setPreventVanInbound(_tmpPreventVanInbound);
        final boolean _tmpIsHubSweepRequired;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsHubSweepRequired);
        _tmpIsHubSweepRequired = _tmp_12 != 0;
        _item_1.setHubSweepRequired(_tmpIsHubSweepRequired);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item_1.setGlobalShipperId(_tmpGlobalShipperId);
        // Same three-state mapping as the other nullable flags: NULL gives null, 0 gives false,
        // and anything else gives true.
        final Boolean _tmpPaidOnline;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfPaidOnline)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfPaidOnline);
        }
        if (_tmp_13 == null) {
          _tmpPaidOnline = null;
        } else {
          _tmpPaidOnline = _tmp_13 != 0;
        }
        _item_1.setPaidOnline(_tmpPaidOnline);
        final Long _tmpMpsId;
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _tmpMpsId = null;
        } else {
          _tmpMpsId = _cursor.getLong(_cursorIndexOfMpsId);
        }
        _item_1.setMpsId(_tmpMpsId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
