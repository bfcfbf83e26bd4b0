/*
 * Stores DPJob objects through an ObjectBox cursor, sending each object's fields in two native
 * collect calls whose property ids come from DPJob_. The nested Factory builds one cursor per
 * transaction handle. put must make its first-flagged call before the completing one, because only
 * the completing call carries the key and returns the id.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

/**
 * ObjectBox cursor for {@link DPJob} entity operations/transactions.
 */
public final class DPJobCursor extends Cursor<DPJob> {
    private static final DPJob_.DPJobIdGetter ID_GETTER = DPJob_.__ID_GETTER;

    /**
     * In every collect slot an id of 0 marks the slot as unused, which is how null fields are left
     * out.
     */
    private static final int __ID_dpJobId = DPJob_.dpJobId.id;
    private static final int __ID_unlockCodeIn = DPJob_.unlockCodeIn.id;
    private static final int __ID_unlockCodeOut = DPJob_.unlockCodeOut.id;
    private static final int __ID_qrCode = DPJob_.qrCode.id;
    private static final int __ID_isProcessed = DPJob_.isProcessed.id;
    private static final int __ID_orderBarcodes = DPJob_.orderBarcodes.id;

    private final weldadex.swiftninja.core.mvvm.domain.model.converters.OrderBarcodeObjectBoxTypeConverter orderBarcodesConverter = new weldadex.swiftninja.core.mvvm.domain.model.converters.OrderBarcodeObjectBoxTypeConverter();


    public DPJobCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        super(tx, cursor, DPJob_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(DPJob entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     * @see io.objectbox.Box#put(Object)
     */
    @Override
    public long put(DPJob entity) {
        String unlockCodeIn = entity.getUnlockCodeIn();
        // A null value switches its id to 0, so a null unlockCodeIn makes the slot send 0 and
        // null, and nothing is stored for it.
        int __id4 = unlockCodeIn != null ? __ID_unlockCodeIn : 0;
        String unlockCodeOut = entity.getUnlockCodeOut();
        int __id5 = unlockCodeOut != null ? __ID_unlockCodeOut : 0;
        String qrCode = entity.getQrCode();
        int __id6 = qrCode != null ? __ID_qrCode : 0;
        List<OrderBarcode> orderBarcodes = entity.getOrderBarcodes();
        int __id14 = orderBarcodes != null ? __ID_orderBarcodes : 0;

        // The converter turns the barcode list into the string value that fills the fourth string
        // slot.
        collect400000(cursor, 0, 1,
                __id4, __id4 != 0 ? unlockCodeIn : null, __id5, __id5 != 0 ? unlockCodeOut : null, __id6, __id6 != 0 ? qrCode : null,
                __id14, __id14 != 0 ? orderBarcodesConverter.convertToDatabaseValue(orderBarcodes) : null);
        // A null dpJobId is skipped the same way; isProcessed is always sent, as 1 or 0.
        Long dpJobId = entity.getDpJobId();
        int __id1 = dpJobId != null ? __ID_dpJobId : 0;
        // Flag 2 completes the put with the entity's id as key; an id of 0 asks the store for a
        // new one, which is then written back.
        long id = collect004000(cursor, entity.getId(), 2,
                __id1, __id1 != 0 ? dpJobId : 0, __ID_isProcessed, entity.isProcessed() ? 1 : 0, 0, 0, 0, 0);
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory {
        @Override
        public Cursor<DPJob> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DPJobCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
