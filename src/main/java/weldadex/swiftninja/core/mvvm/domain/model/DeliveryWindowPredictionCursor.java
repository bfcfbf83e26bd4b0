/*
 * Stores DeliveryWindowPrediction objects through an ObjectBox cursor, using property ids from
 * DeliveryWindowPrediction_ and a Factory that builds one cursor per transaction handle. Its five
 * strings do not fit one call. put therefore sends four of them in a first call, and the fifth
 * together with all the numeric fields in the completing call, which carries the key and returns
 * the id.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * ObjectBox cursor for {@link DeliveryWindowPrediction} entity operations/transactions.
 */
public final class DeliveryWindowPredictionCursor extends Cursor<DeliveryWindowPrediction> {
    private static final DeliveryWindowPrediction_.DeliveryWindowPredictionIdGetter ID_GETTER = DeliveryWindowPrediction_.__ID_GETTER;

    /**
     * These are property ids from the metadata class; a 0 in a collect slot marks that slot as
     * unused.
     */
    private static final int __ID_routeId = DeliveryWindowPrediction_.routeId.id;
    private static final int __ID_expiredAt = DeliveryWindowPrediction_.expiredAt.id;
    private static final int __ID_postcode = DeliveryWindowPrediction_.postcode.id;
    private static final int __ID_seqNumber = DeliveryWindowPrediction_.seqNumber.id;
    private static final int __ID_numberOfWaypoints = DeliveryWindowPrediction_.numberOfWaypoints.id;
    private static final int __ID_calculatedStartTime = DeliveryWindowPrediction_.calculatedStartTime.id;
    private static final int __ID_calculatedEndTime = DeliveryWindowPrediction_.calculatedEndTime.id;
    private static final int __ID_deliveryWindowStartTime = DeliveryWindowPrediction_.deliveryWindowStartTime.id;
    private static final int __ID_deliveryWindowEndTime = DeliveryWindowPrediction_.deliveryWindowEndTime.id;


    public DeliveryWindowPredictionCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        super(tx, cursor, DeliveryWindowPrediction_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(DeliveryWindowPrediction entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     * @see io.objectbox.Box#put(Object)
     */
    @Override
    public long put(DeliveryWindowPrediction entity) {
        String postcode = entity.getPostcode();
        // A null string turns its id into 0 and is skipped, which leaves the property absent.
        int __id4 = postcode != null ? __ID_postcode : 0;
        String calculatedStartTime = entity.getCalculatedStartTime();
        int __id6 = calculatedStartTime != null ? __ID_calculatedStartTime : 0;
        String calculatedEndTime = entity.getCalculatedEndTime();
        int __id7 = calculatedEndTime != null ? __ID_calculatedEndTime : 0;
        String deliveryWindowStartTime = entity.getDeliveryWindowStartTime();
        int __id8 = deliveryWindowStartTime != null ? __ID_deliveryWindowStartTime : 0;

        // The first call, with flag 1 and key 0, fills all four string slots of collect400000.
        collect400000(cursor, 0, 1,
                __id4, __id4 != 0 ? postcode : null, __id6, __id6 != 0 ? calculatedStartTime : null, __id7, __id7 != 0 ? calculatedEndTime : null,
                __id8, __id8 != 0 ? deliveryWindowStartTime : null);
        String deliveryWindowEndTime = entity.getDeliveryWindowEndTime();
        int __id9 = deliveryWindowEndTime != null ? __ID_deliveryWindowEndTime : 0;
        // collect313311 takes three string slots, one byte-array slot, three long, three int, one
        // float and one double slot. Only the first string slot is used; seqNumber travels in the
        // third long slot and numberOfWaypoints in the first int slot. The numeric fields are
        // primitives and are always written. Flag 2 completes the put under the entity's id, where
        // 0 means a new one is assigned.
        long id = collect313311(cursor, entity.getId(), 2,
                __id9, __id9 != 0 ? deliveryWindowEndTime : null, 0, null, 0, null, 0, null,
                __ID_routeId, entity.getRouteId(), __ID_expiredAt, entity.getExpiredAt(), __ID_seqNumber, entity.getSeqNumber(), __ID_numberOfWaypoints, entity.getNumberOfWaypoints(), 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so that a later put of the same object updates this record.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory {
        @Override
        public Cursor<DeliveryWindowPrediction> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DeliveryWindowPredictionCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
