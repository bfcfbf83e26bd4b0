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
import weldadex.swiftninja.core.mvvm.domain.model.DPJob;
import weldadex.swiftninja.core.mvvm.domain.model.OrderBarcode;
import weldadex.swiftninja.core.mvvm.domain.model.converters.OrderBarcodeTypeConverter;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DPJobDao_Impl implements DPJobDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DPJob> __insertionAdapterOfDPJob;

  private final EntityDeletionOrUpdateAdapter<DPJob> __updateAdapterOfDPJob;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DPJobDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDPJob = new EntityInsertionAdapter<DPJob>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DPJob` (`id`,`dp_job_id`,`unlock_code_in`,`unlock_code_out`,`qr_code`,`is_processed`,`order_barcodes`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DPJob entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDpJobId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDpJobId());
        }
        if (entity.getUnlockCodeIn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUnlockCodeIn());
        }
        if (entity.getUnlockCodeOut() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUnlockCodeOut());
        }
        if (entity.getQrCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQrCode());
        }
        final int _tmp = entity.isProcessed() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final String _tmp_1 = OrderBarcodeTypeConverter.toJsonString(entity.getOrderBarcodes());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfDPJob = new EntityDeletionOrUpdateAdapter<DPJob>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `DPJob` SET `id` = ?,`dp_job_id` = ?,`unlock_code_in` = ?,`unlock_code_out` = ?,`qr_code` = ?,`is_processed` = ?,`order_barcodes` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DPJob entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDpJobId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDpJobId());
        }
        if (entity.getUnlockCodeIn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUnlockCodeIn());
        }
        if (entity.getUnlockCodeOut() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUnlockCodeOut());
        }
        if (entity.getQrCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getQrCode());
        }
        final int _tmp = entity.isProcessed() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final String _tmp_1 = OrderBarcodeTypeConverter.toJsonString(entity.getOrderBarcodes());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DPJob";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DPJob dpJob) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDPJob.insert(dpJob);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDpJob(final DPJob dpJob) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDPJob.handle(dpJob);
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
  public List<DPJob> getAll() {
    final String _sql = "SELECT * FROM DPJob";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDpJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "dp_job_id");
      final int _cursorIndexOfUnlockCodeIn = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_code_in");
      final int _cursorIndexOfUnlockCodeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_code_out");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
      final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processed");
      final int _cursorIndexOfOrderBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_barcodes");
      final List<DPJob> _result = new ArrayList<DPJob>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DPJob _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        final String _tmpUnlockCodeIn;
        if (_cursor.isNull(_cursorIndexOfUnlockCodeIn)) {
          _tmpUnlockCodeIn = null;
        } else {
          _tmpUnlockCodeIn = _cursor.getString(_cursorIndexOfUnlockCodeIn);
        }
        final String _tmpUnlockCodeOut;
        if (_cursor.isNull(_cursorIndexOfUnlockCodeOut)) {
          _tmpUnlockCodeOut = null;
        } else {
          _tmpUnlockCodeOut = _cursor.getString(_cursorIndexOfUnlockCodeOut);
        }
        final String _tmpQrCode;
        if (_cursor.isNull(_cursorIndexOfQrCode)) {
          _tmpQrCode = null;
        } else {
          _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        }
        final boolean _tmpIsProcessed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsProcessed);
        _tmpIsProcessed = _tmp != 0;
        final List<OrderBarcode> _tmpOrderBarcodes;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrderBarcodes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrderBarcodes);
        }
        _tmpOrderBarcodes = OrderBarcodeTypeConverter.toModel(_tmp_1);
        _item = new DPJob(_tmpId,_tmpDpJobId,_tmpUnlockCodeIn,_tmpUnlockCodeOut,_tmpQrCode,_tmpIsProcessed,_tmpOrderBarcodes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DPJob getDpJobById(final long dpJobId) {
    final String _sql = "SELECT * FROM DPJob WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dpJobId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDpJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "dp_job_id");
      final int _cursorIndexOfUnlockCodeIn = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_code_in");
      final int _cursorIndexOfUnlockCodeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_code_out");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
      final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processed");
      final int _cursorIndexOfOrderBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_barcodes");
      final DPJob _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        final String _tmpUnlockCodeIn;
        if (_cursor.isNull(_cursorIndexOfUnlockCodeIn)) {
          _tmpUnlockCodeIn = null;
        } else {
          _tmpUnlockCodeIn = _cursor.getString(_cursorIndexOfUnlockCodeIn);
        }
        final String _tmpUnlockCodeOut;
        if (_cursor.isNull(_cursorIndexOfUnlockCodeOut)) {
          _tmpUnlockCodeOut = null;
        } else {
          _tmpUnlockCodeOut = _cursor.getString(_cursorIndexOfUnlockCodeOut);
        }
        final String _tmpQrCode;
        if (_cursor.isNull(_cursorIndexOfQrCode)) {
          _tmpQrCode = null;
        } else {
          _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        }
        final boolean _tmpIsProcessed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsProcessed);
        _tmpIsProcessed = _tmp != 0;
        final List<OrderBarcode> _tmpOrderBarcodes;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrderBarcodes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrderBarcodes);
        }
        _tmpOrderBarcodes = OrderBarcodeTypeConverter.toModel(_tmp_1);
        _result = new DPJob(_tmpId,_tmpDpJobId,_tmpUnlockCodeIn,_tmpUnlockCodeOut,_tmpQrCode,_tmpIsProcessed,_tmpOrderBarcodes);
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
  public List<DPJob> getDpJobsFromIdsAndIsProcessed(final List<Long> ids,
      final boolean isProcessed) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DPJob WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND is_processed = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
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
    _argIndex = 1 + _inputSize;
    final int _tmp = isProcessed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDpJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "dp_job_id");
      final int _cursorIndexOfUnlockCodeIn = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_code_in");
      final int _cursorIndexOfUnlockCodeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_code_out");
      final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_code");
      final int _cursorIndexOfIsProcessed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_processed");
      final int _cursorIndexOfOrderBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "order_barcodes");
      final List<DPJob> _result = new ArrayList<DPJob>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DPJob _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpDpJobId;
        if (_cursor.isNull(_cursorIndexOfDpJobId)) {
          _tmpDpJobId = null;
        } else {
          _tmpDpJobId = _cursor.getLong(_cursorIndexOfDpJobId);
        }
        final String _tmpUnlockCodeIn;
        if (_cursor.isNull(_cursorIndexOfUnlockCodeIn)) {
          _tmpUnlockCodeIn = null;
        } else {
          _tmpUnlockCodeIn = _cursor.getString(_cursorIndexOfUnlockCodeIn);
        }
        final String _tmpUnlockCodeOut;
        if (_cursor.isNull(_cursorIndexOfUnlockCodeOut)) {
          _tmpUnlockCodeOut = null;
        } else {
          _tmpUnlockCodeOut = _cursor.getString(_cursorIndexOfUnlockCodeOut);
        }
        final String _tmpQrCode;
        if (_cursor.isNull(_cursorIndexOfQrCode)) {
          _tmpQrCode = null;
        } else {
          _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
        }
        final boolean _tmpIsProcessed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsProcessed);
        _tmpIsProcessed = _tmp_1 != 0;
        final List<OrderBarcode> _tmpOrderBarcodes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOrderBarcodes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOrderBarcodes);
        }
        _tmpOrderBarcodes = OrderBarcodeTypeConverter.toModel(_tmp_2);
        _item_1 = new DPJob(_tmpId,_tmpDpJobId,_tmpUnlockCodeIn,_tmpUnlockCodeOut,_tmpQrCode,_tmpIsProcessed,_tmpOrderBarcodes);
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
    _stringBuilder.append("DELETE FROM DPJob WHERE id IN (");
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
