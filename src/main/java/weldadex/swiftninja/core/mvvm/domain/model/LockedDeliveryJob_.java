/*
 * Describes the LockedDeliveryJob entity to ObjectBox: its database name, entity id, class, key
 * property, ordered property list, and the cursor factory and id getter the store uses to build
 * cursors and read keys. Each Property is built with __INSTANCE as its owner.
 * LockedDeliveryJobCursor takes its property ids and its id getter from the static fields here, so
 * the ids declared below are the ones its put writes.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class LockedDeliveryJob_ implements EntityInfo {
    /**
     * Declared ahead of the properties because static fields initialize in text order. If it were
     * moved below them, each Property would receive a null owner.
     */
    public static final LockedDeliveryJob_
            __INSTANCE = new LockedDeliveryJob_();

    public static final String __DB_NAME = "LockedDeliveryJob";

    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "LockedDeliveryJob";

    public static final Class<LockedDeliveryJob> __ENTITY_CLASS = LockedDeliveryJob.class;

    public static final CursorFactory __CURSOR_FACTORY = new LockedDeliveryJobCursor.Factory();

    static final LockedDeliveryJobIdGetter __ID_GETTER = new LockedDeliveryJobIdGetter();

    /**
     * Ordinal 0 with property id 1. The true flag marks it as the key, which is the property
     * __ID_PROPERTY and getIdProperty hand out.
     */
    public static final Property<LockedDeliveryJob> id = new Property<>(
            __INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<LockedDeliveryJob> jobId = new Property<>(
            __INSTANCE, 1, 2, long.class, "jobId");

    public static final Property<LockedDeliveryJob> pickupJobWaypointId = new Property<>(
            __INSTANCE, 2, 3, long.class, "pickupJobWaypointId");

    /**
     * Declared with type boolean, while LockedDeliveryJobCursor.put stores it as the long 1 or 0.
     */
    public static final Property<LockedDeliveryJob> isLocked = new Property<>(
            __INSTANCE, 3, 4, boolean.class, "isLocked");

    /**
     * Array positions match the ordinals 0 to 3 passed to each Property above.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            id,
            jobId,
            pickupJobWaypointId,
            isLocked
    };

    public static final Property<LockedDeliveryJob> __ID_PROPERTY = id;

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<LockedDeliveryJob> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class LockedDeliveryJobIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            // Casts the object and delegates to the typed overload. An object of another class
            // fails with ClassCastException, and null passes the cast but fails when getId is
            // called on it.
            return getId((LockedDeliveryJob) object);
        }

        public long getId(LockedDeliveryJob object) {
            return object.getId();
        }
    }
}
