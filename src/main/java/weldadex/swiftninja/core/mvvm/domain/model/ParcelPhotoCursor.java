/*
 * Writes ParcelPhoto entities into the native ObjectBox table through a cursor handle owned by the
 * given transaction. Property ids are read once from ParcelPhoto_ into static ints. The put method
 * splits the eight fields over two collect calls, and the Factory lets the store build one cursor
 * per transaction.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Writes entity ParcelPhoto to a cursor.
 */
public final class ParcelPhotoCursor extends Cursor<ParcelPhoto> {
    private static final ParcelPhoto_.ParcelPhotoIdGetter ID_GETTER = ParcelPhoto_.__ID_GETTER;

    private final static int __ID_path = ParcelPhoto_.path.id;
    private final static int __ID_takenAt = ParcelPhoto_.takenAt.id;
    private final static int __ID_routeId = ParcelPhoto_.routeId.id;
    private final static int __ID_waypointId = ParcelPhoto_.waypointId.id;
    private final static int __ID_jobId = ParcelPhoto_.jobId.id;
    private final static int __ID_parcelId = ParcelPhoto_.parcelId.id;
    private final static int __ID_commitDate = ParcelPhoto_.commitDate.id;


    public ParcelPhotoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ParcelPhoto_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ParcelPhoto entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table.
     */
    @Override
    public final long put(ParcelPhoto entity) {
        String path = entity.getPath();
        // Passing property id 0 makes the collect call skip this slot, so a null path is left
        // unset instead of being written.
        int __id1 = path != null ? __ID_path : 0;

        // Flag 1 opens a multi-call put carrying the path and three longs. The second call's flag
        // 2 completes it and carries the entity id, so the two calls must keep this order.
        collect313311(cursor,
                0L, 1, __id1, path, 0, null, 0, null,
                0, null, __ID_takenAt, entity.getTakenAt(), __ID_routeId, entity.getRouteId(), __ID_waypointId, entity.getWaypointId(),
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        long id = collect004000(cursor, entity.getId(), 2,
                __ID_jobId, entity.getJobId(), __ID_parcelId, entity.getParcelId(), __ID_commitDate, entity.getCommitDate(),
                0, 0L);

        // Writing the returned id back means a later put of the same object updates its existing
        // row.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory {
        @Override
        public Cursor<ParcelPhoto> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ParcelPhotoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
