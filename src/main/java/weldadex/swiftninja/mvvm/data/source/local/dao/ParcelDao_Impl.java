package weldadex.swiftninja.mvvm.data.source.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import weldadex.swiftninja.mvvm.domain.model.Parcel;
import weldadex.swiftninja.mvvm.domain.model.converters.TagsTypeConverter;

/**
 * Room data access for the Parcel table. Each statement below is set up once, when this object is
 * built, and reused on every call.
 */
public final class ParcelDao_Impl implements ParcelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Parcel> __insertionAdapterOfParcel;

  private final EntityDeletionOrUpdateAdapter<Parcel> __deletionAdapterOfParcel;

  private final EntityDeletionOrUpdateAdapter<Parcel> __updateAdapterOfParcel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ParcelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParcel = new EntityInsertionAdapter<Parcel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: when a row with the same parcel_id or another unique value already
        // exists, that row is deleted and this one is written in full, so columns are never
        // merged. nullif turns a parcelId of 0 into NULL, so a Parcel whose parcelId is 0 is
        // stored as having no key yet; what key it then gets is up to the column definition.
        return "INSERT OR REPLACE INTO `Parcel` (`parcel_id`,`id`,`tracking_id`,`stamp_id`,`type`,`instruction`,`status`,`failure_reason_id`,`failure_reason`,`is_van_inbounded`,`allow_reschedule`,`parcel_size`,`parcel_weight`,`to_name`,`delivery_type`,`cash_pickup`,`cash_delivery`,`parcel_cost`,`to_province`,`to_city`,`to_district`,`scan_required`,`verification_method`,`confirmation_code`,`enforce_parcel_pickup_tracking`,`dp_job_id`,`tied_to_reservation`,`allow_doorstep_dropoff`,`enforce_delivery_verification`,`delivery_otp`,`delivery_otp_validation_limit`,`delivery_otp_validation_count`,`delivery_verification_identity`,`to_contact`,`to_latitude`,`to_longitude`,`comments`,`shipper_id`,`shipper_name`,`shipper_contact`,`source`,`rts`,`delivery_verification_mode`,`job_id`,`is_pod`,`tags`,`prevent_van_inbound`,`is_hub_sweep_required`,`global_shipper_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parcel value) {
        // Bind indexes are 1-based and must follow the column order of the insert text exactly,
        // running 1 to 49. Adding, dropping or moving a column means renumbering here and in the
        // update binding as well.
        stmt.bindLong(1, value.getParcelId());
        stmt.bindLong(2, value.getId());
        // Nullable text, number and decimal fields bind SQL NULL instead of a value, so a null
        // field reads back as null and never as an empty string or 0.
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
        // Primitive booleans are stored as 1 or 0 and can never be NULL.
        stmt.bindLong(10, value.isVanInbounded() ? 1 : 0);
        stmt.bindLong(11, value.getAllowReschedule() ? 1 : 0);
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
        if (value.getCashPickup() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getCashPickup());
        }
        if (value.getCashDelivery() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCashDelivery());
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
        stmt.bindLong(22, value.getScanRequired() ? 1 : 0);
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
        // This Boolean may be null, so the column has three states: NULL, 1 or 0. A null here
        // stays NULL and is not treated as false.
        final Integer _tmp;
        if (value.isEnforceParcelPickupTracking() == null) {
          _tmp = null;
        } else {
          _tmp = value.isEnforceParcelPickupTracking() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp);
        }
        if (value.getDpJobId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDpJobId());
        }
        stmt.bindLong(27, value.getTiedToReservation() ? 1 : 0);
        final Integer _tmp_1;
        if (value.getAllowDoorstepDropoff() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAllowDoorstepDropoff() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getEnforceDeliveryVerification() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEnforceDeliveryVerification() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_2);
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
        if (value.getShipperId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getShipperId());
        }
        if (value.getShipperName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getShipperName());
        }
        if (value.getShipperContact() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getShipperContact());
        }
        if (value.getSource() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSource());
        }
        stmt.bindLong(42, value.getRts() ? 1 : 0);
        if (value.getDeliveryVerificationMode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDeliveryVerificationMode());
        }
        if (value.getJobId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getJobId());
        }
        stmt.bindLong(45, value.isPod() ? 1 : 0);
        final String _tmp_3;
        // Tags are stored as the single string TagsTypeConverter returns. When it returns null,
        // the column gets NULL.
        _tmp_3 = TagsTypeConverter.convertToDatabaseValue(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_3);
        }
        stmt.bindLong(47, value.getPreventVanInbound() ? 1 : 0);
        stmt.bindLong(48, value.isHubSweepRequired() ? 1 : 0);
        if (value.getGlobalShipperId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getGlobalShipperId());
        }
      }
    };
    this.__deletionAdapterOfParcel = new EntityDeletionOrUpdateAdapter<Parcel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on parcel_id alone; every other field of the passed Parcel is ignored
        // when deleting.
        return "DELETE FROM `Parcel` WHERE `parcel_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parcel value) {
        stmt.bindLong(1, value.getParcelId());
      }
    };
    this.__updateAdapterOfParcel = new EntityDeletionOrUpdateAdapter<Parcel>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the passed object, with the row chosen by the parcel_id
        // in the WHERE clause. When no row has that parcel_id, nothing changes and nothing is
        // inserted. OR ABORT stops this statement and undoes its changes if a constraint is
        // broken.
        return "UPDATE OR ABORT `Parcel` SET `parcel_id` = ?,`id` = ?,`tracking_id` = ?,`stamp_id` = ?,`type` = ?,`instruction` = ?,`status` = ?,`failure_reason_id` = ?,`failure_reason` = ?,`is_van_inbounded` = ?,`allow_reschedule` = ?,`parcel_size` = ?,`parcel_weight` = ?,`to_name` = ?,`delivery_type` = ?,`cash_pickup` = ?,`cash_delivery` = ?,`parcel_cost` = ?,`to_province` = ?,`to_city` = ?,`to_district` = ?,`scan_required` = ?,`verification_method` = ?,`confirmation_code` = ?,`enforce_parcel_pickup_tracking` = ?,`dp_job_id` = ?,`tied_to_reservation` = ?,`allow_doorstep_dropoff` = ?,`enforce_delivery_verification` = ?,`delivery_otp` = ?,`delivery_otp_validation_limit` = ?,`delivery_otp_validation_count` = ?,`delivery_verification_identity` = ?,`to_contact` = ?,`to_latitude` = ?,`to_longitude` = ?,`comments` = ?,`shipper_id` = ?,`shipper_name` = ?,`shipper_contact` = ?,`source` = ?,`rts` = ?,`delivery_verification_mode` = ?,`job_id` = ?,`is_pod` = ?,`tags` = ?,`prevent_van_inbound` = ?,`is_hub_sweep_required` = ?,`global_shipper_id` = ? WHERE `parcel_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parcel value) {
        // Parameters 1 to 49 follow the same order as the insert binding. Unlike the insert, a
        // parcelId of 0 is bound as the literal 0 here, so it only matches a row stored with key
        // 0.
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
        stmt.bindLong(10, value.isVanInbounded() ? 1 : 0);
        stmt.bindLong(11, value.getAllowReschedule() ? 1 : 0);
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
        if (value.getCashPickup() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getCashPickup());
        }
        if (value.getCashDelivery() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getCashDelivery());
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
        stmt.bindLong(22, value.getScanRequired() ? 1 : 0);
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
        final Integer _tmp;
        if (value.isEnforceParcelPickupTracking() == null) {
          _tmp = null;
        } else {
          _tmp = value.isEnforceParcelPickupTracking() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp);
        }
        if (value.getDpJobId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDpJobId());
        }
        stmt.bindLong(27, value.getTiedToReservation() ? 1 : 0);
        final Integer _tmp_1;
        if (value.getAllowDoorstepDropoff() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getAllowDoorstepDropoff() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getEnforceDeliveryVerification() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEnforceDeliveryVerification() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_2);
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
        if (value.getShipperId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getShipperId());
        }
        if (value.getShipperName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getShipperName());
        }
        if (value.getShipperContact() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getShipperContact());
        }
        if (value.getSource() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSource());
        }
        stmt.bindLong(42, value.getRts() ? 1 : 0);
        if (value.getDeliveryVerificationMode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDeliveryVerificationMode());
        }
        if (value.getJobId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getJobId());
        }
        stmt.bindLong(45, value.isPod() ? 1 : 0);
        final String _tmp_3;
        _tmp_3 = TagsTypeConverter.convertToDatabaseValue(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, _tmp_3);
        }
        stmt.bindLong(47, value.getPreventVanInbound() ? 1 : 0);
        stmt.bindLong(48, value.isHubSweepRequired() ? 1 : 0);
        if (value.getGlobalShipperId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getGlobalShipperId());
        }
        // Parameter 50 is the WHERE key. It takes the same parcelId bound to parameter 1, so
        // parcel_id is written back unchanged and the update can't move a row to another key.
        stmt.bindLong(50, value.getParcelId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this clears every row in the Parcel table.
        final String _query = "DELETE FROM Parcel";
        return _query;
      }
    };
  }

  /**
   * Deletes the row whose parcel_id equals parcel.getParcelId(). When no such row exists, nothing
   * is deleted and no error is raised.
   */
  @Override
  public void delete(final Parcel parcel) {
    // Guards against this blocking call running inside a transaction that was opened from a
    // suspending context.
    __db.assertNotSuspendingTransaction();
    // The delete runs in its own transaction. When the caller already has a transaction open, this
    // one nests inside it and is only committed when the outer one ends.
    __db.beginTransaction();
    try {
      __deletionAdapterOfParcel.handle(parcel);
      // The transaction is only marked successful when handle returns normally. If it throws, this
      // line is skipped and endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction always ends, even when the delete throws, and the
      // database is never left holding an open transaction.
      __db.endTransaction();
    }
  }

}
