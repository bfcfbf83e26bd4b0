/*
 * Writes a Job into an ObjectBox store by sending its fields through a sequence of collect calls
 * on the native cursor, then links its store and applies its CallToAction relation. Property ids
 * are copied from Job_ into static fields. put reads every value first and uses slot id 0 for any
 * value that is null. It then sends the tags list, sixteen strings in four groups, and two rounds
 * of numbers, the last of which carries the key. The id from that final call is written back to
 * the Job before the relation is handled, so that step sees the stored id.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

/**
 * Cursor class for {@link Job}.
 */
public final class JobCursor extends Cursor<Job> {
    private static final Job_.JobIdGetter ID_GETTER = Job_.__ID_GETTER;

    /**
     * Schema ids of the stored properties, read from Job_. put passes 0 in their place for null
     * values, so that slot is skipped.
     */
    private static final int __ID_type = Job_.type.id;
    private static final int __ID_subType = Job_.subType.id;
    private static final int __ID_mode = Job_.mode.id;
    private static final int __ID_failureReasonId = Job_.failureReasonId.id;

    private static final int __ID_failureReason = Job_.failureReason.id;
    private static final int __ID_approxVolume = Job_.approxVolume.id;
    private static final int __ID_comments = Job_.comments.id;
    private static final int __ID_confirmationCode = Job_.confirmationCode.id;
    private static final int __ID_status = Job_.status.id;
    private static final int __ID_pickupCount = Job_.pickupCount.id;
    private static final int __ID_deliveryCount = Job_.deliveryCount.id;
    private static final int __ID_ordersToScanCount = Job_.ordersToScanCount.id;
    private static final int __ID_priorityLevel = Job_.priorityLevel.id;
    private static final int __ID_discountAmount = Job_.discountAmount.id;
    private static final int __ID_pickupFee = Job_.pickupFee.id;
    private static final int __ID_waypointId = Job_.waypointId.id;
    private static final int __ID_shipperName = Job_.shipperName.id;
    private static final int __ID_contactName = Job_.contactName.id;
    private static final int __ID_contactNumber = Job_.contactNumber.id;
    private static final int __ID_operatingHourStart = Job_.operatingHourStart.id;
    private static final int __ID_operatingHoursEnd = Job_.operatingHoursEnd.id;
    private static final int __ID_preferredTimeslotStart = Job_.preferredTimeslotStart.id;
    private static final int __ID_preferredTimeslotEnd = Job_.preferredTimeslotEnd.id;
    private static final int __ID_tags = Job_.tags.id;
    private static final int __ID_proofFlow = Job_.proofFlow.id;
    private static final int __ID_totalParcelsCount = Job_.totalParcelsCount.id;
    private static final int __ID_globalShipperId = Job_.globalShipperId.id;

    public JobCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Job_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Job entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(Job entity) {
        // All values are read before any write. A null String or list gets slot id 0, and its null
        // value is then passed to a skipped slot.
        List<String> tags = entity.getTags();
        int __id24 = tags != null ? __ID_tags : 0;
        String type = entity.getType();
        int __id2 = type != null ? __ID_type : 0;
        String subType = entity.getSubType();
        int __id3 = subType != null ? __ID_subType : 0;
        String mode = entity.getMode();
        int __id4 = mode != null ? __ID_mode : 0;
        String failureReason = entity.getFailureReason();
        int __id6 = failureReason != null ? __ID_failureReason : 0;
        String approxVolume = entity.getApproxVolume();
        int __id7 = approxVolume != null ? __ID_approxVolume : 0;
        String comments = entity.getComments();
        int __id8 = comments != null ? __ID_comments : 0;
        String confirmationCode = entity.getConfirmationCode();
        int __id9 = confirmationCode != null ? __ID_confirmationCode : 0;
        String status = entity.getStatus();
        int __id10 = status != null ? __ID_status : 0;
        String shipperName = entity.getShipperName();
        int __id18 = shipperName != null ? __ID_shipperName : 0;
        String contactName = entity.getContactName();
        int __id19 = contactName != null ? __ID_contactName : 0;
        String contactNumber = entity.getContactNumber();
        int __id20 = contactNumber != null ? __ID_contactNumber : 0;
        String operatingHourStart = entity.getOperatingHourStart();
        int __id21 = operatingHourStart != null ? __ID_operatingHourStart : 0;
        String operatingHoursEnd = entity.getOperatingHoursEnd();
        int __id22 = operatingHoursEnd != null ? __ID_operatingHoursEnd : 0;
        String preferredTimeslotStart = entity.getPreferredTimeslotStart();
        int __id23 = preferredTimeslotStart != null ? __ID_preferredTimeslotStart : 0;
        String preferredTimeslotEnd = entity.getPreferredTimeslotEnd();
        int __id25 = preferredTimeslotEnd != null ? __ID_preferredTimeslotEnd : 0;
        String proofFlow = entity.getProofFlow();
        int __id26 = proofFlow != null ? __ID_proofFlow : 0;

        // Flag 1 marks the first collect call of this put. Every call except the last passes key
        // 0.
        collectStringList(cursor, 0, 1, __id24, tags);

        // collect400000 takes at most four strings per call, so the sixteen strings go in four
        // calls of four.
        collect400000(cursor, 0, 0, __id2, type, __id3, subType, __id4, mode, __id6, failureReason);
        
        collect400000(cursor, 0, 0, __id7, approxVolume, __id8, comments, __id9, confirmationCode, __id10, status);

        collect400000(cursor, 0, 0, __id18, shipperName, __id19, contactName, __id20, contactNumber, __id21, operatingHourStart);
        collect400000(cursor, 0, 0, __id22, operatingHoursEnd, __id23, preferredTimeslotStart, __id25, preferredTimeslotEnd, __id26, proofFlow);
        Integer failureReasonId = entity.getFailureReasonId();
        int __id5 = failureReasonId != null ? __ID_failureReasonId : 0;
        Double discountAmount = entity.getDiscountAmount();
        int __id16 = discountAmount != null ? __ID_discountAmount : 0;
        // First numeric round, with flag 0 and no strings. waypointId, failureReasonId and
        // pickupCount fill the three long slots; deliveryCount, ordersToScanCount and
        // priorityLevel fill the three int slots; discountAmount takes the double slot. A null
        // Integer or Double gets slot id 0 and value 0, and the ternary keeps it from being
        // unboxed.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_waypointId, entity.getWaypointId(), __id5, __id5 != 0 ? failureReasonId.intValue() : 0, __ID_pickupCount, entity.getPickupCount(),
                __ID_deliveryCount, entity.getDeliveryCount(), __ID_ordersToScanCount, entity.getOrdersToScanCount(),
                __ID_priorityLevel, entity.getPriorityLevel(), 0, 0, __id16, __id16 != 0 ? discountAmount.doubleValue() : 0.0d);

        Integer totalParcelsCount = entity.getTotalParcelsCount();
        int __id27 = totalParcelsCount != null ? __ID_totalParcelsCount : 0;
        Integer globalShipperId = entity.getGlobalShipperId();
        int __id28 = globalShipperId != null ? __ID_globalShipperId : 0;
        Double pickupFee = entity.getPickupFee();
        int __id29 = pickupFee != null ? __ID_pickupFee : 0;

        // Final call, with flag 2 and the entity's current id. totalParcelsCount and
        // globalShipperId take long slots, pickupFee takes the double slot, and every other slot
        // is empty. The ternaries unbox these three values only when they are non-null. The call's
        // return value is the id the Job was stored under.
        long insertedId = collect313311(cursor, entity.getId(), 2,
                0, null, 0, null, 0, null, 0, null,
                __id27, __id27 != 0 ? totalParcelsCount : 0, __id28, __id28 != 0 ? globalShipperId : 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                __id29, __id29 != 0 ? pickupFee : 0.0d);
        // Stores the assigned id on the Job, so a new Job keeps it and later puts update the same
        // record.
        entity.setId(insertedId);
        // Gives the Job the store reference before its relation list is applied.
        attachEntity(entity);
        // Writes pending changes of the callToActions list. It runs after setId and attachEntity,
        // so the Job already carries its stored id and store at this point.
        checkApplyToManyToDb(entity.getCallToActions(), CallToAction.class);
        return insertedId;
    }

    /**
     * Reaches the store through Job_.__CURSOR_FACTORY, which uses it to wrap a transaction and
     * native handle in a JobCursor.
     */
    static final class Factory implements CursorFactory<Job> {
        @Override
        public Cursor<Job> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new JobCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Sets the Job's __boxStore field to this cursor's boxStoreForEntities.
     */
    private void attachEntity(Job lazyDeliveryList) {
        lazyDeliveryList.__boxStore = boxStoreForEntities;
    }
}
