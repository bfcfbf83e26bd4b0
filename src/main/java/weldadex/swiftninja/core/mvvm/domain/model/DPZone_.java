/*
 * Describes the DPZone entity to ObjectBox: entity id 5, seven properties (an id, four strings and
 * two doubles), the cursor factory and an id getter. The EntityInfo methods each return one of
 * these static fields, and DPZoneCursor takes its property ids from them.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;

/**
 * ObjectBox Properties for {@link DPZone}.
 */
public final class DPZone_ implements EntityInfo {

    public static final String __DB_NAME = "DPZone";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "DPZone";

    public static final Class<DPZone> __ENTITY_CLASS = DPZone.class;

    public static final CursorFactory __CURSOR_FACTORY = new DPZoneCursor.Factory();

    static final DPZoneIdGetter __ID_GETTER = new DPZoneIdGetter();

    /**
     * Declared before the Property fields because static initialisers run in textual order and
     * each property takes this instance as its owner.
     */
    public final static DPZone_ __INSTANCE = new DPZone_();

    /**
     * Ordinal 0 and property id 1; the true flag marks it as the id property, which is also
     * exposed as __ID_PROPERTY.
     */
    public final static io.objectbox.Property<DPZone> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<DPZone> country = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "country");

    public final static io.objectbox.Property<DPZone> l1name = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "l1name");

    public final static io.objectbox.Property<DPZone> l2name = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "l2name");

    public final static io.objectbox.Property<DPZone> l3name = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "l3name");

    /**
     * Doubles, which DPZoneCursor writes in its double slots.
     */
    public final static io.objectbox.Property<DPZone> latitude = new io.objectbox.Property<>(__INSTANCE, 5, 6, double.class, "latitude");

    public final static io.objectbox.Property<DPZone> longitude = new io.objectbox.Property<>(__INSTANCE, 6, 7, double.class, "longitude");

    /**
     * Each entry sits at the index given by its ordinal, the second constructor argument.
     */
    public final static io.objectbox.Property[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            country,
            l1name,
            l2name,
            l3name,
            latitude,
            longitude
    };

    public final static io.objectbox.Property<DPZone> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DPZone> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Returns the same 5 as __ENTITY_ID, so the two must change together.
        return 5;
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
     * The Object overload casts, so any other entity type throws ClassCastException.
     */
    static final class DPZoneIdGetter implements IdGetter {
        @Override
        public long getId(Object entity) {
            return getId((DPZone) entity);
        }

        public long getId(DPZone entity) {
            return entity.getId();
        }
    }
}
