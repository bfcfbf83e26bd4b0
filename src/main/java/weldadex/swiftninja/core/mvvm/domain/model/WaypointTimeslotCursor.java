/*
 * Writes WaypointTimeslot objects in one collect call that both opens and completes the put, then
 * copies the returned id into the entity. All four data fields are primitives, so no null check or
 * zero-id marking is needed. Each value is sent with its own property id from WaypointTimeslot_.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for WaypointTimeslot
 */
public final class WaypointTimeslotCursor extends Cursor<WaypointTimeslot> {
    private final static WaypointTimeslot_.WaypointTimeslotIdGetter ID_GETTER = WaypointTimeslot_.__ID_GETTER;

    private final static int __ID_routeId = WaypointTimeslot_.routeId.id;
    private final static int __ID_waypointId = WaypointTimeslot_.waypointId.id;
    private final static int __ID_overrideTimeSlotFrom = WaypointTimeslot_.overrideTimeSlotFrom.id;
    private final static int __ID_overrideTimeSlotTo = WaypointTimeslot_.overrideTimeSlotTo.id;

    public WaypointTimeslotCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WaypointTimeslot_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(WaypointTimeslot entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(WaypointTimeslot entity) {
        // PUT_FLAG_FIRST | PUT_FLAG_COMPLETE joins both steps because all four fields fit in one
        // call: two long ids and the two int override times.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __ID_routeId, entity.getRouteId(), __ID_waypointId, entity.getWaypointId(), __ID_overrideTimeSlotFrom, entity.getOverrideTimeSlotFrom(), __ID_overrideTimeSlotTo, entity.getOverrideTimeSlotTo());
        // Keeps the entity's id in step with the stored object, so a later put targets the same
        // object instead of adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * @noinspection unused
     */
    static final class Factory implements CursorFactory {
        /**
         * Lets WaypointTimeslot_ build this cursor for a transaction and native cursor handle.
         */
        @Override
        public Cursor<WaypointTimeslot> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WaypointTimeslotCursor(tx, cursor, boxStore);
        }
    }
}
