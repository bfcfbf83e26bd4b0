/*
 * Describes the Survey entity to ObjectBox: its names, entity id 42, seven properties with their
 * ordinals and ids, the cursor factory and the id getter. SurveyCursor reads its property ids from
 * these static fields when writing. The store reads the description through the EntityInfo
 * methods, so renumbering a property here changes which column a value lands in.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class Survey_ implements EntityInfo<Survey> {

public static final String __DB_NAME = "Survey";
public static final Class<Survey> __ENTITY_CLASS = Survey.class;
public static final String __ENTITY_NAME = "Survey";
public static final int __ENTITY_ID = 42;
public static final CursorFactory __CURSOR_FACTORY = new SurveyCursor.Factory();
static final SurveyIdGetter __ID_GETTER = new SurveyIdGetter();
/**
 * Must be created before the Property fields below, because each passes __INSTANCE to its
 * constructor and static fields initialise in source order; placed lower, they would receive null.
 */
public static final Survey_ __INSTANCE = new Survey_();

public static final Property<Survey> id
        = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
public static final Property<Survey> triggerPoint
        = new Property<>(__INSTANCE, 1, 2, String.class, "triggerPoint");
public static final Property<Survey> title
        = new Property<>(__INSTANCE, 2, 3, String.class, "title");
public static final Property<Survey> message
        = new Property<>(__INSTANCE, 3, 4, String.class, "message");
public static final Property<Survey> button
        = new Property<>(__INSTANCE, 4, 5, String.class, "button");
public static final Property<Survey> webLink
        = new Property<>(__INSTANCE, 5, 6, String.class, "webLink");
public static final Property<Survey> dismissible
        = new Property<>(__INSTANCE, 6, 7, boolean.class, "dismissible");

@Override
public Property<Survey>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

/**
 * Listed in ordinal order 0 to 6, and declared after the properties so that none of its entries is
 * still null.
 */
@SuppressWarnings("unchecked")
public static final Property<Survey>[] __ALL_PROPERTIES = new Property[]{
        id,
        triggerPoint,
        title,
        message,
        button,
        webLink,
        dismissible
};

public static final Property<Survey> __ID_PROPERTY = id;

public Property<Survey> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public int getEntityId() {
    // Repeats the literal of __ENTITY_ID, so both must change together.
    return 42;
}

@Override
public Class<Survey> getEntityClass() {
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

static final class SurveyIdGetter implements IdGetter {
    @Override
    public long getId(Object object) {
        // Casts before delegating, so passing anything other than a Survey throws
        // ClassCastException.
        return getId((Survey) object);
    }

    public long getId(Survey object) {
        return object.getId();
    }
}

}
