package weldadex.swiftninja.mvvm.data.source.local.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import weldadex.swiftninja.mvvm.domain.model.Parcel;
import weldadex.swiftninja.mvvm.domain.model.converters.TagsTypeConverter;

/**
 * Reads one Parcel row by id and maps each column onto the matching Parcel setter, keeping SQL
 * NULLs as Java nulls for nullable fields.
 */
public final class ParcelDao_Impl implements ParcelDao {
    private final RoomDatabase __db;

    /**
     * Returns the Parcel whose id column equals the argument, or null when none does. This is a
     * blocking call on the calling thread.
     */
    @Override
    public Parcel getParcelById(long id) {
        final String _sql = "SELECT * FROM Parcel WHERE id = ?";
        // The argument count of 1 must match the single placeholder in the SQL. The statement
        // comes from a shared pool and is handed back in the finally block, so it must not be used
        // after this method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Room rejects this blocking query when it is made from inside a suspending transaction,
        // so callers in coroutine transactions need a suspending query instead.
        __db.assertNotSuspendingTransaction();
        // false asks for the cursor as returned rather than a copied one, and null passes no
        // cancellation signal, so the query cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Every column index is looked up by name before the first row is read, so a column
            // missing from the Parcel table makes this call throw even when no row matches the id.
            // Renaming a column means updating its name string here, since several names differ
            // from their setters (is_van_inbounded, is_pod, is_hub_sweep_required).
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
            final int _cursorIndexOfShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_id");
            final int _cursorIndexOfShipperName = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_name");
            final int _cursorIndexOfShipperContact = CursorUtil.getColumnIndexOrThrow(_cursor, "shipper_contact");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfRts = CursorUtil.getColumnIndexOrThrow(_cursor, "rts");
            final int _cursorIndexOfDeliveryVerificationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_verification_mode");
            final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
            final int _cursorIndexOfPod = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pod");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfPreventVanInbound = CursorUtil.getColumnIndexOrThrow(_cursor, "prevent_van_inbound");
            final int _cursorIndexOfIsHubSweepRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hub_sweep_required");
            final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
            // Assigned exactly once in either branch below, so the method has a single return
            // point.
            final Parcel _result;
            // With no matching row, moveToFirst is false and the method returns null instead of
            // throwing. If several rows share the id, only the first is mapped, and without ORDER
            // BY which one comes first is not fixed.
            if (_cursor.moveToFirst()) {
                _result = new Parcel();
                // parcel_id and id are read with no null check, so the entity treats both as
                // always present.
                _result.setParcelId(_cursor.getLong(_cursorIndexOfParcelId));
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                final String _tmpTrackingId;
                // Each nullable text column is checked with isNull before getString. This way a
                // NULL reaches the setter as null no matter how the cursor handles getString on
                // NULL.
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
                // A null check before getInt keeps a missing failure reason as null. Reading NULL
                // straight through getInt would blur it into 0, which could be a real reason id.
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
                // Non-null boolean stored as an integer with no null check. Any non-zero value
                // reads as true, so stored 1 or 5 gives true and only 0 gives false.
                final boolean _tmpVanInbounded;
                final int _tmpVanInboundedInt;
                _tmpVanInboundedInt = _cursor.getInt(_cursorIndexOfVanInbounded);
                _tmpVanInbounded = _tmpVanInboundedInt != 0;
                _result.setVanInbounded(_tmpVanInbounded);
                final boolean _tmpAllowReschedule;
                final int _tmpAllowRescheduleInt;
                _tmpAllowRescheduleInt = _cursor.getInt(_cursorIndexOfAllowReschedule);
                _tmpAllowReschedule = _tmpAllowRescheduleInt != 0;
                _result.setAllowReschedule(_tmpAllowReschedule);
                final String _tmpParcelSize;
                if (_cursor.isNull(_cursorIndexOfParcelSize)) {
                    _tmpParcelSize = null;
                } else {
                    _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
                }
                _result.setParcelSize(_tmpParcelSize);
                // Nullable Double: NULL stays null rather than becoming 0.0, so an unknown weight
                // is not mistaken for a weightless parcel.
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
                // The cash and cost amounts keep NULL as null, so "no amount recorded" stays
                // distinct from an amount of 0.0.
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
                final int _tmpScanRequiredInt;
                _tmpScanRequiredInt = _cursor.getInt(_cursorIndexOfScanRequired);
                _tmpScanRequired = _tmpScanRequiredInt != 0;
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
                // Nullable Boolean in two steps: NULL stays null, 0 becomes false and any other
                // stored integer becomes true. For example, stored 2 reads as true. This keeps
                // "unset" apart from "false", which a plain getInt could not do.
                final Boolean _tmpEnforceParcelPickupTracking;
                final Integer _tmpEnforceParcelPickupTrackingInt;
                if (_cursor.isNull(_cursorIndexOfEnforceParcelPickupTracking)) {
                    _tmpEnforceParcelPickupTrackingInt = null;
                } else {
                    _tmpEnforceParcelPickupTrackingInt = _cursor.getInt(_cursorIndexOfEnforceParcelPickupTracking);
                }
                if (_tmpEnforceParcelPickupTrackingInt == null) {
                    _tmpEnforceParcelPickupTracking = null;
                } else {
                    _tmpEnforceParcelPickupTracking = _tmpEnforceParcelPickupTrackingInt != 0;
                }
                _result.setEnforceParcelPickupTracking(_tmpEnforceParcelPickupTracking);
                // The job id is read as a 64-bit long, so large ids are not truncated as they
                // would be with getInt.
                final Long _tmpDpJobId;
                if (_cursor.isNull(_cursorIndexOfDpJobId)) {
                    _tmpDpJobId = null;
                } else {
                    _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
                }
                _result.setDpJobId(_tmpDpJobId);
                final boolean _tmpTiedToReservation;
                final int _tmpTiedToReservationInt;
                _tmpTiedToReservationInt = _cursor.getInt(_cursorIndexOfTiedToReservation);
                _tmpTiedToReservation = _tmpTiedToReservationInt != 0;
                _result.setTiedToReservation(_tmpTiedToReservation);
                // Same three-state mapping as the pickup tracking flag: NULL means unset rather
                // than disallowed.
                final Boolean _tmpAllowDoorstepDropoff;
                final Integer _tmpAllowDoorstepDropoffInt;
                if (_cursor.isNull(_cursorIndexOfAllowDoorstepDropoff)) {
                    _tmpAllowDoorstepDropoffInt = null;
                } else {
                    _tmpAllowDoorstepDropoffInt = _cursor.getInt(_cursorIndexOfAllowDoorstepDropoff);
                }
                if (_tmpAllowDoorstepDropoffInt == null) {
                    _tmpAllowDoorstepDropoff = null;
                } else {
                    _tmpAllowDoorstepDropoff = _tmpAllowDoorstepDropoffInt != 0;
                }
                _result.setAllowDoorstepDropoff(_tmpAllowDoorstepDropoff);
                // Same three-state mapping: NULL keeps delivery verification unset instead of
                // turning it off.
                final Boolean _tmpEnforceDeliveryVerification;
                final Integer _tmpEnforceDeliveryVerificationInt;
                if (_cursor.isNull(_cursorIndexOfEnforceDeliveryVerification)) {
                    _tmpEnforceDeliveryVerificationInt = null;
                } else {
                    _tmpEnforceDeliveryVerificationInt = _cursor.getInt(_cursorIndexOfEnforceDeliveryVerification);
                }
                if (_tmpEnforceDeliveryVerificationInt == null) {
                    _tmpEnforceDeliveryVerification = null;
                } else {
                    _tmpEnforceDeliveryVerification = _tmpEnforceDeliveryVerificationInt != 0;
                }
                _result.setEnforceDeliveryVerification(_tmpEnforceDeliveryVerification);
                final String _tmpDeliveryOtp;
                if (_cursor.isNull(_cursorIndexOfDeliveryOtp)) {
                    _tmpDeliveryOtp = null;
                } else {
                    _tmpDeliveryOtp = _cursor.getString(_cursorIndexOfDeliveryOtp);
                }
                _result.setDeliveryOtp(_tmpDeliveryOtp);
                // The OTP limit and count both keep NULL as null, so a missing limit is not read
                // as a limit of 0.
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
                // Coordinates keep NULL as null because 0.0 is a valid latitude and longitude.
                // Collapsing NULL to 0.0 would place the address at a real point.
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
                // The shipper id is read with getInt, so values outside the 32-bit int range do
                // not survive this mapping.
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
                // Non-null flag. A NULL in this column reads as false because getInt is used
                // without an isNull check.
                final boolean _tmpRts;
                final int _tmpRtsInt;
                _tmpRtsInt = _cursor.getInt(_cursorIndexOfRts);
                _tmpRts = _tmpRtsInt != 0;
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
                final boolean _tmpPod;
                final int _tmpPodInt;
                _tmpPodInt = _cursor.getInt(_cursorIndexOfPod);
                _tmpPod = _tmpPodInt != 0;
                _result.setPod(_tmpPod);
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmpTags = null;
                } else {
                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                // The raw tags string, possibly null, goes straight to TagsTypeConverter, so that
                // converter decides how a missing value is represented on the Parcel.
                _result.setTags(TagsTypeConverter.convertToEntityProperty(_tmpTags));
                // Same integer-to-boolean rule as the other non-null flags: only 0 means false.
                final boolean _tmpPreventVanInbound;
                final int _tmpPreventVanInboundInt;
                _tmpPreventVanInboundInt = _cursor.getInt(_cursorIndexOfPreventVanInbound);
                _tmpPreventVanInbound = _tmpPreventVanInboundInt != 0;
                _result.setPreventVanInbound(_tmpPreventVanInbound);
                final boolean _tmpIsHubSweepRequired;
                final int _tmpIsHubSweepRequiredInt;
                _tmpIsHubSweepRequiredInt = _cursor.getInt(_cursorIndexOfIsHubSweepRequired);
                _tmpIsHubSweepRequired = _tmpIsHubSweepRequiredInt != 0;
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
            // The cursor is closed before the statement is released, so nothing still reads from
            // the statement once it goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
