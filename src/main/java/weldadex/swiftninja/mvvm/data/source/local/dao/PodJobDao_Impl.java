/*
 * Stores PodJob objects in the PodJob table of a Room database and reads them back. The
 * constructor builds four reusable SQL helpers on the same database: an insert-or-replace adapter,
 * a delete-by-key adapter, an update adapter and a shared delete-everything statement. Each write
 * method runs its helper inside its own transaction and commits only when the helper returns
 * without throwing. The two read methods run a SELECT and turn each cursor row, column by column,
 * into a new PodJob. They close the cursor and release the pooled query in a finally block.
 * podJobId is the row key for delete and update, and the twenty columns are bound and read in one
 * fixed order everywhere.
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

import weldadex.swiftninja.core.mvvm.domain.model.PodJob;

/**
 * Every method runs synchronously on the calling thread and blocks until SQLite finishes; nothing
 * here moves work to another thread.
 */
public final class PodJobDao_Impl implements PodJobDao {
    /**
     * Database that every helper below is created against; it is also used for transactions, the
     * thread assertion and running queries.
     */
    private final RoomDatabase __db;
    /**
     * Deletes one row matched only on podJobId, so the other fields of the object passed in have
     * no effect on which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<PodJob> __deletionAdapterOfPodJob;
    /**
     * Writes all twenty columns and replaces any existing row that conflicts with the new one.
     */
    private final EntityInsertionAdapter<PodJob> __insertionAdapterOfPodJob;
    /**
     * Overwrites all twenty columns of the row whose podJobId equals the object's own podJobId.
     */
    private final EntityDeletionOrUpdateAdapter<PodJob> __updateAdapterOfPodJob;
    /**
     * Compiled once and reused across deleteAll calls through acquire and release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only builds the helpers; no SQL runs here, and each helper prepares its statement when it is
     * first used.
     */
    public PodJobDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPodJob = new EntityInsertionAdapter<PodJob>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // nullif(?, 0) stores NULL instead of 0 in podJobId, which lets SQLite assign the
                // key when that column is an integer primary key; any other value is written as
                // given. OR REPLACE deletes a conflicting row and inserts this one in its place
                // instead of failing.
                return "INSERT OR REPLACE INTO `PodJob` (`podJobId`,`id`,`type`,`mode`,`failure_reason_id`,`failure_reason`,`approx_volume`,`comments`,`confirmation_code`,`action`,`status`,`total_collected_amount`,`discount_amount`,`pickup_fee`,`pod_id`,`pod_job_parcel_id`,`reschedule_id`,`metadata_id`,`shipper_id`,`global_shipper_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PodJob podJob) {
                // Placeholder indices 1 to 20 follow the column list in createQuery exactly;
                // reordering either side without the other writes values into the wrong columns.
                // podJobId is bound as a plain long, so a 0 reaches nullif and becomes NULL.
                supportSQLiteStatement.bindLong(1, podJob.getPodJobId());
                supportSQLiteStatement.bindLong(2, podJob.getId());
                // Each nullable object field follows this pattern: a null binds SQL NULL and
                // anything else binds its value, so missing data stays NULL rather than turning
                // into an empty string or 0.
                if (podJob.getType() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, podJob.getType());
                }
                if (podJob.getMode() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, podJob.getMode());
                }
                if (podJob.getFailureReasonId() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    // The Integer is unboxed to int and widened to long for bindLong; for example,
                    // 42 binds as 42. shipper_id and global_shipper_id are bound the same way.
                    supportSQLiteStatement.bindLong(5, podJob.getFailureReasonId().intValue());
                }
                if (podJob.getFailureReason() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, podJob.getFailureReason());
                }
                if (podJob.getApproxVolume() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, podJob.getApproxVolume());
                }
                if (podJob.getComments() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, podJob.getComments());
                }
                if (podJob.getConfirmationCode() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, podJob.getConfirmationCode());
                }
                if (podJob.getAction() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, podJob.getAction());
                }
                if (podJob.getStatus() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, podJob.getStatus());
                }
                // totalCollectedAmount is a primitive and has no null branch; a value of 0.0 is
                // stored as 0.0, never as NULL.
                supportSQLiteStatement.bindDouble(12, podJob.getTotalCollectedAmount());
                if (podJob.getDiscountAmount() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindDouble(13, podJob.getDiscountAmount().doubleValue());
                }
                if (podJob.getPickupFee() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindDouble(14, podJob.getPickupFee().doubleValue());
                }
                supportSQLiteStatement.bindLong(15, podJob.getPodId());
                if (podJob.getPodJobParcelId() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    // Long ids are bound at their full width, unlike the Integer ids, which pass
                    // through int.
                    supportSQLiteStatement.bindLong(16, podJob.getPodJobParcelId().longValue());
                }
                if (podJob.getRescheduleId() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindLong(17, podJob.getRescheduleId().longValue());
                }
                if (podJob.getMetadataId() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindLong(18, podJob.getMetadataId().longValue());
                }
                if (podJob.getShipperId() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindLong(19, podJob.getShipperId().intValue());
                }
                if (podJob.getGlobalShipperId() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindLong(20, podJob.getGlobalShipperId().intValue());
                }
            }
        };
        this.__deletionAdapterOfPodJob = new EntityDeletionOrUpdateAdapter<PodJob>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // Only the key is bound. A PodJob whose podJobId matches no row deletes nothing
                // and raises no error.
                return "DELETE FROM `PodJob` WHERE `podJobId` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PodJob podJob) {
                supportSQLiteStatement.bindLong(1, podJob.getPodJobId());
            }
        };
        this.__updateAdapterOfPodJob = new EntityDeletionOrUpdateAdapter<PodJob>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo this statement's changes,
                // instead of replacing or skipping rows. podJobId is both set and used in the
                // WHERE clause, so the row keeps its key.
                return "UPDATE OR ABORT `PodJob` SET `podJobId` = ?,`id` = ?,`type` = ?,`mode` = ?,`failure_reason_id` = ?,`failure_reason` = ?,`approx_volume` = ?,`comments` = ?,`confirmation_code` = ?,`action` = ?,`status` = ?,`total_collected_amount` = ?,`discount_amount` = ?,`pickup_fee` = ?,`pod_id` = ?,`pod_job_parcel_id` = ?,`reschedule_id` = ?,`metadata_id` = ?,`shipper_id` = ?,`global_shipper_id` = ? WHERE `podJobId` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PodJob podJob) {
                // Positions 1 to 20 mirror the insert binding exactly; position 21 feeds the WHERE
                // clause.
                supportSQLiteStatement.bindLong(1, podJob.getPodJobId());
                supportSQLiteStatement.bindLong(2, podJob.getId());
                if (podJob.getType() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, podJob.getType());
                }
                if (podJob.getMode() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, podJob.getMode());
                }
                if (podJob.getFailureReasonId() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindLong(5, podJob.getFailureReasonId().intValue());
                }
                if (podJob.getFailureReason() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, podJob.getFailureReason());
                }
                if (podJob.getApproxVolume() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, podJob.getApproxVolume());
                }
                if (podJob.getComments() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, podJob.getComments());
                }
                if (podJob.getConfirmationCode() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, podJob.getConfirmationCode());
                }
                if (podJob.getAction() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, podJob.getAction());
                }
                if (podJob.getStatus() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, podJob.getStatus());
                }
                supportSQLiteStatement.bindDouble(12, podJob.getTotalCollectedAmount());
                if (podJob.getDiscountAmount() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindDouble(13, podJob.getDiscountAmount().doubleValue());
                }
                if (podJob.getPickupFee() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindDouble(14, podJob.getPickupFee().doubleValue());
                }
                supportSQLiteStatement.bindLong(15, podJob.getPodId());
                if (podJob.getPodJobParcelId() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindLong(16, podJob.getPodJobParcelId().longValue());
                }
                if (podJob.getRescheduleId() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindLong(17, podJob.getRescheduleId().longValue());
                }
                if (podJob.getMetadataId() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindLong(18, podJob.getMetadataId().longValue());
                }
                if (podJob.getShipperId() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindLong(19, podJob.getShipperId().intValue());
                }
                if (podJob.getGlobalShipperId() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindLong(20, podJob.getGlobalShipperId().intValue());
                }
                // Binds the same podJobId again for the WHERE clause. For example, a job with
                // podJobId 7 updates only the row whose key is 7, and if no such row exists
                // nothing changes.
                supportSQLiteStatement.bindLong(21, podJob.getPodJobId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // There is no WHERE clause, so every PodJob row is removed.
                return "DELETE FROM PodJob";
            }
        };
    }

    @Override // weldadex.swiftninja.mvvm.data.source.local.dao.PodJobDao
    public long insert(PodJob podJob) {
        // Room's guard against making this blocking call while a suspending transaction is active
        // in a way Room forbids; it throws instead of running the write.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite row id of the row just inserted. When podJobId was 0, this is the
            // key SQLite picked, and callers need it because the passed object still holds 0.
            long insertAndReturnId = this.__insertionAdapterOfPodJob.insertAndReturnId(podJob);
            // Marks the transaction for commit; without this call, endTransaction rolls the insert
            // back. An exception from the adapter skips this line, so a failed insert leaves no
            // partial change.
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            // Runs on both success and failure, so the transaction is never left open on this
            // connection.
            this.__db.endTransaction();
        }
    }

    @Override // weldadex.swiftninja.mvvm.data.source.local.dao.PodJobDao
    public void delete(PodJob podJob) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows deleted, but that count is discarded here, so the
            // caller can't tell whether any row matched.
            this.__deletionAdapterOfPodJob.handle(podJob);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // weldadex.swiftninja.mvvm.data.source.local.dao.PodJobDao
    public void update(PodJob podJob) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An UPDATE OR ABORT conflict throws here and skips setTransactionSuccessful, so
            // endTransaction rolls the transaction back.
            this.__updateAdapterOfPodJob.handle(podJob);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // weldadex.swiftninja.mvvm.data.source.local.dao.PodJobDao
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction starts and released in finally after it ends, so the
        // shared compiled statement is handed back for reuse even when execution throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // The returned row count is ignored; running this on an empty table is not an error.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override // weldadex.swiftninja.mvvm.data.source.local.dao.PodJobDao
    public List<PodJob> getAll() {
        // Takes a pooled query object with zero bind arguments. It must be released afterwards,
        // which the finally block does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PodJob", 0);
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor isn't copied into memory first, and null means there is no
        // cancellation signal. This method owns the cursor and must close it.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping doesn't
            // depend on the column order that SELECT * returns. A missing column throws
            // IllegalArgumentException instead of silently reading the wrong field.
            int podJobIdColumn = CursorUtil.getColumnIndexOrThrow(query, "podJobId");
            int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(query, "type");
            int modeColumn = CursorUtil.getColumnIndexOrThrow(query, "mode");
            int failureReasonIdColumn = CursorUtil.getColumnIndexOrThrow(query, "failure_reason_id");
            int failureReasonColumn = CursorUtil.getColumnIndexOrThrow(query, "failure_reason");
            int approxVolumeColumn = CursorUtil.getColumnIndexOrThrow(query, "approx_volume");
            int commentsColumn = CursorUtil.getColumnIndexOrThrow(query, "comments");
            int confirmationCodeColumn = CursorUtil.getColumnIndexOrThrow(query, "confirmation_code");
            int actionColumn = CursorUtil.getColumnIndexOrThrow(query, "action");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(query, "status");
            int totalCollectedAmountColumn = CursorUtil.getColumnIndexOrThrow(query, "total_collected_amount");
            int discountAmountColumn = CursorUtil.getColumnIndexOrThrow(query, "discount_amount");
            int pickupFeeColumn = CursorUtil.getColumnIndexOrThrow(query, "pickup_fee");
            int podIdColumn = CursorUtil.getColumnIndexOrThrow(query, "pod_id");
            int podJobParcelIdColumn = CursorUtil.getColumnIndexOrThrow(query, "pod_job_parcel_id");
            int rescheduleIdColumn = CursorUtil.getColumnIndexOrThrow(query, "reschedule_id");
            int metadataIdColumn = CursorUtil.getColumnIndexOrThrow(query, "metadata_id");
            int shipperIdColumn = CursorUtil.getColumnIndexOrThrow(query, "shipper_id");
            int globalShipperIdColumn = CursorUtil.getColumnIndexOrThrow(query, "global_shipper_id");
            // Presized to the row count. An empty table yields an empty list, never null.
            List<PodJob> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // podJobId, id, totalCollectedAmount and podId are read straight into primitives
                // with no isNull check, matching how they are bound as primitives on write.
                long podJobId = query.getLong(podJobIdColumn);
                long id = query.getLong(idColumn);
                String type = query.isNull(typeColumn) ? null : query.getString(typeColumn);
                String mode = query.isNull(modeColumn) ? null : query.getString(modeColumn);
                // Nullable columns are checked with isNull first, because a primitive getter
                // cannot return null. For example, a NULL discount_amount becomes a null Double
                // here, not 0.0.
                Integer failureReasonId = query.isNull(failureReasonIdColumn) ? null : Integer.valueOf(query.getInt(failureReasonIdColumn));
                String failureReason = query.isNull(failureReasonColumn) ? null : query.getString(failureReasonColumn);
                String approxVolume = query.isNull(approxVolumeColumn) ? null : query.getString(approxVolumeColumn);
                String comments = query.isNull(commentsColumn) ? null : query.getString(commentsColumn);
                String confirmationCode = query.isNull(confirmationCodeColumn) ? null : query.getString(confirmationCodeColumn);
                String action = query.isNull(actionColumn) ? null : query.getString(actionColumn);
                String status = query.isNull(statusColumn) ? null : query.getString(statusColumn);
                double totalCollectedAmount = query.getDouble(totalCollectedAmountColumn);
                Double discountAmount = query.isNull(discountAmountColumn) ? null : Double.valueOf(query.getDouble(discountAmountColumn));
                Double pickupFee = query.isNull(pickupFeeColumn) ? null : Double.valueOf(query.getDouble(pickupFeeColumn));
                long podId = query.getLong(podIdColumn);
                Long podJobParcelId = query.isNull(podJobParcelIdColumn) ? null : Long.valueOf(query.getLong(podJobParcelIdColumn));
                Long rescheduleId = query.isNull(rescheduleIdColumn) ? null : Long.valueOf(query.getLong(rescheduleIdColumn));
                Long metadataId = query.isNull(metadataIdColumn) ? null : Long.valueOf(query.getLong(metadataIdColumn));
                Integer shipperId = query.isNull(shipperIdColumn) ? null : Integer.valueOf(query.getInt(shipperIdColumn));
                Integer globalShipperId = query.isNull(globalShipperIdColumn) ? null : Integer.valueOf(query.getInt(globalShipperIdColumn));
                // Arguments are positional and follow the same field order as the insert binding,
                // so swapping two arguments of the same type would still compile but put the
                // values in the wrong fields.
                arrayList.add(new PodJob(podJobId, id, type, mode, failureReasonId, failureReason, approxVolume, comments, confirmationCode, action, status, totalCollectedAmount, discountAmount, pickupFee, podId, podJobParcelId, rescheduleId, metadataId, shipperId, globalShipperId));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query returned to the pool whether the mapping finished
            // or threw.
            query.close();
            acquire.release();
        }
    }

    @Override // weldadex.swiftninja.mvvm.data.source.local.dao.PodJobDao
    public List<PodJob> getPodJobsByPodId(long j) {
        // The query has one bind argument, the pod id.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PodJob WHERE pod_id = ?", 1);
        // Binds the pod id to placeholder 1. For example, j = 12 returns only rows whose pod_id is
        // 12, or an empty list when none match.
        acquire.bindLong(1, j);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Same column lookup and row mapping as getAll, so any change to the PodJob columns
            // has to be made in both read methods and in both bind routines.
            int podJobIdColumn = CursorUtil.getColumnIndexOrThrow(query, "podJobId");
            int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(query, "type");
            int modeColumn = CursorUtil.getColumnIndexOrThrow(query, "mode");
            int failureReasonIdColumn = CursorUtil.getColumnIndexOrThrow(query, "failure_reason_id");
            int failureReasonColumn = CursorUtil.getColumnIndexOrThrow(query, "failure_reason");
            int approxVolumeColumn = CursorUtil.getColumnIndexOrThrow(query, "approx_volume");
            int commentsColumn = CursorUtil.getColumnIndexOrThrow(query, "comments");
            int confirmationCodeColumn = CursorUtil.getColumnIndexOrThrow(query, "confirmation_code");
            int actionColumn = CursorUtil.getColumnIndexOrThrow(query, "action");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(query, "status");
            int totalCollectedAmountColumn = CursorUtil.getColumnIndexOrThrow(query, "total_collected_amount");
            int discountAmountColumn = CursorUtil.getColumnIndexOrThrow(query, "discount_amount");
            int pickupFeeColumn = CursorUtil.getColumnIndexOrThrow(query, "pickup_fee");
            int podIdColumn = CursorUtil.getColumnIndexOrThrow(query, "pod_id");
            int podJobParcelIdColumn = CursorUtil.getColumnIndexOrThrow(query, "pod_job_parcel_id");
            int rescheduleIdColumn = CursorUtil.getColumnIndexOrThrow(query, "reschedule_id");
            int metadataIdColumn = CursorUtil.getColumnIndexOrThrow(query, "metadata_id");
            int shipperIdColumn = CursorUtil.getColumnIndexOrThrow(query, "shipper_id");
            int globalShipperIdColumn = CursorUtil.getColumnIndexOrThrow(query, "global_shipper_id");
            List<PodJob> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                long podJobId = query.getLong(podJobIdColumn);
                long id = query.getLong(idColumn);
                String type = query.isNull(typeColumn) ? null : query.getString(typeColumn);
                String mode = query.isNull(modeColumn) ? null : query.getString(modeColumn);
                Integer failureReasonId = query.isNull(failureReasonIdColumn) ? null : Integer.valueOf(query.getInt(failureReasonIdColumn));
                String failureReason = query.isNull(failureReasonColumn) ? null : query.getString(failureReasonColumn);
                String approxVolume = query.isNull(approxVolumeColumn) ? null : query.getString(approxVolumeColumn);
                String comments = query.isNull(commentsColumn) ? null : query.getString(commentsColumn);
                String confirmationCode = query.isNull(confirmationCodeColumn) ? null : query.getString(confirmationCodeColumn);
                String action = query.isNull(actionColumn) ? null : query.getString(actionColumn);
                String status = query.isNull(statusColumn) ? null : query.getString(statusColumn);
                double totalCollectedAmount = query.getDouble(totalCollectedAmountColumn);
                Double discountAmount = query.isNull(discountAmountColumn) ? null : Double.valueOf(query.getDouble(discountAmountColumn));
                Double pickupFee = query.isNull(pickupFeeColumn) ? null : Double.valueOf(query.getDouble(pickupFeeColumn));
                long podId = query.getLong(podIdColumn);
                Long podJobParcelId = query.isNull(podJobParcelIdColumn) ? null : Long.valueOf(query.getLong(podJobParcelIdColumn));
                Long rescheduleId = query.isNull(rescheduleIdColumn) ? null : Long.valueOf(query.getLong(rescheduleIdColumn));
                Long metadataId = query.isNull(metadataIdColumn) ? null : Long.valueOf(query.getLong(metadataIdColumn));
                Integer shipperId = query.isNull(shipperIdColumn) ? null : Integer.valueOf(query.getInt(shipperIdColumn));
                Integer globalShipperId = query.isNull(globalShipperIdColumn) ? null : Integer.valueOf(query.getInt(globalShipperIdColumn));
                arrayList.add(new PodJob(podJobId, id, type, mode, failureReasonId, failureReason, approxVolume, comments, confirmationCode, action, status, totalCollectedAmount, discountAmount, pickupFee, podId, podJobParcelId, rescheduleId, metadataId, shipperId, globalShipperId));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns an empty list because every column maps to a String, a primitive or its boxed form,
     * so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
