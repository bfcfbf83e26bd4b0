/*
 * Writes PhotoPod objects into the ObjectBox store. put splits the eighteen properties over four
 * collect calls on the same cursor: the four strings first, then two rounds of primitive longs
 * together with the retry count, the flag and the coordinates, and finally the nullable Longs with
 * the object's ID. Only that last call returns the assigned ID, which put stores back on the
 * object. The nested Factory builds cursors for the store.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for {@link PhotoPod}.
 */
public final class PhotoPodCursor extends Cursor<PhotoPod> {
    private static final PhotoPod_.PhotoPodIdGetter ID_GETTER = PhotoPod_.__ID_GETTER;

    /**
     * Property ids from PhotoPod_ serve as slot keys in the collect calls; for example nonceId is
     * 2 and isSeparatedPhotosFlow is 18.
     */
    private final static int __ID_nonceId = PhotoPod_.nonceId.id;
    private final static int __ID_commitDate = PhotoPod_.commitDate.id;
    private final static int __ID_takenAt = PhotoPod_.takenAt.id;
    private final static int __ID_path = PhotoPod_.path.id;
    private final static int __ID_waypointId = PhotoPod_.waypointId.id;
    private final static int __ID_routeId = PhotoPod_.routeId.id;
    private final static int __ID_orderId = PhotoPod_.orderId.id;
    private final static int __ID_jobId = PhotoPod_.jobId.id;
    private final static int __ID_mpsId = PhotoPod_.mpsId.id;
    private final static int __ID_retryCount = PhotoPod_.retryCount.id;
    private final static int __ID_latitude = PhotoPod_.latitude.id;
    private final static int __ID_longitude = PhotoPod_.longitude.id;
    private final static int __ID_lastDataUploadEffortAt = PhotoPod_.lastDataUploadEffortAt.id;
    private final static int __ID_imageType = PhotoPod_.imageType.id;
    private final static int __ID_source = PhotoPod_.source.id;
    private final static int __ID_failureReasonId = PhotoPod_.failureReasonId.id;
    private final static int __ID_isSeparatedPhotosFlow = PhotoPod_.isSeparatedPhotosFlow.id;

    public PhotoPodCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PhotoPod_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PhotoPod entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(PhotoPod entity) {
        String nonceId = entity.getNonceId();
        // A zero id makes collect skip the slot, so null strings are left out of the write.
        int __id1 = nonceId != null ? __ID_nonceId : 0;
        String path = entity.getPath();
        int __id5 = path != null ? __ID_path : 0;
        String imageType = entity.getImageType();
        int __id15 = imageType != null ? __ID_imageType : 0;
        String source = entity.getSource();
        int __id16 = source != null ? __ID_source : 0;

        // first part of a multi-call put
        collect400000(cursor, 0, 1, __id1, nonceId, __id5, path, __id15, imageType,
                __id16, source);

        Boolean isSeparatedPhotosFlow = entity.isSeparatedPhotosFlow();
        // The boolean goes into an int slot as 1 or 0. The && checks the id first so a null
        // Boolean is never unboxed: null gives id 0 and value 0 instead of a NullPointerException.
        int __id18 = isSeparatedPhotosFlow != null ? __ID_isSeparatedPhotosFlow : 0;
        Double latitude = entity.getLatitude();
        int __id12 = latitude != null ? __ID_latitude : 0;

        // Key 0 and flag 0 mark a middle part, because only the last call carries the real ID.
        // This call fills three of the six primitive long fields, the int retryCount and latitude,
        // and leaves the float slot unused.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                     __ID_commitDate, entity.getCommitDate(), __ID_takenAt, entity.getTakenAt(),
                     __ID_waypointId, entity.getWaypointId(), __ID_retryCount, entity.getRetryCount(),
                     __id18, __id18 != 0 && isSeparatedPhotosFlow ? 1 : 0, 0, 0, 0, 0.0F,
                     __id12, __id12 != 0 ? latitude : 0.0);

        Double longitude = entity.getLongitude();
        int __id13 = longitude != null ? __ID_longitude : 0;

        // This call takes the remaining three primitive longs and longitude; its int and float
        // slots stay unused.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                     __ID_routeId, entity.getRouteId(),
                     __ID_orderId, entity.getOrderId(),
                     __ID_jobId, entity.getJobId(), 0, 0, 0, 0, 0, 0,
                     0, 0.0F, __id13, __id13 != 0 ? longitude : 0.0);

        // The three nullable Longs share the final call. Each ternary yields 0L when the id is 0,
        // so a null is never unboxed.
        Long mpsId = entity.getMpsId();
        int __id10 = mpsId != null ? __ID_mpsId : 0;
        Long lastDataUploadEffortAt = entity.getLastDataUploadEffortAt();
        int __id14 = lastDataUploadEffortAt != null ? __ID_lastDataUploadEffortAt : 0;
        Long failureReasonId = entity.getFailureReasonId();
        int __id17 = failureReasonId != null ? __ID_failureReasonId : 0;

        // last part of the put; returns the assigned ID
        long __assignedId = collect004000(cursor, entity.getPhotoPodId(), 2,
                __id10, __id10 != 0 ? mpsId : 0L,
                __id14, __id14 != 0 ? lastDataUploadEffortAt : 0L,
                __id17, __id17 != 0 ? failureReasonId : 0L, 0, 0L);

        // The ID returned by the final call is written back so the object keeps it.
        entity.setPhotoPodId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory {
        @Override
        public Cursor<PhotoPod> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PhotoPodCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
