/*
 * Writes FailureReason objects into an ObjectBox store and reads their ids, using property ids
 * from FailureReason_. FailureReason has five string fields, more than one collect313311 call can
 * carry, so put sends them in two native calls on the same cursor. The first call carries four
 * strings; the second carries the fifth string with the nullable parent, order and both flags.
 * Only the second call returns the assigned id, which is written back onto the object.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class FailureReasonCursor extends Cursor<FailureReason> {
    private static final FailureReason_.FailureReasonIdGetter ID_GETTER = FailureReason_.__ID_GETTER;

    private static final int __ID_parent = FailureReason_.parent.id;
    private static final int __ID_type = FailureReason_.type.id;
    private static final int __ID_mode = FailureReason_.mode.id;
    private static final int __ID_description = FailureReason_.description.id;
    private static final int __ID_requiresSignature = FailureReason_.requiresSignature.id;
    private static final int __ID_order = FailureReason_.order.id;
    private static final int __ID_photoTakingInstruction = FailureReason_.photoTakingInstruction.id;
    private static final int __ID_callToActions = FailureReason_.callToActions.id;
    private static final int __ID_enabled = FailureReason_.enabled.id;

    static final class Factory implements CursorFactory<FailureReason> {
        @Override
        public Cursor<FailureReason> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FailureReasonCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public FailureReasonCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FailureReason_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FailureReason entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(FailureReason entity) {
        String type = entity.getType();
        // Each nullable string gets its property id or 0; a 0 id makes collect skip that slot, so
        // null values are not stored.
        int __id3 = type != null ? __ID_type : 0;
        String mode = entity.getMode();
        int __id4 = mode != null ? __ID_mode : 0;
        String description = entity.getDescription();
        int __id5 = description != null ? __ID_description : 0;
        String photoTakingInstruction = entity.getPhotoTakingInstruction();
        int __id9 = photoTakingInstruction != null ? __ID_photoTakingInstruction : 0;

        // The 1 marks this as the first part of a multi-part put, and its result is ignored. It
        // carries only the four strings; the call below passes 2 and the object's id to finish the
        // same record.
        collect400000(cursor, 0L, 1,
                __id3, type, __id4, mode, __id5, description,
                __id9, photoTakingInstruction);

        String callToActions = entity.getCallToActions();
        int __id10 = callToActions != null ? __ID_callToActions : 0;
        // parent is a boxed Long and may be null. For a null parent __id1 is 0, so the test below
        // sends 0L instead of calling longValue, which would throw on null.
        Long parent = entity.getParent();
        int __id1 = parent != null ? __ID_parent : 0;

        // The longs hold parent, order (an int widened to long) and requiresSignature as 1L or 0L;
        // the first int slot holds enabled as 1 or 0. For example, a disabled reason stores 0
        // under the enabled id.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id10, callToActions,
                0, null, 0, null, 0, null,
                __id1, __id1 != 0 ? parent.longValue() : 0L,
                __ID_order, entity.getOrder(),
                __ID_requiresSignature, entity.getRequiresSignature() ? 1L : 0L,
                __ID_enabled, entity.getEnabled() ? 1 : 0,
                0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // A new object with id 0 gets an id from the store; writing it back lets a later put
        // update the same record.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
