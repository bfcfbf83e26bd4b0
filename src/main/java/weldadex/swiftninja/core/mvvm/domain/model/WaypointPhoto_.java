/*
 * Describes the WaypointPhoto entity to ObjectBox: its name, entity id 18, twelve properties,
 * cursor factory and id getter. WaypointPhotoCursor reads property ids from here when writing. The
 * store reads the whole description through the EntityInfo methods, most of which return these
 * static fields.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class WaypointPhoto_ implements EntityInfo<WaypointPhoto> {

public static final String __DB_NAME = "WaypointPhoto";
public static final Class<WaypointPhoto> __ENTITY_CLASS = WaypointPhoto.class;
public static final String __ENTITY_NAME = "WaypointPhoto";
public static final int __ENTITY_ID = 18;
public static final CursorFactory __CURSOR_FACTORY = new WaypointPhotoCursor.Factory();
static final WaypointPhotoIdGetter __ID_GETTER = new WaypointPhotoIdGetter();
/**
 * Created ahead of the Property fields because each one receives __INSTANCE in its constructor;
 * static fields initialise top to bottom, so a later position would hand them null.
 */
public static final WaypointPhoto_ __INSTANCE = new WaypointPhoto_();

public static final Property<WaypointPhoto> id
        = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
public static final Property<WaypointPhoto> path
        = new Property<>(__INSTANCE, 1, 2, String.class, "path");
public static final Property<WaypointPhoto> takenAt
        = new Property<>(__INSTANCE, 2, 3, long.class, "takenAt");
public static final Property<WaypointPhoto> photoType
        = new Property<>(__INSTANCE, 3, 4, String.class, "photoType");
public static final Property<WaypointPhoto> routeId
        = new Property<>(__INSTANCE, 4, 5, long.class, "routeId");
public static final Property<WaypointPhoto> waypointId
        = new Property<>(__INSTANCE, 5, 6, long.class, "waypointId");
public static final Property<WaypointPhoto> commitDate
        = new Property<>(__INSTANCE, 6, 7, long.class, "commitDate");
/**
 * Typed Long rather than long, so the value may be null; the cursor writes it only when present,
 * as it does for mpsId.
 */
public static final Property<WaypointPhoto> failureReasonId
        = new Property<>(__INSTANCE, 7, 8, Long.class, "failureReasonId");
public static final Property<WaypointPhoto> failureReasonRequirementName
        = new Property<>(__INSTANCE, 8, 9, String.class, "failureReasonRequirementName");
public static final Property<WaypointPhoto> trackingId
        = new Property<>(__INSTANCE, 9, 10, String.class, "trackingId");
public static final Property<WaypointPhoto> mpsId
        = new Property<>(__INSTANCE, 10, 11, Long.class, "mpsId");
public static final Property<WaypointPhoto> source
        = new Property<>(__INSTANCE, 11, 12, String.class, "source");

@Override
public Property<WaypointPhoto>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

/**
 * Entries follow ordinal order 0 to 11; the array must come after the fields it lists, or it would
 * hold nulls.
 */
@SuppressWarnings("unchecked")
public static final Property<WaypointPhoto>[] __ALL_PROPERTIES = new Property[]{
        id,
        path,
        takenAt,
        photoType,
        routeId,
        waypointId,
        commitDate,
        failureReasonId,
        failureReasonRequirementName,
        trackingId,
        mpsId,
        source
};

public static final Property<WaypointPhoto> __ID_PROPERTY = id;

public Property<WaypointPhoto> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public int getEntityId() {
    // Literal copy of __ENTITY_ID; the two have to agree.
    return 18;
}

@Override
public Class<WaypointPhoto> getEntityClass() {
    return __ENTITY_CLASS;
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
public CursorFactory getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public IdGetter getIdGetter() {
    return __ID_GETTER;
}

static final class WaypointPhotoIdGetter implements IdGetter {
    @Override
    public long getId(Object object) {
        // Casts first, so an argument that is not a WaypointPhoto fails with ClassCastException
        // before the id is read.
        return getId((WaypointPhoto) object);
    }

    public long getId(WaypointPhoto object) {
        return object.getId();
    }
}

}
