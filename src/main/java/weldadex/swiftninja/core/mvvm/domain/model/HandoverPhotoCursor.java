/*
 * Writes HandoverPhoto objects into the store in two collect calls: the first carries path,
 * takenAt, handoverId and the nullable hubHandoverId, the second carries commitDate and returns
 * the record id, which is copied back onto the entity.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for {@link HandoverPhoto}.
 */
public final class HandoverPhotoCursor extends Cursor<HandoverPhoto> {

	private final static HandoverPhoto_.HandoverPhotoIdGetter ID_GETTER = HandoverPhoto_.__ID_GETTER;
	private final static int __ID_path = HandoverPhoto_.path.id;
	private final static int __ID_takenAt = HandoverPhoto_.takenAt.id;
	private final static int __ID_handoverId = HandoverPhoto_.handoverId.id;
	private final static int __ID_hubHandoverId = HandoverPhoto_.hubHandoverId.id;
	private final static int __ID_commitDate = HandoverPhoto_.commitDate.id;

    public HandoverPhotoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HandoverPhoto_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(HandoverPhoto entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
	public long put(HandoverPhoto entity) {
        String path = entity.getPath();
		// A null path or hubHandoverId becomes id 0, so that slot is skipped and the property
		// stays absent rather than holding an empty value.
		int __id1 = path != null ? __ID_path : 0;
        Long hubHandoverId = entity.getHubHandoverId();
		int __id5 = hubHandoverId != null ? __ID_hubHandoverId : 0;

        // first chunk (flag 1); the final chunk (flag 2) assigns the ID
        collect313311(cursor, 0, 1,
                __id1, path, 0, null, 0, null, 0, null,
                __ID_takenAt, entity.getTakenAt(), __ID_handoverId, entity.getHandoverId(),
                __id5, __id5 != 0 ? hubHandoverId.longValue() : 0L, 0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // With flag 2 and the entity's id the store completes the record; an id of 0 gets a new id
        // assigned, which the next line stores on the entity.
        long __assignedId = collect004000(cursor, entity.getId(), 2,
                __ID_commitDate, entity.getCommitDate(), 0, 0L, 0, 0L, 0, 0L);
        entity.setId(__assignedId);

        return __assignedId;
    }


    static final class Factory implements CursorFactory {
        @Override
        public Cursor<HandoverPhoto> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HandoverPhotoCursor(tx, cursor, boxStore);
        }
    }
}
