/*
 * Writes PodJob entities into an ObjectBox store through the native cursor's batched collect
 * calls. put first sends the eight string fields in two four-string calls, the first flagged as
 * the start of the record. It then sends the numeric fields in two mixed-layout calls, the last of
 * which carries getPodJobId as the key and the completion flag. The returned ID is set back on the
 * entity.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for PodJob entities.
 */
public final class PodJobCursor extends Cursor<PodJob> {
    static final class Factory implements CursorFactory {
        @Override
        public Cursor<PodJob> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PodJobCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final PodJob_.PodJobIdGetter ID_GETTER = PodJob_.__ID_GETTER;

    /**
     * Property IDs from the PodJob_ metadata; passing 0 in their place marks a slot as skipped.
     */
    private static final int __ID_type = PodJob_.type.id;
    private static final int __ID_mode = PodJob_.mode.id;
    private static final int __ID_failureReasonId = PodJob_.failureReasonId.id;
    private static final int __ID_failureReason = PodJob_.failureReason.id;
    private static final int __ID_approxVolume = PodJob_.approxVolume.id;
    private static final int __ID_comments = PodJob_.comments.id;
    private static final int __ID_confirmationCode = PodJob_.confirmationCode.id;
    private static final int __ID_action = PodJob_.action.id;
    private static final int __ID_status = PodJob_.status.id;
    private static final int __ID_discountAmount = PodJob_.discountAmount.id;
    private static final int __ID_pickupFee = PodJob_.pickupFee.id;
    private static final int __ID_podId = PodJob_.podId.id;
    private static final int __ID_podJobParcelId = PodJob_.podJobParcelId.id;
    private static final int __ID_id = PodJob_.id.id;
    private static final int __ID_rescheduleId = PodJob_.rescheduleId.id;
    private static final int __ID_metadataId = PodJob_.metadataId.id;
    private static final int __ID_globalShipperId = PodJob_.globalShipperId.id;


    public PodJobCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PodJob_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PodJob entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(PodJob entity) {
        // Each nullable getter is paired with its property ID, or with 0 when null, so null
        // strings are left unwritten.
        String type = entity.getType();
        int __id2 = type != null ? __ID_type : 0;
        String mode = entity.getMode();
        int __id3 = mode != null ? __ID_mode : 0;
        String failureReason = entity.getFailureReason();
        int __id8 = failureReason != null ? __ID_failureReason : 0;
        String approxVolume = entity.getApproxVolume();
        int __id9 = approxVolume != null ? __ID_approxVolume : 0;

        // Flag 1 opens the record, so every later collect call in put must come after this one.
        collect400000(cursor, 0, 1,
                __id2, type, __id3, mode, __id8, failureReason, __id9, approxVolume);

        String comments = entity.getComments();
        int __id10 = comments != null ? __ID_comments : 0;
        String confirmationCode = entity.getConfirmationCode();
        int __id11 = confirmationCode != null ? __ID_confirmationCode : 0;
        String action = entity.getAction();
        int __id12 = action != null ? __ID_action : 0;
        String status = entity.getStatus();
        int __id13 = status != null ? __ID_status : 0;

        collect400000(cursor, 0, 0,
                __id10, comments, __id11, confirmationCode, __id12, action, __id13, status);


        // Nullable Long, Integer and Double values below are unboxed only when their ID is
        // non-zero, so a null becomes the pair (0, 0) rather than a NullPointerException.
        Long podJobParcelId = entity.getPodJobParcelId();
        int __id15 = podJobParcelId != null ? __ID_podJobParcelId : 0;
        Integer failureReasonId = entity.getFailureReasonId();
        int __id14 = failureReasonId != null ? __ID_failureReasonId : 0;
        Integer globalShipperId = entity.getGlobalShipperId();
        int __id16 = globalShipperId != null ? __ID_globalShipperId : 0;
        Double discountAmount = entity.getDiscountAmount();
        int __id21 = discountAmount != null ? __ID_discountAmount : 0;
        // Slot mapping: id, podId and podJobParcelId fill the long slots; failureReasonId and
        // globalShipperId fill two int slots; discountAmount fills the double slot. id and podId
        // are always sent with their IDs.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_id, entity.getId(), __ID_podId, entity.getPodId(), __id15, __id15 != 0 ? podJobParcelId : 0, __id14, __id14 != 0 ? failureReasonId : 0, __id16, __id16 != 0 ? globalShipperId : 0, 0, 0, 0, 0, __id21, __id21 != 0 ? discountAmount : 0);
        Long rescheduleId = entity.getRescheduleId();
        int __id18 = rescheduleId != null ? __ID_rescheduleId : 0;
        Long metadataId = entity.getMetadataId();
        int __id19 = metadataId != null ? __ID_metadataId : 0;
        Double pickupFee = entity.getPickupFee();
        int __id23 = pickupFee != null ? __ID_pickupFee : 0;

        // Completing call: flag 2 with getPodJobId as the key, where 0 asks ObjectBox to assign a
        // new ID. rescheduleId and metadataId fill two long slots and pickupFee fills the double
        // slot.
        long __assignedId = collect313311(cursor, entity.getPodJobId(), 2, 0, null, 0, null, 0, null, 0, null, __id18, __id18 != 0 ? rescheduleId : 0, __id19, __id19 != 0 ? metadataId : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id23, __id23 != 0 ? pickupFee : 0);
        // Stores the assigned ID on the entity so later puts of this object update it rather than
        // insert it.
        entity.setPodJobId(__assignedId);
        return __assignedId;
    }

}
