/*
 * Writes WaypointSessionData objects into the ObjectBox store through a native cursor handle.
 * Property ids come from WaypointSessionData_, and put spreads one object over two collect calls.
 * The first call opens the put with PUT_FLAG_FIRST, and the second closes it with
 * PUT_FLAG_COMPLETE and the entity's waypointId. The id the store returns is then written back
 * into the entity.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for WaypointSessionData
 */
public final class WaypointSessionDataCursor extends Cursor<WaypointSessionData> {
    /**
     * Shared with WaypointSessionData_, whose getter reads waypointId as the key for this entity.
     */
    private final static WaypointSessionData_.WaypointSessionDataIdGetter ID_GETTER = WaypointSessionData_.__ID_GETTER;

    /**
     * Cached property ids, 2 through 6 in WaypointSessionData_, which put passes to tell the store
     * which field each slot holds.
     */
    private final static int __ID_driverArrivalLatitude = WaypointSessionData_.driverArrivalLatitude.id;
    private final static int __ID_driverArrivalLongitude = WaypointSessionData_.driverArrivalLongitude.id;
    private final static int __ID_driverArrivalTimestamp = WaypointSessionData_.driverArrivalTimestamp.id;
    private final static int __ID_callAttemptedAt = WaypointSessionData_.callAttemptedAt.id;
    private final static int __ID_isWaypointUnlocked = WaypointSessionData_.isWaypointUnlocked.id;

    public WaypointSessionDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WaypointSessionData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(WaypointSessionData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(WaypointSessionData entity) {
        Long driverArrivalTimestamp = entity.getDriverArrivalTimestamp();
        // A null field gets id 0 instead of its property id. The value expression also tests that
        // id, so the wrapper is never unboxed when null; unboxing null inside the conditional
        // would throw NullPointerException.
        int __id3 = driverArrivalTimestamp != null ? __ID_driverArrivalTimestamp : 0;
        Long callAttemptedAt = entity.getCallAttemptedAt();
        int __id5 = callAttemptedAt != null ? __ID_callAttemptedAt : 0;
        Boolean isWaypointUnlocked = entity.isWaypointUnlocked();
        int __id6 = isWaypointUnlocked != null ? __ID_isWaypointUnlocked : 0;
        Double driverArrivalLatitude = entity.getDriverArrivalLatitude();
        int __id1 = driverArrivalLatitude != null ? __ID_driverArrivalLatitude : 0;

        // Each call offers a single trailing slot for a Double, so latitude goes in this first
        // call and longitude in the second. Unused slots are filled with id 0, and the Boolean is
        // sent as 1 for true and 0 for false or null.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                0, null, 0, null, 0, null, 0, null,
                __id3, __id3 != 0 ? driverArrivalTimestamp : 0,
                __id5, __id5 != 0 ? callAttemptedAt : 0,
                __id6, __id6 != 0 && isWaypointUnlocked ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0,
                __id1, __id1 != 0 ? driverArrivalLatitude : 0);

        Double driverArrivalLongitude = entity.getDriverArrivalLongitude();
        int __id2 = driverArrivalLongitude != null ? __ID_driverArrivalLongitude : 0;

        // Completes the put under the entity's waypointId. With an id of 0 the store assigns a new
        // one, which the following line copies into the entity so later puts reuse it.
        long __assignedId = collect313311(cursor, entity.getWaypointId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                __id2, __id2 != 0 ? driverArrivalLongitude : 0);
        entity.setWaypointId(__assignedId);
        return __assignedId;
    }

    /**
     * @noinspection unused
     */
    static final class Factory implements CursorFactory {
        /**
         * Lets WaypointSessionData_ build this cursor for a given transaction and native cursor
         * handle.
         */
        @Override
        public Cursor<WaypointSessionData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WaypointSessionDataCursor(tx, cursor, boxStore);
        }
    }
}
