/*
 * Describes the PopV2 entity to ObjectBox: its stored name, entity id 36, 32 properties with their
 * ordinals, ids and Java types, the id property, the cursor factory and the id getter. The store
 * reads these through the EntityInfo methods at the bottom. PopV2Cursor reads the static Property
 * ids directly to tag each value it writes. All fields are static and built once when the class
 * initializes, in textual order, which matters because every Property refers to __INSTANCE.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.converters.PodImagesConverter;

@SuppressWarnings("unused")
public final class PopV2_ implements EntityInfo {
    
    public static final String __DB_NAME = "PopV2";

    /**
     * Returned by getEntityId; it identifies this entity type in the store's model, apart from its
     * name.
     */
    public static final int __ENTITY_ID = 36;

    public static final String __ENTITY_NAME = "PopV2";

    public static final Class<PopV2> __ENTITY_CLASS = PopV2.class;

    /**
     * Builds PopV2Cursor instances; getCursorFactory returns it.
     */
    public static final CursorFactory __CURSOR_FACTORY
    = new PopV2Cursor.Factory();

    /**
     * PopV2Cursor's ID_GETTER points to this same object.
     */
    @SuppressWarnings("unused")
    static final PopV2IdGetter __ID_GETTER = new PopV2IdGetter();

    /**
     * Has to be declared before the Property fields, because static fields initialize top to
     * bottom and a Property created earlier would receive null as its entity.
     */
    public static final PopV2_ __INSTANCE = new PopV2_();

    /**
     * Arguments are entity info, ordinal (the position in __ALL_PROPERTIES), property id, Java
     * type and name. The extra true marks this as the id property, and the last argument is its
     * database name.
     */
    public static final Property<PopV2>
    id = new Property<>(
            __INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id"
    );

    /**
     * A wrapper type such as Long marks a property that PopV2Cursor null-checks and sends with id
     * 0 when null. Each id is its ordinal plus one: commitDate is ordinal 1, id 2.
     */
    public static final Property<PopV2>
    commitDate = new Property<>(
            __INSTANCE,
            1,
            2,
            Long.class,
            "commitDate"
    );

    public static final Property<PopV2>
    contact = new Property<>(
            __INSTANCE,
            2,
            3,
            String.class,
            "contact"
    );

    public static final Property<PopV2>
    deliveredQuantity = new Property<>(
            __INSTANCE,
            3,
            4,
            Integer.class,
            "deliveredQuantity"
    );

    public static final Property<PopV2>
    failureReasonId = new Property<>(
            __INSTANCE,
            4,
            5,
            Integer.class,
            "failureReasonId"
    );

    public static final Property<PopV2>
    firstPickupTimestamp = new Property<>(
            __INSTANCE,
            5,
            6,
            Long.class,
            "firstPickupTimestamp"
    );

    public static final Property<PopV2>
    imei = new Property<>(
            __INSTANCE,
            6,
            7,
            String.class,
            "imei"
    );

    public static final Property<PopV2>
    latitude = new Property<>(
            __INSTANCE,
            7,
            8,
            Double.class,
            "latitude"
    );

    public static final Property<PopV2>
    longitude = new Property<>(
            __INSTANCE,
            8,
            9,
            Double.class,
            "longitude"
    );

    public static final Property<PopV2>
    name = new Property<>(
            __INSTANCE,
            9,
            10,
            String.class,
            "name"
    );

    public static final Property<PopV2>
    numPhotos = new Property<>(
            __INSTANCE,
            10,
            11,
            Integer.class,
            "numPhotos"
    );

    public static final Property<PopV2>
    pickupArrivalLatitude = new Property<>(
            __INSTANCE,
            11,
            12,
            Double.class,
            "pickupArrivalLatitude"
    );

    public static final Property<PopV2>
    pickupArrivalLongitude = new Property<>(
            __INSTANCE,
            12,
            13,
            Double.class,
            "pickupArrivalLongitude"
    );

    public static final Property<PopV2>
    pickupArrivalTimestamp = new Property<>(
            __INSTANCE,
            13,
            14,
            Long.class,
            "pickupArrivalTimestamp"
    );

    public static final Property<PopV2>
    pickupQuantity = new Property<>(
            __INSTANCE,
            14,
            15,
            Integer.class,
            "pickupQuantity"
    );

    public static final Property<PopV2>
    routeDate = new Property<>(
            __INSTANCE,
            15,
            16,
            Long.class,
            "routeDate"
    );

    public static final Property<PopV2>
    signatureImage = new Property<>(
            __INSTANCE,
            16,
            17,
            String.class,
            "signatureImage"
    );

    public static final Property<PopV2>
    dpId = new Property<>(
            __INSTANCE,
            17,
            18,
            Integer.class,
            "dpId"
    );

    /**
     * List type with no converter; PopV2Cursor writes it through collectStringList instead of a
     * string slot.
     */
    public static final Property<PopV2>
    cancelledTrackingIds = new Property<>(
            __INSTANCE,
            18,
            19,
            List.class,
            "cancelledTrackingIds"
    );

    /**
     * Primitive int, so it has no null case; PopV2Cursor writes it under id 20 on every put.
     */
    public static final Property<PopV2>
    submissionCount = new Property<>(
            __INSTANCE,
            19,
            20,
            int.class,
            "submissionCount"
    );

    public static final Property<PopV2>
    routeId = new Property<>(
            __INSTANCE,
            20,
            21,
            long.class,
            "routeId"
    );

    public static final Property<PopV2>
    jobsFilePath = new Property<>(
            __INSTANCE,
            21,
            22,
            String.class,
            "jobsFilePath"
    );

    public static final Property<PopV2>
    waypointId = new Property<>(
            __INSTANCE,
            22,
            23,
            long.class,
            "waypointId"
    );

    public static final Property<PopV2>
    retryCount = new Property<>(
            __INSTANCE,
            23,
            24,
            int.class,
            "retryCount"
    );

    public static final Property<PopV2>
    syncingState = new Property<>(
            __INSTANCE,
            24,
            25,
            String.class,
            "syncingState"
    );

    /**
     * Primitive boolean; PopV2Cursor stores it as the int 1 or 0.
     */
    public static final Property<PopV2>
    retryAble = new Property<>(
            __INSTANCE,
            25,
            26,
            boolean.class,
            "retryAble"
    );

    public static final Property<PopV2>
    nonceId = new Property<>(
            __INSTANCE,
            26,
            27,
            String.class,
            "nonceId"
    );

    public static final Property<PopV2>
    photoUrls = new Property<>(
            __INSTANCE,
            27,
            28,
            List.class,
            "photoUrls"
    );

    /**
     * Stored as a String but held as a List on the entity. The extra arguments name the converter
     * class PodImagesConverter and the entity-side type List, which matches the conversion
     * PopV2Cursor does in put.
     */
    public static final Property<PopV2>
    images = new Property<>(
            __INSTANCE,
            28,
            29,
            String.class,
            "images",
            false,
            "images",
            PodImagesConverter.class,
            List.class
    );

    public static final Property<PopV2>
    lastSyncAt = new Property<>(
            __INSTANCE,
            29,
            30,
            Long.class,
            "lastSyncAt"
    );

    public static final Property<PopV2>
    lastDataUploadEffortAt = new Property<>(
            __INSTANCE,
            30,
            31,
            Long.class,
            "lastDataUploadEffortAt"
    );

    public static final Property<PopV2>
    implantManifestId = new Property<>(
            __INSTANCE,
            31,
            32,
            Long.class,
            "implantManifestId"
    );

    /**
     * Order must follow each property's ordinal, from id at 0 to implantManifestId at 31, since
     * the ordinal is the index into this array.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            id,
            commitDate,
            contact,
            deliveredQuantity,
            failureReasonId,
            firstPickupTimestamp,
            imei,
            latitude,
            longitude,
            name,
            numPhotos,
            pickupArrivalLatitude,
            pickupArrivalLongitude,
            pickupArrivalTimestamp,
            pickupQuantity,
            routeDate,
            signatureImage,
            dpId,
            cancelledTrackingIds,
            submissionCount,
            routeId,
            jobsFilePath,
            waypointId,
            retryCount,
            syncingState,
            retryAble,
            nonceId,
            photoUrls,
            images,
            lastSyncAt,
            lastDataUploadEffortAt,
            implantManifestId
    };

    /**
     * Same object as id; getIdProperty returns it.
     */
    public static final Property<PopV2> __ID_PROPERTY = id;

    @Override
    public final Property[] getAllProperties() {

        return __ALL_PROPERTIES;
    }

    @Override
    public final CursorFactory getCursorFactory() {

        return __CURSOR_FACTORY;
    }

    @Override
    public final String getDbName() {

        return __DB_NAME;
    }

    @Override
    public final Class<PopV2> getEntityClass() {

        return __ENTITY_CLASS;
    }

    @Override
    public final String getEntityName() {

        return __ENTITY_NAME;
    }

    @Override
    public final IdGetter getIdGetter() {

        return __ID_GETTER;
    }

    public final Property getIdProperty() {

        return __ID_PROPERTY;
    }

    @Override
    public final int getEntityId() {

        return __ENTITY_ID;
    }

    /**
     * The Object overload casts before delegating, so passing anything other than a PopV2 throws
     * ClassCastException.
     */
    static final class PopV2IdGetter
    implements
    IdGetter
    {
        @Override
        public final long getId(final Object entity) {

            return getId((PopV2) entity);
        }

        public final long getId(final PopV2 entity) {

            return entity.getId();
        }
    }
}
