/*
 * Describes the InboxMessage entity to ObjectBox: its name, numeric entity id, class, eleven
 * properties with id as the id property, the id getter and the factory for InboxMessageCursor.
 * InboxMessageCursor reads property ids and __ID_GETTER from these static fields, while the store
 * reaches the same data through the EntityInfo getters.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "InboxMessage".
 */
public final class InboxMessage_ implements EntityInfo {

    public static final String __DB_NAME = "InboxMessage";

    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "InboxMessage";

    public static final Class<InboxMessage> __ENTITY_CLASS = InboxMessage.class;

    public static final CursorFactory __CURSOR_FACTORY = new InboxMessageCursor.Factory();

    static final InboxMessageIdGetter __ID_GETTER = new InboxMessageIdGetter();

    /**
     * Declared before the Property fields because each of them takes __INSTANCE as its owner, and
     * static fields are set in textual order.
     */
    public final static InboxMessage_ __INSTANCE = new InboxMessage_();

    /**
     * Arguments are the position in __ALL_PROPERTIES, the property id the cursor tags values with,
     * the Java type and the name, with true marking the id property; ordinals run 0 to 10 and ids
     * 1 to 11.
     */
    public final static Property<InboxMessage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<InboxMessage> message = new Property<>(__INSTANCE, 1, 2, String.class, "message");
    public final static Property<InboxMessage> fromName = new Property<>(__INSTANCE, 2, 3, String.class, "fromName");
    public final static Property<InboxMessage> subject = new Property<>(__INSTANCE, 3, 4, String.class, "subject");
    public final static Property<InboxMessage> sentTime = new Property<>(__INSTANCE, 4, 5, long.class, "sentTime");
    /**
     * readTime and deletedTime are Long so they can be null, and InboxMessageCursor then skips
     * them on put; sentTime, a primitive long, is always written.
     */
    public final static Property<InboxMessage> readTime = new Property<>(__INSTANCE, 5, 6, Long.class, "readTime");
    public final static Property<InboxMessage> deletedTime = new Property<>(__INSTANCE, 6, 7, Long.class, "deletedTime");
    /**
     * priority is a byte here but travels through one of the int slots of the cursor's put.
     */
    public final static Property<InboxMessage> priority = new Property<>(__INSTANCE, 7, 8, byte.class, "priority");
    public final static Property<InboxMessage> toPrompt = new Property<>(__INSTANCE, 8, 9, boolean.class, "toPrompt");
    public final static Property<InboxMessage> allowDismiss = new Property<>(__INSTANCE, 9, 10, boolean.class, "allowDismiss");
    public final static Property<InboxMessage> type = new Property<>(__INSTANCE, 10, 11, String.class, "type");

    /**
     * Listed in ordinal order, so the property declared with ordinal n sits at index n.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            message,
            fromName,
            subject,
            sentTime,
            readTime,
            deletedTime,
            priority,
            toPrompt,
            allowDismiss,
            type
    };

    public final static Property<InboxMessage> __ID_PROPERTY = id;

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
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<InboxMessage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class InboxMessageIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            // Any object that is not an InboxMessage fails the cast with ClassCastException.
            return getId((InboxMessage) object);
        }

        public long getId(InboxMessage object) {
            return object.getId();
        }
    }
}
