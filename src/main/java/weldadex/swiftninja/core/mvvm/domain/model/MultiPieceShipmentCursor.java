/*
 * Writes MultiPieceShipment objects into an ObjectBox store, keyed by mpsId. put turns the two
 * string-list fields into single strings through StringListObjectBoxTypeConverter. It then writes
 * them together with the tracking number in one native call and stores the returned key back
 * through setMpsId. The Factory builds a cursor per transaction, and getId reads the key through
 * MultiPieceShipment_'s id getter.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.converters.StringListObjectBoxTypeConverter;

public final class MultiPieceShipmentCursor extends Cursor<MultiPieceShipment> {
    private static final MultiPieceShipment_.MultiPieceShipmentIdGetter ID_GETTER = MultiPieceShipment_.__ID_GETTER;

    private static final int __ID_trackingNumber = MultiPieceShipment_.trackingNumber.id;
    private static final int __ID_tidsToDeliver = MultiPieceShipment_.tidsToDeliver.id;
    private static final int __ID_documentsRequired = MultiPieceShipment_.documentsRequired.id;

    /**
     * One converter per list property, created along with each cursor instance.
     */
    private final StringListObjectBoxTypeConverter tidsToDeliverConverter = new StringListObjectBoxTypeConverter();
    private final StringListObjectBoxTypeConverter documentsRequiredConverter = new StringListObjectBoxTypeConverter();

    public MultiPieceShipmentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MultiPieceShipment_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MultiPieceShipment entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MultiPieceShipment entity) {
        String trackingNumber = entity.getTrackingNumber();
        int __id1 = trackingNumber != null ? __ID_trackingNumber : 0;
        // A null list gets property id 0. In that case the converter is never called and nothing
        // is stored for the field.
        List<String> tidsToDeliver = entity.getTidsToDeliver();
        int __id2 = tidsToDeliver != null ? __ID_tidsToDeliver : 0;
        // The converter runs only when the list is non-null, because __id2 is non-zero exactly
        // then. This way convertToDatabaseValue never receives null from this cursor.
        String tidsToDeliver_str = __id2 != 0 ? tidsToDeliverConverter.convertToDatabaseValue(tidsToDeliver) : null;
        List<String> documentsRequired = entity.getDocumentsRequired();
        int __id3 = documentsRequired != null ? __ID_documentsRequired : 0;
        String documentsRequired_str = __id3 != 0 ? documentsRequiredConverter.convertToDatabaseValue(documentsRequired) : null;

        // The three string slots hold the tracking number and the two converted lists. All
        // remaining byte-array, long, int, float and double slots pass property id 0, so the
        // native call skips them. An mpsId of 0 gets a new key.
        long __assignedId = collect313311(this.cursor, entity.getMpsId(), 3, __id1, trackingNumber, __id2, tidsToDeliver_str, __id3, documentsRequired_str, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0f, 0, 0.0);
        // The key lives in mpsId rather than an id field, so it is written back there. A repeated
        // put then updates the same record.
        entity.setMpsId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory {
        @Override
        public io.objectbox.Cursor<MultiPieceShipment> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MultiPieceShipmentCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
