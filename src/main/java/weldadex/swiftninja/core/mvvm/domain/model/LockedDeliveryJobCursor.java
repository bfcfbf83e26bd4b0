/*
 * Writes LockedDeliveryJob objects into an ObjectBox store through a native cursor handle. The
 * Factory builds one of these cursors for a transaction. getId reads the key through the id getter
 * shared from LockedDeliveryJob_. put packs the three non-key fields into one native call and then
 * writes the returned key back onto the object.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class LockedDeliveryJobCursor extends Cursor<LockedDeliveryJob> {
    /**
     * Shared with LockedDeliveryJob_, so both this cursor and the store read the key through the
     * same getId on the entity.
     */
    private static final LockedDeliveryJob_.LockedDeliveryJobIdGetter ID_GETTER = LockedDeliveryJob_.__ID_GETTER;

    private static final int __ID_jobId = LockedDeliveryJob_.jobId.id;
    private static final int __ID_pickupJobWaypointId = LockedDeliveryJob_.pickupJobWaypointId.id;
    private static final int __ID_isLocked = LockedDeliveryJob_.isLocked.id;

    public LockedDeliveryJobCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LockedDeliveryJob_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(LockedDeliveryJob entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(LockedDeliveryJob entity) {
        // The native call takes long slots only, so the boolean becomes 1L or 0L. The fourth slot
        // carries property id 0, so no value is written for it. An entity whose id is 0 gets a new
        // key from the store.
        long __assignedId = collect004000(this.cursor, entity.getId(), 3, __ID_jobId, entity.getJobId(), __ID_pickupJobWaypointId, entity.getPickupJobWaypointId(), __ID_isLocked, entity.isLocked() ? 1L : 0L, 0, 0L);
        // Storing the assigned key on the object makes a later put of the same object update that
        // record instead of adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory {
        @Override
        public io.objectbox.Cursor<LockedDeliveryJob> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LockedDeliveryJobCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
