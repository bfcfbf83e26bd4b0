/*
 * Describes the HandoverPhoto entity to ObjectBox: its name, numeric entity id, class, the six
 * properties, which one is the id, and the factory that builds HandoverPhotoCursor. The store
 * reads these through the EntityInfo getters, while HandoverPhotoCursor reads the property ids and
 * __ID_GETTER straight from the static fields.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "HandoverPhoto".
 */
public final class HandoverPhoto_ implements EntityInfo {

    public static final String __DB_NAME = "HandoverPhoto";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "HandoverPhoto";

    public static final Class<HandoverPhoto> __ENTITY_CLASS = HandoverPhoto.class;

    public static final CursorFactory __CURSOR_FACTORY = new HandoverPhotoCursor.Factory();

    static final HandoverPhotoIdGetter __ID_GETTER = new HandoverPhotoIdGetter();

    /**
     * Declared before the Property fields because each of them takes __INSTANCE as its owner, and
     * static fields are set in textual order.
     */
    public final static HandoverPhoto_ __INSTANCE = new HandoverPhoto_();

    /**
     * Arguments are the position in __ALL_PROPERTIES, the property id the cursor tags values with,
     * the Java type and the name; the trailing true marks this as the id property.
     */
    public final static Property<HandoverPhoto> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<HandoverPhoto> path = new Property<>(__INSTANCE, 1, 2, String.class, "path");
    public final static Property<HandoverPhoto> takenAt = new Property<>(__INSTANCE, 2, 3, long.class, "takenAt");
    public final static Property<HandoverPhoto> handoverId = new Property<>(__INSTANCE, 3, 4, long.class, "handoverId");
    public final static Property<HandoverPhoto> hubHandoverId = new Property<>(__INSTANCE, 4, 5, Long.class, "hubHandoverId");
    public final static Property<HandoverPhoto> commitDate = new Property<>(__INSTANCE, 5, 6, long.class, "commitDate");

    /**
     * Listed in ordinal order, so the property declared with ordinal n sits at index n.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            path,
            takenAt,
            handoverId,
            hubHandoverId,
            commitDate
    };

    public final static Property<HandoverPhoto> __ID_PROPERTY = id;

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<HandoverPhoto> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class HandoverPhotoIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            // Any object that is not a HandoverPhoto fails the cast with ClassCastException.
            return getId((HandoverPhoto) object);
        }

        public long getId(HandoverPhoto object) {
            return object.getId();
        }
    }
}
