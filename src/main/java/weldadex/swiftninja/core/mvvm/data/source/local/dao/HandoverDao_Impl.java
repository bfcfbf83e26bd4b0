/*
 * Stores, reads and changes Handover rows in a Room-managed SQLite table, mapping all nineteen
 * columns to the matching Handover getters and setters. The constructor builds an insert adapter,
 * a delete adapter, a full-row update adapter and five single-purpose statements, all tied to the
 * one RoomDatabase that every method shares. Each write runs in its own transaction, which commits
 * only if the statement finishes without throwing. Each read runs a pooled query and turns every
 * cursor row into a new Handover with the same column-by-column mapping. That mapping must stay in
 * step with the column lists in the insert and update SQL.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao;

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

import weldadex.swiftninja.core.mvvm.domain.model.Handover;
import weldadex.swiftninja.core.mvvm.domain.model.converters.LongTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HandoverDao_Impl implements HandoverDao {
  // Database shared by every adapter, statement and query in this class; all transactions and the
  // suspending-transaction check go through it.
  private final RoomDatabase __db;

  // Writes a whole Handover as a new row and hands back its row id; used only by insert.
  private final EntityInsertionAdapter<Handover> __insertionAdapterOfHandover;

  // Removes a row chosen only by the Handover's id; the other fields of the passed object are
  // never read.
  private final EntityDeletionOrUpdateAdapter<Handover> __deletionAdapterOfHandover;

  // Rewrites every column of the row whose id equals the Handover's id; used only by update.
  private final EntityDeletionOrUpdateAdapter<Handover> __updateAdapterOfHandover;

  // Each SharedSQLiteStatement holds one fixed SQL string and lends out a compiled statement
  // through acquire, which must be matched by release once the statement has run, as the update
  // and delete methods do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsPohById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateParcelCountsById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNumPhotosById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRetryCountById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires the anonymous adapters and statements to __db; no SQL runs here, because
  // createQuery and bind are called later, when a method uses them.
  public HandoverDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHandover = new EntityInsertionAdapter<Handover>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a Handover that still has the default
        // id 0 is inserted with a NULL id and SQLite chooses the key when id is an INTEGER PRIMARY
        // KEY. OR ABORT makes a constraint clash, such as a duplicate non-zero id, fail the
        // statement instead of replacing the row.
        return "INSERT OR ABORT INTO `Handover` (`id`,`latitude`,`longitude`,`arrivalTime`,`route_ids`,`commit_date`,`estimated_count`,`actual_count`,`declaration_mode`,`is_poh`,`hub_id`,`hub_name`,`hub_latitude`,`hub_longitude`,`hub_staff_id`,`hub_staff_username`,`num_photos`,`retry_count`,`upload_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Handover value) {
        // Bind indexes 1 to 19 follow the column order in the INSERT text above; reordering either
        // one without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        stmt.bindLong(4, value.getArrivalTime());
        // The route ids go through LongTypeConverter into a single text value; if the converter
        // yields null, the column is stored as SQL NULL instead of a string.
        final String _tmp = LongTypeConverter.toString(value.getRouteIds());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getCommitDate());
        // Boxed fields such as the counts, hub fields and declaration mode may be null, so each is
        // checked and stored as SQL NULL when absent rather than unboxed, which would throw.
        if (value.getEstimatedCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEstimatedCount());
        }
        if (value.getActualCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getActualCount());
        }
        if (value.getDeclarationMode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeclarationMode());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp_1 = value.isPoh() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getHubId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getHubId());
        }
        if (value.getHubName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHubName());
        }
        if (value.getHubLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getHubLatitude());
        }
        if (value.getHubLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getHubLongitude());
        }
        if (value.getHubStaffId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getHubStaffId());
        }
        if (value.getHubStaffUsername() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHubStaffUsername());
        }
        // num_photos and retry_count come from primitive getters, so they are always bound as
        // numbers and never stored as NULL by this adapter.
        stmt.bindLong(17, value.getNumPhotos());
        stmt.bindLong(18, value.getRetryCount());
        if (value.getUploadStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUploadStatus());
        }
      }
    };
    this.__deletionAdapterOfHandover = new EntityDeletionOrUpdateAdapter<Handover>(__db) {
      @Override
      public String createQuery() {
        // Only the id placeholder is bound; a Handover whose id matches no row deletes nothing and
        // raises no error.
        return "DELETE FROM `Handover` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Handover value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHandover = new EntityDeletionOrUpdateAdapter<Handover>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement; a Handover whose id matches no
        // row changes nothing.
        return "UPDATE OR ABORT `Handover` SET `id` = ?,`latitude` = ?,`longitude` = ?,`arrivalTime` = ?,`route_ids` = ?,`commit_date` = ?,`estimated_count` = ?,`actual_count` = ?,`declaration_mode` = ?,`is_poh` = ?,`hub_id` = ?,`hub_name` = ?,`hub_latitude` = ?,`hub_longitude` = ?,`hub_staff_id` = ?,`hub_staff_username` = ?,`num_photos` = ?,`retry_count` = ?,`upload_status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Handover value) {
        // Indexes 1 to 19 mirror the insert binding exactly, so the two bind methods must be
        // changed together.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        stmt.bindLong(4, value.getArrivalTime());
        final String _tmp = LongTypeConverter.toString(value.getRouteIds());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getCommitDate());
        if (value.getEstimatedCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEstimatedCount());
        }
        if (value.getActualCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getActualCount());
        }
        if (value.getDeclarationMode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeclarationMode());
        }
        final int _tmp_1 = value.isPoh() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getHubId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getHubId());
        }
        if (value.getHubName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHubName());
        }
        if (value.getHubLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getHubLatitude());
        }
        if (value.getHubLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getHubLongitude());
        }
        if (value.getHubStaffId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getHubStaffId());
        }
        if (value.getHubStaffUsername() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHubStaffUsername());
        }
        stmt.bindLong(17, value.getNumPhotos());
        stmt.bindLong(18, value.getRetryCount());
        if (value.getUploadStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUploadStatus());
        }
        // Index 20 fills the WHERE id = ? placeholder; since it binds the same getId value as
        // index 1, this update can never change a row's id.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfUpdateIsPohById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder takes the flag as 1 or 0, the second the row id, matching the binding
        // order in updateIsPohById.
        final String _query = "UPDATE Handover Set is_poh = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateParcelCountsById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: estimated count, actual count, then row id, as bound in
        // updateParcelCountsById.
        final String _query = "UPDATE Handover Set estimated_count = ?, actual_count = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNumPhotosById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Handover Set num_photos = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRetryCountById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches column names without regard to case, so ID here refers to the same id
        // column used by the other statements.
        final String _query = "UPDATE Handover Set retry_count = ? WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every Handover row is removed in one statement.
        final String _query = "DELETE FROM Handover";
        return _query;
      }
    };
  }

  // Deletes the row matching handover's id inside its own transaction; if the delete throws,
  // nothing is committed.
  @Override
  public void delete(Handover handover) {
    // Room refuses this blocking call when the thread is inside a suspending (coroutine)
    // transaction, which could otherwise deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id, runs the DELETE and returns the number of rows removed, which is
      // ignored here, so a missing row is silent.
      __deletionAdapterOfHandover.handle(handover);
      // Marking success before endTransaction is what commits; if handle throws, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the Handover table in one transaction, rolled back if the DELETE throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends, so
    // it is never handed to another caller while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; an already empty table just deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row as a new Handover, in whatever order SQLite yields them; an empty table
  // gives an empty list, never null.
  @Override
  public List<Handover> getAll() {
    final String _sql = "SELECT * FROM Handover";
    // Takes a query object from Room's pool with zero bind arguments; it must be given back with
    // release, done in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query instead of per row; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
      final int _cursorIndexOfRouteIds = CursorUtil.getColumnIndexOrThrow(_cursor, "route_ids");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfEstimatedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_count");
      final int _cursorIndexOfActualCount = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_count");
      final int _cursorIndexOfDeclarationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "declaration_mode");
      final int _cursorIndexOfIsPoh = CursorUtil.getColumnIndexOrThrow(_cursor, "is_poh");
      final int _cursorIndexOfHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_id");
      final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_name");
      final int _cursorIndexOfHubLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_latitude");
      final int _cursorIndexOfHubLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_longitude");
      final int _cursorIndexOfHubStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_staff_id");
      final int _cursorIndexOfHubStaffUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_staff_username");
      final int _cursorIndexOfNumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "num_photos");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      // Sizing the list from the cursor's row count avoids regrowing it while rows are added.
      final List<Handover> _result = new ArrayList<Handover>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Handover _item;
        _item = new Handover();
        final long _tmpId;
        // Columns backed by primitive fields are read straight from the cursor with no NULL check,
        // unlike the boxed fields below.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final long _tmpArrivalTime;
        _tmpArrivalTime = _cursor.getLong(_cursorIndexOfArrivalTime);
        _item.setArrivalTime(_tmpArrivalTime);
        final String _tmp;
        // route_ids is read as text, or null when the column is NULL, and then LongTypeConverter
        // turns it back into the type setRouteIds expects.
        if (_cursor.isNull(_cursorIndexOfRouteIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRouteIds);
        }
        _item.setRouteIds(LongTypeConverter.toLong(_tmp));
        final long _tmpCommitDate;
        _tmpCommitDate = _cursor.getLong(_cursorIndexOfCommitDate);
        _item.setCommitDate(_tmpCommitDate);
        // A NULL count becomes a null Integer instead of being read as a number, so callers can
        // tell an unset count from 0.
        final Integer _tmpEstimatedCount;
        if (_cursor.isNull(_cursorIndexOfEstimatedCount)) {
          _tmpEstimatedCount = null;
        } else {
          _tmpEstimatedCount = _cursor.getInt(_cursorIndexOfEstimatedCount);
        }
        _item.setEstimatedCount(_tmpEstimatedCount);
        final Integer _tmpActualCount;
        if (_cursor.isNull(_cursorIndexOfActualCount)) {
          _tmpActualCount = null;
        } else {
          _tmpActualCount = _cursor.getInt(_cursorIndexOfActualCount);
        }
        _item.setActualCount(_tmpActualCount);
        final String _tmpDeclarationMode;
        if (_cursor.isNull(_cursorIndexOfDeclarationMode)) {
          _tmpDeclarationMode = null;
        } else {
          _tmpDeclarationMode = _cursor.getString(_cursorIndexOfDeclarationMode);
        }
        _item.setDeclarationMode(_tmpDeclarationMode);
        final boolean _tmpIsPoh;
        final int _tmp_1;
        // Any non-zero stored value counts as true, so 1 and also, for example, 2 both read back
        // as true, and only 0 is false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPoh);
        _tmpIsPoh = _tmp_1 != 0;
        _item.setPoh(_tmpIsPoh);
        final Long _tmpHubId;
        if (_cursor.isNull(_cursorIndexOfHubId)) {
          _tmpHubId = null;
        } else {
          _tmpHubId = _cursor.getLong(_cursorIndexOfHubId);
        }
        _item.setHubId(_tmpHubId);
        final String _tmpHubName;
        if (_cursor.isNull(_cursorIndexOfHubName)) {
          _tmpHubName = null;
        } else {
          _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
        }
        _item.setHubName(_tmpHubName);
        final Double _tmpHubLatitude;
        if (_cursor.isNull(_cursorIndexOfHubLatitude)) {
          _tmpHubLatitude = null;
        } else {
          _tmpHubLatitude = _cursor.getDouble(_cursorIndexOfHubLatitude);
        }
        _item.setHubLatitude(_tmpHubLatitude);
        final Double _tmpHubLongitude;
        if (_cursor.isNull(_cursorIndexOfHubLongitude)) {
          _tmpHubLongitude = null;
        } else {
          _tmpHubLongitude = _cursor.getDouble(_cursorIndexOfHubLongitude);
        }
        _item.setHubLongitude(_tmpHubLongitude);
        final Long _tmpHubStaffId;
        if (_cursor.isNull(_cursorIndexOfHubStaffId)) {
          _tmpHubStaffId = null;
        } else {
          _tmpHubStaffId = _cursor.getLong(_cursorIndexOfHubStaffId);
        }
        _item.setHubStaffId(_tmpHubStaffId);
        final String _tmpHubStaffUsername;
        if (_cursor.isNull(_cursorIndexOfHubStaffUsername)) {
          _tmpHubStaffUsername = null;
        } else {
          _tmpHubStaffUsername = _cursor.getString(_cursorIndexOfHubStaffUsername);
        }
        _item.setHubStaffUsername(_tmpHubStaffUsername);
        // num_photos and retry_count are read as plain ints, matching how the adapters always
        // write them as numbers.
        final int _tmpNumPhotos;
        _tmpNumPhotos = _cursor.getInt(_cursorIndexOfNumPhotos);
        _item.setNumPhotos(_tmpNumPhotos);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _item.setRetryCount(_tmpRetryCount);
        final String _tmpUploadStatus;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUploadStatus = null;
        } else {
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUploadStatus(_tmpUploadStatus);
        _result.add(_item);
      }
      // The list is returned only after every row has been copied, because the cursor is closed
      // right after.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if mapping a row throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getAll, but only rows whose upload_status column holds a value are returned;
  // if none qualify, the list is empty.
  @Override
  public List<Handover> getAllWithNonNullUploadStatus() {
    // IS NOT NULL keeps rows with any status text, including an empty string; only SQL NULL is
    // left out.
    final String _sql = "SELECT * FROM Handover WHERE upload_status IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
      final int _cursorIndexOfRouteIds = CursorUtil.getColumnIndexOrThrow(_cursor, "route_ids");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfEstimatedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_count");
      final int _cursorIndexOfActualCount = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_count");
      final int _cursorIndexOfDeclarationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "declaration_mode");
      final int _cursorIndexOfIsPoh = CursorUtil.getColumnIndexOrThrow(_cursor, "is_poh");
      final int _cursorIndexOfHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_id");
      final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_name");
      final int _cursorIndexOfHubLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_latitude");
      final int _cursorIndexOfHubLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_longitude");
      final int _cursorIndexOfHubStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_staff_id");
      final int _cursorIndexOfHubStaffUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_staff_username");
      final int _cursorIndexOfNumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "num_photos");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      // From here on the row mapping is identical to getAll, so a change to the columns has to be
      // made in both places.
      final List<Handover> _result = new ArrayList<Handover>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Handover _item;
        _item = new Handover();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final long _tmpArrivalTime;
        _tmpArrivalTime = _cursor.getLong(_cursorIndexOfArrivalTime);
        _item.setArrivalTime(_tmpArrivalTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRouteIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRouteIds);
        }
        _item.setRouteIds(LongTypeConverter.toLong(_tmp));
        final long _tmpCommitDate;
        _tmpCommitDate = _cursor.getLong(_cursorIndexOfCommitDate);
        _item.setCommitDate(_tmpCommitDate);
        final Integer _tmpEstimatedCount;
        if (_cursor.isNull(_cursorIndexOfEstimatedCount)) {
          _tmpEstimatedCount = null;
        } else {
          _tmpEstimatedCount = _cursor.getInt(_cursorIndexOfEstimatedCount);
        }
        _item.setEstimatedCount(_tmpEstimatedCount);
        final Integer _tmpActualCount;
        if (_cursor.isNull(_cursorIndexOfActualCount)) {
          _tmpActualCount = null;
        } else {
          _tmpActualCount = _cursor.getInt(_cursorIndexOfActualCount);
        }
        _item.setActualCount(_tmpActualCount);
        final String _tmpDeclarationMode;
        if (_cursor.isNull(_cursorIndexOfDeclarationMode)) {
          _tmpDeclarationMode = null;
        } else {
          _tmpDeclarationMode = _cursor.getString(_cursorIndexOfDeclarationMode);
        }
        _item.setDeclarationMode(_tmpDeclarationMode);
        final boolean _tmpIsPoh;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPoh);
        _tmpIsPoh = _tmp_1 != 0;
        _item.setPoh(_tmpIsPoh);
        final Long _tmpHubId;
        if (_cursor.isNull(_cursorIndexOfHubId)) {
          _tmpHubId = null;
        } else {
          _tmpHubId = _cursor.getLong(_cursorIndexOfHubId);
        }
        _item.setHubId(_tmpHubId);
        final String _tmpHubName;
        if (_cursor.isNull(_cursorIndexOfHubName)) {
          _tmpHubName = null;
        } else {
          _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
        }
        _item.setHubName(_tmpHubName);
        final Double _tmpHubLatitude;
        if (_cursor.isNull(_cursorIndexOfHubLatitude)) {
          _tmpHubLatitude = null;
        } else {
          _tmpHubLatitude = _cursor.getDouble(_cursorIndexOfHubLatitude);
        }
        _item.setHubLatitude(_tmpHubLatitude);
        final Double _tmpHubLongitude;
        if (_cursor.isNull(_cursorIndexOfHubLongitude)) {
          _tmpHubLongitude = null;
        } else {
          _tmpHubLongitude = _cursor.getDouble(_cursorIndexOfHubLongitude);
        }
        _item.setHubLongitude(_tmpHubLongitude);
        final Long _tmpHubStaffId;
        if (_cursor.isNull(_cursorIndexOfHubStaffId)) {
          _tmpHubStaffId = null;
        } else {
          _tmpHubStaffId = _cursor.getLong(_cursorIndexOfHubStaffId);
        }
        _item.setHubStaffId(_tmpHubStaffId);
        final String _tmpHubStaffUsername;
        if (_cursor.isNull(_cursorIndexOfHubStaffUsername)) {
          _tmpHubStaffUsername = null;
        } else {
          _tmpHubStaffUsername = _cursor.getString(_cursorIndexOfHubStaffUsername);
        }
        _item.setHubStaffUsername(_tmpHubStaffUsername);
        final int _tmpNumPhotos;
        _tmpNumPhotos = _cursor.getInt(_cursorIndexOfNumPhotos);
        _item.setNumPhotos(_tmpNumPhotos);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _item.setRetryCount(_tmpRetryCount);
        final String _tmpUploadStatus;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUploadStatus = null;
        } else {
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        // Because of the WHERE filter, every Handover returned here has a non-null upload status.
        _item.setUploadStatus(_tmpUploadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one Handover by id and returns it, or null when no row has that id.
  @Override
  public Handover getById(long id) {
    final String _sql = "SELECT * FROM Handover WHERE id = ?";
    // One bind argument is reserved for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, as in every SQLite statement.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
      final int _cursorIndexOfRouteIds = CursorUtil.getColumnIndexOrThrow(_cursor, "route_ids");
      final int _cursorIndexOfCommitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "commit_date");
      final int _cursorIndexOfEstimatedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_count");
      final int _cursorIndexOfActualCount = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_count");
      final int _cursorIndexOfDeclarationMode = CursorUtil.getColumnIndexOrThrow(_cursor, "declaration_mode");
      final int _cursorIndexOfIsPoh = CursorUtil.getColumnIndexOrThrow(_cursor, "is_poh");
      final int _cursorIndexOfHubId = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_id");
      final int _cursorIndexOfHubName = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_name");
      final int _cursorIndexOfHubLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_latitude");
      final int _cursorIndexOfHubLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_longitude");
      final int _cursorIndexOfHubStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_staff_id");
      final int _cursorIndexOfHubStaffUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "hub_staff_username");
      final int _cursorIndexOfNumPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "num_photos");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retry_count");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final Handover _result;
      // Only the first row is read; any further rows with the same id would be ignored.
      if (_cursor.moveToFirst()) {
        _result = new Handover();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final long _tmpArrivalTime;
        _tmpArrivalTime = _cursor.getLong(_cursorIndexOfArrivalTime);
        _result.setArrivalTime(_tmpArrivalTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRouteIds)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRouteIds);
        }
        _result.setRouteIds(LongTypeConverter.toLong(_tmp));
        final long _tmpCommitDate;
        _tmpCommitDate = _cursor.getLong(_cursorIndexOfCommitDate);
        _result.setCommitDate(_tmpCommitDate);
        final Integer _tmpEstimatedCount;
        if (_cursor.isNull(_cursorIndexOfEstimatedCount)) {
          _tmpEstimatedCount = null;
        } else {
          _tmpEstimatedCount = _cursor.getInt(_cursorIndexOfEstimatedCount);
        }
        _result.setEstimatedCount(_tmpEstimatedCount);
        final Integer _tmpActualCount;
        if (_cursor.isNull(_cursorIndexOfActualCount)) {
          _tmpActualCount = null;
        } else {
          _tmpActualCount = _cursor.getInt(_cursorIndexOfActualCount);
        }
        _result.setActualCount(_tmpActualCount);
        final String _tmpDeclarationMode;
        if (_cursor.isNull(_cursorIndexOfDeclarationMode)) {
          _tmpDeclarationMode = null;
        } else {
          _tmpDeclarationMode = _cursor.getString(_cursorIndexOfDeclarationMode);
        }
        _result.setDeclarationMode(_tmpDeclarationMode);
        final boolean _tmpIsPoh;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPoh);
        _tmpIsPoh = _tmp_1 != 0;
        _result.setPoh(_tmpIsPoh);
        final Long _tmpHubId;
        if (_cursor.isNull(_cursorIndexOfHubId)) {
          _tmpHubId = null;
        } else {
          _tmpHubId = _cursor.getLong(_cursorIndexOfHubId);
        }
        _result.setHubId(_tmpHubId);
        final String _tmpHubName;
        if (_cursor.isNull(_cursorIndexOfHubName)) {
          _tmpHubName = null;
        } else {
          _tmpHubName = _cursor.getString(_cursorIndexOfHubName);
        }
        _result.setHubName(_tmpHubName);
        final Double _tmpHubLatitude;
        if (_cursor.isNull(_cursorIndexOfHubLatitude)) {
          _tmpHubLatitude = null;
        } else {
          _tmpHubLatitude = _cursor.getDouble(_cursorIndexOfHubLatitude);
        }
        _result.setHubLatitude(_tmpHubLatitude);
        final Double _tmpHubLongitude;
        if (_cursor.isNull(_cursorIndexOfHubLongitude)) {
          _tmpHubLongitude = null;
        } else {
          _tmpHubLongitude = _cursor.getDouble(_cursorIndexOfHubLongitude);
        }
        _result.setHubLongitude(_tmpHubLongitude);
        final Long _tmpHubStaffId;
        if (_cursor.isNull(_cursorIndexOfHubStaffId)) {
          _tmpHubStaffId = null;
        } else {
          _tmpHubStaffId = _cursor.getLong(_cursorIndexOfHubStaffId);
        }
        _result.setHubStaffId(_tmpHubStaffId);
        final String _tmpHubStaffUsername;
        if (_cursor.isNull(_cursorIndexOfHubStaffUsername)) {
          _tmpHubStaffUsername = null;
        } else {
          _tmpHubStaffUsername = _cursor.getString(_cursorIndexOfHubStaffUsername);
        }
        _result.setHubStaffUsername(_tmpHubStaffUsername);
        final int _tmpNumPhotos;
        _tmpNumPhotos = _cursor.getInt(_cursorIndexOfNumPhotos);
        _result.setNumPhotos(_tmpNumPhotos);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _result.setRetryCount(_tmpRetryCount);
        final String _tmpUploadStatus;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUploadStatus = null;
        } else {
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _result.setUploadStatus(_tmpUploadStatus);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts handover in its own transaction and returns the row id SQLite gives it; with id 0 the
  // nullif in the INSERT lets SQLite pick the key, so the returned value is the only place the new
  // id is learned, because handover itself is not changed.
  @Override
  public long insert(Handover handover) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the fields, runs the INSERT and returns the new row id; a
      // constraint clash throws, skipping the commit below.
      long _result = __insertionAdapterOfHandover.insertAndReturnId(handover);
      __db.setTransactionSuccessful();
      // The value is returned from inside try, but the finally block still runs endTransaction
      // first, so the commit finishes before the caller sees the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row with handover's id in one transaction; nothing happens if no
  // row has that id.
  @Override
  public void update(Handover handover) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, which is dropped, so a missing row is not
      // reported.
      __updateAdapterOfHandover.handle(handover);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets only the is_poh flag of the row with the given id, leaving all other columns as they are.
  @Override
  public void updateIsPohById(boolean isPoh, long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsPohById.acquire();
    int _argIndex = 1;
    // The flag is turned into 1 or 0 here, the same encoding the adapters use, so reads see true
    // for 1.
    final int _tmp = isPoh ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsPohById.release(_stmt);
    }
  }

  // Overwrites only num_photos for one row; the value is stored as given, with no range check.
  @Override
  public void updateNumPhotosById(int numPhotos, long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumPhotosById.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction starts; binding fails nothing in the database if
    // the method later throws.
    _stmt.bindLong(_argIndex, numPhotos);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNumPhotosById.release(_stmt);
    }
  }

  // Sets both parcel counts of one row in a single statement; since the parameters are primitive
  // ints, this method cannot clear a count to NULL, which only update can do.
  @Override
  public void updateParcelCountsById(int estimatedCount, int actualCount, long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParcelCountsById.acquire();
    int _argIndex = 1;
    // Estimated count goes to the first placeholder and actual count to the second; swapping these
    // lines would swap the stored counts.
    _stmt.bindLong(_argIndex, estimatedCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, actualCount);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateParcelCountsById.release(_stmt);
    }
  }

  // Overwrites retry_count for one row with the given value; any counting up is left to the
  // caller, for example reading 2, passing 3.
  @Override
  public void updateRetryCountById(int retryCount, long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRetryCountById.acquire();
    int _argIndex = 1;
    // Only the new count and the id are bound, so no other column of the row is touched.
    _stmt.bindLong(_argIndex, retryCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRetryCountById.release(_stmt);
    }
  }

  // Returns an empty list because LongTypeConverter is only ever called through static methods, so
  // no converter instance has to be supplied to this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
