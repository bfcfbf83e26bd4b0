/*
 * Describes the AppealReason entity to ObjectBox: its database name, entity ID, Java class, three
 * properties, ID getter and cursor factory. All of these are static singletons, and
 * AppealReasonCursor reads its property IDs and ID getter from them. The Property objects double
 * as query handles, and the EntityInfo methods hand ObjectBox the same constants.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.Property;

/**
 * Properties for entity "AppealReason".
 */
public final class AppealReason_ implements io.objectbox.EntityInfo<AppealReason> {

    public static final String __DB_NAME = "AppealReason";

    public static final int __ENTITY_ID = 19;

    public static final String __ENTITY_NAME = "AppealReason";

    public static final Class<AppealReason> __ENTITY_CLASS = AppealReason.class;

    /**
     * ObjectBox calls this factory to build an AppealReasonCursor whenever a transaction needs
     * one.
     */
    public static final CursorFactory<AppealReason> __CURSOR_FACTORY = new AppealReasonCursor.Factory();

    static final AppealReasonIdGetter __ID_GETTER = new AppealReasonIdGetter();

    /**
     * Declared before the properties because Java runs static initializers in order, and each
     * Property below needs this instance to be non-null.
     */
    public final static AppealReason_ __INSTANCE = new AppealReason_();
    /**
     * Ordinal 0 and property ID 1; the true argument marks this as the ID property.
     */
    public final static Property<AppealReason> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property ID 2 is what AppealReasonCursor reads as the description slot ID.
     */
    public final static Property<AppealReason> description = new Property<>(__INSTANCE, 1, 2, String.class, "description");

    /**
     * A boolean property with ID 3; the cursor stores it as 1 or 0.
     */
    public final static Property<AppealReason> isActive = new Property<>(__INSTANCE, 2, 3, boolean.class, "isActive");

    /**
     * Array positions match the ordinals given to each property, from 0 to 2.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AppealReason>[] __ALL_PROPERTIES = new Property[]{
            id,
            description,
            isActive
    };
    public final static Property<AppealReason> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "AppealReason";
    }

             @Override
         public int getEntityId() {
         // Returns the same value as __ENTITY_ID; the two must stay equal.
         return 19;
         }

    @Override
    public Class<AppealReason> getEntityClass() {
        return AppealReason.class;
    }

    @Override
    public String getDbName() {
        return "AppealReason";
    }

    @Override
    public Property<AppealReason>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AppealReason> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AppealReason> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AppealReason> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the entity's own id field; the cursor uses it through getId.
     */
    static final class AppealReasonIdGetter implements IdGetter<AppealReason> {
        @Override
        public long getId(AppealReason object) {
            return object.getId();
        }
    }

}
