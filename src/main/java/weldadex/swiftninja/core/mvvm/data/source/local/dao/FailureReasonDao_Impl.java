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
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class FailureReasonDao_Impl implements FailureReasonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FailureReason> __insertionAdapterOfFailureReason;

  private final EntityDeletionOrUpdateAdapter<FailureReason> __deletionAdapterOfFailureReason;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FailureReasonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFailureReason = new EntityInsertionAdapter<FailureReason>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FailureReason` (`id`,`parent`,`type`,`mode`,`description`,`requiresSignature`,`order`,`photoTakingInstruction`,`callToActions`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FailureReason entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getParent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getParent());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getMode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMode());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        final int _tmp = entity.getRequiresSignature() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getOrder());
        if (entity.getPhotoTakingInstruction() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPhotoTakingInstruction());
        }
        if (entity.getCallToActions() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCallToActions());
        }
      }
    };
    this.__deletionAdapterOfFailureReason = new EntityDeletionOrUpdateAdapter<FailureReason>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `FailureReason` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FailureReason entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FailureReason";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FailureReason data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFailureReason.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FailureReason> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFailureReason.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FailureReason data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFailureReason.handle(data);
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
  public List<FailureReason> getAllByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM FailureReason WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY `order` ASC");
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
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRequiresSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresSignature");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfPhotoTakingInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTakingInstruction");
      final int _cursorIndexOfCallToActions = CursorUtil.getColumnIndexOrThrow(_cursor, "callToActions");
      final List<FailureReason> _result = new ArrayList<FailureReason>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FailureReason _item_1;
        _item_1 = new FailureReason();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        _item_1.setParent(_tmpParent);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.setType(_tmpType);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item_1.setMode(_tmpMode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final boolean _tmpRequiresSignature;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequiresSignature);
        _tmpRequiresSignature = _tmp != 0;
        _item_1.setRequiresSignature(_tmpRequiresSignature);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item_1.setOrder(_tmpOrder);
        final String _tmpPhotoTakingInstruction;
        if (_cursor.isNull(_cursorIndexOfPhotoTakingInstruction)) {
          _tmpPhotoTakingInstruction = null;
        } else {
          _tmpPhotoTakingInstruction = _cursor.getString(_cursorIndexOfPhotoTakingInstruction);
        }
        _item_1.setPhotoTakingInstruction(_tmpPhotoTakingInstruction);
        final String _tmpCallToActions;
        if (_cursor.isNull(_cursorIndexOfCallToActions)) {
          _tmpCallToActions = null;
        } else {
          _tmpCallToActions = _cursor.getString(_cursorIndexOfCallToActions);
        }
        _item_1.setCallToActions(_tmpCallToActions);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FailureReason> getAll() {
    final String _sql = "SELECT * FROM FailureReason ORDER BY FailureReason.`order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRequiresSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresSignature");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfPhotoTakingInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTakingInstruction");
      final int _cursorIndexOfCallToActions = CursorUtil.getColumnIndexOrThrow(_cursor, "callToActions");
      final List<FailureReason> _result = new ArrayList<FailureReason>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FailureReason _item;
        _item = new FailureReason();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        _item.setParent(_tmpParent);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final boolean _tmpRequiresSignature;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequiresSignature);
        _tmpRequiresSignature = _tmp != 0;
        _item.setRequiresSignature(_tmpRequiresSignature);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpPhotoTakingInstruction;
        if (_cursor.isNull(_cursorIndexOfPhotoTakingInstruction)) {
          _tmpPhotoTakingInstruction = null;
        } else {
          _tmpPhotoTakingInstruction = _cursor.getString(_cursorIndexOfPhotoTakingInstruction);
        }
        _item.setPhotoTakingInstruction(_tmpPhotoTakingInstruction);
        final String _tmpCallToActions;
        if (_cursor.isNull(_cursorIndexOfCallToActions)) {
          _tmpCallToActions = null;
        } else {
          _tmpCallToActions = _cursor.getString(_cursorIndexOfCallToActions);
        }
        _item.setCallToActions(_tmpCallToActions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isRequiresSignature(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT EXISTS(SELECT * FROM FailureReason WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND requiresSignature = 1)");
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
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FailureReason> getFailureReasonParents(final String type, final String mode) {
    final String _sql = "SELECT * FROM FailureReason WHERE parent IS NULL AND type = ? AND mode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (mode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRequiresSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresSignature");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfPhotoTakingInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTakingInstruction");
      final int _cursorIndexOfCallToActions = CursorUtil.getColumnIndexOrThrow(_cursor, "callToActions");
      final List<FailureReason> _result = new ArrayList<FailureReason>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FailureReason _item;
        _item = new FailureReason();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        _item.setParent(_tmpParent);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final boolean _tmpRequiresSignature;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequiresSignature);
        _tmpRequiresSignature = _tmp != 0;
        _item.setRequiresSignature(_tmpRequiresSignature);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpPhotoTakingInstruction;
        if (_cursor.isNull(_cursorIndexOfPhotoTakingInstruction)) {
          _tmpPhotoTakingInstruction = null;
        } else {
          _tmpPhotoTakingInstruction = _cursor.getString(_cursorIndexOfPhotoTakingInstruction);
        }
        _item.setPhotoTakingInstruction(_tmpPhotoTakingInstruction);
        final String _tmpCallToActions;
        if (_cursor.isNull(_cursorIndexOfCallToActions)) {
          _tmpCallToActions = null;
        } else {
          _tmpCallToActions = _cursor.getString(_cursorIndexOfCallToActions);
        }
        _item.setCallToActions(_tmpCallToActions);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FailureReason> getChildFailureReasonsByParentId(final long parentId) {
    final String _sql = "SELECT * FROM FailureReason WHERE parent = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRequiresSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresSignature");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfPhotoTakingInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTakingInstruction");
      final int _cursorIndexOfCallToActions = CursorUtil.getColumnIndexOrThrow(_cursor, "callToActions");
      final List<FailureReason> _result = new ArrayList<FailureReason>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FailureReason _item;
        _item = new FailureReason();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpParent;
        if (_cursor.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _cursor.getLong(_cursorIndexOfParent);
        }
        _item.setParent(_tmpParent);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final boolean _tmpRequiresSignature;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequiresSignature);
        _tmpRequiresSignature = _tmp != 0;
        _item.setRequiresSignature(_tmpRequiresSignature);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpPhotoTakingInstruction;
        if (_cursor.isNull(_cursorIndexOfPhotoTakingInstruction)) {
          _tmpPhotoTakingInstruction = null;
        } else {
          _tmpPhotoTakingInstruction = _cursor.getString(_cursorIndexOfPhotoTakingInstruction);
        }
        _item.setPhotoTakingInstruction(_tmpPhotoTakingInstruction);
        final String _tmpCallToActions;
        if (_cursor.isNull(_cursorIndexOfCallToActions)) {
          _tmpCallToActions = null;
        } else {
          _tmpCallToActions = _cursor.getString(_cursorIndexOfCallToActions);
        }
        _item.setCallToActions(_tmpCallToActions);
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
