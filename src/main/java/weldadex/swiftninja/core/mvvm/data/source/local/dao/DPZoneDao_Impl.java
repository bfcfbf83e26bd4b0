package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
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
import weldadex.swiftninja.core.mvvm.domain.model.DPZone;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DPZoneDao_Impl implements DPZoneDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DPZone> __insertionAdapterOfDPZone;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DPZoneDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDPZone = new EntityInsertionAdapter<DPZone>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `DPZone` (`id`,`country`,`l1_name`,`l2_name`,`l3_name`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DPZone entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCountry() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountry());
        }
        if (entity.getL1name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getL1name());
        }
        if (entity.getL2name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getL2name());
        }
        if (entity.getL3name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getL3name());
        }
        statement.bindDouble(6, entity.getLatitude());
        statement.bindDouble(7, entity.getLongitude());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DPZone";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DPZone dpZone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDPZone.insert(dpZone);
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
  public List<DPZone> getAll() {
    final String _sql = "SELECT * FROM DPZone";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfL1name = CursorUtil.getColumnIndexOrThrow(_cursor, "l1_name");
      final int _cursorIndexOfL2name = CursorUtil.getColumnIndexOrThrow(_cursor, "l2_name");
      final int _cursorIndexOfL3name = CursorUtil.getColumnIndexOrThrow(_cursor, "l3_name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<DPZone> _result = new ArrayList<DPZone>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DPZone _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpL1name;
        if (_cursor.isNull(_cursorIndexOfL1name)) {
          _tmpL1name = null;
        } else {
          _tmpL1name = _cursor.getString(_cursorIndexOfL1name);
        }
        final String _tmpL2name;
        if (_cursor.isNull(_cursorIndexOfL2name)) {
          _tmpL2name = null;
        } else {
          _tmpL2name = _cursor.getString(_cursorIndexOfL2name);
        }
        final String _tmpL3name;
        if (_cursor.isNull(_cursorIndexOfL3name)) {
          _tmpL3name = null;
        } else {
          _tmpL3name = _cursor.getString(_cursorIndexOfL3name);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item = new DPZone(_tmpId,_tmpCountry,_tmpL1name,_tmpL2name,_tmpL3name,_tmpLatitude,_tmpLongitude);
        _result.add(_item);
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
