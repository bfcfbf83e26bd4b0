package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.model.converters.BigDecimalTypeConverter;
import weldadex.swiftninja.core.mvvm.domain.model.converters.TagsTypeConverter;

/**
 * Room data access implementation for parcels.
 */
public final class ParcelDao_Impl implements ParcelDao {
  private final RoomDatabase __db;

  /**
   * Reads a single parcel row by its id and maps every column onto a Parcel,
   * or returns null when no row matches.
   */
  @Override
  public Parcel getParcelById(final long parcelId) {
    final String _sql = "SELECT * FROM Parcel WHERE id = ?";
    // The pooled statement is sized for exactly one bind argument, which must match the single
    // placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, not 0. The filter is on the id column, not parcel_id, so callers
    // must pass the id value.
    _statement.bindLong(_argIndex, parcelId);
    // Room throws here if this blocking read is called from inside a coroutine-based transaction
    // rather than letting it run on another connection.
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned rather than copied into memory, and no cancellation signal is
    // passed, so the read cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is resolved before the row is read, and even when no row matches. A column
      // missing from the table throws here, so renaming or dropping any of these columns breaks
      // the lookup.
      final int _cursorIndexOfParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfVanInbounded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_van_inbounded");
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
      final int _cursorIndexOfHubSweepRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hub_sweep_required");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      final int _cursorIndexOfPaidOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_online");
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      final Parcel _result;
      // Only the first row is read. If more than one row shares the id, the rest are ignored and
      // which one comes first is not fixed by the query.
      if (_cursor.moveToFirst()) {
        _result = new Parcel();
        final long _tmpParcelId;
        // Primitive columns are read without a NULL check, so they are expected to be non-null.
        // The Cursor contract leaves the result for a NULL value implementation-defined, so it
        // would not come back as null.
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _result.setParcelId(_tmpParcelId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTrackingId;
        // The NULL check keeps a missing value as null, distinct from an empty string.
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _result.setTrackingId(_tmpTrackingId);
        final String _tmpStampId;
        if (_cursor.isNull(_cursorIndexOfStampId)) {
          _tmpStampId = null;
        } else {
          _tmpStampId = _cursor.getString(_cursorIndexOfStampId);
        }
        _result.setStampId(_tmpStampId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpInstruction;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmpInstruction = null;
        } else {
          _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        }
        _result.setInstruction(_tmpInstruction);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        // Boxed Integer keeps NULL apart from 0, so a row without a failure reason does not look
        // like reason id 0.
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
        final boolean _tmpVanInbounded;
        // Booleans are stored as integers. Any nonzero value reads as true, so 1 and 2 are both
        // true and only 0 is false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVanInbounded);
        _tmpVanInbounded = _tmp != 0;
        _result.setVanInbounded(_tmpVanInbounded);
        final boolean _tmpAllowReschedule;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowReschedule);
        _tmpAllowReschedule = _tmp_1 != 0;
        _result.setAllowReschedule(_tmpAllowReschedule);
        final String _tmpParcelSize;
        if (_cursor.isNull(_cursorIndexOfParcelSize)) {
          _tmpParcelSize = null;
        } else {
          _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
        }
        _result.setParcelSize(_tmpParcelSize);
        // A NULL weight stays null rather than becoming 0.0, so an unknown weight is not read as
        // weightless.
        final Double _tmpParcelWeight;
        if (_cursor.isNull(_cursorIndexOfParcelWeight)) {
          _tmpParcelWeight = null;
        } else {
          _tmpParcelWeight = _cursor.getDouble(_cursorIndexOfParcelWeight);
        }
        _result.setParcelWeight(_tmpParcelWeight);
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        _result.setToName(_tmpToName);
        final String _tmpDeliveryType;
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _tmpDeliveryType = null;
        } else {
          _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        _result.setDeliveryType(_tmpDeliveryType);
        final String _tmpCashPickup;
        // Cash amounts are read as text rather than with getDouble, so the digits reach the
        // converter exactly as stored. A NULL column passes null to the converter.
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmpCashPickup = null;
        } else {
          _tmpCashPickup = _cursor.getString(_cursorIndexOfCashPickup);
        }
        _result.setCashPickup(BigDecimalTypeConverter.stringToBigDecimal(_tmpCashPickup));
        final String _tmpCashDelivery;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmpCashDelivery = null;
        } else {
          _tmpCashDelivery = _cursor.getString(_cursorIndexOfCashDelivery);
        }
        _result.setCashDelivery(BigDecimalTypeConverter.stringToBigDecimal(_tmpCashDelivery));
        // Unlike the cash columns, the cost is read as a floating-point Double, so it carries
        // binary rounding; a stored 0.1 is not exact.
        final Double _tmpParcelCost;
        if (_cursor.isNull(_cursorIndexOfParcelCost)) {
          _tmpParcelCost = null;
        } else {
          _tmpParcelCost = _cursor.getDouble(_cursorIndexOfParcelCost);
        }
        _result.setParcelCost(_tmpParcelCost);
        final String _tmpToProvince;
        if (_cursor.isNull(_cursorIndexOfToProvince)) {
          _tmpToProvince = null;
        } else {
          _tmpToProvince = _cursor.getString(_cursorIndexOfToProvince);
        }
        _result.setToProvince(_tmpToProvince);
        final String _tmpToCity;
        if (_cursor.isNull(_cursorIndexOfToCity)) {
          _tmpToCity = null;
        } else {
          _tmpToCity = _cursor.getString(_cursorIndexOfToCity);
        }
        _result.setToCity(_tmpToCity);
        final String _tmpToDistrict;
        if (_cursor.isNull(_cursorIndexOfToDistrict)) {
          _tmpToDistrict = null;
        } else {
          _tmpToDistrict = _cursor.getString(_cursorIndexOfToDistrict);
        }
        _result.setToDistrict(_tmpToDistrict);
        final boolean _tmpScanRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfScanRequired);
        _tmpScanRequired = _tmp_2 != 0;
        _result.setScanRequired(_tmpScanRequired);
        final String _tmpVerificationMethod;
        if (_cursor.isNull(_cursorIndexOfVerificationMethod)) {
          _tmpVerificationMethod = null;
        } else {
          _tmpVerificationMethod = _cursor.getString(_cursorIndexOfVerificationMethod);
        }
        _result.setVerificationMethod(_tmpVerificationMethod);
        final String _tmpConfirmationCode;
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _tmpConfirmationCode = null;
        } else {
          _tmpConfirmationCode = _cursor.getString(_cursorIndexOfConfirmationCode);
        }
        _result.setConfirmationCode(_tmpConfirmationCode);
        // Nullable flags have three states: NULL gives null, 0 gives false, and any other integer
        // gives true. The Integer step is what lets null through instead of false.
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
        _result.setEnforceParcelPickupTracking(_tmpEnforceParcelPickupTracking);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _result.setDpJobId(_tmpDpJobId);
        // This flag is a primitive with no NULL check, unlike the nullable flags around it, so the
        // column must hold a value.
        final boolean _tmpTiedToReservation;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTiedToReservation);
        _tmpTiedToReservation = _tmp_4 != 0;
        _result.setTiedToReservation(_tmpTiedToReservation);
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
        _result.setAllowDoorstepDropoff(_tmpAllowDoorstepDropoff);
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
        _result.setEnforceDeliveryVerification(_tmpEnforceDeliveryVerification);
        final String _tmpDeliveryOtp;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtp)) {
          _tmpDeliveryOtp = null;
        } else {
          _tmpDeliveryOtp = _cursor.getString(_cursorIndexOfDeliveryOtp);
        }
        _result.setDeliveryOtp(_tmpDeliveryOtp);
        // Limit and count are both nullable and are only copied here. Nothing in this read
        // compares them or enforces the limit.
        final Integer _tmpDeliveryOtpValidationLimit;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtpValidationLimit)) {
          _tmpDeliveryOtpValidationLimit = null;
        } else {
          _tmpDeliveryOtpValidationLimit = _cursor.getInt(_cursorIndexOfDeliveryOtpValidationLimit);
        }
        _result.setDeliveryOtpValidationLimit(_tmpDeliveryOtpValidationLimit);
        final Integer _tmpDeliveryOtpValidationCount;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtpValidationCount)) {
          _tmpDeliveryOtpValidationCount = null;
        } else {
          _tmpDeliveryOtpValidationCount = _cursor.getInt(_cursorIndexOfDeliveryOtpValidationCount);
        }
        _result.setDeliveryOtpValidationCount(_tmpDeliveryOtpValidationCount);
        final String _tmpDeliveryVerificationIdentity;
        if (_cursor.isNull(_cursorIndexOfDeliveryVerificationIdentity)) {
          _tmpDeliveryVerificationIdentity = null;
        } else {
          _tmpDeliveryVerificationIdentity = _cursor.getString(_cursorIndexOfDeliveryVerificationIdentity);
        }
        _result.setDeliveryVerificationIdentity(_tmpDeliveryVerificationIdentity);
        final String _tmpToContact;
        if (_cursor.isNull(_cursorIndexOfToContact)) {
          _tmpToContact = null;
        } else {
          _tmpToContact = _cursor.getString(_cursorIndexOfToContact);
        }
        _result.setToContact(_tmpToContact);
        // Coordinates stay null when absent rather than 0.0, because 0.0 latitude and longitude is
        // a real location.
        final Double _tmpToLatitude;
        if (_cursor.isNull(_cursorIndexOfToLatitude)) {
          _tmpToLatitude = null;
        } else {
          _tmpToLatitude = _cursor.getDouble(_cursorIndexOfToLatitude);
        }
        _result.setToLatitude(_tmpToLatitude);
        final Double _tmpToLongitude;
        if (_cursor.isNull(_cursorIndexOfToLongitude)) {
          _tmpToLongitude = null;
        } else {
          _tmpToLongitude = _cursor.getDouble(_cursorIndexOfToLongitude);
        }
        _result.setToLongitude(_tmpToLongitude);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _result.setComments(_tmpComments);
        final String _tmpShipperName;
        if (_cursor.isNull(_cursorIndexOfShipperName)) {
          _tmpShipperName = null;
        } else {
          _tmpShipperName = _cursor.getString(_cursorIndexOfShipperName);
        }
        _result.setShipperName(_tmpShipperName);
        final String _tmpShipperContact;
        if (_cursor.isNull(_cursorIndexOfShipperContact)) {
          _tmpShipperContact = null;
        } else {
          _tmpShipperContact = _cursor.getString(_cursorIndexOfShipperContact);
        }
        _result.setShipperContact(_tmpShipperContact);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _result.setSource(_tmpSource);
        final boolean _tmpRts;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRts);
        _tmpRts = _tmp_7 != 0;
        _result.setRts(_tmpRts);
        final String _tmpDeliveryVerificationMode;
        if (_cursor.isNull(_cursorIndexOfDeliveryVerificationMode)) {
          _tmpDeliveryVerificationMode = null;
        } else {
          _tmpDeliveryVerificationMode = _cursor.getString(_cursorIndexOfDeliveryVerificationMode);
        }
        _result.setDeliveryVerificationMode(_tmpDeliveryVerificationMode);
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        _result.setJobId(_tmpJobId);
        // Tags are stored as a single text value and decoded by the converter. A NULL column is
        // passed to it as null.
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(TagsTypeConverter.convertToEntityProperty(_tmp_8));
        final boolean _tmpPreventVanInbound;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPreventVanInbound);
        _tmpPreventVanInbound = _tmp_9 != 0;
        _result.setPreventVanInbound(_tmpPreventVanInbound);
        final boolean _tmpHubSweepRequired;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfHubSweepRequired);
        _tmpHubSweepRequired = _tmp_10 != 0;
        _result.setHubSweepRequired(_tmpHubSweepRequired);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _result.setGlobalShipperId(_tmpGlobalShipperId);
        // Paid-online uses the same three-state mapping, so callers must handle null as well as
        // true and false.
        final Boolean _tmpPaidOnline;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfPaidOnline)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfPaidOnline);
        }
        if (_tmp_11 == null) {
          _tmpPaidOnline = null;
        } else {
          _tmpPaidOnline = _tmp_11 != 0;
        }
        _result.setPaidOnline(_tmpPaidOnline);
        final Long _tmpMpsId;
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _tmpMpsId = null;
        } else {
          _tmpMpsId = _cursor.getLong(_cursorIndexOfMpsId);
        }
        _result.setMpsId(_tmpMpsId);
      } else {
        // No matching id yields null rather than an empty Parcel, so callers must check before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      // Both steps run even if a column lookup or a setter throws. The statement goes back to
      // Room's shared pool, so it must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }
}
