/*
 * Writes ParcelGroup entities to ObjectBox in three native calls on one cursor. The trackingIds
 * string list opens the put with PUT_FLAG_FIRST. A mixed batch with flags 0 writes the string id,
 * size, converted extra details, both job IDs and cod, and a closing batch under PUT_FLAG_COMPLETE
 * writes weight and returns the assigned key. A null value is skipped by passing 0 as its property
 * ID.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.converters.ExtraDetailConverter;

/**
 * CURSOR
 */
public final class ParcelGroupCursor extends Cursor<ParcelGroup> {

    private final static ParcelGroup_.ParcelGroupIdGetter ID_GETTER = ParcelGroup_.__ID_GETTER;

    static final class Factory implements CursorFactory {

        @Override
        public Cursor<ParcelGroup> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ParcelGroupCursor(tx, cursor, boxStore);
        }
    }

    private final static int __ID_id = ParcelGroup_.id.id;
    private final static int __ID_jobId = ParcelGroup_.jobId.id;
    private final static int __ID_cod = ParcelGroup_.cod.id;
    private final static int __ID_size = ParcelGroup_.size.id;
    private final static int __ID_weight = ParcelGroup_.weight.id;
    private final static int __ID_dpJobId = ParcelGroup_.dpJobId.id;
    private final static int __ID_extraDetails = ParcelGroup_.extraDetails.id;
    private final static int __ID_trackingIds = ParcelGroup_.trackingIds.id;

    /**
     * Turns the extraDetails list into the String written in the third string slot; it is called
     * only for a non-null list.
     */
    private final ExtraDetailConverter extraDetailsConverter = new ExtraDetailConverter();

    public ParcelGroupCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ParcelGroup_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ParcelGroup entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills any ID or relation properties to the object.
     *
     * @return The new entity ID.
     */
    @Override
    public long put(ParcelGroup entity) {
        List<String> trackingIds = entity.getTrackingIds();
        int __id9 = trackingIds != null ? __ID_trackingIds : 0;

        collectStringList(cursor, 0, PUT_FLAG_FIRST, __id9, trackingIds);
        // This string id is an ordinary property; the row key is objectBoxId, passed in the last
        // call.
        String id = entity.getId();
        int __id = id != null ? __ID_id : 0;
        String size = entity.getSize();
        int __id3 = size != null ? __ID_size : 0;
        List<ExtraDetail> extraDetails = entity.getExtraDetails();
        int __id4 = extraDetails != null ? __ID_extraDetails : 0;
        Long dpJobId = entity.getDpJobId();
        int __id6 = dpJobId != null ? __ID_dpJobId : 0;
        Double cod = entity.getCod();
        int __id7 = cod != null ? __ID_cod : 0;
        // The strings take id, size and the converted extraDetails. The first two long slots take
        // jobId, always written, and dpJobId, and the double takes cod. The byte array, third
        // long, ints and float stay empty.
        collect313311(cursor, 0, 0, __id, id, __id3, size, __id4,
                __id4 != 0 ? extraDetailsConverter.convertToDatabaseValue(extraDetails) : null,
                0, null, __ID_jobId, entity.getJobId(), __id6, __id6 != 0 ? dpJobId : 0,
                0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, __id7, __id7 != 0 ? cod : 0);

        Double weight = entity.getWeight();
        int __id5 = weight != null ? __ID_weight : 0;

        // Keyed by getObjectBoxId with PUT_FLAG_COMPLETE. A key of 0 makes the store assign a new
        // ID, which is returned and written back at once so repeated puts of this object update
        // the same row.
        long __assignedId2 = collect313311(cursor, entity.getObjectBoxId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null,
                0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0,  0, 0, __id5, __id5 != 0 ? weight : 0);

        entity.setObjectBoxId(__assignedId2);

        return __assignedId2;
    }
}
