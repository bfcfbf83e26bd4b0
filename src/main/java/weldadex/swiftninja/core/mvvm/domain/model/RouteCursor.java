/*
 * Writes Route objects into ObjectBox: put gathers the entity's fields, passes them with their
 * property ids to the native collect call, writes the assigned ID back onto the entity, then
 * attaches the store and applies the waypoints to-many changes. The Factory builds one cursor for
 * each transaction handle the store supplies.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for "Route".
 */
public final class RouteCursor extends Cursor<Route> {
    private final static int __ID_sequencedAt = Route_.sequencedAt.id;
    private final static int __ID_routePassword = Route_.routePassword.id;
    private final static int __ID_routeStartedAt = Route_.routeStartedAt.id;
    private final static int __ID_date = Route_.date.id;

    static final class Factory implements CursorFactory {
        @Override
        public Cursor<Route> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new RouteCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private final static Route_.RouteIdGetter ID_GETTER = Route_.__ID_GETTER;

    public RouteCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Route_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Route entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database.
     *
     * @return the object's ID.
     */
    @Override
    public long put(Route entity) {
        String sequencedAt = entity.getSequencedAt();
        // A property id of 0 tells collect313311 to skip that slot, so a null string is left
        // unwritten rather than stored.
        int __id6 = sequencedAt != null ? __ID_sequencedAt : 0;
        String routePassword = entity.getRoutePassword();
        int __id2 = routePassword != null ? __ID_routePassword : 0;
        // The boxed Long is only unboxed when __id4 is non-zero, which avoids a
        // NullPointerException for a route that has no start time.
        Long routeStartedAt = entity.getRouteStartedAt();
        int __id4 = routeStartedAt != null ? __ID_routeStartedAt : 0;

        long insertedId = collect313311(
                cursor, entity.getId(), 3,
                __id6, sequencedAt, __id2, routePassword, 0, null,
                0, null,
                __ID_date, entity.getDate(),
                __id4, __id4 != 0 ? routeStartedAt.longValue() : 0L,
                0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // The ID must be set before the relation step so that waypoint links refer to this route's
        // stored ID; for a route that already had an ID, the same value comes back.
        entity.setId(insertedId);
        // Attach the box store and apply pending changes of the waypoints relation
        attachEntity(entity);
        checkApplyToManyToDb(entity.getWaypoints(), Waypoint.class);
        return insertedId;
    }

    private void attachEntity(Route entity) {
        entity.__boxStore = this.boxStoreForEntities;
    }
}
