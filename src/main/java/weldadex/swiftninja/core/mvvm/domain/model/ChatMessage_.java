/*
 * Describes the ChatMessage entity to ObjectBox: database name, entity ID, Java class, five
 * properties, ID getter and cursor factory. Its ID property is messageId rather than a field named
 * id, and both the ID getter and ChatMessageCursor use it as the key. participantChatId is a plain
 * long that holds a chat's key value. readTime is the one nullable long, declared as Long, and the
 * cursor writes it only when present. The EntityInfo methods return these same static constants.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "ChatMessage".
 */
public final class ChatMessage_ implements EntityInfo<ChatMessage> {

    public static final String __DB_NAME = "ChatMessage";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "ChatMessage";

    public static final Class<ChatMessage> __ENTITY_CLASS = ChatMessage.class;

    /**
     * Lets ObjectBox open a ChatMessageCursor for each transaction.
     */
    public static final CursorFactory<ChatMessage> __CURSOR_FACTORY = new ChatMessageCursor.Factory();

    static final ChatMessageIdGetter __ID_GETTER = new ChatMessageIdGetter();

    /**
     * Comes before the properties because static fields initialize in order and each Property
     * takes this instance.
     */
    public final static ChatMessage_ __INSTANCE = new ChatMessage_();
    /**
     * Ordinal 0, property ID 1; true makes messageId the ID property.
     */
    public final static Property<ChatMessage> messageId = new Property<>(__INSTANCE, 0, 1, long.class, "messageId", true, "messageId");

    /**
     * Property ID 2, written by the cursor on every put.
     */
    public final static Property<ChatMessage> participantChatId = new Property<>(__INSTANCE, 1, 2, long.class, "participantChatId");

    public final static Property<ChatMessage> message = new Property<>(__INSTANCE, 2, 3, String.class, "message");

    public final static Property<ChatMessage> updatedAt = new Property<>(__INSTANCE, 3, 4, long.class, "updatedAt");

    /**
     * Boxed Long so it can be null; property ID 5 is the cursor's readTime slot ID.
     */
    public final static Property<ChatMessage> readTime = new Property<>(__INSTANCE, 4, 5, Long.class, "readTime");

    /**
     * Order matches ordinals 0 through 4.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ChatMessage>[] __ALL_PROPERTIES = new Property[]{
            messageId,
            participantChatId,
            message,
            updatedAt,
            readTime
    };
    public final static Property<ChatMessage> __ID_PROPERTY = messageId;

    @Override
    public String getEntityName() {
        return "ChatMessage";
    }

             @Override
         public int getEntityId() {
         // Returns the same value as __ENTITY_ID; both must agree.
         return 3;
         }

    @Override
    public Class<ChatMessage> getEntityClass() {
        return ChatMessage.class;
    }

    @Override
    public String getDbName() {
        return "ChatMessage";
    }

    @Override
    public Property<ChatMessage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<ChatMessage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ChatMessage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChatMessage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns messageId, the key ChatMessageCursor reads and writes.
     */
    static final class ChatMessageIdGetter implements IdGetter<ChatMessage> {
        @Override
        public long getId(ChatMessage object) {
            return object.getMessageId();
        }
    }

}
