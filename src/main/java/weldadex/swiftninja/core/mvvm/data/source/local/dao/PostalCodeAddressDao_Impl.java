/*
 * Stores and reads cached postcode-to-address rows in a Room SQLite table, implementing the
 * PostalCodeAddressDao interface. Writes use INSERT OR REPLACE inside a transaction, so saving a
 * row whose key already exists overwrites it. Reads map each cursor row back to a PostcodeAddress,
 * with NULL text columns becoming null fields. Expired rows are purged by comparing expired_at
 * with a caller-given cutoff. Both statement kinds are pooled: each is acquired for one call and
 * released in a finally block.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.PostcodeAddress;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostalCodeAddressDao_Impl implements PostalCodeAddressDao {
  // Database every query and statement here runs against; it also owns the transactions opened
  // below.
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so a single row and a list are written with the same statement
  // and binding rules.
  private final EntityInsertionAdapter<PostcodeAddress> __insertionAdapterOfPostcodeAddress;

  // Compiled once and reused: each call acquires it, binds the cutoff and releases it, so
  // concurrent callers do not share bound arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRowsByExpiredDate;

  public PostalCodeAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostcodeAddress = new EntityInsertionAdapter<PostcodeAddress>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved object (id 0) gets a key generated by
        // SQLite; any other id replaces the row with that key.
        return "INSERT OR REPLACE INTO `PostcodeAddress` (`id`,`expired_at`,`postcode`,`address`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostcodeAddress value) {
        // Bind indexes follow the column list above: 1 id, 2 expired_at, 3 postcode, 4 address.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getExpiredAt());
        // Null strings are bound as SQL NULL rather than passed to bindString.
        if (value.getPostcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPostcode());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
      }
    };
    this.__preparedStmtOfDeleteRowsByExpiredDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is inclusive: with a cutoff of 100, rows at 99 and 100 are deleted and a
        // row at 101 is kept.
        final String _query = "DELETE FROM PostcodeAddress WHERE expired_at <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PostcodeAddress postcodeAddress) {
    // Room's guard against running this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostcodeAddress.insert(postcodeAddress);
      // Marking success before endTransaction commits; if the insert throws, this is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<PostcodeAddress> postcodeAddress) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure on any element rolls back every
      // row of the batch.
      __insertionAdapterOfPostcodeAddress.insert(postcodeAddress);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PostcodeAddress> getAll() {
    // Highest id comes first in the returned list.
    final String _sql = "SELECT * FROM PostcodeAddress ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and throw if the table lacks a
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_at");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      // The cursor's row count sizes the list so it does not grow while filling.
      final List<PostcodeAddress> _result = new ArrayList<PostcodeAddress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostcodeAddress _item;
        _item = new PostcodeAddress();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpExpired_at;
        _tmpExpired_at = _cursor.getLong(_cursorIndexOfExpiredAt);
        _item.setExpiredAt(_tmpExpired_at);
        final String _tmpPostcode;
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        }
        _item.setPostcode(_tmpPostcode);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to Room's pool happen whether mapping succeeds
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteRowsByExpiredDate(final long expiredDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRowsByExpiredDate.acquire();
    int _argIndex = 1;
    // The cutoff is bound before the transaction opens; only the delete itself runs inside it.
    _stmt.bindLong(_argIndex, expiredDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the compiled statement can be reused by the next
      // call.
      __preparedStmtOfDeleteRowsByExpiredDate.release(_stmt);
    }
  }

  @Override
  public List<PostcodeAddress> getByPostcodes(final List<String> postcodes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PostcodeAddress WHERE postcode IN (");
    final int _inputSize = postcodes.size();
    // One placeholder per list element: three postcodes give "IN (?,?,?)", bound below as
    // arguments 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : postcodes) {
      // A null element binds NULL, which never equals any postcode under SQL comparison, so it
      // matches nothing.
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_at");
      final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final List<PostcodeAddress> _result = new ArrayList<PostcodeAddress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostcodeAddress _item_1;
        _item_1 = new PostcodeAddress();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final long _tmpExpired_at;
        _tmpExpired_at = _cursor.getLong(_cursorIndexOfExpiredAt);
        _item_1.setExpiredAt(_tmpExpired_at);
        final String _tmpPostcode;
        if (_cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
        }
        _item_1.setPostcode(_tmpPostcode);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item_1.setAddress(_tmpAddress);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
