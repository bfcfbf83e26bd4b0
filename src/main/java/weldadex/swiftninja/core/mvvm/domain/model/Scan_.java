/*
 * Describes the stored Scan record to ObjectBox: its names, model entity id, cursor factory, id
 * getter and six properties, kept in static fields and returned by the EntityInfo getters. Queries
 * build conditions from the Property constants, and ScanCursor reads each property's id from them
 * when writing. A scan refers to its route and waypoint only through plain long fields with no
 * RelationInfo, so the library does not maintain those links. Static fields initialize in order,
 * so the shared instance precedes the properties built with it.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "Scan".
 */
public final class Scan_ implements EntityInfo {

    public static final String __ENTITY_NAME = "Scan";

    public static final String __DB_NAME = "Scan";

    public static final int __ENTITY_ID = 41;

    public static final Class<Scan> __ENTITY_CLASS = Scan.class;

    public static final CursorFactory __CURSOR_FACTORY = new ScanCursor.Factory();

    static final ScanIdGetter __ID_GETTER = new ScanIdGetter();

    /**
     * Must stay above the properties, since each receives it in its constructor and would
     * otherwise get null.
     */
    public final static Scan_ __INSTANCE = new Scan_();

    public final static Property<Scan> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Scan> scan = new Property<>(__INSTANCE, 1, 2, String.class, "scan");

    public final static Property<Scan> scanType = new Property<>(__INSTANCE, 2, 3, String.class, "scanType");

    public final static Property<Scan> scanStatus = new Property<>(__INSTANCE, 3, 4, String.class, "scanStatus");

    public final static Property<Scan> routeId = new Property<>(__INSTANCE, 4, 5, long.class, "routeId");

    public final static Property<Scan> waypointId = new Property<>(__INSTANCE, 5, 6, long.class, "waypointId");

    /**
     * The order here matches each property's ordinal argument, 0 to 5; getAllProperties returns
     * this shared array itself.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        id,
        scan,
        scanType,
        scanStatus,
        routeId,
        waypointId
    };

    public final static Property<Scan> __ID_PROPERTY = id;
    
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
    public Class<Scan> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class ScanIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            return getId((Scan) object);
        }

        public long getId(Scan object) {
            return object.getId();
        }
    }

}
