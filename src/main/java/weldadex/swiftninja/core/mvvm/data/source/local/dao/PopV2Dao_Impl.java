/*
 * Maps the `PopV2` Room entity to and from the `PopV2` SQLite table, with insert, update, delete,
 * full and filtered reads, a row count, and a bulk change of sync state. Three statement adapters
 * are built once in the constructor and reused by the single-row write methods, each of which runs
 * inside its own transaction on the shared `__db`. The read methods run a `SELECT *`, resolve
 * every column index by name once, then rebuild one `PopV2` per row through the same
 * field-by-field mapping. List and image fields pass through `TagsTypeConverter` and
 * `PodImagesTypeConverter` on the way in and out, so stored text and in-memory lists stay in step.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Image;
import weldadex.swiftninja.core.mvvm.domain.model.PopV2;
import weldadex.swiftninja.core.mvvm.domain.model.converters.PodImagesTypeConverter;
import weldadex.swiftninja.core.mvvm.domain.model.converters.TagsTypeConverter;

/**
 * Implements `PopV2Dao` against a `RoomDatabase`. Column order in the SQL strings, the 1-based
 * bind indexes and the `PopV2` constructor argument order must all agree, so adding or moving a
 * column means editing every adapter and both readers together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PopV2Dao_Impl implements PopV2Dao {
  // The database every query, statement and transaction in this class goes through; it is set only
  // in the constructor.
  private final RoomDatabase __db;

  // Builds and binds the `INSERT OR REPLACE` statement used by `insert`.
  private final EntityInsertionAdapter<PopV2> __insertionAdapterOfPopV2;

  // Binds only the primary key, so `delete` removes the row whose `id` matches and ignores every
  // other field of the passed object.
  private final EntityDeletionOrUpdateAdapter<PopV2> __deletionAdapterOfPopV2;

  // Binds all 32 columns plus the `id` again for the WHERE clause; used by `update`.
  private final EntityDeletionOrUpdateAdapter<PopV2> __updateAdapterOfPopV2;

  // Builds the three adapters up front so each write only binds values to an already-described
  // statement instead of rebuilding SQL text.
  public PopV2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // `OR REPLACE` means inserting an object whose `id` already exists overwrites that row rather
    // than failing.
    this.__insertionAdapterOfPopV2 = new EntityInsertionAdapter<PopV2>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` stores an `id` of 0 as NULL, so an object that was never given a key gets
        // one chosen by the database; any nonzero `id` is written as is. The 32 placeholders match
        // the 32 listed columns in order.
        return "INSERT OR REPLACE INTO `PopV2` (`id`,`commit_date`,`contact`,`delivered_quantity`,`failure_reason_id`,`first_pickup_timestamp`,`imei`,`latitude`,`longitude`,`name`,`num_photos`,`pickup_arrival_latitude`,`pickup_arrival_longitude`,`pickup_arrival_timestamp`,`pickup_quantity`,`route_date`,`signature_image`,`dp_id`,`cancelled_tracking_ids`,`submission_count`,`route_id`,`jobs_file_path`,`waypoint_id`,`retry_count`,`syncing_state`,`retry_able`,`nonce_id`,`photo_urls`,`images`,`last_sync_at`,`last_data_upload_effort_at`,`implant_manifest_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopV2 value) {
        // The `id` is a primitive `long` and is always bound, even when it is 0; the `nullif` in
        // the SQL handles the 0 case.
        stmt.bindLong(1, value.getId());
        // Every boxed field follows this pattern: a null getter value binds SQL NULL, otherwise
        // the unboxed value is bound. Calling `bindLong` on a null `Long` would throw during
        // unboxing, which is why the check comes first.
        if (value.getCommitDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCommitDate());
        }
        if (value.getContact() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContact());
        }
        if (value.getDeliveredQuantity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeliveredQuantity());
        }
        if (value.getFailureReasonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFailureReasonId());
        }
        if (value.getFirstPickupTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFirstPickupTimestamp());
        }
        if (value.getImei() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImei());
        }
        // Coordinates are bound as doubles, so they keep their fractional part in the REAL-typed
        // slot rather than being truncated.
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLongitude());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getNumPhotos() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getNumPhotos());
        }
        if (value.getPickupArrivalLatitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getPickupArrivalLatitude());
        }
        if (value.getPickupArrivalLongitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getPickupArrivalLongitude());
        }
        if (value.getPickupArrivalTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPickupArrivalTimestamp());
        }
        if (value.getPickupQuantity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPickupQuantity());
        }
        if (value.getRouteDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getRouteDate());
        }
        if (value.getSignatureImage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSignatureImage());
        }
        if (value.getDpId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDpId());
        }
        // The tracking-id list is first turned into one string by `TagsTypeConverter`, and the
        // resulting string, not the list, decides between NULL and a text bind.
        final String _tmp = TagsTypeConverter.convertToDatabaseValue(value.getCancelledTrackingIds());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        // `submission_count` and `route_id` come from primitives, so they are bound directly with
        // no null branch and a missing value is written as 0.
        stmt.bindLong(20, value.getSubmissionCount());
        stmt.bindLong(21, value.getRouteId());
        if (value.getJobsFilePath() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getJobsFilePath());
        }
        // `waypoint_id` and `retry_count` are primitives too and are always bound.
        stmt.bindLong(23, value.getWaypointId());
        stmt.bindLong(24, value.getRetryCount());
        if (value.getSyncingState() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSyncingState());
        }
        // SQLite has no boolean type, so `retry_able` is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        final int _tmp_1 = value.getRetryAble() ? 1 : 0;
        stmt.bindLong(26, _tmp_1);
        if (value.getNonceId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNonceId());
        }
        // Photo URLs use the same `TagsTypeConverter` string form as the cancelled tracking ids,
        // so both columns hold text in one shared format.
        final String _tmp_2 = TagsTypeConverter.convertToDatabaseValue(value.getPhotoUrls());
        if (_tmp_2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_2);
        }
        // The `Image` list is written as a JSON string produced by `PodImagesTypeConverter`; the
        // readers parse it back with `toModel`.
        final String _tmp_3 = PodImagesTypeConverter.toJsonString(value.getImages());
        if (_tmp_3 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_3);
        }
        if (value.getLastSyncAt() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getLastSyncAt());
        }
        if (value.getLastDataUploadEffortAt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getLastDataUploadEffortAt());
        }
        if (value.getImplantManifestId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getImplantManifestId());
        }
      }
    };
    // Deletion is keyed only on `id`, so an object with an `id` that no row has deletes nothing
    // and raises no error.
    this.__deletionAdapterOfPopV2 = new EntityDeletionOrUpdateAdapter<PopV2>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PopV2` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopV2 value) {
        // The one placeholder in the DELETE statement takes the object's `id`.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: every column is overwritten from the passed object, so any field left null
    // on the object becomes NULL in the row.
    this.__updateAdapterOfPopV2 = new EntityDeletionOrUpdateAdapter<PopV2>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` makes a constraint violation abort the statement; the trailing `WHERE id = ?`
        // selects the row, and setting `id` to the same value leaves the key unchanged.
        return "UPDATE OR ABORT `PopV2` SET `id` = ?,`commit_date` = ?,`contact` = ?,`delivered_quantity` = ?,`failure_reason_id` = ?,`first_pickup_timestamp` = ?,`imei` = ?,`latitude` = ?,`longitude` = ?,`name` = ?,`num_photos` = ?,`pickup_arrival_latitude` = ?,`pickup_arrival_longitude` = ?,`pickup_arrival_timestamp` = ?,`pickup_quantity` = ?,`route_date` = ?,`signature_image` = ?,`dp_id` = ?,`cancelled_tracking_ids` = ?,`submission_count` = ?,`route_id` = ?,`jobs_file_path` = ?,`waypoint_id` = ?,`retry_count` = ?,`syncing_state` = ?,`retry_able` = ?,`nonce_id` = ?,`photo_urls` = ?,`images` = ?,`last_sync_at` = ?,`last_data_upload_effort_at` = ?,`implant_manifest_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopV2 value) {
        // Parameters 1 to 32 repeat the insert adapter's binding order exactly, so both write
        // paths store each field in the same form.
        stmt.bindLong(1, value.getId());
        if (value.getCommitDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCommitDate());
        }
        if (value.getContact() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContact());
        }
        if (value.getDeliveredQuantity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeliveredQuantity());
        }
        if (value.getFailureReasonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFailureReasonId());
        }
        if (value.getFirstPickupTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFirstPickupTimestamp());
        }
        if (value.getImei() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImei());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLongitude());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getNumPhotos() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getNumPhotos());
        }
        if (value.getPickupArrivalLatitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getPickupArrivalLatitude());
        }
        if (value.getPickupArrivalLongitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getPickupArrivalLongitude());
        }
        if (value.getPickupArrivalTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPickupArrivalTimestamp());
        }
        if (value.getPickupQuantity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPickupQuantity());
        }
        if (value.getRouteDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getRouteDate());
        }
        if (value.getSignatureImage() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSignatureImage());
        }
        if (value.getDpId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDpId());
        }
        final String _tmp = TagsTypeConverter.convertToDatabaseValue(value.getCancelledTrackingIds());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        stmt.bindLong(20, value.getSubmissionCount());
        stmt.bindLong(21, value.getRouteId());
        if (value.getJobsFilePath() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getJobsFilePath());
        }
        stmt.bindLong(23, value.getWaypointId());
        stmt.bindLong(24, value.getRetryCount());
        if (value.getSyncingState() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSyncingState());
        }
        final int _tmp_1 = value.getRetryAble() ? 1 : 0;
        stmt.bindLong(26, _tmp_1);
        if (value.getNonceId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNonceId());
        }
        final String _tmp_2 = TagsTypeConverter.convertToDatabaseValue(value.getPhotoUrls());
        if (_tmp_2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_2);
        }
        final String _tmp_3 = PodImagesTypeConverter.toJsonString(value.getImages());
        if (_tmp_3 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_3);
        }
        if (value.getLastSyncAt() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getLastSyncAt());
        }
        if (value.getLastDataUploadEffortAt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getLastDataUploadEffortAt());
        }
        if (value.getImplantManifestId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getImplantManifestId());
        }
        // Parameter 33 is the WHERE-clause key. It is bound from the same `getId()` as parameter
        // 1, so an update can never move a row to a different `id`.
        stmt.bindLong(33, value.getId());
      }
    };
  }

  // Returns an empty list because both converters are called through static methods here, so the
  // database needs no converter instances supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes the row matching `pop`'s `id` inside its own transaction.
  @Override
  public void delete(final PopV2 pop) {
    // Fails fast if called from inside a coroutine-style suspending transaction, where this
    // blocking call could not join safely; the other methods make the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPopV2.handle(pop);
      // Marking success before `endTransaction` is what commits; if `handle` throws, this line is
      // skipped and `endTransaction` in `finally` rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row of the table into a new list, in whatever order SQLite returns them; an empty
  // table gives an empty list.
  @Override
  public List<PopV2> getAll() {
    final String _sql = "SELECT * FROM PopV2";
    // Takes a pooled query object with 0 bind arguments; it is handed back through `release` in
    // the `finally` block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the cursor must be closed by this method, which
    // the `finally` block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up each column index once before the loop rather than per row;
      // `getColumnIndexOrThrow` throws if a column is missing from the result, so a table without
      // one of these columns fails here rather than producing half-filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfDeliveredQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered_quantity");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFirstPickupTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "first_pickup_timestamp");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "num_photos");
      final int _cursorIndexOfPickupArrivalLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_latitude");
      final int _cursorIndexOfPickupArrivalLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_longitude");
      final int _cursorIndexOfPickupArrivalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_timestamp");
      final int _cursorIndexOfPickupQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_quantity");
      final int _cursorIndexOfRouteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "route_date");
      final int _cursorIndexOfSignatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_image");
      final int _cursorIndexOfDpId = CursorUtil.getColumnIndexOrThrow(_cursor, "dp_id");
      final int _cursorIndexOfCancelledTrackingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_tracking_ids");
      final int _cursorIndexOfSubmissionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_count");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfJobsFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "jobs_file_path");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfSyncingState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncing_state");
      final int _cursorIndexOfRetryAble = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_able");
      final int _cursorIndexOfNonceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce_id");
      final int _cursorIndexOfPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_urls");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
      final int _cursorIndexOfLastDataUploadEffortAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_data_upload_effort_at");
      final int _cursorIndexOfImplantManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "implant_manifest_id");
      // Sizes the list to the cursor's row count up front so adding items never has to grow the
      // backing array.
      final List<PopV2> _result = new ArrayList<PopV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PopV2 _item;
        final long _tmpId;
        // Read without a null check because `id` is a primitive; the insert adapter's `nullif`
        // leaves SQLite to fill a NULL key, so rows are expected to hold a value here.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpCommitDate;
        // Each boxed field checks `isNull` first because `getLong`, `getInt` and `getDouble`
        // return 0 for a NULL column, which would make "no value" look like a real 0.
        if (_cursor.isNull(_cursorIndexOfCommitDate)) {
          _tmpCommitDate = null;
        } else {
          _tmpCommitDate = _cursor.getLong(_cursorIndexOfCommitDate);
        }
        final String _tmpContact;
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _tmpContact = null;
        } else {
          _tmpContact = _cursor.getString(_cursorIndexOfContact);
        }
        final Integer _tmpDeliveredQuantity;
        if (_cursor.isNull(_cursorIndexOfDeliveredQuantity)) {
          _tmpDeliveredQuantity = null;
        } else {
          _tmpDeliveredQuantity = _cursor.getInt(_cursorIndexOfDeliveredQuantity);
        }
        final Integer _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          _tmpFailureReasonId = _cursor.getInt(_cursorIndexOfFailureReasonId);
        }
        final Long _tmpFirstPickupTimestamp;
        if (_cursor.isNull(_cursorIndexOfFirstPickupTimestamp)) {
          _tmpFirstPickupTimestamp = null;
        } else {
          _tmpFirstPickupTimestamp = _cursor.getLong(_cursorIndexOfFirstPickupTimestamp);
        }
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpNumPhotos;
        if (_cursor.isNull(_cursorIndexOfNumPhotos)) {
          _tmpNumPhotos = null;
        } else {
          _tmpNumPhotos = _cursor.getInt(_cursorIndexOfNumPhotos);
        }
        final Double _tmpPickupArrivalLatitude;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalLatitude)) {
          _tmpPickupArrivalLatitude = null;
        } else {
          _tmpPickupArrivalLatitude = _cursor.getDouble(_cursorIndexOfPickupArrivalLatitude);
        }
        final Double _tmpPickupArrivalLongitude;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalLongitude)) {
          _tmpPickupArrivalLongitude = null;
        } else {
          _tmpPickupArrivalLongitude = _cursor.getDouble(_cursorIndexOfPickupArrivalLongitude);
        }
        final Long _tmpPickupArrivalTimestamp;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalTimestamp)) {
          _tmpPickupArrivalTimestamp = null;
        } else {
          _tmpPickupArrivalTimestamp = _cursor.getLong(_cursorIndexOfPickupArrivalTimestamp);
        }
        final Integer _tmpPickupQuantity;
        if (_cursor.isNull(_cursorIndexOfPickupQuantity)) {
          _tmpPickupQuantity = null;
        } else {
          _tmpPickupQuantity = _cursor.getInt(_cursorIndexOfPickupQuantity);
        }
        final Long _tmpRouteDate;
        if (_cursor.isNull(_cursorIndexOfRouteDate)) {
          _tmpRouteDate = null;
        } else {
          _tmpRouteDate = _cursor.getLong(_cursorIndexOfRouteDate);
        }
        final String _tmpSignatureImage;
        if (_cursor.isNull(_cursorIndexOfSignatureImage)) {
          _tmpSignatureImage = null;
        } else {
          _tmpSignatureImage = _cursor.getString(_cursorIndexOfSignatureImage);
        }
        final Integer _tmpDpId;
        if (_cursor.isNull(_cursorIndexOfDpId)) {
          _tmpDpId = null;
        } else {
          _tmpDpId = _cursor.getInt(_cursorIndexOfDpId);
        }
        // Raw column text is held in `_tmp` and always handed to the converter, including a null
        // for a NULL column; what the converter returns for null decides the field value.
        final List<String> _tmpCancelledTrackingIds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCancelledTrackingIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCancelledTrackingIds);
        }
        _tmpCancelledTrackingIds = TagsTypeConverter.convertToEntityProperty(_tmp);
        final int _tmpSubmissionCount;
        // Primitive columns are read directly; a NULL in one of them comes back as 0 because the
        // cursor getters return 0 for NULL.
        _tmpSubmissionCount = _cursor.getInt(_cursorIndexOfSubmissionCount);
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final String _tmpJobsFilePath;
        if (_cursor.isNull(_cursorIndexOfJobsFilePath)) {
          _tmpJobsFilePath = null;
        } else {
          _tmpJobsFilePath = _cursor.getString(_cursorIndexOfJobsFilePath);
        }
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final String _tmpSyncingState;
        if (_cursor.isNull(_cursorIndexOfSyncingState)) {
          _tmpSyncingState = null;
        } else {
          _tmpSyncingState = _cursor.getString(_cursorIndexOfSyncingState);
        }
        final boolean _tmpRetryAble;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRetryAble);
        // Any nonzero stored value reads as true, for example 1 or 2 give true and 0 gives false;
        // a NULL cell reads as 0 and so gives false.
        _tmpRetryAble = _tmp_1 != 0;
        final String _tmpNonceId;
        if (_cursor.isNull(_cursorIndexOfNonceId)) {
          _tmpNonceId = null;
        } else {
          _tmpNonceId = _cursor.getString(_cursorIndexOfNonceId);
        }
        final List<String> _tmpPhotoUrls;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPhotoUrls);
        }
        // Photo URLs are rebuilt with the same converter that wrote them, so the stored text
        // format round-trips.
        _tmpPhotoUrls = TagsTypeConverter.convertToEntityProperty(_tmp_2);
        final List<Image> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        // Parses the JSON written by `PodImagesTypeConverter.toJsonString` back into the `Image`
        // list; a NULL column passes null to the parser.
        _tmpImages = PodImagesTypeConverter.toModel(_tmp_3);
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        final Long _tmpLastDataUploadEffortAt;
        if (_cursor.isNull(_cursorIndexOfLastDataUploadEffortAt)) {
          _tmpLastDataUploadEffortAt = null;
        } else {
          _tmpLastDataUploadEffortAt = _cursor.getLong(_cursorIndexOfLastDataUploadEffortAt);
        }
        final Long _tmpImplantManifestId;
        if (_cursor.isNull(_cursorIndexOfImplantManifestId)) {
          _tmpImplantManifestId = null;
        } else {
          _tmpImplantManifestId = _cursor.getLong(_cursorIndexOfImplantManifestId);
        }
        // Arguments follow the table's column order, which must match the `PopV2` constructor's
        // parameter order; swapping two same-typed fields here would compile but store data in the
        // wrong field.
        _item = new PopV2(_tmpId,_tmpCommitDate,_tmpContact,_tmpDeliveredQuantity,_tmpFailureReasonId,_tmpFirstPickupTimestamp,_tmpImei,_tmpLatitude,_tmpLongitude,_tmpName,_tmpNumPhotos,_tmpPickupArrivalLatitude,_tmpPickupArrivalLongitude,_tmpPickupArrivalTimestamp,_tmpPickupQuantity,_tmpRouteDate,_tmpSignatureImage,_tmpDpId,_tmpCancelledTrackingIds,_tmpSubmissionCount,_tmpRouteId,_tmpJobsFilePath,_tmpWaypointId,_tmpRetryCount,_tmpSyncingState,_tmpRetryAble,_tmpNonceId,_tmpPhotoUrls,_tmpImages,_tmpLastSyncAt,_tmpLastDataUploadEffortAt,_tmpImplantManifestId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement runs even when mapping throws, so
      // neither the cursor nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows with SQL instead of loading them, which avoids the per-row mapping that `getAll`
  // does.
  @Override
  public int getAllCount() {
    final String _sql = "SELECT COUNT(*) FROM PopV2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // `COUNT(*)` always yields one row; the 0 fallback only covers a cursor that has no row at
      // all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose `nonce_id` equals the argument, as a list because the query does not
  // limit the result to one match.
  @Override
  public List<PopV2> getPodByNonceId(final String nonceId) {
    final String _sql = "SELECT * FROM PopV2 WHERE nonce_id = ?";
    // One bind argument is reserved for the single `?` in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `nonceId` is bound as NULL, and `nonce_id = NULL` is never true in SQL, so a null
    // argument always yields an empty list rather than rows with a NULL nonce.
    if (nonceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nonceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // From here on the column lookup and row mapping repeat `getAll` exactly, so a schema change
      // must be made in both places.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfDeliveredQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered_quantity");
      final int _cursorIndexOfFailureReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason_id");
      final int _cursorIndexOfFirstPickupTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "first_pickup_timestamp");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "num_photos");
      final int _cursorIndexOfPickupArrivalLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_latitude");
      final int _cursorIndexOfPickupArrivalLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_longitude");
      final int _cursorIndexOfPickupArrivalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_timestamp");
      final int _cursorIndexOfPickupQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_quantity");
      final int _cursorIndexOfRouteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "route_date");
      final int _cursorIndexOfSignatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_image");
      final int _cursorIndexOfDpId = CursorUtil.getColumnIndexOrThrow(_cursor, "dp_id");
      final int _cursorIndexOfCancelledTrackingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_tracking_ids");
      final int _cursorIndexOfSubmissionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_count");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfJobsFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "jobs_file_path");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfSyncingState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncing_state");
      final int _cursorIndexOfRetryAble = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_able");
      final int _cursorIndexOfNonceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce_id");
      final int _cursorIndexOfPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_urls");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
      final int _cursorIndexOfLastDataUploadEffortAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_data_upload_effort_at");
      final int _cursorIndexOfImplantManifestId = CursorUtil.getColumnIndexOrThrow(_cursor, "implant_manifest_id");
      // Capacity comes from the filtered row count, usually small for a nonce lookup.
      final List<PopV2> _result = new ArrayList<PopV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PopV2 _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpCommitDate;
        if (_cursor.isNull(_cursorIndexOfCommitDate)) {
          _tmpCommitDate = null;
        } else {
          _tmpCommitDate = _cursor.getLong(_cursorIndexOfCommitDate);
        }
        final String _tmpContact;
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _tmpContact = null;
        } else {
          _tmpContact = _cursor.getString(_cursorIndexOfContact);
        }
        final Integer _tmpDeliveredQuantity;
        if (_cursor.isNull(_cursorIndexOfDeliveredQuantity)) {
          _tmpDeliveredQuantity = null;
        } else {
          _tmpDeliveredQuantity = _cursor.getInt(_cursorIndexOfDeliveredQuantity);
        }
        final Integer _tmpFailureReasonId;
        if (_cursor.isNull(_cursorIndexOfFailureReasonId)) {
          _tmpFailureReasonId = null;
        } else {
          _tmpFailureReasonId = _cursor.getInt(_cursorIndexOfFailureReasonId);
        }
        final Long _tmpFirstPickupTimestamp;
        if (_cursor.isNull(_cursorIndexOfFirstPickupTimestamp)) {
          _tmpFirstPickupTimestamp = null;
        } else {
          _tmpFirstPickupTimestamp = _cursor.getLong(_cursorIndexOfFirstPickupTimestamp);
        }
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpNumPhotos;
        if (_cursor.isNull(_cursorIndexOfNumPhotos)) {
          _tmpNumPhotos = null;
        } else {
          _tmpNumPhotos = _cursor.getInt(_cursorIndexOfNumPhotos);
        }
        final Double _tmpPickupArrivalLatitude;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalLatitude)) {
          _tmpPickupArrivalLatitude = null;
        } else {
          _tmpPickupArrivalLatitude = _cursor.getDouble(_cursorIndexOfPickupArrivalLatitude);
        }
        final Double _tmpPickupArrivalLongitude;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalLongitude)) {
          _tmpPickupArrivalLongitude = null;
        } else {
          _tmpPickupArrivalLongitude = _cursor.getDouble(_cursorIndexOfPickupArrivalLongitude);
        }
        final Long _tmpPickupArrivalTimestamp;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalTimestamp)) {
          _tmpPickupArrivalTimestamp = null;
        } else {
          _tmpPickupArrivalTimestamp = _cursor.getLong(_cursorIndexOfPickupArrivalTimestamp);
        }
        final Integer _tmpPickupQuantity;
        if (_cursor.isNull(_cursorIndexOfPickupQuantity)) {
          _tmpPickupQuantity = null;
        } else {
          _tmpPickupQuantity = _cursor.getInt(_cursorIndexOfPickupQuantity);
        }
        final Long _tmpRouteDate;
        if (_cursor.isNull(_cursorIndexOfRouteDate)) {
          _tmpRouteDate = null;
        } else {
          _tmpRouteDate = _cursor.getLong(_cursorIndexOfRouteDate);
        }
        final String _tmpSignatureImage;
        if (_cursor.isNull(_cursorIndexOfSignatureImage)) {
          _tmpSignatureImage = null;
        } else {
          _tmpSignatureImage = _cursor.getString(_cursorIndexOfSignatureImage);
        }
        final Integer _tmpDpId;
        if (_cursor.isNull(_cursorIndexOfDpId)) {
          _tmpDpId = null;
        } else {
          _tmpDpId = _cursor.getInt(_cursorIndexOfDpId);
        }
        final List<String> _tmpCancelledTrackingIds;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCancelledTrackingIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCancelledTrackingIds);
        }
        _tmpCancelledTrackingIds = TagsTypeConverter.convertToEntityProperty(_tmp);
        final int _tmpSubmissionCount;
        _tmpSubmissionCount = _cursor.getInt(_cursorIndexOfSubmissionCount);
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final String _tmpJobsFilePath;
        if (_cursor.isNull(_cursorIndexOfJobsFilePath)) {
          _tmpJobsFilePath = null;
        } else {
          _tmpJobsFilePath = _cursor.getString(_cursorIndexOfJobsFilePath);
        }
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final String _tmpSyncingState;
        if (_cursor.isNull(_cursorIndexOfSyncingState)) {
          _tmpSyncingState = null;
        } else {
          _tmpSyncingState = _cursor.getString(_cursorIndexOfSyncingState);
        }
        final boolean _tmpRetryAble;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRetryAble);
        _tmpRetryAble = _tmp_1 != 0;
        final String _tmpNonceId;
        if (_cursor.isNull(_cursorIndexOfNonceId)) {
          _tmpNonceId = null;
        } else {
          _tmpNonceId = _cursor.getString(_cursorIndexOfNonceId);
        }
        final List<String> _tmpPhotoUrls;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPhotoUrls);
        }
        _tmpPhotoUrls = TagsTypeConverter.convertToEntityProperty(_tmp_2);
        final List<Image> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = PodImagesTypeConverter.toModel(_tmp_3);
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        final Long _tmpLastDataUploadEffortAt;
        if (_cursor.isNull(_cursorIndexOfLastDataUploadEffortAt)) {
          _tmpLastDataUploadEffortAt = null;
        } else {
          _tmpLastDataUploadEffortAt = _cursor.getLong(_cursorIndexOfLastDataUploadEffortAt);
        }
        final Long _tmpImplantManifestId;
        if (_cursor.isNull(_cursorIndexOfImplantManifestId)) {
          _tmpImplantManifestId = null;
        } else {
          _tmpImplantManifestId = _cursor.getLong(_cursorIndexOfImplantManifestId);
        }
        // Builds the `PopV2` in the same argument order as in `getAll`.
        _item = new PopV2(_tmpId,_tmpCommitDate,_tmpContact,_tmpDeliveredQuantity,_tmpFailureReasonId,_tmpFirstPickupTimestamp,_tmpImei,_tmpLatitude,_tmpLongitude,_tmpName,_tmpNumPhotos,_tmpPickupArrivalLatitude,_tmpPickupArrivalLongitude,_tmpPickupArrivalTimestamp,_tmpPickupQuantity,_tmpRouteDate,_tmpSignatureImage,_tmpDpId,_tmpCancelledTrackingIds,_tmpSubmissionCount,_tmpRouteId,_tmpJobsFilePath,_tmpWaypointId,_tmpRetryCount,_tmpSyncingState,_tmpRetryAble,_tmpNonceId,_tmpPhotoUrls,_tmpImages,_tmpLastSyncAt,_tmpLastDataUploadEffortAt,_tmpImplantManifestId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces one row and returns its row id; with an `id` of 0, the returned value is
  // the key the database chose, which callers can store back on the object.
  @Override
  public long insert(final PopV2 pop) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `insertAndReturnId` hands back the SQLite row id of the written row; it is kept in a local
      // so the commit can happen before the value is returned.
      long _result = __insertionAdapterOfPopV2.insertAndReturnId(pop);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row matching `pop`'s `id` with every field of `pop`; if no row has that `id`,
  // nothing changes and no error is raised.
  @Override
  public void update(final PopV2 pop) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from `handle` is discarded, which is why a missing row goes
      // unnoticed by callers.
      __updateAdapterOfPopV2.handle(pop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets `syncing_state` and `last_data_upload_effort_at` on every row whose `id` is in `ids`, in
  // one statement, leaving all other columns untouched.
  @Override
  public void updatePopsSyncingState(final List<Long> ids, final String syncingState,
      final long currentTime) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled per call because the number of `IN` placeholders depends on how many
    // ids are passed.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE PopV2 SET syncing_state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", last_data_upload_effort_at = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN(");
    final int _inputSize = ids.size();
    // Writes one `?` per id separated by commas; for example, ids `[5, 9]` produce `WHERE id
    // IN(?,?)`. With an empty list the clause becomes `IN()`, which SQLite accepts and which
    // matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiles the statement now that its final placeholder count is known; it cannot come from a
    // shared adapter because the SQL text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (syncingState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncingState);
    }
    // Parameter 1 is the sync state and parameter 2 the timestamp, matching the two `?` that
    // appear before the `IN` list.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, currentTime);
    // Id parameters start at 3 because the first two slots are taken; for `[5, 9]`, 5 binds to
    // slot 3 and 9 to slot 4.
    int _argIndex_1 = 3;
    for (Long _item : ids) {
      // A null entry in the list binds NULL, which never equals any `id`, so that entry matches
      // nothing and the rest of the list still applies.
      if (_item == null) {
        _stmt.bindNull(_argIndex_1);
      } else {
        _stmt.bindLong(_argIndex_1, _item);
      }
      _argIndex_1++;
    }
    // Only the execution runs inside the transaction; building and binding come first because they
    // do not touch table data.
    __db.beginTransaction();
    try {
      // Runs the UPDATE; the count of changed rows it returns is not used, so ids with no matching
      // row are silently skipped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
