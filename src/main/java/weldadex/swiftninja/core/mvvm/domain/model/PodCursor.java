/*
 * Writes Pod entities into an ObjectBox store by feeding each field to the native cursor through a
 * sequence of batched collect calls. ObjectBox creates instances through the nested Factory. put
 * reads the getters in groups, turns images and waypointArrival into strings with per-cursor
 * converters, and skips null values by sending property ID 0. It ends with a call that carries the
 * key and the completion flag, and the ID that call returns is written back to the entity before
 * put returns it.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.converters.PodImagesConverter;
import weldadex.swiftninja.core.mvvm.domain.model.converters.WaypointArrivalConverter;

/**
 * Cursor for Pod entities.
 */
public final class PodCursor extends Cursor<Pod> {
    /**
     * Builds a PodCursor on the transaction and native cursor handle that ObjectBox passes in; the
     * factory holds no state of its own.
     */
    static final class Factory implements CursorFactory {
        @Override
        public Cursor<Pod> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PodCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final Pod_.PodIdGetter ID_GETTER = Pod_.__ID_GETTER;

    /**
     * Property IDs cached from the Pod_ metadata; put sends one of these to name a slot, or 0 in
     * its place to leave that slot unwritten.
     */
    private static final int __ID_nonceId = Pod_.nonceId.id;
    private static final int __ID_numPhotos = Pod_.numPhotos.id;
    private static final int __ID_signatureImage = Pod_.signatureImage.id;
    private static final int __ID_commitDate = Pod_.commitDate.id;
    private static final int __ID_name = Pod_.name.id;
    private static final int __ID_contact = Pod_.contact.id;
    private static final int __ID_icNumber = Pod_.icNumber.id;
    private static final int __ID_pickupQuantity = Pod_.pickupQuantity.id;
    private static final int __ID_deliveredQuantity = Pod_.deliveredQuantity.id;
    private static final int __ID_confirmationCode = Pod_.confirmationCode.id;
    private static final int __ID_hiddenLocation = Pod_.hiddenLocation.id;
    private static final int __ID_latitude = Pod_.latitude.id;
    private static final int __ID_longitude = Pod_.longitude.id;
    private static final int __ID_relationship = Pod_.relationship.id;
    private static final int __ID_waypointId = Pod_.waypointId.id;
    private static final int __ID_routeId = Pod_.routeId.id;
    private static final int __ID_cancelledTrackingIds = Pod_.cancelledTrackingIds.id;
    private static final int __ID_retryCount = Pod_.retryCount.id;
    private static final int __ID_waypointDpId = Pod_.waypointDpId.id;
    private static final int __ID_pickupArrivalLatitude = Pod_.pickupArrivalLatitude.id;
    private static final int __ID_pickupArrivalLongitude = Pod_.pickupArrivalLongitude.id;
    private static final int __ID_pickupArrivalTimestamp = Pod_.pickupArrivalTimestamp.id;
    private static final int __ID_firstPickupTimestamp = Pod_.firstPickupTimestamp.id;
    private static final int __ID_podSyncingState = Pod_.podSyncingState.id;
    private static final int __ID_podJobId = Pod_.podJobId.id;
    private static final int __ID_podJobParcelId = Pod_.podJobParcelId.id;
    private static final int __ID_retryAble = Pod_.retryAble.id;
    private static final int __ID_lastSyncAt = Pod_.lastSyncAt.id;
    private static final int __ID_photoUrls = Pod_.photoUrls.id;
    private static final int __ID_images = Pod_.images.id;
    private static final int __ID_lastDataUploadEffortAt = Pod_.lastDataUploadEffortAt.id;
    private static final int __ID_waypointArrival = Pod_.waypointArrival.id;

    /**
     * One converter of each kind per cursor; put calls them only for non-null values.
     */
    private final WaypointArrivalConverter waypointArrivalConverter = new WaypointArrivalConverter();

    private final PodImagesConverter imagesConverter = new PodImagesConverter();

    public PodCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Pod_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Pod entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(Pod entity) {
        // Only the first collect passes flag 1 and only the last passes flag 2 with the key, so
        // new collect calls must go between them. The four mixed calls use the 3-string,
        // 1-byte-array, 3-long, 3-int, 1-float, 1-double layout, and in this method their string
        // and byte-array slots are always empty.
        List<String> photoUrls = entity.getPhotoUrls();
        int __id16 = photoUrls != null ? __ID_photoUrls : 0;

        // Flag 1 marks this as the first collect of the put, starting a fresh record in the native
        // cursor; a null list sends ID 0 and is not written.
        collectStringList(cursor, 0, 1, __id16,  photoUrls);

        String nonceId = entity.getNonceId();
        int __id1 = nonceId != null ? __ID_nonceId : 0;
        String signatureImage = entity.getSignatureImage();
        int __id2 = signatureImage != null ? __ID_signatureImage : 0;
        String name = entity.getName();
        int __id3 = name != null ? __ID_name : 0;
        String contact = entity.getContact();
        int __id4 = contact != null ? __ID_contact : 0;

        // Key 0 and flag 0 make this an intermediate call that only adds four strings to the
        // pending record.
        collect400000(cursor, 0, 0,
                __id1, nonceId, __id2, signatureImage, __id3, name, __id4, contact);

        String icNumber = entity.getIcNumber();
        int __id5 = icNumber != null ? __ID_icNumber : 0;
        String confirmationCode = entity.getConfirmationCode();
        int __id6 = confirmationCode != null ? __ID_confirmationCode : 0;
        String hiddenLocation = entity.getHiddenLocation();
        int __id7 = hiddenLocation != null ? __ID_hiddenLocation : 0;
        String relationship = entity.getRelationship();
        int __id8 = relationship != null ? __ID_relationship : 0;

        collect400000(cursor, 0, 0,
                __id5, icNumber, __id6, confirmationCode, __id7, hiddenLocation, __id8, relationship);

        String cancelledTrackingIds = entity.getCancelledTrackingIds();
        int __id9 = cancelledTrackingIds != null ? __ID_cancelledTrackingIds : 0;
        String podSyncingState = entity.getPodSyncingState();
        int __id10 = podSyncingState != null ? __ID_podSyncingState : 0;
        List<Image> images = entity.getImages();
        int __id11 = images != null ? __ID_images : 0;
        WaypointArrival waypointArrival = entity.getWaypointArrival();
        int __id12 = waypointArrival != null ? __ID_waypointArrival : 0;

        // images and waypointArrival are converted to strings only when non-null, so a null field
        // becomes ID 0 with a null value and the converters never receive null.
        collect400000(cursor, 0, 0,
                __id9, cancelledTrackingIds, __id10, podSyncingState, __id11,  __id11 != 0 ? imagesConverter.convertToDatabaseValue(images) : null, __id12,  __id12 != 0 ? waypointArrivalConverter.convertToDatabaseValue(waypointArrival) : null);

        // Primitive getters need no null check and are sent with their IDs every time: commitDate,
        // waypointId and routeId fill the long slots, the three quantities fill the int slots, and
        // latitude fills the double slot.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_commitDate, entity.getCommitDate(), __ID_waypointId, entity.getWaypointId(), __ID_routeId, entity.getRouteId(), __ID_numPhotos, entity.getNumPhotos(), __ID_pickupQuantity, entity.getPickupQuantity(), __ID_deliveredQuantity, entity.getDeliveredQuantity(), 0, 0, __ID_latitude, entity.getLatitude());
        // Each nullable Long, Integer or Double below is unboxed only when its ID is non-zero, so
        // a null field becomes the pair (0, 0) instead of throwing NullPointerException. For
        // example, a null podJobId gives __id19 = 0, and that property stays unwritten.
        Long pickupArrivalTimestamp = entity.getPickupArrivalTimestamp();
        int __id17 = pickupArrivalTimestamp != null ? __ID_pickupArrivalTimestamp : 0;
        Long firstPickupTimestamp = entity.getFirstPickupTimestamp();
        int __id18 = firstPickupTimestamp != null ? __ID_firstPickupTimestamp : 0;
        Long podJobId = entity.getPodJobId();
        int __id19 = podJobId != null ? __ID_podJobId : 0;
        Integer waypointDpId = entity.getWaypointDpId();
        int __id20 = waypointDpId != null ? __ID_waypointDpId : 0;
        // retryAble goes through the third int slot as 1 or 0.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __id17, __id17 !=0?pickupArrivalTimestamp:0, __id18, __id18 !=0 ?firstPickupTimestamp:0, __id19, __id19!=0?podJobId:0, __ID_retryCount, entity.getRetryCount(), __id20, __id20 != 0 ? waypointDpId:0, __ID_retryAble, entity.getRetryAble() ? 1 : 0, 0, 0, __ID_longitude, entity.getLongitude());
        Long podJobParcelId = entity.getPodJobParcelId();
        int __id21 = podJobParcelId != null ? __ID_podJobParcelId : 0;
        Long lastSyncAt = entity.getLastSyncAt();
        int __id22 = lastSyncAt != null ? __ID_lastSyncAt : 0;
        Long lastDataUploadEffortAt = entity.getLastDataUploadEffortAt();
        int __id23 = lastDataUploadEffortAt != null ? __ID_lastDataUploadEffortAt : 0;
        Double pickupArrivalLatitude = entity.getPickupArrivalLatitude();
        int __id24 = pickupArrivalLatitude != null ? __ID_pickupArrivalLatitude : 0;
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __id21, __id21 !=0?podJobParcelId:0, __id22, __id22 !=0 ?lastSyncAt:0, __id23, __id23 != 0 ? lastDataUploadEffortAt : 0, 0,0,0,0,0,0,0,0, __id24, __id24 != 0 ? pickupArrivalLatitude:0);
        Double pickupArrivalLongitude = entity.getPickupArrivalLongitude();
        int __id25 = pickupArrivalLongitude != null ? __ID_pickupArrivalLongitude : 0;

        // Flag 2 completes the record with getPodId as the key. A key of 0 makes ObjectBox assign
        // a new ID, and a non-zero key overwrites that object. Only pickupArrivalLongitude
        // remains, and it goes in the double slot.
        long __assignedId = collect313311(cursor, entity.getPodId(), 2, 0, null, 0, null, 0, null, 0, null,
                0, 0, 0,0,0,0,0,0,0,0,0,0,
                0, 0, __id25, __id25 != 0 ? pickupArrivalLongitude:0);
        // With the assigned ID set on the entity, a later put of the same object updates it
        // instead of inserting it again.
        entity.setPodId(__assignedId);
        return __assignedId;
    }

}
