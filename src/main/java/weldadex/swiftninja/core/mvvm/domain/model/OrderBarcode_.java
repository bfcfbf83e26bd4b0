package weldadex.swiftninja.core.mvvm.domain.model;

import de.b_2;
import de.c;

import io.objectbox.d_2;
import io.objectbox.h_2;

/**
 * Static description of OrderBarcode. Its id property is orderBarcodeId.
 */
public final class OrderBarcode_ implements d_2 {
    /**
     * This is kept above the properties, which take __INSTANCE as a constructor argument. Declared
     * after them, Java would give them null.
     */
    public static final OrderBarcode_
            __INSTANCE = new OrderBarcode_();

    public static final String __DB_NAME = "OrderBarcode";

    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "OrderBarcode";

    public static final Class<OrderBarcode> __ENTITY_CLASS = OrderBarcode.class;

    public static final b_2 __CURSOR_FACTORY = new OrderBarcodeCursor.Factory();

    static final OrderBarcodeIdGetter __ID_GETTER = new OrderBarcodeIdGetter();

    public static final h_2 orderBarcodeId = new h_2(
            __INSTANCE, 0, 1, long.class, "orderBarcodeId", true, "orderBarcodeId");

    public static final h_2 orderId = new h_2(
            __INSTANCE, 1, 2, long.class, "orderId");

    public static final h_2 dpJobId = new h_2(
            __INSTANCE, 2, 3, long.class, "dpJobId");

    public static final h_2 barcode = new h_2(
            __INSTANCE, 3, 4, String.class, "barcode");

    public static final h_2 hashedBarcode = new h_2(
            __INSTANCE, 4, 5, String.class, "hashedBarcode");

    /**
     * The order follows each property's second constructor argument, 0 to 4. orderBarcodeId is the
     * only property built with the extra true argument, and it is also __ID_PROPERTY.
     */
    public static final h_2[] __ALL_PROPERTIES = new h_2[]{
            orderBarcodeId,
            orderId,
            dpJobId,
            barcode,
            hashedBarcode
    };

    public static final h_2 __ID_PROPERTY = orderBarcodeId;

    @Override
    public h_2[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public h_2 getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2 getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public c getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<OrderBarcode> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class OrderBarcodeIdGetter implements c {
        @Override
        public long getId(Object object) {
            // Any object that is not an OrderBarcode fails this cast with ClassCastException.
            return getId((OrderBarcode) object);
        }

        public long getId(OrderBarcode object) {
            return object.getOrderBarcodeId();
        }
    }
}
