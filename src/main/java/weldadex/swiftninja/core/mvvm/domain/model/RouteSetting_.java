/*
 * Describes the stored RouteSetting record to ObjectBox: its names, model entity id, cursor
 * factory, id getter and five properties, kept in static fields and returned by the EntityInfo
 * getters. Unlike the other entities here, its ID property is routeId, so each record is keyed by
 * its route and the id getter reads getRouteId. Static fields initialize in order, so the shared
 * instance comes before the properties built from it.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "RouteSetting".
 */
public final class RouteSetting_ implements EntityInfo {

    public static final String __ENTITY_NAME = "RouteSetting";

    public static final String __DB_NAME = "RouteSetting";

    public static final int __ENTITY_ID = 39;

    public static final Class<RouteSetting> __ENTITY_CLASS = RouteSetting.class;

    public static final CursorFactory __CURSOR_FACTORY = new RouteSettingCursor.Factory();

    static final RouteSettingIdGetter __ID_GETTER = new RouteSettingIdGetter();

    public final static RouteSetting_ __INSTANCE = new RouteSetting_();

    /**
     * The true flag makes routeId the ID property; __ID_PROPERTY and RouteSettingIdGetter both
     * follow it, so changing the key means updating all three together.
     */
    public final static Property<RouteSetting> routeId = new Property<>(__INSTANCE, 0, 1, long.class, "routeId", true, "routeId");

    public final static Property<RouteSetting> routeDate = new Property<>(__INSTANCE, 1, 2, long.class, "routeDate");

    /**
     * Declared as a boxed Long, so null is allowed, and the cursor omits the value when it is
     * absent.
     */
    public final static Property<RouteSetting> customerNotifiedAt = new Property<>(__INSTANCE, 2, 3, Long.class, "customerNotifiedAt");

    public final static Property<RouteSetting> vehicleNumber = new Property<>(__INSTANCE, 3, 4, String.class, "vehicleNumber");

    public final static Property<RouteSetting> accessedAt = new Property<>(__INSTANCE, 4, 5, Long.class, "accessedAt");

    public final static Property[] __ALL_PROPERTIES = new Property[]{
        routeId,
        routeDate,
        customerNotifiedAt,
        vehicleNumber,
        accessedAt
    };

    public final static Property<RouteSetting> __ID_PROPERTY = routeId;
    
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
    public Class<RouteSetting> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class RouteSettingIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            return getId((RouteSetting) object);
        }

        public long getId(RouteSetting object) {
            return object.getRouteId();
        }
    }

}
