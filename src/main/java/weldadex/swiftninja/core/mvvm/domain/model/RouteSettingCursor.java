/*
 * Writes RouteSetting objects into ObjectBox, with routeId serving as the object's ID: put passes
 * the vehicle number, the route date and two optional timestamps with their property ids to the
 * native collect call, then writes the returned ID back into routeId. The Factory creates a cursor
 * for each transaction handle the store supplies.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for "RouteSetting".
 */
public final class RouteSettingCursor extends Cursor<RouteSetting> {
    private final static int __ID_routeDate = RouteSetting_.routeDate.id;
    private final static int __ID_customerNotifiedAt = RouteSetting_.customerNotifiedAt.id;
    private final static int __ID_accessedAt = RouteSetting_.accessedAt.id;
    private final static int __ID_vehicleNumber = RouteSetting_.vehicleNumber.id;

    static final class Factory implements CursorFactory {
        @Override
        public Cursor<RouteSetting> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new RouteSettingCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private final static RouteSetting_.RouteSettingIdGetter ID_GETTER = RouteSetting_.__ID_GETTER;

    public RouteSettingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RouteSetting_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RouteSetting entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database.
     *
     * @return the object's ID.
     */
    @Override
    public long put(RouteSetting entity) {
        String vehicleNumber = entity.getVehicleNumber();
        // A null vehicle number gets property id 0, so collect313311 leaves that slot out; the two
        // Long timestamps below follow the same rule and are only unboxed when present.
        int __id5 = vehicleNumber != null ? __ID_vehicleNumber : 0;
        Long customerNotifiedAt = entity.getCustomerNotifiedAt();
        int __id3 = customerNotifiedAt != null ? __ID_customerNotifiedAt : 0;
        Long accessedAt = entity.getAccessedAt();
        int __id4 = accessedAt != null ? __ID_accessedAt : 0;

        // routeDate is a primitive long, so it is always written, while the key sent is the
        // route's own id rather than a separate counter.
        long insertedId = collect313311(
                cursor, entity.getRouteId(), 3,
                __id5, vehicleNumber, 0, null, 0, null,
                0, null,
                __ID_routeDate, entity.getRouteDate(),
                __id3, __id3 != 0 ? customerNotifiedAt.longValue() : 0L,
                __id4, __id4 != 0 ? accessedAt.longValue() : 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Writes the store's returned ID back into routeId, so a setting stored with routeId 0
        // comes back holding its assigned key.
        entity.setRouteId(insertedId);
        return insertedId;
    }
}
