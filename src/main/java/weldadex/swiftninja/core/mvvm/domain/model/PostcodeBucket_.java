/*
 * Describes the stored PostcodeBucket record to ObjectBox: its names, model entity id, cursor
 * factory, id getter and seven typed properties, all kept in static fields and returned by the
 * EntityInfo getters. Queries build their conditions from the Property constants, and the store
 * uses the factory to create PostcodeBucketCursor instances for reads and writes. Static fields
 * initialize top to bottom, so the shared instance must exist before the properties that reference
 * it.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "PostcodeBucket".
 */
public final class PostcodeBucket_ implements EntityInfo {

    public static final String __ENTITY_NAME = "PostcodeBucket";

    public static final String __DB_NAME = "PostcodeBucket";

    public static final int __ENTITY_ID = 38;

    public static final Class<PostcodeBucket> __ENTITY_CLASS = PostcodeBucket.class;

    public static final CursorFactory __CURSOR_FACTORY = new PostcodeBucketCursor.Factory();

    static final PostcodeBucketIdGetter __ID_GETTER = new PostcodeBucketIdGetter();

    /**
     * Declared above the properties because each Property constructor receives it; if it were
     * moved below them, they would be built with null.
     */
    public final static PostcodeBucket_ __INSTANCE = new PostcodeBucket_();

    /**
     * The third argument is the property's model id, which cursors read as .id; the true flag
     * makes this the ID property, and __ID_PROPERTY below points to it.
     */
    public final static Property<PostcodeBucket> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<PostcodeBucket> routeId = new Property<>(__INSTANCE, 1, 2, long.class, "routeId");

    public final static Property<PostcodeBucket> postcodeNumber = new Property<>(__INSTANCE, 2, 3, String.class, "postcodeNumber");

    public final static Property<PostcodeBucket> postcodeSequence = new Property<>(__INSTANCE, 3, 4, int.class, "postcodeSequence");

    public final static Property<PostcodeBucket> bucketNumber = new Property<>(__INSTANCE, 4, 5, int.class, "bucketNumber");

    public final static Property<PostcodeBucket> hasVanInboundedParcels = new Property<>(__INSTANCE, 5, 6, boolean.class, "hasVanInboundedParcels");

    public final static Property<PostcodeBucket> expiredAt = new Property<>(__INSTANCE, 6, 7, long.class, "expiredAt");

    /**
     * getAllProperties returns this same array rather than a copy, so callers must not change its
     * elements.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        id,
        routeId,
        postcodeNumber,
        postcodeSequence,
        bucketNumber,
        hasVanInboundedParcels,
        expiredAt
    };

    public final static Property<PostcodeBucket> __ID_PROPERTY = id;
    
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
    public Class<PostcodeBucket> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class PostcodeBucketIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            return getId((PostcodeBucket) object);
        }

        /**
         * Reads the ID through the entity's getter; the Object overload above casts first, so
         * passing any other type throws ClassCastException.
         */
        public long getId(PostcodeBucket object) {
            return object.getId();
        }
    }

}
