/*
 * Writes AttemptScenario objects into an ObjectBox store through a transaction-bound cursor. The
 * IDs of the two string properties are taken from AttemptScenario_ at class load. put sends name
 * and requiredConditions in one collect313311 call and copies the returned key back into the
 * entity. The nested Factory is what AttemptScenario_ gives ObjectBox to create this cursor.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * An {@link Cursor} for {@link AttemptScenario} objects.
 */
public final class AttemptScenarioCursor extends Cursor<AttemptScenario> {
    // Property IDs for use in Cursor collect313311() calls.
    private static final int __ID_name = AttemptScenario_.name.id;
    /**
     * Read from AttemptScenario_ so the slot IDs always match the property definitions.
     */
    private static final int __ID_requiredConditions = AttemptScenario_.requiredConditions.id;
    private static final AttemptScenario_.AttemptScenarioIdGetter ID_GETTER = AttemptScenario_.__ID_GETTER;

    public AttemptScenarioCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AttemptScenario_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AttemptScenario entity) {
        // Uses the shared ID getter, which returns the entity's id.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the specified object in the database and updates the entity object with the returned ID.
     * <p>
     * Returns the entity's (new) ID.
     */
    @Override
    public long put(AttemptScenario entity) {

        // A property ID that stays 0 marks its slot as unused, so a null name is not stored.
        int idName = 0;
        String name = entity.getName();
        if (name != null) {
            idName = __ID_name;
        }

        // Same rule for requiredConditions: null leaves the property out of the stored object.
        int idRequiredConditions = 0;
        String requiredConditions = entity.getRequiredConditions();
        if (requiredConditions != null) {
            idRequiredConditions = __ID_requiredConditions;
        }


        // Only the first two string slots are filled; flags 3 write the whole object at once, and
        // id 0 asks the store for a new key.
        long key = collect313311(cursor, entity.getId(), 3,
                idName, name,
                idRequiredConditions, requiredConditions,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0,0f
                , 0, (double) 0);
        // Writing the key back lets a later put of this object update the same row.
        entity.setId( key );
        return key;
    }

    @SuppressWarnings("unused")
    static final class Factory implements CursorFactory<AttemptScenario> {
        @Override
        public Cursor<AttemptScenario> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AttemptScenarioCursor(tx, cursor, boxStore);
        }
    }
}
