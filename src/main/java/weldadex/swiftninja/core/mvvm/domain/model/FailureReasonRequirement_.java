/*
 * Describes FailureReasonRequirement to ObjectBox: its names, its numeric entity id, four typed
 * properties, the id property objectBoxId, the cursor factory and the id getter.
 * FailureReasonRequirementCursor takes its property ids from the Property constants here, and
 * queries name fields through them. The statics initialise top to bottom, so __INSTANCE has to
 * exist before any Property is built from it.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class FailureReasonRequirement_ implements EntityInfo<FailureReasonRequirement> {

    public static final String __DB_NAME = "FailureReasonRequirement";

    public static final int __ENTITY_ID = 25;

    public static final String __ENTITY_NAME = "FailureReasonRequirement";

    public static final Class<FailureReasonRequirement> __ENTITY_CLASS = FailureReasonRequirement.class;

    public static final CursorFactory<FailureReasonRequirement> __CURSOR_FACTORY = new FailureReasonRequirementCursor.Factory();

    static final FailureReasonRequirement_.FailureReasonRequirementIdGetter __ID_GETTER = new FailureReasonRequirement_.FailureReasonRequirementIdGetter();

    /**
     * Created ahead of the Property fields because each is built with __INSTANCE; placed after
     * them, static initialisation would pass null.
     */
    public static final FailureReasonRequirement_ __INSTANCE = new FailureReasonRequirement_();

    /**
     * objectBoxId has ordinal 0 and property id 1, and the flag true marks it as the id property;
     * the three string properties follow with ordinals 1 to 3 and ids 2 to 4.
     */
    public static final Property<FailureReasonRequirement> objectBoxId = new Property<>(__INSTANCE, 0, 1, long.class, "objectBoxId", true, "objectBoxId");

    public static final Property<FailureReasonRequirement> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final Property<FailureReasonRequirement> driverAppAction = new Property<>(__INSTANCE, 2, 3, String.class, "driverAppAction");

    public static final Property<FailureReasonRequirement> requirementDetails = new Property<>(__INSTANCE, 3, 4, String.class, "requirementDetails");

    /**
     * Kept in ordinal order, so index i holds the property with ordinal i.
     */
    public static final Property[] __ALL_PROPERTIES = {
            objectBoxId,
            name,
            driverAppAction,
            requirementDetails
    };

    /**
     * The id property is objectBoxId, matching the field that the id getter and the cursor read
     * and write.
     */
    public static final Property<FailureReasonRequirement> __ID_PROPERTY = objectBoxId;

    @Override
    public Class<FailureReasonRequirement> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        // Returns __DB_NAME, which holds the same text as __ENTITY_NAME and getDbName.
        return __DB_NAME;
    }

    @Override
    public String getDbName() {
        return "FailureReasonRequirement";
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FailureReasonRequirement> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FailureReasonRequirement> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID.
        return 25;
    }

    /**
     * Reads objectBoxId, so it agrees with FailureReasonRequirementCursor.getId and with the id
     * that put assigns.
     */
    static final class FailureReasonRequirementIdGetter implements IdGetter<FailureReasonRequirement> {
        @Override
        public long getId(FailureReasonRequirement object) {
            return object.getObjectBoxId();
        }
    }

}
