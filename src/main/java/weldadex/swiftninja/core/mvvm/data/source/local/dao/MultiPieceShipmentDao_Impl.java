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
import weldadex.swiftninja.core.mvvm.domain.model.MultiPieceShipment;
import weldadex.swiftninja.core.mvvm.domain.model.converters.TagsTypeConverter;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MultiPieceShipmentDao_Impl implements MultiPieceShipmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MultiPieceShipment> __insertionAdapterOfMultiPieceShipment;

  private final EntityDeletionOrUpdateAdapter<MultiPieceShipment> __deletionAdapterOfMultiPieceShipment;

  private final EntityDeletionOrUpdateAdapter<MultiPieceShipment> __updateAdapterOfMultiPieceShipment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MultiPieceShipmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMultiPieceShipment = new EntityInsertionAdapter<MultiPieceShipment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MultiPieceShipment` (`mps_id`,`tracking_number`,`tids_to_deliver`,`documents_required`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MultiPieceShipment entity) {
        statement.bindLong(1, entity.getMpsId());
        if (entity.getTrackingNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTrackingNumber());
        }
        final String _tmp = TagsTypeConverter.convertToDatabaseValue(entity.getTidsToDeliver());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = TagsTypeConverter.convertToDatabaseValue(entity.getDocumentsRequired());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfMultiPieceShipment = new EntityDeletionOrUpdateAdapter<MultiPieceShipment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MultiPieceShipment` WHERE `mps_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MultiPieceShipment entity) {
        statement.bindLong(1, entity.getMpsId());
      }
    };
    this.__updateAdapterOfMultiPieceShipment = new EntityDeletionOrUpdateAdapter<MultiPieceShipment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `MultiPieceShipment` SET `mps_id` = ?,`tracking_number` = ?,`tids_to_deliver` = ?,`documents_required` = ? WHERE `mps_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MultiPieceShipment entity) {
        statement.bindLong(1, entity.getMpsId());
        if (entity.getTrackingNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTrackingNumber());
        }
        final String _tmp = TagsTypeConverter.convertToDatabaseValue(entity.getTidsToDeliver());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = TagsTypeConverter.convertToDatabaseValue(entity.getDocumentsRequired());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        statement.bindLong(5, entity.getMpsId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MultiPieceShipment";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MultiPieceShipment data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMultiPieceShipment.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MultiPieceShipment data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMultiPieceShipment.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MultiPieceShipment data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMultiPieceShipment.handle(data);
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
  public List<MultiPieceShipment> getAll() {
    final String _sql = "SELECT * FROM MultiPieceShipment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_number");
      final int _cursorIndexOfTidsToDeliver = CursorUtil.getColumnIndexOrThrow(_cursor, "tids_to_deliver");
      final int _cursorIndexOfDocumentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "documents_required");
      final List<MultiPieceShipment> _result = new ArrayList<MultiPieceShipment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MultiPieceShipment _item;
        final long _tmpMpsId;
        _tmpMpsId = _cursor.getLong(_cursorIndexOfMpsId);
        final String _tmpTrackingNumber;
        if (_cursor.isNull(_cursorIndexOfTrackingNumber)) {
          _tmpTrackingNumber = null;
        } else {
          _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
        }
        final List<String> _tmpTidsToDeliver;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTidsToDeliver)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTidsToDeliver);
        }
        _tmpTidsToDeliver = TagsTypeConverter.convertToEntityProperty(_tmp);
        final List<String> _tmpDocumentsRequired;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDocumentsRequired)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDocumentsRequired);
        }
        _tmpDocumentsRequired = TagsTypeConverter.convertToEntityProperty(_tmp_1);
        _item = new MultiPieceShipment(_tmpMpsId,_tmpTrackingNumber,_tmpTidsToDeliver,_tmpDocumentsRequired);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MultiPieceShipment> getByMpsIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MultiPieceShipment WHERE mps_id IN (");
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
      final int _cursorIndexOfMpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "mps_id");
      final int _cursorIndexOfTrackingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_number");
      final int _cursorIndexOfTidsToDeliver = CursorUtil.getColumnIndexOrThrow(_cursor, "tids_to_deliver");
      final int _cursorIndexOfDocumentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "documents_required");
      final List<MultiPieceShipment> _result = new ArrayList<MultiPieceShipment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MultiPieceShipment _item_1;
        final long _tmpMpsId;
        _tmpMpsId = _cursor.getLong(_cursorIndexOfMpsId);
        final String _tmpTrackingNumber;
        if (_cursor.isNull(_cursorIndexOfTrackingNumber)) {
          _tmpTrackingNumber = null;
        } else {
          _tmpTrackingNumber = _cursor.getString(_cursorIndexOfTrackingNumber);
        }
        final List<String> _tmpTidsToDeliver;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTidsToDeliver)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTidsToDeliver);
        }
        _tmpTidsToDeliver = TagsTypeConverter.convertToEntityProperty(_tmp);
        final List<String> _tmpDocumentsRequired;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDocumentsRequired)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDocumentsRequired);
        }
        _tmpDocumentsRequired = TagsTypeConverter.convertToEntityProperty(_tmp_1);
        _item_1 = new MultiPieceShipment(_tmpMpsId,_tmpTrackingNumber,_tmpTidsToDeliver,_tmpDocumentsRequired);
        _result.add(_item_1);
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
    _stringBuilder.append("DELETE FROM MultiPieceShipment WHERE mps_id IN (");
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
