/*
 * Writes ParticipantChat objects into the ObjectBox store. put packs the two nullable strings and
 * three long fields into one native collect call, then stores the returned ID back on the object.
 * Property ids come from ParticipantChat_, and the nested Factory lets the store build a cursor
 * for a transaction.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for {@link ParticipantChat}.
 */
public final class ParticipantChatCursor extends Cursor<ParticipantChat> {
    private static final ParticipantChat_.ParticipantChatIdGetter ID_GETTER = ParticipantChat_.__ID_GETTER;

    /**
     * These are property ids, not ordinals, because the collect call addresses values by id; for
     * example participantChatId is 1 and fromId is 3.
     */
    private final static int __ID_participantChatId = ParticipantChat_.participantChatId.id;
    private final static int __ID_chatId = ParticipantChat_.chatId.id;
    private final static int __ID_fromId = ParticipantChat_.fromId.id;
    private final static int __ID_fromName = ParticipantChat_.fromName.id;
    private final static int __ID_fromIdType = ParticipantChat_.fromIdType.id;

    public ParticipantChatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ParticipantChat_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ParticipantChat entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(ParticipantChat entity) {
        String fromName = entity.getFromName();
        // A zero id leaves the slot unused, so a null fromName is skipped rather than written;
        // fromIdType works the same way.
        int __id3 = fromName != null ? __ID_fromName : 0;
        String fromIdType = entity.getFromIdType();
        int __id4 = fromIdType != null ? __ID_fromIdType : 0;

        // A single call carries the whole object, so flags 3 combine the first-part (1) and
        // last-part (2) markers that PhotoPodCursor sends on separate calls. The unused byte
        // array, int, float and double slots get id 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                                          __id3, fromName, __id4, fromIdType, 0, null, 0, null,
                                          __ID_participantChatId, entity.getParticipantChatId(),
                                          __ID_chatId, entity.getChatId(),
                                          __ID_fromId, entity.getFromId(), 0, 0, 0, 0, 0, 0,
                                          0, 0.0F, 0, 0.0);

        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory {
        @Override
        public Cursor<ParticipantChat> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ParticipantChatCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
