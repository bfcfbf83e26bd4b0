/*
 * Writes Waypoint objects into an ObjectBox store, including their jobs relation. put reads the
 * fields in groups and sends four strings per collect400000 call, then the remaining values in two
 * collect313311 calls. The sequence opens with PUT_FLAG_FIRST and ends with PUT_FLAG_COMPLETE,
 * whose result is the stored id. After writing the id back, put attaches the store to the entity
 * and applies its to-many jobs list, so the relation refers to a saved waypoint. Factory builds
 * this cursor for a transaction, and the cached property ids come from Waypoint_.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class WaypointCursor extends Cursor<Waypoint> {

    private final static Waypoint_.WaypointIdGetter ID_GETTER = Waypoint_.__ID_GETTER;

    /**
     * Property ids cached from Waypoint_ when the class loads; each non-null field in put is sent
     * under one of these constants.
     */
    private final static int __ID_internalId = Waypoint_.internalId.id;
    private final static int __ID_name = Waypoint_.name.id;
    private final static int __ID_contact = Waypoint_.contact.id;
    private final static int __ID_address1 = Waypoint_.address1.id;
    private final static int __ID_address2 = Waypoint_.address2.id;
    private final static int __ID_postalCode = Waypoint_.postalCode.id;
    private final static int __ID_city = Waypoint_.city.id;
    private final static int __ID_country = Waypoint_.country.id;
    private final static int __ID_latitude = Waypoint_.latitude.id;
    private final static int __ID_longitude = Waypoint_.longitude.id;
    private final static int __ID_timeWindowStart = Waypoint_.timeWindowStart.id;
    private final static int __ID_timeWindowEnd = Waypoint_.timeWindowEnd.id;
    private final static int __ID_operatingHoursStart = Waypoint_.operatingHoursStart.id;
    private final static int __ID_operatingHoursEnd = Waypoint_.operatingHoursEnd.id;
    private final static int __ID_distributionPointType = Waypoint_.distributionPointType.id;
    private final static int __ID_distributionPointName = Waypoint_.distributionPointName.id;
    private final static int __ID_updatedAddressDetails = Waypoint_.updatedAddressDetails.id;
    private final static int __ID_unlockedAt = Waypoint_.unlockedAt.id;
    private final static int __ID_podSyncingState = Waypoint_.podSyncingState.id;
    private final static int __ID_preferredTimeslotStart = Waypoint_.preferredTimeslotStart.id;
    private final static int __ID_preferredTimeslotEnd = Waypoint_.preferredTimeslotEnd.id;
    private final static int __ID_distributionPointId = Waypoint_.distributionPointId.id;
    private final static int __ID_waypointPriorityLevel = Waypoint_.waypointPriorityLevel.id;
    private final static int __ID_routeId = Waypoint_.routeId.id;
    private final static int __ID_lastSyncAt = Waypoint_.lastSyncAt.id;
    private final static int __ID_seqNo = Waypoint_.seqNo.id;
    private final static int __ID_sequenceId = Waypoint_.sequenceId.id;
    private final static int __ID_hasDeliveryAndPickup = Waypoint_.hasDeliveryAndPickup.id;

    static final class Factory implements CursorFactory {
        @Override
        public Cursor<Waypoint> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new WaypointCursor(tx, cursorHandle, boxStore);
        }
    }

    /**
     * cursor is the native handle, and Waypoint_.__INSTANCE tells the base class which entity this
     * cursor serves.
     */
    public WaypointCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Waypoint_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Waypoint entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box (if not existing) or updates it in its box (if an ID is not zero).
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(Waypoint entity) {
        String name = entity.getName();
        // Null strings map to property id 0, so their slot carries no value; this first call alone
        // carries PUT_FLAG_FIRST with key 0.
        int __id1 = name != null ? __ID_name : 0;
        String contact = entity.getContact();
        int __id2 = contact != null ? __ID_contact : 0;
        String address1 = entity.getAddress1();
        int __id3 = address1 != null ? __ID_address1 : 0;
        String address2 = entity.getAddress2();
        int __id4 = address2 != null ? __ID_address2 : 0;

        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, name, __id2, contact, __id3, address1, __id4, address2);

        String postalCode = entity.getPostalCode();
        int __id5 = postalCode != null ? __ID_postalCode : 0;
        String city = entity.getCity();
        int __id6 = city != null ? __ID_city : 0;
        String country = entity.getCountry();
        int __id7 = country != null ? __ID_country : 0;
        String timeWindowStart = entity.getTimeWindowStart();
        int __id8 = timeWindowStart != null ? __ID_timeWindowStart : 0;
        // Middle calls pass flag 0 and key 0. They only add values to the put begun above, so they
        // cannot move ahead of the FIRST call or past the COMPLETE one.
        collect400000(cursor, 0, 0,
                __id5, postalCode, __id6, city, __id7, country, __id8, timeWindowStart);

        String timeWindowEnd = entity.getTimeWindowEnd();
        int __id9 = timeWindowEnd != null ? __ID_timeWindowEnd : 0;
        String operatingHoursStart = entity.getOperatingHoursStart();
        int __id10 = operatingHoursStart != null ? __ID_operatingHoursStart : 0;
        String operatingHoursEnd = entity.getOperatingHoursEnd();
        int __id11 = operatingHoursEnd != null ? __ID_operatingHoursEnd : 0;
        String distributionPointType = entity.getDistributionPointType();
        int __id12 = distributionPointType != null ? __ID_distributionPointType : 0;
        collect400000(cursor, 0, 0,
                __id9, timeWindowEnd, __id10, operatingHoursStart, __id11, operatingHoursEnd, __id12,
                distributionPointType);

        String distributionPointName = entity.getDistributionPointName();
        int __id13 = distributionPointName != null ? __ID_distributionPointName : 0;
        String updatedAddressDetails = entity.getUpdatedAddressDetails();
        int __id14 = updatedAddressDetails != null ? __ID_updatedAddressDetails : 0;
        String unlockedAt = entity.getUnlockedAt();
        int __id15 = unlockedAt != null ? __ID_unlockedAt : 0;
        String podSyncingState = entity.getPodSyncingState();
        int __id16 = podSyncingState != null ? __ID_podSyncingState : 0;
        collect400000(cursor, 0, 0,
                __id13, distributionPointName, __id14, updatedAddressDetails, __id15, unlockedAt,
                __id16, podSyncingState);

        String preferredTimeslotStart = entity.getPreferredTimeslotStart();
        int __id17 = preferredTimeslotStart != null ? __ID_preferredTimeslotStart : 0;
        String preferredTimeslotEnd = entity.getPreferredTimeslotEnd();
        int __id18 = preferredTimeslotEnd != null ? __ID_preferredTimeslotEnd : 0;
        // Boxed numbers are read once and checked for null here, so the unboxing in the call below
        // happens only when the id is non-zero and never on a null.
        Long __assignedLastSyncAt = entity.getLastSyncAt();
        int __id20 = __assignedLastSyncAt != null ? __ID_lastSyncAt : 0;
        Integer __assignedDistributionPointId = entity.getDistributionPointId();
        int __id21 = __assignedDistributionPointId != null ? __ID_distributionPointId : 0;
        Integer __assignedWaypointPriorityLevel = entity.getWaypointPriorityLevel();
        int __id22 = __assignedWaypointPriorityLevel != null ? __ID_waypointPriorityLevel : 0;
        Double __assignedLatitude = entity.getLatitude();
        int __id23 = __assignedLatitude != null ? __ID_latitude : 0;

        // Slots run three strings, one byte array, three longs, three ints, a float and a double.
        // routeId, lastSyncAt and internalId fill the longs; distributionPointId,
        // waypointPriorityLevel and sequenceId fill the ints; latitude fills the double, and the
        // float slot stays unused.
        collect313311(cursor, 0, 0,
                __id17, preferredTimeslotStart, __id18, preferredTimeslotEnd, 0, null, 0, null,
                __ID_routeId, entity.getRouteId(), __id20, __id20 != 0 ? __assignedLastSyncAt.longValue() : 0, __ID_internalId, entity.getInternalId(), __id21, __id21 != 0 ? __assignedDistributionPointId.intValue() : 0, __id22, __id22 != 0 ? __assignedWaypointPriorityLevel.intValue() : 0, __ID_sequenceId, entity.getSequenceId(), 0, 0, __id23, __id23 != 0 ? __assignedLatitude.doubleValue() : 0);

        Integer __assignedSeqNo = entity.getSeqNo();
        int __id19 = __assignedSeqNo != null ? __ID_seqNo : 0;
        Double __assignedLongitude = entity.getLongitude();
        int __id24 = __assignedLongitude != null ? __ID_longitude : 0;

        // The closing call passes the entity's own id, zero when new, with PUT_FLAG_COMPLETE.
        // seqNo and hasDeliveryAndPickup (as 1 or 0) take the first two long slots and longitude
        // the double; all string slots are empty.
        long id = collect313311(cursor, entity.getId(), Cursor.PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __id19, __id19 != 0 ? __assignedSeqNo.intValue() : 0, __ID_hasDeliveryAndPickup,
                entity.getHasDeliveryAndPickup() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id24,
                __id24 != 0 ? __assignedLongitude.doubleValue() : 0);
        // Written back before the relation step so that the jobs links, and any later put, use the
        // stored id rather than zero.
        entity.setId(id);

        attachEntity(entity);
        // Runs after attachEntity and passes the jobs list with Job.class, so the library can
        // apply pending to-many changes within this same transaction.
        checkApplyToManyToDb(entity.getJobs(), Job.class);
        return id;
    }

    /**
     * Gives the entity the store it uses to resolve its relations; put calls this on every save,
     * so a new object becomes relation-capable once it is stored.
     */
    private void attachEntity(Waypoint entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
