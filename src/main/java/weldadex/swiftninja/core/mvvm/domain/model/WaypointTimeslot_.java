/*
 * Describes the WaypointTimeslot entity to ObjectBox: its database and entity names, entity id,
 * five properties, cursor factory and id getter. Property ordinals 0 to 4 are positions in
 * __ALL_PROPERTIES, and property ids 1 to 5 are what WaypointTimeslotCursor caches. The id
 * property is the key and is returned by getIdProperty and by the id getter.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "WaypointTimeslot".
 */
public final class WaypointTimeslot_ implements EntityInfo<WaypointTimeslot> {
    public static final String __DB_NAME = "WaypointTimeslot";

    public static final int __ENTITY_ID = 44;

    public static final String __ENTITY_NAME = "WaypointTimeslot";

    public static final Class<WaypointTimeslot> __ENTITY_CLASS = WaypointTimeslot.class;

    public static final CursorFactory<WaypointTimeslot> __CURSOR_FACTORY = new WaypointTimeslotCursor.Factory();

    static final WaypointTimeslotIdGetter __ID_GETTER = new WaypointTimeslotIdGetter();

    /**
     * Created before the Property fields, because static initialisers run top to bottom and each
     * property takes this instance.
     */
    public final static WaypointTimeslot_ __INSTANCE = new WaypointTimeslot_();

    public final static Property<WaypointTimeslot> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * routeId and waypointId are plain long columns here, with no relation object behind them.
     */
    public final static Property<WaypointTimeslot> routeId = new Property<>(__INSTANCE, 1, 2, long.class, "routeId");

    public final static Property<WaypointTimeslot> waypointId = new Property<>(__INSTANCE, 2, 3, long.class, "waypointId");

    /**
     * Primitive int, so an override time always holds a number, and the cursor writes it without a
     * null check.
     */
    public final static Property<WaypointTimeslot> overrideTimeSlotFrom = new Property<>(__INSTANCE, 3, 4, int.class, "overrideTimeSlotFrom");

    public final static Property<WaypointTimeslot> overrideTimeSlotTo = new Property<>(__INSTANCE, 4, 5, int.class, "overrideTimeSlotTo");

    /**
     * Order must follow the ordinals, from 0 for id through 4 for overrideTimeSlotTo.
     */
    @SuppressWarnings("unchecked")
    public final static Property<WaypointTimeslot>[] __ALL_PROPERTIES = new Property[]{
            id,
            routeId,
            waypointId,
            overrideTimeSlotFrom,
            overrideTimeSlotTo
    };

    public final static Property<WaypointTimeslot> __ID_PROPERTY = id;

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<WaypointTimeslot> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<WaypointTimeslot> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<WaypointTimeslot> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<WaypointTimeslot> getEntityClass() {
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
    static final class WaypointTimeslotIdGetter implements IdGetter<WaypointTimeslot> {
        /**
         * Returns the same id the cursor sends as the put key.
         */
        @Override
        public long getId(WaypointTimeslot entity) {
            return entity.getId();
        }
    }
}
