/*
 * Writes WaypointPhoto objects into an ObjectBox store in three collect calls. The first sends
 * four strings under PUT_FLAG_FIRST. The second sends source with takenAt, routeId and waypointId.
 * The third sends commitDate and the two nullable Long ids under PUT_FLAG_COMPLETE, whose result
 * is the stored id. Property ids are cached from WaypointPhoto_, and Factory builds the cursor for
 * a transaction.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class WaypointPhotoCursor extends Cursor<WaypointPhoto> {

    private final static WaypointPhoto_.WaypointPhotoIdGetter ID_GETTER = WaypointPhoto_.__ID_GETTER;

    /**
     * Each value is a WaypointPhoto_ property id, for example path 2, takenAt 3, commitDate 7 and
     * source 12.
     */
    private final static int __ID_path = WaypointPhoto_.path.id;
    private final static int __ID_photoType = WaypointPhoto_.photoType.id;
    private final static int __ID_trackingId = WaypointPhoto_.trackingId.id;
    private final static int __ID_source = WaypointPhoto_.source.id;
    private final static int __ID_failureReasonId = WaypointPhoto_.failureReasonId.id;
    private final static int __ID_failureReasonRequirementName = WaypointPhoto_.failureReasonRequirementName.id;
    private final static int __ID_mpsId = WaypointPhoto_.mpsId.id;
    private final static int __ID_takenAt = WaypointPhoto_.takenAt.id;
    private final static int __ID_commitDate = WaypointPhoto_.commitDate.id;
    private final static int __ID_waypointId = WaypointPhoto_.waypointId.id;
    private final static int __ID_routeId = WaypointPhoto_.routeId.id;

    static final class Factory implements CursorFactory {
        @Override
        public Cursor<WaypointPhoto> createCursor(Transaction tx, long cursorHandle,
                                                  BoxStore boxStore) {
            return new WaypointPhotoCursor(tx, cursorHandle, boxStore);
        }
    }

    public WaypointPhotoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WaypointPhoto_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(WaypointPhoto entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box (if not existing) or updates it in its box (if an ID is not zero).
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(WaypointPhoto entity) {
        String path = entity.getPath();
        // A null path yields id 0, so its string slot carries no value; a non-null path is sent
        // under id 2.
        int __id1 = path != null ? __ID_path : 0;
        String photoType = entity.getPhotoType();
        int __id2 = photoType != null ? __ID_photoType : 0;
        String failureReasonRequirementName = entity.getFailureReasonRequirementName();
        int __id3 = failureReasonRequirementName != null ? __ID_failureReasonRequirementName : 0;
        String trackingId = entity.getTrackingId();
        int __id4 = trackingId != null ? __ID_trackingId : 0;

        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, path, __id2, photoType, __id3, failureReasonRequirementName, __id4,
                trackingId);

        String source = entity.getSource();
        int __id5 = source != null ? __ID_source : 0;

        // Flag 0 and key 0 extend the put opened above. takenAt, routeId and waypointId are
        // primitive longs and fill the three long slots unconditionally; the int, float and double
        // slots stay at 0.
        collect313311(cursor, 0, 0,
                __id5, source, 0, null, 0, null, 0, null,
                __ID_takenAt, entity.getTakenAt(), __ID_routeId, entity.getRouteId(), __ID_waypointId, entity.getWaypointId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        Long failureReasonId = entity.getFailureReasonId();
        int __id6 = failureReasonId != null ? __ID_failureReasonId : 0;
        Long mpsId = entity.getMpsId();
        int __id8 = mpsId != null ? __ID_mpsId : 0;

        // The closing call uses the entity id (0 for a new object) and four long slots. commitDate
        // is always sent; failureReasonId and mpsId are sent only when non-null, so the ternaries
        // never unbox null; the fourth slot is unused.
        long id = collect004000(cursor, entity.getId(), Cursor.PUT_FLAG_COMPLETE,
                __ID_commitDate, entity.getCommitDate(), __id6, __id6 != 0 ? failureReasonId.longValue() : 0,
                __id8, __id8 != 0 ? mpsId.longValue() : 0, 0, 0);
        // Stored back so that a later put of the same object updates its row.
        entity.setId(id);
        return id;
    }
}
