/*
 * Writes FailureReasonRequirement objects into an ObjectBox store, taking property ids from
 * FailureReasonRequirement_. The store makes cursors through the nested Factory. put packs three
 * nullable strings into one native collect call and writes the assigned id back. The id lives in
 * objectBoxId, so both getId and put go through getObjectBoxId and setObjectBoxId.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class FailureReasonRequirementCursor extends Cursor<FailureReasonRequirement> {
    private static final FailureReasonRequirement_.FailureReasonRequirementIdGetter ID_GETTER = FailureReasonRequirement_.__ID_GETTER;

    private static final int __ID_name = FailureReasonRequirement_.name.id;
    private static final int __ID_driverAppAction = FailureReasonRequirement_.driverAppAction.id;
    private static final int __ID_requirementDetails = FailureReasonRequirement_.requirementDetails.id;

    static final class Factory implements CursorFactory<FailureReasonRequirement> {
        @Override
        public Cursor<FailureReasonRequirement> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FailureReasonRequirementCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public FailureReasonRequirementCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FailureReasonRequirement_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FailureReasonRequirement entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(FailureReasonRequirement entity) {
        String name = entity.getName();
        // A null string gets slot id 0, which collect skips; a null name, for example, is not
        // stored.
        int __id1 = name != null ? __ID_name : 0;
        String driverAppAction = entity.getDriverAppAction();
        int __id2 = driverAppAction != null ? __ID_driverAppAction : 0;
        String requirementDetails = entity.getRequirementDetails();
        int __id3 = requirementDetails != null ? __ID_requirementDetails : 0;

        // The three strings use all three string slots and every other slot passes id 0; the 3
        // marks this single call as both the first and the last part of the put.
        long __assignedId = collect313311(cursor, entity.getObjectBoxId(), 3,
                __id1, name,
                __id2, driverAppAction,
                __id3, requirementDetails,
                0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // A new object goes in with objectBoxId 0 and the store assigns an id; writing it back
        // makes the next put of this object update the same record.
        entity.setObjectBoxId(__assignedId);
        return __assignedId;
    }

}
