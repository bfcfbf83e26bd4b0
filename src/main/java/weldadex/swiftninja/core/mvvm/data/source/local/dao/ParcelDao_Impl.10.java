package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.model.converters.BigDecimalTypeConverter;
import weldadex.swiftninja.core.mvvm.domain.model.converters.TagsTypeConverter;

public final class ParcelDao_Impl implements ParcelDao {
  private final RoomDatabase __db;

  // Looks up parcels by tracking id and maps each result row onto a Parcel object.
  @Override
  public List<Parcel> getParcelsByTrackingId(final String trackingId) {
    // The IN list holds a single placeholder, so this works as an equality test on one value. A
    // comma-separated string is matched as one literal and is not split into several ids. A NULL
    // bound here matches no row, because IN (NULL) is never true, so a null tracking id gives an
    // empty list.
    final String _sql = "SELECT * From Parcel WHERE tracking_id IN(?)";
    // The statement comes from Room's shared pool with room for one argument. It must be released
    // exactly once, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite parameter indexes start at 1, not 0.
    int _argIndex = 1;
    // A null id goes through bindNull so the parameter carries SQL NULL instead of a string.
    if (trackingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackingId);
    }
    // Room's guard against running this blocking query on a thread that is inside a
    // coroutine-based transaction; it throws rather than risk a deadlock.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first (false), and no cancellation signal is passed, so
    // the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, not per row. Because the query is SELECT *,
      // renaming or dropping any of these columns makes this throw IllegalArgumentException before
      // any row is read.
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
      // The list is sized from the row count. No matching rows gives an empty list, never null.
      final List<Parcel> _result = new ArrayList<Parcel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Parcel _item;
        _item = new Parcel();
        final long _tmpParcelId;
        // parcel_id and id are read as primitives with no NULL check, so a NULL in either column
        // arrives as 0.
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _item.setParcelId(_tmpParcelId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTrackingId;
        // Nullable text columns keep SQL NULL as Java null instead of an empty string.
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
        // Boxed Integer so that a NULL failure reason id stays distinct from an id of 0.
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
        // Flags stored as integers map any non-zero value to true. This column is not checked for
        // NULL, and NULL reads as 0, so it becomes false.
        final boolean _tmpIsVanInbounded;
        final int _rawIsVanInbounded;
        _rawIsVanInbounded = _cursor.getInt(_cursorIndexOfIsVanInbounded);
        _tmpIsVanInbounded = _rawIsVanInbounded != 0;
        _item.setVanInbounded(_tmpIsVanInbounded);
        final boolean _tmpAllowReschedule;
        final int _rawAllowReschedule;
        _rawAllowReschedule = _cursor.getInt(_cursorIndexOfAllowReschedule);
        _tmpAllowReschedule = _rawAllowReschedule != 0;
        _item.setAllowReschedule(_tmpAllowReschedule);
        final String _tmpParcelSize;
        if (_cursor.isNull(_cursorIndexOfParcelSize)) {
          _tmpParcelSize = null;
        } else {
          _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
        }
        _item.setParcelSize(_tmpParcelSize);
        // Boxed Double so that an unknown weight stays null instead of 0.0.
        final Double _tmpParcelWeight;
        if (_cursor.isNull(_cursorIndexOfParcelWeight)) {
          _tmpParcelWeight = null;
        } else {
          _tmpParcelWeight = _cursor.getDouble(_cursorIndexOfParcelWeight);
        }
        _item.setParcelWeight(_tmpParcelWeight);
        final String _tmpToName;
        if (_cursor.isNull(_cursorIndexOfToName)) {
          _tmpToName = null;
        } else {
          _tmpToName = _cursor.getString(_cursorIndexOfToName);
        }
        _item.setToName(_tmpToName);
        final String _tmpDeliveryType;
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _tmpDeliveryType = null;
        } else {
          _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        _item.setDeliveryType(_tmpDeliveryType);
        // Cash amounts are stored as text and turned into BigDecimal so the decimal digits stay
        // exact; for example, "12.50" keeps its scale of 2. The raw string, or null for a NULL
        // column, goes straight to the converter, and whatever the converter returns is set as-is.
        final BigDecimal _tmpCashPickup;
        final String _rawCashPickup;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _rawCashPickup = null;
        } else {
          _rawCashPickup = _cursor.getString(_cursorIndexOfCashPickup);
        }
        _tmpCashPickup = BigDecimalTypeConverter.stringToBigDecimal(_rawCashPickup);
        _item.setCashPickup(_tmpCashPickup);
        final BigDecimal _tmpCashDelivery;
        final String _rawCashDelivery;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _rawCashDelivery = null;
        } else {
          _rawCashDelivery = _cursor.getString(_cursorIndexOfCashDelivery);
        }
        _tmpCashDelivery = BigDecimalTypeConverter.stringToBigDecimal(_rawCashDelivery);
        _item.setCashDelivery(_tmpCashDelivery);
        // Unlike the cash fields, parcel_cost is read as a floating-point double, so values such
        // as 0.1 are not exact.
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
        final int _rawScanRequired;
        _rawScanRequired = _cursor.getInt(_cursorIndexOfScanRequired);
        _tmpScanRequired = _rawScanRequired != 0;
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
        // A three-state flag: NULL becomes null, 0 becomes false, and any other integer becomes
        // true. The raw value is held as a boxed Integer first, so NULL is not folded into false.
        final Boolean _tmpEnforceParcelPickupTracking;
        final Integer _rawEnforceParcelPickupTracking;
        if (_cursor.isNull(_cursorIndexOfEnforceParcelPickupTracking)) {
          _rawEnforceParcelPickupTracking = null;
        } else {
          _rawEnforceParcelPickupTracking = _cursor.getInt(_cursorIndexOfEnforceParcelPickupTracking);
        }
        if (_rawEnforceParcelPickupTracking == null) {
          _tmpEnforceParcelPickupTracking = null;
        } else {
          _tmpEnforceParcelPickupTracking = _rawEnforceParcelPickupTracking != 0;
        }
        _item.setEnforceParcelPickupTracking(_tmpEnforceParcelPickupTracking);
        // Boxed Long so that a parcel without this job id keeps null instead of 0.
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _item.setDpJobId(_tmpDpJobId);
        // Non-null flag: NULL and 0 both give false.
        final boolean _tmpTiedToReservation;
        final int _rawTiedToReservation;
        _rawTiedToReservation = _cursor.getInt(_cursorIndexOfTiedToReservation);
        _tmpTiedToReservation = _rawTiedToReservation != 0;
        _item.setTiedToReservation(_tmpTiedToReservation);
        // Three-state flag, read the same way as enforce_parcel_pickup_tracking.
        final Boolean _tmpAllowDoorstepDropoff;
        final Integer _rawAllowDoorstepDropoff;
        if (_cursor.isNull(_cursorIndexOfAllowDoorstepDropoff)) {
          _rawAllowDoorstepDropoff = null;
        } else {
          _rawAllowDoorstepDropoff = _cursor.getInt(_cursorIndexOfAllowDoorstepDropoff);
        }
        if (_rawAllowDoorstepDropoff == null) {
          _tmpAllowDoorstepDropoff = null;
        } else {
          _tmpAllowDoorstepDropoff = _rawAllowDoorstepDropoff != 0;
        }
        _item.setAllowDoorstepDropoff(_tmpAllowDoorstepDropoff);
        // Three-state flag, read the same way as enforce_parcel_pickup_tracking.
        final Boolean _tmpEnforceDeliveryVerification;
        final Integer _rawEnforceDeliveryVerification;
        if (_cursor.isNull(_cursorIndexOfEnforceDeliveryVerification)) {
          _rawEnforceDeliveryVerification = null;
        } else {
          _rawEnforceDeliveryVerification = _cursor.getInt(_cursorIndexOfEnforceDeliveryVerification);
        }
        if (_rawEnforceDeliveryVerification == null) {
          _tmpEnforceDeliveryVerification = null;
        } else {
          _tmpEnforceDeliveryVerification = _rawEnforceDeliveryVerification != 0;
        }
        _item.setEnforceDeliveryVerification(_tmpEnforceDeliveryVerification);
        final String _tmpDeliveryOtp;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtp)) {
          _tmpDeliveryOtp = null;
        } else {
          _tmpDeliveryOtp = _cursor.getString(_cursorIndexOfDeliveryOtp);
        }
        _item.setDeliveryOtp(_tmpDeliveryOtp);
        // The OTP limit and count are boxed, so a missing value stays null instead of being read
        // as 0 attempts.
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
        // Coordinates stay null when absent, so 0.0 is only ever a stored value and never stands
        // in for a missing location.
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
        // Non-null flag: NULL and 0 both give false.
        final boolean _tmpRts;
        final int _rawRts;
        _rawRts = _cursor.getInt(_cursorIndexOfRts);
        _tmpRts = _rawRts != 0;
        _item.setRts(_tmpRts);
        final String _tmpDeliveryVerificationMode;
        if (_cursor.isNull(_cursorIndexOfDeliveryVerificationMode)) {
          _tmpDeliveryVerificationMode = null;
        } else {
          _tmpDeliveryVerificationMode = _cursor.getString(_cursorIndexOfDeliveryVerificationMode);
        }
        _item.setDeliveryVerificationMode(_tmpDeliveryVerificationMode);
        // Boxed Long so that a missing job id stays null instead of 0.
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        _item.setJobId(_tmpJobId);
        // Tags are stored as one text value. The text, or null, is handed to TagsTypeConverter,
        // and its result goes straight to setTags.
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(TagsTypeConverter.convertToEntityProperty(_tmpTags));
        // Non-null flags: NULL and 0 both give false.
        final boolean _tmpPreventVanInbound;
        final int _rawPreventVanInbound;
        _rawPreventVanInbound = _cursor.getInt(_cursorIndexOfPreventVanInbound);
        _tmpPreventVanInbound = _rawPreventVanInbound != 0;
        _item.setPreventVanInbound(_tmpPreventVanInbound);
        final boolean _tmpIsHubSweepRequired;
        final int _rawIsHubSweepRequired;
        _rawIsHubSweepRequired = _cursor.getInt(_cursorIndexOfIsHubSweepRequired);
        _tmpIsHubSweepRequired = _rawIsHubSweepRequired != 0;
        _item.setHubSweepRequired(_tmpIsHubSweepRequired);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item.setGlobalShipperId(_tmpGlobalShipperId);
        // Three-state flag: NULL stays null, so "not recorded" is kept apart from "not paid
        // online".
        final Boolean _tmpPaidOnline;
        final Integer _rawPaidOnline;
        if (_cursor.isNull(_cursorIndexOfPaidOnline)) {
          _rawPaidOnline = null;
        } else {
          _rawPaidOnline = _cursor.getInt(_cursorIndexOfPaidOnline);
        }
        if (_rawPaidOnline == null) {
          _tmpPaidOnline = null;
        } else {
          _tmpPaidOnline = _rawPaidOnline != 0;
        }
        _item.setPaidOnline(_tmpPaidOnline);
        // Boxed Long so that a missing MPS id stays null instead of 0.
        final Long _tmpMpsId;
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _tmpMpsId = null;
        } else {
          _tmpMpsId = _cursor.getLong(_cursorIndexOfMpsId);
        }
        _item.setMpsId(_tmpMpsId);
        // Rows are added in cursor order. The query has no ORDER BY, so callers should not rely on
        // any particular order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even when a column lookup or conversion throws. The cursor is closed before the
      // statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
