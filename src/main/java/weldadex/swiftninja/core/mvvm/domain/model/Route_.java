/*
 * Describes the stored Route record to ObjectBox: its names, model entity id, cursor factory, id
 * getter, five properties and a to-many relation to Waypoint, all kept in static fields. The
 * EntityInfo getters return those fields, and the waypoints RelationInfo lets the library reach a
 * route's waypoint list through its ToManyGetter. Static fields initialize top to bottom, so the
 * shared instance exists before the properties and the relation that reference it.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;

import io.objectbox.relation.RelationInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

/**
 * Properties for entity "Route".
 */
public final class Route_ implements EntityInfo {

    public static final String __ENTITY_NAME = "Route";

    public static final String __DB_NAME = "Route";

    public static final int __ENTITY_ID = 16;

    public static final Class<Route> __ENTITY_CLASS = Route.class;

    public static final CursorFactory __CURSOR_FACTORY = new RouteCursor.Factory();

    static final RouteIdGetter __ID_GETTER = new RouteIdGetter();

    /**
     * Must stay above the properties and the relation, since each receives it at construction and
     * would otherwise get null.
     */
    public final static Route_ __INSTANCE = new Route_();

    public final static Property<Route> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Route> date = new Property<>(__INSTANCE, 1, 2, long.class, "date");

    /**
     * A boxed Long, so a route may have no start time; RouteCursor skips the value when it is
     * null.
     */
    public final static Property<Route> routeStartedAt = new Property<>(__INSTANCE, 2, 3, Long.class, "routeStartedAt");

    /**
     * Held as a String rather than a number, and optional, so a null value is left out on put.
     */
    public final static Property<Route> sequencedAt = new Property<>(__INSTANCE, 3, 4, String.class, "sequencedAt");

    public final static Property<Route> routePassword = new Property<>(__INSTANCE, 4, 5, String.class, "routePassword");

    public final static Property[] __ALL_PROPERTIES = new Property[]{
        id,
        date,
        routeStartedAt,
        sequencedAt,
        routePassword
    };

    public final static Property<Route> __ID_PROPERTY = id;
    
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
    public Class<Route> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    // To-many relation from Route to Waypoint, relation id 4
    public static final RelationInfo waypoints = new RelationInfo(__INSTANCE, Waypoint_.__INSTANCE,
    new ToManyGetter() {

        @Override
        public List getToMany(Object entity) {
            return getToMany((Route) entity);
        }

        // Hands back the entity's own waypoints list, the same list RouteCursor passes to
        // checkApplyToManyToDb when it saves a route.
        public List<Waypoint> getToMany(Route entity) {
            return entity.getWaypoints();
        }
    }, 4);

    static final class RouteIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            return getId((Route) object);
        }

        /**
         * The Object overload casts to Route first, so passing another type throws
         * ClassCastException.
         */
        public long getId(Route object) {
            return object.getId();
        }
    }

}
