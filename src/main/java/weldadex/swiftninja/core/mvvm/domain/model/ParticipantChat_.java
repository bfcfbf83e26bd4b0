/*
 * Describes the ParticipantChat entity to ObjectBox: its names, entity id, class, six properties,
 * key property, and how cursors and IDs are obtained. The store reads it through the EntityInfo
 * getters. ParticipantChatCursor takes its property ids and ID getter straight from the static
 * fields here.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class ParticipantChat_ implements EntityInfo {

    public static final String __DB_NAME = "ParticipantChat";

    public static final int __ENTITY_ID = 15;

    public static final String __ENTITY_NAME = "ParticipantChat";

    public static final Class<ParticipantChat> __ENTITY_CLASS = ParticipantChat.class;

    public static final CursorFactory __CURSOR_FACTORY = new ParticipantChatCursor.Factory();

    static final ParticipantChatIdGetter __ID_GETTER = new ParticipantChatIdGetter();

    /**
     * This must come before the Property fields below. Static fields initialize in source order
     * and each Property is bound to this instance, so moving it lower would hand them null.
     */
    public final static ParticipantChat_ __INSTANCE = new ParticipantChat_();

    /**
     * The arguments are the owner, an ordinal (0 to 5, the position in __ALL_PROPERTIES), a
     * property id (1 to 6, the value the cursor passes to collect), the Java type and the name.
     */
    public final static Property<ParticipantChat> participantChatId = new Property<>(__INSTANCE, 0, 1, long.class, "participantChatId");

    public final static Property<ParticipantChat> chatId = new Property<>(__INSTANCE, 1, 2, long.class, "chatId");

    public final static Property<ParticipantChat> fromId = new Property<>(__INSTANCE, 2, 3, long.class, "fromId");

    public final static Property<ParticipantChat> fromName = new Property<>(__INSTANCE, 3, 4, String.class, "fromName");

    public final static Property<ParticipantChat> fromIdType = new Property<>(__INSTANCE, 4, 5, String.class, "fromIdType");

    /**
     * The trailing true marks id as the key property. ParticipantChatIdGetter reads it, and the
     * cursor overwrites it with the ID the store returns.
     */
    public final static Property<ParticipantChat> id = new Property<>(__INSTANCE, 5, 6, long.class, "id", true, "id");

    public final static Property[] __ALL_PROPERTIES = new Property[]{
        participantChatId,
        chatId,
        fromId,
        fromName,
        fromIdType,
        id
    };

    public final static Property<ParticipantChat> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<ParticipantChat> getEntityClass() {
        return __ENTITY_CLASS;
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

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * The Object overload casts before delegating, so any argument that is not a ParticipantChat
     * throws ClassCastException.
     */
    static final class ParticipantChatIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            return getId((ParticipantChat) object);
        }

        public long getId(ParticipantChat object) {
            return object.getId();
        }
    }

}
