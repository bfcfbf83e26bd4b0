package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;
import weldadex.swiftninja.core.mvvm.domain.model.FailureReasonRequirement;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class FailureReasonRequirementDao_Impl implements FailureReasonRequirementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FailureReasonRequirement> __insertionAdapterOfFailureReasonRequirement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FailureReasonRequirementDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFailureReasonRequirement = new EntityInsertionAdapter<FailureReasonRequirement>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FailureReasonRequirement` (`name`,`driver_app_action`,`requirement_details`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FailureReasonRequirement entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getDriverAppAction() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDriverAppAction());
        }
        if (entity.getRequirementDetails() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRequirementDetails());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FailureReasonRequirement";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FailureReasonRequirement data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFailureReasonRequirement.insert(data);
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
  public List<FailureReasonRequirement> getFailureReasonRequirementsByNames(
      final List<String> names) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM FailureReasonRequirement WHERE name IN (");
    final int _inputSize = names.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDriverAppAction = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_app_action");
      final int _cursorIndexOfRequirementDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "requirement_details");
      final List<FailureReasonRequirement> _result = new ArrayList<FailureReasonRequirement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FailureReasonRequirement _item_1;
        _item_1 = new FailureReasonRequirement();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpDriverAppAction;
        if (_cursor.isNull(_cursorIndexOfDriverAppAction)) {
          _tmpDriverAppAction = null;
        } else {
          _tmpDriverAppAction = _cursor.getString(_cursorIndexOfDriverAppAction);
        }
        _item_1.setDriverAppAction(_tmpDriverAppAction);
        final String _tmpRequirementDetails;
        if (_cursor.isNull(_cursorIndexOfRequirementDetails)) {
          _tmpRequirementDetails = null;
        } else {
          _tmpRequirementDetails = _cursor.getString(_cursorIndexOfRequirementDetails);
        }
        _item_1.setRequirementDetails(_tmpRequirementDetails);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FailureReasonRequirement> getAll() {
    final String _sql = "SELECT * FROM FailureReasonRequirement";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDriverAppAction = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_app_action");
      final int _cursorIndexOfRequirementDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "requirement_details");
      final List<FailureReasonRequirement> _result = new ArrayList<FailureReasonRequirement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FailureReasonRequirement _item;
        _item = new FailureReasonRequirement();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDriverAppAction;
        if (_cursor.isNull(_cursorIndexOfDriverAppAction)) {
          _tmpDriverAppAction = null;
        } else {
          _tmpDriverAppAction = _cursor.getString(_cursorIndexOfDriverAppAction);
        }
        _item.setDriverAppAction(_tmpDriverAppAction);
        final String _tmpRequirementDetails;
        if (_cursor.isNull(_cursorIndexOfRequirementDetails)) {
          _tmpRequirementDetails = null;
        } else {
          _tmpRequirementDetails = _cursor.getString(_cursorIndexOfRequirementDetails);
        }
        _item.setRequirementDetails(_tmpRequirementDetails);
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
