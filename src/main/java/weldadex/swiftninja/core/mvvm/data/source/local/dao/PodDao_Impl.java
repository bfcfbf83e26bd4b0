/*
 * Stores and loads Pod objects in the SQLite table Pod, implementing the PodDao interface on top
 * of Room's database wrappers. The constructor prepares the fixed write statements once: an
 * insert-or-replace, a delete by podId, a full-row update by podId and a delete of every row. Each
 * write method runs one of them, or a statement built for that call, inside a begin,
 * mark-successful, end transaction on the shared RoomDatabase. The read methods bind their
 * arguments into pooled RoomSQLiteQuery objects, find each column by name, and copy every row into
 * a new Pod field by field. Along the way they turn SQL NULL into Java null and pass photo URLs,
 * images and waypoint arrival through static converters stored as text. Each overridden method
 * blocks the calling thread and, before touching the database, checks that it is not running
 * inside a suspending Room transaction.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.Pod;
import weldadex.swiftninja.core.mvvm.domain.model.converters.PodImagesTypeConverter;
import weldadex.swiftninja.core.mvvm.domain.model.converters.PodWaypointArrivalTypeConverter;
import weldadex.swiftninja.core.mvvm.domain.model.converters.TagsTypeConverter;

/**
 * Holds the database handle plus one reusable adapter or shared statement per fixed write
 * operation; all are final and built once in the constructor, so one instance serves every later
 * call and no state changes between calls apart from what Room keeps inside those objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PodDao_Impl implements PodDao {
  // The database that every method opens transactions on and compiles or queries statements
  // against; it is supplied by the caller of the constructor and never replaced afterwards.
  private final RoomDatabase __db;

  // Writes a whole Pod with INSERT OR REPLACE, so inserting a Pod whose key already exists
  // overwrites that row instead of failing; insert is its only user.
  private final EntityInsertionAdapter<Pod> __insertionAdapterOfPod;

  // Deletes the one row picked by the Pod's podId; every other field of the Pod passed in is
  // ignored, so a partly filled Pod with the right id is enough.
  private final EntityDeletionOrUpdateAdapter<Pod> __deletionAdapterOfPod;

  // Rewrites all columns of the row whose podId equals the Pod's own podId; update is its only
  // user, and it never creates a row.
  private final EntityDeletionOrUpdateAdapter<Pod> __updateAdapterOfPod;

  // Compiled statement that empties the table; deleteAll takes it with acquire and gives it back
  // with release, so the same compiled form can be handed out again to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only records the database and builds the adapters and the shared statement; no SQL is executed
  // here, and each object keeps its SQL text from createQuery until a write method first uses it.
  public PodDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery supplies the statement text and bind fills its thirty-three
    // placeholders from one Pod.
    this.__insertionAdapterOfPod = new EntityInsertionAdapter<Pod>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Thirty-three columns and thirty-three placeholders, in the same order as the bind
        // indexes below. The first placeholder is wrapped in nullif(?, 0), so a podId of 0 is
        // written as NULL, which lets SQLite choose the key when podId is the table's integer row
        // key. Example: inserting a fresh Pod with podId 0 stores it under a new id, and insert
        // returns that id. Adding or renaming a column means changing this list, both bind methods
        // and every reader together.
        return "INSERT OR REPLACE INTO `Pod` (`podId`,`nonce_id`,`num_photos`,`signature_image`,`commit_date`,`name`,`contact`,`ic_number`,`pickup_quantity`,`delivered_quantity`,`confirmation_code`,`hidden_location`,`latitude`,`longitude`,`relationship`,`waypoint_id`,`route_id`,`cancelled_tracking_ids`,`retry_count`,`waypoint_dp_id`,`pickup_arrival_latitude`,`pickup_arrival_longitude`,`pickup_arrival_timestamp`,`first_pickup_timestamp`,`pod_syncing_state`,`pod_job_id`,`pod_job_parcel_id`,`retry_able`,`last_sync_at`,`photo_urls`,`images`,`last_data_upload_effort_at`,`waypoint_arrival`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the Pod into the 1-based placeholders by position; each nullable field is tested
      // first and bound as SQL NULL when absent, while fields bound without a test go straight in
      // as numbers.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Pod value) {
        // Index 1 feeds the nullif(?, 0) placeholder, so binding 0 here is what asks SQLite for a
        // new key; any other value writes or replaces the row with exactly that id.
        stmt.bindLong(1, value.getPodId());
        // A null nonce is stored as NULL, and getPodByNonceId can never find such a row, because
        // its equality test against a bound value is never true for NULL.
        if (value.getNonceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNonceId());
        }
        // Photo count, commit date and the other values bound with no null test are stored as
        // plain integers; a Pod cannot carry an absent value for them.
        stmt.bindLong(3, value.getNumPhotos());
        if (value.getSignatureImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSignatureImage());
        }
        // The commit date goes in as a long with no conversion, so whatever unit the Pod uses is
        // exactly what is stored and read back.
        stmt.bindLong(5, value.getCommitDate());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getContact() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContact());
        }
        if (value.getIcNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcNumber());
        }
        // Pickup and delivered quantities are both bound as integers with no range check here; any
        // limits on them live in Pod or its callers.
        stmt.bindLong(9, value.getPickupQuantity());
        stmt.bindLong(10, value.getDeliveredQuantity());
        if (value.getConfirmationCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getConfirmationCode());
        }
        if (value.getHiddenLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHiddenLocation());
        }
        // Coordinates are stored through bindDouble and read back through getDouble, so the same
        // double values come back; unlike the pickup-arrival coordinates they are never NULL.
        stmt.bindDouble(13, value.getLatitude());
        stmt.bindDouble(14, value.getLongitude());
        if (value.getRelationship() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRelationship());
        }
        // Waypoint and route ids are bound as longs; getPodsByWaypointId and getPodsByRouteId
        // filter on exactly these two columns.
        stmt.bindLong(16, value.getWaypointId());
        stmt.bindLong(17, value.getRouteId());
        // Cancelled tracking ids are stored as one text value, exactly as the Pod holds them; no
        // splitting or joining happens here.
        if (value.getCancelledTrackingIds() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCancelledTrackingIds());
        }
        // The retry count is bound as a long here but read back with getInt, so only values in the
        // int range come back unchanged.
        stmt.bindLong(19, value.getRetryCount());
        // The waypoint dp id is an Integer on the Pod: it is widened to long for binding and
        // narrowed back with getInt when read, and a null becomes NULL in between.
        if (value.getWaypointDpId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWaypointDpId());
        }
        // Pickup-arrival latitude and longitude are optional, so each is tested and bound
        // separately; one may be NULL while the other holds a value.
        if (value.getPickupArrivalLatitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getPickupArrivalLatitude());
        }
        if (value.getPickupArrivalLongitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getPickupArrivalLongitude());
        }
        // Both pickup timestamps are optional longs; a null is stored as NULL rather than 0, which
        // lets the readers give back null rather than an invented time.
        if (value.getPickupArrivalTimestamp() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getPickupArrivalTimestamp());
        }
        if (value.getFirstPickupTimestamp() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getFirstPickupTimestamp());
        }
        // Syncing state is stored as free text; updatePodsSyncingState writes this same column for
        // many rows at once without loading them.
        if (value.getPodSyncingState() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPodSyncingState());
        }
        // Job id and job parcel id are optional longs, bound as NULL when the Pod has none.
        if (value.getPodJobId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getPodJobId());
        }
        if (value.getPodJobParcelId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getPodJobParcelId());
        }
        // The boolean is stored as 1 for true and 0 for false; the readers treat any nonzero value
        // as true.
        final int _tmp = value.getRetryAble() ? 1 : 0;
        stmt.bindLong(28, _tmp);
        // The last-sync time is optional; null maps to NULL so the readers can tell a row that
        // never synced from one with a time.
        if (value.getLastSyncAt() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getLastSyncAt());
        }
        // Photo URLs are turned into one text value by TagsTypeConverter; if the converter gives
        // null, the column is set to NULL.
        final String _tmp_1 = TagsTypeConverter.convertToDatabaseValue(value.getPhotoUrls());
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_1);
        }
        // Images are turned into text by PodImagesTypeConverter.toJsonString before binding, and a
        // null result is bound as NULL.
        final String _tmp_2 = PodImagesTypeConverter.toJsonString(value.getImages());
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_2);
        }
        // The upload-effort time is optional; updatePodsSyncingState also sets this column,
        // together with the syncing state.
        if (value.getLastDataUploadEffortAt() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getLastDataUploadEffortAt());
        }
        // Waypoint arrival is the last of the thirty-three values and is turned into text by
        // PodWaypointArrivalTypeConverter; a null result is bound as NULL.
        final String _tmp_3 = PodWaypointArrivalTypeConverter.toJsonString(value.getWaypointArrival());
        if (_tmp_3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_3);
        }
      }
    };
    // Delete adapter: binds only the key of the Pod it is given.
    this.__deletionAdapterOfPod = new EntityDeletionOrUpdateAdapter<Pod>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on podId only, so a Pod that was never stored or was already removed deletes
        // nothing and raises no error.
        return "DELETE FROM `Pod` WHERE `podId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Pod value) {
        // The single placeholder takes the Pod's podId as is; there is no nullif here, so a podId
        // of 0 targets a row keyed 0.
        stmt.bindLong(1, value.getPodId());
      }
    };
    // Update adapter: sets every column of the matching row from the Pod.
    this.__updateAdapterOfPod = new EntityDeletionOrUpdateAdapter<Pod>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT: if the new values break a table constraint, this statement's changes
        // are undone and an exception is thrown; if no row has the given podId, nothing changes.
        // The SET list also writes podId, from the same value as the WHERE, so the key stays put.
        // Thirty-three SET placeholders plus one in the WHERE give thirty-four bind positions.
        return "UPDATE OR ABORT `Pod` SET `podId` = ?,`nonce_id` = ?,`num_photos` = ?,`signature_image` = ?,`commit_date` = ?,`name` = ?,`contact` = ?,`ic_number` = ?,`pickup_quantity` = ?,`delivered_quantity` = ?,`confirmation_code` = ?,`hidden_location` = ?,`latitude` = ?,`longitude` = ?,`relationship` = ?,`waypoint_id` = ?,`route_id` = ?,`cancelled_tracking_ids` = ?,`retry_count` = ?,`waypoint_dp_id` = ?,`pickup_arrival_latitude` = ?,`pickup_arrival_longitude` = ?,`pickup_arrival_timestamp` = ?,`first_pickup_timestamp` = ?,`pod_syncing_state` = ?,`pod_job_id` = ?,`pod_job_parcel_id` = ?,`retry_able` = ?,`last_sync_at` = ?,`photo_urls` = ?,`images` = ?,`last_data_upload_effort_at` = ?,`waypoint_arrival` = ? WHERE `podId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Pod value) {
        // Positions 1 to 33 repeat the insert binding in the same order and with the same null
        // handling, except that position 1 binds podId directly, with no nullif in the SQL.
        stmt.bindLong(1, value.getPodId());
        if (value.getNonceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNonceId());
        }
        stmt.bindLong(3, value.getNumPhotos());
        if (value.getSignatureImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSignatureImage());
        }
        stmt.bindLong(5, value.getCommitDate());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getContact() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContact());
        }
        if (value.getIcNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcNumber());
        }
        stmt.bindLong(9, value.getPickupQuantity());
        stmt.bindLong(10, value.getDeliveredQuantity());
        if (value.getConfirmationCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getConfirmationCode());
        }
        if (value.getHiddenLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHiddenLocation());
        }
        // As in the insert, both coordinates are written every time, so an update always replaces
        // them with the Pod's current values.
        stmt.bindDouble(13, value.getLatitude());
        stmt.bindDouble(14, value.getLongitude());
        if (value.getRelationship() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRelationship());
        }
        stmt.bindLong(16, value.getWaypointId());
        stmt.bindLong(17, value.getRouteId());
        if (value.getCancelledTrackingIds() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCancelledTrackingIds());
        }
        stmt.bindLong(19, value.getRetryCount());
        if (value.getWaypointDpId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWaypointDpId());
        }
        if (value.getPickupArrivalLatitude() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getPickupArrivalLatitude());
        }
        if (value.getPickupArrivalLongitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getPickupArrivalLongitude());
        }
        if (value.getPickupArrivalTimestamp() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getPickupArrivalTimestamp());
        }
        if (value.getFirstPickupTimestamp() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getFirstPickupTimestamp());
        }
        if (value.getPodSyncingState() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPodSyncingState());
        }
        if (value.getPodJobId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getPodJobId());
        }
        if (value.getPodJobParcelId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getPodJobParcelId());
        }
        // The boolean again goes in as 1 or 0, so a full update keeps the same stored form that
        // insert uses.
        final int _tmp = value.getRetryAble() ? 1 : 0;
        stmt.bindLong(28, _tmp);
        if (value.getLastSyncAt() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getLastSyncAt());
        }
        // The three converted fields are converted again on every update, so their stored text
        // always follows the Pod's current values, even when only other fields changed.
        final String _tmp_1 = TagsTypeConverter.convertToDatabaseValue(value.getPhotoUrls());
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_1);
        }
        final String _tmp_2 = PodImagesTypeConverter.toJsonString(value.getImages());
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_2);
        }
        if (value.getLastDataUploadEffortAt() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getLastDataUploadEffortAt());
        }
        final String _tmp_3 = PodWaypointArrivalTypeConverter.toJsonString(value.getWaypointArrival());
        if (_tmp_3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_3);
        }
        // Position 34 is the WHERE key and repeats the value bound at position 1, so the row is
        // found and rewritten under the same podId.
        stmt.bindLong(34, value.getPodId());
      }
    };
    // Shared statement for deleteAll; Room compiles it from createQuery when it is first acquired.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every Pod row is deleted; the table itself and its schema stay in
        // place.
        final String _query = "DELETE FROM Pod";
        return _query;
      }
    };
  }

  // Returns an empty list because the three converters used here are called through static
  // methods, so no converter instances need to be supplied to this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the delete adapter in its own transaction; setTransactionSuccessful is reached only if
  // handle returns, so an exception makes endTransaction roll the delete back. When the caller
  // already holds a transaction, this one nests inside it and is committed only with the outer
  // one.
  @Override
  public void delete(final Pod pod) {
    // Fails fast when called from inside a suspending Room transaction, where a blocking call like
    // this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the podId and runs the compiled DELETE; the count of removed rows is dropped,
      // so callers cannot tell whether a row existed.
      __deletionAdapterOfPod.handle(pod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction, using the shared compiled statement rather than
  // compiling new SQL each time.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block, so it is
    // given back even when the delete throws; without the release, later calls would find it still
    // in use and need a fresh copy.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is ignored; an empty table
      // simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement cannot be handed to another caller
      // while this transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Loads every row of the table as a new list of Pod objects; rows come back in whatever order
  // SQLite yields, since the query has no ORDER BY.
  @Override
  public List<Pod> getAll() {
    final String _sql = "SELECT * FROM Pod";
    // acquire takes a query object from Room's shared pool, sized here for zero arguments; release
    // in the finally block returns it, so it must not be used once this method has returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the SELECT without copying the result and without a cancellation signal,
    // and returns an open cursor that the finally block closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop, so the loop reads by
      // index; getColumnIndexOrThrow throws if any of these thirty-three names is missing from the
      // result, for example after a column rename in the schema.
      final int _cursorIndexOfPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "podId");
      final int _cursorIndexOfNonceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce_id");
      final int _cursorIndexOfNumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "num_photos");
      final int _cursorIndexOfSignatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_image");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfIcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ic_number");
      final int _cursorIndexOfPickupQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_quantity");
      final int _cursorIndexOfDeliveredQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered_quantity");
      final int _cursorIndexOfConfirmationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_code");
      final int _cursorIndexOfHiddenLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden_location");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfCancelledTrackingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_tracking_ids");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfWaypointDpId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_dp_id");
      final int _cursorIndexOfPickupArrivalLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_latitude");
      final int _cursorIndexOfPickupArrivalLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_longitude");
      final int _cursorIndexOfPickupArrivalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_timestamp");
      final int _cursorIndexOfFirstPickupTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "first_pickup_timestamp");
      final int _cursorIndexOfPodSyncingState = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_syncing_state");
      final int _cursorIndexOfPodJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_id");
      final int _cursorIndexOfPodJobParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_parcel_id");
      final int _cursorIndexOfRetryAble = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_able");
      final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
      final int _cursorIndexOfPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_urls");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfLastDataUploadEffortAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_data_upload_effort_at");
      final int _cursorIndexOfWaypointArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_arrival");
      // Sized to the row count in advance; an empty table yields an empty list, never null.
      final List<Pod> _result = new ArrayList<Pod>(_cursor.getCount());
      // Each cursor row becomes one new Pod, filled by setters in the same column order the insert
      // uses.
      while (_cursor.moveToNext()) {
        final Pod _item;
        _item = new Pod();
        // The key and the other columns read without an isNull test match the fields bound without
        // one on write.
        _item.setPodId(_cursor.getLong(_cursorIndexOfPodId));
        // Nullable text columns are tested before reading, so a stored NULL becomes a Java null
        // rather than whatever the cursor returns for a NULL cell.
        if (_cursor.isNull(_cursorIndexOfNonceId)) {
          _item.setNonceId(null);
        } else {
          _item.setNonceId(_cursor.getString(_cursorIndexOfNonceId));
        }
        _item.setNumPhotos(_cursor.getInt(_cursorIndexOfNumPhotos));
        if (_cursor.isNull(_cursorIndexOfSignatureImage)) {
          _item.setSignatureImage(null);
        } else {
          _item.setSignatureImage(_cursor.getString(_cursorIndexOfSignatureImage));
        }
        _item.setCommitDate(_cursor.getLong(_cursorIndexOfCommitDate));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _item.setContact(null);
        } else {
          _item.setContact(_cursor.getString(_cursorIndexOfContact));
        }
        if (_cursor.isNull(_cursorIndexOfIcNumber)) {
          _item.setIcNumber(null);
        } else {
          _item.setIcNumber(_cursor.getString(_cursorIndexOfIcNumber));
        }
        _item.setPickupQuantity(_cursor.getInt(_cursorIndexOfPickupQuantity));
        _item.setDeliveredQuantity(_cursor.getInt(_cursorIndexOfDeliveredQuantity));
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _item.setConfirmationCode(null);
        } else {
          _item.setConfirmationCode(_cursor.getString(_cursorIndexOfConfirmationCode));
        }
        if (_cursor.isNull(_cursorIndexOfHiddenLocation)) {
          _item.setHiddenLocation(null);
        } else {
          _item.setHiddenLocation(_cursor.getString(_cursorIndexOfHiddenLocation));
        }
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _item.setRelationship(null);
        } else {
          _item.setRelationship(_cursor.getString(_cursorIndexOfRelationship));
        }
        _item.setWaypointId(_cursor.getLong(_cursorIndexOfWaypointId));
        _item.setRouteId(_cursor.getLong(_cursorIndexOfRouteId));
        if (_cursor.isNull(_cursorIndexOfCancelledTrackingIds)) {
          _item.setCancelledTrackingIds(null);
        } else {
          _item.setCancelledTrackingIds(_cursor.getString(_cursorIndexOfCancelledTrackingIds));
        }
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        // Optional numbers are read into boxed temporaries, so NULL can reach the Pod as null
        // rather than as a zero.
        final Integer _tmpWaypointDpId;
        if (_cursor.isNull(_cursorIndexOfWaypointDpId)) {
          _tmpWaypointDpId = null;
        } else {
          _tmpWaypointDpId = _cursor.getInt(_cursorIndexOfWaypointDpId);
        }
        _item.setWaypointDpId(_tmpWaypointDpId);
        final Double _tmpPickupArrivalLatitude;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalLatitude)) {
          _tmpPickupArrivalLatitude = null;
        } else {
          _tmpPickupArrivalLatitude = _cursor.getDouble(_cursorIndexOfPickupArrivalLatitude);
        }
        _item.setPickupArrivalLatitude(_tmpPickupArrivalLatitude);
        final Double _tmpPickupArrivalLongitude;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalLongitude)) {
          _tmpPickupArrivalLongitude = null;
        } else {
          _tmpPickupArrivalLongitude = _cursor.getDouble(_cursorIndexOfPickupArrivalLongitude);
        }
        _item.setPickupArrivalLongitude(_tmpPickupArrivalLongitude);
        final Long _tmpPickupArrivalTimestamp;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalTimestamp)) {
          _tmpPickupArrivalTimestamp = null;
        } else {
          _tmpPickupArrivalTimestamp = _cursor.getLong(_cursorIndexOfPickupArrivalTimestamp);
        }
        _item.setPickupArrivalTimestamp(_tmpPickupArrivalTimestamp);
        final Long _tmpFirstPickupTimestamp;
        if (_cursor.isNull(_cursorIndexOfFirstPickupTimestamp)) {
          _tmpFirstPickupTimestamp = null;
        } else {
          _tmpFirstPickupTimestamp = _cursor.getLong(_cursorIndexOfFirstPickupTimestamp);
        }
        _item.setFirstPickupTimestamp(_tmpFirstPickupTimestamp);
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        _item.setPodSyncingState(_tmpPodSyncingState);
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        _item.setPodJobId(_tmpPodJobId);
        final Long _tmpPodJobParcelId;
        if (_cursor.isNull(_cursorIndexOfPodJobParcelId)) {
          _tmpPodJobParcelId = null;
        } else {
          _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        }
        _item.setPodJobParcelId(_tmpPodJobParcelId);
        // Any nonzero integer reads as true; this matches the 1 or 0 written by the bind, and a
        // value such as 2 written by other SQL would also read as true.
        final boolean _tmpRetryAble;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRetryAble);
        _tmpRetryAble = _tmp != 0;
        _item.setRetryAble(_tmpRetryAble);
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        _item.setLastSyncAt(_tmpLastSyncAt);
        // The raw text, or null, is passed to the converter; what each converter returns for null
        // is decided by that converter, not here.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPhotoUrls);
        }
        _item.setPhotoUrls(TagsTypeConverter.convertToEntityProperty(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImages);
        }
        // Images come back through PodImagesTypeConverter.toModel, the reverse of the toJsonString
        // call used on write.
        _item.setImages(PodImagesTypeConverter.toModel(_tmp_2));
        final Long _tmpLastDataUploadEffortAt;
        if (_cursor.isNull(_cursorIndexOfLastDataUploadEffortAt)) {
          _tmpLastDataUploadEffortAt = null;
        } else {
          _tmpLastDataUploadEffortAt = _cursor.getLong(_cursorIndexOfLastDataUploadEffortAt);
        }
        _item.setLastDataUploadEffortAt(_tmpLastDataUploadEffortAt);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWaypointArrival)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfWaypointArrival);
        }
        // Waypoint arrival is rebuilt by PodWaypointArrivalTypeConverter.toModel from the text
        // stored by its toJsonString counterpart.
        _item.setWaypointArrival(PodWaypointArrivalTypeConverter.toModel(_tmp_3));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on every exit, including when a
      // column lookup or a converter throws midway.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows in the table without loading them.
  @Override
  public int getAllCount() {
    // COUNT(*) with no GROUP BY returns exactly one row, so an empty table yields one row holding
    // 0.
    final String _sql = "SELECT COUNT(*) FROM Pod";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst succeeds for the single count row, so the else branch returning 0 is only a
      // fallback.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column of the result, so no lookup by name is needed here.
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

  // Loads the one Pod with the given key, or null when there is none.
  @Override
  public Pod getById(final long podId) {
    final String _sql = "SELECT * FROM Pod WHERE podId = ?";
    // One bind slot is reserved, for the podId in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long with no nullif, so a podId of 0 looks for a row keyed 0, unlike the insert.
    _statement.bindLong(_argIndex, podId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "podId");
      final int _cursorIndexOfNonceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce_id");
      final int _cursorIndexOfNumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "num_photos");
      final int _cursorIndexOfSignatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_image");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfIcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ic_number");
      final int _cursorIndexOfPickupQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_quantity");
      final int _cursorIndexOfDeliveredQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered_quantity");
      final int _cursorIndexOfConfirmationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_code");
      final int _cursorIndexOfHiddenLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden_location");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfCancelledTrackingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_tracking_ids");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfWaypointDpId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_dp_id");
      final int _cursorIndexOfPickupArrivalLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_latitude");
      final int _cursorIndexOfPickupArrivalLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_longitude");
      final int _cursorIndexOfPickupArrivalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_timestamp");
      final int _cursorIndexOfFirstPickupTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "first_pickup_timestamp");
      final int _cursorIndexOfPodSyncingState = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_syncing_state");
      final int _cursorIndexOfPodJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_id");
      final int _cursorIndexOfPodJobParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_parcel_id");
      final int _cursorIndexOfRetryAble = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_able");
      final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
      final int _cursorIndexOfPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_urls");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfLastDataUploadEffortAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_data_upload_effort_at");
      final int _cursorIndexOfWaypointArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_arrival");
      // Only the first row is read; matching on podId means at most one row is expected, and any
      // further row would be ignored.
      final Pod _result;
      // When no row matches, moveToFirst fails and the method returns null, so callers must be
      // ready for a null Pod rather than an exception.
      if (_cursor.moveToFirst()) {
        _result = new Pod();
        _result.setPodId(_cursor.getLong(_cursorIndexOfPodId));
        if (_cursor.isNull(_cursorIndexOfNonceId)) {
          _result.setNonceId(null);
        } else {
          _result.setNonceId(_cursor.getString(_cursorIndexOfNonceId));
        }
        _result.setNumPhotos(_cursor.getInt(_cursorIndexOfNumPhotos));
        if (_cursor.isNull(_cursorIndexOfSignatureImage)) {
          _result.setSignatureImage(null);
        } else {
          _result.setSignatureImage(_cursor.getString(_cursorIndexOfSignatureImage));
        }
        _result.setCommitDate(_cursor.getLong(_cursorIndexOfCommitDate));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _result.setContact(null);
        } else {
          _result.setContact(_cursor.getString(_cursorIndexOfContact));
        }
        if (_cursor.isNull(_cursorIndexOfIcNumber)) {
          _result.setIcNumber(null);
        } else {
          _result.setIcNumber(_cursor.getString(_cursorIndexOfIcNumber));
        }
        _result.setPickupQuantity(_cursor.getInt(_cursorIndexOfPickupQuantity));
        _result.setDeliveredQuantity(_cursor.getInt(_cursorIndexOfDeliveredQuantity));
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _result.setConfirmationCode(null);
        } else {
          _result.setConfirmationCode(_cursor.getString(_cursorIndexOfConfirmationCode));
        }
        if (_cursor.isNull(_cursorIndexOfHiddenLocation)) {
          _result.setHiddenLocation(null);
        } else {
          _result.setHiddenLocation(_cursor.getString(_cursorIndexOfHiddenLocation));
        }
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _result.setRelationship(null);
        } else {
          _result.setRelationship(_cursor.getString(_cursorIndexOfRelationship));
        }
        _result.setWaypointId(_cursor.getLong(_cursorIndexOfWaypointId));
        _result.setRouteId(_cursor.getLong(_cursorIndexOfRouteId));
        if (_cursor.isNull(_cursorIndexOfCancelledTrackingIds)) {
          _result.setCancelledTrackingIds(null);
        } else {
          _result.setCancelledTrackingIds(_cursor.getString(_cursorIndexOfCancelledTrackingIds));
        }
        _result.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        final Integer _tmpWaypointDpId;
        if (_cursor.isNull(_cursorIndexOfWaypointDpId)) {
          _tmpWaypointDpId = null;
        } else {
          _tmpWaypointDpId = _cursor.getInt(_cursorIndexOfWaypointDpId);
        }
        _result.setWaypointDpId(_tmpWaypointDpId);
        final Double _tmpPickupArrivalLatitude;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalLatitude)) {
          _tmpPickupArrivalLatitude = null;
        } else {
          _tmpPickupArrivalLatitude = _cursor.getDouble(_cursorIndexOfPickupArrivalLatitude);
        }
        _result.setPickupArrivalLatitude(_tmpPickupArrivalLatitude);
        final Double _tmpPickupArrivalLongitude;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalLongitude)) {
          _tmpPickupArrivalLongitude = null;
        } else {
          _tmpPickupArrivalLongitude = _cursor.getDouble(_cursorIndexOfPickupArrivalLongitude);
        }
        _result.setPickupArrivalLongitude(_tmpPickupArrivalLongitude);
        final Long _tmpPickupArrivalTimestamp;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalTimestamp)) {
          _tmpPickupArrivalTimestamp = null;
        } else {
          _tmpPickupArrivalTimestamp = _cursor.getLong(_cursorIndexOfPickupArrivalTimestamp);
        }
        _result.setPickupArrivalTimestamp(_tmpPickupArrivalTimestamp);
        final Long _tmpFirstPickupTimestamp;
        if (_cursor.isNull(_cursorIndexOfFirstPickupTimestamp)) {
          _tmpFirstPickupTimestamp = null;
        } else {
          _tmpFirstPickupTimestamp = _cursor.getLong(_cursorIndexOfFirstPickupTimestamp);
        }
        _result.setFirstPickupTimestamp(_tmpFirstPickupTimestamp);
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        _result.setPodSyncingState(_tmpPodSyncingState);
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        _result.setPodJobId(_tmpPodJobId);
        final Long _tmpPodJobParcelId;
        if (_cursor.isNull(_cursorIndexOfPodJobParcelId)) {
          _tmpPodJobParcelId = null;
        } else {
          _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        }
        _result.setPodJobParcelId(_tmpPodJobParcelId);
        final boolean _tmpRetryAble;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRetryAble);
        _tmpRetryAble = _tmp != 0;
        _result.setRetryAble(_tmpRetryAble);
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        _result.setLastSyncAt(_tmpLastSyncAt);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPhotoUrls);
        }
        _result.setPhotoUrls(TagsTypeConverter.convertToEntityProperty(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImages);
        }
        // The same converter path as in getAll is used, so a Pod read by id and the same Pod read
        // in a list come out alike.
        _result.setImages(PodImagesTypeConverter.toModel(_tmp_2));
        final Long _tmpLastDataUploadEffortAt;
        if (_cursor.isNull(_cursorIndexOfLastDataUploadEffortAt)) {
          _tmpLastDataUploadEffortAt = null;
        } else {
          _tmpLastDataUploadEffortAt = _cursor.getLong(_cursorIndexOfLastDataUploadEffortAt);
        }
        _result.setLastDataUploadEffortAt(_tmpLastDataUploadEffortAt);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWaypointArrival)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfWaypointArrival);
        }
        _result.setWaypointArrival(PodWaypointArrivalTypeConverter.toModel(_tmp_3));
      } else {
        // null is the only signal for a missing id; no exception is thrown for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every Pod whose nonce_id equals the given text; several rows can share a nonce, hence
  // the list.
  @Override
  public List<Pod> getPodByNonceId(final String nonceId) {
    final String _sql = "SELECT * FROM Pod WHERE nonce_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nonceId binds SQL NULL, and nonce_id = NULL is never true, so a null argument returns
    // an empty list rather than the rows whose nonce is NULL.
    if (nonceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nonceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "podId");
      final int _cursorIndexOfNonceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce_id");
      final int _cursorIndexOfNumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "num_photos");
      final int _cursorIndexOfSignatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_image");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfIcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ic_number");
      final int _cursorIndexOfPickupQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_quantity");
      final int _cursorIndexOfDeliveredQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered_quantity");
      final int _cursorIndexOfConfirmationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_code");
      final int _cursorIndexOfHiddenLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden_location");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfCancelledTrackingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_tracking_ids");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfWaypointDpId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_dp_id");
      final int _cursorIndexOfPickupArrivalLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_latitude");
      final int _cursorIndexOfPickupArrivalLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_longitude");
      final int _cursorIndexOfPickupArrivalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_timestamp");
      final int _cursorIndexOfFirstPickupTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "first_pickup_timestamp");
      final int _cursorIndexOfPodSyncingState = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_syncing_state");
      final int _cursorIndexOfPodJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_id");
      final int _cursorIndexOfPodJobParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_parcel_id");
      final int _cursorIndexOfRetryAble = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_able");
      final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
      final int _cursorIndexOfPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_urls");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfLastDataUploadEffortAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_data_upload_effort_at");
      final int _cursorIndexOfWaypointArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_arrival");
      // Sized to the number of matches; no match gives an empty list, never null.
      final List<Pod> _result = new ArrayList<Pod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pod _item;
        _item = new Pod();
        _item.setPodId(_cursor.getLong(_cursorIndexOfPodId));
        if (_cursor.isNull(_cursorIndexOfNonceId)) {
          _item.setNonceId(null);
        } else {
          _item.setNonceId(_cursor.getString(_cursorIndexOfNonceId));
        }
        _item.setNumPhotos(_cursor.getInt(_cursorIndexOfNumPhotos));
        if (_cursor.isNull(_cursorIndexOfSignatureImage)) {
          _item.setSignatureImage(null);
        } else {
          _item.setSignatureImage(_cursor.getString(_cursorIndexOfSignatureImage));
        }
        _item.setCommitDate(_cursor.getLong(_cursorIndexOfCommitDate));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _item.setContact(null);
        } else {
          _item.setContact(_cursor.getString(_cursorIndexOfContact));
        }
        if (_cursor.isNull(_cursorIndexOfIcNumber)) {
          _item.setIcNumber(null);
        } else {
          _item.setIcNumber(_cursor.getString(_cursorIndexOfIcNumber));
        }
        _item.setPickupQuantity(_cursor.getInt(_cursorIndexOfPickupQuantity));
        _item.setDeliveredQuantity(_cursor.getInt(_cursorIndexOfDeliveredQuantity));
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _item.setConfirmationCode(null);
        } else {
          _item.setConfirmationCode(_cursor.getString(_cursorIndexOfConfirmationCode));
        }
        if (_cursor.isNull(_cursorIndexOfHiddenLocation)) {
          _item.setHiddenLocation(null);
        } else {
          _item.setHiddenLocation(_cursor.getString(_cursorIndexOfHiddenLocation));
        }
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _item.setRelationship(null);
        } else {
          _item.setRelationship(_cursor.getString(_cursorIndexOfRelationship));
        }
        _item.setWaypointId(_cursor.getLong(_cursorIndexOfWaypointId));
        _item.setRouteId(_cursor.getLong(_cursorIndexOfRouteId));
        if (_cursor.isNull(_cursorIndexOfCancelledTrackingIds)) {
          _item.setCancelledTrackingIds(null);
        } else {
          _item.setCancelledTrackingIds(_cursor.getString(_cursorIndexOfCancelledTrackingIds));
        }
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        final Integer _tmpWaypointDpId;
        if (_cursor.isNull(_cursorIndexOfWaypointDpId)) {
          _tmpWaypointDpId = null;
        } else {
          _tmpWaypointDpId = _cursor.getInt(_cursorIndexOfWaypointDpId);
        }
        _item.setWaypointDpId(_tmpWaypointDpId);
        final Double _tmpPickupArrivalLatitude;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalLatitude)) {
          _tmpPickupArrivalLatitude = null;
        } else {
          _tmpPickupArrivalLatitude = _cursor.getDouble(_cursorIndexOfPickupArrivalLatitude);
        }
        _item.setPickupArrivalLatitude(_tmpPickupArrivalLatitude);
        final Double _tmpPickupArrivalLongitude;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalLongitude)) {
          _tmpPickupArrivalLongitude = null;
        } else {
          _tmpPickupArrivalLongitude = _cursor.getDouble(_cursorIndexOfPickupArrivalLongitude);
        }
        _item.setPickupArrivalLongitude(_tmpPickupArrivalLongitude);
        final Long _tmpPickupArrivalTimestamp;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalTimestamp)) {
          _tmpPickupArrivalTimestamp = null;
        } else {
          _tmpPickupArrivalTimestamp = _cursor.getLong(_cursorIndexOfPickupArrivalTimestamp);
        }
        _item.setPickupArrivalTimestamp(_tmpPickupArrivalTimestamp);
        final Long _tmpFirstPickupTimestamp;
        if (_cursor.isNull(_cursorIndexOfFirstPickupTimestamp)) {
          _tmpFirstPickupTimestamp = null;
        } else {
          _tmpFirstPickupTimestamp = _cursor.getLong(_cursorIndexOfFirstPickupTimestamp);
        }
        _item.setFirstPickupTimestamp(_tmpFirstPickupTimestamp);
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        _item.setPodSyncingState(_tmpPodSyncingState);
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        _item.setPodJobId(_tmpPodJobId);
        final Long _tmpPodJobParcelId;
        if (_cursor.isNull(_cursorIndexOfPodJobParcelId)) {
          _tmpPodJobParcelId = null;
        } else {
          _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        }
        _item.setPodJobParcelId(_tmpPodJobParcelId);
        final boolean _tmpRetryAble;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRetryAble);
        _tmpRetryAble = _tmp != 0;
        _item.setRetryAble(_tmpRetryAble);
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        _item.setLastSyncAt(_tmpLastSyncAt);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPhotoUrls);
        }
        _item.setPhotoUrls(TagsTypeConverter.convertToEntityProperty(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImages);
        }
        _item.setImages(PodImagesTypeConverter.toModel(_tmp_2));
        final Long _tmpLastDataUploadEffortAt;
        if (_cursor.isNull(_cursorIndexOfLastDataUploadEffortAt)) {
          _tmpLastDataUploadEffortAt = null;
        } else {
          _tmpLastDataUploadEffortAt = _cursor.getLong(_cursorIndexOfLastDataUploadEffortAt);
        }
        _item.setLastDataUploadEffortAt(_tmpLastDataUploadEffortAt);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWaypointArrival)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfWaypointArrival);
        }
        _item.setWaypointArrival(PodWaypointArrivalTypeConverter.toModel(_tmp_3));
        _result.add(_item);
      }
      // The list holds rows in whatever order SQLite returns them, since the query has no ORDER
      // BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every Pod stored with the given route id, as an empty list when there are none.
  @Override
  public List<Pod> getPodsByRouteId(final long routeId) {
    // Filters on route_id, the value bound from getRouteId on write; with no ORDER BY, the row
    // order is not fixed.
    final String _sql = "SELECT * FROM Pod WHERE route_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long routeId is bound directly, so, unlike getPodByNonceId, there is no null case to
    // handle.
    _statement.bindLong(_argIndex, routeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "podId");
      final int _cursorIndexOfNonceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce_id");
      final int _cursorIndexOfNumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "num_photos");
      final int _cursorIndexOfSignatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_image");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfIcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ic_number");
      final int _cursorIndexOfPickupQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_quantity");
      final int _cursorIndexOfDeliveredQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered_quantity");
      final int _cursorIndexOfConfirmationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_code");
      final int _cursorIndexOfHiddenLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden_location");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfCancelledTrackingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_tracking_ids");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfWaypointDpId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_dp_id");
      final int _cursorIndexOfPickupArrivalLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_latitude");
      final int _cursorIndexOfPickupArrivalLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_longitude");
      final int _cursorIndexOfPickupArrivalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_timestamp");
      final int _cursorIndexOfFirstPickupTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "first_pickup_timestamp");
      final int _cursorIndexOfPodSyncingState = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_syncing_state");
      final int _cursorIndexOfPodJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_id");
      final int _cursorIndexOfPodJobParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_parcel_id");
      final int _cursorIndexOfRetryAble = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_able");
      final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
      final int _cursorIndexOfPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_urls");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfLastDataUploadEffortAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_data_upload_effort_at");
      final int _cursorIndexOfWaypointArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_arrival");
      // Example: two rows stored with route_id 7 and one with route_id 8 give a list of two Pods
      // for routeId 7.
      final List<Pod> _result = new ArrayList<Pod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pod _item;
        _item = new Pod();
        _item.setPodId(_cursor.getLong(_cursorIndexOfPodId));
        if (_cursor.isNull(_cursorIndexOfNonceId)) {
          _item.setNonceId(null);
        } else {
          _item.setNonceId(_cursor.getString(_cursorIndexOfNonceId));
        }
        _item.setNumPhotos(_cursor.getInt(_cursorIndexOfNumPhotos));
        if (_cursor.isNull(_cursorIndexOfSignatureImage)) {
          _item.setSignatureImage(null);
        } else {
          _item.setSignatureImage(_cursor.getString(_cursorIndexOfSignatureImage));
        }
        _item.setCommitDate(_cursor.getLong(_cursorIndexOfCommitDate));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _item.setContact(null);
        } else {
          _item.setContact(_cursor.getString(_cursorIndexOfContact));
        }
        if (_cursor.isNull(_cursorIndexOfIcNumber)) {
          _item.setIcNumber(null);
        } else {
          _item.setIcNumber(_cursor.getString(_cursorIndexOfIcNumber));
        }
        _item.setPickupQuantity(_cursor.getInt(_cursorIndexOfPickupQuantity));
        _item.setDeliveredQuantity(_cursor.getInt(_cursorIndexOfDeliveredQuantity));
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _item.setConfirmationCode(null);
        } else {
          _item.setConfirmationCode(_cursor.getString(_cursorIndexOfConfirmationCode));
        }
        if (_cursor.isNull(_cursorIndexOfHiddenLocation)) {
          _item.setHiddenLocation(null);
        } else {
          _item.setHiddenLocation(_cursor.getString(_cursorIndexOfHiddenLocation));
        }
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _item.setRelationship(null);
        } else {
          _item.setRelationship(_cursor.getString(_cursorIndexOfRelationship));
        }
        _item.setWaypointId(_cursor.getLong(_cursorIndexOfWaypointId));
        _item.setRouteId(_cursor.getLong(_cursorIndexOfRouteId));
        if (_cursor.isNull(_cursorIndexOfCancelledTrackingIds)) {
          _item.setCancelledTrackingIds(null);
        } else {
          _item.setCancelledTrackingIds(_cursor.getString(_cursorIndexOfCancelledTrackingIds));
        }
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        final Integer _tmpWaypointDpId;
        if (_cursor.isNull(_cursorIndexOfWaypointDpId)) {
          _tmpWaypointDpId = null;
        } else {
          _tmpWaypointDpId = _cursor.getInt(_cursorIndexOfWaypointDpId);
        }
        _item.setWaypointDpId(_tmpWaypointDpId);
        final Double _tmpPickupArrivalLatitude;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalLatitude)) {
          _tmpPickupArrivalLatitude = null;
        } else {
          _tmpPickupArrivalLatitude = _cursor.getDouble(_cursorIndexOfPickupArrivalLatitude);
        }
        _item.setPickupArrivalLatitude(_tmpPickupArrivalLatitude);
        final Double _tmpPickupArrivalLongitude;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalLongitude)) {
          _tmpPickupArrivalLongitude = null;
        } else {
          _tmpPickupArrivalLongitude = _cursor.getDouble(_cursorIndexOfPickupArrivalLongitude);
        }
        _item.setPickupArrivalLongitude(_tmpPickupArrivalLongitude);
        final Long _tmpPickupArrivalTimestamp;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalTimestamp)) {
          _tmpPickupArrivalTimestamp = null;
        } else {
          _tmpPickupArrivalTimestamp = _cursor.getLong(_cursorIndexOfPickupArrivalTimestamp);
        }
        _item.setPickupArrivalTimestamp(_tmpPickupArrivalTimestamp);
        final Long _tmpFirstPickupTimestamp;
        if (_cursor.isNull(_cursorIndexOfFirstPickupTimestamp)) {
          _tmpFirstPickupTimestamp = null;
        } else {
          _tmpFirstPickupTimestamp = _cursor.getLong(_cursorIndexOfFirstPickupTimestamp);
        }
        _item.setFirstPickupTimestamp(_tmpFirstPickupTimestamp);
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        _item.setPodSyncingState(_tmpPodSyncingState);
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        _item.setPodJobId(_tmpPodJobId);
        final Long _tmpPodJobParcelId;
        if (_cursor.isNull(_cursorIndexOfPodJobParcelId)) {
          _tmpPodJobParcelId = null;
        } else {
          _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        }
        _item.setPodJobParcelId(_tmpPodJobParcelId);
        final boolean _tmpRetryAble;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRetryAble);
        _tmpRetryAble = _tmp != 0;
        _item.setRetryAble(_tmpRetryAble);
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        _item.setLastSyncAt(_tmpLastSyncAt);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPhotoUrls);
        }
        _item.setPhotoUrls(TagsTypeConverter.convertToEntityProperty(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImages);
        }
        _item.setImages(PodImagesTypeConverter.toModel(_tmp_2));
        final Long _tmpLastDataUploadEffortAt;
        if (_cursor.isNull(_cursorIndexOfLastDataUploadEffortAt)) {
          _tmpLastDataUploadEffortAt = null;
        } else {
          _tmpLastDataUploadEffortAt = _cursor.getLong(_cursorIndexOfLastDataUploadEffortAt);
        }
        _item.setLastDataUploadEffortAt(_tmpLastDataUploadEffortAt);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWaypointArrival)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfWaypointArrival);
        }
        _item.setWaypointArrival(PodWaypointArrivalTypeConverter.toModel(_tmp_3));
        _result.add(_item);
      }
      // Callers receive fresh Pod objects; changing them does not touch the stored rows until
      // update or insert is called.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every Pod stored with the given waypoint id, filtering on waypoint_id with the same
  // row mapping as getPodsByRouteId.
  @Override
  public List<Pod> getPodsByWaypointId(final long waypointId) {
    final String _sql = "SELECT * FROM Pod WHERE waypoint_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Example: waypointId 42 returns every Pod row stored with waypoint_id 42, or an empty list if
    // there is none.
    _statement.bindLong(_argIndex, waypointId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPodId = CursorUtil.getColumnIndexOrThrow(_cursor, "podId");
      final int _cursorIndexOfNonceId = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce_id");
      final int _cursorIndexOfNumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "num_photos");
      final int _cursorIndexOfSignatureImage = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_image");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfIcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ic_number");
      final int _cursorIndexOfPickupQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_quantity");
      final int _cursorIndexOfDeliveredQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered_quantity");
      final int _cursorIndexOfConfirmationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_code");
      final int _cursorIndexOfHiddenLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden_location");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfCancelledTrackingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelled_tracking_ids");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfWaypointDpId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_dp_id");
      final int _cursorIndexOfPickupArrivalLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_latitude");
      final int _cursorIndexOfPickupArrivalLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_longitude");
      final int _cursorIndexOfPickupArrivalTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_arrival_timestamp");
      final int _cursorIndexOfFirstPickupTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "first_pickup_timestamp");
      final int _cursorIndexOfPodSyncingState = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_syncing_state");
      final int _cursorIndexOfPodJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_id");
      final int _cursorIndexOfPodJobParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_job_parcel_id");
      final int _cursorIndexOfRetryAble = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_able");
      final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
      final int _cursorIndexOfPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_urls");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfLastDataUploadEffortAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_data_upload_effort_at");
      final int _cursorIndexOfWaypointArrival = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_arrival");
      final List<Pod> _result = new ArrayList<Pod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Pod _item;
        _item = new Pod();
        _item.setPodId(_cursor.getLong(_cursorIndexOfPodId));
        if (_cursor.isNull(_cursorIndexOfNonceId)) {
          _item.setNonceId(null);
        } else {
          _item.setNonceId(_cursor.getString(_cursorIndexOfNonceId));
        }
        _item.setNumPhotos(_cursor.getInt(_cursorIndexOfNumPhotos));
        if (_cursor.isNull(_cursorIndexOfSignatureImage)) {
          _item.setSignatureImage(null);
        } else {
          _item.setSignatureImage(_cursor.getString(_cursorIndexOfSignatureImage));
        }
        _item.setCommitDate(_cursor.getLong(_cursorIndexOfCommitDate));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _item.setContact(null);
        } else {
          _item.setContact(_cursor.getString(_cursorIndexOfContact));
        }
        if (_cursor.isNull(_cursorIndexOfIcNumber)) {
          _item.setIcNumber(null);
        } else {
          _item.setIcNumber(_cursor.getString(_cursorIndexOfIcNumber));
        }
        _item.setPickupQuantity(_cursor.getInt(_cursorIndexOfPickupQuantity));
        _item.setDeliveredQuantity(_cursor.getInt(_cursorIndexOfDeliveredQuantity));
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _item.setConfirmationCode(null);
        } else {
          _item.setConfirmationCode(_cursor.getString(_cursorIndexOfConfirmationCode));
        }
        if (_cursor.isNull(_cursorIndexOfHiddenLocation)) {
          _item.setHiddenLocation(null);
        } else {
          _item.setHiddenLocation(_cursor.getString(_cursorIndexOfHiddenLocation));
        }
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _item.setRelationship(null);
        } else {
          _item.setRelationship(_cursor.getString(_cursorIndexOfRelationship));
        }
        _item.setWaypointId(_cursor.getLong(_cursorIndexOfWaypointId));
        _item.setRouteId(_cursor.getLong(_cursorIndexOfRouteId));
        if (_cursor.isNull(_cursorIndexOfCancelledTrackingIds)) {
          _item.setCancelledTrackingIds(null);
        } else {
          _item.setCancelledTrackingIds(_cursor.getString(_cursorIndexOfCancelledTrackingIds));
        }
        _item.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
        final Integer _tmpWaypointDpId;
        if (_cursor.isNull(_cursorIndexOfWaypointDpId)) {
          _tmpWaypointDpId = null;
        } else {
          _tmpWaypointDpId = _cursor.getInt(_cursorIndexOfWaypointDpId);
        }
        _item.setWaypointDpId(_tmpWaypointDpId);
        final Double _tmpPickupArrivalLatitude;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalLatitude)) {
          _tmpPickupArrivalLatitude = null;
        } else {
          _tmpPickupArrivalLatitude = _cursor.getDouble(_cursorIndexOfPickupArrivalLatitude);
        }
        _item.setPickupArrivalLatitude(_tmpPickupArrivalLatitude);
        final Double _tmpPickupArrivalLongitude;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalLongitude)) {
          _tmpPickupArrivalLongitude = null;
        } else {
          _tmpPickupArrivalLongitude = _cursor.getDouble(_cursorIndexOfPickupArrivalLongitude);
        }
        _item.setPickupArrivalLongitude(_tmpPickupArrivalLongitude);
        final Long _tmpPickupArrivalTimestamp;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalTimestamp)) {
          _tmpPickupArrivalTimestamp = null;
        } else {
          _tmpPickupArrivalTimestamp = _cursor.getLong(_cursorIndexOfPickupArrivalTimestamp);
        }
        _item.setPickupArrivalTimestamp(_tmpPickupArrivalTimestamp);
        final Long _tmpFirstPickupTimestamp;
        if (_cursor.isNull(_cursorIndexOfFirstPickupTimestamp)) {
          _tmpFirstPickupTimestamp = null;
        } else {
          _tmpFirstPickupTimestamp = _cursor.getLong(_cursorIndexOfFirstPickupTimestamp);
        }
        _item.setFirstPickupTimestamp(_tmpFirstPickupTimestamp);
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        _item.setPodSyncingState(_tmpPodSyncingState);
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        _item.setPodJobId(_tmpPodJobId);
        final Long _tmpPodJobParcelId;
        if (_cursor.isNull(_cursorIndexOfPodJobParcelId)) {
          _tmpPodJobParcelId = null;
        } else {
          _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        }
        _item.setPodJobParcelId(_tmpPodJobParcelId);
        final boolean _tmpRetryAble;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRetryAble);
        _tmpRetryAble = _tmp != 0;
        _item.setRetryAble(_tmpRetryAble);
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        _item.setLastSyncAt(_tmpLastSyncAt);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPhotoUrls);
        }
        _item.setPhotoUrls(TagsTypeConverter.convertToEntityProperty(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImages);
        }
        _item.setImages(PodImagesTypeConverter.toModel(_tmp_2));
        final Long _tmpLastDataUploadEffortAt;
        if (_cursor.isNull(_cursorIndexOfLastDataUploadEffortAt)) {
          _tmpLastDataUploadEffortAt = null;
        } else {
          _tmpLastDataUploadEffortAt = _cursor.getLong(_cursorIndexOfLastDataUploadEffortAt);
        }
        _item.setLastDataUploadEffortAt(_tmpLastDataUploadEffortAt);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWaypointArrival)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfWaypointArrival);
        }
        _item.setWaypointArrival(PodWaypointArrivalTypeConverter.toModel(_tmp_3));
        _result.add(_item);
      }
      // The cursor has been fully read by this point; the finally block still closes it and
      // releases the pooled query before the list reaches the caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or replaces one Pod in its own transaction and returns the id of the written row.
  @Override
  public long insert(final Pod pod) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 but is only returned from inside the try after a successful insert; on failure
    // the exception propagates and no value is returned.
    long _result = 0;
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the id of the row just written. With OR REPLACE, a Pod whose
      // podId already exists replaces that row, and the same id comes back. A podId of 0 lets
      // SQLite choose a new one. Example: with ids 1 and 2 stored, inserting podId 2 returns 2,
      // while inserting podId 0 returns a new id, usually 3.
      _result = __insertionAdapterOfPod.insertAndReturnId(pod);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that has the Pod's podId inside its own transaction; nothing is
  // returned.
  @Override
  public void update(final Pod pod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all thirty-four positions and runs UPDATE OR ABORT; a Pod whose podId matches
      // no row changes nothing and throws nothing, so update cannot create a row.
      __updateAdapterOfPod.handle(pod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets the syncing state and upload-effort time on many rows in one statement, picking rows by
  // key without reading them first.
  @Override
  public void updatePodsSyncingState(final List<Long> podIds, final String syncingState,
      final long uploadEffortAt) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the IN list needs one placeholder per id; for example,
    // podIds [5, 9, 12] give UPDATE Pod SET pod_syncing_state = ?, last_data_upload_effort_at = ?
    // WHERE podId IN(?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE Pod SET pod_syncing_state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(", last_data_upload_effort_at = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE podId IN(");
    // podIds must not be null, since size is called on it; an empty list yields IN() with no
    // placeholders, which SQLite accepts and which matches no row.
    final int _inputSize = podIds.size();
    // Each id takes one bind parameter, so the list length plus two must stay within SQLite's
    // limit on parameters per statement.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call rather than shared, because the SQL text changes with the length of
    // the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null syncingState binds NULL, which clears the state of every matched row.
    if (syncingState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncingState);
    }
    // Positions are fixed: 1 is the state, 2 the upload time, and ids start at 3; for [5, 9, 12]
    // the ids land at positions 3, 4 and 5.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uploadEffortAt);
    _argIndex = 3;
    // Ids are bound in list order; a repeated id just adds one more placeholder for the same row,
    // which is still updated only once.
    for (Long _item : podIds) {
      // A null id binds NULL, which the IN test never matches, so it is passed over without error.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution runs inside the transaction; the SQL is built and bound before it, so a
    // failure there leaves no transaction open.
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped; ids with no stored row are silently passed over, so
      // fewer rows may change than the list holds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
