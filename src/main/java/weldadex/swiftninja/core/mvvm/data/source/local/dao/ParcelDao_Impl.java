package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.model.converters.BigDecimalTypeConverter;
import weldadex.swiftninja.core.mvvm.domain.model.converters.TagsTypeConverter;

// Room-generated DAO for the Parcel table; the constructor builds the insert, delete, update
// and delete-all statements.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParcelDao_Impl implements ParcelDao {
  private final RoomDatabase __db;

  // Each adapter holds a prepared statement built from its createQuery() text. That SQL has to
  // stay consistent with the Parcel table's columns.
  private final EntityInsertionAdapter<Parcel> __insertionAdapterOfParcel;

  private final EntityDeletionOrUpdateAdapter<Parcel> __deletionAdapterOfParcel;

  private final EntityDeletionOrUpdateAdapter<Parcel> __updateAdapterOfParcel;

  // The shared statement is compiled once and reused for every delete-all call instead of being
  // prepared again each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All four statements are tied to the given database, which this DAO uses for every write.
  public ParcelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParcel = new EntityInsertionAdapter<Parcel>(__db) {
      @Override
      public String createQuery() {
        // parcel_id is wrapped in nullif(?, 0), so a bound id of 0 reaches SQLite as NULL and
        // SQLite assigns a new row id. For example, a Parcel with parcelId 0 is stored under a
        // fresh id, while one with parcelId 42 replaces row 42. Because of this, 0 can never be
        // kept as a real stored id through this insert.
        return "INSERT OR REPLACE INTO `Parcel` (`parcel_id`,`id`,`tracking_id`,`stamp_id`,`type`,`instruction`,`status`,`failure_reason_id`,`failure_reason`,`is_van_inbounded`,`allow_reschedule`,`parcel_size`,`parcel_weight`,`to_name`,`delivery_type`,`cash_pickup`,`cash_delivery`,`parcel_cost`,`to_province`,`to_city`,`to_district`,`scan_required`,`verification_method`,`confirmation_code`,`enforce_parcel_pickup_tracking`,`dp_job_id`,`tied_to_reservation`,`allow_doorstep_dropoff`,`enforce_delivery_verification`,`delivery_otp`,`delivery_otp_validation_limit`,`delivery_otp_validation_count`,`delivery_verification_identity`,`to_contact`,`to_latitude`,`to_longitude`,`comments`,`shipper_name`,`shipper_contact`,`source`,`rts`,`delivery_verification_mode`,`job_id`,`tags`,`prevent_van_inbound`,`is_hub_sweep_required`,`global_shipper_id`,`paid_online`,`mps_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parcel value) {
        // parcelId and id are read as primitives, so they are never bound as NULL. A parcelId of 0
        // is still turned into NULL by the nullif() in the insert query.
        stmt.bindLong(1, value.getParcelId());
        stmt.bindLong(2, value.getId());
        if (value.getTrackingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackingId());
        }
        if (value.getStampId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStampId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getInstruction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInstruction());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getFailureReasonId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFailureReasonId());
        }
        if (value.getFailureReason() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFailureReason());
        }
        // Primitive boolean columns are always written as 1 or 0, never NULL.
        final int _tmp = value.isVanInbounded() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.getAllowReschedule() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getParcelSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParcelSize());
        }
        if (value.getParcelWeight() == null) {
          stmt.bindNull(13);
        } else {
          // Weight, cost and coordinates are unboxed only after the null check, so a null value is
          // stored as NULL instead of throwing during unboxing.
          stmt.bindDouble(13, value.getParcelWeight());
        }
        if (value.getToName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getToName());
        }
        if (value.getDeliveryType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeliveryType());
        }
        // Money amounts go through the converter and are stored as TEXT, not REAL, so their
        // decimal digits are kept as given. When the converter returns null, the column is stored
        // as NULL.
        final String _tmp_2 = BigDecimalTypeConverter.bigDecimalToString(value.getCashPickup());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3 = BigDecimalTypeConverter.bigDecimalToString(value.getCashDelivery());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        if (value.getParcelCost() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getParcelCost());
        }
        if (value.getToProvince() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getToProvince());
        }
        if (value.getToCity() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getToCity());
        }
        if (value.getToDistrict() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getToDistrict());
        }
        final int _tmp_4 = value.getScanRequired() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getVerificationMethod() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVerificationMethod());
        }
        if (value.getConfirmationCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getConfirmationCode());
        }
        final Integer _tmp_5;
        // Nullable Booleans are stored in three states: NULL when absent, 1 for true and 0 for
        // false. Reading a NULL back as false would lose the difference between "unset" and
        // "false". The same pattern is used for columns 28, 29 and 48.
        final Boolean _tmp_6 = value.isEnforceParcelPickupTracking();
        if (_tmp_6 == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _tmp_6 ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_5);
        }
        if (value.getDpJobId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDpJobId());
        }
        final int _tmp_7 = value.getTiedToReservation() ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        final Integer _tmp_8;
        final Boolean _tmp_9 = value.getAllowDoorstepDropoff();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_8);
        }
        final Integer _tmp_10;
        final Boolean _tmp_11 = value.getEnforceDeliveryVerification();
        if (_tmp_11 == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _tmp_11 ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_10);
        }
        if (value.getDeliveryOtp() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDeliveryOtp());
        }
        if (value.getDeliveryOtpValidationLimit() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getDeliveryOtpValidationLimit());
        }
        if (value.getDeliveryOtpValidationCount() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getDeliveryOtpValidationCount());
        }
        if (value.getDeliveryVerificationIdentity() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDeliveryVerificationIdentity());
        }
        if (value.getToContact() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getToContact());
        }
        if (value.getToLatitude() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindDouble(35, value.getToLatitude());
        }
        if (value.getToLongitude() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindDouble(36, value.getToLongitude());
        }
        if (value.getComments() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getComments());
        }
        if (value.getShipperName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getShipperName());
        }
        if (value.getShipperContact() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getShipperContact());
        }
        if (value.getSource() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSource());
        }
        final int _tmp_12 = value.getRts() ? 1 : 0;
        stmt.bindLong(41, _tmp_12);
        if (value.getDeliveryVerificationMode() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDeliveryVerificationMode());
        }
        if (value.getJobId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getJobId());
        }
        // Tags are flattened to a single TEXT value by the converter. A null result from the
        // converter is stored as NULL.
        final String _tmp_13 = TagsTypeConverter.convertToDatabaseValue(value.getTags());
        if (_tmp_13 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_13);
        }
        final int _tmp_14 = value.getPreventVanInbound() ? 1 : 0;
        stmt.bindLong(45, _tmp_14);
        final int _tmp_15 = value.isHubSweepRequired() ? 1 : 0;
        stmt.bindLong(46, _tmp_15);
        if (value.getGlobalShipperId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getGlobalShipperId());
        }
        final Integer _tmp_16;
        final Boolean _tmp_17 = value.getPaidOnline();
        if (_tmp_17 == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _tmp_17 ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmp_16);
        }
        if (value.getMpsId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getMpsId());
        }
      }
    };
    this.__deletionAdapterOfParcel = new EntityDeletionOrUpdateAdapter<Parcel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on parcel_id alone. All other fields of the Parcel passed in are
        // ignored, so a stale copy still deletes the row.
        return "DELETE FROM `Parcel` WHERE `parcel_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parcel value) {
        // Only the key is bound. A Parcel whose parcelId is 0 or unsaved matches no row, and
        // nothing is deleted.
        stmt.bindLong(1, value.getParcelId());
      }
    };
    this.__updateAdapterOfParcel = new EntityDeletionOrUpdateAdapter<Parcel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint conflict and undoes only its own
        // changes. Unlike the insert, it never replaces another row. An update whose parcel_id
        // matches no row changes nothing.
        return "UPDATE OR ABORT `Parcel` SET `parcel_id` = ?,`id` = ?,`tracking_id` = ?,`stamp_id` = ?,`type` = ?,`instruction` = ?,`status` = ?,`failure_reason_id` = ?,`failure_reason` = ?,`is_van_inbounded` = ?,`allow_reschedule` = ?,`parcel_size` = ?,`parcel_weight` = ?,`to_name` = ?,`delivery_type` = ?,`cash_pickup` = ?,`cash_delivery` = ?,`parcel_cost` = ?,`to_province` = ?,`to_city` = ?,`to_district` = ?,`scan_required` = ?,`verification_method` = ?,`confirmation_code` = ?,`enforce_parcel_pickup_tracking` = ?,`dp_job_id` = ?,`tied_to_reservation` = ?,`allow_doorstep_dropoff` = ?,`enforce_delivery_verification` = ?,`delivery_otp` = ?,`delivery_otp_validation_limit` = ?,`delivery_otp_validation_count` = ?,`delivery_verification_identity` = ?,`to_contact` = ?,`to_latitude` = ?,`to_longitude` = ?,`comments` = ?,`shipper_name` = ?,`shipper_contact` = ?,`source` = ?,`rts` = ?,`delivery_verification_mode` = ?,`job_id` = ?,`tags` = ?,`prevent_van_inbound` = ?,`is_hub_sweep_required` = ?,`global_shipper_id` = ?,`paid_online` = ?,`mps_id` = ? WHERE `parcel_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parcel value) {
        // This binding repeats the insert bind() position for position, shifted only by the extra
        // WHERE parameter. A column change has to be made in the insert query, the update query
        // and both bind() methods together.
        stmt.bindLong(1, value.getParcelId());
        stmt.bindLong(2, value.getId());
        if (value.getTrackingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackingId());
        }
        if (value.getStampId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStampId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getInstruction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInstruction());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getFailureReasonId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFailureReasonId());
        }
        if (value.getFailureReason() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFailureReason());
        }
        final int _tmp = value.isVanInbounded() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.getAllowReschedule() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getParcelSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParcelSize());
        }
        if (value.getParcelWeight() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getParcelWeight());
        }
        if (value.getToName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getToName());
        }
        if (value.getDeliveryType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDeliveryType());
        }
        final String _tmp_2 = BigDecimalTypeConverter.bigDecimalToString(value.getCashPickup());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3 = BigDecimalTypeConverter.bigDecimalToString(value.getCashDelivery());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        if (value.getParcelCost() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getParcelCost());
        }
        if (value.getToProvince() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getToProvince());
        }
        if (value.getToCity() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getToCity());
        }
        if (value.getToDistrict() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getToDistrict());
        }
        final int _tmp_4 = value.getScanRequired() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getVerificationMethod() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVerificationMethod());
        }
        if (value.getConfirmationCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getConfirmationCode());
        }
        final Integer _tmp_5;
        final Boolean _tmp_6 = value.isEnforceParcelPickupTracking();
        if (_tmp_6 == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _tmp_6 ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_5);
        }
        if (value.getDpJobId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDpJobId());
        }
        final int _tmp_7 = value.getTiedToReservation() ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        final Integer _tmp_8;
        final Boolean _tmp_9 = value.getAllowDoorstepDropoff();
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_8);
        }
        final Integer _tmp_10;
        final Boolean _tmp_11 = value.getEnforceDeliveryVerification();
        if (_tmp_11 == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _tmp_11 ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_10);
        }
        if (value.getDeliveryOtp() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDeliveryOtp());
        }
        if (value.getDeliveryOtpValidationLimit() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getDeliveryOtpValidationLimit());
        }
        if (value.getDeliveryOtpValidationCount() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getDeliveryOtpValidationCount());
        }
        if (value.getDeliveryVerificationIdentity() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDeliveryVerificationIdentity());
        }
        if (value.getToContact() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getToContact());
        }
        if (value.getToLatitude() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindDouble(35, value.getToLatitude());
        }
        if (value.getToLongitude() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindDouble(36, value.getToLongitude());
        }
        if (value.getComments() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getComments());
        }
        if (value.getShipperName() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getShipperName());
        }
        if (value.getShipperContact() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getShipperContact());
        }
        if (value.getSource() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSource());
        }
        final int _tmp_12 = value.getRts() ? 1 : 0;
        stmt.bindLong(41, _tmp_12);
        if (value.getDeliveryVerificationMode() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDeliveryVerificationMode());
        }
        if (value.getJobId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getJobId());
        }
        final String _tmp_13 = TagsTypeConverter.convertToDatabaseValue(value.getTags());
        if (_tmp_13 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_13);
        }
        final int _tmp_14 = value.getPreventVanInbound() ? 1 : 0;
        stmt.bindLong(45, _tmp_14);
        final int _tmp_15 = value.isHubSweepRequired() ? 1 : 0;
        stmt.bindLong(46, _tmp_15);
        if (value.getGlobalShipperId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getGlobalShipperId());
        }
        final Integer _tmp_16;
        final Boolean _tmp_17 = value.getPaidOnline();
        if (_tmp_17 == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _tmp_17 ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmp_16);
        }
        if (value.getMpsId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getMpsId());
        }
        // Parameter 50 belongs to the WHERE clause, so the row is matched by the parcel's own
        // parcelId. Parameter 1 writes the same value back, which means this update never changes
        // a row's key.
        stmt.bindLong(50, value.getParcelId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this statement empties the whole Parcel table.
        final String _query = "DELETE FROM Parcel";
        return _query;
      }
    };
  }

  // The list is empty because the converters here are called as static methods. No converter
  // instances need to be supplied to the database for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
