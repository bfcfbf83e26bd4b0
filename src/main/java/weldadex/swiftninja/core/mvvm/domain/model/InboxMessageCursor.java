/*
 * Writes InboxMessage objects to the store in two collect calls: four strings first, then the
 * time, priority and flag values in a mixed batch whose flag 2 completes the record and returns
 * its id. Null strings and a null readTime or deletedTime become property id 0, so those slots are
 * skipped.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for {@link InboxMessage}.
 */
public final class InboxMessageCursor extends Cursor<InboxMessage> {

	/**
	 * Property ids are read once from InboxMessage_; message is declared with id 2, for example,
	 * so __ID_message is 2.
	 */
	private final static InboxMessage_.InboxMessageIdGetter ID_GETTER = InboxMessage_.__ID_GETTER;
	private final static int __ID_message = InboxMessage_.message.id;
	private final static int __ID_fromName = InboxMessage_.fromName.id;
	private final static int __ID_subject = InboxMessage_.subject.id;
	private final static int __ID_sentTime = InboxMessage_.sentTime.id;
	private final static int __ID_readTime = InboxMessage_.readTime.id;
	private final static int __ID_deletedTime = InboxMessage_.deletedTime.id;
	private final static int __ID_priority = InboxMessage_.priority.id;
	private final static int __ID_toPrompt = InboxMessage_.toPrompt.id;
	private final static int __ID_allowDismiss = InboxMessage_.allowDismiss.id;
	private final static int __ID_type = InboxMessage_.type.id;

    public InboxMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, InboxMessage_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(InboxMessage entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
	public long put(InboxMessage entity) {
        String message = entity.getMessage();
		int __id1 = message != null ? __ID_message : 0;
        String fromName = entity.getFromName();
		int __id2 = fromName != null ? __ID_fromName : 0;
        String subject = entity.getSubject();
		int __id3 = subject != null ? __ID_subject : 0;
        String type = entity.getType();
		int __id11 = type != null ? __ID_type : 0;

        // first chunk (flag 1); the final chunk (flag 2) assigns the ID
        collect400000(cursor, 0, 1,
                __id1, message, __id2, fromName, __id3, subject, __id11, type);
        Long readTime = entity.getReadTime();
		int __id6 = readTime != null ? __ID_readTime : 0;
        Long deletedTime = entity.getDeletedTime();
		int __id7 = deletedTime != null ? __ID_deletedTime : 0;
        // Slots are three strings and a byte array (all unused here), three longs (sentTime,
        // readTime, deletedTime), three ints (priority, then toPrompt and allowDismiss as 1 or 0),
        // an unused float and an unused double; an entity id of 0 is assigned a new one.
        long __assignedId = collect313311(cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null,
                __ID_sentTime, entity.getSentTime(), __id6, __id6 != 0 ? readTime.longValue() : 0L,
                __id7, __id7 != 0 ? deletedTime.longValue() : 0L, __ID_priority, entity.getPriority(),
                __ID_toPrompt, entity.getToPrompt() ? 1 : 0, __ID_allowDismiss, entity.getAllowDismiss() ? 1 : 0,
                0, 0.0F, 0, 0.0);
        // Writing the returned id back lets the next put of this object update the same record.
        entity.setId(__assignedId);

        return __assignedId;
    }


    static final class Factory implements CursorFactory {
        @Override
        public Cursor<InboxMessage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new InboxMessageCursor(tx, cursor, boxStore);
        }
    }
}
