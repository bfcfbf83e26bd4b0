/*
 * Supplies ObjectBox with the schema of the Pod entity: 33 properties with podId as the id, plus
 * the cursor factory and id getter the store uses for this type. All members are static and set up
 * once at class load in a fixed order. The __INSTANCE singleton comes first, then each Property
 * bound to it, then the static block that gathers them into __ALL_PROPERTIES by ordinal and picks
 * the id property. Two columns, images and waypointArrival, are kept as strings in the database
 * and turned into entity objects by converters. The rest map directly to primitive or boxed
 * fields, and only the boxed ones can hold null.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.converters.PodImagesConverter;
import weldadex.swiftninja.core.mvvm.domain.model.converters.WaypointArrivalConverter;

/**
 * Properties for entity "Pod".
 */
public final class Pod_ implements EntityInfo<Pod> {

    public static final Property<Pod>[] __ALL_PROPERTIES;

    public static final Property<Pod> __ID_PROPERTY;

    public static final String __DB_NAME = "Pod";

    public static final String __ENTITY_NAME = "Pod";

    public static final int __ENTITY_ID = 33;

    public static final Class<Pod> __ENTITY_CLASS = Pod.class;

    public static final CursorFactory<Pod> __CURSOR_FACTORY = new PodCursor.Factory();

    static final PodIdGetter __ID_GETTER = new PodIdGetter();

    /**
     * Declared ahead of the Property fields because each one passes it to its constructor during
     * the same textual-order static initialization.
     */
    public final static Pod_ __INSTANCE = new Pod_();

    /**
     * Ordinal 0 and id 1 with the id flag set. Every later property keeps the id equal to ordinal
     * plus one, ending at ordinal 32 and id 33 for waypointArrival.
     */
    public final static Property<Pod> podId = new Property<>(__INSTANCE, 0, 1, long.class, "podId", true, "podId");

    public final static Property<Pod> nonceId = new Property<>(__INSTANCE, 1, 2, String.class, "nonceId");

    public final static Property<Pod> numPhotos = new Property<>(__INSTANCE, 2, 3, int.class, "numPhotos");

    public final static Property<Pod> signatureImage = new Property<>(__INSTANCE, 3, 4, String.class, "signatureImage");

    /**
     * Primitive long, so it never holds null, while later timestamps such as
     * pickupArrivalTimestamp, firstPickupTimestamp and lastSyncAt are boxed Longs that can.
     */
    public final static Property<Pod> commitDate = new Property<>(__INSTANCE, 4, 5, long.class, "commitDate");

    public final static Property<Pod> name = new Property<>(__INSTANCE, 5, 6, String.class, "name");

    public final static Property<Pod> contact = new Property<>(__INSTANCE, 6, 7, String.class, "contact");

    public final static Property<Pod> icNumber = new Property<>(__INSTANCE, 7, 8, String.class, "icNumber");

    public final static Property<Pod> pickupQuantity = new Property<>(__INSTANCE, 8, 9, int.class, "pickupQuantity");

    public final static Property<Pod> deliveredQuantity = new Property<>(__INSTANCE, 9, 10, int.class, "deliveredQuantity");

    public final static Property<Pod> confirmationCode = new Property<>(__INSTANCE, 10, 11, String.class, "confirmationCode");

    public final static Property<Pod> hiddenLocation = new Property<>(__INSTANCE, 11, 12, String.class, "hiddenLocation");

    /**
     * latitude and longitude are primitive doubles, whereas the pickupArrivalLatitude and
     * pickupArrivalLongitude pair below are boxed Doubles that can be null.
     */
    public final static Property<Pod> latitude = new Property<>(__INSTANCE, 12, 13, double.class, "latitude");

    public final static Property<Pod> longitude = new Property<>(__INSTANCE, 13, 14, double.class, "longitude");

    public final static Property<Pod> relationship = new Property<>(__INSTANCE, 14, 15, String.class, "relationship");

    public final static Property<Pod> waypointId = new Property<>(__INSTANCE, 15, 16, long.class, "waypointId");

    public final static Property<Pod> routeId = new Property<>(__INSTANCE, 16, 17, long.class, "routeId");

    public final static Property<Pod> cancelledTrackingIds = new Property<>(__INSTANCE, 17, 18, String.class, "cancelledTrackingIds");

    public final static Property<Pod> retryCount = new Property<>(__INSTANCE, 18, 19, int.class, "retryCount");

    public final static Property<Pod> waypointDpId = new Property<>(__INSTANCE, 19, 20, Integer.class, "waypointDpId");

    public final static Property<Pod> pickupArrivalLatitude = new Property<>(__INSTANCE, 20, 21, Double.class, "pickupArrivalLatitude");

    public final static Property<Pod> pickupArrivalLongitude = new Property<>(__INSTANCE, 21, 22, Double.class, "pickupArrivalLongitude");

    public final static Property<Pod> pickupArrivalTimestamp = new Property<>(__INSTANCE, 22, 23, Long.class, "pickupArrivalTimestamp");

    public final static Property<Pod> firstPickupTimestamp = new Property<>(__INSTANCE, 23, 24, Long.class, "firstPickupTimestamp");

    /**
     * Plain String column with no converter, so the state is held and queried as text.
     */
    public final static Property<Pod> podSyncingState = new Property<>(__INSTANCE, 24, 25, String.class, "podSyncingState");

    public final static Property<Pod> podJobId = new Property<>(__INSTANCE, 25, 26, Long.class, "podJobId");

    public final static Property<Pod> podJobParcelId = new Property<>(__INSTANCE, 26, 27, Long.class, "podJobParcelId");

    public final static Property<Pod> retryAble = new Property<>(__INSTANCE, 27, 28, boolean.class, "retryAble");

    public final static Property<Pod> lastSyncAt = new Property<>(__INSTANCE, 28, 29, Long.class, "lastSyncAt");

    public final static Property<Pod> photoUrls = new Property<>(__INSTANCE, 29, 30, List.class, "photoUrls");

    /**
     * Stored as a String column that PodImagesConverter turns into the entity's List and back, so
     * query conditions on this property act on the String form.
     */
    public final static Property<Pod> images = new Property<>(__INSTANCE, 30, 31, String.class, "images",
            false, "images", PodImagesConverter.class, List.class);

    public final static Property<Pod> lastDataUploadEffortAt = new Property<>(__INSTANCE, 31, 32, Long.class, "lastDataUploadEffortAt");

    /**
     * Same pattern with WaypointArrivalConverter, which maps the stored String to a
     * WaypointArrival object on the entity.
     */
    public final static Property<Pod> waypointArrival = new Property<>(__INSTANCE, 32, 33, String.class, "waypointArrival",
            false, "waypointArrival", WaypointArrivalConverter.class, WaypointArrival.class);

    static final class PodIdGetter implements IdGetter<Pod> {
        public long getId(Pod object) {
            // Hands the library the value of the column described by podId, the property flagged
            // as id.
            return object.getPodId();
        }
    }

    static {
        // Thirty-three slots, one per Property field, where slot i must hold the property created
        // with ordinal i.
        __ALL_PROPERTIES = new Property[33];
        __ALL_PROPERTIES[0] = podId;
        __ALL_PROPERTIES[1] = nonceId;
        __ALL_PROPERTIES[2] = numPhotos;
        __ALL_PROPERTIES[3] = signatureImage;
        __ALL_PROPERTIES[4] = commitDate;
        __ALL_PROPERTIES[5] = name;
        __ALL_PROPERTIES[6] = contact;
        __ALL_PROPERTIES[7] = icNumber;
        __ALL_PROPERTIES[8] = pickupQuantity;
        __ALL_PROPERTIES[9] = deliveredQuantity;
        __ALL_PROPERTIES[10] = confirmationCode;
        __ALL_PROPERTIES[11] = hiddenLocation;
        __ALL_PROPERTIES[12] = latitude;
        __ALL_PROPERTIES[13] = longitude;
        __ALL_PROPERTIES[14] = relationship;
        __ALL_PROPERTIES[15] = waypointId;
        __ALL_PROPERTIES[16] = routeId;
        __ALL_PROPERTIES[17] = cancelledTrackingIds;
        __ALL_PROPERTIES[18] = retryCount;
        __ALL_PROPERTIES[19] = waypointDpId;
        __ALL_PROPERTIES[20] = pickupArrivalLatitude;
        __ALL_PROPERTIES[21] = pickupArrivalLongitude;
        __ALL_PROPERTIES[22] = pickupArrivalTimestamp;
        __ALL_PROPERTIES[23] = firstPickupTimestamp;
        __ALL_PROPERTIES[24] = podSyncingState;
        __ALL_PROPERTIES[25] = podJobId;
        __ALL_PROPERTIES[26] = podJobParcelId;
        __ALL_PROPERTIES[27] = retryAble;
        __ALL_PROPERTIES[28] = lastSyncAt;
        __ALL_PROPERTIES[29] = photoUrls;
        __ALL_PROPERTIES[30] = images;
        __ALL_PROPERTIES[31] = lastDataUploadEffortAt;
        __ALL_PROPERTIES[32] = waypointArrival;
        // Assigned last, once all properties exist, so the id property is never read as null from
        // this class.
        __ID_PROPERTY = podId;
    }

    @Override
    public Property<Pod>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Pod> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<Pod> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Literal equal to __DB_NAME rather than a reference to it, so a rename must update both.
        return "Pod";
    }

    @Override
    public IdGetter<Pod> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Pod> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
