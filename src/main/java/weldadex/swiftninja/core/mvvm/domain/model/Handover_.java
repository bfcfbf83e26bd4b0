/*
 * Describes the Handover entity to ObjectBox: names, numeric entity id, class, the nineteen
 * properties in ordinal order, the id property, the id getter and the factory that builds
 * HandoverCursor. HandoverCursor reads the property ids and __ID_GETTER straight from these static
 * fields, so changing an id here changes the slot its put tags a value with. routeIds is the only
 * property with a converter, kept as a String column for a List field.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.converters.HandoverRouteIdsConverter;

/**
 * Properties for entity "Handover".
 */
public final class Handover_ implements EntityInfo {

    public static final String __DB_NAME = "Handover";

    public static final int __ENTITY_ID = 26;

    public static final String __ENTITY_NAME = "Handover";

    public static final Class<Handover> __ENTITY_CLASS = Handover.class;

    public static final CursorFactory __CURSOR_FACTORY = new HandoverCursor.Factory();

    static final HandoverIdGetter __ID_GETTER = new HandoverIdGetter();

    /**
     * Declared before the Property fields because each of them takes __INSTANCE as its owner, and
     * static fields are set in textual order.
     */
    public final static Handover_ __INSTANCE = new Handover_();

    /**
     * Arguments are the position in __ALL_PROPERTIES, the property id the cursor tags values with,
     * the Java type and the name; ordinals start at 0 and ids at 1, so id is 0 and 1 and
     * uploadStatus is 18 and 19.
     */
    public final static Property<Handover> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<Handover> latitude = new Property<>(__INSTANCE, 1, 2, double.class, "latitude");
    public final static Property<Handover> longitude = new Property<>(__INSTANCE, 2, 3, double.class, "longitude");
    public final static Property<Handover> arrivalTime = new Property<>(__INSTANCE, 3, 4, long.class, "arrivalTime");
    /**
     * The extra arguments name HandoverRouteIdsConverter and List: the entity holds a List while
     * the store keeps a String, and HandoverCursor calls the converter's convertToDatabaseValue to
     * get it.
     */
    public final static Property<Handover> routeIds = new Property<>(__INSTANCE, 4, 5, String.class, "routeIds", false, "routeIds", HandoverRouteIdsConverter.class, List.class);
    public final static Property<Handover> commitDate = new Property<>(__INSTANCE, 5, 6, long.class, "commitDate");
    /**
     * Boxed types such as Integer, Long and Double mark properties that may be null;
     * HandoverCursor skips them on put when they are, while primitive ones such as numPhotos are
     * always written.
     */
    public final static Property<Handover> estimatedCount = new Property<>(__INSTANCE, 6, 7, Integer.class, "estimatedCount");
    public final static Property<Handover> actualCount = new Property<>(__INSTANCE, 7, 8, Integer.class, "actualCount");
    public final static Property<Handover> declarationMode = new Property<>(__INSTANCE, 8, 9, String.class, "declarationMode");
    public final static Property<Handover> isPoh = new Property<>(__INSTANCE, 9, 10, boolean.class, "isPoh");
    public final static Property<Handover> hubId = new Property<>(__INSTANCE, 10, 11, Long.class, "hubId");
    public final static Property<Handover> hubName = new Property<>(__INSTANCE, 11, 12, String.class, "hubName");
    public final static Property<Handover> hubLatitude = new Property<>(__INSTANCE, 12, 13, Double.class, "hubLatitude");
    public final static Property<Handover> hubLongitude = new Property<>(__INSTANCE, 13, 14, Double.class, "hubLongitude");
    public final static Property<Handover> hubStaffId = new Property<>(__INSTANCE, 14, 15, Long.class, "hubStaffId");
    public final static Property<Handover> hubStaffUsername = new Property<>(__INSTANCE, 15, 16, String.class, "hubStaffUsername");
    public final static Property<Handover> numPhotos = new Property<>(__INSTANCE, 16, 17, int.class, "numPhotos");
    public final static Property<Handover> retryCount = new Property<>(__INSTANCE, 17, 18, int.class, "retryCount");
    public final static Property<Handover> uploadStatus = new Property<>(__INSTANCE, 18, 19, String.class, "uploadStatus");

    /**
     * Listed in ordinal order, so the property declared with ordinal n sits at index n.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            latitude,
            longitude,
            arrivalTime,
            routeIds,
            commitDate,
            estimatedCount,
            actualCount,
            declarationMode,
            isPoh,
            hubId,
            hubName,
            hubLatitude,
            hubLongitude,
            hubStaffId,
            hubStaffUsername,
            numPhotos,
            retryCount,
            uploadStatus
    };

    public final static Property<Handover> __ID_PROPERTY = id;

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
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Handover> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class HandoverIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            // Any object that is not a Handover fails the cast with ClassCastException.
            return getId((Handover) object);
        }

        public long getId(Handover object) {
            return object.getId();
        }
    }
}
