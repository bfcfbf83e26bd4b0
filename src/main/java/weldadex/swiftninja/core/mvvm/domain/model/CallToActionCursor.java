/*
 * Writes CallToAction objects into an ObjectBox store through a cursor tied to one transaction.
 * Property IDs for name and the three nullable Long references are read from CallToAction_ at
 * class load. put fills one string slot and three long slots of a single collect313311 call,
 * leaving out any value that is null, then stores the returned key in the entity. The nested
 * Factory lets CallToAction_ supply this cursor to ObjectBox.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * An {@link Cursor} for {@link CallToAction} objects.
 */
public final class CallToActionCursor extends Cursor<CallToAction> {
    // Property IDs for use in Cursor collect313311() calls.
    private static final int __ID_name = CallToAction_.name.id;
    /**
     * The three Long properties below use these IDs only when their value is non-null.
     */
    private static final int __ID_lockedJobId = CallToAction_.lockedJobId.id;
    private static final int __ID_jobId = CallToAction_.jobId.id;
    private static final int __ID_parcelId = CallToAction_.parcelId.id;
    private static final CallToAction_.CallToActionIdGetter ID_GETTER = CallToAction_.__ID_GETTER;

    public CallToActionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CallToAction_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CallToAction entity) {
        // Reads the entity's id through the shared getter from CallToAction_.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the specified object in the database and updates the entity object with the returned ID.
     * <p>
     * Returns the entity's (new) ID.
     */
    @Override
    public long put(CallToAction entity) {

        // Stays 0 for a null name, which leaves the string slot unused.
        int idName = 0;
        String name = entity.getName();
        if (name != null) {
            idName = __ID_name;
        }

        // A null lockedJobId keeps this at 0, so the property is omitted rather than stored as
        // zero.
        int idLockedJobId = 0;
        Long lockedJobId = entity.getLockedJobId();
        if (lockedJobId != null) {
            idLockedJobId = __ID_lockedJobId;
        }

        int idJobId = 0;
        Long jobId = entity.getJobId();
        if (jobId != null) {
            idJobId = __ID_jobId;
        }

        int idParcelId = 0;
        Long parcelId = entity.getParcelId();
        if (parcelId != null) {
            idParcelId = __ID_parcelId;
        }

        // Each ternary unboxes its Long only when the ID is non-zero, so a null value sends 0L in
        // an unused slot instead of throwing on unboxing; for example a null jobId gives idJobId 0
        // and value 0L.
        long key = collect313311(cursor, entity.getId(), 3,
                idName, name,
                0, null,
                0, null,
                0, null,
                idLockedJobId, (idLockedJobId != 0 ? lockedJobId : 0L),
                idJobId, (idJobId != 0 ? jobId : 0L),
                idParcelId, (idParcelId != 0 ? parcelId : 0L),
                0, 0,
                0, 0,
                0, 0,
                0,0f
                , 0, (double) 0);
        // Storing the assigned key back makes the next put of this object an update.
        entity.setId( key );
        return key;
    }

    @SuppressWarnings("unused")
    static final class Factory implements CursorFactory<CallToAction> {
        @Override
        public Cursor<CallToAction> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CallToActionCursor(tx, cursor, boxStore);
        }
    }
}
