/*
 * Stores Parcel objects in the Parcel table of a SQLite database and reads them back. Writes with
 * a fixed shape use three statement adapters and one shared DELETE, all created in the
 * constructor. Writes that take id lists compile a new statement on every call. Each write runs in
 * its own transaction, which commits only if the statement returns without throwing. Reads acquire
 * a pooled query, bind arguments and open a cursor. They look up every column index once, then
 * copy each row into a new Parcel, converting 0/1 integers to booleans and text to BigDecimal or
 * tags through the two converters.
 */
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
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import java.math.BigDecimal;
import java.util.ArrayList;

// Room-generated DAO for the Parcel table; the constructor builds the insert, delete, update
// and delete-all statements.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParcelDao_Impl implements ParcelDao {
  // The database that every statement and query in this class runs against. The adapters created
  // in the constructor hold the same instance, so reads, writes and transaction state all go
  // through one connection handler. Each write calls beginTransaction and endTransaction on it. If
  // a caller already has a transaction open on the same database, the call joins that outer
  // transaction, and the change is committed only when the outer one commits.
  private final RoomDatabase __db;

  // Performs the INSERT OR REPLACE below. insert and insertAll both use it. As a shared statement,
  // it compiles its SQL on first use and reuses that compiled statement on later calls while no
  // other caller holds it. Every call binds all 49 columns again through bind, so no value carries
  // over from one parcel to the next.
  private final EntityInsertionAdapter<Parcel> __insertionAdapterOfParcel;

  // Removes a row by parcel_id alone. The deletion bind reads only getParcelId(), so the other
  // fields of the Parcel passed in have no effect on which row is removed. A copy of a parcel with
  // outdated field values still deletes the stored row as long as its parcelId matches.
  private final EntityDeletionOrUpdateAdapter<Parcel> __deletionAdapterOfParcel;

  // Rewrites every column of the row whose parcel_id matches the Parcel passed in. Both update
  // overloads use it. Every column is set, so a field that is null on the Parcel overwrites the
  // stored value with NULL rather than keeping it. Callers that need to change only a few columns
  // use the dedicated list-based update methods further down.
  private final EntityDeletionOrUpdateAdapter<Parcel> __updateAdapterOfParcel;

  // Holds the DELETE FROM Parcel statement, which has no parameters, so deleteAll can reuse one
  // compiled statement instead of compiling it on every call. deleteAll must release it after each
  // use. Otherwise later acquire calls find the shared statement still held and compile a new one
  // each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates the four write statements as anonymous subclasses bound to the given database. Their
  // SQL is not compiled here: createQuery is called the first time each statement is acquired. The
  // database must stay open for as long as this object is used, because no method checks __db
  // before calling it.
  public ParcelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // In this anonymous adapter, createQuery supplies the SQL and bind fills in its placeholders.
    // The column order in the SQL text and the index numbers in bind must match one for one.
    // Adding a field to Parcel therefore means editing the column list, adding one more
    // placeholder after VALUES, and adding a matching bind call at the new index, or every later
    // value shifts into the wrong column.
    this.__insertionAdapterOfParcel = new EntityInsertionAdapter<Parcel>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row whose key or unique value collides with an existing
        // row deletes that row first, so re-inserting a parcel overwrites it instead of failing.
        // nullif(?, 0) yields NULL when its argument is 0. A Parcel with parcelId 0 is written
        // with parcel_id NULL, and if that column is an INTEGER PRIMARY KEY, SQLite then picks a
        // new value. A parcelId of 42 is stored as 42 and replaces any row already keyed 42.
        return "INSERT OR REPLACE INTO `Parcel` (`parcel_id`,`id`,`tracking_id`,`stamp_id`,`type`,`instruction`,`status`,`failure_reason_id`,`failure_reason`,`is_van_inbounded`,`allow_reschedule`,`parcel_size`,`parcel_weight`,`to_name`,`delivery_type`,`cash_pickup`,`cash_delivery`,`parcel_cost`,`to_province`,`to_city`,`to_district`,`scan_required`,`verification_method`,`confirmation_code`,`enforce_parcel_pickup_tracking`,`dp_job_id`,`tied_to_reservation`,`allow_doorstep_dropoff`,`enforce_delivery_verification`,`delivery_otp`,`delivery_otp_validation_limit`,`delivery_otp_validation_count`,`delivery_verification_identity`,`to_contact`,`to_latitude`,`to_longitude`,`comments`,`shipper_name`,`shipper_contact`,`source`,`rts`,`delivery_verification_mode`,`job_id`,`tags`,`prevent_van_inbound`,`is_hub_sweep_required`,`global_shipper_id`,`paid_online`,`mps_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parcel value) {
        // Index 1 is the nullif(?, 0) slot, so this is the only bound value the SQL itself may
        // turn into NULL. The Parcel object is not updated with any key SQLite assigns, because
        // the insert result is never read back.
        stmt.bindLong(1, value.getParcelId());
        // id is bound with bindLong and has no null branch, so the column always receives a
        // number. getParcelById, getParcelsById, deleteParcelsByIdsAndJobId and the list-based
        // update methods filter on this column, while delete and update match on parcel_id at
        // index 1.
        stmt.bindLong(2, value.getId());
        // Every nullable text field from here to index 44 follows the same pattern. When the
        // getter returns null, the slot is bound to SQL NULL. Otherwise the string is bound as is.
        // The getter is called twice, once for the test and once for the value, so it has to
        // return the same result both times.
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
        // failureReasonId is a boxed Integer. A null binds NULL. Otherwise it is unboxed and
        // widened to long for bindLong, so 7 is stored as the integer 7. The read methods turn it
        // back into an Integer with getInt after an isNull check.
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
        // is_van_inbounded comes from a primitive boolean, so it has no null state: true is
        // written as 1 and false as 0. Every read method rebuilds it with getInt(...) != 0, and
        // updateVanInbounded writes the same 1 directly in its SQL.
        final int _tmp = value.isVanInbounded() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // allow_reschedule uses the same 1/0 encoding and is never NULL. Because readers treat any
        // non-zero number as true, only the values 0 and 1 written here read back as exactly what
        // was stored.
        final int _tmp_1 = value.getAllowReschedule() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getParcelSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParcelSize());
        }
        // parcelWeight is a boxed Double and is bound with bindDouble, so it is stored as a REAL.
        // A value of 1.5 reads back as 1.5. A null weight is stored as NULL rather than 0.0, and
        // the readers keep that difference by checking isNull first.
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
        // Cash amounts are converted to text by BigDecimalTypeConverter before binding. The null
        // check applies to the converter's output, not to the getter. Whatever string the
        // converter returns is stored as text, and a null from it becomes SQL NULL. Text keeps the
        // exact characters the converter produces, where a REAL would hold a binary floating-point
        // approximation.
        final String _tmp_2 = BigDecimalTypeConverter.bigDecimalToString(value.getCashPickup());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        // cash_delivery is encoded exactly like cash_pickup at index 16. All read paths decode
        // both columns with stringToBigDecimal. If one direction of the converter changes without
        // the other, these two columns stop reading back what was written.
        final String _tmp_3 = BigDecimalTypeConverter.bigDecimalToString(value.getCashDelivery());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        // Unlike the two cash amounts, parcelCost is a Double bound as a REAL, so it has
        // double-precision rounding rather than the converter's text form. A null cost is stored
        // as NULL.
        if (value.getParcelCost() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getParcelCost());
        }
        // The destination fields to_province, to_city and to_district are bound independently at
        // 19 to 21. Any of them can be NULL while the others hold text, and nothing here checks
        // that they agree with one another.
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
        // scanRequired is a primitive boolean and always writes 1 or 0 at index 22. The readers
        // have no null branch for it.
        final int _tmp_4 = value.getScanRequired() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        if (value.getVerificationMethod() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVerificationMethod());
        }
        // confirmationCode at 24 is plain nullable text, bound as given with no conversion.
        if (value.getConfirmationCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getConfirmationCode());
        }
        // Nullable Boolean fields are bound in two steps. First the value becomes a nullable
        // Integer (null, 1 or 0), then that Integer becomes NULL or a bindLong call. The column
        // therefore keeps three states, so a Parcel with enforceParcelPickupTracking unset reads
        // back as null, not false.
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
        // dpJobId is a nullable Long, bound with bindLong when present and as NULL otherwise. The
        // readers restore it with getLong after an isNull check.
        if (value.getDpJobId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDpJobId());
        }
        // tiedToReservation is a primitive boolean, so it has no NULL state and is written as 1 or
        // 0 at index 27.
        final int _tmp_7 = value.getTiedToReservation() ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        // allowDoorstepDropoff at index 28 uses the same three-state encoding: null stays NULL,
        // true is stored as 1 and false as 0. Readers check isNull before comparing with zero, so
        // all three states come back.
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
        // enforceDeliveryVerification at index 29 is also a three-state Boolean. Like the other
        // two nullable flags, it needs both the intermediate Integer and the final null test to
        // keep null separate from false.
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
        // The delivery OTP at index 30 is stored as plain text when present and NULL otherwise. It
        // goes through no converter here.
        if (value.getDeliveryOtp() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDeliveryOtp());
        }
        // The OTP validation limit and count are nullable Integers, bound as longs at 31 and 32.
        // Nothing in this class compares them, so a count greater than the limit is stored exactly
        // as given.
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
        // The verification identity and the recipient contact at 33 and 34 are nullable text,
        // stored unchanged.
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
        // Latitude and longitude are nullable Doubles at 35 and 36 and are bound independently. A
        // row can therefore hold one coordinate while the other is NULL, and the readers return
        // that mix unchanged.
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
        // comments, shipper_name, shipper_contact and source at 37 to 40 all use the same
        // null-or-text pattern.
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
        // rts is a primitive boolean and always stored as 1 or 0 at index 41.
        final int _tmp_12 = value.getRts() ? 1 : 0;
        stmt.bindLong(41, _tmp_12);
        // deliveryVerificationMode at 42 is nullable text. It is written only through this adapter
        // and the update adapter, never through a list-based update.
        if (value.getDeliveryVerificationMode() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDeliveryVerificationMode());
        }
        // jobId is a nullable Long at index 43. deleteAllParcelsFromJobs,
        // deleteParcelsByIdsAndJobId, getAllParcelsFromJobs and getParcelsByIdAndJobId all filter
        // on this column. A NULL job_id never equals or belongs to a list of values in SQL, so
        // parcels stored without a job are never matched by those methods.
        if (value.getJobId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getJobId());
        }
        // TagsTypeConverter turns the tags into a single string. As with the cash amounts, the
        // null test applies to the converted value, so the converter decides whether a given tag
        // collection is stored as text or as NULL.
        final String _tmp_13 = TagsTypeConverter.convertToDatabaseValue(value.getTags());
        if (_tmp_13 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_13);
        }
        // preventVanInbound is a primitive boolean and is written as 1 or 0 at index 45.
        final int _tmp_14 = value.getPreventVanInbound() ? 1 : 0;
        stmt.bindLong(45, _tmp_14);
        // isHubSweepRequired, also primitive, fills index 46 with 1 or 0.
        final int _tmp_15 = value.isHubSweepRequired() ? 1 : 0;
        stmt.bindLong(46, _tmp_15);
        // globalShipperId is a nullable Integer, widened to long for binding. The readers bring it
        // back with getInt into an Integer.
        if (value.getGlobalShipperId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getGlobalShipperId());
        }
        // paidOnline is the last three-state Boolean: null stays NULL at index 48, true becomes 1
        // and false 0.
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
        // mpsId fills index 49, the last placeholder in the VALUES list. The SQL names 49 columns,
        // so the highest bind index has to stay 49 unless a column is added to both places.
        if (value.getMpsId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getMpsId());
        }
      }
    };
    // The deletion adapter binds a single value, so only the key decides which row is removed. Its
    // handle call reports how many rows were deleted, but delete below does not use that count.
    this.__deletionAdapterOfParcel = new EntityDeletionOrUpdateAdapter<Parcel>(__db) {
      @Override
      public String createQuery() {
        // Matches on parcel_id, the same column the update statement uses in its WHERE clause.
        // Because the insert turns a parcelId of 0 into NULL, a Parcel still holding 0 matches no
        // stored row, since parcel_id = 0 is never true for NULL.
        return "DELETE FROM `Parcel` WHERE `parcel_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parcel value) {
        // The only placeholder in the DELETE takes the Parcel's key.
        stmt.bindLong(1, value.getParcelId());
      }
    };
    // The update adapter binds every column plus the key, so one statement serves an update of any
    // field. The caller therefore has to pass a fully populated Parcel, or unset fields overwrite
    // stored values.
    this.__updateAdapterOfParcel = new EntityDeletionOrUpdateAdapter<Parcel>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation, such as a unique value clashing with
        // another row, stops and undoes this one statement and throws. That exception skips
        // setTransactionSuccessful in the calling method, so endTransaction rolls back the whole
        // transaction. Unlike the insert, parcel_id is bound as is, without nullif. The statement
        // has 50 placeholders: 49 SET values plus the WHERE key.
        return "UPDATE OR ABORT `Parcel` SET `parcel_id` = ?,`id` = ?,`tracking_id` = ?,`stamp_id` = ?,`type` = ?,`instruction` = ?,`status` = ?,`failure_reason_id` = ?,`failure_reason` = ?,`is_van_inbounded` = ?,`allow_reschedule` = ?,`parcel_size` = ?,`parcel_weight` = ?,`to_name` = ?,`delivery_type` = ?,`cash_pickup` = ?,`cash_delivery` = ?,`parcel_cost` = ?,`to_province` = ?,`to_city` = ?,`to_district` = ?,`scan_required` = ?,`verification_method` = ?,`confirmation_code` = ?,`enforce_parcel_pickup_tracking` = ?,`dp_job_id` = ?,`tied_to_reservation` = ?,`allow_doorstep_dropoff` = ?,`enforce_delivery_verification` = ?,`delivery_otp` = ?,`delivery_otp_validation_limit` = ?,`delivery_otp_validation_count` = ?,`delivery_verification_identity` = ?,`to_contact` = ?,`to_latitude` = ?,`to_longitude` = ?,`comments` = ?,`shipper_name` = ?,`shipper_contact` = ?,`source` = ?,`rts` = ?,`delivery_verification_mode` = ?,`job_id` = ?,`tags` = ?,`prevent_van_inbound` = ?,`is_hub_sweep_required` = ?,`global_shipper_id` = ?,`paid_online` = ?,`mps_id` = ? WHERE `parcel_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Parcel value) {
        // parcel_id is set to the same value that the WHERE clause matches at index 50, so the row
        // keeps its key and cannot be moved to a different one through this statement.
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
        // The SET bindings from here on follow the insert adapter index for index. Keeping the two
        // bind methods in step is what makes an updated row read back the same as a freshly
        // inserted one.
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
        // The cash amounts are converted to text for the SET clause exactly as in the insert, so
        // an update never changes their stored format.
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
        // The three-state Boolean encoding repeats here. An update can therefore set
        // enforceParcelPickupTracking back to null, not only to true or false.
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
        // Tags are re-encoded on every update, even when they did not change, because the
        // statement always sets all columns.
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
        // Index 50 is the WHERE parcel_id = ? placeholder. If no row has this parcel_id, the
        // update changes nothing and raises no error, so an unsaved parcel passed to update is
        // silently ignored.
        stmt.bindLong(50, value.getParcelId());
      }
    };
    // The shared statement used by deleteAll. createQuery runs when the statement is first
    // compiled, and the compiled form is then kept for reuse.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There are no placeholders and no WHERE clause, so running this removes every row in
        // Parcel. deleteAll therefore binds nothing before executing.
        final String _query = "DELETE FROM Parcel";
        return _query;
      }
    };
  }

  // Returns an empty list because both converters are called only through static methods. There
  // are no converter instances for the database to supply to this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

    // Removes the row whose parcel_id equals parcel.getParcelId(), inside a transaction. A parcel
    // whose key is not stored is a no-op rather than an error, because the affected-row count is
    // never checked.
    @Override
    public void delete(final Parcel parcel) {
        // Throws IllegalStateException if the calling thread is inside a suspending transaction
        // that it does not hold itself. This keeps a blocking call from running under a coroutine
        // transaction context where it could wait on itself.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle acquires the shared DELETE, binds the key through the adapter's bind method,
            // executes it and releases the statement. The deleted-row count it returns is dropped
            // here.
            __deletionAdapterOfParcel.handle(parcel);
            // The delete is committed only because of this call before endTransaction. If handle
            // throws, this line is skipped and the finally block rolls the transaction back.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs even on failure, so the transaction is never left open. It
            // commits only when the line above has run.
            __db.endTransaction();
        }
    }

    // Empties the Parcel table in one transaction, using the shared DELETE built in the
    // constructor rather than compiling new SQL.
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // acquire hands over the shared compiled statement, or compiles a new one if another
        // caller currently holds it. It is taken before the transaction begins and returned only
        // after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete runs the DELETE and returns the number of rows removed, which
            // this method does not pass on. An empty table gives 0 and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // release returns the statement to the shared slot so later deleteAll calls reuse it.
            // It is in the finally block, so a DELETE that throws still frees the slot.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Deletes every parcel whose job_id is in the given list. The IN list is sized to the list on
    // each call, so the SQL text changes with the input length.
    @Override
    public void deleteAllParcelsFromJobs(final List<Long> ids) {
        __db.assertNotSuspendingTransaction();
        // For ids [5, 7, 9], the builder produces DELETE From Parcel WHERE job_id IN(?,?,?).
        // Because the placeholder count follows the list size, this statement cannot be a single
        // shared statement like deleteAll's and is compiled on each call.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE ");
        _stringBuilder.append("From Parcel WHERE");
        _stringBuilder.append(" job_id IN(");
        // A null list throws NullPointerException here, before any SQL runs. An empty list
        // produces IN(), which SQLite accepts and treats as matching no row, so nothing is
        // deleted.
        final int _inputSize = ids.size();
        // appendPlaceholders writes exactly _inputSize question marks separated by commas, and
        // that count has to equal the number of bind calls in the loop below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compileStatement prepares the text built above. Values are bound on this statement
        // before the transaction starts, so an exception while binding never leaves a transaction
        // open.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The binding position starts at 1 and advances by one per element, so list element k
        // lands on placeholder k. A null element binds NULL, and job_id IN (NULL) never matches,
        // so that element deletes nothing.
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Only the execution is inside the transaction. It commits when executeUpdateDelete
        // returns normally and rolls back if it throws.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes parcels whose id column, not the parcel_id key, is in parcelIds and whose job_id
    // equals jobId. A listed id that belongs to another job is left in place.
    @Override
    public void deleteParcelsByIdsAndJobId(final List<Long> parcelIds, final long jobId) {
        __db.assertNotSuspendingTransaction();
        // For parcelIds [3, 4] and jobId 12, the finished SQL is DELETE FROM Parcel WHERE id
        // IN(?,?) AND job_id = (?), with 3, 4 and 12 bound in that order.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE ");
        _stringBuilder.append("FROM Parcel WHERE");
        _stringBuilder.append(" id IN(");
        // A null parcelIds list throws NullPointerException here. An empty list gives id IN(),
        // which matches no row, so nothing is deleted whatever jobId is.
        final int _inputSize = parcelIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND job_id = (");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The ids fill placeholders 1 through parcelIds.size() in list order. A null id binds NULL
        // and matches no row.
        for (Long _item : parcelIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The job id placeholder follows the last list placeholder, so its index is 1 plus the
        // list size. With two ids it is bound at 3; with an empty list it is bound at 1. Starting
        // at a fixed number would bind the job id over one of the ids.
        _argIndex = 1 + _inputSize;
        // jobId is a primitive long, so it is always bound as a number and never as NULL.
        _stmt.bindLong(_argIndex, jobId);
        // Binding is finished before the transaction begins. Only executeUpdateDelete runs inside
        // it, and the deleted-row count is discarded.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns every row of Parcel as a list of new Parcel objects. The query has no ORDER BY, so
    // the order is whatever SQLite produces. An empty table gives an empty list, never null.
    @Override
    public List<Parcel> getAll() {
        final String _sql = "SELECT * FROM Parcel";
        // Takes a pooled query object sized for zero bound arguments. It goes back to the pool in
        // the finally block below, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The same thread check as in the write methods. It runs before the cursor opens, so a
        // call from the wrong context fails before touching the database.
        __db.assertNotSuspendingTransaction();
        // Opens the cursor on the database directly: false means the result is not copied into a
        // separate in-memory cursor, and null means there is no cancellation signal. The cursor
        // therefore stays live until it is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, rather than for every
            // row. getColumnIndexOrThrow throws IllegalArgumentException if any of these 49 names
            // is missing from the result, so a mismatched schema fails before the first row is
            // read.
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
            // Presizing the list to the cursor's row count means adding each Parcel never has to
            // grow the backing array. For a table of 120 rows, the list starts with room for
            // exactly 120.
            final List<Parcel> _result = new ArrayList<Parcel>(_cursor.getCount());
            // moveToNext returns false once it passes the last row. An empty result therefore
            // skips the loop entirely and returns the empty, presized list.
            while (_cursor.moveToNext()) {
                final Parcel _item;
                _item = new Parcel();
                final long _tmpParcelId;
                // parcel_id and id are read with getLong and no isNull check because their setters
                // take primitive longs.
                _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
                _item.setParcelId(_tmpParcelId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpTrackingId;
                // Nullable text columns are checked with isNull first, so SQL NULL becomes a Java
                // null rather than going through getString.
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
                // failure_reason_id is read into a boxed Integer so that a NULL column stays null
                // instead of turning into a number.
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
                // Primitive boolean columns have no null branch. getInt returns the stored number,
                // and any non-zero value, not only 1, becomes true.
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
                // REAL columns such as parcel_weight come back through getDouble. NULL is kept as
                // a null Double rather than 0.0, matching how the insert stored it.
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
                // The raw text of cash_pickup, or null, is read first and then passed to
                // stringToBigDecimal. The converter, not this method, decides what null becomes
                // and how the text is parsed.
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCashPickup)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCashPickup);
                }
                final BigDecimal _tmpCashPickup;
                // Null values are passed to stringToBigDecimal as well. Whether cashPickup ends up
                // null therefore depends only on the converter.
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
                // Three-state Booleans are rebuilt in two steps. A NULL column gives a null
                // Integer, which gives a null Boolean. Otherwise the stored number is compared
                // with 0, so 1 becomes true and 0 false.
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
                    // Only a non-null Integer reaches this comparison. Boxing the result gives
                    // Boolean.TRUE or FALSE, and the null case has already been handled above.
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
                // job_id is a nullable Long. A parcel stored without a job reads back with a null
                // jobId rather than 0.
                final Long _tmpJobId;
                if (_cursor.isNull(_cursorIndexOfJobId)) {
                    _tmpJobId = null;
                } else {
                    _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
                }
                _item.setJobId(_tmpJobId);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfTags);
                }
                // Tags are decoded by TagsTypeConverter from the stored text, or from null. The
                // result goes straight to setTags without a separate local variable.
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
                // mps_id is the last of the 49 columns and is mapped like the other nullable
                // Longs.
                final Long _tmpMpsId;
                if (_cursor.isNull(_cursorIndexOfMpsId)) {
                    _tmpMpsId = null;
                } else {
                    _tmpMpsId = _cursor.getLong(_cursorIndexOfMpsId);
                }
                _item.setMpsId(_tmpMpsId);
                // Each Parcel is added only after all 49 setters have run, so the list never holds
                // a partly filled object even if a later row throws.
                _result.add(_item);
            }
            // Returning from inside try still runs the finally block, so the cursor is closed and
            // the query released before the caller receives the list.
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws, for
            // example on a missing column, so neither stays open after the call.
            _cursor.close();
            _statement.release();
        }
    }

  // Returns only parcels whose status column is exactly the text Completed. Under SQLite's default
  // binary collation, a status of completed in lower case, or one with extra spaces, is not
  // included. A NULL status never matches.
  @Override
  public List<Parcel> getAllCompletedParcels() {
    // The status value is written into the SQL as a literal, not bound as an argument, which is
    // why the query is acquired with 0 arguments. Changing the filter value means editing this
    // string.
    final String _sql = "SELECT * From Parcel WHERE status = 'Completed'";
    // As in getAll, the zero-argument query comes from the pool and must go back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The same uncopied cursor as in getAll, so it has to be closed before the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups are identical to those in getAll. A missing column still throws before any
      // row is mapped.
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
      // Presized to the number of completed rows, which is also the final size of the list.
      final List<Parcel> _result = new ArrayList<Parcel>(_cursor.getCount());
      // Rows are mapped in cursor order, one new Parcel per row.
      while (_cursor.moveToNext()) {
        final Parcel _item;
        _item = new Parcel();
        final long _tmpParcelId;
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _item.setParcelId(_tmpParcelId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTrackingId;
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
        // failure_reason_id keeps its null state, so a completed parcel with no failure reason
        // reads back as null rather than 0.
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
        _tmp = _cursor.getInt(_cursorIndexOfIsVanInbounded);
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
        // The cash text is read into a local named after the field. The conversion happens only
        // when it is passed to the setter below.
        final String _tmpCashPickup;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmpCashPickup = null;
        } else {
          _tmpCashPickup = _cursor.getString(_cursorIndexOfCashPickup);
        }
        // Here the BigDecimal conversion goes straight into the setter. The result is the same as
        // the two-variable form in getAll.
        _item.setCashPickup(BigDecimalTypeConverter.stringToBigDecimal(_tmpCashPickup));
        final String _tmpCashDelivery;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmpCashDelivery = null;
        } else {
          _tmpCashDelivery = _cursor.getString(_cursorIndexOfCashDelivery);
        }
        _item.setCashDelivery(BigDecimalTypeConverter.stringToBigDecimal(_tmpCashDelivery));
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
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfScanRequired);
        _tmpScanRequired = _tmp_2 != 0;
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
        // The nullable flag is rebuilt with an intermediate Integer, as in getAll, so a completed
        // parcel can still have enforceParcelPickupTracking null.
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
        // Reaching this setter with null means the column held NULL. Zero and non-zero values
        // arrive as false and true.
        _item.setEnforceParcelPickupTracking(_tmpEnforceParcelPickupTracking);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _item.setDpJobId(_tmpDpJobId);
        final boolean _tmpTiedToReservation;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTiedToReservation);
        _tmpTiedToReservation = _tmp_4 != 0;
        _item.setTiedToReservation(_tmpTiedToReservation);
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
        _item.setAllowDoorstepDropoff(_tmpAllowDoorstepDropoff);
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
        _item.setEnforceDeliveryVerification(_tmpEnforceDeliveryVerification);
        final String _tmpDeliveryOtp;
        if (_cursor.isNull(_cursorIndexOfDeliveryOtp)) {
          _tmpDeliveryOtp = null;
        } else {
          _tmpDeliveryOtp = _cursor.getString(_cursorIndexOfDeliveryOtp);
        }
        _item.setDeliveryOtp(_tmpDeliveryOtp);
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
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRts);
        _tmpRts = _tmp_7 != 0;
        _item.setRts(_tmpRts);
        final String _tmpDeliveryVerificationMode;
        if (_cursor.isNull(_cursorIndexOfDeliveryVerificationMode)) {
          _tmpDeliveryVerificationMode = null;
        } else {
          _tmpDeliveryVerificationMode = _cursor.getString(_cursorIndexOfDeliveryVerificationMode);
        }
        _item.setDeliveryVerificationMode(_tmpDeliveryVerificationMode);
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        _item.setJobId(_tmpJobId);
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        // Tags go through the converter exactly as in the other readers, so a change to
        // TagsTypeConverter affects every query at once.
        _item.setTags(TagsTypeConverter.convertToEntityProperty(_tmpTags));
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
        // global_shipper_id is read with getInt into a nullable Integer, matching the Integer that
        // was bound on write.
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item.setGlobalShipperId(_tmpGlobalShipperId);
        final Boolean _tmpPaidOnline;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfPaidOnline)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfPaidOnline);
        }
        if (_tmp_10 == null) {
          _tmpPaidOnline = null;
        } else {
          _tmpPaidOnline = _tmp_10 != 0;
        }
        _item.setPaidOnline(_tmpPaidOnline);
        final Long _tmpMpsId;
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _tmpMpsId = null;
        } else {
          _tmpMpsId = _cursor.getLong(_cursorIndexOfMpsId);
        }
        _item.setMpsId(_tmpMpsId);
        // Each completed row becomes one list element. There is no deduplication, so two rows with
        // the same id both appear.
        _result.add(_item);
      }
      // The list is returned after finally has closed the cursor. It holds plain Parcel objects
      // with no link back to the database.
      return _result;
    } finally {
      // This cleanup also runs when a column lookup throws, so a schema mismatch does not leave
      // the cursor open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns parcels whose job_id is in the given list of job ids, one Parcel per matching row. A
  // null list throws NullPointerException at size(). An empty list produces IN(), matches nothing,
  // and returns an empty list.
  @Override
  public List<Parcel> getAllParcelsFromJobs(List<Long> jobId) {
    // The SQL is built per call because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For [10, 11], the SQL becomes SELECT * From Parcel WHERE job_id IN(?,?). Parcels with a NULL
    // job_id are never returned, because NULL is not a member of any IN list.
    _stringBuilder.append("SELECT * From Parcel WHERE job_id IN(");
    // The list size fixes both the placeholder count and the number of argument slots acquired
    // below, so the two always agree.
    final int _inputSize = jobId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is acquired with exactly as many argument slots as there are placeholders.
    // The loop below fills each slot once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Values are bound at positions 1 to n in list order. A duplicate such as [10, 10] does no
    // harm: IN tests membership, so each matching row still appears only once.
    for (Long _item : jobId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Here the thread check comes after binding. Binding only fills the in-memory query object,
    // and nothing touches the database until DBUtil.query on the next line.
    __db.assertNotSuspendingTransaction();
    // Runs the bound query and returns an uncopied cursor, closed in finally like the others.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once for the whole result, as in the other readers.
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
      // Presized to the number of matching rows, which can be more than the number of job ids
      // passed in, since one job can hold many parcels.
      final List<Parcel> _result = new ArrayList<Parcel>(_cursor.getCount());
      // Each row becomes a separate Parcel. Rows from different jobs come back interleaved in
      // whatever order SQLite returns them.
      while(_cursor.moveToNext()) {
        final Parcel _item_1;
        _item_1 = new Parcel();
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
        // is_van_inbounded is rebuilt with getInt != 0, so a parcel updated by updateVanInbounded
        // reads back true here.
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
        // The cash columns are read as text and decoded with stringToBigDecimal, the inverse of
        // the encoding used on write.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCashPickup);
        }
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
        // The three nullable flags are decoded with the same two-step null check, keeping true,
        // false and unknown distinct.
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
        // job_id is read back even though it was the filter. Because of that filter it is never
        // null in this method's results.
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        _item_1.setJobId(_tmpJobId);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTags);
        }
        // Tags are decoded per row. The converter is called once for every parcel, including when
        // the column is NULL.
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
        // global_shipper_id keeps its null state through the intermediate Integer.
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item_1.setGlobalShipperId(_tmpGlobalShipperId);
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
      // Returns after finally has run. The list may be empty but is never null.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, whether mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads a single parcel row by its id and maps every column onto a Parcel,
   * or returns null when no row matches.
   */
  @Override
  public Parcel getParcelById(final long parcelId) {
    // Filters on the id column, not the parcel_id key that delete and update use.
    final String _sql = "SELECT * FROM Parcel WHERE id = ?";
    // One argument slot, for the single id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // parcelId is a primitive long, so it is always bound as a number. There is no null case for
    // this lookup.
    _statement.bindLong(_argIndex, parcelId);
    __db.assertNotSuspendingTransaction();
    // The thread check and the uncopied cursor work as in the list readers, and the cursor is
    // closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 49 column positions are looked up even though at most one row is mapped. A missing
      // column throws before moveToFirst.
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
      // The single result is declared without a value. Each branch below assigns it exactly once:
      // a new Parcel on a hit, or null on a miss.
      final Parcel _result;
      // moveToFirst positions on the first matching row. If several rows share this id, only that
      // first row is mapped and the rest are ignored. With no ORDER BY, SQLite decides which row
      // comes first.
      if (_cursor.moveToFirst()) {
        _result = new Parcel();
        final long _tmpParcelId;
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _result.setParcelId(_tmpParcelId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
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
        // The van-inbounded flag is mapped with getInt != 0, the same rule the list readers use,
        // so a single lookup and a list lookup agree on each flag.
        final boolean _tmpVanInbounded;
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
        // The cash amounts are decoded through the converter even for a single row, exactly as in
        // the list readers.
        final String _tmpCashPickup;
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
        // The nullable flags keep their three states here as well, so callers of a single lookup
        // can tell an unset flag from false.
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
        // Coordinates come back as nullable Doubles, so a parcel with no stored location has null
        // latitude and longitude rather than 0.0.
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
        // Tags are decoded from the stored text, or from null, through the converter.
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
        // global_shipper_id is read with getInt, matching the Integer used on write.
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _result.setGlobalShipperId(_tmpGlobalShipperId);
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
        // Returns null rather than an empty Parcel when no row matches, so callers must check for
        // null before using the result.
        _result = null;
      }
      // The method returns either a fully populated Parcel or null, never a partly filled object.
      return _result;
    } finally {
      // Cleanup runs on every path: hit, miss or exception during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single parcel by its tracking id and maps the first cursor row onto a Parcel, or returns null.
  @Override
  public Parcel getParcelByTrackingId(String trackingId) {
    // Exact match on tracking_id. Under SQLite's default binary collation, the comparison is
    // case-sensitive, so ABC123 does not find abc123.
    final String _sql = "SELECT * FROM Parcel WHERE tracking_id = ?";
    // A single argument slot holds the tracking id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null trackingId binds NULL, and tracking_id = NULL is never true in SQL. A null argument
    // therefore always gives a null result, even if some rows have a NULL tracking_id.
    if (trackingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackingId);
    }
    __db.assertNotSuspendingTransaction();
    // Nothing touches the database before this query; binding above only filled the pooled object.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, though at most one row is read.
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
      final int _cursorIndexOfIsPreventVanInbound = CursorUtil.getColumnIndexOrThrow(_cursor, "prevent_van_inbound");
      final int _cursorIndexOfIsHubSweepRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hub_sweep_required");
      final int _cursorIndexOfGlobalShipperId = CursorUtil.getColumnIndexOrThrow(_cursor, "global_shipper_id");
      final int _cursorIndexOfIsPaidOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "paid_online");
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      // Assigned exactly once in the branches below: a new Parcel on a hit, null on a miss.
      final Parcel _result;
      // Only the first row is mapped. A second parcel with the same tracking id is ignored, and
      // with no ORDER BY, SQLite decides which one comes first.
      if(_cursor.moveToFirst()) {
        _result = new Parcel();
        final long _tmpParcelId;
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _result.setParcelId(_tmpParcelId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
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
        // The BigDecimal local is declared before the raw text it is built from. The order of
        // declarations changes nothing, because only the converter call assigns it.
        final BigDecimal _tmpCashPickup;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCashPickup);
        }
        _tmpCashPickup = BigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
        _result.setCashPickup(_tmpCashPickup);
        final BigDecimal _tmpCashDelivery;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCashDelivery);
        }
        _tmpCashDelivery = BigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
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
        final boolean _tmpIsScanRequired;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfScanRequired);
        _tmpIsScanRequired = _tmp_4 != 0;
        _result.setScanRequired(_tmpIsScanRequired);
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
        final Boolean _tmpEnforceParcelPickupTracking;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEnforceParcelPickupTracking)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfEnforceParcelPickupTracking);
        }
        // The ternary gives the same three results as the if/else blocks in the other readers:
        // null stays null, 0 becomes false, and anything else true.
        _tmpEnforceParcelPickupTracking = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.setEnforceParcelPickupTracking(_tmpEnforceParcelPickupTracking);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _result.setDpJobId(_tmpDpJobId);
        final boolean _tmpIsTiedToReservation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTiedToReservation);
        _tmpIsTiedToReservation = _tmp_6 != 0;
        _result.setTiedToReservation(_tmpIsTiedToReservation);
        final Boolean _tmpAllowDoorstepDropoff;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAllowDoorstepDropoff)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfAllowDoorstepDropoff);
        }
        // allow_doorstep_dropoff is decoded with the same ternary, so an unset value reads back as
        // null rather than false.
        _tmpAllowDoorstepDropoff = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.setAllowDoorstepDropoff(_tmpAllowDoorstepDropoff);
        final Boolean _tmpEnforceDeliveryVerification;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEnforceDeliveryVerification)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfEnforceDeliveryVerification);
        }
        _tmpEnforceDeliveryVerification = _tmp_8 == null ? null : _tmp_8 != 0;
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
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRts);
        _tmpRts = _tmp_9 != 0;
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
        // Tags are decoded from the raw column text, or null, through TagsTypeConverter.
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(TagsTypeConverter.convertToEntityProperty(_tmp_10));
        final boolean _tmpIsPreventVanInbound;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsPreventVanInbound);
        _tmpIsPreventVanInbound = _tmp_11 != 0;
        _result.setPreventVanInbound(_tmpIsPreventVanInbound);
        final boolean _tmpIsHubSweepRequired;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsHubSweepRequired);
        _tmpIsHubSweepRequired = _tmp_12 != 0;
        _result.setHubSweepRequired(_tmpIsHubSweepRequired);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _result.setGlobalShipperId(_tmpGlobalShipperId);
        final Boolean _tmpIsPaidOnline;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfIsPaidOnline)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsPaidOnline);
        }
        // paid_online is the last three-state flag and is decoded the same way: NULL gives null, 0
        // false, anything else true.
        _tmpIsPaidOnline = _tmp_13 == null ? null : _tmp_13 != 0;
        _result.setPaidOnline(_tmpIsPaidOnline);
        final Long _tmpMpsId;
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _tmpMpsId = null;
        } else {
          _tmpMpsId = _cursor.getLong(_cursorIndexOfMpsId);
        }
        _result.setMpsId(_tmpMpsId);
      } else {
        // No row with this tracking id, including the null-argument case, gives a null result.
        _result = null;
      }
      // The caller gets a Parcel or null. An empty table and a missing tracking id look the same.
      return _result;
    } finally {
      // Cleanup runs whether the lookup hit, missed or threw during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches the id column against a list, unlike getParcelsByParcelId, which matches the parcel_id
  // key. The result has one Parcel per matching row, not one per input id, and is not in input
  // order.
  @Override
  public List<Parcel> getParcelsById(List<Long> parcelIds) {
    // Built per call because the IN list has one placeholder for each element.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For [1, 2, 3], the SQL becomes SELECT * FROM Parcel WHERE id IN(?,?,?). Ids with no row
    // produce nothing, so the result can be shorter than the input; an empty input gives an empty
    // result.
    _stringBuilder.append("SELECT * FROM Parcel WHERE id IN(");
    final int _inputSize = parcelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is zero fixed arguments plus one per list element, so three ids give 3. A
    // fixed filter added to the SQL would raise the leading 0.
    final int _argCount = 0 + _inputSize;
    // The pooled query's slot count must equal the number of placeholders just written, or the
    // bind loop would go out of range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound at positions 1 to n in list order. A null id binds NULL and matches no row,
    // and a repeated id still returns its row only once.
    for (Long _item : parcelIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The thread check comes after binding, which is fine because binding does not touch the
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are the same column lookups as in every other reader. A schema missing one of these
      // names throws here.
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
      // Presized to the number of matched rows.
      final List<Parcel> _result = new ArrayList<Parcel>(_cursor.getCount());
      // One new Parcel for each matched row, in cursor order.
      while(_cursor.moveToNext()) {
        final Parcel _item_1;
        _item_1 = new Parcel();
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
        // The BigDecimal is created inline from the raw text, giving the same result as the
        // separate assignment in getAll.
        final BigDecimal _tmpCashPickup = BigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
        _item_1.setCashPickup(_tmpCashPickup);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCashDelivery);
        }
        final BigDecimal _tmpCashDelivery = BigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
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
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        _item_1.setJobId(_tmpJobId);
        // Tags are read as text and handed to the converter, with null passed through unchanged.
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
        // global_shipper_id stays null when the column is NULL.
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item_1.setGlobalShipperId(_tmpGlobalShipperId);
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
      // Returns after finally has run. Parcels whose ids were not found are simply absent from the
      // list.
      return _result;
    } finally {
      // Cleanup runs on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose id is in ids and whose job_id is in jobIds. Both conditions must hold, so
  // an empty list on either side gives an empty result, and a null list throws
  // NullPointerException when its size is read.
  @Override
  public List<Parcel> getParcelsByIdAndJobId(final List<Long> ids, final List<Long> jobIds) {
    // The SQL is built per call because both IN lists are sized to their inputs.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Parcel WHERE id IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // For ids [1, 2] and jobIds [10], the SQL is SELECT * FROM Parcel WHERE id IN(?,?) AND job_id
    // IN (?).
    _stringBuilder.append(") AND job_id IN (");
    // The second list's size sets both the second placeholder group and its share of the argument
    // count.
    final int _inputSize_1 = jobIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The total argument count is the two list sizes added together: 2 + 1 = 3 in the example
    // above.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    // The pooled query is sized for both lists together, so every bound position below falls
    // inside it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids fill positions 1 to ids.size() in order. A null id binds NULL and matches nothing.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The job ids continue right after the last id position, so with two ids the first job id is
    // bound at 3. Starting this counter at 1 would overwrite the id bindings and leave the last
    // positions unbound.
    int _argIndex_1 = 1 + _inputSize;
    for (Long _item_1 : jobIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex_1);
      } else {
        _statement.bindLong(_argIndex_1, _item_1);
      }
      _argIndex_1 ++;
    }
    // Nothing reaches the database until this point; both bind loops only filled the pooled query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved once, as in the single-list readers.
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
      // Presized to the number of rows that passed both filters.
      final List<Parcel> _result = new ArrayList<Parcel>(_cursor.getCount());
      // Each row that matches both an id and a job id becomes one Parcel in the list.
      while(_cursor.moveToNext()) {
        final Parcel _item_2;
        _item_2 = new Parcel();
        final long _tmpParcelId;
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _item_2.setParcelId(_tmpParcelId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_2.setId(_tmpId);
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCashPickup);
        }
        // The cash amounts are decoded through stringToBigDecimal, the inverse of the converter
        // used when writing.
        final BigDecimal _tmpCashPickup;
        _tmpCashPickup = BigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
        _item_2.setCashPickup(_tmpCashPickup);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCashDelivery);
        }
        final BigDecimal _tmpCashDelivery;
        _tmpCashDelivery = BigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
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
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfScanRequired);
        _tmpScanRequired = _tmp_4 != 0;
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
        // The three-state flags are decoded with the two-step null check.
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
        _item_2.setEnforceParcelPickupTracking(_tmpEnforceParcelPickupTracking);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _item_2.setDpJobId(_tmpDpJobId);
        final boolean _tmpTiedToReservation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTiedToReservation);
        _tmpTiedToReservation = _tmp_6 != 0;
        _item_2.setTiedToReservation(_tmpTiedToReservation);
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
        _item_2.setAllowDoorstepDropoff(_tmpAllowDoorstepDropoff);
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
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfRts);
        _tmpRts = _tmp_9 != 0;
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
        // Tags are read as text, or null, and decoded by the converter.
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfTags);
        }
        _item_2.setTags(TagsTypeConverter.convertToEntityProperty(_tmp_10));
        final boolean _tmpPreventVanInbound;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfPreventVanInbound);
        _tmpPreventVanInbound = _tmp_11 != 0;
        _item_2.setPreventVanInbound(_tmpPreventVanInbound);
        final boolean _tmpIsHubSweepRequired;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsHubSweepRequired);
        _tmpIsHubSweepRequired = _tmp_12 != 0;
        _item_2.setHubSweepRequired(_tmpIsHubSweepRequired);
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item_2.setGlobalShipperId(_tmpGlobalShipperId);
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
        _item_2.setPaidOnline(_tmpPaidOnline);
        final Long _tmpMpsId;
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _tmpMpsId = null;
        } else {
          _tmpMpsId = _cursor.getLong(_cursorIndexOfMpsId);
        }
        _item_2.setMpsId(_tmpMpsId);
        _result.add(_item_2);
      }
      // The result holds only rows that satisfied both filters, possibly none.
      return _result;
    } finally {
      // The cursor is closed and the query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the parcels with the given ids and maps each result row onto a Parcel.
  @Override
  public List<Parcel> getParcelsByParcelId(List<Long> parcelIds) {
    // Built per call, with one placeholder for each key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches parcel_id, the key that delete and update use, rather than the id column queried by
    // getParcelsById. For [42, 43], the SQL is SELECT * FROM Parcel WHERE parcel_id IN(?,?).
    _stringBuilder.append("SELECT * FROM Parcel WHERE parcel_id IN(");
    final int _inputSize = parcelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument slot per key, so two keys give an argument count of 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound at positions 1 to n. A null key binds NULL and matches nothing, and a list
    // containing 0 matches no row that was inserted with parcelId 0, because the insert stored
    // NULL for it.
    for (Long _item : parcelIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The thread check runs before the query is sent.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before any row is read.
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
      // Presized to the number of rows that matched.
      final List<Parcel> _result = new ArrayList<Parcel>(_cursor.getCount());
      // One Parcel per matched key. Keys that are not present add nothing.
      while (_cursor.moveToNext()) {
        final Parcel _parcel;
        _parcel = new Parcel();
        final long _tmpParcelId;
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _parcel.setParcelId(_tmpParcelId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _parcel.setId(_tmpId);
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
        final boolean _tmpVanInbounded;
        // The raw integer and the boolean use separately named locals here, but the rule is the
        // same as in the other readers: any non-zero value means true.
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
        // The raw cash text, or null, is kept in an input local before conversion.
        final String _tmpCashPickupInput;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmpCashPickupInput = null;
        } else {
          _tmpCashPickupInput = _cursor.getString(_cursorIndexOfCashPickup);
        }
        final BigDecimal _tmpCashPickup = BigDecimalTypeConverter.stringToBigDecimal(_tmpCashPickupInput);
        _parcel.setCashPickup(_tmpCashPickup);
        final String _tmpCashDeliveryInput;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmpCashDeliveryInput = null;
        } else {
          _tmpCashDeliveryInput = _cursor.getString(_cursorIndexOfCashDelivery);
        }
        final BigDecimal _tmpCashDelivery = BigDecimalTypeConverter.stringToBigDecimal(_tmpCashDeliveryInput);
        _parcel.setCashDelivery(_tmpCashDelivery);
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
        // The nullable flags use named intermediate locals, but decoding still maps NULL to null,
        // 0 to false and other values to true.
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
        // The raw tags text is decoded by the converter at the setter call.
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
        // global_shipper_id keeps its null state.
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _parcel.setGlobalShipperId(_tmpGlobalShipperId);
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
      // Returns the populated list after the cursor is closed.
      return _result;
    } finally {
      // Cleanup runs whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up parcels by tracking id and maps each result row onto a Parcel object.
  @Override
  public List<Parcel> getParcelsByTrackingId(final String trackingId) {
    // IN with a single placeholder behaves like tracking_id = ?, so only rows with exactly this
    // tracking id are returned. Unlike getParcelByTrackingId, which keeps only the first row, this
    // keeps every duplicate.
    final String _sql = "SELECT * From Parcel WHERE tracking_id IN(?)";
    // One argument slot for the single placeholder in IN(?).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null trackingId binds NULL, and NULL is never a member of an IN list, so the result is an
    // empty list rather than null.
    if (trackingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackingId);
    }
    // The query runs only after the argument is bound.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once for the whole result.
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
      // Presized to the number of rows sharing this tracking id, usually zero or one.
      final List<Parcel> _result = new ArrayList<Parcel>(_cursor.getCount());
      // Each row with the tracking id becomes its own Parcel.
      while(_cursor.moveToNext()) {
        final Parcel _item;
        _item = new Parcel();
        final long _tmpParcelId;
        _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        _item.setParcelId(_tmpParcelId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTrackingId;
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
        // The raw integer is kept in a local prefixed raw before the non-zero test. The decoding
        // is the same as in the other readers.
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
        // The cash columns go from raw text through stringToBigDecimal.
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
        // The three-state flags use the raw-prefixed Integer locals but the same null check.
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
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        _item.setDpJobId(_tmpDpJobId);
        final boolean _tmpTiedToReservation;
        final int _rawTiedToReservation;
        _rawTiedToReservation = _cursor.getInt(_cursorIndexOfTiedToReservation);
        _tmpTiedToReservation = _rawTiedToReservation != 0;
        _item.setTiedToReservation(_tmpTiedToReservation);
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
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        _item.setJobId(_tmpJobId);
        // The tags text, or null, goes through the converter.
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        _item.setTags(TagsTypeConverter.convertToEntityProperty(_tmpTags));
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
        final Long _tmpMpsId;
        if (_cursor.isNull(_cursorIndexOfMpsId)) {
          _tmpMpsId = null;
        } else {
          _tmpMpsId = _cursor.getLong(_cursorIndexOfMpsId);
        }
        _item.setMpsId(_tmpMpsId);
        _result.add(_item);
      }
      // Returns an empty list, not null, when nothing matches.
      return _result;
    } finally {
      // Cleanup runs on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Parcel> getParcelsFromTrackingIds(List<String> ids) {
    // The batch form of the tracking id lookup: one query returns every row whose tracking_id
    // equals any of the given strings. Under the default collation the match is case-sensitive.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For ["TRK1", "TRK2"], the SQL becomes SELECT * From Parcel WHERE tracking_id IN(?,?).
    _stringBuilder.append("SELECT * From Parcel WHERE tracking_id IN(");
    // A null list throws NullPointerException here. An empty list gives IN() and an empty result.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument slot per tracking id, matching the placeholders just appended.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Strings are bound with bindString at positions 1 to n. A null element binds NULL and cannot
    // match, and a repeated id returns its rows once.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The thread check follows binding, which does not touch the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop.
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
      // Presized to the number of matching rows, which can exceed the number of ids when tracking
      // ids repeat in the table.
      final List<Parcel> _result = new ArrayList<Parcel>(_cursor.getCount());
      // One Parcel per matching row, in cursor order rather than input order.
      while(_cursor.moveToNext()) {
        final Parcel _item_1;
        _item_1 = new Parcel();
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
        final boolean _tmpVanInbounded;
        // The integer read and the non-zero test happen in one expression. The result is the same
        // as the two-step form in the other readers.
        _tmpVanInbounded = _cursor.getInt(_cursorIndexOfVanInbounded) != 0;
        _item_1.setVanInbounded(_tmpVanInbounded);
        final boolean _tmpAllowReschedule;
        _tmpAllowReschedule = _cursor.getInt(_cursorIndexOfAllowReschedule) != 0;
        _item_1.setAllowReschedule(_tmpAllowReschedule);
        final String _tmpParcelSize;
        if (_cursor.isNull(_cursorIndexOfParcelSize)) {
          _tmpParcelSize = null;
        } else {
          _tmpParcelSize = _cursor.getString(_cursorIndexOfParcelSize);
        }
        _item_1.setParcelSize(_tmpParcelSize);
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
        // The raw cash text uses the generic local _tmp, but is decoded with stringToBigDecimal
        // exactly as elsewhere.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCashPickup)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCashPickup);
        }
        // java.math.BigDecimal is written out in full, but it is the same type imported at the top
        // of the file.
        final java.math.BigDecimal _tmpCashPickup = BigDecimalTypeConverter.stringToBigDecimal(_tmp);
        _item_1.setCashPickup(_tmpCashPickup);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCashDelivery)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCashDelivery);
        }
        final java.math.BigDecimal _tmpCashDelivery = BigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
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
        _tmpScanRequired = _cursor.getInt(_cursorIndexOfScanRequired) != 0;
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
        // The three-state flags follow the usual pattern: NULL gives null, 0 false, other values
        // true.
        final Boolean _tmpEnforceParcelPickupTracking;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnforceParcelPickupTracking)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnforceParcelPickupTracking);
        }
        if (_tmp_2 == null) {
          _tmpEnforceParcelPickupTracking = null;
        } else {
          _tmpEnforceParcelPickupTracking = _tmp_2 != 0;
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
        _tmpTiedToReservation = _cursor.getInt(_cursorIndexOfTiedToReservation) != 0;
        _item_1.setTiedToReservation(_tmpTiedToReservation);
        final Boolean _tmpAllowDoorstepDropoff;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAllowDoorstepDropoff)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowDoorstepDropoff);
        }
        if (_tmp_3 == null) {
          _tmpAllowDoorstepDropoff = null;
        } else {
          _tmpAllowDoorstepDropoff = _tmp_3 != 0;
        }
        _item_1.setAllowDoorstepDropoff(_tmpAllowDoorstepDropoff);
        final Boolean _tmpEnforceDeliveryVerification;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEnforceDeliveryVerification)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfEnforceDeliveryVerification);
        }
        if (_tmp_4 == null) {
          _tmpEnforceDeliveryVerification = null;
        } else {
          _tmpEnforceDeliveryVerification = _tmp_4 != 0;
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
        _tmpRts = _cursor.getInt(_cursorIndexOfRts) != 0;
        _item_1.setRts(_tmpRts);
        final String _tmpDeliveryVerificationMode;
        if (_cursor.isNull(_cursorIndexOfDeliveryVerificationMode)) {
          _tmpDeliveryVerificationMode = null;
        } else {
          _tmpDeliveryVerificationMode = _cursor.getString(_cursorIndexOfDeliveryVerificationMode);
        }
        _item_1.setDeliveryVerificationMode(_tmpDeliveryVerificationMode);
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        _item_1.setJobId(_tmpJobId);
        // The tags text, or null, is decoded by the converter.
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTags);
        }
        _item_1.setTags(TagsTypeConverter.convertToEntityProperty(_tmp_5));
        final boolean _tmpPreventVanInbound;
        _tmpPreventVanInbound = _cursor.getInt(_cursorIndexOfPreventVanInbound) != 0;
        _item_1.setPreventVanInbound(_tmpPreventVanInbound);
        final boolean _tmpHubSweepRequired;
        _tmpHubSweepRequired = _cursor.getInt(_cursorIndexOfHubSweepRequired) != 0;
        _item_1.setHubSweepRequired(_tmpHubSweepRequired);
        // global_shipper_id stays null when the column is NULL.
        final Integer _tmpGlobalShipperId;
        if (_cursor.isNull(_cursorIndexOfGlobalShipperId)) {
          _tmpGlobalShipperId = null;
        } else {
          _tmpGlobalShipperId = _cursor.getInt(_cursorIndexOfGlobalShipperId);
        }
        _item_1.setGlobalShipperId(_tmpGlobalShipperId);
        final Boolean _tmpPaidOnline;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPaidOnline)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfPaidOnline);
        }
        if (_tmp_6 == null) {
          _tmpPaidOnline = null;
        } else {
          _tmpPaidOnline = _tmp_6 != 0;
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
      // The list is returned after the cursor is closed.
      return _result;
    } finally {
      // Cleanup runs on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Writes one parcel through the INSERT OR REPLACE adapter inside its own transaction. A stored
  // row with the same key is replaced rather than causing an error.
  @Override
  public void insert(Parcel parcel) {
    // The same thread check as the other methods, run before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds all 49 values, executes the insert and
      // releases the statement. The resulting row id is not read, so parcel.getParcelId() keeps
      // whatever value it had, including 0.
      __insertionAdapterOfParcel.insert(parcel);
      // The insert commits only if this line runs. A thrown insert skips it and is rolled back in
      // finally.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path.
      __db.endTransaction();
    }
  }

  // Inserts any number of parcels in a single transaction: either all of them are committed, or,
  // if one insert throws, none are.
  @Override
  public void insertAll(Parcel... parcels) {
    __db.assertNotSuspendingTransaction();
    // Opening one transaction for the whole array keeps the inserts atomic as a group.
    __db.beginTransaction();
    try {
      // The adapter loops over the array with one compiled statement. An empty array inserts
      // nothing but still commits an empty transaction. If two elements share a key, the later one
      // replaces the earlier, so the last one wins.
      __insertionAdapterOfParcel.insert(parcels);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the single transaction, committing every parcel or none.
      __db.endTransaction();
    }
  }

  // Overwrites all columns of the row keyed by parcel.getParcelId(). A parcel with no matching row
  // changes nothing and raises no error.
  @Override
  public void update(Parcel parcel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which this method does not pass on, so callers
      // cannot tell whether any row was updated.
      __updateAdapterOfParcel.handle(parcel);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction, committing only if handle completed.
      __db.endTransaction();
    }
  }

  // Sets failure_reason_id and failure_reason on every row whose id column is in the list, leaving
  // all other columns untouched. Unlike update, it needs only ids, not full Parcel objects.
  @Override
  public void updateParcelsFailureReason(List<Long> ids, int failureReasonId,
      String failureReason) {
    // The thread check runs before the statement is built or compiled.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For ids [4, 5], the text becomes UPDATE Parcel SET failure_reason_id = ?, failure_reason = ?
    // WHERE id IN (?,?): the two fixed placeholders come first, then one per id.
    _stringBuilder.append("UPDATE Parcel SET failure_reason_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", failure_reason = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    // A null list throws NullPointerException here. An empty list gives IN (), so no row is
    // updated.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on each call because the number of placeholders varies.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // failureReasonId is a primitive int, so it is always bound as a number and never as NULL.
    _stmt.bindLong(_argIndex, failureReasonId);
    _argIndex = 2;
    // A null failureReason sets the column to NULL; it does not leave the stored text in place.
    if (failureReason == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, failureReason);
    }
    // Ids start at position 3, because positions 1 and 2 hold the two SET values. With ids [4, 5],
    // they are bound at 3 and 4.
    _argIndex = 3;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Preparing and binding happen outside the transaction. Only the execution is inside it and
    // committed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets only verification_method on rows whose id is in the list. A null method writes NULL to
  // each of those rows.
  @Override
  public void updateParcelsVerificationMethod(List<Long> ids, String verificationMethod) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For ids [8, 9], the SQL is UPDATE Parcel SET verification_method = ? WHERE id IN (?,?).
    _stringBuilder.append("UPDATE Parcel SET verification_method = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    // A null list throws NullPointerException here. An empty list updates nothing.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call, as the IN list length varies.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The new method fills position 1, ahead of the id list.
    if (verificationMethod == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, verificationMethod);
    }
    // One fixed placeholder comes before the list, so ids start at 2. With [8, 9], they are bound
    // at 2 and 3.
    _argIndex = 2;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The update runs in a transaction that commits only if executeUpdateDelete returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks rows whose id is in the list as van inbounded by setting is_van_inbounded to 1. It never
  // sets the flag back to 0, so repeated calls leave marked rows unchanged.
  @Override
  public void updateVanInbounded(List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The constant 1 is written into the SQL, so only the ids are bound, starting at position 1.
    // The readers turn the stored 1 into true through getInt != 0.
    _stringBuilder.append("UPDATE Parcel SET is_van_inbounded = 1 WHERE id in (");
    // A null list throws NullPointerException here. An empty list gives IN () and marks nothing.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Ids are bound at positions 1 to n. A null id binds NULL and marks no row.
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs the update in a transaction that rolls back if it throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates several parcels in one transaction, so the batch commits as a whole or rolls back
  // together if any single update throws.
  @Override
  public void update(Parcel... parcels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the same UPDATE once per parcel, binding all 50 values each time.
      // Parcels without a matching parcel_id are skipped without error, and the total count it
      // returns is discarded.
      __updateAdapterOfParcel.handleMultiple(parcels);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the batch transaction, committing every update or none.
      __db.endTransaction();
    }
  }
}
