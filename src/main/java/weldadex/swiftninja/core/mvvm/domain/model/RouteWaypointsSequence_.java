/*
 * Describes the stored RouteWaypointsSequence record to ObjectBox: its names, model entity id,
 * cursor factory, id getter and three properties, kept in static fields and returned by the
 * EntityInfo getters. The waypoints map has no column type of its own, so its property is declared
 * as bytes, with IntegerLongMapConverter named to translate to and from Map; the cursor uses the
 * same converter when writing. Static fields initialize in order, so the shared instance is
 * created before the properties that take it.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.converter.IntegerLongMapConverter;

import java.util.Map;

/**
 * Properties for entity "RouteWaypointsSequence".
 */
public final class RouteWaypointsSequence_ implements EntityInfo {

    public static final String __ENTITY_NAME = "RouteWaypointsSequence";

    public static final String __DB_NAME = "RouteWaypointsSequence";

    public static final int __ENTITY_ID = 40;

    public static final Class<RouteWaypointsSequence> __ENTITY_CLASS = RouteWaypointsSequence.class;

    public static final CursorFactory __CURSOR_FACTORY = new RouteWaypointsSequenceCursor.Factory();

    static final RouteWaypointsSequenceIdGetter __ID_GETTER = new RouteWaypointsSequenceIdGetter();

    public final static RouteWaypointsSequence_ __INSTANCE = new RouteWaypointsSequence_();

    public final static Property<RouteWaypointsSequence> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<RouteWaypointsSequence> routeId = new Property<>(__INSTANCE, 1, 2, long.class, "routeId");

    // Stored as bytes, converted from and to a Map
    public final static Property<RouteWaypointsSequence> waypoints = new Property<>(__INSTANCE, 2, 3, byte[].class, "waypoints", false, "waypoints", IntegerLongMapConverter.class, Map.class);

    public final static Property[] __ALL_PROPERTIES = new Property[]{
        id,
        routeId,
        waypoints
    };

    public final static Property<RouteWaypointsSequence> __ID_PROPERTY = id;
    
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
    public Class<RouteWaypointsSequence> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class RouteWaypointsSequenceIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            return getId((RouteWaypointsSequence) object);
        }

        /**
         * Reads the ID through getId; the Object overload casts first, so passing a different type
         * throws ClassCastException.
         */
        public long getId(RouteWaypointsSequence object) {
            return object.getId();
        }
    }

}
