/*
 * Describes the ParcelGroupTrackingId entity to ObjectBox. The static fields hold its names, model
 * ID, class, cursor factory, ID getter and property descriptors, and the EntityInfo methods only
 * return them. ParcelGroupTrackingIdCursor takes its property IDs from the Property fields here
 * and reads the key through the ID getter.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * ObjectBox
 */
public final class ParcelGroupTrackingId_ implements EntityInfo<ParcelGroupTrackingId> {

    public final static String __DB_NAME = "ParcelGroupTrackingId";

    /**
     * The entity's ID within the ObjectBox model, reported through getEntityId.
     */
    public final static int __ENTITY_ID = 30;

    public final static String __ENTITY_NAME = "ParcelGroupTrackingId";

    public final static Class<ParcelGroupTrackingId> __ENTITY_CLASS = ParcelGroupTrackingId.class;

    public final static CursorFactory<ParcelGroupTrackingId> __CURSOR_FACTORY = new ParcelGroupTrackingIdCursor.Factory();

    final static ParcelGroupTrackingIdIdGetter __ID_GETTER = new ParcelGroupTrackingIdIdGetter();

    /**
     * __INSTANCE has to be created before the Property fields below, since each is constructed
     * with it. Static fields initialize in textual order, so placing it later would hand them
     * null.
     */
    public final static ParcelGroupTrackingId_ __INSTANCE = new ParcelGroupTrackingId_();

    /**
     * The arguments are ordinal, property ID, type, name, an ID flag and the database name.
     * objectBoxId is ordinal 0 with property ID 1 and is marked as the key, while trackingId and
     * parcelGroupId take IDs 2 and 3, the values the cursor passes with them.
     */
    public final static Property<ParcelGroupTrackingId> objectBoxId = new Property<>(__INSTANCE, 0, 1, long.class, "objectBoxId", true, "objectBoxId");

    public final static Property<ParcelGroupTrackingId> trackingId = new Property<>(__INSTANCE, 1, 2, String.class, "trackingId");

    public final static Property<ParcelGroupTrackingId> parcelGroupId = new Property<>(__INSTANCE, 2, 3, String.class, "parcelGroupId");

    /**
     * Listed in ordinal order, matching the second constructor argument of each property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ParcelGroupTrackingId>[] __ALL_PROPERTIES = new Property[] {
            objectBoxId,
            trackingId,
            parcelGroupId
    };

    public final static Property<ParcelGroupTrackingId> __ID_PROPERTY = objectBoxId;

    @Override
    public String getEntityName() { return __ENTITY_NAME; }

    @Override
    public int getEntityId() { return __ENTITY_ID; }

    @Override
    public Class<ParcelGroupTrackingId> getEntityClass() { return __ENTITY_CLASS; }

    @Override
    public String getDbName() { return __DB_NAME; }

    @Override
    public Property<ParcelGroupTrackingId>[] getAllProperties() { return __ALL_PROPERTIES; }

    public Property<ParcelGroupTrackingId> getIdProperty() { return __ID_PROPERTY; }

    @Override
    public IdGetter<ParcelGroupTrackingId> getIdGetter() { return __ID_GETTER; }

    @Override
    public CursorFactory<ParcelGroupTrackingId> getCursorFactory() { return __CURSOR_FACTORY; }

    /** Internal utility for ID retrieval. */
    static final class ParcelGroupTrackingIdIdGetter implements IdGetter<ParcelGroupTrackingId> {

        /**
         * Returns the objectBoxId key, which put fills from the ID the store assigns.
         */
        @Override
        public long getId(ParcelGroupTrackingId object) {
            return object.getObjectBoxId();
        }
    }

}
