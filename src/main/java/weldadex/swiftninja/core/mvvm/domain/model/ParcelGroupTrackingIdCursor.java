/*
 * Writes ParcelGroupTrackingId entities, two string properties plus an objectBoxId key, to
 * ObjectBox. The store builds the cursor through the nested Factory, and put stores both strings
 * in a single native call keyed by objectBoxId.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * CURSOR
 */
public final class ParcelGroupTrackingIdCursor extends Cursor<ParcelGroupTrackingId> {

    private final static ParcelGroupTrackingId_.ParcelGroupTrackingIdIdGetter ID_GETTER = ParcelGroupTrackingId_.__ID_GETTER;

    static final class Factory implements CursorFactory {

        @Override
        public Cursor<ParcelGroupTrackingId> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ParcelGroupTrackingIdCursor(tx, cursor, boxStore);
        }
    }

    private final static int __ID_trackingId = ParcelGroupTrackingId_.trackingId.id;
    private final static int __ID_parcelGroupId = ParcelGroupTrackingId_.parcelGroupId.id;

    public ParcelGroupTrackingIdCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ParcelGroupTrackingId_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ParcelGroupTrackingId entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills any ID or relation properties to the object.
     *
     * @return The new entity ID.
     */
    @Override
    public long put(ParcelGroupTrackingId entity) {
        String trackingId = entity.getTrackingId();
        int __id4 = trackingId != null ? __ID_trackingId : 0;
        String parcelGroupId = entity.getParcelGroupId();
        int __id5 = parcelGroupId != null ? __ID_parcelGroupId : 0;

        // With only two properties the whole put fits in one call, so it carries both
        // PUT_FLAG_FIRST and PUT_FLAG_COMPLETE. For example, trackingId "A" with a null
        // parcelGroupId passes property ID 2 with "A" and 0 with null, so only the tracking ID is
        // stored.
        long __assignedId = collect313311(cursor, entity.getObjectBoxId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id4, trackingId, __id5, parcelGroupId,
                0, null, 0, null, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);

        entity.setObjectBoxId(__assignedId);

        return __assignedId;
    }
}
