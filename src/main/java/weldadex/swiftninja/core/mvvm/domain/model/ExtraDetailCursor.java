/*
 * Writes ExtraDetail objects into an ObjectBox store and reads their ids, using the property ids
 * and id getter held by ExtraDetail_. The store gets cursors through the nested Factory. Each put
 * packs the two string fields into one native collect call, then writes the resulting id back onto
 * the object.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ExtraDetailCursor extends Cursor<ExtraDetail> {
    private static final ExtraDetail_.ExtraDetailIdGetter ID_GETTER = ExtraDetail_.__ID_GETTER;

    private static final int __ID_trackingId = ExtraDetail_.trackingId.id;
    private static final int __ID_stampId = ExtraDetail_.stampId.id;

    static final class Factory implements CursorFactory<ExtraDetail> {
        @Override
        public Cursor<ExtraDetail> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ExtraDetailCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public ExtraDetailCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ExtraDetail_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ExtraDetail entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(ExtraDetail entity) {
        String trackingId = entity.getTrackingId();
        // A slot id of 0 makes collect skip the value, so a null trackingId is left unwritten
        // rather than stored; stampId below works the same way.
        int __id1 = trackingId != null ? __ID_trackingId : 0;
        String stampId = entity.getStampId();
        int __id2 = stampId != null ? __ID_stampId : 0;

        // The two strings take two of the three string slots, and every other slot passes id 0;
        // the 3 marks this single call as both the first and the last part of the put.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, trackingId, __id2, stampId, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // A new object arrives with id 0 and the store assigns one; writing it back makes a later
        // put of the same object update its record instead of adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
