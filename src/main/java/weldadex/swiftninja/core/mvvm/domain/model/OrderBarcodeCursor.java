/*
 * Writes OrderBarcode objects into an ObjectBox store, keyed by orderBarcodeId. put sends the two
 * barcode strings and the two long references in one native call and writes the returned key back
 * through setOrderBarcodeId. The Factory creates a cursor per transaction, and getId reads the key
 * through OrderBarcode_'s id getter.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class OrderBarcodeCursor extends Cursor<OrderBarcode> {
    private static final OrderBarcode_.OrderBarcodeIdGetter ID_GETTER = OrderBarcode_.__ID_GETTER;

    private static final int __ID_orderId = OrderBarcode_.orderId.id;
    private static final int __ID_dpJobId = OrderBarcode_.dpJobId.id;
    private static final int __ID_barcode = OrderBarcode_.barcode.id;
    private static final int __ID_hashedBarcode = OrderBarcode_.hashedBarcode.id;

    public OrderBarcodeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OrderBarcode_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(OrderBarcode entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(OrderBarcode entity) {
        String barcode = entity.getBarcode();
        // A null barcode gets property id 0 and is not stored. hashedBarcode below is handled the
        // same way.
        int __id1 = barcode != null ? __ID_barcode : 0;
        String hashedBarcode = entity.getHashedBarcode();
        int __id2 = hashedBarcode != null ? __ID_hashedBarcode : 0;

        // The strings fill the first two string slots, and the third string slot and the
        // byte-array slot pass id 0. orderId and dpJobId fill two long slots with their fixed ids,
        // so they are always written. For example, 0 is stored as 0 rather than skipped. Every
        // slot after them is skipped, and an orderBarcodeId of 0 gets a new key.
        long __assignedId = collect313311(this.cursor, entity.getOrderBarcodeId(), 3, __id1, barcode, __id2, hashedBarcode, 0, null, 0, null, __ID_orderId, entity.getOrderId(), __ID_dpJobId, entity.getDpJobId(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0f, 0, 0.0);
        // Writing the key back means a later put of the same object updates its record instead of
        // inserting a new one.
        entity.setOrderBarcodeId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory {
        @Override
        public io.objectbox.Cursor<OrderBarcode> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new OrderBarcodeCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
