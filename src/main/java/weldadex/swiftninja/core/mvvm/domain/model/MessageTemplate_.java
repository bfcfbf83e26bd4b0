/*
 * Describes the MessageTemplate entity to ObjectBox. It holds the entity's names, entity id and
 * class, one long key, four string properties, and the factory that creates MessageTemplateCursor.
 * All of it hangs off the single __INSTANCE. MessageTemplateCursor reads each property's id and
 * the id getter from the static fields here, and the EntityInfo methods below just return those
 * constants.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class MessageTemplate_ implements EntityInfo {
    /**
     * Must stay first among the static fields: every Property below is built with it as its owner,
     * and static fields initialize top to bottom.
     */
    public static final MessageTemplate_
            __INSTANCE = new MessageTemplate_();

    public static final String __DB_NAME = "MessageTemplate";

    public static final int __ENTITY_ID = 28;

    public static final String __ENTITY_NAME = "MessageTemplate";

    public static final Class<MessageTemplate> __ENTITY_CLASS = MessageTemplate.class;

    public static final CursorFactory __CURSOR_FACTORY = new MessageTemplateCursor.Factory();

    static final MessageTemplateIdGetter __ID_GETTER = new MessageTemplateIdGetter();

    /**
     * Ordinal 0, property id 1. The true flag makes this long the key column that getIdProperty
     * reports.
     */
    public static final Property<MessageTemplate> id = new Property<>(
            __INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The four string properties take ordinals 1 to 4 and property ids 2 to 5.
     * MessageTemplateCursor.put copies those ids into its static __ID_ constants.
     */
    public static final Property<MessageTemplate> name = new Property<>(
            __INSTANCE, 1, 2, String.class, "name");

    public static final Property<MessageTemplate> template = new Property<>(
            __INSTANCE, 2, 3, String.class, "template");

    public static final Property<MessageTemplate> messageProvider = new Property<>(
            __INSTANCE, 3, 4, String.class, "messageProvider");

    public static final Property<MessageTemplate> type = new Property<>(
            __INSTANCE, 4, 5, String.class, "type");

    /**
     * Order matches the ordinals, so position i in the array holds the property with ordinal i.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            template,
            messageProvider,
            type
    };

    public static final Property<MessageTemplate> __ID_PROPERTY = id;

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<MessageTemplate> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class MessageTemplateIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            // Casts and delegates to the typed overload. An object of another class throws
            // ClassCastException, and null throws when getId is called on it.
            return getId((MessageTemplate) object);
        }

        public long getId(MessageTemplate object) {
            return object.getId();
        }
    }
}
