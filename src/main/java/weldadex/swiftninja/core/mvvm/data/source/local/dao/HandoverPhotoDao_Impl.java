/*
 * Stores and reads HandoverPhoto rows in one SQLite table through Room, mapping six columns to the
 * HandoverPhoto getters and setters in a fixed order. Each write method opens its own transaction
 * on the shared database, runs one adapter or prepared statement, marks success and ends the
 * transaction, so a thrown exception rolls that call back. Each query method borrows a pooled
 * query, walks the cursor into a new list and closes both in a finally block. Statements built in
 * the constructor are reused across calls by acquiring them before use and releasing them
 * afterwards.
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

import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HandoverPhotoDao_Impl implements HandoverPhotoDao {
    // Every method runs against this database; write methods also begin and end their transaction
    // on it.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HandoverPhoto> __insertionAdapterOfHandoverPhoto;

    private final EntityDeletionOrUpdateAdapter<HandoverPhoto> __deletionAdapterOfHandoverPhoto;

    // Shared statements are acquired for one call and released in a finally block, so the same
    // compiled statement can serve later calls.
    private final SharedSQLiteStatement __preparedStmtOfUpdateHubHandoverIdByHandoverId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeletePhotosByHandoverId;

    public HandoverPhotoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHandoverPhoto = new EntityInsertionAdapter<HandoverPhoto>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid, while
                // OR REPLACE makes a non-zero id that already exists overwrite that row; for
                // example id 0 inserts a new row, but id 5 replaces row 5.
                return "INSERT OR REPLACE INTO `HandoverPhoto` (`id`,`path`,`taken_at`,`handover_id`,`hub_handover_id`,`commit_date`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HandoverPhoto value) {
                stmt.bindLong(1, value.getId());
                // A null path is written as SQL NULL, and the read methods turn it back into null.
                if (value.getPath() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPath());
                }
                // takenAt and handoverId are bound as plain longs, so they are never stored as
                // NULL.
                stmt.bindLong(3, value.getTakenAt());
                stmt.bindLong(4, value.getHandoverId());

                // Sqlite long type could be null, bind null to db if the value is null
                if (value.getHubHandoverId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getHubHandoverId());
                }

                // The bind indexes 1 to 6 must follow the column order in the INSERT text above;
                // reordering either one would put values into the wrong columns.
                stmt.bindLong(6, value.getCommitDate());
            }
        };

        this.__deletionAdapterOfHandoverPhoto = new EntityDeletionOrUpdateAdapter<HandoverPhoto>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on the primary key alone, so only the id of the passed photo
                // matters.
                return "DELETE FROM `HandoverPhoto` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HandoverPhoto value) {
                stmt.bindLong(1/* id */, value.getId());
            }
        };

        this.__preparedStmtOfUpdateHubHandoverIdByHandoverId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Bind 1 is the new hub id and bind 2 is the handover id; every photo of that
                // handover gets the same hub id.
                return "UPDATE HandoverPhoto Set hub_handover_id = ? WHERE handover_id = ?";
            }
        };

        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM HandoverPhoto";
            }
        };

        this.__preparedStmtOfDeletePhotosByHandoverId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM HandoverPhoto WHERE handover_id = ?";
            }
        };
    }

    // The table holds only longs and strings, so no type converters are required.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(HandoverPhoto photo) {
        // Blocking database work is refused while a suspending transaction is active.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfHandoverPhoto.insert(photo);
            // Success must be marked before endTransaction; if insert throws, this line is skipped
            // and endTransaction rolls the insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(HandoverPhoto photo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // handle deletes the row whose id matches; a photo with no stored row changes nothing.
            this.__deletionAdapterOfHandoverPhoto.handle(photo);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<HandoverPhoto> photos) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            // The whole list is written inside one transaction, so a failure on any photo discards
            // every row of this call; an empty list writes nothing.
            this.__insertionAdapterOfHandoverPhoto.insert(photos);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateHubHandoverIdByHandoverId(long hubHandoverId, long handoverId) {
        this.__db.assertNotSuspendingTransaction();
        // Parameters are bound before the transaction begins; the statement is released only after
        // endTransaction, in the finally block.
        SupportSQLiteStatement stmt = this.__preparedStmtOfUpdateHubHandoverIdByHandoverId.acquire();
        stmt.bindLong(1, hubHandoverId);
        stmt.bindLong(2, handoverId);
        this.__db.beginTransaction();

        try {
            // Zero matching rows is not an error; the update simply changes nothing.
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateHubHandoverIdByHandoverId.release(stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();

        try {
            // Removes every photo row, with no parameters to bind.
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override
    public void deletePhotosByHandoverId(long handoverId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfDeletePhotosByHandoverId.acquire();
        stmt.bindLong(1, handoverId);
        this.__db.beginTransaction();

        try {
            // Deletes all photos of one handover; an unknown id removes no rows.
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeletePhotosByHandoverId.release(stmt);
        }
    }

    @Override
    public List<HandoverPhoto> getAllByHandoverId(long handoverId) {
        String sql = ("SELECT * FROM HandoverPhoto WHERE handover_id = ?");
        // A pooled query sized for one argument is borrowed here and must be released in the
        // finally block below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        int bindIndex = 1;
        query.bindLong(bindIndex, handoverId);
        this.__db.assertNotSuspendingTransaction();
        // The query runs without a cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        try {
            // Column positions are looked up once by name and reused for every row; a missing
            // column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int photoPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int photoDateTakenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taken_at");
            int handoverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "handover_id");
            int hubHandoverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hub_handover_id");
            int commitDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commit_date");

            // The list is sized to the row count, and an empty result yields an empty list, not
            // null.
            List<HandoverPhoto> result = new ArrayList<HandoverPhoto>(cursor.getCount());
            HandoverPhoto item;
            while(cursor.moveToNext()) {
                item = new HandoverPhoto();
                item.setId(cursor.getLong(idIndex));
                // A NULL path is kept as null rather than read as a string.
                item.setPath(cursor.isNull(photoPathIndex) ? null : cursor.getString(photoPathIndex));
                item.setTakenAt(cursor.getLong(photoDateTakenIndex));
                item.setHandoverId(cursor.getLong(handoverIdIndex));

                // Sqlite long type could be null, cursor.getLong(index) would return 0 if the value is null
                // Therefore, we need to check cursor.isNull(index), and then assign null if it is true.
                item.setHubHandoverId(cursor.isNull(hubHandoverIdIndex) ? null : cursor.getLong(hubHandoverIdIndex));
                item.setCommitDate(cursor.getLong(commitDateIndex));
                result.add(item);
            }

            return result;
        } finally {
            // Closing the cursor and releasing the query happen even if mapping a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<HandoverPhoto> getAllWithHubHandoverId() {
        // Only photos already linked to a hub handover are returned, so the hub id read below is
        // never null here.
        String sql = ("SELECT * FROM HandoverPhoto WHERE hub_handover_id IS NOT NULL");
        // No arguments are bound, so the pooled query is acquired with a count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);

        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int photoPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int photoDateTakenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taken_at");
            int handoverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "handover_id");
            int hubHandoverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hub_handover_id");
            int commitDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commit_date");

            // The mapping matches getAllByHandoverId column for column; a change to one should be
            // made to the other.
            List<HandoverPhoto> result = new ArrayList<HandoverPhoto>(cursor.getCount());
            HandoverPhoto item;
            while(cursor.moveToNext()) {
                item = new HandoverPhoto();
                item.setId(cursor.getLong(idIndex));
                item.setPath(cursor.isNull(photoPathIndex) ? null : cursor.getString(photoPathIndex));
                item.setTakenAt(cursor.getLong(photoDateTakenIndex));
                item.setHandoverId(cursor.getLong(handoverIdIndex));

                // Sqlite long type could be null, cursor.getLong(index) would return 0 if the value is null.
                // Therefore, we need to check cursor.isNull(index), and then assign null if it is true.
                item.setHubHandoverId(cursor.isNull(hubHandoverIdIndex) ? null : cursor.getLong(hubHandoverIdIndex));
                item.setCommitDate(cursor.getLong(commitDateIndex));
                result.add(item);
            }

            return result;
        } finally {
            // As in getAllByHandoverId, the cursor and pooled query are freed even on failure.
            cursor.close();
            query.release();
        }
    }
}
