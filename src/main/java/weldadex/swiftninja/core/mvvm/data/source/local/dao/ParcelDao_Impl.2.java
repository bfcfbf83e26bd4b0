package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.model.converters.BigDecimalTypeConverter;
import weldadex.swiftninja.core.mvvm.domain.model.converters.TagsTypeConverter;

/**
 * Parcel access over a RoomDatabase. Every write opens its own transaction and commits only if the
 * statement finishes without throwing. getAll maps each row into a new Parcel by column name, not
 * by column position.
 */
public final class ParcelDao_Impl implements ParcelDao {

    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<Parcel> __deletionAdapterOfParcel;
    /**
     * This delete-all statement is shared across calls. Each acquire must be matched by a release,
     * or later calls cannot reuse the statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Deletes one parcel through the deletion adapter, inside a transaction of its own.
     */
    @Override
    public void delete(final Parcel parcel) {
        // These are blocking calls. This assertion makes them fail fast instead of running while
        // the caller is inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfParcel.handle(parcel);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran first. If handle throws,
            // the delete is rolled back.
            __db.endTransaction();
        }
    }

    /**
     * Removes every Parcel row in one statement, reusing the shared prepared statement instead of
     * compiling new SQL each time.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement goes back to the shared pool only after the transaction has ended.
            // This is in finally so a failed delete does not keep the statement checked out.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Deletes the parcels whose job_id is in ids. An empty list writes "IN()", which SQLite
     * accepts and which matches no row, so nothing is deleted. A null entry is bound as NULL, and
     * since NULL never compares equal, it removes nothing.
     */
    @Override
    public void deleteAllParcelsFromJobs(final List<Long> ids) {
        __db.assertNotSuspendingTransaction();
        // The SQL text depends on the list size, so it is built and compiled on every call rather
        // than held as a shared statement. A list longer than SQLite's bound-parameter limit makes
        // compileStatement throw.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE ");
        _stringBuilder.append("From Parcel WHERE");
        _stringBuilder.append(" job_id IN(");
        final int _inputSize = ids.size();
        // This writes one "?" per element, comma separated. For example, three ids give "job_id
        // IN(?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite parameter indexes start at 1. They follow list order, so the nth id fills the nth
        // placeholder.
        int _argIndex = 1;
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Binding happens before the transaction opens. Only the execute runs inside the
        // transaction.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the parcels whose id is in parcelIds and that also belong to jobId. Ids from other
     * jobs are left in place. An empty parcelIds deletes nothing.
     */
    @Override
    public void deleteParcelsByIdsAndJobId(final List<Long> parcelIds, final long jobId) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE ");
        _stringBuilder.append("FROM Parcel WHERE");
        _stringBuilder.append(" id IN(");
        final int _inputSize = parcelIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The jobId placeholder is appended after all the id placeholders, so it is always the
        // last parameter.
        _stringBuilder.append(") AND job_id = (");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Null ids are bound as NULL. They take up a slot but never match a row.
        int _argIndex = 1;
        for (Long _item : parcelIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // jobId binds to the slot after the last id. For example, 3 ids fill 1 to 3 and jobId goes
        // to 4. For an empty list, jobId goes to 1.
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
     * Returns every stored parcel. An empty table gives an empty list, not null.
     */
    @Override
    public List<Parcel> getAll() {
        final String _sql = "SELECT * FROM Parcel";
        // This query has no bind arguments, hence 0. The pooled query object is released in
        // finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied into memory, and no cancellation signal is used. Rows are read
        // straight from the database cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are resolved by name, once before the loop. If the table lacks any of these
            // columns, this throws instead of returning partial parcels. A renamed or dropped
            // column breaks getAll here.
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
            final int _cursorIndexOfIsHubSweepRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hub_sweep_required");
            final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
            final int _cursorIndexOfPaidOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_online");
            final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
            // The list is presized to the row count, so it does not grow while rows are added.
            final List<Parcel> _result = new ArrayList<Parcel>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (_cursor.moveToNext()) {
                final Parcel _item;
                _item = new Parcel();
                final long _tmpParcelId;
                // parcel_id and id are read without a NULL check. A NULL in either becomes 0 on
                // the parcel.
                _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
                _item.setParcelId(_tmpParcelId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTrackingId;
                // String and boxed-number columns check isNull first. The primitive cursor getters
                // cannot return null, and a NULL must stay distinct from 0 or an empty string.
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
                final boolean _tmpIsVanInbounded;
                final int _tmp;
                // Primitive flags are stored as integers: 0 is false and any other value is true.
                // These columns get no NULL check, so a NULL here comes out false.
                _tmp = _cursor.getInt(_cursorIndexOfVanInbounded);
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
                // Weight is kept as a Double, so a missing weight stays null rather than becoming
                // 0.0.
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
                // Cash amounts are read as text and turned into BigDecimal by the converter. A
                // NULL column reaches the converter as null.
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCashPickup)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCashPickup);
                }
                final BigDecimal _tmpCashPickup;
                _tmpCashPickup = BigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
                _item.setCashPickup(_tmpCashPickup);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfCashDelivery);
                }
                final BigDecimal _tmpCashDelivery;
                _tmpCashDelivery = BigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
                _item.setCashDelivery(_tmpCashDelivery);
                // parcel_cost is read as a Double, unlike the cash amounts, so it does not go
                // through the BigDecimal converter.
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
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfScanRequired);
                _tmpScanRequired = _tmp_4 != 0;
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
                // This flag is nullable. NULL stays null, 0 becomes false and any other value
                // becomes true, so the three states stay distinct.
                final Integer _tmpEnforceParcelPickupTracking;
                if (_cursor.isNull(_cursorIndexOfEnforceParcelPickupTracking)) {
                    _tmpEnforceParcelPickupTracking = null;
                } else {
                    _tmpEnforceParcelPickupTracking = _cursor.getInt(_cursorIndexOfEnforceParcelPickupTracking);
                }
                final Boolean _tmpEnforceParcelPickupTracking_1;
                if (_tmpEnforceParcelPickupTracking == null) {
                    _tmpEnforceParcelPickupTracking_1 = null;
                } else {
                    _tmpEnforceParcelPickupTracking_1 = _tmpEnforceParcelPickupTracking != 0;
                }
                _item.setEnforceParcelPickupTracking(_tmpEnforceParcelPickupTracking_1);
                final Long _tmpDpJobId;
                if (_cursor.isNull(_cursorIndexOfDpJobId)) {
                    _tmpDpJobId = null;
                } else {
                    _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
                }
                _item.setDpJobId(_tmpDpJobId);
                final boolean _tmpTiedToReservation;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfTiedToReservation);
                _tmpTiedToReservation = _tmp_5 != 0;
                _item.setTiedToReservation(_tmpTiedToReservation);
                // The same rule applies here: a NULL doorstep flag stays null instead of being
                // read as false.
                final Integer _tmpAllowDoorstepDropoff;
                if (_cursor.isNull(_cursorIndexOfAllowDoorstepDropoff)) {
                    _tmpAllowDoorstepDropoff = null;
                } else {
                    _tmpAllowDoorstepDropoff = _cursor.getInt(_cursorIndexOfAllowDoorstepDropoff);
                }
                final Boolean _tmpAllowDoorstepDropoff_1;
                if (_tmpAllowDoorstepDropoff == null) {
                    _tmpAllowDoorstepDropoff_1 = null;
                } else {
                    _tmpAllowDoorstepDropoff_1 = _tmpAllowDoorstepDropoff != 0;
                }
                _item.setAllowDoorstepDropoff(_tmpAllowDoorstepDropoff_1);
                // The same rule applies here: a NULL in this column stays null instead of becoming
                // false.
                final Integer _tmpEnforceDeliveryVerification;
                if (_cursor.isNull(_cursorIndexOfEnforceDeliveryVerification)) {
                    _tmpEnforceDeliveryVerification = null;
                } else {
                    _tmpEnforceDeliveryVerification = _cursor.getInt(_cursorIndexOfEnforceDeliveryVerification);
                }
                final Boolean _tmpEnforceDeliveryVerification_1;
                if (_tmpEnforceDeliveryVerification == null) {
                    _tmpEnforceDeliveryVerification_1 = null;
                } else {
                    _tmpEnforceDeliveryVerification_1 = _tmpEnforceDeliveryVerification != 0;
                }
                _item.setEnforceDeliveryVerification(_tmpEnforceDeliveryVerification_1);
                final String _tmpDeliveryOtp;
                if (_cursor.isNull(_cursorIndexOfDeliveryOtp)) {
                    _tmpDeliveryOtp = null;
                } else {
                    _tmpDeliveryOtp = _cursor.getString(_cursorIndexOfDeliveryOtp);
                }
                _item.setDeliveryOtp(_tmpDeliveryOtp);
                // The OTP limit and count are nullable Integers. A missing value stays null and is
                // not treated as a count of 0.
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
                // Latitude and longitude are checked separately, so one can be null while the
                // other is set.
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
                final boolean _tmpRts;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfRts);
                _tmpRts = _tmp_6 != 0;
                _item.setRts(_tmpRts);
                final String _tmpDeliveryVerificationMode;
                if (_cursor.isNull(_cursorIndexOfDeliveryVerificationMode)) {
                    _tmpDeliveryVerificationMode = null;
                } else {
                    _tmpDeliveryVerificationMode = _cursor.getString(_cursorIndexOfDeliveryVerificationMode);
                }
                _item.setDeliveryVerificationMode(_tmpDeliveryVerificationMode);
                // job_id is nullable here. Rows with a NULL job_id are never matched by the
                // job-based deletes above.
                final Long _tmpJobId;
                if (_cursor.isNull(_cursorIndexOfJobId)) {
                    _tmpJobId = null;
                } else {
                    _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
                }
                _item.setJobId(_tmpJobId);
                // Tags are stored as a single text column and expanded by the converter. A NULL
                // column reaches the converter as null.
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfTags);
                }
                _item.setTags(TagsTypeConverter.convertToEntityProperty(_tmp_7));
                final boolean _tmpPreventVanInbound;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfPreventVanInbound);
                _tmpPreventVanInbound = _tmp_8 != 0;
                _item.setPreventVanInbound(_tmpPreventVanInbound);
                final boolean _tmpIsHubSweepRequired;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsHubSweepRequired);
                _tmpIsHubSweepRequired = _tmp_9 != 0;
                _item.setHubSweepRequired(_tmpIsHubSweepRequired);
                final Integer _tmpGlobalShipperId;
                if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
                    _tmpGlobalShipperId = null;
                } else {
                    _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
                }
                _item.setGlobalShipperId(_tmpGlobalShipperId);
                // The same nullable-flag rule applies to paid_online: NULL stays null.
                final Integer _tmpPaidOnline;
                if (_cursor.isNull(_cursorIndexOfPaidOnline)) {
                    _tmpPaidOnline = null;
                } else {
                    _tmpPaidOnline = _cursor.getInt(_cursorIndexOfPaidOnline);
                }
                final Boolean _tmpPaidOnline_1;
                if (_tmpPaidOnline == null) {
                    _tmpPaidOnline_1 = null;
                } else {
                    _tmpPaidOnline_1 = _tmpPaidOnline != 0;
                }
                _item.setPaidOnline(_tmpPaidOnline_1);
                // mps_id is nullable, so a parcel with no value here keeps a null mpsId.
                final Long _tmpMpsId;
                if (_cursor.isNull(_cursorIndexOfMpsId)) {
                    _tmpMpsId = null;
                } else {
                    _tmpMpsId = _cursor.getLong(_cursorIndexOfMpsId);
                }
                _item.setMpsId(_tmpMpsId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both the cursor and the query are freed in finally, so they are released even when a
            // column lookup or a converter throws.
            _cursor.close();
            _statement.release();
        }
    }

}
