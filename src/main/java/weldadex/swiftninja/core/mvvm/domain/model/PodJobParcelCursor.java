/*
 * Writes PodJobParcel entities into an ObjectBox store through the native cursor's batched collect
 * calls. put first sends eight string-valued fields in two four-string calls, with cashPickup
 * converted from BigDecimal to a string. A mixed call then carries cashDelivery, the nullable IDs,
 * allowReschedule and parcelWeight. A final long-and-double call supplies getPodJobParcelId as the
 * key and completes the record. Each money property has its own BigDecimalConverter, and the ID
 * returned by the last call is written back to the entity.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.math.BigDecimal;

import weldadex.swiftninja.core.mvvm.domain.model.converters.BigDecimalConverter;

/**
 * Cursor for PodJobParcel entities.
 */
public final class PodJobParcelCursor extends Cursor<PodJobParcel> {
    static final class Factory implements CursorFactory {
        @Override
        public Cursor<PodJobParcel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PodJobParcelCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final PodJobParcel_.PodJobParcelIdGetter ID_GETTER = PodJobParcel_.__ID_GETTER;

    /**
     * Property IDs from the PodJobParcel_ metadata; sending 0 instead leaves that slot unwritten.
     */
    private static final int __ID_trackingId = PodJobParcel_.trackingId.id;
    private static final int __ID_stampId = PodJobParcel_.stampId.id;
    private static final int __ID_type = PodJobParcel_.type.id;
    private static final int __ID_action = PodJobParcel_.action.id;
    private static final int __ID_status = PodJobParcel_.status.id;
    private static final int __ID_failureReasonId = PodJobParcel_.failureReasonId.id;
    private static final int __ID_failureReason = PodJobParcel_.failureReason.id;
    private static final int __ID_allowReschedule = PodJobParcel_.allowReschedule.id;
    private static final int __ID_parcelSize = PodJobParcel_.parcelSize.id;
    private static final int __ID_parcelWeight = PodJobParcel_.parcelWeight.id;
    private static final int __ID_cashPickup = PodJobParcel_.cashPickup.id;
    private static final int __ID_cashDelivery = PodJobParcel_.cashDelivery.id;
    private static final int __ID_total = PodJobParcel_.total.id;
    private static final int __ID_parcelCost = PodJobParcel_.parcelCost.id;
    private static final int __ID_verificationMethod = PodJobParcel_.verificationMethod.id;
    private static final int __ID_id = PodJobParcel_.id.id;
    private static final int __ID_dpJobId = PodJobParcel_.dpJobId.id;
    private static final int __ID_podId = PodJobParcel_.podId.id;
    private static final int __ID_podJobId = PodJobParcel_.podJobId.id;
    private static final int __ID_rts = PodJobParcel_.rts.id;
    private static final int __ID_globalShipperId = PodJobParcel_.globalShipperId.id;


    /**
     * Each converter runs only on a non-null value and turns a BigDecimal into the string that
     * fills a string slot.
     */
    private final BigDecimalConverter cashPickupConverter = new BigDecimalConverter();

    private final BigDecimalConverter cashDeliveryConverter = new BigDecimalConverter();

    public PodJobParcelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PodJobParcel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PodJobParcel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(PodJobParcel entity) {
        String trackingId = entity.getTrackingId();
        int __id2 = trackingId != null ? __ID_trackingId : 0;
        String stampId = entity.getStampId();
        int __id3 = stampId != null ? __ID_stampId : 0;
        String type = entity.getType();
        int __id4 = type != null ? __ID_type : 0;
        String action = entity.getAction();
        int __id5 = action != null ? __ID_action : 0;

        // Flag 1 starts the record, and the remaining collect calls in put add to it.
        collect400000(cursor, 0, 1,
                __id2, trackingId, __id3, stampId, __id4, type, __id5, action);

        String status = entity.getStatus();
        int __id6 = status != null ? __ID_status : 0;
        String failureReason = entity.getFailureReason();
        int __id9 = failureReason != null ? __ID_failureReason : 0;
        String parcelSize = entity.getParcelSize();
        int __id12 = parcelSize != null ? __ID_parcelSize : 0;
        BigDecimal cashPickup = entity.getCashPickup();
        int __id13 = cashPickup != null ? __ID_cashPickup : 0;

        // cashPickup travels in a string slot after conversion; when it is null, the pair ID 0 and
        // null leaves it unwritten.
        collect400000(cursor, 0, 0,
                __id6, status, __id9, failureReason, __id12, parcelSize, __id13,  __id13 != 0 ? cashPickupConverter.convertToDatabaseValue(cashPickup) : null);

        BigDecimal cashDelivery = entity.getCashDelivery();
        int __id14 = cashDelivery != null ? __ID_cashDelivery : 0;
        String verificationMethod = entity.getVerificationMethod();
        int __id15 = verificationMethod != null ? __ID_verificationMethod : 0;
        Long id = entity.getId();
        int __id17 = id != null ? __ID_id : 0;
        Long dpJobId = entity.getDpJobId();
        int __id18 = dpJobId != null ? __ID_dpJobId : 0;
        Long podId = entity.getPodId();
        int __id19 = podId != null ? __ID_podId : 0;
        Integer failureReasonId = entity.getFailureReasonId();
        int __id20 = failureReasonId != null ? __ID_failureReasonId : 0;
        Integer globalShipperId = entity.getGlobalShipperId();
        int __id21 = globalShipperId != null ? __ID_globalShipperId : 0;
        // allowReschedule is a nullable Boolean. A non-null value becomes 1 or 0 in an int slot,
        // and null leaves the slot out. For example, Boolean.FALSE gives (__ID_allowReschedule,
        // 0), while null gives (0, 0).
        Boolean allowReschedule = entity.getAllowReschedule();
        int __id11 = allowReschedule != null ? __ID_allowReschedule : 0;

        // Layout: cashDelivery and verificationMethod take two string slots; id, dpJobId and podId
        // take the three long slots; failureReasonId, globalShipperId and allowReschedule take the
        // three int slots. The float slot is empty, and parcelWeight takes the double slot.
        collect313311(cursor, 0, 0, __id14, __id14 != 0 ? cashDeliveryConverter.convertToDatabaseValue(cashDelivery) : null, __id15, verificationMethod, 0, null, 0, null, __id17,  __id17 != 0 ? id : 0, __id18, __id18 != 0 ? dpJobId: 0, __id19, __id19 != 0 ? podId: 0, __id20, __id20 !=0 ? failureReasonId: 0, __id21,  __id21 != 0 ? globalShipperId : 0, __id11,  __id11 != 0 ? (allowReschedule ? 1 : 0) : 0, 0, 0, __ID_parcelWeight, entity.getParcelWeight());
        Long podJobId = entity.getPodJobId();
        int __id8 = podJobId != null ? __ID_podJobId : 0;
        Double total = entity.getTotal();
        int __id22 = total != null ? __ID_total : 0;
        Double parcelCost = entity.getParcelCost();
        int __id25 = parcelCost != null ? __ID_parcelCost : 0;

        // collect002033 takes two longs, three floats and three doubles. podJobId and rts fill the
        // longs, with rts as 1 or 0, the floats stay empty, and total and parcelCost use two
        // double slots. Flag 2 with getPodJobParcelId as the key completes the record, and a key
        // of 0 makes ObjectBox assign a new ID.
        long __assignedId = collect002033(cursor, entity.getPodJobParcelId(), 2,
                __id8, __id8 !=0 ? podJobId: 0, __ID_rts, entity.getRts() ? (long) 1 : 0, 0, 0, 0, 0, 0, 0, __id22,  __id22 !=0 ? total: 0 , __id25, __id25 != 0 ? parcelCost: 0, 0, 0);
        // Keeping the assigned ID on the entity makes a repeated put update the same record.
        entity.setPodJobParcelId(__assignedId);
        return __assignedId;
    }

}
