/*
 * Describes the Chat entity to ObjectBox: database name, entity ID, Java class, nine properties,
 * ID getter and cursor factory. chatId is the ID property, and the ID getter returns it. toId,
 * fromId, updatedAt and unreadCount are primitive longs that ChatCursor always writes. The four
 * String properties are written only when non-null. ChatCursor reads every slot ID from the
 * Property objects here, so a property's ID changes in both places at once. The EntityInfo methods
 * return these static constants.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "Chat".
 */
public final class Chat_ implements EntityInfo<Chat> {

    public static final String __DB_NAME = "Chat";

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "Chat";

    public static final Class<Chat> __ENTITY_CLASS = Chat.class;

    /**
     * ObjectBox calls this factory to build a ChatCursor for a transaction.
     */
    public static final CursorFactory<Chat> __CURSOR_FACTORY = new ChatCursor.Factory();

    static final ChatIdGetter __ID_GETTER = new ChatIdGetter();

    /**
     * Declared ahead of the properties, since each Property needs this instance and static fields
     * initialize top to bottom.
     */
    public final static Chat_ __INSTANCE = new Chat_();
    /**
     * Ordinal 0, property ID 1; true marks chatId as the ID property.
     */
    public final static Property<Chat> chatId = new Property<>(__INSTANCE, 0, 1, long.class, "chatId", true, "chatId");

    /**
     * toId and fromId are plain longs, so the cursor writes them on every put, zero included.
     */
    public final static Property<Chat> toId = new Property<>(__INSTANCE, 1, 2, long.class, "toId");

    public final static Property<Chat> fromId = new Property<>(__INSTANCE, 2, 3, long.class, "fromId");

    /**
     * The four String properties, property IDs 4 to 7, are the ones ChatCursor sends in its first
     * collect call.
     */
    public final static Property<Chat> fromName = new Property<>(__INSTANCE, 3, 4, String.class, "fromName");

    public final static Property<Chat> fromIdType = new Property<>(__INSTANCE, 4, 5, String.class, "fromIdType");

    public final static Property<Chat> toName = new Property<>(__INSTANCE, 5, 6, String.class, "toName");

    public final static Property<Chat> trackingId = new Property<>(__INSTANCE, 6, 7, String.class, "trackingId");

    /**
     * updatedAt and unreadCount, property IDs 8 and 9, go in the completing call along with toId
     * and fromId.
     */
    public final static Property<Chat> updatedAt = new Property<>(__INSTANCE, 7, 8, long.class, "updatedAt");

    public final static Property<Chat> unreadCount = new Property<>(__INSTANCE, 8, 9, long.class, "unreadCount");

    /**
     * Order matches ordinals 0 through 8.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Chat>[] __ALL_PROPERTIES = new Property[]{
            chatId,
            toId,
            fromId,
            fromName,
            fromIdType,
            toName,
            trackingId,
            updatedAt,
            unreadCount
    };
    public final static Property<Chat> __ID_PROPERTY = chatId;

    @Override
    public String getEntityName() {
        return "Chat";
    }

             @Override
         public int getEntityId() {
         // Returns the same value as __ENTITY_ID; keep the two equal.
         return 2;
         }

    @Override
    public Class<Chat> getEntityClass() {
        return Chat.class;
    }

    @Override
    public String getDbName() {
        return "Chat";
    }

    @Override
    public Property<Chat>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Chat> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Chat> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Chat> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns chatId, which ChatCursor uses as the key in its completing call.
     */
    static final class ChatIdGetter implements IdGetter<Chat> {
        @Override
        public long getId(Chat object) {
            return object.getChatId();
        }
    }

}
