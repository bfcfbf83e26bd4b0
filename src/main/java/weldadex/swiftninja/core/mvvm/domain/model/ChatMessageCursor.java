/*
 * Writes ChatMessage objects into an ObjectBox store through a transaction-bound cursor. put packs
 * the message text, the participantChatId and updatedAt values and a nullable readTime into one
 * collect313311 call, keyed by messageId. It then writes the returned key back into messageId.
 * Property IDs and the ID getter come from ChatMessage_, and the nested Factory lets ChatMessage_
 * supply this cursor to ObjectBox.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * An {@link Cursor} for {@link ChatMessage} objects.
 */
public final class ChatMessageCursor extends Cursor<ChatMessage> {
    // Property IDs for use in Cursor collect313311() calls.
    private static final int __ID_participantChatId = ChatMessage_.participantChatId.id;
    /**
     * updatedAt and participantChatId are always written, while message and readTime use their IDs
     * only when non-null.
     */
    private static final int __ID_message = ChatMessage_.message.id;
    private static final int __ID_updatedAt = ChatMessage_.updatedAt.id;
    private static final int __ID_readTime = ChatMessage_.readTime.id;
    private static final ChatMessage_.ChatMessageIdGetter ID_GETTER = ChatMessage_.__ID_GETTER;

    public ChatMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatMessage_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ChatMessage entity) {
        // A ChatMessage's key is messageId, read through the getter from ChatMessage_.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the specified object in the database and updates the entity object with the returned ID.
     * <p>
     * Returns the entity's (new) ID.
     */
    @Override
    public long put(ChatMessage entity) {

        // A null message keeps this at 0, so no text is stored for it.
        int idMessage = 0;
        String message = entity.getMessage();
        if (message != null) {
            idMessage = __ID_message;
        }

        // readTime is a boxed Long; null keeps its ID at 0 and leaves the property out.
        int idReadTime = 0;
        Long readTime = entity.getReadTime();
        if (readTime != null) {
            idReadTime = __ID_readTime;
        }


        // The ternary unboxes readTime only when its ID is non-zero, so a null readTime sends 0L
        // in an unused slot and never throws on unboxing; flags 3 write everything in one call.
        long key = collect313311(cursor, entity.getMessageId(), 3,
                idMessage, message,
                0, null,
                0, null,
                0, null,
                __ID_participantChatId, entity.getParticipantChatId(),
                __ID_updatedAt, entity.getUpdatedAt(),
                idReadTime, (idReadTime != 0 ? readTime : 0L),
                0, 0,
                0, 0,
                0, 0,
                0,0f
                , 0, (double) 0);
        // Saving the key into messageId turns a later put of this message into an update.
        entity.setMessageId( key );
        return key;
    }

    @SuppressWarnings("unused")
    static final class Factory implements CursorFactory<ChatMessage> {
        @Override
        public Cursor<ChatMessage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChatMessageCursor(tx, cursor, boxStore);
        }
    }
}
