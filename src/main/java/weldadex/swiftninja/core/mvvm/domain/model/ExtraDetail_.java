/*
 * Describes the ExtraDetail entity to ObjectBox: its names, its numeric entity id, three typed
 * properties, which property is the id, the cursor factory and the id getter. ExtraDetailCursor
 * reads each Property's id from the constants here when packing a put, and queries name fields
 * through them. The statics initialise top to bottom, so their order carries meaning.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class ExtraDetail_ implements EntityInfo<ExtraDetail> {

    public static final String __DB_NAME = "ExtraDetail";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "ExtraDetail";
    public static final Class<ExtraDetail> __ENTITY_CLASS = ExtraDetail.class;
    public static final CursorFactory<ExtraDetail> __CURSOR_FACTORY = new ExtraDetailCursor.Factory();
    static final ExtraDetail_.ExtraDetailIdGetter __ID_GETTER = new ExtraDetail_.ExtraDetailIdGetter();
    /**
     * __INSTANCE is created before the Property fields because each Property is built with it;
     * static fields initialise in textual order, so moving this line below them would hand them
     * null.
     */
    public static final ExtraDetail_ __INSTANCE = new ExtraDetail_();
    /**
     * The arguments are the entity info, the ordinal (0), the property id (1), the Java type, the
     * name, the flag marking the id property, and the stored name; trackingId is ordinal 1 with id
     * 2, and stampId is ordinal 2 with id 3.
     */
    public static final Property<ExtraDetail> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ExtraDetail> trackingId =
            new Property<>(__INSTANCE, 1, 2, String.class, "trackingId");
    public static final Property<ExtraDetail> stampId =
            new Property<>(__INSTANCE, 2, 3, String.class, "stampId");
    /**
     * Listed in ordinal order, so id, trackingId and stampId sit at indexes 0, 1 and 2.
     */
    public static final Property[] __ALL_PROPERTIES = {
            id,
            trackingId,
            stampId
    };
    public static final Property<ExtraDetail> __ID_PROPERTY = id;

    @Override
    public Class<ExtraDetail> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Returns __DB_NAME, which holds the same text as __ENTITY_NAME and getDbName.
        return __DB_NAME;
    }

    @Override
    public String getDbName() {
        return "ExtraDetail";
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ExtraDetail> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ExtraDetail> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Returns the same value as __ENTITY_ID.
        return 6;
    }

    /**
     * Reads the id straight from the object, so it agrees with ExtraDetailCursor.getId and with
     * the id that put writes back.
     */
    static final class ExtraDetailIdGetter implements IdGetter<ExtraDetail> {
        @Override
        public long getId(ExtraDetail object) {
            return object.getId();
        }
    }

}
