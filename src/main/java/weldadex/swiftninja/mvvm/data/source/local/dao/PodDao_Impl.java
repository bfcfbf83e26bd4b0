/*
 * Stores and loads Pod objects in the SQLite table `Pod` through Room, turning each Pod into bound
 * statement arguments on write and rebuilding Pod objects from cursor rows on read. The
 * constructor prepares four write helpers over one shared RoomDatabase: an insert-or-replace
 * adapter, a delete-by-key adapter, an update-by-key adapter and a pooled `DELETE FROM Pod`
 * statement. Each write runs in its own transaction, which is committed only if the statement
 * returns without throwing. Each read acquires a pooled query, walks the cursor once and releases
 * both in a finally block. Bind positions, the column names looked up on read and the Pod
 * constructor argument order must all stay in step with the same 32 columns, and the two list
 * columns are stored as strings through TagsTypeConverter and PodImagesTypeConverter.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.mvvm.domain.model.Image;
import weldadex.swiftninja.core.mvvm.domain.model.Pod;
import weldadex.swiftninja.mvvm.domain.model.converters.PodImagesTypeConverter;
import weldadex.swiftninja.mvvm.domain.model.converters.TagsTypeConverter;

/**
 * Silences unchecked and deprecation warnings for the whole class, so new warnings of those kinds
 * introduced by edits here will not show up at compile time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PodDao_Impl implements PodDao {
  // The one database that every adapter, shared statement and query below uses for its connection,
  // transactions and statement pooling; it is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Writes a whole Pod, all 32 columns, each time insert is called; it is created once and reused
  // for every insert rather than rebuilt per call.
  private final EntityInsertionAdapter<Pod> __insertionAdapterOfPod;

  // Removes one row matched only by podId; none of the other fields of the Pod passed in affect
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<Pod> __deletionAdapterOfPod;

  // Rewrites every column of the row whose podId equals the Pod's podId; it is kept separate from
  // the insertion adapter because it never creates a row.
  private final EntityDeletionOrUpdateAdapter<Pod> __updateAdapterOfPod;

  // Pooled statement behind deleteAll; each acquire must be paired with a release, or the
  // statement stays checked out of the pool.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // No SQL runs here: each anonymous adapter only supplies its SQL text and a bind routine, and
  // the statement work happens later when insert, update, delete or deleteAll call into the
  // adapters.
  public PodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPod = new EntityInsertionAdapter<Pod>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns a podId of 0 into NULL, and on an INTEGER PRIMARY KEY column SQLite
        // then picks a fresh row id. For example, a Pod with podId 0 gets a new key, while a Pod
        // with podId 42 keeps key 42; OR REPLACE then removes any existing row that conflicts on a
        // key or unique constraint before the new row goes in, instead of failing.
        return "INSERT OR REPLACE INTO `Pod` (`podId`,`nonce_id`,`num_photos`,`signature_image`,`commit_date`,`name`,`contact`,`ic_number`,`pickup_quantity`,`delivered_quantity`,`confirmation_code`,`hidden_location`,`latitude`,`longitude`,`relationship`,`waypoint_id`,`route_id`,`cancelled_tracking_ids`,`retry_count`,`waypoint_dp_id`,`route_date`,`pickup_arrival_latitude`,`pickup_arrival_longitude`,`pickup_arrival_timestamp`,`first_pickup_timestamp`,`pod_syncing_state`,`pod_job_id`,`pod_job_parcel_id`,`retry_able`,`last_sync_at`,`photo_urls`,`images`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pod value) {
        // Position 1 feeds the nullif above, so 0 here means "let the database choose the key" and
        // any other value is written as given. Positions 1 to 32 follow the column list in the
        // INSERT text one for one, so reordering either side without the other writes values into
        // the wrong columns.
        stmt.bindLong(1, value.getPodId());
        // Android's bindString rejects a null argument, so every nullable String field is checked
        // first and a SQL NULL is bound in its place; the same pattern repeats for each nullable
        // field below.
        if (value.getNonceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNonceId());
        }
        // num_photos comes from a primitive, so it is always bound as a number and this column
        // never receives NULL from this adapter.
        stmt.bindLong(3, value.getNumPhotos());
        if (value.getSignatureImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSignatureImage());
        }
        // commit_date is a primitive long and always bound; any sentinel meaning for 0 is up to
        // the Pod code, not this method.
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
        // Both quantities are primitives and bound as integers with no null branch.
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
        // latitude and longitude are primitive doubles, so an absent position cannot be written as
        // NULL here, unlike the nullable pickup-arrival coordinates at positions 22 and 23.
        stmt.bindDouble(13, value.getLatitude());
        stmt.bindDouble(14, value.getLongitude());
        if (value.getRelationship() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRelationship());
        }
        // waypoint_id and route_id are bound with bindLong; these are the columns
        // getPodsByWaypointId and getPodsByRouteId filter on.
        stmt.bindLong(16, value.getWaypointId());
        stmt.bindLong(17, value.getRouteId());
        if (value.getCancelledTrackingIds() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCancelledTrackingIds());
        }
        // The cast only widens the int to a long, so the value is unchanged: a retry count of 3 is
        // bound as 3L.
        stmt.bindLong(19, (long)value.getRetryCount());
        // waypointDpId is a boxed Integer, so it can be null; when it is not, it is unboxed and
        // widened to long for bindLong.
        if (value.getWaypointDpId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWaypointDpId());
        }
        stmt.bindLong(21, value.getRouteDate());
        // The pickup-arrival coordinates are boxed Doubles, so a missing value is stored as NULL
        // and reads back as null, distinct from a real 0.0.
        if (value.getPickupArrivalLatitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getPickupArrivalLatitude());
        }
        if (value.getPickupArrivalLongitude() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getPickupArrivalLongitude());
        }
        // Both pickup timestamps are boxed Longs that may be null; getAll and the other readers
        // map a NULL here back to a null Long.
        if (value.getPickupArrivalTimestamp() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getPickupArrivalTimestamp());
        }
        if (value.getFirstPickupTimestamp() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getFirstPickupTimestamp());
        }
        // pod_syncing_state is stored as a plain string, so no converter is involved and the
        // readers return exactly the text written.
        if (value.getPodSyncingState() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPodSyncingState());
        }
        // pod_job_id and pod_job_parcel_id are optional, so each is either bound as a long or left
        // NULL.
        if (value.getPodJobId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getPodJobId());
        }
        if (value.getPodJobParcelId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getPodJobParcelId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers treat any nonzero value as true.
        _tmp = value.getRetryAble() ? 1 : 0;
        stmt.bindLong(29, _tmp);
        // last_sync_at is an optional Long, bound as NULL when the Pod has no value.
        if (value.getLastSyncAt() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getLastSyncAt());
        }
        // The photo URL list is reduced to one string by TagsTypeConverter; if the converter
        // returns null, the column gets SQL NULL instead of a string.
        final String _tmp_1 = TagsTypeConverter.convertToDatabaseValue(value.getPhotoUrls());
        if (_tmp_1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_1);
        }
        // The image list is turned into a string by the converter's singleton INSTANCE; a null
        // result is stored as NULL, and the readers hand that NULL back to the same converter's
        // toModel.
        final String _tmp_2 = PodImagesTypeConverter.INSTANCE.toJsonString(value.getImages());
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_2);
        }
      }
    };
    // The delete adapter's statement has a single placeholder, so only podId from the Pod passed
    // in is used.
    this.__deletionAdapterOfPod = new EntityDeletionOrUpdateAdapter<Pod>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Pod` WHERE `podId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pod value) {
        // If no row has this podId, the DELETE matches nothing and no exception is raised.
        stmt.bindLong(1, value.getPodId());
      }
    };
    // The update adapter shares the insertion adapter's column layout but adds a 33rd placeholder
    // for the WHERE clause.
    this.__updateAdapterOfPod = new EntityDeletionOrUpdateAdapter<Pod>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement, undo its changes and throw,
        // so the surrounding transaction in update is never marked successful. A Pod whose podId
        // matches no row changes nothing and raises no error, since the UPDATE simply touches zero
        // rows.
        return "UPDATE OR ABORT `Pod` SET `podId` = ?,`nonce_id` = ?,`num_photos` = ?,`signature_image` = ?,`commit_date` = ?,`name` = ?,`contact` = ?,`ic_number` = ?,`pickup_quantity` = ?,`delivered_quantity` = ?,`confirmation_code` = ?,`hidden_location` = ?,`latitude` = ?,`longitude` = ?,`relationship` = ?,`waypoint_id` = ?,`route_id` = ?,`cancelled_tracking_ids` = ?,`retry_count` = ?,`waypoint_dp_id` = ?,`route_date` = ?,`pickup_arrival_latitude` = ?,`pickup_arrival_longitude` = ?,`pickup_arrival_timestamp` = ?,`first_pickup_timestamp` = ?,`pod_syncing_state` = ?,`pod_job_id` = ?,`pod_job_parcel_id` = ?,`retry_able` = ?,`last_sync_at` = ?,`photo_urls` = ?,`images` = ? WHERE `podId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pod value) {
        // podId is written into the SET list with the same value that position 33 matches in
        // WHERE, so an update can never move a row to a different key.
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
        // Like the insertion adapter, the primitive coordinates are always bound, so an update
        // cannot clear them to NULL.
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
        // Same widening as in insert: the int retry count becomes a long with its value unchanged.
        stmt.bindLong(19, (long)value.getRetryCount());
        if (value.getWaypointDpId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getWaypointDpId());
        }
        stmt.bindLong(21, value.getRouteDate());
        if (value.getPickupArrivalLatitude() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getPickupArrivalLatitude());
        }
        if (value.getPickupArrivalLongitude() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getPickupArrivalLongitude());
        }
        if (value.getPickupArrivalTimestamp() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getPickupArrivalTimestamp());
        }
        if (value.getFirstPickupTimestamp() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getFirstPickupTimestamp());
        }
        if (value.getPodSyncingState() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPodSyncingState());
        }
        if (value.getPodJobId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getPodJobId());
        }
        if (value.getPodJobParcelId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getPodJobParcelId());
        }
        final int _tmp;
        // Same 1/0 encoding as the insertion adapter, so a row written by either path reads back
        // the same way.
        _tmp = value.getRetryAble() ? 1 : 0;
        stmt.bindLong(29, _tmp);
        if (value.getLastSyncAt() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getLastSyncAt());
        }
        // Uses the same converters as insert, so updated and inserted rows hold these lists in the
        // same string form.
        final String _tmp_1 = TagsTypeConverter.convertToDatabaseValue(value.getPhotoUrls());
        if (_tmp_1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_1);
        }
        final String _tmp_2 = PodImagesTypeConverter.INSTANCE.toJsonString(value.getImages());
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_2);
        }
        // Binds the WHERE placeholder; removing this line leaves the key placeholder unbound, and
        // SQLite treats an unbound parameter as NULL, which matches no row.
        stmt.bindLong(33, value.getPodId());
      }
    };
    // Holds the unconditional delete as a shared statement, so repeated deleteAll calls reuse one
    // compiled statement from the pool.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Pod";
        return _query;
      }
    };
  }

  @Override
  public void delete(final Pod pod) {
    // Room check that throws if this blocking call is made while a suspending transaction is
    // active; every public method here does it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only podId and runs the DELETE; the number of affected rows it returns is
      // discarded, so callers cannot tell whether anything was removed.
      __deletionAdapterOfPod.handle(pod);
      // Marked successful only after the delete returns; if handle throws, this line is skipped
      // and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; the returned row count is discarded, and an already
      // empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Pod> getAll() {
    // The query has no ORDER BY, so the order of the returned list is whatever order SQLite yields
    // the rows in.
    final String _sql = "SELECT * FROM Pod";
    // Takes a pooled query object sized for zero arguments; it must go back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil for the cursor as is rather than a copied one, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because the query is SELECT *, each column is found by name once before the loop; if a
      // column is absent from the table, getColumnIndexOrThrow throws before any row is read.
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
      final int _cursorIndexOfRouteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "route_date");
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
      // The list is sized from the row count up front; an empty table gives an empty list, never
      // null.
      final List<Pod> _result = new ArrayList<Pod>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext moves onto row one and the
      // loop ends when it returns false.
      while(_cursor.moveToNext()) {
        final long _tmpPodId;
        // podId is read without a null check because it is the row key.
        _tmpPodId = _cursor.getLong(_cursorIndexOfPodId);
        final String _tmpNonceId;
        // Nullable text columns are checked with isNull first, so a SQL NULL becomes a Java null
        // rather than whatever getString would return.
        if (_cursor.isNull(_cursorIndexOfNonceId)) {
          _tmpNonceId = null;
        } else {
          _tmpNonceId = _cursor.getString(_cursorIndexOfNonceId);
        }
        final int _tmpNumPhotos;
        // Primitive columns are read directly with no isNull check; a NULL stored in such a column
        // would come back as 0.
        _tmpNumPhotos = _cursor.getInt(_cursorIndexOfNumPhotos);
        final String _tmpSignatureImage;
        if (_cursor.isNull(_cursorIndexOfSignatureImage)) {
          _tmpSignatureImage = null;
        } else {
          _tmpSignatureImage = _cursor.getString(_cursorIndexOfSignatureImage);
        }
        final long _tmpCommitDate;
        _tmpCommitDate = _cursor.getLong(_cursorIndexOfCommitDate);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContact;
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _tmpContact = null;
        } else {
          _tmpContact = _cursor.getString(_cursorIndexOfContact);
        }
        final String _tmpIcNumber;
        if (_cursor.isNull(_cursorIndexOfIcNumber)) {
          _tmpIcNumber = null;
        } else {
          _tmpIcNumber = _cursor.getString(_cursorIndexOfIcNumber);
        }
        final int _tmpPickupQuantity;
        _tmpPickupQuantity = _cursor.getInt(_cursorIndexOfPickupQuantity);
        final int _tmpDeliveredQuantity;
        _tmpDeliveredQuantity = _cursor.getInt(_cursorIndexOfDeliveredQuantity);
        final String _tmpConfirmationCode;
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _tmpConfirmationCode = null;
        } else {
          _tmpConfirmationCode = _cursor.getString(_cursorIndexOfConfirmationCode);
        }
        final String _tmpHiddenLocation;
        if (_cursor.isNull(_cursorIndexOfHiddenLocation)) {
          _tmpHiddenLocation = null;
        } else {
          _tmpHiddenLocation = _cursor.getString(_cursorIndexOfHiddenLocation);
        }
        final double _tmpLatitude;
        // Read straight into primitive doubles, matching the always-bound coordinates on the write
        // side.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpRelationship;
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _tmpRelationship = null;
        } else {
          _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
        }
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        final int _tmpRouteId;
        // route_id is read as an int to match the Pod constructor, although it was bound with
        // bindLong on write.
        _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
        final String _tmpCancelledTrackingIds;
        if (_cursor.isNull(_cursorIndexOfCancelledTrackingIds)) {
          _tmpCancelledTrackingIds = null;
        } else {
          _tmpCancelledTrackingIds = _cursor.getString(_cursorIndexOfCancelledTrackingIds);
        }
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        // Kept boxed so a NULL waypoint_dp_id stays null instead of turning into 0.
        final Integer _tmpWaypointDpId;
        if (_cursor.isNull(_cursorIndexOfWaypointDpId)) {
          _tmpWaypointDpId = null;
        } else {
          _tmpWaypointDpId = _cursor.getInt(_cursorIndexOfWaypointDpId);
        }
        final long _tmpRouteDate;
        _tmpRouteDate = _cursor.getLong(_cursorIndexOfRouteDate);
        // The pickup-arrival coordinates are boxed Doubles, so NULL is kept apart from a real 0.0
        // latitude or longitude.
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
        // Both timestamps use boxed Long so that a missing value is null rather than 0.
        final Long _tmpPickupArrivalTimestamp;
        if (_cursor.isNull(_cursorIndexOfPickupArrivalTimestamp)) {
          _tmpPickupArrivalTimestamp = null;
        } else {
          _tmpPickupArrivalTimestamp = _cursor.getLong(_cursorIndexOfPickupArrivalTimestamp);
        }
        final Long _tmpFirstPickupTimestamp;
        if (_cursor.isNull(_cursorIndexOfFirstPickupTimestamp)) {
          _tmpFirstPickupTimestamp = null;
        } else {
          _tmpFirstPickupTimestamp = _cursor.getLong(_cursorIndexOfFirstPickupTimestamp);
        }
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        // The job ids follow the same isNull check before a long read, so either may be null in
        // the resulting Pod.
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        final Long _tmpPodJobParcelId;
        if (_cursor.isNull(_cursorIndexOfPodJobParcelId)) {
          _tmpPodJobParcelId = null;
        } else {
          _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        }
        final boolean _tmpRetryAble;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRetryAble);
        // Any nonzero stored value counts as true: 1 reads as true, 0 as false, and a value such
        // as 2 would also read as true.
        _tmpRetryAble = _tmp != 0;
        // last_sync_at reads back as null when no sync time was stored.
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        final List<String> _tmpPhotoUrls;
        final String _tmp_1;
        // A NULL photo_urls column is passed to the converter as null; what list, if any, comes
        // back for null is decided by TagsTypeConverter.
        if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPhotoUrls);
        }
        // The string written by convertToDatabaseValue on insert or update is turned back into the
        // URL list here.
        _tmpPhotoUrls = TagsTypeConverter.convertToEntityProperty(_tmp_1);
        final List<Image> _tmpImages;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImages);
        }
        // toModel is the read-side partner of toJsonString used when binding, so the two must stay
        // compatible for stored rows to read back.
        _tmpImages = PodImagesTypeConverter.INSTANCE.toModel(_tmp_2);
        final Pod _item;
        // Arguments are positional and follow the Pod constructor's parameter order; adding or
        // moving a column means changing the constructor call, the bind indexes and the name
        // lookups together.
        _item = new Pod(_tmpPodId,_tmpNonceId,_tmpNumPhotos,_tmpSignatureImage,_tmpCommitDate,_tmpName,_tmpContact,_tmpIcNumber,_tmpPickupQuantity,_tmpDeliveredQuantity,_tmpConfirmationCode,_tmpHiddenLocation,_tmpLatitude,_tmpLongitude,_tmpRelationship,_tmpWaypointId,_tmpRouteId,_tmpCancelledTrackingIds,_tmpRetryCount,_tmpWaypointDpId,_tmpRouteDate,_tmpPickupArrivalLatitude,_tmpPickupArrivalLongitude,_tmpPickupArrivalTimestamp,_tmpFirstPickupTimestamp,_tmpPodSyncingState,_tmpPodJobId,_tmpPodJobParcelId,_tmpRetryAble,_tmpLastSyncAt,_tmpPhotoUrls,_tmpImages);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup or a converter throws mid-loop, so the cursor is always
      // closed and no partial list is returned.
      _cursor.close();
      // Returns the query object to Room's pool; using _statement after this line would use a
      // released object.
      _statement.release();
    }
  }

  @Override
  public List<Pod> getPodByNonceId(final String nonce) {
    // Filters on nonce_id, so the result may hold zero, one or several Pods; no uniqueness is
    // enforced by this query.
    final String _sql = "SELECT * FROM Pod WHERE nonce_id = ?";
    // Pooled query with one placeholder, bound at position 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nonce binds SQL NULL, and since `nonce_id = NULL` is never true in SQL, that call
    // returns an empty list rather than the rows whose nonce_id is NULL.
    if (nonce == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nonce);
    }
    // Same blocking-call check as the write methods, done before the query runs.
    __db.assertNotSuspendingTransaction();
    // Returns the raw cursor with no copy and no cancellation, as in getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the physical column order of the table does not affect
      // this mapping.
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
      final int _cursorIndexOfRouteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "route_date");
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
      // Capacity matches the number of rows with this nonce; no match gives an empty list.
      final List<Pod> _result = new ArrayList<Pod>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpPodId;
        _tmpPodId = _cursor.getLong(_cursorIndexOfPodId);
        final String _tmpNonceId;
        // The stored nonce_id is read back with a null check even though the WHERE clause has
        // already matched a value.
        if (_cursor.isNull(_cursorIndexOfNonceId)) {
          _tmpNonceId = null;
        } else {
          _tmpNonceId = _cursor.getString(_cursorIndexOfNonceId);
        }
        final int _tmpNumPhotos;
        _tmpNumPhotos = _cursor.getInt(_cursorIndexOfNumPhotos);
        final String _tmpSignatureImage;
        if (_cursor.isNull(_cursorIndexOfSignatureImage)) {
          _tmpSignatureImage = null;
        } else {
          _tmpSignatureImage = _cursor.getString(_cursorIndexOfSignatureImage);
        }
        final long _tmpCommitDate;
        _tmpCommitDate = _cursor.getLong(_cursorIndexOfCommitDate);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContact;
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _tmpContact = null;
        } else {
          _tmpContact = _cursor.getString(_cursorIndexOfContact);
        }
        final String _tmpIcNumber;
        if (_cursor.isNull(_cursorIndexOfIcNumber)) {
          _tmpIcNumber = null;
        } else {
          _tmpIcNumber = _cursor.getString(_cursorIndexOfIcNumber);
        }
        final int _tmpPickupQuantity;
        _tmpPickupQuantity = _cursor.getInt(_cursorIndexOfPickupQuantity);
        final int _tmpDeliveredQuantity;
        _tmpDeliveredQuantity = _cursor.getInt(_cursorIndexOfDeliveredQuantity);
        final String _tmpConfirmationCode;
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _tmpConfirmationCode = null;
        } else {
          _tmpConfirmationCode = _cursor.getString(_cursorIndexOfConfirmationCode);
        }
        final String _tmpHiddenLocation;
        if (_cursor.isNull(_cursorIndexOfHiddenLocation)) {
          _tmpHiddenLocation = null;
        } else {
          _tmpHiddenLocation = _cursor.getString(_cursorIndexOfHiddenLocation);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpRelationship;
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _tmpRelationship = null;
        } else {
          _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
        }
        final long _tmpWaypointId;
        // waypoint_id is read as a long while route_id below is read as an int, matching the types
        // the Pod constructor takes.
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        final int _tmpRouteId;
        _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
        final String _tmpCancelledTrackingIds;
        if (_cursor.isNull(_cursorIndexOfCancelledTrackingIds)) {
          _tmpCancelledTrackingIds = null;
        } else {
          _tmpCancelledTrackingIds = _cursor.getString(_cursorIndexOfCancelledTrackingIds);
        }
        final int _tmpRetryCount;
        // retry_count is a primitive int here; it was widened to long only for binding.
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final Integer _tmpWaypointDpId;
        if (_cursor.isNull(_cursorIndexOfWaypointDpId)) {
          _tmpWaypointDpId = null;
        } else {
          _tmpWaypointDpId = _cursor.getInt(_cursorIndexOfWaypointDpId);
        }
        final long _tmpRouteDate;
        // route_date is read as a long with no null check.
        _tmpRouteDate = _cursor.getLong(_cursorIndexOfRouteDate);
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
        final Long _tmpFirstPickupTimestamp;
        if (_cursor.isNull(_cursorIndexOfFirstPickupTimestamp)) {
          _tmpFirstPickupTimestamp = null;
        } else {
          _tmpFirstPickupTimestamp = _cursor.getLong(_cursorIndexOfFirstPickupTimestamp);
        }
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        final Long _tmpPodJobParcelId;
        if (_cursor.isNull(_cursorIndexOfPodJobParcelId)) {
          _tmpPodJobParcelId = null;
        } else {
          _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        }
        final boolean _tmpRetryAble;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRetryAble);
        // Same nonzero-means-true decoding as in getAll.
        _tmpRetryAble = _tmp != 0;
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        final List<String> _tmpPhotoUrls;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPhotoUrls);
        }
        _tmpPhotoUrls = TagsTypeConverter.convertToEntityProperty(_tmp_1);
        final List<Image> _tmpImages;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = PodImagesTypeConverter.INSTANCE.toModel(_tmp_2);
        final Pod _item;
        // Same positional construction as in getAll, so the two must change together whenever
        // Pod's constructor does.
        _item = new Pod(_tmpPodId,_tmpNonceId,_tmpNumPhotos,_tmpSignatureImage,_tmpCommitDate,_tmpName,_tmpContact,_tmpIcNumber,_tmpPickupQuantity,_tmpDeliveredQuantity,_tmpConfirmationCode,_tmpHiddenLocation,_tmpLatitude,_tmpLongitude,_tmpRelationship,_tmpWaypointId,_tmpRouteId,_tmpCancelledTrackingIds,_tmpRetryCount,_tmpWaypointDpId,_tmpRouteDate,_tmpPickupArrivalLatitude,_tmpPickupArrivalLongitude,_tmpPickupArrivalTimestamp,_tmpFirstPickupTimestamp,_tmpPodSyncingState,_tmpPodJobId,_tmpPodJobParcelId,_tmpRetryAble,_tmpLastSyncAt,_tmpPhotoUrls,_tmpImages);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are released on every exit path, including a failed lookup or
      // converter call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Pod> getPodsByRouteId(final long routeId) {
    final String _sql = "SELECT * FROM Pod WHERE route_id = ?";
    // One placeholder, filled with routeId at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    __db.assertNotSuspendingTransaction();
    // The rows are those whose route_id equals the bound value, in no guaranteed order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are computed per call, so a schema change shows up as an exception here
      // rather than as misread data.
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
      final int _cursorIndexOfRouteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "route_date");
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
      // An unknown route id yields an empty list.
      final List<Pod> _result = new ArrayList<Pod>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpPodId;
        _tmpPodId = _cursor.getLong(_cursorIndexOfPodId);
        final String _tmpNonceId;
        if (_cursor.isNull(_cursorIndexOfNonceId)) {
          _tmpNonceId = null;
        } else {
          _tmpNonceId = _cursor.getString(_cursorIndexOfNonceId);
        }
        final int _tmpNumPhotos;
        _tmpNumPhotos = _cursor.getInt(_cursorIndexOfNumPhotos);
        final String _tmpSignatureImage;
        if (_cursor.isNull(_cursorIndexOfSignatureImage)) {
          _tmpSignatureImage = null;
        } else {
          _tmpSignatureImage = _cursor.getString(_cursorIndexOfSignatureImage);
        }
        final long _tmpCommitDate;
        _tmpCommitDate = _cursor.getLong(_cursorIndexOfCommitDate);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContact;
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _tmpContact = null;
        } else {
          _tmpContact = _cursor.getString(_cursorIndexOfContact);
        }
        final String _tmpIcNumber;
        if (_cursor.isNull(_cursorIndexOfIcNumber)) {
          _tmpIcNumber = null;
        } else {
          _tmpIcNumber = _cursor.getString(_cursorIndexOfIcNumber);
        }
        final int _tmpPickupQuantity;
        _tmpPickupQuantity = _cursor.getInt(_cursorIndexOfPickupQuantity);
        final int _tmpDeliveredQuantity;
        _tmpDeliveredQuantity = _cursor.getInt(_cursorIndexOfDeliveredQuantity);
        final String _tmpConfirmationCode;
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _tmpConfirmationCode = null;
        } else {
          _tmpConfirmationCode = _cursor.getString(_cursorIndexOfConfirmationCode);
        }
        final String _tmpHiddenLocation;
        if (_cursor.isNull(_cursorIndexOfHiddenLocation)) {
          _tmpHiddenLocation = null;
        } else {
          _tmpHiddenLocation = _cursor.getString(_cursorIndexOfHiddenLocation);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpRelationship;
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _tmpRelationship = null;
        } else {
          _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
        }
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        final int _tmpRouteId;
        // Each returned Pod's routeId comes from this read; the filter has already matched it
        // against the bound value.
        _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
        final String _tmpCancelledTrackingIds;
        if (_cursor.isNull(_cursorIndexOfCancelledTrackingIds)) {
          _tmpCancelledTrackingIds = null;
        } else {
          _tmpCancelledTrackingIds = _cursor.getString(_cursorIndexOfCancelledTrackingIds);
        }
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final Integer _tmpWaypointDpId;
        if (_cursor.isNull(_cursorIndexOfWaypointDpId)) {
          _tmpWaypointDpId = null;
        } else {
          _tmpWaypointDpId = _cursor.getInt(_cursorIndexOfWaypointDpId);
        }
        final long _tmpRouteDate;
        _tmpRouteDate = _cursor.getLong(_cursorIndexOfRouteDate);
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
        final Long _tmpFirstPickupTimestamp;
        if (_cursor.isNull(_cursorIndexOfFirstPickupTimestamp)) {
          _tmpFirstPickupTimestamp = null;
        } else {
          _tmpFirstPickupTimestamp = _cursor.getLong(_cursorIndexOfFirstPickupTimestamp);
        }
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        final Long _tmpPodJobParcelId;
        if (_cursor.isNull(_cursorIndexOfPodJobParcelId)) {
          _tmpPodJobParcelId = null;
        } else {
          _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        }
        final boolean _tmpRetryAble;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRetryAble);
        // Stored flags other than 0 all become true.
        _tmpRetryAble = _tmp != 0;
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        final List<String> _tmpPhotoUrls;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPhotoUrls);
        }
        _tmpPhotoUrls = TagsTypeConverter.convertToEntityProperty(_tmp_1);
        final List<Image> _tmpImages;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = PodImagesTypeConverter.INSTANCE.toModel(_tmp_2);
        final Pod _item;
        // Each row becomes a new Pod built from the decoded columns; nothing is cached between
        // calls.
        _item = new Pod(_tmpPodId,_tmpNonceId,_tmpNumPhotos,_tmpSignatureImage,_tmpCommitDate,_tmpName,_tmpContact,_tmpIcNumber,_tmpPickupQuantity,_tmpDeliveredQuantity,_tmpConfirmationCode,_tmpHiddenLocation,_tmpLatitude,_tmpLongitude,_tmpRelationship,_tmpWaypointId,_tmpRouteId,_tmpCancelledTrackingIds,_tmpRetryCount,_tmpWaypointDpId,_tmpRouteDate,_tmpPickupArrivalLatitude,_tmpPickupArrivalLongitude,_tmpPickupArrivalTimestamp,_tmpFirstPickupTimestamp,_tmpPodSyncingState,_tmpPodJobId,_tmpPodJobParcelId,_tmpRetryAble,_tmpLastSyncAt,_tmpPhotoUrls,_tmpImages);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block releases the cursor and the pooled query even if building a Pod throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Pod> getPodsByWaypointId(final long waypointId) {
    final String _sql = "SELECT * FROM Pod WHERE waypoint_id = ?";
    // One placeholder, for the waypoint id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long, matching how waypoint_id is written by the insertion and update adapters.
    _statement.bindLong(_argIndex, waypointId);
    __db.assertNotSuspendingTransaction();
    // Same non-copying, non-cancellable cursor as the other reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Names must match the column names used in the INSERT and UPDATE text exactly, or this
      // lookup throws.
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
      final int _cursorIndexOfRouteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "route_date");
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
      // Returns an empty list when no row has this waypoint.
      final List<Pod> _result = new ArrayList<Pod>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpPodId;
        _tmpPodId = _cursor.getLong(_cursorIndexOfPodId);
        final String _tmpNonceId;
        if (_cursor.isNull(_cursorIndexOfNonceId)) {
          _tmpNonceId = null;
        } else {
          _tmpNonceId = _cursor.getString(_cursorIndexOfNonceId);
        }
        final int _tmpNumPhotos;
        _tmpNumPhotos = _cursor.getInt(_cursorIndexOfNumPhotos);
        final String _tmpSignatureImage;
        if (_cursor.isNull(_cursorIndexOfSignatureImage)) {
          _tmpSignatureImage = null;
        } else {
          _tmpSignatureImage = _cursor.getString(_cursorIndexOfSignatureImage);
        }
        final long _tmpCommitDate;
        _tmpCommitDate = _cursor.getLong(_cursorIndexOfCommitDate);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContact;
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _tmpContact = null;
        } else {
          _tmpContact = _cursor.getString(_cursorIndexOfContact);
        }
        final String _tmpIcNumber;
        if (_cursor.isNull(_cursorIndexOfIcNumber)) {
          _tmpIcNumber = null;
        } else {
          _tmpIcNumber = _cursor.getString(_cursorIndexOfIcNumber);
        }
        final int _tmpPickupQuantity;
        _tmpPickupQuantity = _cursor.getInt(_cursorIndexOfPickupQuantity);
        final int _tmpDeliveredQuantity;
        _tmpDeliveredQuantity = _cursor.getInt(_cursorIndexOfDeliveredQuantity);
        final String _tmpConfirmationCode;
        if (_cursor.isNull(_cursorIndexOfConfirmationCode)) {
          _tmpConfirmationCode = null;
        } else {
          _tmpConfirmationCode = _cursor.getString(_cursorIndexOfConfirmationCode);
        }
        final String _tmpHiddenLocation;
        if (_cursor.isNull(_cursorIndexOfHiddenLocation)) {
          _tmpHiddenLocation = null;
        } else {
          _tmpHiddenLocation = _cursor.getString(_cursorIndexOfHiddenLocation);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpRelationship;
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _tmpRelationship = null;
        } else {
          _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
        }
        final long _tmpWaypointId;
        // waypoint_id is always read as a primitive long with no null check.
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        final int _tmpRouteId;
        _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
        final String _tmpCancelledTrackingIds;
        if (_cursor.isNull(_cursorIndexOfCancelledTrackingIds)) {
          _tmpCancelledTrackingIds = null;
        } else {
          _tmpCancelledTrackingIds = _cursor.getString(_cursorIndexOfCancelledTrackingIds);
        }
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        final Integer _tmpWaypointDpId;
        if (_cursor.isNull(_cursorIndexOfWaypointDpId)) {
          _tmpWaypointDpId = null;
        } else {
          _tmpWaypointDpId = _cursor.getInt(_cursorIndexOfWaypointDpId);
        }
        final long _tmpRouteDate;
        _tmpRouteDate = _cursor.getLong(_cursorIndexOfRouteDate);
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
        final Long _tmpFirstPickupTimestamp;
        if (_cursor.isNull(_cursorIndexOfFirstPickupTimestamp)) {
          _tmpFirstPickupTimestamp = null;
        } else {
          _tmpFirstPickupTimestamp = _cursor.getLong(_cursorIndexOfFirstPickupTimestamp);
        }
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        final Long _tmpPodJobId;
        if (_cursor.isNull(_cursorIndexOfPodJobId)) {
          _tmpPodJobId = null;
        } else {
          _tmpPodJobId = _cursor.getLong(_cursorIndexOfPodJobId);
        }
        final Long _tmpPodJobParcelId;
        if (_cursor.isNull(_cursorIndexOfPodJobParcelId)) {
          _tmpPodJobParcelId = null;
        } else {
          _tmpPodJobParcelId = _cursor.getLong(_cursorIndexOfPodJobParcelId);
        }
        final boolean _tmpRetryAble;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRetryAble);
        _tmpRetryAble = _tmp != 0;
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        final List<String> _tmpPhotoUrls;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPhotoUrls);
        }
        _tmpPhotoUrls = TagsTypeConverter.convertToEntityProperty(_tmp_1);
        final List<Image> _tmpImages;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImages);
        }
        // A NULL images column goes to the converter as null, as in the other readers.
        _tmpImages = PodImagesTypeConverter.INSTANCE.toModel(_tmp_2);
        final Pod _item;
        // Same constructor order as the other readers.
        _item = new Pod(_tmpPodId,_tmpNonceId,_tmpNumPhotos,_tmpSignatureImage,_tmpCommitDate,_tmpName,_tmpContact,_tmpIcNumber,_tmpPickupQuantity,_tmpDeliveredQuantity,_tmpConfirmationCode,_tmpHiddenLocation,_tmpLatitude,_tmpLongitude,_tmpRelationship,_tmpWaypointId,_tmpRouteId,_tmpCancelledTrackingIds,_tmpRetryCount,_tmpWaypointDpId,_tmpRouteDate,_tmpPickupArrivalLatitude,_tmpPickupArrivalLongitude,_tmpPickupArrivalTimestamp,_tmpFirstPickupTimestamp,_tmpPodSyncingState,_tmpPodJobId,_tmpPodJobParcelId,_tmpRetryAble,_tmpLastSyncAt,_tmpPhotoUrls,_tmpImages);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, in every reader.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final Pod pod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR REPLACE a key conflict replaces the old row rather than failing, so inserting an
      // existing podId overwrites that row's other columns.
      final long _result = __insertionAdapterOfPod.insertAndReturnId(pod);
      // The commit flag is set before returning; endTransaction in finally still runs after the
      // return value has been computed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Pod pod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is ignored, so callers cannot tell whether a row matched.
      __updateAdapterOfPod.handle(pod);
      // Skipped if the UPDATE aborts on a constraint, so endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns no converter classes, because both converters are reached directly (a static method
  // and a singleton INSTANCE) rather than as instances supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
