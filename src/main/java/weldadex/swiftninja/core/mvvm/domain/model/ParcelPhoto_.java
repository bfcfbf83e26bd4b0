/*
 * Holds the ObjectBox metadata for ParcelPhoto: its names, entity id 14, eight properties, and the
 * cursor factory and id getter used by ParcelPhotoCursor. ParcelPhotoCursor reads its property ids
 * from the constants here, so changing an id changes which column put writes. __INSTANCE is
 * declared before the properties because each Property constructor receives it during static
 * initialisation.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class ParcelPhoto_ implements EntityInfo {
    public static final String __DB_NAME = "ParcelPhoto";

    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "ParcelPhoto";

    public static final Class<ParcelPhoto> __ENTITY_CLASS = ParcelPhoto.class;

    public static final CursorFactory __CURSOR_FACTORY = new ParcelPhotoCursor.Factory();

    static final ParcelPhotoIdGetter __ID_GETTER = new ParcelPhotoIdGetter();

    public static final ParcelPhoto_ __INSTANCE = new ParcelPhoto_();

    /**
     * The true flag and the matching __ID_PROPERTY make id the key column. ParcelPhotoCursor.put
     * sends it in its closing collect call and stores the returned value back on the entity.
     */
    public static final Property<ParcelPhoto> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<ParcelPhoto> path = new Property<>(__INSTANCE, 1, 2, String.class, "path");

    /**
     * takenAt and the five long properties after it are primitive, which is why the cursor writes
     * them without the null check it applies to path.
     */
    public static final Property<ParcelPhoto> takenAt = new Property<>(__INSTANCE, 2, 3, long.class, "takenAt");

    public static final Property<ParcelPhoto> routeId = new Property<>(__INSTANCE, 3, 4, long.class, "routeId");

    public static final Property<ParcelPhoto> waypointId = new Property<>(__INSTANCE, 4, 5, long.class, "waypointId");

    public static final Property<ParcelPhoto> jobId = new Property<>(__INSTANCE, 5, 6, long.class, "jobId");

    public static final Property<ParcelPhoto> parcelId = new Property<>(__INSTANCE, 6, 7, long.class, "parcelId");

    public static final Property<ParcelPhoto> commitDate = new Property<>(__INSTANCE, 7, 8, long.class, "commitDate");

    /**
     * Entries sit in ordinal order, 0 to 7, and each property id is one above its ordinal.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{
        id,
        path,
        takenAt,
        routeId,
        waypointId,
        jobId,
        parcelId,
        commitDate
    };

    public static final Property<ParcelPhoto> __ID_PROPERTY = id;

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ParcelPhoto> getEntityClass() {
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

    @Override
    public CursorFactory getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns getId for the cursor's getId. The Object overload casts, so any other type throws
     * ClassCastException.
     */
    static final class ParcelPhotoIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            return getId((ParcelPhoto) object);
        }

        public long getId(ParcelPhoto object) {
            return object.getId();
        }
    }
}
