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

public final class ParcelDao_Impl implements ParcelDao {
  private final RoomDatabase __db;

  // Loads the parcels with the given ids and maps each result row onto a Parcel.
  @Override
  public List<Parcel> getParcelsByParcelId(List<Long> parcelIds) {
    // With an empty list this builds "IN()", which SQLite treats as matching no rows, so the
    // method returns an empty list. SQLite also caps how many parameters one statement may bind,
    // so a very large id list can make the query fail.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Parcel WHERE parcel_id IN(");
    final int _inputSize = parcelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is exactly one bound argument per id, and no fixed arguments, so the placeholder count
    // and the argument count always match the list size. For example, three ids give "IN(?,?,?)"
    // and an argument count of 3.
    final int _argCount = 0 + _inputSize;
    // The statement is taken from a shared pool and is handed back by release() in the finally
    // block. It must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite numbers bound arguments from 1, not 0.
    int _argIndex = 1;
    // Duplicate ids each get a placeholder, but IN only tests membership, so each matching row
    // still comes back once. There is no ORDER BY, so rows need not follow the order of parcelIds.
    for (Long _item : parcelIds) {
      // A null element is bound as SQL NULL. "parcel_id IN (NULL)" never matches a row, so null
      // ids add nothing to the result. Passing a null list fails at size() before any query runs.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // A blocking read must not run inside a coroutine-based Room transaction, so this check throws
    // before the query runs in that case.
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not copied into memory first. The null means no
    // cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so each row is read by
      // position. "SELECT *" ties them to the live table shape: if any named column is missing,
      // this throws and the cursor is still closed by the finally block.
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
      // The row count sizes the list up front. An empty result gives an empty list, never null.
      final List<Parcel> _result = new ArrayList<Parcel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Parcel _parcel;
        _parcel = new Parcel();
        // parcel_id and id are read without a null check. A NULL in either column would come back
        // as 0.
        final long _tmpParcelId;
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _parcel.setParcelId(_tmpParcelId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _parcel.setId(_tmpId);
        // Text columns keep NULL as a null String instead of using whatever getString would return
        // for NULL.
        final String _tmpTrackingId;
        if (_cursor.isNull(_cursorIndexOfTrackingId)) {
          _tmpTrackingId = null;
        } else {
          _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
        }
        _parcel.setTrackingId(_tmpTrackingId);
        final String _tmpStampId;
        if (_cursor.isNull(_cursorIndexOfStampId)) {
          _tmpStampId = null;
        } else {
          _tmpStampId = _cursor.getString(_cursorIndexOfStampId);
        }
        _parcel.setStampId(_tmpStampId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _parcel.setType(_tmpType);
        final String _tmpInstruction;
        if (_cursor.isNull(_cursorIndexOfInstruction)) {
          _tmpInstruction = null;
        } else {
          _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        }
        _parcel.setInstruction(_tmpInstruction);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _parcel.setStatus(_tmpStatus);
        final Integer _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          _tmpFailureReasonId = _cursor.getInt(_cursorIndexOfFailureReasonId);
        }
        _parcel.setFailureReasonId(_tmpFailureReasonId);
        final String _tmpFailureReason;
        if (_cursor.isNull(_cursorIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        }
        _parcel.setFailureReason(_tmpFailureReason);
        // Booleans are stored as integers, and any nonzero value reads as true. This column has no
        // null check, so a NULL here would read as false.
        final boolean _tmpVanInbounded;
        final int _tmpVanInboundedValue;
        _tmpVanInboundedValue = _cursor.getInt(_cursorIndexOfVanInbounded);
        _tmpVanInbounded = _tmpVanInboundedValue != 0;
        _parcel.setVanInbounded(_tmpVanInbounded);
        final boolean _tmpAllowReschedule;
        final int _tmpAllowRescheduleValue;
        _tmpAllowRescheduleValue = _cursor.getInt(_cursorIndexOfAllowReschedule);
        _tmpAllowReschedule = _tmpAllowRescheduleValue != 0;
        _parcel.setAllowReschedule(_tmpAllowReschedule);
        final String _tmpParcelSize;
        if (_cursor.isNull(_cursorIndexOfParcelSize)) {
          _tmpParcelSize = null;
        } else {
          _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
        }
        _parcel.setParcelSize(_tmpParcelSize);
        // REAL columns are read into a boxed Double so that NULL stays null instead of becoming
        // 0.0.
        final Double _tmpParcelWeight;
        if (_cursor.isNull(_cursorIndexOfParcelWeight)) {
          _tmpParcelWeight = null;
        } else {
          _tmpParcelWeight = _cursor.getDouble(_cursorIndexOfParcelWeight);
        }
        _parcel.setParcelWeight(_tmpParcelWeight);
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        _parcel.setToName(_tmpToName);
        final String _tmpDeliveryType;
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _tmpDeliveryType = null;
        } else {
          _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        _parcel.setDeliveryType(_tmpDeliveryType);
        // The cash amount is stored as text. It is passed to the converter as the raw string, or
        // as null when the column is NULL; whatever the converter returns is set unchanged.
        final String _tmpCashPickupInput;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmpCashPickupInput = null;
        } else {
          _tmpCashPickupInput = _cursor.getString(_cursorIndexOfCashPickup);
        }
        // Going through text rather than getDouble means the converter sees the stored digits
        // exactly as written.
        final BigDecimal _tmpCashPickup = BigDecimalTypeConverter.stringToBigDecimal(_tmpCashPickupInput);
        _parcel.setCashPickup(_tmpCashPickup);
        final String _tmpCashDeliveryInput;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmpCashDeliveryInput = null;
        } else {
          _tmpCashDeliveryInput = _cursor.getString(_cursorIndexOfCashDelivery);
        }
        // This converts the same way as cash_pickup: raw text, or null, into the converter.
        final BigDecimal _tmpCashDelivery = BigDecimalTypeConverter.stringToBigDecimal(_tmpCashDeliveryInput);
        _parcel.setCashDelivery(_tmpCashDelivery);
        // parcel_cost is read as a plain double, unlike the two cash columns, which go through the
        // BigDecimal converter.
        final Double _tmpParcelCost;
        if (_cursor.isNull(_cursorIndexOfParcelCost)) {
          _tmpParcelCost = null;
        } else {
          _tmpParcelCost = _cursor.getDouble(_cursorIndexOfParcelCost);
        }
        _parcel.setParcelCost(_tmpParcelCost);
        final String _tmpToProvince;
        if (_cursor.isNull(_cursorIndexOfToProvince)) {
          _tmpToProvince = null;
        } else {
          _tmpToProvince = _cursor.getString(_cursorIndexOfToProvince);
        }
        _parcel.setToProvince(_tmpToProvince);
        final String _tmpToCity;
        if (_cursor.isNull(_cursorIndexOfToCity)) {
          _tmpToCity = null;
        } else {
          _tmpToCity = _cursor.getString(_cursorIndexOfToCity);
        }
        _parcel.setToCity(_tmpToCity);
        final String _tmpToDistrict;
        if (_cursor.isNull(_cursorIndexOfToDistrict)) {
          _tmpToDistrict = null;
        } else {
          _tmpToDistrict = _cursor.getString(_cursorIndexOfToDistrict);
        }
        _parcel.setToDistrict(_tmpToDistrict);
        final boolean _tmpScanRequired;
        final int _tmpScanRequiredValue;
        _tmpScanRequiredValue = _cursor.getInt(_cursorIndexOfScanRequired);
        _tmpScanRequired = _tmpScanRequiredValue != 0;
        _parcel.setScanRequired(_tmpScanRequired);
        final String _tmpVerificationMethod;
        if (_cursor.isNull(_cursorIndexOfVerificationMethod)) {
          _tmpVerificationMethod = null;
        } else {
          _tmpVerificationMethod = _cursor.getString(_cursorIndexOfVerificationMethod);
        }
        _parcel.setVerificationMethod(_tmpVerificationMethod);
        final String _tmpConfirmationCode;
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _tmpConfirmationCode = null;
        } else {
          _tmpConfirmationCode = _cursor.getString(_cursorIndexOfConfirmationCode);
        }
        _parcel.setConfirmationCode(_tmpConfirmationCode);
        // This flag keeps three states: NULL gives null, 0 gives false, and any other value gives
        // true. Reading it as a plain boolean would turn an unset value into false.
        final Boolean _tmpEnforceParcelPickupTracking;
        final Integer _tmpEnforceParcelPickupTrackingValue;
        if (_cursor.isNull(_cursorIndexOfEnforceParcelPickupTracking)) {
          _tmpEnforceParcelPickupTrackingValue = null;
        } else {
          _tmpEnforceParcelPickupTrackingValue = _cursor.getInt(_cursorIndexOfEnforceParcelPickupTracking);
        }
        if (_tmpEnforceParcelPickupTrackingValue == null) {
          _tmpEnforceParcelPickupTracking = null;
        } else {
          _tmpEnforceParcelPickupTracking = _tmpEnforceParcelPickupTrackingValue != 0;
        }
        _parcel.setEnforceParcelPickupTracking(_tmpEnforceParcelPickupTracking);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _parcel.setDpJobId(_tmpDpJobId);
        final boolean _tmpTiedToReservation;
        final int _tmpTiedToReservationValue;
        _tmpTiedToReservationValue = _cursor.getInt(_cursorIndexOfTiedToReservation);
        _tmpTiedToReservation = _tmpTiedToReservationValue != 0;
        _parcel.setTiedToReservation(_tmpTiedToReservation);
        // This is three-state like enforce_parcel_pickup_tracking, so null must still be handled
        // by whatever reads it.
        final Boolean _tmpAllowDoorstepDropoff;
        final Integer _tmpAllowDoorstepDropoffValue;
        if (_cursor.isNull(_cursorIndexOfAllowDoorstepDropoff)) {
          _tmpAllowDoorstepDropoffValue = null;
        } else {
          _tmpAllowDoorstepDropoffValue = _cursor.getInt(_cursorIndexOfAllowDoorstepDropoff);
        }
        if (_tmpAllowDoorstepDropoffValue == null) {
          _tmpAllowDoorstepDropoff = null;
        } else {
          _tmpAllowDoorstepDropoff = _tmpAllowDoorstepDropoffValue != 0;
        }
        _parcel.setAllowDoorstepDropoff(_tmpAllowDoorstepDropoff);
        // This is a three-state flag; NULL is kept as null rather than false.
        final Boolean _tmpEnforceDeliveryVerification;
        final Integer _tmpEnforceDeliveryVerificationValue;
        if (_cursor.isNull(_cursorIndexOfEnforceDeliveryVerification)) {
          _tmpEnforceDeliveryVerificationValue = null;
        } else {
          _tmpEnforceDeliveryVerificationValue = _cursor.getInt(_cursorIndexOfEnforceDeliveryVerification);
        }
        if (_tmpEnforceDeliveryVerificationValue == null) {
          _tmpEnforceDeliveryVerification = null;
        } else {
          _tmpEnforceDeliveryVerification = _tmpEnforceDeliveryVerificationValue != 0;
        }
        _parcel.setEnforceDeliveryVerification(_tmpEnforceDeliveryVerification);
        final String _tmpDeliveryOtp;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtp)) {
          _tmpDeliveryOtp = null;
        } else {
          _tmpDeliveryOtp = _cursor.getString(_cursorIndexOfDeliveryOtp);
        }
        _parcel.setDeliveryOtp(_tmpDeliveryOtp);
        // The OTP limit and count are boxed Integers, so NULL stays null rather than 0. Code
        // comparing them must allow for either one being absent.
        final Integer _tmpDeliveryOtpValidationLimit;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtpValidationLimit)) {
          _tmpDeliveryOtpValidationLimit = null;
        } else {
          _tmpDeliveryOtpValidationLimit = _cursor.getInt(_cursorIndexOfDeliveryOtpValidationLimit);
        }
        _parcel.setDeliveryOtpValidationLimit(_tmpDeliveryOtpValidationLimit);
        final Integer _tmpDeliveryOtpValidationCount;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtpValidationCount)) {
          _tmpDeliveryOtpValidationCount = null;
        } else {
          _tmpDeliveryOtpValidationCount = _cursor.getInt(_cursorIndexOfDeliveryOtpValidationCount);
        }
        _parcel.setDeliveryOtpValidationCount(_tmpDeliveryOtpValidationCount);
        final String _tmpDeliveryVerificationIdentity;
        if (_cursor.isNull(_cursorIndexOfDeliveryVerificationIdentity)) {
          _tmpDeliveryVerificationIdentity = null;
        } else {
          _tmpDeliveryVerificationIdentity = _cursor.getString(_cursorIndexOfDeliveryVerificationIdentity);
        }
        _parcel.setDeliveryVerificationIdentity(_tmpDeliveryVerificationIdentity);
        final String _tmpToContact;
        if (_cursor.isNull(_cursorIndexOfToContact)) {
          _tmpToContact = null;
        } else {
          _tmpToContact = _cursor.getString(_cursorIndexOfToContact);
        }
        _parcel.setToContact(_tmpToContact);
        // Latitude and longitude are each nullable on their own, so a row can hold one without the
        // other.
        final Double _tmpToLatitude;
        if (_cursor.isNull(_cursorIndexOfToLatitude)) {
          _tmpToLatitude = null;
        } else {
          _tmpToLatitude = _cursor.getDouble(_cursorIndexOfToLatitude);
        }
        _parcel.setToLatitude(_tmpToLatitude);
        final Double _tmpToLongitude;
        if (_cursor.isNull(_cursorIndexOfToLongitude)) {
          _tmpToLongitude = null;
        } else {
          _tmpToLongitude = _cursor.getDouble(_cursorIndexOfToLongitude);
        }
        _parcel.setToLongitude(_tmpToLongitude);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _parcel.setComments(_tmpComments);
        final String _tmpShipperName;
        if (_cursor.isNull(_cursorIndexOfShipperName)) {
          _tmpShipperName = null;
        } else {
          _tmpShipperName = _cursor.getString(_cursorIndexOfShipperName);
        }
        _parcel.setShipperName(_tmpShipperName);
        final String _tmpShipperContact;
        if (_cursor.isNull(_cursorIndexOfShipperContact)) {
          _tmpShipperContact = null;
        } else {
          _tmpShipperContact = _cursor.getString(_cursorIndexOfShipperContact);
        }
        _parcel.setShipperContact(_tmpShipperContact);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _parcel.setSource(_tmpSource);
        final boolean _tmpRts;
        final int _tmpRtsValue;
        _tmpRtsValue = _cursor.getInt(_cursorIndexOfRts);
        _tmpRts = _tmpRtsValue != 0;
        _parcel.setRts(_tmpRts);
        final String _tmpDeliveryVerificationMode;
        if (_cursor.isNull(_cursorIndexOfDeliveryVerificationMode)) {
          _tmpDeliveryVerificationMode = null;
        } else {
          _tmpDeliveryVerificationMode = _cursor.getString(_cursorIndexOfDeliveryVerificationMode);
        }
        _parcel.setDeliveryVerificationMode(_tmpDeliveryVerificationMode);
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        _parcel.setJobId(_tmpJobId);
        // The tags text, or null, goes straight into the converter, and its result is set as is.
        final String _tmpTagsInput;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTagsInput = null;
        } else {
          _tmpTagsInput = _cursor.getString(_cursorIndexOfTags);
        }
        _parcel.setTags(TagsTypeConverter.convertToEntityProperty(_tmpTagsInput));
        final boolean _tmpPreventVanInbound;
        final int _tmpPreventVanInboundValue;
        _tmpPreventVanInboundValue = _cursor.getInt(_cursorIndexOfPreventVanInbound);
        _tmpPreventVanInbound = _tmpPreventVanInboundValue != 0;
        _parcel.setPreventVanInbound(_tmpPreventVanInbound);
        final boolean _tmpIsHubSweepRequired;
        final int _tmpHubSweepRequiredValue;
        _tmpHubSweepRequiredValue = _cursor.getInt(_cursorIndexOfHubSweepRequired);
        _tmpIsHubSweepRequired = _tmpHubSweepRequiredValue != 0;
        _parcel.setHubSweepRequired(_tmpIsHubSweepRequired);
        // A NULL global_shipper_id stays null instead of becoming 0.
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _parcel.setGlobalShipperId(_tmpGlobalShipperId);
        // paid_online is three-state: NULL, false, or true.
        final Boolean _tmpPaidOnline;
        final Integer _tmpPaidOnlineValue;
        if (_cursor.isNull(_cursorIndexOfPaidOnline)) {
          _tmpPaidOnlineValue = null;
        } else {
          _tmpPaidOnlineValue = _cursor.getInt(_cursorIndexOfPaidOnline);
        }
        if (_tmpPaidOnlineValue == null) {
          _tmpPaidOnline = null;
        } else {
          _tmpPaidOnline = _tmpPaidOnlineValue != 0;
        }
        _parcel.setPaidOnline(_tmpPaidOnline);
        final Long _tmpMpsId;
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _tmpMpsId = null;
        } else {
          _tmpMpsId = _cursor.getLong(_cursorIndexOfMpsId);
        }
        _parcel.setMpsId(_tmpMpsId);
        _result.add(_parcel);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
