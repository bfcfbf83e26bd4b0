/*
 * Gives ObjectBox the metadata for the PodJob entity: 18 properties with podJobId as the id, plus
 * its cursor factory and id getter. Setup follows a fixed load-time order: __INSTANCE first, then
 * the Property fields that point at it, then the static block that fills __ALL_PROPERTIES and
 * __ID_PROPERTY. Besides its own columns, it stores podId, podJobParcelId, rescheduleId and
 * metadataId as plain numeric columns. Links to other rows are therefore kept as id values, not
 * ObjectBox relations.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "PodJob".
 */
public final class PodJob_ implements EntityInfo<PodJob> {

    public static final Property<PodJob>[] __ALL_PROPERTIES;

    public static final Property<PodJob> __ID_PROPERTY;

    public static final String __DB_NAME = "PodJob";

    public static final String __ENTITY_NAME = "PodJob";

    public static final int __ENTITY_ID = 34;

    public static final Class<PodJob> __ENTITY_CLASS = PodJob.class;

    public static final CursorFactory<PodJob> __CURSOR_FACTORY = new PodJobCursor.Factory();

    static final PodJobIdGetter __ID_GETTER = new PodJobIdGetter();

    /**
     * Created before the properties below, which pass it to their constructors; moving it lower
     * would hand them null during static initialization.
     */
    public final static PodJob_ __INSTANCE = new PodJob_();

    /**
     * The true flag makes this the id property, and its ordinal 0 matches slot 0 of
     * __ALL_PROPERTIES; every property id here is its ordinal plus one.
     */
    public final static Property<PodJob> podJobId = new Property<>(__INSTANCE, 0, 1, long.class, "podJobId", true, "podJobId");

    /**
     * Here id is a primitive long and cannot be null, unlike the boxed Long id column of
     * PodJobParcel.
     */
    public final static Property<PodJob> id = new Property<>(__INSTANCE, 1, 2, long.class, "id");

    public final static Property<PodJob> type = new Property<>(__INSTANCE, 2, 3, String.class, "type");

    public final static Property<PodJob> mode = new Property<>(__INSTANCE, 3, 4, String.class, "mode");

    public final static Property<PodJob> failureReasonId = new Property<>(__INSTANCE, 4, 5, Integer.class, "failureReasonId");

    public final static Property<PodJob> failureReason = new Property<>(__INSTANCE, 5, 6, String.class, "failureReason");

    public final static Property<PodJob> approxVolume = new Property<>(__INSTANCE, 6, 7, String.class, "approxVolume");

    public final static Property<PodJob> comments = new Property<>(__INSTANCE, 7, 8, String.class, "comments");

    public final static Property<PodJob> confirmationCode = new Property<>(__INSTANCE, 8, 9, String.class, "confirmationCode");

    public final static Property<PodJob> action = new Property<>(__INSTANCE, 9, 10, String.class, "action");

    public final static Property<PodJob> status = new Property<>(__INSTANCE, 10, 11, String.class, "status");

    public final static Property<PodJob> discountAmount = new Property<>(__INSTANCE, 11, 12, Double.class, "discountAmount");

    public final static Property<PodJob> pickupFee = new Property<>(__INSTANCE, 12, 13, Double.class, "pickupFee");

    /**
     * podId is primitive, so every row stores a number for it; podJobParcelId, rescheduleId and
     * metadataId below are boxed Longs and can be null.
     */
    public final static Property<PodJob> podId = new Property<>(__INSTANCE, 13, 14, long.class, "podId");

    public final static Property<PodJob> podJobParcelId = new Property<>(__INSTANCE, 14, 15, Long.class, "podJobParcelId");

    public final static Property<PodJob> rescheduleId = new Property<>(__INSTANCE, 15, 16, Long.class, "rescheduleId");

    public final static Property<PodJob> metadataId = new Property<>(__INSTANCE, 16, 17, Long.class, "metadataId");

    public final static Property<PodJob> globalShipperId = new Property<>(__INSTANCE, 17, 18, Integer.class, "globalShipperId");

    static final class PodJobIdGetter implements IdGetter<PodJob> {
        public long getId(PodJob object) {
            // Supplies the library with the value held in the column that podJobId describes.
            return object.getPodJobId();
        }
    }

    static {
        // Eighteen slots, one per Property field, each filled at the index equal to that
        // property's ordinal.
        __ALL_PROPERTIES = new Property[18];
        __ALL_PROPERTIES[0] = podJobId;
        __ALL_PROPERTIES[1] = id;
        __ALL_PROPERTIES[2] = type;
        __ALL_PROPERTIES[3] = mode;
        __ALL_PROPERTIES[4] = failureReasonId;
        __ALL_PROPERTIES[5] = failureReason;
        __ALL_PROPERTIES[6] = approxVolume;
        __ALL_PROPERTIES[7] = comments;
        __ALL_PROPERTIES[8] = confirmationCode;
        __ALL_PROPERTIES[9] = action;
        __ALL_PROPERTIES[10] = status;
        __ALL_PROPERTIES[11] = discountAmount;
        __ALL_PROPERTIES[12] = pickupFee;
        __ALL_PROPERTIES[13] = podId;
        __ALL_PROPERTIES[14] = podJobParcelId;
        __ALL_PROPERTIES[15] = rescheduleId;
        __ALL_PROPERTIES[16] = metadataId;
        __ALL_PROPERTIES[17] = globalShipperId;
        __ID_PROPERTY = podJobId;
    }

    @Override
    public Property<PodJob>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<PodJob> getIdProperty() {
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
    public Class<PodJob> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Returns a literal equal to __DB_NAME rather than the constant, so a rename has to update
        // both.
        return "PodJob";
    }

    @Override
    public IdGetter<PodJob> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PodJob> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
