/*
 * Stores, updates, deletes and reads InvalidAttempt records in the InvalidAttempt SQLite table,
 * implementing InvalidAttemptDao on top of a RoomDatabase. Writes go through one insertion adapter
 * or one of three reusable prepared statements, and each write runs in its own transaction that
 * commits only if the statement completes. Reads acquire a query, walk a Cursor column by column
 * and rebuild InvalidAttempt objects. Photo URLs and appeals are stored as text and converted on
 * the way in and out by TagsTypeConverter and AppealsTypeConverter, so the bind step and the three
 * read paths must agree on columns and conversions. Every DAO method checks that no suspending
 * transaction is active before touching the database.
 */
package weldadex.swiftninja.core.mvvm.data.source.local.dao;

import android.database.Cursor;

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

import weldadex.swiftninja.core.mvvm.domain.model.InvalidAttempt;
import weldadex.swiftninja.core.mvvm.domain.model.converters.AppealsTypeConverter;
import weldadex.swiftninja.core.mvvm.domain.model.converters.TagsTypeConverter;

/**
 * Holds the database handle, an insertion adapter and three shared statements, all built once in
 * the constructor and reused by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvalidAttemptDao_Impl implements InvalidAttemptDao {
  // Handle used for every transaction and query here; the adapter and all shared statements are
  // bound to this same database.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so inserting a row whose unique key already
  // exists replaces that row instead of failing or adding a duplicate.
  private final EntityInsertionAdapter<InvalidAttempt> __insertionAdapterOfInvalidAttempt;

  // Reusable statement that empties the table; acquire and release must always be paired so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that clears the requires_read flag of one row, with the row id bound at
  // placeholder 1 on each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInvalidAttemptRequiresRead;

  // Reusable statement that deletes one row by id, bound at placeholder 1 on each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // One converter instance serves both directions: toJson when binding appeals and fromJson when
  // reading them back, whereas the photo URL conversion uses static TagsTypeConverter methods.
  private final AppealsTypeConverter __appealsTypeConverter = new AppealsTypeConverter();

  // Only supplies SQL text and binding logic to the adapter and statements; no query runs until
  // one of the DAO methods below is called.
  public InvalidAttemptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvalidAttempt = new EntityInsertionAdapter<InvalidAttempt>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns map to fourteen placeholders, and bind below fills positions 1 to 14 in
        // exactly this order, so adding or moving a column means changing both together. Inserting
        // two entities that share the same unique key leaves one row holding the second entity's
        // values.
        return "INSERT OR REPLACE INTO `InvalidAttempt` (`id`,`task_id`,`attempted_at`,`validated_at`,`tracking_ids`,`address`,`display_mode`,`job_id`,`photo_urls`,`failure_reason`,`invalid_reason`,`message`,`requires_read`,`appeals`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvalidAttempt value) {
        // Id and task id are bound as numbers with no null branch, so these two columns always
        // receive a value.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTaskId());
        // A null field is bound as SQL NULL rather than passed to bindString, which keeps null
        // distinct from an empty string when the row is read back; the same pattern repeats for
        // each nullable text column.
        if (value.getAttemptedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttemptedAt());
        }
        if (value.getValidatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValidatedAt());
        }
        if (value.getTrackingIds() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrackingIds());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getDisplayMode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDisplayMode());
        }
        // Job id is nullable, so it is unboxed for bindLong only in the non-null branch; a missing
        // job id is stored as NULL, not as 0.
        if (value.getJobId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getJobId());
        }
        // Photo URLs are turned into a single string before binding; if the converter yields null
        // the column becomes NULL, and the read paths hand that null back to
        // convertToEntityProperty.
        final String _tmp = TagsTypeConverter.convertToDatabaseValue(value.getPhotoUrls());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getFailureReason() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFailureReason());
        }
        if (value.getInvalidReason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInvalidReason());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessage());
        }
        // The boolean is stored as 1 or 0; getAllUnread selects on requires_read = 1, so a true
        // flag must be written as exactly 1 for the row to be found as unread.
        stmt.bindLong(13, value.getRequiresRead() ? 1L : 0L);
        // Appeals are stored as JSON text produced by the converter instance, with NULL when the
        // converter returns null.
        final String _tmp_1 = __appealsTypeConverter.toJson(value.getAppeals());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
      }
    };
    // Removes every row with no WHERE clause; running it on an empty table affects nothing.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InvalidAttempt";
        return _query;
      }
    };
    // Sets the flag to 0 for the matching id only; an id with no row changes nothing and raises no
    // error, and the row then drops out of getAllUnread.
    this.__preparedStmtOfUpdateInvalidAttemptRequiresRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE InvalidAttempt SET requires_read = 0 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InvalidAttempt WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list of converter classes for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final InvalidAttempt task) {
    // Guard run before any work, so a blocking call made from inside a suspending transaction
    // fails fast instead of touching the database.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInvalidAttempt.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<InvalidAttempt> tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: if the third entity fails, the first two are
      // rolled back as well. An empty list commits a transaction that writes nothing.
      __insertionAdapterOfInvalidAttempt.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after it ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is not used; callers cannot tell how many rows were
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateInvalidAttemptRequiresRead(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInvalidAttemptRequiresRead.acquire();
    // The id is bound to placeholder 1 before the transaction begins; because the statement object
    // is shared, its binding is replaced on the next acquire.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Runs the UPDATE inside the transaction; the number of changed rows is discarded, so zero
      // matches and one match look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInvalidAttemptRequiresRead.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Same bind, transaction and release order as the update above, applied to the DELETE by id.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deleting an id that has no row succeeds silently, since the affected count is not checked.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<InvalidAttempt> getAll() {
    // Reads every row with no ORDER BY, so the order of the returned list is not fixed by this
    // query.
    final String _sql = "SELECT * FROM InvalidAttempt";
    // A pooled query object with zero arguments; it must be released in the finally block so it
    // can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the cursor
    // stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, outside the row loop, and each lookup throws
      // if the column is missing, so renaming a column breaks every read path here until these
      // names change too.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfAttemptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted_at");
      final int _cursorIndexOfValidatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "validated_at");
      final int _cursorIndexOfTrackingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_ids");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_urls");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfInvalidReason = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_reason");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfRequiresRead = CursorUtil.getColumnIndexOrThrow(_cursor, "requires_read");
      final int _cursorIndexOfAppeals = CursorUtil.getColumnIndexOrThrow(_cursor, "appeals");
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<InvalidAttempt> _result = new ArrayList<InvalidAttempt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InvalidAttempt _item = new InvalidAttempt();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTaskId;
        _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpAttemptedAt;
        // Each nullable text column is checked with isNull before getString so a stored NULL comes
        // back as null on the entity, matching how bind wrote it.
        if (_cursor.isNull(_cursorIndexOfAttemptedAt)) {
          _tmpAttemptedAt = null;
        } else {
          _tmpAttemptedAt = _cursor.getString(_cursorIndexOfAttemptedAt);
        }
        _item.setAttemptedAt(_tmpAttemptedAt);
        final String _tmpValidatedAt;
        if (_cursor.isNull(_cursorIndexOfValidatedAt)) {
          _tmpValidatedAt = null;
        } else {
          _tmpValidatedAt = _cursor.getString(_cursorIndexOfValidatedAt);
        }
        _item.setValidatedAt(_tmpValidatedAt);
        final String _tmpTrackingIds;
        if (_cursor.isNull(_cursorIndexOfTrackingIds)) {
          _tmpTrackingIds = null;
        } else {
          _tmpTrackingIds = _cursor.getString(_cursorIndexOfTrackingIds);
        }
        _item.setTrackingIds(_tmpTrackingIds);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpDisplayMode;
        if (_cursor.isNull(_cursorIndexOfDisplayMode)) {
          _tmpDisplayMode = null;
        } else {
          _tmpDisplayMode = _cursor.getString(_cursorIndexOfDisplayMode);
        }
        _item.setDisplayMode(_tmpDisplayMode);
        final Long _tmpJobId;
        // Job id is read into a boxed Long so a NULL column stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        _item.setJobId(_tmpJobId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhotoUrls);
        }
        // The raw string, possibly null, is handed to the static converter to rebuild the photo
        // URL list.
        _item.setPhotoUrls(TagsTypeConverter.convertToEntityProperty(_tmp));
        final String _tmpFailureReason;
        if (_cursor.isNull(_cursorIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        }
        _item.setFailureReason(_tmpFailureReason);
        final String _tmpInvalidReason;
        if (_cursor.isNull(_cursorIndexOfInvalidReason)) {
          _tmpInvalidReason = null;
        } else {
          _tmpInvalidReason = _cursor.getString(_cursorIndexOfInvalidReason);
        }
        _item.setInvalidReason(_tmpInvalidReason);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final boolean _tmpRequiresRead;
        final int _tmp_1;
        // Any nonzero value counts as true; for example 1 gives true and 0 gives false, matching
        // the 1 or 0 written by bind.
        _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresRead);
        _tmpRequiresRead = _tmp_1 != 0;
        _item.setRequiresRead(_tmpRequiresRead);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAppeals)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAppeals);
        }
        // Appeals JSON, or null for a NULL column, is parsed back by the same converter instance
        // used when writing.
        _item.setAppeals(__appealsTypeConverter.fromJson(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor close and statement release run even when column lookup or conversion throws, so
      // neither is left open or held after a failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InvalidAttempt> getAllUnread() {
    // Same mapping as getAll, limited to rows whose requires_read column is exactly 1; rows
    // cleared by updateInvalidAttemptRequiresRead are excluded.
    final String _sql = "SELECT * FROM InvalidAttempt WHERE requires_read = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The guard runs after the query object is acquired but before the cursor opens, so a failing
    // check leaves the pooled query unreleased.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfAttemptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted_at");
      final int _cursorIndexOfValidatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "validated_at");
      final int _cursorIndexOfTrackingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_ids");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_urls");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfInvalidReason = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_reason");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfRequiresRead = CursorUtil.getColumnIndexOrThrow(_cursor, "requires_read");
      final int _cursorIndexOfAppeals = CursorUtil.getColumnIndexOrThrow(_cursor, "appeals");
      // Builds each InvalidAttempt exactly as getAll does; any change to the column mapping must
      // be repeated here and in getById.
      final List<InvalidAttempt> _result = new ArrayList<InvalidAttempt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InvalidAttempt _item = new InvalidAttempt();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTaskId;
        _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpAttemptedAt;
        if (_cursor.isNull(_cursorIndexOfAttemptedAt)) {
          _tmpAttemptedAt = null;
        } else {
          _tmpAttemptedAt = _cursor.getString(_cursorIndexOfAttemptedAt);
        }
        _item.setAttemptedAt(_tmpAttemptedAt);
        final String _tmpValidatedAt;
        if (_cursor.isNull(_cursorIndexOfValidatedAt)) {
          _tmpValidatedAt = null;
        } else {
          _tmpValidatedAt = _cursor.getString(_cursorIndexOfValidatedAt);
        }
        _item.setValidatedAt(_tmpValidatedAt);
        final String _tmpTrackingIds;
        if (_cursor.isNull(_cursorIndexOfTrackingIds)) {
          _tmpTrackingIds = null;
        } else {
          _tmpTrackingIds = _cursor.getString(_cursorIndexOfTrackingIds);
        }
        _item.setTrackingIds(_tmpTrackingIds);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpDisplayMode;
        if (_cursor.isNull(_cursorIndexOfDisplayMode)) {
          _tmpDisplayMode = null;
        } else {
          _tmpDisplayMode = _cursor.getString(_cursorIndexOfDisplayMode);
        }
        _item.setDisplayMode(_tmpDisplayMode);
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        _item.setJobId(_tmpJobId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhotoUrls);
        }
        _item.setPhotoUrls(TagsTypeConverter.convertToEntityProperty(_tmp));
        final String _tmpFailureReason;
        if (_cursor.isNull(_cursorIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        }
        _item.setFailureReason(_tmpFailureReason);
        final String _tmpInvalidReason;
        if (_cursor.isNull(_cursorIndexOfInvalidReason)) {
          _tmpInvalidReason = null;
        } else {
          _tmpInvalidReason = _cursor.getString(_cursorIndexOfInvalidReason);
        }
        _item.setInvalidReason(_tmpInvalidReason);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final boolean _tmpRequiresRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresRead);
        _tmpRequiresRead = _tmp_1 != 0;
        _item.setRequiresRead(_tmpRequiresRead);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAppeals)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAppeals);
        }
        _item.setAppeals(__appealsTypeConverter.fromJson(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InvalidAttempt getById(final long id) {
    // Looks up a row by id, with the id bound as the single query argument at position 1.
    final String _sql = "SELECT * FROM InvalidAttempt WHERE id = ?";
    // The argument count of 1 must match the number of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfAttemptedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "attempted_at");
      final int _cursorIndexOfValidatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "validated_at");
      final int _cursorIndexOfTrackingIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_ids");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_urls");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfInvalidReason = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_reason");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfRequiresRead = CursorUtil.getColumnIndexOrThrow(_cursor, "requires_read");
      final int _cursorIndexOfAppeals = CursorUtil.getColumnIndexOrThrow(_cursor, "appeals");
      final InvalidAttempt _result;
      // Only the first row is mapped; if the query returns several rows the rest are ignored, and
      // if it returns none the result is null.
      if(_cursor.moveToFirst()) {
        _result = new InvalidAttempt();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpTaskId;
        _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        _result.setTaskId(_tmpTaskId);
        final String _tmpAttemptedAt;
        if (_cursor.isNull(_cursorIndexOfAttemptedAt)) {
          _tmpAttemptedAt = null;
        } else {
          _tmpAttemptedAt = _cursor.getString(_cursorIndexOfAttemptedAt);
        }
        _result.setAttemptedAt(_tmpAttemptedAt);
        final String _tmpValidatedAt;
        if (_cursor.isNull(_cursorIndexOfValidatedAt)) {
          _tmpValidatedAt = null;
        } else {
          _tmpValidatedAt = _cursor.getString(_cursorIndexOfValidatedAt);
        }
        _result.setValidatedAt(_tmpValidatedAt);
        final String _tmpTrackingIds;
        if (_cursor.isNull(_cursorIndexOfTrackingIds)) {
          _tmpTrackingIds = null;
        } else {
          _tmpTrackingIds = _cursor.getString(_cursorIndexOfTrackingIds);
        }
        _result.setTrackingIds(_tmpTrackingIds);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpDisplayMode;
        if (_cursor.isNull(_cursorIndexOfDisplayMode)) {
          _tmpDisplayMode = null;
        } else {
          _tmpDisplayMode = _cursor.getString(_cursorIndexOfDisplayMode);
        }
        _result.setDisplayMode(_tmpDisplayMode);
        final Long _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        }
        _result.setJobId(_tmpJobId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPhotoUrls)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhotoUrls);
        }
        _result.setPhotoUrls(TagsTypeConverter.convertToEntityProperty(_tmp));
        final String _tmpFailureReason;
        if (_cursor.isNull(_cursorIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        }
        _result.setFailureReason(_tmpFailureReason);
        final String _tmpInvalidReason;
        if (_cursor.isNull(_cursorIndexOfInvalidReason)) {
          _tmpInvalidReason = null;
        } else {
          _tmpInvalidReason = _cursor.getString(_cursorIndexOfInvalidReason);
        }
        _result.setInvalidReason(_tmpInvalidReason);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.setMessage(_tmpMessage);
        final boolean _tmpRequiresRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresRead);
        _tmpRequiresRead = _tmp_1 != 0;
        _result.setRequiresRead(_tmpRequiresRead);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAppeals)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAppeals);
        }
        // Appeals are rebuilt the same way as in the list queries, so a row reads identically
        // whether fetched here or through getAll.
        _result.setAppeals(__appealsTypeConverter.fromJson(_tmp_2));
      } else {
        // Callers must handle null, which is returned when no row has the requested id.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are released whether a row was found, not found, or the
      // mapping threw.
      _cursor.close();
      _statement.release();
    }
  }
}
