/*
 * Describes the WaypointSessionData entity to ObjectBox: its names, entity id, six properties, and
 * the cursor factory and id getter that WaypointSessionDataCursor relies on. Each Property pairs
 * an ordinal, its index in __ALL_PROPERTIES, with a property id one higher. The cursor caches
 * those ids when its class loads and uses them to label the values it writes. waypointId is the
 * key: it is flagged by the extra true argument and is returned both by getIdProperty and by the
 * id getter.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "WaypointSessionData".
 */
public final class WaypointSessionData_ implements EntityInfo<WaypointSessionData> {
    public static final String __DB_NAME = "WaypointSessionData";

    public static final int __ENTITY_ID = 43;

    public static final String __ENTITY_NAME = "WaypointSessionData";

    public static final Class<WaypointSessionData> __ENTITY_CLASS = WaypointSessionData.class;

    public static final CursorFactory<WaypointSessionData> __CURSOR_FACTORY = new WaypointSessionDataCursor.Factory();

    static final WaypointSessionDataIdGetter __ID_GETTER = new WaypointSessionDataIdGetter();

    /**
     * Must stay above the Property fields, because static fields initialise in textual order and
     * each new Property would otherwise receive a null entity.
     */
    public final static WaypointSessionData_ __INSTANCE = new WaypointSessionData_();

    public final static Property<WaypointSessionData> waypointId = new Property<>(__INSTANCE, 0, 1, long.class, "waypointId", true, "waypointId");

    /**
     * Wrapper types here (Double, Long, Boolean) allow these fields to be null, which is why the
     * cursor checks each of them before writing.
     */
    public final static Property<WaypointSessionData> driverArrivalLatitude = new Property<>(__INSTANCE, 1, 2, Double.class, "driverArrivalLatitude");

    public final static Property<WaypointSessionData> driverArrivalLongitude = new Property<>(__INSTANCE, 2, 3, Double.class, "driverArrivalLongitude");

    public final static Property<WaypointSessionData> driverArrivalTimestamp = new Property<>(__INSTANCE, 3, 4, Long.class, "driverArrivalTimestamp");

    public final static Property<WaypointSessionData> callAttemptedAt = new Property<>(__INSTANCE, 4, 5, Long.class, "callAttemptedAt");

    public final static Property<WaypointSessionData> isWaypointUnlocked = new Property<>(__INSTANCE, 5, 6, Boolean.class, "isWaypointUnlocked");

    /**
     * Order matches each property's ordinal, from 0 for waypointId through 5 for
     * isWaypointUnlocked.
     */
    @SuppressWarnings("unchecked")
    public final static Property<WaypointSessionData>[] __ALL_PROPERTIES = new Property[]{
            waypointId,
            driverArrivalLatitude,
            driverArrivalLongitude,
            driverArrivalTimestamp,
            callAttemptedAt,
            isWaypointUnlocked
    };

    public final static Property<WaypointSessionData> __ID_PROPERTY = waypointId;

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<WaypointSessionData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<WaypointSessionData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<WaypointSessionData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<WaypointSessionData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * @noinspection unchecked
     */
    static final class WaypointSessionDataIdGetter implements IdGetter<WaypointSessionData> {
        /**
         * Returns the same key the cursor passes as its put id, into which put writes the id the
         * store assigns.
         */
        @Override
        public long getId(WaypointSessionData entity) {
            return entity.getWaypointId();
        }
    }
}
