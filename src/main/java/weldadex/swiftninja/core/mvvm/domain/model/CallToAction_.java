/*
 * Describes the CallToAction entity to ObjectBox: database name, entity ID, Java class, five
 * properties, ID getter and cursor factory. The Long properties lockedJobId, jobId and parcelId
 * are nullable, which is why CallToActionCursor checks each one before writing. These static
 * singletons are shared with the cursor, which takes its slot IDs and ID getter from here, and the
 * EntityInfo methods return the same constants.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.Property;

/**
 * Properties for entity "CallToAction".
 */
public final class CallToAction_ implements io.objectbox.EntityInfo<CallToAction> {

    public static final String __DB_NAME = "CallToAction";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "CallToAction";

    public static final Class<CallToAction> __ENTITY_CLASS = CallToAction.class;

    /**
     * Hands ObjectBox a way to build CallToActionCursor for each transaction.
     */
    public static final CursorFactory<CallToAction> __CURSOR_FACTORY = new CallToActionCursor.Factory();

    static final CallToActionIdGetter __ID_GETTER = new CallToActionIdGetter();

    /**
     * Must precede the properties, since each Property is built with this instance during static
     * initialization.
     */
    public final static CallToAction_ __INSTANCE = new CallToAction_();
    /**
     * Ordinal 0, property ID 1; true marks the ID property.
     */
    public final static Property<CallToAction> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CallToAction> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * Boxed Long type, so the property may be null; property ID 3 is the cursor's lockedJobId slot
     * ID.
     */
    public final static Property<CallToAction> lockedJobId = new Property<>(__INSTANCE, 2, 3, Long.class, "lockedJobId");

    /**
     * Property ID 4, used by the cursor for the jobId slot.
     */
    public final static Property<CallToAction> jobId = new Property<>(__INSTANCE, 3, 4, Long.class, "jobId");

    /**
     * Property ID 5, used by the cursor for the parcelId slot.
     */
    public final static Property<CallToAction> parcelId = new Property<>(__INSTANCE, 4, 5, Long.class, "parcelId");

    /**
     * Array order follows ordinals 0 through 4.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CallToAction>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            lockedJobId,
            jobId,
            parcelId
    };
    public final static Property<CallToAction> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "CallToAction";
    }

             @Override
         public int getEntityId() {
         // Returns the same value as __ENTITY_ID; keep both equal.
         return 1;
         }

    @Override
    public Class<CallToAction> getEntityClass() {
        return CallToAction.class;
    }

    @Override
    public String getDbName() {
        return "CallToAction";
    }

    @Override
    public Property<CallToAction>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<CallToAction> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CallToAction> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CallToAction> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the entity's id field, as used by CallToActionCursor.getId.
     */
    static final class CallToActionIdGetter implements IdGetter<CallToAction> {
        @Override
        public long getId(CallToAction object) {
            return object.getId();
        }
    }

}
