/*
 * Describes the DeliveryWindowPrediction entity to ObjectBox: entity id 21, ten properties (an id,
 * two longs, two ints and five strings), the cursor factory and an id getter. The EntityInfo
 * methods each return one of these static fields, and DeliveryWindowPredictionCursor reads its
 * property ids from them.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;

/**
 * ObjectBox Properties for {@link DeliveryWindowPrediction}.
 */
public final class DeliveryWindowPrediction_ implements EntityInfo {

    public static final String __DB_NAME = "DeliveryWindowPrediction";

    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "DeliveryWindowPrediction";

    public static final Class<DeliveryWindowPrediction> __ENTITY_CLASS = DeliveryWindowPrediction.class;

    public static final CursorFactory __CURSOR_FACTORY = new DeliveryWindowPredictionCursor.Factory();

    static final DeliveryWindowPredictionIdGetter __ID_GETTER = new DeliveryWindowPredictionIdGetter();

    /**
     * Defined before the Property fields, which take it as their owner; static fields initialise
     * in textual order, so moving it down would pass null.
     */
    public final static DeliveryWindowPrediction_ __INSTANCE = new DeliveryWindowPrediction_();

    /**
     * The arguments are owner, ordinal, property id, type and name; the true flag marks the id
     * property.
     */
    public final static io.objectbox.Property<DeliveryWindowPrediction> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * routeId and expiredAt are primitive longs that the cursor always writes, so an unset value
     * is stored as 0.
     */
    public final static io.objectbox.Property<DeliveryWindowPrediction> routeId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "routeId");

    public final static io.objectbox.Property<DeliveryWindowPrediction> postcode = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "postcode");

    /**
     * Declared as an int here, though the cursor passes it in a long slot of its completing call.
     */
    public final static io.objectbox.Property<DeliveryWindowPrediction> seqNumber = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "seqNumber");

    public final static io.objectbox.Property<DeliveryWindowPrediction> numberOfWaypoints = new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "numberOfWaypoints");

    public final static io.objectbox.Property<DeliveryWindowPrediction> calculatedStartTime = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "calculatedStartTime");

    public final static io.objectbox.Property<DeliveryWindowPrediction> calculatedEndTime = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "calculatedEndTime");

    public final static io.objectbox.Property<DeliveryWindowPrediction> deliveryWindowStartTime = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "deliveryWindowStartTime");

    public final static io.objectbox.Property<DeliveryWindowPrediction> deliveryWindowEndTime = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "deliveryWindowEndTime");

    /**
     * Ordinal 9 and property id 10: it comes last in __ALL_PROPERTIES even though the cursor reads
     * its id second.
     */
    public final static io.objectbox.Property<DeliveryWindowPrediction> expiredAt = new io.objectbox.Property<>(__INSTANCE, 9, 10, long.class, "expiredAt");

    /**
     * Entries follow ordinal order, from 0 to 9.
     */
    public final static io.objectbox.Property[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            routeId,
            postcode,
            seqNumber,
            numberOfWaypoints,
            calculatedStartTime,
            calculatedEndTime,
            deliveryWindowStartTime,
            deliveryWindowEndTime,
            expiredAt
    };

    public final static io.objectbox.Property<DeliveryWindowPrediction> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DeliveryWindowPrediction> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // The same value as __ENTITY_ID; keep the two equal.
        return 21;
    }

    @Override
    public CursorFactory getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public io.objectbox.Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * The Object overload casts, so any other type throws ClassCastException; the typed overload
     * only reads getId.
     */
    static final class DeliveryWindowPredictionIdGetter implements IdGetter {
        @Override
        public long getId(Object entity) {
            return getId((DeliveryWindowPrediction) entity);
        }

        public long getId(DeliveryWindowPrediction entity) {
            return entity.getId();
        }
    }
}
