package weldadex.swiftninja.mvvm.data.source.local.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import weldadex.swiftninja.mvvm.domain.model.Parcel;
import weldadex.swiftninja.mvvm.domain.model.converters.TagsTypeConverter;

/**
 * Room DAO implementation for parcels; looks up a single parcel by its tracking id and maps the
 * matching row onto a Parcel.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParcelDao_Impl implements ParcelDao {
  // The database every query in this DAO runs against. It is used both for the transaction check
  // and to open the cursor.
  private final RoomDatabase __db;

  // Returns the parcel whose tracking_id equals id, or null when none matches or id is null. It
  // blocks the calling thread while the query runs.
  @Override
  public Parcel getParcelByTrackingId(final String id) {
    final String _sql = "SELECT * FROM Parcel WHERE tracking_id = ?";
    // Takes a pooled statement with exactly one bind slot. It is handed back by release() in the
    // finally block, so it must not be touched after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since "tracking_id = NULL" is never true in SQLite, a null id
    // matches no row and the method returns null, even for rows whose tracking_id is NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room rejects this blocking call when it is made from inside a suspending transaction, before
    // any query runs.
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and no cancellation signal is passed. The
    // query runs on the calling thread, so this method blocks until the row is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before the row is checked. A schema without any one of
      // these columns therefore throws IllegalArgumentException even when no parcel matches.
      // Renaming a column in the entity requires the same change here.
      final int _cursorIndexOfParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_id");
      final int _cursorIndexOfStampId = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      // Flags without an isNull check are expected never to be NULL. Each one maps directly to a
      // primitive boolean.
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
      // dp_job_id is nullable, so a parcel not tied to such a job reads as null rather than 0.
      final int _cursorIndexOfDpJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "dp_job_id");
      final int _cursorIndexOfTiedToReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "tied_to_reservation");
      final int _cursorIndexOfAllowDoorstepDropoff = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_doorstep_dropoff");
      final int _cursorIndexOfEnforceDeliveryVerification = CursorUtil.getColumnIndexOrThrow(_cursor, "enforce_delivery_verification");
      // OTP limit and count are nullable integers. Callers comparing count against limit must
      // handle either being null.
      final int _cursorIndexOfDeliveryOtp = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_otp");
      final int _cursorIndexOfDeliveryOtpValidationLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_otp_validation_limit");
      final int _cursorIndexOfDeliveryOtpValidationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_otp_validation_count");
      final int _cursorIndexOfDeliveryVerificationIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_verification_identity");
      final int _cursorIndexOfToContact = CursorUtil.getColumnIndexOrThrow(_cursor, "to_contact");
      // Latitude and longitude are kept nullable. A parcel without coordinates then yields null
      // rather than the point 0.0, 0.0.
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
      final int _cursorIndexOfIsHubSweepRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hub_sweep_required");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      // _result is assigned exactly once on each branch, either a fully populated Parcel or null.
      // Callers never see a partly filled object returned.
      final Parcel _result;
      // Only the first row is mapped. The query has no ORDER BY, so if several rows share a
      // tracking id, which one is returned is not fixed. An empty result gives null rather than an
      // exception.
      if (_cursor.moveToFirst()) {
        // Fields are filled through setters after construction, so Parcel needs a no-argument
        // constructor and a setter for every mapped column.
        _result = new Parcel();
        // parcel_id and id are read with no null check, so these columns are expected to always
        // hold a value.
        _result.setParcelId(_cursor.getLong(_cursorIndexOfParcelId));
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpTrackingId;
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
        // Numeric columns that may be NULL are read into boxed types. This keeps a missing value
        // apart from 0; for example, no failure reason is null, not 0.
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
        // Non-null flag columns are stored as integers. Any non-zero value maps to true, so 1 and
        // 2 both read as true, and only 0 reads as false.
        final boolean _tmpIsVanInbounded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsVanInbounded);
        _tmpIsVanInbounded = _tmp != 0;
        _result.setVanInbounded(_tmpIsVanInbounded);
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
        // Weight and money amounts use Double so that an unset value stays null instead of reading
        // as 0.0.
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
        final Double _tmpCashPickup;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmpCashPickup = null;
        } else {
          _tmpCashPickup = _cursor.getDouble(_cursorIndexOfCashPickup);
        }
        _result.setCashPickup(_tmpCashPickup);
        final Double _tmpCashDelivery;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmpCashDelivery = null;
        } else {
          _tmpCashDelivery = _cursor.getDouble(_cursorIndexOfCashDelivery);
        }
        _result.setCashDelivery(_tmpCashDelivery);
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
        // This is a three-state flag. SQL NULL stays null, 0 becomes false and any other integer
        // becomes true. Reading through an Integer first keeps null distinct from false, which a
        // plain getInt could not do.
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
        // dp_job_id and job_id are read as 64-bit longs. Values above the int range, such as
        // 3000000000, survive intact.
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _result.setDpJobId(_tmpDpJobId);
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
        // Shipper ids are read as 32-bit integers. Values that need the long range would not fit
        // these fields.
        final Integer _tmpShipperId;
        if (_cursor.isNull(_cursorIndexOfShipperId)) {
          _tmpShipperId = null;
        } else {
          _tmpShipperId = _cursor.getInt(_cursorIndexOfShipperId);
        }
        _result.setShipperId(_tmpShipperId);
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
        final boolean _tmpIsPod;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsPod);
        _tmpIsPod = _tmp_8 != 0;
        _result.setPod(_tmpIsPod);
        // The tags column is read as raw text and passed to TagsTypeConverter unchanged, null
        // included. How the text is parsed into tags is decided entirely by that converter.
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfTags);
        }
        // Tags are set even when the column is NULL, so whatever the converter returns for null
        // becomes the parcel's tag value.
        _result.setTags(TagsTypeConverter.convertToEntityProperty(_tmp_9));
        final boolean _tmpPreventVanInbound;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPreventVanInbound);
        _tmpPreventVanInbound = _tmp_10 != 0;
        _result.setPreventVanInbound(_tmpPreventVanInbound);
        final boolean _tmpIsHubSweepRequired;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsHubSweepRequired);
        _tmpIsHubSweepRequired = _tmp_11 != 0;
        _result.setHubSweepRequired(_tmpIsHubSweepRequired);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _result.setGlobalShipperId(_tmpGlobalShipperId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
