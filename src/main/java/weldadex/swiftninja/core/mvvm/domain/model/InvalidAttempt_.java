/*
 * Describes the InvalidAttempt entity to ObjectBox: its name, numeric entity id, class, cursor
 * factory, id getter, and one Property per stored field. Each Property pairs a 0-based ordinal
 * with a schema id one higher. InvalidAttemptCursor reads those ids to label the values it writes,
 * and queries use the same Property objects. Static fields initialize in textual order and depend
 * on each other, so their declaration order matters.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.converters.AppealsObjectBoxTypeConverter;

/**
 * Properties for entity "InvalidAttempt".
 */
public final class InvalidAttempt_ implements EntityInfo<InvalidAttempt> {

    public static final String __ENTITY_NAME = "InvalidAttempt";

    public static final String __DB_NAME = "InvalidAttempt";

    /**
     * Returned by getEntityId. It identifies this entity in the store's model, together with the
     * property schema ids below.
     */
    public static final int __ENTITY_ID = 27;

    public static final Class<InvalidAttempt> __ENTITY_CLASS = InvalidAttempt.class;

    /**
     * Created before __INSTANCE. The cursor's static ID_GETTER copies __ID_GETTER from this class,
     * and __CURSOR_FACTORY lets the store build cursors.
     */
    public static final CursorFactory<InvalidAttempt> __CURSOR_FACTORY = new InvalidAttemptCursor.Factory();
    
    static final InvalidAttemptIdGetter __ID_GETTER = new InvalidAttemptIdGetter();

    /**
     * Must come before the Property fields. Each Property is constructed with __INSTANCE, which
     * would still be null if it were declared below them.
     */
    public static final InvalidAttempt_ __INSTANCE = new InvalidAttempt_();

    /**
     * The true flag marks id as the entity's id property. For the other properties the pattern
     * holds too: taskId, for example, has ordinal 1 and schema id 2.
     */
    public static final Property<InvalidAttempt> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<InvalidAttempt> taskId = new Property<>(__INSTANCE, 1, 2, long.class, "taskId");

    public static final Property<InvalidAttempt> attemptedAt = new Property<>(__INSTANCE, 2, 3, String.class, "attemptedAt");

    public static final Property<InvalidAttempt> validatedAt = new Property<>(__INSTANCE, 3, 4, String.class, "validatedAt");

    public static final Property<InvalidAttempt> trackingIds = new Property<>(__INSTANCE, 4, 5, String.class, "trackingIds");

    public static final Property<InvalidAttempt> address = new Property<>(__INSTANCE, 5, 6, String.class, "address");

    public static final Property<InvalidAttempt> displayMode = new Property<>(__INSTANCE, 6, 7, String.class, "displayMode");

    public static final Property<InvalidAttempt> jobId = new Property<>(__INSTANCE, 7, 8, Long.class, "jobId");

    /**
     * A list of strings, which the cursor writes with collectStringList as the first collect call
     * of a put.
     */
    public static final Property<InvalidAttempt> photoUrls = new Property<>(__INSTANCE, 8, 9, List.class, "photoUrls");

    public static final Property<InvalidAttempt> failureReason = new Property<>(__INSTANCE, 9, 10, String.class, "failureReason");

    public static final Property<InvalidAttempt> invalidReason = new Property<>(__INSTANCE, 10, 11, String.class, "invalidReason");

    public static final Property<InvalidAttempt> message = new Property<>(__INSTANCE, 11, 12, String.class, "message");
    public static final Property<InvalidAttempt> requiresRead = new Property<>(__INSTANCE, 12, 13, boolean.class, "requiresRead");

    /**
     * Stored as a String but exposed to code as a List, with AppealsObjectBoxTypeConverter mapping
     * between the two. The cursor runs this converter before it writes the value.
     */
    public static final Property<InvalidAttempt> appeals = new Property<>(__INSTANCE, 13, 14,  String.class,
            "appeals", false, "appeals", AppealsObjectBoxTypeConverter.class, List.class);

    /**
     * Listed in ordinal order, so each property's ordinal equals its index here, from id at 0
     * through appeals at 13.
     */
    @SuppressWarnings("unchecked")
    public static final Property<InvalidAttempt>[] __ALL_PROPERTIES = new Property[]{
            id,
            taskId,
            attemptedAt,
            validatedAt,
            trackingIds,
            address,
            displayMode,
            jobId,
            photoUrls,
            failureReason,
            invalidReason,
            message,
            requiresRead,
            appeals,

    };

    public static final Property<InvalidAttempt> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<InvalidAttempt>[] getAllProperties() {
        // Returns the shared static array itself, not a copy.
        return __ALL_PROPERTIES;
    }

    public Property<InvalidAttempt> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<InvalidAttempt> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<InvalidAttempt> getCursorFactory() {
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
    public Class<InvalidAttempt> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Reads the id straight from the entity's getter. It is shared with the cursor through
     * __ID_GETTER.
     */
    static final class InvalidAttemptIdGetter implements IdGetter<InvalidAttempt> {

        @Override
        public long getId(InvalidAttempt object) {
            return object.getId();
        }
    }

}
