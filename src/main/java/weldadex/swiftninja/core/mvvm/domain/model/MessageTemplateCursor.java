/*
 * Writes MessageTemplate objects into an ObjectBox store. put reads the four string fields and
 * gives each one a property id only when it is non-null. It then sends all four in one native call
 * and stores the returned key back on the object. getId and the Factory depend on MessageTemplate_
 * for the id getter and the entity info.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class MessageTemplateCursor extends Cursor<MessageTemplate> {
    private static final MessageTemplate_.MessageTemplateIdGetter ID_GETTER = MessageTemplate_.__ID_GETTER;

    private static final int __ID_name = MessageTemplate_.name.id;
    private static final int __ID_template = MessageTemplate_.template.id;
    private static final int __ID_messageProvider = MessageTemplate_.messageProvider.id;
    private static final int __ID_type = MessageTemplate_.type.id;

    public MessageTemplateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageTemplate_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MessageTemplate entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MessageTemplate entity) {
        String name = entity.getName();
        // A null string gets property id 0, so the native call skips that slot and stores no value
        // for it. The three fields below follow the same rule.
        int __id1 = name != null ? __ID_name : 0;
        String template = entity.getTemplate();
        int __id2 = template != null ? __ID_template : 0;
        String messageProvider = entity.getMessageProvider();
        int __id3 = messageProvider != null ? __ID_messageProvider : 0;
        String type = entity.getType();
        int __id4 = type != null ? __ID_type : 0;

        // The four string slots are filled in property order: name, template, messageProvider,
        // type. If getId is 0, the store assigns a new key. Otherwise the existing record with
        // that key is overwritten.
        long __assignedId = collect400000(this.cursor, entity.getId(), 3, __id1, name, __id2, template, __id3, messageProvider, __id4, type);
        // Writing the key back means the next put of this object targets the same record rather
        // than inserting a duplicate.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory {
        @Override
        public io.objectbox.Cursor<MessageTemplate> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MessageTemplateCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
