/*
 * Writes Handover objects into the ObjectBox store through a native cursor handle. put reads each
 * field and turns every null reference into a property id of 0 so that slot is skipped. It then
 * sends the values in four collect calls grouped by type, and only the last call returns the
 * record id. The property ids come from Handover_, and the nested Factory lets Handover_ hand this
 * cursor to the store.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.converters.HandoverRouteIdsConverter;

/**
 * Cursor class for {@link Handover}.
 */
public final class HandoverCursor extends Cursor<Handover> {

	/**
	 * Property ids are read once from Handover_ when the class loads; latitude is declared with id
	 * 2, for example, so __ID_latitude is 2 and put tags the latitude value with it.
	 */
	private final static Handover_.HandoverIdGetter ID_GETTER = Handover_.__ID_GETTER;
	private final static int __ID_latitude = Handover_.latitude.id;
	private final static int __ID_longitude = Handover_.longitude.id;
	private final static int __ID_arrivalTime = Handover_.arrivalTime.id;
	private final static int __ID_routeIds = Handover_.routeIds.id;
	private final static int __ID_commitDate = Handover_.commitDate.id;
	private final static int __ID_estimatedCount = Handover_.estimatedCount.id;
	private final static int __ID_actualCount = Handover_.actualCount.id;
	private final static int __ID_declarationMode = Handover_.declarationMode.id;
	private final static int __ID_isPoh = Handover_.isPoh.id;
	private final static int __ID_hubId = Handover_.hubId.id;
	private final static int __ID_hubName = Handover_.hubName.id;
	private final static int __ID_hubLatitude = Handover_.hubLatitude.id;
	private final static int __ID_hubLongitude = Handover_.hubLongitude.id;
	private final static int __ID_hubStaffId = Handover_.hubStaffId.id;
	private final static int __ID_hubStaffUsername = Handover_.hubStaffUsername.id;
	private final static int __ID_numPhotos = Handover_.numPhotos.id;
	private final static int __ID_retryCount = Handover_.retryCount.id;
	private final static int __ID_uploadStatus = Handover_.uploadStatus.id;

	/** Converter for {@link Handover#getRouteIds()}. */
	private final HandoverRouteIdsConverter routeIdsConverter = new HandoverRouteIdsConverter();

    public HandoverCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Handover_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(Handover entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
	public long put(Handover entity) {
        List<Long> routeIds = entity.getRouteIds();
		// A null list gives id 0, so the first collect call skips that slot and gets null instead
		// of a converter call, leaving routeIds absent.
		int __id5 = routeIds != null ? __ID_routeIds : 0;
        String declarationMode = entity.getDeclarationMode();
		int __id9 = declarationMode != null ? __ID_declarationMode : 0;
        String hubName = entity.getHubName();
		int __id11 = hubName != null ? __ID_hubName : 0;
        String hubStaffUsername = entity.getHubStaffUsername();
		int __id15 = hubStaffUsername != null ? __ID_hubStaffUsername : 0;

        // first chunk (flag 1), later chunks 0, final chunk (flag 2) assigns the ID
        collect400000(cursor, 0, 1,
                __id5, __id5 != 0 ? routeIdsConverter.convertToDatabaseValue(routeIds) : null,
                __id9, declarationMode, __id11, hubName, __id15, hubStaffUsername);

        String uploadStatus = entity.getUploadStatus();
		int __id18 = uploadStatus != null ? __ID_uploadStatus : 0;
        Long hubId = entity.getHubId();
		int __id10 = hubId != null ? __ID_hubId : 0;
        Integer estimatedCount = entity.getEstimatedCount();
		int __id7 = estimatedCount != null ? __ID_estimatedCount : 0;
        Integer actualCount = entity.getActualCount();
		int __id8 = actualCount != null ? __ID_actualCount : 0;

        // Fixed slots: three strings (only uploadStatus used), one unused byte array, three longs
        // (arrivalTime, commitDate, hubId), three ints (estimatedCount, actualCount, numPhotos),
        // an unused float and one double (latitude).
        collect313311(cursor, 0, 0, __id18, uploadStatus, 0, null, 0, null, 0, null,
                __ID_arrivalTime, entity.getArrivalTime(), __ID_commitDate, entity.getCommitDate(),
                __id10, __id10 != 0 ? hubId.longValue() : 0L,
                __id7, __id7 != 0 ? estimatedCount.intValue() : 0,
                __id8, __id8 != 0 ? actualCount.intValue() : 0,
                __ID_numPhotos, entity.getNumPhotos(), 0, 0.0F, __ID_latitude, entity.getLatitude());

        Long hubStaffId = entity.getHubStaffId();
		int __id14 = hubStaffId != null ? __ID_hubStaffId : 0;
        Double hubLatitude = entity.getHubLatitude();
		int __id12 = hubLatitude != null ? __ID_hubLatitude : 0;
        Double hubLongitude = entity.getHubLongitude();
		int __id13 = hubLongitude != null ? __ID_hubLongitude : 0;

        // Two longs (hubStaffId, and retryCount widened from int), three unused float slots, then
        // three doubles: longitude, hubLatitude and hubLongitude.
        collect002033(cursor, 0, 0,
                __id14, __id14 != 0 ? hubStaffId.longValue() : 0L, __ID_retryCount, entity.getRetryCount(),
                0, 0.0F, 0, 0.0F, 0, 0.0F,
                __ID_longitude, entity.getLongitude(),
                __id12, __id12 != 0 ? hubLatitude.doubleValue() : 0.0,
                __id13, __id13 != 0 ? hubLongitude.doubleValue() : 0.0);
        // The entity's current id goes in with flag 2; an id of 0 makes the store assign a new
        // one, and isPoh is stored as the long 1 or 0.
        long __assignedId = collect004000(cursor, entity.getId(), 2,
                __ID_isPoh, entity.isPoh() ? 1L : 0L, 0, 0L, 0, 0L, 0, 0L);
        // Writing the id back makes a later put of the same object update this record instead of
        // adding another.
        entity.setId(__assignedId);

        return __assignedId;
    }


    static final class Factory implements CursorFactory {
        @Override
        public Cursor<Handover> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HandoverCursor(tx, cursor, boxStore);
        }
    }
}
