/*
 * Writes AppealReason objects into an ObjectBox store through a native cursor bound to one
 * transaction. The property IDs are read once from AppealReason_ when the class loads. put packs
 * the description string and the isActive flag into a single collect313311 call, then writes the
 * returned key back into the entity. The nested Factory is the instance AppealReason_ hands to
 * ObjectBox so a cursor of this type can be built for each transaction.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * An {@link Cursor} for {@link AppealReason} objects.
 */
public final class AppealReasonCursor extends Cursor<AppealReason> {
    // Property IDs for use in Cursor collect313311() calls.
    private static final int __ID_description = AppealReason_.description.id;
    /**
     * These IDs come from the property definitions, so they stay in step with AppealReason_
     * without being repeated here.
     */
    private static final int __ID_isActive = AppealReason_.isActive.id;
    private static final AppealReason_.AppealReasonIdGetter ID_GETTER = AppealReason_.__ID_GETTER;

    public AppealReasonCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AppealReason_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AppealReason entity) {
        // Delegates to the shared ID getter, which reads the entity's id field.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the specified object in the database and updates the entity object with the returned ID.
     * <p>
     * Returns the entity's (new) ID.
     */
    @Override
    public long put(AppealReason entity) {

        // A property ID of zero leaves its slot unused, so a null description is simply left out
        // of the stored object.
        int idDescription = 0;
        String description = entity.getDescription();
        if (description != null) {
            idDescription = __ID_description;
        }

        // A boolean travels in a long slot, so true is sent as 1 and false as 0.
        long idIsActive = ( entity.isActive()) ?
                1 : 0;

        // Flags 3 combine the first-part (1) and complete (2) flags, so the whole object goes in
        // one call; an entity id of 0 makes the store assign a new key.
        long key = collect313311(cursor, entity.getId(), 3,
                idDescription, description,
                0, null, 0, null,
                0, null,
                __ID_isActive, idIsActive,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0,0f
                , 0, (double) 0);
        // Storing the key back means a second put of the same object updates that row instead of
        // inserting another.
        entity.setId( key );
        return key;
    }

    @SuppressWarnings("unused")
    static final class Factory implements CursorFactory<AppealReason> {
        @Override
        public Cursor<AppealReason> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AppealReasonCursor(tx, cursor, boxStore);
        }
    }
}
