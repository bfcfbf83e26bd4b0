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
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class LockedDeliveryJobDao_Impl implements LockedDeliveryJobDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LockedDeliveryJob> __insertionAdapterOfLockedDeliveryJob;

  private final EntityDeletionOrUpdateAdapter<LockedDeliveryJob> __deletionAdapterOfLockedDeliveryJob;

  private final EntityDeletionOrUpdateAdapter<LockedDeliveryJob> __updateAdapterOfLockedDeliveryJob;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LockedDeliveryJobDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLockedDeliveryJob = new EntityInsertionAdapter<LockedDeliveryJob>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `LockedDeliveryJob` (`id`,`job_id`,`pickup_job_waypoint_id`,`is_locked`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LockedDeliveryJob entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getJobId());
        statement.bindLong(3, entity.getPickupJobWaypointId());
        final int _tmp = entity.isLocked() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfLockedDeliveryJob = new EntityDeletionOrUpdateAdapter<LockedDeliveryJob>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `LockedDeliveryJob` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LockedDeliveryJob entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLockedDeliveryJob = new EntityDeletionOrUpdateAdapter<LockedDeliveryJob>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `LockedDeliveryJob` SET `id` = ?,`job_id` = ?,`pickup_job_waypoint_id` = ?,`is_locked` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LockedDeliveryJob entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getJobId());
        statement.bindLong(3, entity.getPickupJobWaypointId());
        final int _tmp = entity.isLocked() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LockedDeliveryJob";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LockedDeliveryJob data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLockedDeliveryJob.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LockedDeliveryJob data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLockedDeliveryJob.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LockedDeliveryJob data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLockedDeliveryJob.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
  public List<LockedDeliveryJob> getAll() {
    final String _sql = "SELECT * FROM LockedDeliveryJob";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfPickupJobWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_job_waypoint_id");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
      final List<LockedDeliveryJob> _result = new ArrayList<LockedDeliveryJob>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LockedDeliveryJob _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final long _tmpPickupJobWaypointId;
        _tmpPickupJobWaypointId = _cursor.getLong(_cursorIndexOfPickupJobWaypointId);
        final boolean _tmpIsLocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp != 0;
        _item = new LockedDeliveryJob(_tmpId,_tmpJobId,_tmpPickupJobWaypointId,_tmpIsLocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LockedDeliveryJob getByJobId(final long jobId) {
    final String _sql = "SELECT * FROM LockedDeliveryJob WHERE job_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfPickupJobWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_job_waypoint_id");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
      final LockedDeliveryJob _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final long _tmpPickupJobWaypointId;
        _tmpPickupJobWaypointId = _cursor.getLong(_cursorIndexOfPickupJobWaypointId);
        final boolean _tmpIsLocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp != 0;
        _result = new LockedDeliveryJob(_tmpId,_tmpJobId,_tmpPickupJobWaypointId,_tmpIsLocked);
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
  public LockedDeliveryJob getLockedJobByJobId(final long jobId) {
    final String _sql = "SELECT * FROM LockedDeliveryJob WHERE job_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfPickupJobWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_job_waypoint_id");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked");
      final LockedDeliveryJob _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        final long _tmpPickupJobWaypointId;
        _tmpPickupJobWaypointId = _cursor.getLong(_cursorIndexOfPickupJobWaypointId);
        final boolean _tmpIsLocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp != 0;
        _result = new LockedDeliveryJob(_tmpId,_tmpJobId,_tmpPickupJobWaypointId,_tmpIsLocked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
