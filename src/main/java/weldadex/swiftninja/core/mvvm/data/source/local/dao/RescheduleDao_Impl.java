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
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import weldadex.swiftninja.core.mvvm.domain.model.Reschedule;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RescheduleDao_Impl implements RescheduleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Reschedule> __insertionAdapterOfReschedule;

  private final EntityDeletionOrUpdateAdapter<Reschedule> __deletionAdapterOfReschedule;

  private final EntityDeletionOrUpdateAdapter<Reschedule> __updateAdapterOfReschedule;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RescheduleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReschedule = new EntityInsertionAdapter<Reschedule>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Reschedule` (`rescheduleId`,`date`,`time_window`,`address_1`,`address_2`,`city`,`country`,`postal_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Reschedule entity) {
        statement.bindLong(1, entity.getRescheduleId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getTimeWindow() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTimeWindow());
        }
        if (entity.getAddress1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAddress1());
        }
        if (entity.getAddress2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress2());
        }
        if (entity.getCity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCity());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCountry());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPostalCode());
        }
      }
    };
    this.__deletionAdapterOfReschedule = new EntityDeletionOrUpdateAdapter<Reschedule>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Reschedule` WHERE `rescheduleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Reschedule entity) {
        statement.bindLong(1, entity.getRescheduleId());
      }
    };
    this.__updateAdapterOfReschedule = new EntityDeletionOrUpdateAdapter<Reschedule>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Reschedule` SET `rescheduleId` = ?,`date` = ?,`time_window` = ?,`address_1` = ?,`address_2` = ?,`city` = ?,`country` = ?,`postal_code` = ? WHERE `rescheduleId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Reschedule entity) {
        statement.bindLong(1, entity.getRescheduleId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getTimeWindow() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTimeWindow());
        }
        if (entity.getAddress1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAddress1());
        }
        if (entity.getAddress2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress2());
        }
        if (entity.getCity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCity());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCountry());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPostalCode());
        }
        statement.bindLong(9, entity.getRescheduleId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Reschedule";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Reschedule reschedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfReschedule.insertAndReturnId(reschedule);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Reschedule reschedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReschedule.handle(reschedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Reschedule reschedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReschedule.handle(reschedule);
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
  public List<Reschedule> getAll() {
    final String _sql = "SELECT * FROM Reschedule";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRescheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "rescheduleId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "time_window");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final List<Reschedule> _result = new ArrayList<Reschedule>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Reschedule _item;
        final long _tmpRescheduleId;
        _tmpRescheduleId = _cursor.getLong(_cursorIndexOfRescheduleId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final Integer _tmpTimeWindow;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmpTimeWindow = null;
        } else {
          _tmpTimeWindow = _cursor.getInt(_cursorIndexOfTimeWindow);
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
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        _item = new Reschedule(_tmpRescheduleId,_tmpDate,_tmpTimeWindow,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpCountry,_tmpPostalCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Reschedule getRescheduleById(final long id) {
    final String _sql = "SELECT * FROM Reschedule where rescheduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRescheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "rescheduleId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimeWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "time_window");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final Reschedule _result;
      if (_cursor.moveToFirst()) {
        final long _tmpRescheduleId;
        _tmpRescheduleId = _cursor.getLong(_cursorIndexOfRescheduleId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final Integer _tmpTimeWindow;
        if (_cursor.isNull(_cursorIndexOfTimeWindow)) {
          _tmpTimeWindow = null;
        } else {
          _tmpTimeWindow = _cursor.getInt(_cursorIndexOfTimeWindow);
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
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        _result = new Reschedule(_tmpRescheduleId,_tmpDate,_tmpTimeWindow,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpCountry,_tmpPostalCode);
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
