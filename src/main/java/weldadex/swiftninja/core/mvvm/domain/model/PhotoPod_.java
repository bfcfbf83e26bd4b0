/*
 * Describes the PhotoPod entity to ObjectBox: its names, entity id, class, eighteen properties in
 * ordinal order, key property, and how cursors and IDs are obtained. The store queries it through
 * the EntityInfo getters. PhotoPodCursor reads property ids and the ID getter straight from these
 * static fields, so every id used in a collect call comes from here.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class PhotoPod_ implements EntityInfo {

    public static final String __DB_NAME = "PhotoPod";

    public static final int __ENTITY_ID = 32;

    public static final String __ENTITY_NAME = "PhotoPod";

    public static final Class<PhotoPod> __ENTITY_CLASS = PhotoPod.class;

    public static final CursorFactory __CURSOR_FACTORY = new PhotoPodCursor.Factory();

    static final PhotoPodIdGetter __ID_GETTER = new PhotoPodIdGetter();

    /**
     * This is declared before the Property fields because static fields initialize in source
     * order. Each Property holds this instance, which would still be null if it were declared
     * later.
     */
    public final static PhotoPod_ __INSTANCE = new PhotoPod_();

    /**
     * photoPodId is the key property, marked by the true flag, with ordinal 0 and id 1.
     * PhotoPodIdGetter reads it, and PhotoPodCursor.put overwrites it with the ID the store
     * returns.
     */
    public final static Property<PhotoPod> photoPodId = new Property<>(__INSTANCE, 0, 1, long.class, "photoPodId", true, "photoPodId");

    public final static Property<PhotoPod> nonceId = new Property<>(__INSTANCE, 1, 2, String.class, "nonceId");

    public final static Property<PhotoPod> commitDate = new Property<>(__INSTANCE, 2, 3, long.class, "commitDate");

    public final static Property<PhotoPod> takenAt = new Property<>(__INSTANCE, 3, 4, long.class, "takenAt");

    public final static Property<PhotoPod> path = new Property<>(__INSTANCE, 4, 5, String.class, "path");

    public final static Property<PhotoPod> waypointId = new Property<>(__INSTANCE, 5, 6, long.class, "waypointId");

    public final static Property<PhotoPod> routeId = new Property<>(__INSTANCE, 6, 7, long.class, "routeId");

    public final static Property<PhotoPod> orderId = new Property<>(__INSTANCE, 7, 8, long.class, "orderId");

    public final static Property<PhotoPod> jobId = new Property<>(__INSTANCE, 8, 9, long.class, "jobId");

    /**
     * Boxed types such as Long here are fields that may be null. The cursor sends id 0 for them
     * when they are null, so no value is stored.
     */
    public final static Property<PhotoPod> mpsId = new Property<>(__INSTANCE, 9, 10, Long.class, "mpsId");

    public final static Property<PhotoPod> retryCount = new Property<>(__INSTANCE, 10, 11, int.class, "retryCount");

    public final static Property<PhotoPod> latitude = new Property<>(__INSTANCE, 11, 12, Double.class, "latitude");

    public final static Property<PhotoPod> longitude = new Property<>(__INSTANCE, 12, 13, Double.class, "longitude");

    public final static Property<PhotoPod> lastDataUploadEffortAt = new Property<>(__INSTANCE, 13, 14, Long.class, "lastDataUploadEffortAt");

    public final static Property<PhotoPod> imageType = new Property<>(__INSTANCE, 14, 15, String.class, "imageType");

    public final static Property<PhotoPod> source = new Property<>(__INSTANCE, 15, 16, String.class, "source");

    public final static Property<PhotoPod> failureReasonId = new Property<>(__INSTANCE, 16, 17, Long.class, "failureReasonId");

    public final static Property<PhotoPod> isSeparatedPhotosFlow = new Property<>(__INSTANCE, 17, 18, Boolean.class, "isSeparatedPhotosFlow");

    /**
     * Properties are listed in ordinal order, so each property's ordinal equals its index here;
     * for example isSeparatedPhotosFlow has ordinal 17 and sits last.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        photoPodId,
        nonceId,
        commitDate,
        takenAt,
        path,
        waypointId,
        routeId,
        orderId,
        jobId,
        mpsId,
        retryCount,
        latitude,
        longitude,
        lastDataUploadEffortAt,
        imageType,
        source,
        failureReasonId,
        isSeparatedPhotosFlow
    };

    public final static Property<PhotoPod> __ID_PROPERTY = photoPodId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<PhotoPod> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter getIdGetter() {
        return __ID_GETTER;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * getId(Object) casts before delegating, so a non-PhotoPod argument throws ClassCastException.
     * The typed overload reads photoPodId, the key property.
     */
    static final class PhotoPodIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            return getId((PhotoPod) object);
        }

        public long getId(PhotoPod object) {
            return object.getPhotoPodId();
        }
    }

}
