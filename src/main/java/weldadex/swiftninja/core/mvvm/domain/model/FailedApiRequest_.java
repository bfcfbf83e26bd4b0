/*
 * Describes the FailedApiRequest entity to ObjectBox: its names, its numeric entity id, six typed
 * properties, which one is the id, and where cursors and ids come from. FailedApiRequestCursor
 * reads each Property's id from here when packing a put, and queries use the Property constants to
 * name fields. The static fields form one initialisation chain, so their order matters.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class FailedApiRequest_ implements EntityInfo<FailedApiRequest> {

    public static final String __DB_NAME = "FailedApiRequest";
    public static final int __ENTITY_ID = 23;
    public static final String __ENTITY_NAME = "FailedApiRequest";
    public static final Class<FailedApiRequest> __ENTITY_CLASS = FailedApiRequest.class;
    public static final CursorFactory<FailedApiRequest> __CURSOR_FACTORY = new FailedApiRequestCursor.Factory();
    static final FailedApiRequest_.FailedApiRequestIdGetter __ID_GETTER = new FailedApiRequest_.FailedApiRequestIdGetter();
    /**
     * Must come before the Property fields, which each take __INSTANCE; static initialisers run
     * top to bottom, so moving this line lower would give them null.
     */
    public static final FailedApiRequest_ __INSTANCE = new FailedApiRequest_();
    /**
     * The arguments are the entity info, ordinal 0, property id 1, the Java type, the name, the id
     * flag and the stored name. Each later property keeps its id one above its ordinal; for
     * example, responseStatusCode is ordinal 5 with id 6.
     */
    public static final Property<FailedApiRequest> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<FailedApiRequest> requestId = new Property<>(__INSTANCE, 1, 2, String.class, "requestId");
    public static final Property<FailedApiRequest> requestMethod = new Property<>(__INSTANCE, 2, 3, String.class, "requestMethod");
    public static final Property<FailedApiRequest> requestUrl = new Property<>(__INSTANCE, 3, 4, String.class, "requestUrl");
    /**
     * requestTime is a primitive long and responseStatusCode a primitive int, so unlike the three
     * strings they always hold a value and the cursor always writes them.
     */
    public static final Property<FailedApiRequest> requestTime = new Property<>(__INSTANCE, 4, 5, long.class, "requestTime");
    public static final Property<FailedApiRequest> responseStatusCode = new Property<>(__INSTANCE, 5, 6, int.class, "responseStatusCode");
    /**
     * Kept in ordinal order, so index i holds the property with ordinal i.
     */
    public static final Property[] __ALL_PROPERTIES = {
            id,
            requestId,
            requestMethod,
            requestUrl,
            requestTime,
            responseStatusCode
    };
    public static final Property<FailedApiRequest> __ID_PROPERTY = id;

    @Override
    public Class<FailedApiRequest> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Returns __DB_NAME, which holds the same text as __ENTITY_NAME and getDbName.
        return __DB_NAME;
    }

    @Override
    public String getDbName() {
        return "FailedApiRequest";
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FailedApiRequest> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FailedApiRequest> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Matches __ENTITY_ID.
        return 23;
    }

    /**
     * Returns the object's own id field, the same value FailedApiRequestCursor.getId reports and
     * put writes back.
     */
    static final class FailedApiRequestIdGetter implements IdGetter<FailedApiRequest> {
        @Override
        public long getId(FailedApiRequest object) {
            return object.getId();
        }
    }

}
