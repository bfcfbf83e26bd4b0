/*
 * Writes PopV2 objects into the ObjectBox store inside a transaction by splitting each object's
 * fields across a fixed sequence of native collect calls on one cursor handle. Property ids are
 * read once from PopV2_ and passed alongside each value. A nullable field that is null is sent
 * with property id 0, so nothing is written for it. The first call in put carries flag 1 and the
 * last carries flag 2, with every call between passing 0, so the order of the calls is part of how
 * a put works. PopV2_ hands out the nested Factory, which the store uses to build this cursor for
 * a transaction.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.converters.PodImagesConverter;

/**
 * {@link Cursor} implementation for {@link PopV2}.
 */
@SuppressWarnings("unused")
public final class PopV2Cursor extends Cursor<PopV2> {
    
    /**
     * Same getter object that PopV2_ exposes through getIdGetter; getId delegates to it.
     */
    private static final PopV2_.PopV2IdGetter ID_GETTER = PopV2_.__ID_GETTER;
    
    /**
     * Numeric property ids copied from PopV2_ when this class initializes. put passes them to the
     * collect calls to name the column each value belongs to: commitDate is 2, for example, and
     * implantManifestId is 32.
     */
    private static final int __ID_commitDate = PopV2_.commitDate.id;
    private static final int __ID_contact = PopV2_.contact.id;
    private static final int __ID_deliveredQuantity = PopV2_.deliveredQuantity.id;
    private static final int __ID_failureReasonId = PopV2_.failureReasonId.id;
    private static final int __ID_firstPickupTimestamp = PopV2_.firstPickupTimestamp.id;
    private static final int __ID_imei = PopV2_.imei.id;
    private static final int __ID_latitude = PopV2_.latitude.id;
    private static final int __ID_longitude = PopV2_.longitude.id;
    private static final int __ID_name = PopV2_.name.id;
    private static final int __ID_numPhotos = PopV2_.numPhotos.id;
    private static final int __ID_pickupArrivalLatitude = PopV2_.pickupArrivalLatitude.id;
    private static final int __ID_pickupArrivalLongitude = PopV2_.pickupArrivalLongitude.id;
    private static final int __ID_pickupArrivalTimestamp = PopV2_.pickupArrivalTimestamp.id;
    private static final int __ID_pickupQuantity = PopV2_.pickupQuantity.id;
    private static final int __ID_routeDate = PopV2_.routeDate.id;
    private static final int __ID_signatureImage = PopV2_.signatureImage.id;
    private static final int __ID_dpId = PopV2_.dpId.id;
    private static final int __ID_cancelledTrackingIds = PopV2_.cancelledTrackingIds.id;
    private static final int __ID_submissionCount = PopV2_.submissionCount.id;
    private static final int __ID_routeId = PopV2_.routeId.id;
    private static final int __ID_jobsFilePath = PopV2_.jobsFilePath.id;
    private static final int __ID_waypointId = PopV2_.waypointId.id;
    private static final int __ID_retryCount = PopV2_.retryCount.id;
    private static final int __ID_syncingState = PopV2_.syncingState.id;
    private static final int __ID_retryAble = PopV2_.retryAble.id;
    private static final int __ID_nonceId = PopV2_.nonceId.id;
    private static final int __ID_photoUrls = PopV2_.photoUrls.id;
    private static final int __ID_images = PopV2_.images.id;
    private static final int __ID_lastSyncAt = PopV2_.lastSyncAt.id;
    private static final int __ID_lastDataUploadEffortAt = PopV2_.lastDataUploadEffortAt.id;
    private static final int __ID_implantManifestId = PopV2_.implantManifestId.id;
    
    /**
     * Turns the List of Image into the single string stored for the images property; put is its
     * only user in this class.
     */
    private final PodImagesConverter imagesConverter = new PodImagesConverter();
    
    
    /**
     * Binds this cursor to the transaction's native cursor handle and to PopV2_'s metadata;
     * Factory.createCursor calls it.
     */
    public PopV2Cursor(final Transaction tx, final long cursor, final BoxStore boxStore) {
        
        super(tx, cursor, PopV2_.__INSTANCE, boxStore);
    }
    
    @Override
    public final long getId(final PopV2 entity) {
        
        return ID_GETTER.getId(entity);
    }
    
    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(final PopV2 entity) {
        
        // Each collect313311 call has room for only one double, so the four Double fields
        // (latitude, longitude, pickupArrivalLatitude, pickupArrivalLongitude) need four such
        // calls. The full order is two string lists, two batches of four strings, then those four
        // calls.
        final List<String>
        cancelledTrackingIds = entity.getCancelledTrackingIds();
        
        // A null list gets property id 0, which makes the collect call skip it, so nothing is
        // written for that property.
        final int __id1
        = cancelledTrackingIds != null
          ? __ID_cancelledTrackingIds
          : 0;
        
        // Flag 1 opens the put sequence, so this call has to stay first.
        collectStringList(cursor, 0, 1, __id1, cancelledTrackingIds);
        
        final List<String>
        photoUrls = entity.getPhotoUrls();
        
        final int __id2
        = photoUrls != null
          ? __ID_photoUrls
          : 0;
        
        // Flag 0 marks a middle call that neither opens nor completes the put.
        collectStringList(cursor, 0, 0, __id2, photoUrls);
        
        final java.lang.String
        contact = entity.getContact();
        
        final int __id3
        = contact != null
          ? __ID_contact
          : 0;
        
        final java.lang.String
        imei = entity.getImei();
        
        final int __id4
        = imei != null
          ? __ID_imei
          : 0;
        
        final java.lang.String
        name = entity.getName();
        
        final int __id5
        = name != null
          ? __ID_name
          : 0;
        
        final java.lang.String
        signatureImage = entity.getSignatureImage();
        
        final int __id6
        = signatureImage != null
          ? __ID_signatureImage
          : 0;
        
        // Writes up to four strings at once; any string paired with id 0 is skipped. A null imei,
        // for example, leaves only contact, name and signatureImage written.
        collect400000(
            cursor,
            0,
            0,
            __id3,
            contact,
            __id4,
            imei,
            __id5,
            name,
            __id6,
            signatureImage
        );
        
        final java.lang.String
        jobsFilePath = entity.getJobsFilePath();
        
        final int __id7
        = jobsFilePath != null
          ? __ID_jobsFilePath
          : 0;
        
        final java.lang.String
        syncingState = entity.getSyncingState();
        
        final int __id9
        = syncingState != null
          ? __ID_syncingState
          : 0;
        
        final String
        _nonceId = entity.getNonceId();
        
        final int
        nonceIdProp = _nonceId != null
                      ? __ID_nonceId
                      : 0;
        
        final List<Image>
        images = entity.getImages();

        // A null list is never handed to the converter; it maps to id 0 and a null string, so it
        // is skipped like any other null string.
        final int __id10
        = images != null
          ? __ID_images
          : 0;

        // Images are stored as a single converted string value
        final java.lang.String
        images_clone = images != null ? imagesConverter.convertToDatabaseValue(images) : null;

        // Second string batch: jobsFilePath, syncingState, nonceId and the converted images.
        collect400000(
            cursor,
            0,
            0,
            __id7,
            jobsFilePath,
            __id9,
            syncingState,
            nonceIdProp,
            _nonceId,
            __id10,
            images_clone
        );
        
        final java.lang.Long
        commitDate = entity.getCommitDate();
        
        final int __id11
        = commitDate != null
          ? __ID_commitDate
          : 0;
        
        final java.lang.Long
        firstPickupTimestamp = entity.getFirstPickupTimestamp();
        
        final int __id12
        = firstPickupTimestamp != null
          ? __ID_firstPickupTimestamp
          : 0;
        
        final java.lang.Long
        pickupArrivalTimestamp = entity.getPickupArrivalTimestamp();
        
        final int __id13
        = pickupArrivalTimestamp != null
          ? __ID_pickupArrivalTimestamp
          : 0;
        
        final java.lang.Integer
        deliveredQuantity = entity.getDeliveredQuantity();
        
        final int __id14
        = deliveredQuantity != null
          ? __ID_deliveredQuantity
          : 0;
        
        final java.lang.Integer
        failureReasonId = entity.getFailureReasonId();
        
        final int __id15
        = failureReasonId != null
          ? __ID_failureReasonId
          : 0;
        
        final java.lang.Integer
        numPhotos = entity.getNumPhotos();
        
        final int __id16
        = numPhotos != null
          ? __ID_numPhotos
          : 0;
        
        final java.lang.Double
        latitude = entity.getLatitude();
        
        final int __id17
        = latitude != null
          ? __ID_latitude
          : 0;
        
        // After the handle, id and flags, collect313311 takes three strings, one byte array, three
        // longs, three ints, one float and one double. Here the string and byte-array slots are
        // empty. The three timestamps fill the long slots, the three Integer counts fill the int
        // slots, and latitude fills the double slot; a value beside a 0 id is not stored.
        collect313311(
            cursor,
            0,
            0,
            0,
            null,
            0,
            null,
            0,
            null,
            0,
            null,
            __id11,
            __id11 != 0
            ? commitDate.longValue()
            : 0,
            __id12,
            __id12 != 0
            ? firstPickupTimestamp.longValue()
            : 0,
            __id13,
            __id13 != 0
            ? pickupArrivalTimestamp.longValue()
            : 0,
            __id14,
            __id14 != 0
            ? deliveredQuantity.intValue()
            : 0,
            __id15,
            __id15 != 0
            ? failureReasonId.intValue()
            : 0,
            __id16,
            __id16 != 0
            ? numPhotos.intValue()
            : 0,
            0,
            0,
            __id17,
            __id17 != 0
            ? latitude.doubleValue()
            : 0
        );
        
        final java.lang.Long
        routeDate = entity.getRouteDate();
        
        final int __id18
        = routeDate != null
          ? __ID_routeDate
          : 0;
        
        final java.lang.Integer
        pickupQuantity = entity.getPickupQuantity();
        
        final int __id19
        = pickupQuantity != null
          ? __ID_pickupQuantity
          : 0;
        
        final java.lang.Integer
        dpId = entity.getDpId();
        
        final int __id20
        = dpId != null
          ? __ID_dpId
          : 0;
        
        final java.lang.Double
        longitude = entity.getLongitude();
        
        final int __id21
        = longitude != null
          ? __ID_longitude
          : 0;
        
        // routeId, waypointId and submissionCount come from primitive getters, so they are always
        // written under their real ids. routeDate fills the first long slot and longitude fills
        // the double slot.
        collect313311(
            cursor,
            0,
            0,
            0,
            null,
            0,
            null,
            0,
            null,
            0,
            null,
            __id18,
            __id18 != 0
            ? routeDate.longValue()
            : 0,
            __ID_routeId,
            entity.getRouteId(),
            __ID_waypointId,
            entity.getWaypointId(),
            __id19,
            __id19 != 0
            ? pickupQuantity.intValue()
            : 0,
            __id20,
            __id20 != 0
            ? dpId.intValue()
            : 0,
            __ID_submissionCount,
            entity.getSubmissionCount(),
            0,
            0,
            __id21,
            __id21 != 0
            ? longitude.doubleValue()
            : 0
        );
        
        final java.lang.Long
        lastSyncAt = entity.getLastSyncAt();
        
        final int __id22
        = lastSyncAt != null
          ? __ID_lastSyncAt
          : 0;
        
        final java.lang.Long
        lastDataUploadEffortAt = entity.getLastDataUploadEffortAt();
        
        final int __id23
        = lastDataUploadEffortAt != null
          ? __ID_lastDataUploadEffortAt
          : 0;
        
        final java.lang.Long
        implantManifestId = entity.getImplantManifestId();
        
        final int __id24
        = implantManifestId != null
          ? __ID_implantManifestId
          : 0;
        
        final java.lang.Double
        pickupArrivalLatitude = entity.getPickupArrivalLatitude();
        
        final int __id25
        = pickupArrivalLatitude != null
          ? __ID_pickupArrivalLatitude
          : 0;
        
        // retryAble is stored as an int, 1 for true and 0 for false. The third int slot and the
        // float slot stay unused.
        collect313311(
            cursor,
            0,
            0,
            0,
            null,
            0,
            null,
            0,
            null,
            0,
            null,
            __id22,
            __id22 != 0
            ? lastSyncAt.longValue()
            : 0,
            __id23,
            __id23 != 0
            ? lastDataUploadEffortAt.longValue()
            : 0,
            __id24,
            __id24 != 0
            ? implantManifestId.longValue()
            : 0,
            __ID_retryCount,
            entity.getRetryCount(),
            __ID_retryAble,
            entity.getRetryAble() ? 1 : 0,
            0,
            0,
            0,
            0,
            __id25,
            __id25 != 0
            ? pickupArrivalLatitude.doubleValue()
            : 0
        );
        
        // pickupArrivalLongitude, the fourth double, is kept for the closing call so that call
        // writes a value too. That call also carries flag 2 and entity.getId(), and an id of 0
        // asks the store to assign a new one.
        final java.lang.Double
        pickupArrivalLongitude = entity.getPickupArrivalLongitude();
        
        final int __id26
        = pickupArrivalLongitude != null
          ? __ID_pickupArrivalLongitude
          : 0;
        
        // Final call completes the put and returns the assigned ID
        final long
        __assignedId =
            collect313311(
                cursor,
                entity.getId(),
                2,
                0,
                null,
                0,
                null,
                0,
                null,
                0,
                null,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                __id26,
                __id26 != 0
                ? pickupArrivalLongitude.doubleValue()
                : 0
            );
        
        // Writes the assigned id back onto the entity, so a later put of the same object updates
        // that row instead of adding another.
        entity.setId(__assignedId);
        
        return __assignedId;
    }
    
    /**
     * Returned by PopV2_.getCursorFactory; the store calls createCursor when it needs a PopV2
     * cursor for a transaction and its native handle.
     */
    @SuppressWarnings("unused")
    static final class Factory
    implements
    CursorFactory
    {
        @Override
        public final Cursor<PopV2> createCursor(
                final Transaction tx, final long cursor, final BoxStore boxStore) {
            
            return new PopV2Cursor(tx, cursor, boxStore);
        }
    }
}
