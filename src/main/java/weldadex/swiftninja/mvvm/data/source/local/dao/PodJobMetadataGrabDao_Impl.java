/*
 * Stores and loads PodJobMetadataGrab objects in the PodJobMetadataGrab table through the supplied
 * Room database, keeping each object's long key and nullable text booking_id. The constructor
 * prepares reusable adapters for insert, key-matched delete and key-matched update, and a shared
 * statement that clears the table. Every write opens a transaction and marks it successful only
 * after its SQL runs, so a thrown error rolls the write back. getAll maps every row and
 * getPodJobMetadataGrabById maps at most one, both rebuilding objects from the key and booking_id
 * columns.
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

import weldadex.swiftninja.mvvm.domain.model.PodJobMetadataGrab;

@SuppressWarnings("unchecked")
public final class PodJobMetadataGrabDao_Impl implements PodJobMetadataGrabDao {
  /**
   * Every query and transaction in this class goes through this database, which also backs each
   * adapter and the shared statement.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PodJobMetadataGrab> __insertionAdapterOfPodJobMetadataGrab;

  private final EntityDeletionOrUpdateAdapter<PodJobMetadataGrab> __deletionAdapterOfPodJobMetadataGrab;

  private final EntityDeletionOrUpdateAdapter<PodJobMetadataGrab> __updateAdapterOfPodJobMetadataGrab;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PodJobMetadataGrabDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPodJobMetadataGrab = new EntityInsertionAdapter<PodJobMetadataGrab>(__db) {
      @Override
      public String createQuery() {
        // A bound id of 0 becomes NULL through nullif, so an unsaved object is written with a NULL
        // key instead of key 0. With OR REPLACE, an insert whose key matches an existing row
        // replaces that row rather than failing.
        return "INSERT OR REPLACE INTO `PodJobMetadataGrab` (`podJobMetadataGrabId`,`booking_id`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodJobMetadataGrab value) {
        stmt.bindLong(1, value.getPodJobMetadataGrabId());
        // booking_id is text, bound with bindString when present and as SQL NULL when the object
        // holds null.
        if (value.getBookingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookingId());
        }
      }
    };
    this.__deletionAdapterOfPodJobMetadataGrab = new EntityDeletionOrUpdateAdapter<PodJobMetadataGrab>(__db) {
      @Override
      public String createQuery() {
        // The match uses the key alone, so booking_id plays no part in choosing the row to remove.
        return "DELETE FROM `PodJobMetadataGrab` WHERE `podJobMetadataGrabId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodJobMetadataGrab value) {
        stmt.bindLong(1, value.getPodJobMetadataGrabId());
      }
    };
    this.__updateAdapterOfPodJobMetadataGrab = new EntityDeletionOrUpdateAdapter<PodJobMetadataGrab>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict OR ABORT ends the statement with an exception, which leaves
        // update's transaction unmarked and rolled back.
        return "UPDATE OR ABORT `PodJobMetadataGrab` SET `podJobMetadataGrabId` = ?,`booking_id` = ? WHERE `podJobMetadataGrabId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PodJobMetadataGrab value) {
        stmt.bindLong(1, value.getPodJobMetadataGrabId());
        if (value.getBookingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookingId());
        }
        // Parameter 3 repeats the key from parameter 1 for the WHERE clause, so only booking_id
        // can change; the key stays where it was.
        stmt.bindLong(3, value.getPodJobMetadataGrabId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PodJobMetadataGrab";
        return _query;
      }
    };
  }

  @Override
  public void delete(final PodJobMetadataGrab podJobMetadataGrab) {
    // Rejects calls made inside a suspending transaction before any blocking transaction is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's row count is not used, so deleting an object with no stored row is a silent
      // no-op.
      __deletionAdapterOfPodJobMetadataGrab.handle(podJobMetadataGrab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired before the transaction and released in finally after it ends,
    // so its compiled form can be reused.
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
  public List<PodJobMetadataGrab> getAll() {
    final String _sql = "SELECT * FROM PodJobMetadataGrab";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both indexes are looked up by column name once, outside the loop; if a column is missing,
      // this throws instead of mapping garbage.
      final int _cursorIndexOfPodJobMetadataGrabId = CursorUtil.getColumnIndexOrThrow(_cursor, "podJobMetadataGrabId");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_id");
      // Sized from the cursor's row count; with no rows the loop never runs and an empty list
      // comes back.
      final List<PodJobMetadataGrab> _result = new ArrayList<PodJobMetadataGrab>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PodJobMetadataGrab _item;
        final long _tmpPodJobMetadataGrabId;
        _tmpPodJobMetadataGrabId = _cursor.getLong(_cursorIndexOfPodJobMetadataGrabId);
        final String _tmpBookingId;
        // A NULL booking_id is kept as null instead of being passed to getString.
        if (_cursor.isNull(_cursorIndexOfBookingId)) {
          _tmpBookingId = null;
        } else {
          _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
        }
        _item = new PodJobMetadataGrab(_tmpPodJobMetadataGrabId,_tmpBookingId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and pooled query are freed whether mapping succeeds or throws.
      _statement.release();
    }
  }

  @Override
  public PodJobMetadataGrab getPodJobMetadataGrabById(final long id) {
    final String _sql = "SELECT * FROM PodJobMetadataGrab WHERE podJobMetadataGrabId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPodJobMetadataGrabId = CursorUtil.getColumnIndexOrThrow(_cursor, "podJobMetadataGrabId");
      final int _cursorIndexOfBookingId = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_id");
      final PodJobMetadataGrab _result;
      // Reads just the first row. No row for the id gives null, so asking for id 9 when the table
      // holds only keys 3 and 4 returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpPodJobMetadataGrabId;
        _tmpPodJobMetadataGrabId = _cursor.getLong(_cursorIndexOfPodJobMetadataGrabId);
        final String _tmpBookingId;
        if (_cursor.isNull(_cursorIndexOfBookingId)) {
          _tmpBookingId = null;
        } else {
          _tmpBookingId = _cursor.getString(_cursorIndexOfBookingId);
        }
        _result = new PodJobMetadataGrab(_tmpPodJobMetadataGrabId,_tmpBookingId);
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
  public long insert(final PodJobMetadataGrab podJobMetadataGrab) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The reported row ID of the inserted row is held while the transaction is marked
      // successful, then returned.
      long _result = __insertionAdapterOfPodJobMetadataGrab.insertAndReturnId(podJobMetadataGrab);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PodJobMetadataGrab podJobMetadataGrab) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row with the object's key is rewritten; if there is none, nothing happens and no
      // error is reported.
      __updateAdapterOfPodJobMetadataGrab.handle(podJobMetadataGrab);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Nothing here needs a type converter: the key binds as an integer and booking_id as text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
