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
import java.lang.Class;
import java.lang.Double;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import weldadex.swiftninja.core.mvvm.domain.model.Job;
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint;
import weldadex.swiftninja.core.mvvm.domain.model.converters.JobTypeConverter;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class WaypointDao_Impl implements WaypointDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Waypoint> __insertionAdapterOfWaypoint;

  private final EntityDeletionOrUpdateAdapter<Waypoint> __deletionAdapterOfWaypoint;

  private final EntityDeletionOrUpdateAdapter<Waypoint> __updateAdapterOfWaypoint;

  private final SharedSQLiteStatement __preparedStmtOfUnlockWaypoint;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePodSyncingState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WaypointDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaypoint = new EntityInsertionAdapter<Waypoint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Waypoint` (`id`,`internal_id`,`name`,`contact`,`address_1`,`address_2`,`postal_code`,`city`,`country`,`latitude`,`longitude`,`time_window_start`,`time_window_end`,`operating_hours_start`,`operating_hours_end`,`distribution_point_id`,`distribution_point_type`,`distribution_point_name`,`waypoint_priority_level`,`has_delivery_and_pickup`,`route_id`,`sequence_id`,`seq_no`,`updated_address_details`,`unlocked_at`,`jobs`,`pod_syncing_state`,`last_sync_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Waypoint entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getInternalId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getContact() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContact());
        }
        if (entity.getAddress1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress1());
        }
        if (entity.getAddress2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAddress2());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPostalCode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCity());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCountry());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getLongitude());
        }
        if (entity.getTimeWindowStart() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTimeWindowStart());
        }
        if (entity.getTimeWindowEnd() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTimeWindowEnd());
        }
        if (entity.getOperatingHoursStart() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOperatingHoursStart());
        }
        if (entity.getOperatingHoursEnd() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOperatingHoursEnd());
        }
        if (entity.getDistributionPointId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDistributionPointId());
        }
        if (entity.getDistributionPointType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDistributionPointType());
        }
        if (entity.getDistributionPointName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDistributionPointName());
        }
        if (entity.getWaypointPriorityLevel() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getWaypointPriorityLevel());
        }
        final int _tmp = entity.getHasDeliveryAndPickup() ? 1 : 0;
        statement.bindLong(20, _tmp);
        statement.bindLong(21, entity.getRouteId());
        statement.bindLong(22, entity.getSequenceId());
        if (entity.getSeqNo() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getSeqNo());
        }
        if (entity.getUpdatedAddressDetails() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getUpdatedAddressDetails());
        }
        if (entity.getUnlockedAt() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getUnlockedAt());
        }
        final String _tmp_1 = JobTypeConverter.toString(entity.getJobs());
        if (_tmp_1 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_1);
        }
        if (entity.getPodSyncingState() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPodSyncingState());
        }
        if (entity.getLastSyncAt() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getLastSyncAt());
        }
      }
    };
    this.__deletionAdapterOfWaypoint = new EntityDeletionOrUpdateAdapter<Waypoint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Waypoint` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Waypoint entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfWaypoint = new EntityDeletionOrUpdateAdapter<Waypoint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Waypoint` SET `id` = ?,`internal_id` = ?,`name` = ?,`contact` = ?,`address_1` = ?,`address_2` = ?,`postal_code` = ?,`city` = ?,`country` = ?,`latitude` = ?,`longitude` = ?,`time_window_start` = ?,`time_window_end` = ?,`operating_hours_start` = ?,`operating_hours_end` = ?,`distribution_point_id` = ?,`distribution_point_type` = ?,`distribution_point_name` = ?,`waypoint_priority_level` = ?,`has_delivery_and_pickup` = ?,`route_id` = ?,`sequence_id` = ?,`seq_no` = ?,`updated_address_details` = ?,`unlocked_at` = ?,`jobs` = ?,`pod_syncing_state` = ?,`last_sync_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Waypoint entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getInternalId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getContact() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContact());
        }
        if (entity.getAddress1() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress1());
        }
        if (entity.getAddress2() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getAddress2());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPostalCode());
        }
        if (entity.getCity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCity());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCountry());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getLongitude());
        }
        if (entity.getTimeWindowStart() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTimeWindowStart());
        }
        if (entity.getTimeWindowEnd() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTimeWindowEnd());
        }
        if (entity.getOperatingHoursStart() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getOperatingHoursStart());
        }
        if (entity.getOperatingHoursEnd() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getOperatingHoursEnd());
        }
        if (entity.getDistributionPointId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDistributionPointId());
        }
        if (entity.getDistributionPointType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getDistributionPointType());
        }
        if (entity.getDistributionPointName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDistributionPointName());
        }
        if (entity.getWaypointPriorityLevel() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getWaypointPriorityLevel());
        }
        final int _tmp = entity.getHasDeliveryAndPickup() ? 1 : 0;
        statement.bindLong(20, _tmp);
        statement.bindLong(21, entity.getRouteId());
        statement.bindLong(22, entity.getSequenceId());
        if (entity.getSeqNo() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getSeqNo());
        }
        if (entity.getUpdatedAddressDetails() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getUpdatedAddressDetails());
        }
        if (entity.getUnlockedAt() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getUnlockedAt());
        }
        final String _tmp_1 = JobTypeConverter.toString(entity.getJobs());
        if (_tmp_1 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_1);
        }
        if (entity.getPodSyncingState() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPodSyncingState());
        }
        if (entity.getLastSyncAt() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getLastSyncAt());
        }
        statement.bindLong(29, entity.getId());
      }
    };
    this.__preparedStmtOfUnlockWaypoint = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Waypoint SET unlocked_at = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePodSyncingState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Waypoint SET pod_syncing_state = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Waypoint Set jobs = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Waypoint";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Waypoint data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaypoint.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Waypoint... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaypoint.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Waypoint data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWaypoint.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Waypoint> waypoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWaypoint.handleMultiple(waypoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void unlockWaypoint(final long id, final String unlockedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnlockWaypoint.acquire();
    int _argIndex = 1;
    if (unlockedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unlockedAt);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUnlockWaypoint.release(_stmt);
    }
  }

  @Override
  public void updatePodSyncingState(final String podSyncingState, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePodSyncingState.acquire();
    int _argIndex = 1;
    if (podSyncingState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, podSyncingState);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePodSyncingState.release(_stmt);
    }
  }

  @Override
  public void updateData(final List<Job> jobs, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateData.acquire();
    int _argIndex = 1;
    final String _tmp = JobTypeConverter.toString(jobs);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateData.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Waypoint> getAllByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Waypoint WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimeWindowStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_window_start");
      final int _cursorIndexOfTimeWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_window_end");
      final int _cursorIndexOfOperatingHoursStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
      final int _cursorIndexOfOperatingHoursEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
      final int _cursorIndexOfDistributionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_id");
      final int _cursorIndexOfDistributionPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_type");
      final int _cursorIndexOfDistributionPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_name");
      final int _cursorIndexOfWaypointPriorityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_priority_level");
      final int _cursorIndexOfHasDeliveryAndPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "has_delivery_and_pickup");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_id");
      final int _cursorIndexOfSeqNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_no");
      final int _cursorIndexOfUpdatedAddressDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_address_details");
      final int _cursorIndexOfUnlockedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_at");
      final int _cursorIndexOfJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "jobs");
      final int _cursorIndexOfPodSyncingState = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_syncing_state");
      final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
      final List<Waypoint> _result = new ArrayList<Waypoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Waypoint _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpInternalId;
        _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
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
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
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
        final String _tmpTimeWindowStart;
        if (_cursor.isNull(_cursorIndexOfTimeWindowStart)) {
          _tmpTimeWindowStart = null;
        } else {
          _tmpTimeWindowStart = _cursor.getString(_cursorIndexOfTimeWindowStart);
        }
        final String _tmpTimeWindowEnd;
        if (_cursor.isNull(_cursorIndexOfTimeWindowEnd)) {
          _tmpTimeWindowEnd = null;
        } else {
          _tmpTimeWindowEnd = _cursor.getString(_cursorIndexOfTimeWindowEnd);
        }
        final String _tmpOperatingHoursStart;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursStart)) {
          _tmpOperatingHoursStart = null;
        } else {
          _tmpOperatingHoursStart = _cursor.getString(_cursorIndexOfOperatingHoursStart);
        }
        final String _tmpOperatingHoursEnd;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursEnd)) {
          _tmpOperatingHoursEnd = null;
        } else {
          _tmpOperatingHoursEnd = _cursor.getString(_cursorIndexOfOperatingHoursEnd);
        }
        final Integer _tmpDistributionPointId;
        if (_cursor.isNull(_cursorIndexOfDistributionPointId)) {
          _tmpDistributionPointId = null;
        } else {
          _tmpDistributionPointId = _cursor.getInt(_cursorIndexOfDistributionPointId);
        }
        final String _tmpDistributionPointType;
        if (_cursor.isNull(_cursorIndexOfDistributionPointType)) {
          _tmpDistributionPointType = null;
        } else {
          _tmpDistributionPointType = _cursor.getString(_cursorIndexOfDistributionPointType);
        }
        final String _tmpDistributionPointName;
        if (_cursor.isNull(_cursorIndexOfDistributionPointName)) {
          _tmpDistributionPointName = null;
        } else {
          _tmpDistributionPointName = _cursor.getString(_cursorIndexOfDistributionPointName);
        }
        final Integer _tmpWaypointPriorityLevel;
        if (_cursor.isNull(_cursorIndexOfWaypointPriorityLevel)) {
          _tmpWaypointPriorityLevel = null;
        } else {
          _tmpWaypointPriorityLevel = _cursor.getInt(_cursorIndexOfWaypointPriorityLevel);
        }
        final boolean _tmpHasDeliveryAndPickup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasDeliveryAndPickup);
        _tmpHasDeliveryAndPickup = _tmp != 0;
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final int _tmpSequenceId;
        _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
        final Integer _tmpSeqNo;
        if (_cursor.isNull(_cursorIndexOfSeqNo)) {
          _tmpSeqNo = null;
        } else {
          _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
        }
        final String _tmpUpdatedAddressDetails;
        if (_cursor.isNull(_cursorIndexOfUpdatedAddressDetails)) {
          _tmpUpdatedAddressDetails = null;
        } else {
          _tmpUpdatedAddressDetails = _cursor.getString(_cursorIndexOfUpdatedAddressDetails);
        }
        final String _tmpUnlockedAt;
        if (_cursor.isNull(_cursorIndexOfUnlockedAt)) {
          _tmpUnlockedAt = null;
        } else {
          _tmpUnlockedAt = _cursor.getString(_cursorIndexOfUnlockedAt);
        }
        final List<Job> _tmpJobs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJobs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfJobs);
        }
        _tmpJobs = JobTypeConverter.toJob(_tmp_1);
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        _item_1 = new Waypoint(_tmpId,_tmpInternalId,_tmpName,_tmpContact,_tmpAddress1,_tmpAddress2,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpTimeWindowStart,_tmpTimeWindowEnd,_tmpOperatingHoursStart,_tmpOperatingHoursEnd,_tmpDistributionPointId,_tmpDistributionPointType,_tmpDistributionPointName,_tmpWaypointPriorityLevel,_tmpHasDeliveryAndPickup,_tmpRouteId,_tmpSequenceId,_tmpSeqNo,_tmpUpdatedAddressDetails,_tmpUnlockedAt,_tmpJobs,_tmpPodSyncingState,_tmpLastSyncAt);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Waypoint> getAll() {
    final String _sql = "SELECT * FROM Waypoint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimeWindowStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_window_start");
      final int _cursorIndexOfTimeWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_window_end");
      final int _cursorIndexOfOperatingHoursStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
      final int _cursorIndexOfOperatingHoursEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
      final int _cursorIndexOfDistributionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_id");
      final int _cursorIndexOfDistributionPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_type");
      final int _cursorIndexOfDistributionPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_name");
      final int _cursorIndexOfWaypointPriorityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_priority_level");
      final int _cursorIndexOfHasDeliveryAndPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "has_delivery_and_pickup");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_id");
      final int _cursorIndexOfSeqNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_no");
      final int _cursorIndexOfUpdatedAddressDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_address_details");
      final int _cursorIndexOfUnlockedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_at");
      final int _cursorIndexOfJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "jobs");
      final int _cursorIndexOfPodSyncingState = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_syncing_state");
      final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
      final List<Waypoint> _result = new ArrayList<Waypoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Waypoint _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpInternalId;
        _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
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
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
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
        final String _tmpTimeWindowStart;
        if (_cursor.isNull(_cursorIndexOfTimeWindowStart)) {
          _tmpTimeWindowStart = null;
        } else {
          _tmpTimeWindowStart = _cursor.getString(_cursorIndexOfTimeWindowStart);
        }
        final String _tmpTimeWindowEnd;
        if (_cursor.isNull(_cursorIndexOfTimeWindowEnd)) {
          _tmpTimeWindowEnd = null;
        } else {
          _tmpTimeWindowEnd = _cursor.getString(_cursorIndexOfTimeWindowEnd);
        }
        final String _tmpOperatingHoursStart;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursStart)) {
          _tmpOperatingHoursStart = null;
        } else {
          _tmpOperatingHoursStart = _cursor.getString(_cursorIndexOfOperatingHoursStart);
        }
        final String _tmpOperatingHoursEnd;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursEnd)) {
          _tmpOperatingHoursEnd = null;
        } else {
          _tmpOperatingHoursEnd = _cursor.getString(_cursorIndexOfOperatingHoursEnd);
        }
        final Integer _tmpDistributionPointId;
        if (_cursor.isNull(_cursorIndexOfDistributionPointId)) {
          _tmpDistributionPointId = null;
        } else {
          _tmpDistributionPointId = _cursor.getInt(_cursorIndexOfDistributionPointId);
        }
        final String _tmpDistributionPointType;
        if (_cursor.isNull(_cursorIndexOfDistributionPointType)) {
          _tmpDistributionPointType = null;
        } else {
          _tmpDistributionPointType = _cursor.getString(_cursorIndexOfDistributionPointType);
        }
        final String _tmpDistributionPointName;
        if (_cursor.isNull(_cursorIndexOfDistributionPointName)) {
          _tmpDistributionPointName = null;
        } else {
          _tmpDistributionPointName = _cursor.getString(_cursorIndexOfDistributionPointName);
        }
        final Integer _tmpWaypointPriorityLevel;
        if (_cursor.isNull(_cursorIndexOfWaypointPriorityLevel)) {
          _tmpWaypointPriorityLevel = null;
        } else {
          _tmpWaypointPriorityLevel = _cursor.getInt(_cursorIndexOfWaypointPriorityLevel);
        }
        final boolean _tmpHasDeliveryAndPickup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasDeliveryAndPickup);
        _tmpHasDeliveryAndPickup = _tmp != 0;
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final int _tmpSequenceId;
        _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
        final Integer _tmpSeqNo;
        if (_cursor.isNull(_cursorIndexOfSeqNo)) {
          _tmpSeqNo = null;
        } else {
          _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
        }
        final String _tmpUpdatedAddressDetails;
        if (_cursor.isNull(_cursorIndexOfUpdatedAddressDetails)) {
          _tmpUpdatedAddressDetails = null;
        } else {
          _tmpUpdatedAddressDetails = _cursor.getString(_cursorIndexOfUpdatedAddressDetails);
        }
        final String _tmpUnlockedAt;
        if (_cursor.isNull(_cursorIndexOfUnlockedAt)) {
          _tmpUnlockedAt = null;
        } else {
          _tmpUnlockedAt = _cursor.getString(_cursorIndexOfUnlockedAt);
        }
        final List<Job> _tmpJobs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJobs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfJobs);
        }
        _tmpJobs = JobTypeConverter.toJob(_tmp_1);
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        _item = new Waypoint(_tmpId,_tmpInternalId,_tmpName,_tmpContact,_tmpAddress1,_tmpAddress2,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpTimeWindowStart,_tmpTimeWindowEnd,_tmpOperatingHoursStart,_tmpOperatingHoursEnd,_tmpDistributionPointId,_tmpDistributionPointType,_tmpDistributionPointName,_tmpWaypointPriorityLevel,_tmpHasDeliveryAndPickup,_tmpRouteId,_tmpSequenceId,_tmpSeqNo,_tmpUpdatedAddressDetails,_tmpUnlockedAt,_tmpJobs,_tmpPodSyncingState,_tmpLastSyncAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Waypoint> getWaypointsById(final long waypointId) {
    final String _sql = "SELECT * FROM Waypoint WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waypointId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimeWindowStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_window_start");
      final int _cursorIndexOfTimeWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_window_end");
      final int _cursorIndexOfOperatingHoursStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
      final int _cursorIndexOfOperatingHoursEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
      final int _cursorIndexOfDistributionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_id");
      final int _cursorIndexOfDistributionPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_type");
      final int _cursorIndexOfDistributionPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_name");
      final int _cursorIndexOfWaypointPriorityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_priority_level");
      final int _cursorIndexOfHasDeliveryAndPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "has_delivery_and_pickup");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_id");
      final int _cursorIndexOfSeqNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_no");
      final int _cursorIndexOfUpdatedAddressDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_address_details");
      final int _cursorIndexOfUnlockedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_at");
      final int _cursorIndexOfJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "jobs");
      final int _cursorIndexOfPodSyncingState = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_syncing_state");
      final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
      final List<Waypoint> _result = new ArrayList<Waypoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Waypoint _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpInternalId;
        _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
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
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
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
        final String _tmpTimeWindowStart;
        if (_cursor.isNull(_cursorIndexOfTimeWindowStart)) {
          _tmpTimeWindowStart = null;
        } else {
          _tmpTimeWindowStart = _cursor.getString(_cursorIndexOfTimeWindowStart);
        }
        final String _tmpTimeWindowEnd;
        if (_cursor.isNull(_cursorIndexOfTimeWindowEnd)) {
          _tmpTimeWindowEnd = null;
        } else {
          _tmpTimeWindowEnd = _cursor.getString(_cursorIndexOfTimeWindowEnd);
        }
        final String _tmpOperatingHoursStart;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursStart)) {
          _tmpOperatingHoursStart = null;
        } else {
          _tmpOperatingHoursStart = _cursor.getString(_cursorIndexOfOperatingHoursStart);
        }
        final String _tmpOperatingHoursEnd;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursEnd)) {
          _tmpOperatingHoursEnd = null;
        } else {
          _tmpOperatingHoursEnd = _cursor.getString(_cursorIndexOfOperatingHoursEnd);
        }
        final Integer _tmpDistributionPointId;
        if (_cursor.isNull(_cursorIndexOfDistributionPointId)) {
          _tmpDistributionPointId = null;
        } else {
          _tmpDistributionPointId = _cursor.getInt(_cursorIndexOfDistributionPointId);
        }
        final String _tmpDistributionPointType;
        if (_cursor.isNull(_cursorIndexOfDistributionPointType)) {
          _tmpDistributionPointType = null;
        } else {
          _tmpDistributionPointType = _cursor.getString(_cursorIndexOfDistributionPointType);
        }
        final String _tmpDistributionPointName;
        if (_cursor.isNull(_cursorIndexOfDistributionPointName)) {
          _tmpDistributionPointName = null;
        } else {
          _tmpDistributionPointName = _cursor.getString(_cursorIndexOfDistributionPointName);
        }
        final Integer _tmpWaypointPriorityLevel;
        if (_cursor.isNull(_cursorIndexOfWaypointPriorityLevel)) {
          _tmpWaypointPriorityLevel = null;
        } else {
          _tmpWaypointPriorityLevel = _cursor.getInt(_cursorIndexOfWaypointPriorityLevel);
        }
        final boolean _tmpHasDeliveryAndPickup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasDeliveryAndPickup);
        _tmpHasDeliveryAndPickup = _tmp != 0;
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final int _tmpSequenceId;
        _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
        final Integer _tmpSeqNo;
        if (_cursor.isNull(_cursorIndexOfSeqNo)) {
          _tmpSeqNo = null;
        } else {
          _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
        }
        final String _tmpUpdatedAddressDetails;
        if (_cursor.isNull(_cursorIndexOfUpdatedAddressDetails)) {
          _tmpUpdatedAddressDetails = null;
        } else {
          _tmpUpdatedAddressDetails = _cursor.getString(_cursorIndexOfUpdatedAddressDetails);
        }
        final String _tmpUnlockedAt;
        if (_cursor.isNull(_cursorIndexOfUnlockedAt)) {
          _tmpUnlockedAt = null;
        } else {
          _tmpUnlockedAt = _cursor.getString(_cursorIndexOfUnlockedAt);
        }
        final List<Job> _tmpJobs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJobs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfJobs);
        }
        _tmpJobs = JobTypeConverter.toJob(_tmp_1);
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        _item = new Waypoint(_tmpId,_tmpInternalId,_tmpName,_tmpContact,_tmpAddress1,_tmpAddress2,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpTimeWindowStart,_tmpTimeWindowEnd,_tmpOperatingHoursStart,_tmpOperatingHoursEnd,_tmpDistributionPointId,_tmpDistributionPointType,_tmpDistributionPointName,_tmpWaypointPriorityLevel,_tmpHasDeliveryAndPickup,_tmpRouteId,_tmpSequenceId,_tmpSeqNo,_tmpUpdatedAddressDetails,_tmpUnlockedAt,_tmpJobs,_tmpPodSyncingState,_tmpLastSyncAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Waypoint getWaypointById(final long waypointId) {
    final String _sql = "SELECT * FROM Waypoint WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, waypointId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimeWindowStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_window_start");
      final int _cursorIndexOfTimeWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_window_end");
      final int _cursorIndexOfOperatingHoursStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
      final int _cursorIndexOfOperatingHoursEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
      final int _cursorIndexOfDistributionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_id");
      final int _cursorIndexOfDistributionPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_type");
      final int _cursorIndexOfDistributionPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_name");
      final int _cursorIndexOfWaypointPriorityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_priority_level");
      final int _cursorIndexOfHasDeliveryAndPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "has_delivery_and_pickup");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_id");
      final int _cursorIndexOfSeqNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_no");
      final int _cursorIndexOfUpdatedAddressDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_address_details");
      final int _cursorIndexOfUnlockedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_at");
      final int _cursorIndexOfJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "jobs");
      final int _cursorIndexOfPodSyncingState = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_syncing_state");
      final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
      final Waypoint _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpInternalId;
        _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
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
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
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
        final String _tmpTimeWindowStart;
        if (_cursor.isNull(_cursorIndexOfTimeWindowStart)) {
          _tmpTimeWindowStart = null;
        } else {
          _tmpTimeWindowStart = _cursor.getString(_cursorIndexOfTimeWindowStart);
        }
        final String _tmpTimeWindowEnd;
        if (_cursor.isNull(_cursorIndexOfTimeWindowEnd)) {
          _tmpTimeWindowEnd = null;
        } else {
          _tmpTimeWindowEnd = _cursor.getString(_cursorIndexOfTimeWindowEnd);
        }
        final String _tmpOperatingHoursStart;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursStart)) {
          _tmpOperatingHoursStart = null;
        } else {
          _tmpOperatingHoursStart = _cursor.getString(_cursorIndexOfOperatingHoursStart);
        }
        final String _tmpOperatingHoursEnd;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursEnd)) {
          _tmpOperatingHoursEnd = null;
        } else {
          _tmpOperatingHoursEnd = _cursor.getString(_cursorIndexOfOperatingHoursEnd);
        }
        final Integer _tmpDistributionPointId;
        if (_cursor.isNull(_cursorIndexOfDistributionPointId)) {
          _tmpDistributionPointId = null;
        } else {
          _tmpDistributionPointId = _cursor.getInt(_cursorIndexOfDistributionPointId);
        }
        final String _tmpDistributionPointType;
        if (_cursor.isNull(_cursorIndexOfDistributionPointType)) {
          _tmpDistributionPointType = null;
        } else {
          _tmpDistributionPointType = _cursor.getString(_cursorIndexOfDistributionPointType);
        }
        final String _tmpDistributionPointName;
        if (_cursor.isNull(_cursorIndexOfDistributionPointName)) {
          _tmpDistributionPointName = null;
        } else {
          _tmpDistributionPointName = _cursor.getString(_cursorIndexOfDistributionPointName);
        }
        final Integer _tmpWaypointPriorityLevel;
        if (_cursor.isNull(_cursorIndexOfWaypointPriorityLevel)) {
          _tmpWaypointPriorityLevel = null;
        } else {
          _tmpWaypointPriorityLevel = _cursor.getInt(_cursorIndexOfWaypointPriorityLevel);
        }
        final boolean _tmpHasDeliveryAndPickup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasDeliveryAndPickup);
        _tmpHasDeliveryAndPickup = _tmp != 0;
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final int _tmpSequenceId;
        _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
        final Integer _tmpSeqNo;
        if (_cursor.isNull(_cursorIndexOfSeqNo)) {
          _tmpSeqNo = null;
        } else {
          _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
        }
        final String _tmpUpdatedAddressDetails;
        if (_cursor.isNull(_cursorIndexOfUpdatedAddressDetails)) {
          _tmpUpdatedAddressDetails = null;
        } else {
          _tmpUpdatedAddressDetails = _cursor.getString(_cursorIndexOfUpdatedAddressDetails);
        }
        final String _tmpUnlockedAt;
        if (_cursor.isNull(_cursorIndexOfUnlockedAt)) {
          _tmpUnlockedAt = null;
        } else {
          _tmpUnlockedAt = _cursor.getString(_cursorIndexOfUnlockedAt);
        }
        final List<Job> _tmpJobs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJobs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfJobs);
        }
        _tmpJobs = JobTypeConverter.toJob(_tmp_1);
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        _result = new Waypoint(_tmpId,_tmpInternalId,_tmpName,_tmpContact,_tmpAddress1,_tmpAddress2,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpTimeWindowStart,_tmpTimeWindowEnd,_tmpOperatingHoursStart,_tmpOperatingHoursEnd,_tmpDistributionPointId,_tmpDistributionPointType,_tmpDistributionPointName,_tmpWaypointPriorityLevel,_tmpHasDeliveryAndPickup,_tmpRouteId,_tmpSequenceId,_tmpSeqNo,_tmpUpdatedAddressDetails,_tmpUnlockedAt,_tmpJobs,_tmpPodSyncingState,_tmpLastSyncAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Waypoint> getAllByRouteId(final long routeId) {
    final String _sql = "SELECT * FROM Waypoint WHERE route_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimeWindowStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_window_start");
      final int _cursorIndexOfTimeWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_window_end");
      final int _cursorIndexOfOperatingHoursStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
      final int _cursorIndexOfOperatingHoursEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
      final int _cursorIndexOfDistributionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_id");
      final int _cursorIndexOfDistributionPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_type");
      final int _cursorIndexOfDistributionPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_name");
      final int _cursorIndexOfWaypointPriorityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_priority_level");
      final int _cursorIndexOfHasDeliveryAndPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "has_delivery_and_pickup");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_id");
      final int _cursorIndexOfSeqNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_no");
      final int _cursorIndexOfUpdatedAddressDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_address_details");
      final int _cursorIndexOfUnlockedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_at");
      final int _cursorIndexOfJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "jobs");
      final int _cursorIndexOfPodSyncingState = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_syncing_state");
      final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
      final List<Waypoint> _result = new ArrayList<Waypoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Waypoint _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpInternalId;
        _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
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
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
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
        final String _tmpTimeWindowStart;
        if (_cursor.isNull(_cursorIndexOfTimeWindowStart)) {
          _tmpTimeWindowStart = null;
        } else {
          _tmpTimeWindowStart = _cursor.getString(_cursorIndexOfTimeWindowStart);
        }
        final String _tmpTimeWindowEnd;
        if (_cursor.isNull(_cursorIndexOfTimeWindowEnd)) {
          _tmpTimeWindowEnd = null;
        } else {
          _tmpTimeWindowEnd = _cursor.getString(_cursorIndexOfTimeWindowEnd);
        }
        final String _tmpOperatingHoursStart;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursStart)) {
          _tmpOperatingHoursStart = null;
        } else {
          _tmpOperatingHoursStart = _cursor.getString(_cursorIndexOfOperatingHoursStart);
        }
        final String _tmpOperatingHoursEnd;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursEnd)) {
          _tmpOperatingHoursEnd = null;
        } else {
          _tmpOperatingHoursEnd = _cursor.getString(_cursorIndexOfOperatingHoursEnd);
        }
        final Integer _tmpDistributionPointId;
        if (_cursor.isNull(_cursorIndexOfDistributionPointId)) {
          _tmpDistributionPointId = null;
        } else {
          _tmpDistributionPointId = _cursor.getInt(_cursorIndexOfDistributionPointId);
        }
        final String _tmpDistributionPointType;
        if (_cursor.isNull(_cursorIndexOfDistributionPointType)) {
          _tmpDistributionPointType = null;
        } else {
          _tmpDistributionPointType = _cursor.getString(_cursorIndexOfDistributionPointType);
        }
        final String _tmpDistributionPointName;
        if (_cursor.isNull(_cursorIndexOfDistributionPointName)) {
          _tmpDistributionPointName = null;
        } else {
          _tmpDistributionPointName = _cursor.getString(_cursorIndexOfDistributionPointName);
        }
        final Integer _tmpWaypointPriorityLevel;
        if (_cursor.isNull(_cursorIndexOfWaypointPriorityLevel)) {
          _tmpWaypointPriorityLevel = null;
        } else {
          _tmpWaypointPriorityLevel = _cursor.getInt(_cursorIndexOfWaypointPriorityLevel);
        }
        final boolean _tmpHasDeliveryAndPickup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasDeliveryAndPickup);
        _tmpHasDeliveryAndPickup = _tmp != 0;
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final int _tmpSequenceId;
        _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
        final Integer _tmpSeqNo;
        if (_cursor.isNull(_cursorIndexOfSeqNo)) {
          _tmpSeqNo = null;
        } else {
          _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
        }
        final String _tmpUpdatedAddressDetails;
        if (_cursor.isNull(_cursorIndexOfUpdatedAddressDetails)) {
          _tmpUpdatedAddressDetails = null;
        } else {
          _tmpUpdatedAddressDetails = _cursor.getString(_cursorIndexOfUpdatedAddressDetails);
        }
        final String _tmpUnlockedAt;
        if (_cursor.isNull(_cursorIndexOfUnlockedAt)) {
          _tmpUnlockedAt = null;
        } else {
          _tmpUnlockedAt = _cursor.getString(_cursorIndexOfUnlockedAt);
        }
        final List<Job> _tmpJobs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJobs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfJobs);
        }
        _tmpJobs = JobTypeConverter.toJob(_tmp_1);
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        _item = new Waypoint(_tmpId,_tmpInternalId,_tmpName,_tmpContact,_tmpAddress1,_tmpAddress2,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpTimeWindowStart,_tmpTimeWindowEnd,_tmpOperatingHoursStart,_tmpOperatingHoursEnd,_tmpDistributionPointId,_tmpDistributionPointType,_tmpDistributionPointName,_tmpWaypointPriorityLevel,_tmpHasDeliveryAndPickup,_tmpRouteId,_tmpSequenceId,_tmpSeqNo,_tmpUpdatedAddressDetails,_tmpUnlockedAt,_tmpJobs,_tmpPodSyncingState,_tmpLastSyncAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Waypoint> getWaypointsWithPodSyncState() {
    final String _sql = "SELECT * FROM Waypoint WHERE pod_syncing_state IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTimeWindowStart = CursorUtil.getColumnIndexOrThrow(_cursor, "time_window_start");
      final int _cursorIndexOfTimeWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "time_window_end");
      final int _cursorIndexOfOperatingHoursStart = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_start");
      final int _cursorIndexOfOperatingHoursEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "operating_hours_end");
      final int _cursorIndexOfDistributionPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_id");
      final int _cursorIndexOfDistributionPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_type");
      final int _cursorIndexOfDistributionPointName = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_point_name");
      final int _cursorIndexOfWaypointPriorityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "waypoint_priority_level");
      final int _cursorIndexOfHasDeliveryAndPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "has_delivery_and_pickup");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_id");
      final int _cursorIndexOfSeqNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seq_no");
      final int _cursorIndexOfUpdatedAddressDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_address_details");
      final int _cursorIndexOfUnlockedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked_at");
      final int _cursorIndexOfJobs = CursorUtil.getColumnIndexOrThrow(_cursor, "jobs");
      final int _cursorIndexOfPodSyncingState = CursorUtil.getColumnIndexOrThrow(_cursor, "pod_syncing_state");
      final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
      final List<Waypoint> _result = new ArrayList<Waypoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Waypoint _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpInternalId;
        _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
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
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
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
        final String _tmpTimeWindowStart;
        if (_cursor.isNull(_cursorIndexOfTimeWindowStart)) {
          _tmpTimeWindowStart = null;
        } else {
          _tmpTimeWindowStart = _cursor.getString(_cursorIndexOfTimeWindowStart);
        }
        final String _tmpTimeWindowEnd;
        if (_cursor.isNull(_cursorIndexOfTimeWindowEnd)) {
          _tmpTimeWindowEnd = null;
        } else {
          _tmpTimeWindowEnd = _cursor.getString(_cursorIndexOfTimeWindowEnd);
        }
        final String _tmpOperatingHoursStart;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursStart)) {
          _tmpOperatingHoursStart = null;
        } else {
          _tmpOperatingHoursStart = _cursor.getString(_cursorIndexOfOperatingHoursStart);
        }
        final String _tmpOperatingHoursEnd;
        if (_cursor.isNull(_cursorIndexOfOperatingHoursEnd)) {
          _tmpOperatingHoursEnd = null;
        } else {
          _tmpOperatingHoursEnd = _cursor.getString(_cursorIndexOfOperatingHoursEnd);
        }
        final Integer _tmpDistributionPointId;
        if (_cursor.isNull(_cursorIndexOfDistributionPointId)) {
          _tmpDistributionPointId = null;
        } else {
          _tmpDistributionPointId = _cursor.getInt(_cursorIndexOfDistributionPointId);
        }
        final String _tmpDistributionPointType;
        if (_cursor.isNull(_cursorIndexOfDistributionPointType)) {
          _tmpDistributionPointType = null;
        } else {
          _tmpDistributionPointType = _cursor.getString(_cursorIndexOfDistributionPointType);
        }
        final String _tmpDistributionPointName;
        if (_cursor.isNull(_cursorIndexOfDistributionPointName)) {
          _tmpDistributionPointName = null;
        } else {
          _tmpDistributionPointName = _cursor.getString(_cursorIndexOfDistributionPointName);
        }
        final Integer _tmpWaypointPriorityLevel;
        if (_cursor.isNull(_cursorIndexOfWaypointPriorityLevel)) {
          _tmpWaypointPriorityLevel = null;
        } else {
          _tmpWaypointPriorityLevel = _cursor.getInt(_cursorIndexOfWaypointPriorityLevel);
        }
        final boolean _tmpHasDeliveryAndPickup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasDeliveryAndPickup);
        _tmpHasDeliveryAndPickup = _tmp != 0;
        final long _tmpRouteId;
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final int _tmpSequenceId;
        _tmpSequenceId = _cursor.getInt(_cursorIndexOfSequenceId);
        final Integer _tmpSeqNo;
        if (_cursor.isNull(_cursorIndexOfSeqNo)) {
          _tmpSeqNo = null;
        } else {
          _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
        }
        final String _tmpUpdatedAddressDetails;
        if (_cursor.isNull(_cursorIndexOfUpdatedAddressDetails)) {
          _tmpUpdatedAddressDetails = null;
        } else {
          _tmpUpdatedAddressDetails = _cursor.getString(_cursorIndexOfUpdatedAddressDetails);
        }
        final String _tmpUnlockedAt;
        if (_cursor.isNull(_cursorIndexOfUnlockedAt)) {
          _tmpUnlockedAt = null;
        } else {
          _tmpUnlockedAt = _cursor.getString(_cursorIndexOfUnlockedAt);
        }
        final List<Job> _tmpJobs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJobs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfJobs);
        }
        _tmpJobs = JobTypeConverter.toJob(_tmp_1);
        final String _tmpPodSyncingState;
        if (_cursor.isNull(_cursorIndexOfPodSyncingState)) {
          _tmpPodSyncingState = null;
        } else {
          _tmpPodSyncingState = _cursor.getString(_cursorIndexOfPodSyncingState);
        }
        final Long _tmpLastSyncAt;
        if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
          _tmpLastSyncAt = null;
        } else {
          _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
        }
        _item = new Waypoint(_tmpId,_tmpInternalId,_tmpName,_tmpContact,_tmpAddress1,_tmpAddress2,_tmpPostalCode,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpTimeWindowStart,_tmpTimeWindowEnd,_tmpOperatingHoursStart,_tmpOperatingHoursEnd,_tmpDistributionPointId,_tmpDistributionPointType,_tmpDistributionPointName,_tmpWaypointPriorityLevel,_tmpHasDeliveryAndPickup,_tmpRouteId,_tmpSequenceId,_tmpSeqNo,_tmpUpdatedAddressDetails,_tmpUnlockedAt,_tmpJobs,_tmpPodSyncingState,_tmpLastSyncAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Waypoint WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
