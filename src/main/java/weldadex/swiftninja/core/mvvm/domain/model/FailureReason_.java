/*
 * Describes FailureReason to ObjectBox: its names, its numeric entity id, ten typed properties,
 * the id property, the cursor factory and the id getter. FailureReasonCursor reads each property's
 * id from the constants here to pick slot ids for its two-part put, and queries name fields
 * through them. The statics initialise top to bottom, so __INSTANCE must exist before any Property
 * is built.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class FailureReason_ implements EntityInfo<FailureReason> {

    public static final String __DB_NAME = "FailureReason";
    public static final int __ENTITY_ID = 24;
    public static final String __ENTITY_NAME = "FailureReason";
    public static final Class<FailureReason> __ENTITY_CLASS = FailureReason.class;
    public static final CursorFactory<FailureReason> __CURSOR_FACTORY = new FailureReasonCursor.Factory();
    static final FailureReason_.FailureReasonIdGetter __ID_GETTER = new FailureReason_.FailureReasonIdGetter();
    /**
     * The Property constructors below receive __INSTANCE; declared after them, it would still be
     * null during static initialisation.
     */
    public static final FailureReason_ __INSTANCE = new FailureReason_();
    /**
     * The arguments are the entity info, ordinal, property id, Java type, name, id flag and stored
     * name. Every property here has an id one above its ordinal; for example, enabled is ordinal 9
     * with id 10.
     */
    public static final Property<FailureReason> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Declared as a boxed Long, so parent can be null; FailureReasonCursor then passes slot id 0
     * and leaves it unstored.
     */
    public static final Property<FailureReason> parent = new Property<>(__INSTANCE, 1, 2, Long.class, "parent");
    public static final Property<FailureReason> type = new Property<>(__INSTANCE, 2, 3, String.class, "type");
    public static final Property<FailureReason> mode = new Property<>(__INSTANCE, 3, 4, String.class, "mode");
    public static final Property<FailureReason> description = new Property<>(__INSTANCE, 4, 5, String.class, "description");
    /**
     * requiresSignature and enabled are primitive booleans, which the cursor stores as 1 or 0:
     * requiresSignature in a long slot, enabled in an int slot.
     */
    public static final Property<FailureReason> requiresSignature = new Property<>(__INSTANCE, 5, 6, boolean.class, "requiresSignature");
    /**
     * order is a primitive int, yet the cursor places it in a long slot, widening the value.
     */
    public static final Property<FailureReason> order = new Property<>(__INSTANCE, 6, 7, int.class, "order");
    public static final Property<FailureReason> photoTakingInstruction = new Property<>(__INSTANCE, 7, 8, String.class, "photoTakingInstruction");
    public static final Property<FailureReason> callToActions = new Property<>(__INSTANCE, 8, 9, String.class, "callToActions");
    public static final Property<FailureReason> enabled = new Property<>(__INSTANCE, 9, 10, boolean.class, "enabled");
    /**
     * Listed in ordinal order, so index i holds the property with ordinal i.
     */
    public static final Property[] __ALL_PROPERTIES = {
            id,
            parent,
            type,
            mode,
            description,
            requiresSignature,
            order,
            photoTakingInstruction,
            callToActions,
            enabled
    };
    public static final Property<FailureReason> __ID_PROPERTY = id;

    @Override
    public Class<FailureReason> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Returns __DB_NAME, which holds the same text as __ENTITY_NAME and getDbName.
        return __DB_NAME;
    }

    @Override
    public String getDbName() {
        return "FailureReason";
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FailureReason> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FailureReason> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID.
        return 24;
    }

    /**
     * Returns the object's id field, the same value FailureReasonCursor.getId reports and put
     * writes back.
     */
    static final class FailureReasonIdGetter implements IdGetter<FailureReason> {
        @Override
        public long getId(FailureReason object) {
            return object.getId();
        }
    }

}
