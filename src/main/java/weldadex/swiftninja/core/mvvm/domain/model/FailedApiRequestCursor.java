/*
 * Writes FailedApiRequest objects into an ObjectBox store with a single native collect call per
 * put, taking property ids from FailedApiRequest_. The nested Factory is how the store creates
 * these cursors. put packs three nullable strings, a long and an int into fixed slots, then writes
 * the assigned id back onto the object.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class FailedApiRequestCursor extends Cursor<FailedApiRequest> {
    private static final FailedApiRequest_.FailedApiRequestIdGetter ID_GETTER = FailedApiRequest_.__ID_GETTER;


    private static final int __ID_requestId = FailedApiRequest_.requestId.id;
    private static final int __ID_requestMethod = FailedApiRequest_.requestMethod.id;
    private static final int __ID_requestUrl = FailedApiRequest_.requestUrl.id;
    private static final int __ID_requestTime = FailedApiRequest_.requestTime.id;
    private static final int __ID_responseStatusCode = FailedApiRequest_.responseStatusCode.id;

    static final class Factory implements CursorFactory<FailedApiRequest> {

        @Override
        public Cursor<FailedApiRequest> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FailedApiRequestCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public FailedApiRequestCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FailedApiRequest_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FailedApiRequest entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(FailedApiRequest entity) {
        String requestId = entity.getRequestId();
        // Null strings get slot id 0 so collect skips them; for example, a null requestUrl leaves
        // __id3 at 0 and no URL is stored.
        int __id1 = requestId != null ? __ID_requestId : 0;
        String requestMethod = entity.getRequestMethod();
        int __id2 = requestMethod != null ? __ID_requestMethod : 0;
        String requestUrl = entity.getRequestUrl();
        int __id3 = requestUrl != null ? __ID_requestUrl : 0;

        // The three strings fill all three string slots and the byte-array slot is unused.
        // requestTime and responseStatusCode take two of the three long slots, with the int status
        // code widened to long. Their ids are always passed because primitives cannot be null.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, requestId, __id2, requestMethod, __id3, requestUrl,
                0, null,
                __ID_requestTime, entity.getRequestTime(),
                __ID_responseStatusCode, entity.getResponseStatusCode(),
                0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // A new object with id 0 gets an id from the store; storing it back makes the next put
        // update the same record.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
