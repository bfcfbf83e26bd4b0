/*
 * Stores and loads PodJobMetadata objects in the PodJobMetadata table through the Room database
 * passed to the constructor. The constructor builds one reusable adapter each for insert, delete
 * by key and update by key, plus a shared statement that empties the table. Each write method runs
 * its adapter or statement inside a transaction that is marked successful only after the SQL runs,
 * so an exception rolls the write back. The two read methods run SELECT queries and turn each
 * row's key and nullable grab_id into a new PodJobMetadata.
 */
package weldadex.swiftninja.mvvm.data.source.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import weldadex.swiftninja.mvvm.domain.model.PodJobMetadata;

@SuppressWarnings("unchecked")
public final class PodJobMetadataDao_Impl implements PodJobMetadataDao {
  /**
   * Every query and transaction runs against this database, and the adapters and shared statement
   * below are bound to it too.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PodJobMetadata> __insertionAdapterOfPodJobMetadata;

  private final EntityDeletionOrUpdateAdapter<PodJobMetadata> __deletionAdapterOfPodJobMetadata;

  private final EntityDeletionOrUpdateAdapter<PodJobMetadata> __updateAdapterOfPodJobMetadata;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PodJobMetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPodJobMetadata = new EntityInsertionAdapter<PodJobMetadata>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an object with id 0 is written with a NULL
        // key rather than key 0. OR REPLACE means a row with an equal key is replaced instead of
        // the insert failing.
        return "INSERT OR REPLACE INTO `PodJobMetadata` (`podJobMetadataId`,`grab_id`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodJobMetadata value) {
        stmt.bindLong(1, value.getPodJobMetadataId());
        // bindLong takes a primitive, so a null grabId has to be bound as SQL NULL; unboxing it
        // would throw.
        if (value.getGrabId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGrabId());
        }
      }
    };
    this.__deletionAdapterOfPodJobMetadata = new EntityDeletionOrUpdateAdapter<PodJobMetadata>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the row goes whenever its key matches, whatever grab_id holds.
        return "DELETE FROM `PodJobMetadata` WHERE `podJobMetadataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodJobMetadata value) {
        stmt.bindLong(1, value.getPodJobMetadataId());
      }
    };
    this.__updateAdapterOfPodJobMetadata = new EntityDeletionOrUpdateAdapter<PodJobMetadata>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint conflict, and that exception then makes
        // update roll back.
        return "UPDATE OR ABORT `PodJobMetadata` SET `podJobMetadataId` = ?,`grab_id` = ? WHERE `podJobMetadataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodJobMetadata value) {
        stmt.bindLong(1, value.getPodJobMetadataId());
        if (value.getGrabId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGrabId());
        }
        // The key is bound both as the new value and as the WHERE match, so an update rewrites
        // grab_id but never moves a row to another key.
        stmt.bindLong(3, value.getPodJobMetadataId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PodJobMetadata";
        return _query;
      }
    };
  }

  @Override
  public void delete(final PodJobMetadata podJobMetadata) {
    // Fails fast when called inside a suspending transaction, before the blocking transaction
    // below begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so deleting an object whose key is absent changes
      // nothing and raises no error.
      __deletionAdapterOfPodJobMetadata.handle(podJobMetadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed here and handed back in finally, after the transaction ends,
    // so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PodJobMetadata> getAll() {
    final String _sql = "SELECT * FROM PodJobMetadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws rather
      // than reading a wrong field.
      final int _cursorIndexOfPodJobMetadataId = CursorUtil.getColumnIndexOrThrow(_cursor, "podJobMetadataId");
      final int _cursorIndexOfGrabId = CursorUtil.getColumnIndexOrThrow(_cursor, "grab_id");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<PodJobMetadata> _result = new ArrayList<PodJobMetadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PodJobMetadata _item;
        final long _tmpPodJobMetadataId;
        _tmpPodJobMetadataId = _cursor.getLong(_cursorIndexOfPodJobMetadataId);
        final Long _tmpGrabId;
        // A NULL grab_id stays null in the object instead of being read as 0 by getLong.
        if (_cursor.isNull(_cursorIndexOfGrabId)) {
          _tmpGrabId = null;
        } else {
          _tmpGrabId = _cursor.getLong(_cursorIndexOfGrabId);
        }
        _item = new PodJobMetadata(_tmpPodJobMetadataId,_tmpGrabId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are released even when mapping a row throws.
      _statement.release();
    }
  }

  @Override
  public PodJobMetadata getPodJobMetadataById(final long id) {
    final String _sql = "SELECT * FROM PodJobMetadata WHERE podJobMetadataId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPodJobMetadataId = CursorUtil.getColumnIndexOrThrow(_cursor, "podJobMetadataId");
      final int _cursorIndexOfGrabId = CursorUtil.getColumnIndexOrThrow(_cursor, "grab_id");
      final PodJobMetadata _result;
      // Only the first row is read. If no row has the id, the method returns null, so asking for
      // id 5 when the table holds only keys 1 and 2 gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpPodJobMetadataId;
        _tmpPodJobMetadataId = _cursor.getLong(_cursorIndexOfPodJobMetadataId);
        final Long _tmpGrabId;
        if (_cursor.isNull(_cursorIndexOfGrabId)) {
          _tmpGrabId = null;
        } else {
          _tmpGrabId = _cursor.getLong(_cursorIndexOfGrabId);
        }
        _result = new PodJobMetadata(_tmpPodJobMetadataId,_tmpGrabId);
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
  public long insert(final PodJobMetadata podJobMetadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row ID reported for the inserted row is kept and returned only after the transaction
      // is marked successful.
      long _result = __insertionAdapterOfPodJobMetadata.insertAndReturnId(podJobMetadata);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PodJobMetadata podJobMetadata) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows whose key matches are rewritten; when none match, the count is ignored and nothing
      // changes.
      __updateAdapterOfPodJobMetadata.handle(podJobMetadata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because the entity's fields bind directly as integers, with no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
