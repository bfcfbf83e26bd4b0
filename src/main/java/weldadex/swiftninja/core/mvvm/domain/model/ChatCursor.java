/*
 * Writes Chat objects into an ObjectBox store through a transaction-bound cursor. Chat has four
 * strings and four longs, more than one collect call carries, so put sends the object in two
 * steps. The first call carries the non-null strings, and the second carries the longs and the
 * chatId, and its result becomes the entity's key. Property IDs and the ID getter come from Chat_,
 * and the nested Factory lets Chat_ supply this cursor to ObjectBox.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * An {@link Cursor} for {@link Chat} objects.
 */
public final class ChatCursor extends Cursor<Chat> {
    // Property IDs for use in Cursor collect calls.
    private static final int __ID_toId = Chat_.toId.id;
    /**
     * All eight slot IDs are read from Chat_ once, so they always match its property definitions.
     */
    private static final int __ID_fromId = Chat_.fromId.id;
    private static final int __ID_fromName = Chat_.fromName.id;
    private static final int __ID_fromIdType = Chat_.fromIdType.id;
    private static final int __ID_toName = Chat_.toName.id;
    private static final int __ID_trackingId = Chat_.trackingId.id;
    private static final int __ID_updatedAt = Chat_.updatedAt.id;
    private static final int __ID_unreadCount = Chat_.unreadCount.id;
    private static final Chat_.ChatIdGetter ID_GETTER = Chat_.__ID_GETTER;

    public ChatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Chat_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Chat entity) {
        // The key of a Chat is its chatId, read through the getter from Chat_.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the specified object in the database and updates the entity object with the returned ID.
     * <p>
     * Returns the entity's (new) ID.
     */
    @Override
    public long put(Chat entity) {

        // Each string ID stays 0 when its value is null, which leaves that slot unused.
        int idFromName = 0;
        String fromName = entity.getFromName();
        if (fromName != null) {
            idFromName = __ID_fromName;
        }

        int idFromIdType = 0;
        String fromIdType = entity.getFromIdType();
        if (fromIdType != null) {
            idFromIdType = __ID_fromIdType;
        }

        int idToName = 0;
        String toName = entity.getToName();
        if (toName != null) {
            idToName = __ID_toName;
        }

        // trackingId follows the same null rule as the other three strings.
        int idTrackingId = 0;
        String trackingId = entity.getTrackingId();
        if (trackingId != null) {
            idTrackingId = __ID_trackingId;
        }

        // The strings go in a first call, the long values complete the put.
        collect400000( cursor, 0, 1,
                idFromName, idFromName != 0 ? fromName : null,
                idFromIdType, idFromIdType != 0 ? fromIdType : null,
                idToName, idToName != 0 ? toName : null,
                idTrackingId, idTrackingId != 0 ? trackingId : null );
        // Flag 2 completes the put begun with flag 1; the four long properties are always written
        // with their IDs, and a chatId of 0 lets the store assign a new key.
        long key = collect004000(cursor, entity.getChatId(), 2,
                __ID_toId, entity.getToId(),
                __ID_fromId, entity.getFromId(),
                __ID_updatedAt, entity.getUpdatedAt(),
                __ID_unreadCount, entity.getUnreadCount());
        // The key returned by the completing call is stored as chatId, so a later put updates this
        // row.
        entity.setChatId( key );
        return key;
    }

    @SuppressWarnings("unused")
    static final class Factory implements CursorFactory<Chat> {
        @Override
        public Cursor<Chat> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChatCursor(tx, cursor, boxStore);
        }
    }
}
