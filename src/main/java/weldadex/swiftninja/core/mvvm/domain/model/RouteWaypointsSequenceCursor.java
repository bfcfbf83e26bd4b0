/*
 * Writes RouteWaypointsSequence objects into ObjectBox: put serializes the waypoints map to bytes
 * through the converter, passes the bytes with the routeId and the object's ID to the native
 * collect call, and writes the returned ID back onto the entity. The Factory makes one cursor for
 * each transaction handle.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.converter.IntegerLongMapConverter;

import java.util.Map;

/**
 * Cursor for "RouteWaypointsSequence".
 */
public final class RouteWaypointsSequenceCursor extends Cursor<RouteWaypointsSequence> {
    private final static int __ID_waypoints = RouteWaypointsSequence_.waypoints.id;
    private final static int __ID_routeId = RouteWaypointsSequence_.routeId.id;
    /**
     * One converter belongs to each cursor instance and is reused for every put made through that
     * cursor.
     */
    private final IntegerLongMapConverter waypointsConverter = new IntegerLongMapConverter();

    static final class Factory implements CursorFactory {
        @Override
        public Cursor<RouteWaypointsSequence> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new RouteWaypointsSequenceCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private final static RouteWaypointsSequence_.RouteWaypointsSequenceIdGetter ID_GETTER = RouteWaypointsSequence_.__ID_GETTER;

    public RouteWaypointsSequenceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RouteWaypointsSequence_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RouteWaypointsSequence entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database.
     *
     * @return the object's ID.
     */
    @Override
    public long put(RouteWaypointsSequence entity) {
        Map<Integer, Long> waypoints = entity.getWaypoints();
        // A null map gets property id 0, and the converter call below is then skipped, so the
        // converter is never handed null.
        int __id3 = waypoints != null ? __ID_waypoints : 0;

        // The map goes into the single byte-array slot and routeId into the first long slot; all
        // the other slots carry id 0 and are ignored.
        long insertedId = collect313311(
                cursor, entity.getId(), 3,
                0, null, 0, null, 0, null,
                __id3, __id3 != 0 ? waypointsConverter.convertToDatabaseValue(waypoints) : null, __ID_routeId, entity.getRouteId(),
                0, 0L,
                0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        entity.setId(insertedId);
        return insertedId;
    }
}
