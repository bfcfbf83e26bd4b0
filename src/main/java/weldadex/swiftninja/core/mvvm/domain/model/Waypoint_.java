/*
 * Describes the Waypoint entity to ObjectBox: its names, entity id, twenty-nine properties, a
 * cursor factory from WaypointCursor, an id getter and a to-many relation to Job. Each Property
 * gets an ordinal equal to its index in __ALL_PROPERTIES and a property id one higher. For
 * example, id has ordinal 0 and id 1, while preferredTimeslotEnd has ordinal 28 and id 29. Time
 * fields such as timeWindowStart, operatingHoursStart and unlockedAt are kept as String, whereas
 * lastSyncAt is a Long.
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
 * Properties for entity "Waypoint".
 */
public final class Waypoint_ implements EntityInfo<Waypoint> {
    public static final String __DB_NAME = "Waypoint";

    public static final int __ENTITY_ID = 17;

    public static final String __ENTITY_NAME = "Waypoint";

    public static final Class<Waypoint> __ENTITY_CLASS = Waypoint.class;

    public static final CursorFactory<Waypoint> __CURSOR_FACTORY = new WaypointCursor.Factory();

    static final WaypointIdGetter __ID_GETTER = new WaypointIdGetter();

    /**
     * Needs to stay above the Property fields and the relation, which all take this instance.
     * Static fields are set in textual order, so moving it lower would hand them null.
     */
    public final static Waypoint_ __INSTANCE = new Waypoint_();

    /**
     * The only property built with the key flag. Any change to the key must stay consistent with
     * __ID_PROPERTY and WaypointIdGetter.
     */
    public final static Property<Waypoint> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * internalId is an int stored separately from the long id key.
     */
    public final static Property<Waypoint> internalId = new Property<>(__INSTANCE, 1, 2, int.class, "internalId");

    public final static Property<Waypoint> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public final static Property<Waypoint> contact = new Property<>(__INSTANCE, 3, 4, String.class, "contact");

    public final static Property<Waypoint> address1 = new Property<>(__INSTANCE, 4, 5, String.class, "address1");

    public final static Property<Waypoint> address2 = new Property<>(__INSTANCE, 5, 6, String.class, "address2");

    public final static Property<Waypoint> postalCode = new Property<>(__INSTANCE, 6, 7, String.class, "postalCode");

    public final static Property<Waypoint> city = new Property<>(__INSTANCE, 7, 8, String.class, "city");

    public final static Property<Waypoint> country = new Property<>(__INSTANCE, 8, 9, String.class, "country");

    /**
     * Double wrapper, so a waypoint may have no coordinates. The same holds for the other
     * wrapper-typed properties, such as distributionPointId, waypointPriorityLevel, seqNo and
     * lastSyncAt.
     */
    public final static Property<Waypoint> latitude = new Property<>(__INSTANCE, 9, 10, Double.class, "latitude");

    public final static Property<Waypoint> longitude = new Property<>(__INSTANCE, 10, 11, Double.class, "longitude");

    public final static Property<Waypoint> timeWindowStart = new Property<>(__INSTANCE, 11, 12, String.class, "timeWindowStart");

    public final static Property<Waypoint> timeWindowEnd = new Property<>(__INSTANCE, 12, 13, String.class, "timeWindowEnd");

    public final static Property<Waypoint> operatingHoursStart = new Property<>(__INSTANCE, 13, 14, String.class, "operatingHoursStart");

    public final static Property<Waypoint> operatingHoursEnd = new Property<>(__INSTANCE, 14, 15, String.class, "operatingHoursEnd");

    public final static Property<Waypoint> distributionPointId = new Property<>(__INSTANCE, 15, 16, Integer.class, "distributionPointId");

    public final static Property<Waypoint> distributionPointType = new Property<>(__INSTANCE, 16, 17, String.class, "distributionPointType");

    public final static Property<Waypoint> distributionPointName = new Property<>(__INSTANCE, 17, 18, String.class, "distributionPointName");

    public final static Property<Waypoint> waypointPriorityLevel = new Property<>(__INSTANCE, 18, 19, Integer.class, "waypointPriorityLevel");

    /**
     * A primitive boolean, so like the primitive routeId and sequenceId it always has a value,
     * unlike the wrapper-typed properties.
     */
    public final static Property<Waypoint> hasDeliveryAndPickup = new Property<>(__INSTANCE, 19, 20, boolean.class, "hasDeliveryAndPickup");

    /**
     * routeId is a plain long column rather than a relation object.
     */
    public final static Property<Waypoint> routeId = new Property<>(__INSTANCE, 20, 21, long.class, "routeId");

    public final static Property<Waypoint> sequenceId = new Property<>(__INSTANCE, 21, 22, int.class, "sequenceId");

    public final static Property<Waypoint> seqNo = new Property<>(__INSTANCE, 22, 23, Integer.class, "seqNo");

    public final static Property<Waypoint> updatedAddressDetails = new Property<>(__INSTANCE, 23, 24, String.class, "updatedAddressDetails");

    public final static Property<Waypoint> unlockedAt = new Property<>(__INSTANCE, 24, 25, String.class, "unlockedAt");

    public final static Property<Waypoint> podSyncingState = new Property<>(__INSTANCE, 25, 26, String.class, "podSyncingState");

    public final static Property<Waypoint> lastSyncAt = new Property<>(__INSTANCE, 26, 27, Long.class, "lastSyncAt");

    public final static Property<Waypoint> preferredTimeslotStart = new Property<>(__INSTANCE, 27, 28, String.class, "preferredTimeslotStart");

    public final static Property<Waypoint> preferredTimeslotEnd = new Property<>(__INSTANCE, 28, 29, String.class, "preferredTimeslotEnd");

    /**
     * Lists every property in ordinal order, 0 through 28; each entry's index must equal the
     * ordinal given in its constructor.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Waypoint>[] __ALL_PROPERTIES = new Property[]{
            id,
            internalId,
            name,
            contact,
            address1,
            address2,
            postalCode,
            city,
            country,
            latitude,
            longitude,
            timeWindowStart,
            timeWindowEnd,
            operatingHoursStart,
            operatingHoursEnd,
            distributionPointId,
            distributionPointType,
            distributionPointName,
            waypointPriorityLevel,
            hasDeliveryAndPickup,
            routeId,
            sequenceId,
            seqNo,
            updatedAddressDetails,
            unlockedAt,
            podSyncingState,
            lastSyncAt,
            preferredTimeslotStart,
            preferredTimeslotEnd
    };

    public final static Property<Waypoint> __ID_PROPERTY = id;

    /**
     * Links each Waypoint to its Job entities through Job_. The getter hands back whatever list
     * getJobs returns, so the relation works on the entity's own list.
     */
    public final static RelationInfo<Waypoint, Job> jobs = new RelationInfo<>(__INSTANCE, Job_.__INSTANCE,
            new ToManyGetter<Waypoint, Job>() {
                @Override
                public List<Job> getToMany(Waypoint entity) {
                    // Called whenever the relation needs the current Job list of a waypoint.
                    return entity.getJobs();
                }
            }, 5);
    
    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Waypoint> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Waypoint> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Waypoint> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Waypoint> getEntityClass() {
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
    static final class WaypointIdGetter implements IdGetter<Waypoint> {
        /**
         * Reads the same key that getIdProperty names, so both must refer to id.
         */
        @Override
        public long getId(Waypoint entity) {
            return entity.getId();
        }
    }
}
