/*
 * Describes the PodJobParcel entity to ObjectBox: it names the entity, lists its 22 stored
 * properties in order, marks which one is the id, and supplies the cursor factory and id getter
 * used to read and write rows. All state is static and built once when the class loads. The
 * singleton __INSTANCE is created first, each Property field is then bound to it, and the static
 * block gathers them into __ALL_PROPERTIES. Query code uses the public Property fields, such as
 * PodJobParcel_.trackingId, as typed column handles, and the EntityInfo methods hand the same
 * static values to the library.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.math.BigDecimal;

import weldadex.swiftninja.core.mvvm.domain.model.converters.BigDecimalConverter;

/**
 * Properties for entity "PodJobParcel".
 */
public final class PodJobParcel_ implements EntityInfo<PodJobParcel> {

    /**
     * Blank final filled by the static block, where index i holds the property whose ordinal (the
     * second constructor argument) is i, so the array and the ordinals must change together when a
     * property is added or reordered.
     */
    public static final Property<PodJobParcel>[] __ALL_PROPERTIES;

    public static final Property<PodJobParcel> __ID_PROPERTY;

    public static final String __DB_NAME = "PodJobParcel";

    public static final String __ENTITY_NAME = "PodJobParcel";

    public static final int __ENTITY_ID = 35;

    public static final Class<PodJobParcel> __ENTITY_CLASS = PodJobParcel.class;

    public static final CursorFactory<PodJobParcel> __CURSOR_FACTORY = new PodJobParcelCursor.Factory();

    static final PodJobParcelIdGetter __ID_GETTER = new PodJobParcelIdGetter();

    /**
     * Must stay above the Property fields: static initializers run in textual order, so a property
     * declared before this line would receive a null entity reference.
     */
    public final static PodJobParcel_ __INSTANCE = new PodJobParcel_();

    /**
     * Arguments are entity info, ordinal, property id, stored type and name; the extra true marks
     * this primitive long as the id, and the last string is its database name. In this class every
     * property id is its ordinal plus one, from 0/1 here to 21/22 for globalShipperId.
     */
    public final static Property<PodJobParcel> podJobParcelId = new Property<>(__INSTANCE, 0, 1, long.class, "podJobParcelId", true, "podJobParcelId");

    public final static Property<PodJobParcel> id = new Property<>(__INSTANCE, 1, 2, Long.class, "id");

    public final static Property<PodJobParcel> trackingId = new Property<>(__INSTANCE, 2, 3, String.class, "trackingId");

    public final static Property<PodJobParcel> stampId = new Property<>(__INSTANCE, 3, 4, String.class, "stampId");

    public final static Property<PodJobParcel> type = new Property<>(__INSTANCE, 4, 5, String.class, "type");

    public final static Property<PodJobParcel> action = new Property<>(__INSTANCE, 5, 6, String.class, "action");

    public final static Property<PodJobParcel> status = new Property<>(__INSTANCE, 6, 7, String.class, "status");

    public final static Property<PodJobParcel> failureReasonId = new Property<>(__INSTANCE, 7, 8, Integer.class, "failureReasonId");

    public final static Property<PodJobParcel> failureReason = new Property<>(__INSTANCE, 8, 9, String.class, "failureReason");

    public final static Property<PodJobParcel> allowReschedule = new Property<>(__INSTANCE, 9, 10, Boolean.class, "allowReschedule");

    public final static Property<PodJobParcel> parcelSize = new Property<>(__INSTANCE, 10, 11, String.class, "parcelSize");

    /**
     * Primitive double, so unlike the boxed Double columns total and parcelCost it can never hold
     * null.
     */
    public final static Property<PodJobParcel> parcelWeight = new Property<>(__INSTANCE, 11, 12, double.class, "parcelWeight");

    /**
     * Stored as a String column and mapped to and from the entity's BigDecimal by
     * BigDecimalConverter, so query conditions on this property act on the stored String values.
     */
    public final static Property<PodJobParcel> cashPickup = new Property<>(__INSTANCE, 12, 13, String.class, "cashPickup",
            false, "cashPickup", BigDecimalConverter.class, BigDecimal.class);

    /**
     * Same String-backed BigDecimal conversion as cashPickup.
     */
    public final static Property<PodJobParcel> cashDelivery = new Property<>(__INSTANCE, 13, 14, String.class, "cashDelivery",
            false, "cashDelivery", BigDecimalConverter.class, BigDecimal.class);

    public final static Property<PodJobParcel> total = new Property<>(__INSTANCE, 14, 15, Double.class, "total");

    public final static Property<PodJobParcel> parcelCost = new Property<>(__INSTANCE, 15, 16, Double.class, "parcelCost");

    public final static Property<PodJobParcel> verificationMethod = new Property<>(__INSTANCE, 16, 17, String.class, "verificationMethod");

    public final static Property<PodJobParcel> dpJobId = new Property<>(__INSTANCE, 17, 18, Long.class, "dpJobId");

    public final static Property<PodJobParcel> rts = new Property<>(__INSTANCE, 18, 19, boolean.class, "rts");

    public final static Property<PodJobParcel> podId = new Property<>(__INSTANCE, 19, 20, Long.class, "podId");

    public final static Property<PodJobParcel> podJobId = new Property<>(__INSTANCE, 20, 21, Long.class, "podJobId");

    public final static Property<PodJobParcel> globalShipperId = new Property<>(__INSTANCE, 21, 22, Integer.class, "globalShipperId");

    static final class PodJobParcelIdGetter implements IdGetter<PodJobParcel> {
        /**
         * Gives the library the value of the column described by podJobParcelId, the property
         * flagged as id.
         */
        public long getId(PodJobParcel object) {
            return object.getPodJobParcelId();
        }
    }

    static {
        __ALL_PROPERTIES = new Property[22];
        __ALL_PROPERTIES[0] = podJobParcelId;
        __ALL_PROPERTIES[1] = id;
        __ALL_PROPERTIES[2] = trackingId;
        __ALL_PROPERTIES[3] = stampId;
        __ALL_PROPERTIES[4] = type;
        __ALL_PROPERTIES[5] = action;
        __ALL_PROPERTIES[6] = status;
        __ALL_PROPERTIES[7] = failureReasonId;
        __ALL_PROPERTIES[8] = failureReason;
        __ALL_PROPERTIES[9] = allowReschedule;
        __ALL_PROPERTIES[10] = parcelSize;
        __ALL_PROPERTIES[11] = parcelWeight;
        __ALL_PROPERTIES[12] = cashPickup;
        __ALL_PROPERTIES[13] = cashDelivery;
        __ALL_PROPERTIES[14] = total;
        __ALL_PROPERTIES[15] = parcelCost;
        __ALL_PROPERTIES[16] = verificationMethod;
        __ALL_PROPERTIES[17] = dpJobId;
        __ALL_PROPERTIES[18] = rts;
        __ALL_PROPERTIES[19] = podId;
        __ALL_PROPERTIES[20] = podJobId;
        __ALL_PROPERTIES[21] = globalShipperId;
        // Runs after every field initializer above it, so podJobParcelId is already built when it
        // becomes the id property.
        __ID_PROPERTY = podJobParcelId;
    }

    @Override
    public Property<PodJobParcel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<PodJobParcel> getIdProperty() {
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
    public Class<PodJobParcel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "PodJobParcel";
    }

    @Override
    public IdGetter<PodJobParcel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PodJobParcel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
