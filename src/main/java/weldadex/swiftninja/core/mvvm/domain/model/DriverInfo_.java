/*
 * Describes the DriverInfo entity to ObjectBox: entity id 22, an id property and four string
 * properties, the cursor factory and an id getter. The EntityInfo methods each return one of these
 * static fields, and DriverInfoCursor reads its property ids from them.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;

/**
 * ObjectBox Properties for {@link DriverInfo}.
 */
public final class DriverInfo_ implements EntityInfo {

    public static final String __DB_NAME = "DriverInfo";

    public static final int __ENTITY_ID = 22;

    public static final String __ENTITY_NAME = "DriverInfo";

    public static final Class<DriverInfo> __ENTITY_CLASS = DriverInfo.class;

    public static final CursorFactory __CURSOR_FACTORY = new DriverInfoCursor.Factory();

    static final DriverInfoIdGetter __ID_GETTER = new DriverInfoIdGetter();

    /**
     * Must precede the Property fields, which take it as their owner, because static fields
     * initialise in textual order.
     */
    public final static DriverInfo_ __INSTANCE = new DriverInfo_();

    /**
     * Ordinal 0 and property id 1; the true flag marks the id property, which is also published as
     * __ID_PROPERTY.
     */
    public final static io.objectbox.Property<DriverInfo> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property ids 2 to 5 are the ones DriverInfoCursor passes in its four string slots.
     */
    public final static io.objectbox.Property<DriverInfo> lspUserId = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "lspUserId");

    public final static io.objectbox.Property<DriverInfo> lspUserKey = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "lspUserKey");

    public final static io.objectbox.Property<DriverInfo> lspUserMobile = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "lspUserMobile");

    public final static io.objectbox.Property<DriverInfo> lspUserStatus = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "lspUserStatus");

    /**
     * Each property's position in this array equals its ordinal.
     */
    public final static io.objectbox.Property[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            lspUserId,
            lspUserKey,
            lspUserMobile,
            lspUserStatus
    };

    public final static io.objectbox.Property<DriverInfo> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DriverInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // The same 22 as __ENTITY_ID, so both must be changed together.
        return 22;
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
     * The cast in the Object overload means another entity type throws ClassCastException.
     */
    static final class DriverInfoIdGetter implements IdGetter {
        @Override
        public long getId(Object entity) {
            return getId((DriverInfo) entity);
        }

        public long getId(DriverInfo entity) {
            return entity.getId();
        }
    }
}
