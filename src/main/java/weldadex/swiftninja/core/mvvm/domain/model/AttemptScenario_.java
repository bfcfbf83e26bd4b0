/*
 * Describes the AttemptScenario entity to ObjectBox: database name, entity ID, Java class, the id,
 * name and requiredConditions properties, ID getter and cursor factory. These static singletons
 * are shared with AttemptScenarioCursor, which reads its property IDs and ID getter from them. The
 * EntityInfo methods return the same constants, so ObjectBox and query code see one consistent
 * description.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.Property;

/**
 * Properties for entity "AttemptScenario".
 */
public final class AttemptScenario_ implements io.objectbox.EntityInfo<AttemptScenario> {

    public static final String __DB_NAME = "AttemptScenario";

    public static final int __ENTITY_ID = 20;

    public static final String __ENTITY_NAME = "AttemptScenario";

    public static final Class<AttemptScenario> __ENTITY_CLASS = AttemptScenario.class;

    /**
     * ObjectBox uses this factory to open an AttemptScenarioCursor inside a transaction.
     */
    public static final CursorFactory<AttemptScenario> __CURSOR_FACTORY = new AttemptScenarioCursor.Factory();

    static final AttemptScenarioIdGetter __ID_GETTER = new AttemptScenarioIdGetter();

    /**
     * Created before the properties, since static fields initialize top to bottom and each
     * Property takes this instance.
     */
    public final static AttemptScenario_ __INSTANCE = new AttemptScenario_();
    /**
     * Ordinal 0, property ID 1; true flags it as the ID property.
     */
    public final static Property<AttemptScenario> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property ID 2 becomes the cursor's name slot ID.
     */
    public final static Property<AttemptScenario> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * Property ID 3 becomes the cursor's requiredConditions slot ID.
     */
    public final static Property<AttemptScenario> requiredConditions = new Property<>(__INSTANCE, 2, 3, String.class, "requiredConditions");

    /**
     * Order matches the ordinals 0, 1 and 2 passed above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AttemptScenario>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            requiredConditions
    };
    public final static Property<AttemptScenario> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "AttemptScenario";
    }

    @Override
    public int getEntityId() {
        // Must equal __ENTITY_ID, which holds the same value.
        return 20;
    }

    @Override
    public Class<AttemptScenario> getEntityClass() {
        return AttemptScenario.class;
    }

    @Override
    public String getDbName() {
        return "AttemptScenario";
    }

    @Override
    public Property<AttemptScenario>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<AttemptScenario> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AttemptScenario> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AttemptScenario> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the entity's id; AttemptScenarioCursor.getId goes through this.
     */
    static final class AttemptScenarioIdGetter implements IdGetter<AttemptScenario> {
        @Override
        public long getId(AttemptScenario object) {
            return object.getId();
        }
    }

}
