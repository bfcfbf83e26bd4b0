/*
 * Writes an InvalidAttempt into an ObjectBox store by sending its values through a series of
 * collect calls on the native cursor handle. The property ids are copied once from InvalidAttempt_
 * into static fields. put reads each value and uses slot id 0 for any value that is null. It sends
 * the photo list first, then the strings, and finally the numbers, the converted appeals string
 * and the key. The nested factory lets the store build one cursor per transaction.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.converters.AppealsObjectBoxTypeConverter;

/**
 * Cursor class for {@link InvalidAttempt}.
 */
public final class InvalidAttemptCursor extends Cursor<InvalidAttempt> {
    private static final InvalidAttempt_.InvalidAttemptIdGetter ID_GETTER = InvalidAttempt_.__ID_GETTER;

    /**
     * Turns the appeals list into the string stored in the appeals property. There is one instance
     * per cursor, and only put uses it.
     */
    private final AppealsObjectBoxTypeConverter appealsConverter = new AppealsObjectBoxTypeConverter();

    /**
     * Schema property ids copied from InvalidAttempt_. put passes one of these for each non-null
     * value and 0 otherwise, and a 0 tells the collect call to skip that slot.
     */
    private static final int __ID_taskId = InvalidAttempt_.taskId.id;
    private static final int __ID_attemptedAt = InvalidAttempt_.attemptedAt.id;
    private static final int __ID_validatedAt = InvalidAttempt_.validatedAt.id;
    private static final int __ID_trackingIds = InvalidAttempt_.trackingIds.id;
    private static final int __ID_address = InvalidAttempt_.address.id;
    private static final int __ID_displayMode = InvalidAttempt_.displayMode.id;
    private static final int __ID_jobId = InvalidAttempt_.jobId.id;
    private static final int __ID_photoUrls = InvalidAttempt_.photoUrls.id;
    private static final int __ID_failureReason = InvalidAttempt_.failureReason.id;
    private static final int __ID_invalidReason = InvalidAttempt_.invalidReason.id;
    private static final int __ID_message = InvalidAttempt_.message.id;
    private static final int __ID_requiresRead = InvalidAttempt_.requiresRead.id;
    private static final int __ID_appeals = InvalidAttempt_.appeals.id;


    public InvalidAttemptCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, InvalidAttempt_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(InvalidAttempt entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(InvalidAttempt entity) {
        List<String> photoUrls = entity.getPhotoUrls();
        // Flag 1 marks this as the first collect call of the put. Every call before the last one
        // passes key 0.
        int __id8 = photoUrls != null ? __ID_photoUrls : 0;
        collectStringList(cursor, 0, 1, __id8, photoUrls);
        
        String attemptedAt = entity.getAttemptedAt();
        int __id2 = attemptedAt != null ? __ID_attemptedAt : 0;
        String validatedAt = entity.getValidatedAt();
        int __id3 = validatedAt != null ? __ID_validatedAt : 0;
        String trackingIds = entity.getTrackingIds();
        int __id4 = trackingIds != null ? __ID_trackingIds : 0;
        String address = entity.getAddress();
        int __id5 = address != null ? __ID_address : 0;
        
        String displayMode = entity.getDisplayMode();
        int __id6 = displayMode != null ? __ID_displayMode : 0;
        String failureReason = entity.getFailureReason();
        int __id9 = failureReason != null ? __ID_failureReason : 0;
        String invalidReason = entity.getInvalidReason();
        int __id10 = invalidReason != null ? __ID_invalidReason : 0;
        String message = entity.getMessage();
        int __id11 = message != null ? __ID_message : 0;
        // Each collect400000 call takes at most four string slots, so the eight strings are split
        // across two calls.
        collect400000(cursor, 0, 0, __id2, attemptedAt, __id3, validatedAt, __id4, trackingIds, __id5, address);
        
        collect400000(cursor, 0, 0, __id6, displayMode, __id9, failureReason, __id10, invalidReason, __id11, message);
        List<Appeal> appeals = entity.getAppeals();
        int __id13 = appeals != null ? __ID_appeals : 0;

        Long jobId = entity.getJobId();
        int __id7 = jobId != null ? __ID_jobId : 0;

        // The closing call carries flag 2 and the entity's current id, and its return value is the
        // id the record was stored under. The slots are filled in this order: appeals as the first
        // string, then three unused string and byte-array slots, then taskId, jobId and
        // requiresRead (as 1 or 0) in the three long slots, then empty int, float and double
        // slots. The ternaries keep a null jobId from being unboxed and a null appeals list from
        // reaching the converter.
        long insertedId = collect313311(cursor, entity.getId(), 2,
                __id13, __id13 != 0 ? appealsConverter.convertToDatabaseValue(appeals) : null,
                0, null, 0, null, 0, null,
                __ID_taskId, entity.getTaskId(), __id7, __id7 != 0 ? jobId : 0, __ID_requiresRead, entity.getRequiresRead() ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0.0d);
        
        // Writes the id back, so a new entity learns the id it was given and a later put updates
        // the same record.
        entity.setId(insertedId);


        return insertedId;
    }

    /**
     * Reaches the store through InvalidAttempt_.__CURSOR_FACTORY, which uses it to wrap a
     * transaction and native handle in a cursor.
     */
    static final class Factory implements CursorFactory<InvalidAttempt> {
        @Override
        public Cursor<InvalidAttempt> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new InvalidAttemptCursor(tx, cursor, boxStore);
        }
    }

}
