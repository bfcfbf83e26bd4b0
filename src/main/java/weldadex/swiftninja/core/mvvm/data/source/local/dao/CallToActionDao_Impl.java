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
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallToActionDao_Impl implements CallToActionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CallToAction> __insertionAdapterOfCallToAction;

  private final EntityDeletionOrUpdateAdapter<CallToAction> __deletionAdapterOfCallToAction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CallToActionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallToAction = new EntityInsertionAdapter<CallToAction>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CallToAction` (`id`,`name`,`locked_job_id`,`job_id`,`parcel_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallToAction entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLockedJobId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getLockedJobId());
        }
        if (entity.getJobId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getJobId());
        }
        if (entity.getParcelId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getParcelId());
        }
      }
    };
    this.__deletionAdapterOfCallToAction = new EntityDeletionOrUpdateAdapter<CallToAction>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `CallToAction` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallToAction entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CallToAction";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CallToAction data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCallToAction.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CallToAction data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCallToAction.handle(data);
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
  public List<CallToAction> getAll() {
    final String _sql = "SELECT * FROM CallToAction";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLockedJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_job_id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_id");
      final List<CallToAction> _result = new ArrayList<CallToAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CallToAction _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpLockedJobId;
        if (_cursor.isNull(_cursorIndexOfLockedJobId)) {
          _tmpLockedJobId = null;
        } else {
          _tmpLockedJobId = _cursor.getLong(_cursorIndexOfLockedJobId);
        }
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        final Long _tmpParcelId;
        if (_cursor.isNull(_cursorIndexOfParcelId)) {
          _tmpParcelId = null;
        } else {
          _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        }
        _item = new CallToAction(_tmpId,_tmpName,_tmpLockedJobId,_tmpJobId,_tmpParcelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallToAction> getJobCallToActions(final long jobId) {
    final String _sql = "SELECT * FROM CallToAction WHERE job_id =? AND parcel_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLockedJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_job_id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_id");
      final List<CallToAction> _result = new ArrayList<CallToAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CallToAction _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpLockedJobId;
        if (_cursor.isNull(_cursorIndexOfLockedJobId)) {
          _tmpLockedJobId = null;
        } else {
          _tmpLockedJobId = _cursor.getLong(_cursorIndexOfLockedJobId);
        }
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        final Long _tmpParcelId;
        if (_cursor.isNull(_cursorIndexOfParcelId)) {
          _tmpParcelId = null;
        } else {
          _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        }
        _item = new CallToAction(_tmpId,_tmpName,_tmpLockedJobId,_tmpJobId,_tmpParcelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallToAction> getParcelCallToActions(final long parcelId) {
    final String _sql = "SELECT * FROM CallToAction WHERE parcel_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parcelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLockedJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_job_id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_id");
      final List<CallToAction> _result = new ArrayList<CallToAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CallToAction _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpLockedJobId;
        if (_cursor.isNull(_cursorIndexOfLockedJobId)) {
          _tmpLockedJobId = null;
        } else {
          _tmpLockedJobId = _cursor.getLong(_cursorIndexOfLockedJobId);
        }
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        final Long _tmpParcelId;
        if (_cursor.isNull(_cursorIndexOfParcelId)) {
          _tmpParcelId = null;
        } else {
          _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        }
        _item = new CallToAction(_tmpId,_tmpName,_tmpLockedJobId,_tmpJobId,_tmpParcelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallToAction> getParcelsCallToActions(final List<Long> parcelIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CallToAction WHERE parcel_id IN (");
    final int _inputSize = parcelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : parcelIds) {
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLockedJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_job_id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_id");
      final List<CallToAction> _result = new ArrayList<CallToAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CallToAction _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpLockedJobId;
        if (_cursor.isNull(_cursorIndexOfLockedJobId)) {
          _tmpLockedJobId = null;
        } else {
          _tmpLockedJobId = _cursor.getLong(_cursorIndexOfLockedJobId);
        }
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        final Long _tmpParcelId;
        if (_cursor.isNull(_cursorIndexOfParcelId)) {
          _tmpParcelId = null;
        } else {
          _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        }
        _item_1 = new CallToAction(_tmpId,_tmpName,_tmpLockedJobId,_tmpJobId,_tmpParcelId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallToAction> getCallToActions(final String c2a) {
    final String _sql = "SELECT * FROM CallToAction WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (c2a == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, c2a);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLockedJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "locked_job_id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfParcelId = CursorUtil.getColumnIndexOrThrow(_cursor, "parcel_id");
      final List<CallToAction> _result = new ArrayList<CallToAction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CallToAction _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpLockedJobId;
        if (_cursor.isNull(_cursorIndexOfLockedJobId)) {
          _tmpLockedJobId = null;
        } else {
          _tmpLockedJobId = _cursor.getLong(_cursorIndexOfLockedJobId);
        }
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        final Long _tmpParcelId;
        if (_cursor.isNull(_cursorIndexOfParcelId)) {
          _tmpParcelId = null;
        } else {
          _tmpParcelId = _cursor.getLong(_cursorIndexOfParcelId);
        }
        _item = new CallToAction(_tmpId,_tmpName,_tmpLockedJobId,_tmpJobId,_tmpParcelId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByJobIds(final List<Long> jobIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CallToAction WHERE job_ID IN (");
    final int _inputSize = jobIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : jobIds) {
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
