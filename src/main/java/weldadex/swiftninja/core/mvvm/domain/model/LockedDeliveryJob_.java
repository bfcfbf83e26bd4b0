package weldadex.swiftninja.core.mvvm.domain.model;

import de.b_2;
import de.c;

import io.objectbox.d_2;
import io.objectbox.h_2;

/**
 * Static description of LockedDeliveryJob: its names, entity id, properties, cursor factory and id
 * getter.
 */
public final class LockedDeliveryJob_ implements d_2 {
    /**
     * This must stay above the property fields, because each passes __INSTANCE to its constructor.
     * If it were declared after them, Java's static initialization would hand them null.
     */
    public static final LockedDeliveryJob_
            __INSTANCE = new LockedDeliveryJob_();

    public static final String __DB_NAME = "LockedDeliveryJob";

    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "LockedDeliveryJob";

    public static final Class<LockedDeliveryJob> __ENTITY_CLASS = LockedDeliveryJob.class;

    public static final b_2 __CURSOR_FACTORY = new LockedDeliveryJobCursor.Factory();

    static final LockedDeliveryJobIdGetter __ID_GETTER = new LockedDeliveryJobIdGetter();

    public static final h_2 id = new h_2(
            __INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final h_2 jobId = new h_2(
            __INSTANCE, 1, 2, long.class, "jobId");

    public static final h_2 pickupJobWaypointId = new h_2(
            __INSTANCE, 2, 3, long.class, "pickupJobWaypointId");

    public static final h_2 isLocked = new h_2(
            __INSTANCE, 3, 4, boolean.class, "isLocked");

    /**
     * The order matches each property's second constructor argument, 0 to 3, and the third runs
     * one higher, 1 to 4.
     */
    public static final h_2[] __ALL_PROPERTIES = new h_2[]{
            id,
            jobId,
            pickupJobWaypointId,
            isLocked
    };

    public static final h_2 __ID_PROPERTY = id;

    @Override
    public h_2[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public h_2 getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2 getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public c getIdGetter() {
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

    static final class LockedDeliveryJobIdGetter implements c {
        @Override
        public long getId(Object object) {
            // Any object that is not a LockedDeliveryJob fails this cast with ClassCastException.
            return getId((LockedDeliveryJob) object);
        }

        public long getId(LockedDeliveryJob object) {
            return object.getId();
        }
    }
}
