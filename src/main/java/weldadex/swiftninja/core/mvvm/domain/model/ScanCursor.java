/*
 * Writes Scan objects into ObjectBox: put sends the three scan strings, the routeId and the
 * waypointId with their property ids to the native collect call, then writes the returned ID onto
 * the entity. The Factory creates one cursor for each transaction handle the store supplies.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for "Scan".
 */
public final class ScanCursor extends Cursor<Scan> {
    private final static int __ID_scan = Scan_.scan.id;
    private final static int __ID_scanType = Scan_.scanType.id;
    private final static int __ID_scanStatus = Scan_.scanStatus.id;
    private final static int __ID_routeId = Scan_.routeId.id;
    private final static int __ID_waypointId = Scan_.waypointId.id;

    static final class Factory implements CursorFactory {
        @Override
        public Cursor<Scan> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ScanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private final static Scan_.ScanIdGetter ID_GETTER = Scan_.__ID_GETTER;

    public ScanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Scan_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Scan entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database.
     *
     * @return the object's ID.
     */
    @Override
    public long put(Scan entity) {
        String scan = entity.getScan();
        // Each null string gets property id 0 so collect313311 skips it; this entity fills all
        // three string slots.
        int __id1 = scan != null ? __ID_scan : 0;
        String scanType = entity.getScanType();
        int __id2 = scanType != null ? __ID_scanType : 0;
        String scanStatus = entity.getScanStatus();
        int __id3 = scanStatus != null ? __ID_scanStatus : 0;

        // routeId and waypointId are primitive longs, so they are always written, as 0 when unset.
        long insertedId = collect313311(
                cursor, entity.getId(), 3,
                __id1, scan, __id2, scanType, __id3, scanStatus,
                0, null,
                __ID_routeId, entity.getRouteId(),
                __ID_waypointId, entity.getWaypointId(),
                0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        entity.setId(insertedId);
        return insertedId;
    }
}
