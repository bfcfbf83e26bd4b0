/*
 * Describes the ParcelGroup entity to the ObjectBox store: its table and entity names, its numeric
 * entity id, the nine Property constants with their ordinals and ids, the cursor factory that
 * writes rows and the id getter that reads keys. The store and queries reach this metadata through
 * the EntityInfo getters, and each getter returns one static field unchanged. Static fields
 * initialise in textual order, so __INSTANCE must stay above the Property constants, because each
 * of them receives it as its owner.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.converters.ExtraDetailConverter;

public final class ParcelGroup_ implements EntityInfo {
    public static final String __DB_NAME = "ParcelGroup";

    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "ParcelGroup";

    public static final Class<ParcelGroup> __ENTITY_CLASS = ParcelGroup.class;

    public static final CursorFactory __CURSOR_FACTORY = new ParcelGroupCursor.Factory();

    static final ParcelGroupIdGetter __ID_GETTER = new ParcelGroupIdGetter();

    public static final ParcelGroup_ __INSTANCE = new ParcelGroup_();

    /**
     * The arguments are owner, ordinal, property id, Java type and name. The true flag marks
     * objectBoxId as the key, and __ID_PROPERTY below points to it.
     */
    public static final Property<ParcelGroup> objectBoxId = new Property<>(__INSTANCE, 0, 1, long.class, "objectBoxId", true, "objectBoxId");

    public static final Property<ParcelGroup> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");

    public static final Property<ParcelGroup> jobId = new Property<>(__INSTANCE, 2, 3, long.class, "jobId");

    public static final Property<ParcelGroup> cod = new Property<>(__INSTANCE, 3, 4, Double.class, "cod");

    public static final Property<ParcelGroup> size = new Property<>(__INSTANCE, 4, 5, String.class, "size");

    public static final Property<ParcelGroup> weight = new Property<>(__INSTANCE, 5, 6, Double.class, "weight");

    public static final Property<ParcelGroup> dpJobId = new Property<>(__INSTANCE, 6, 7, Long.class, "dpJobId");

    /**
     * The database column is a String, but the entity holds a List, and ExtraDetailConverter maps
     * between them. Its property id is 9 while the next entry's is 8, so in this class the ordinal
     * plus one is not always the id.
     */
    public static final Property<ParcelGroup> extraDetails = new Property<>(__INSTANCE, 7, 9, String.class, "extraDetails", false, "extraDetails", ExtraDetailConverter.class, List.class);

    public static final Property<ParcelGroup> trackingIds = new Property<>(__INSTANCE, 8, 8, List.class, "trackingIds");

    public static final Property[] __ALL_PROPERTIES = new Property[]{
        objectBoxId,
        id,
        jobId,
        cod,
        size,
        weight,
        dpJobId,
        extraDetails,
        trackingIds
    };

    public static final Property<ParcelGroup> __ID_PROPERTY = objectBoxId;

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
    public Class<ParcelGroup> getEntityClass() {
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
     * Keys come from getObjectBoxId, not from the String id property. The Object overload casts,
     * so an argument that is not a ParcelGroup throws ClassCastException.
     */
    static final class ParcelGroupIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            return getId((ParcelGroup) object);
        }

        public long getId(ParcelGroup object) {
            return object.getObjectBoxId();
        }
    }
}
