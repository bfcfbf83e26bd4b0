/*
 * Describes the OrderBarcode entity to ObjectBox: entity name, entity id, class, the key
 * orderBarcodeId, two long properties, two string properties, and the factory and id getter for
 * OrderBarcodeCursor. Every Property is owned by __INSTANCE. The cursor copies the property ids
 * from here into its static constants, so the ids set below decide which column each value in put
 * lands in.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class OrderBarcode_ implements EntityInfo {
    public static final OrderBarcode_
            __INSTANCE = new OrderBarcode_();

    public static final String __DB_NAME = "OrderBarcode";

    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "OrderBarcode";

    public static final Class<OrderBarcode> __ENTITY_CLASS = OrderBarcode.class;

    public static final CursorFactory __CURSOR_FACTORY = new OrderBarcodeCursor.Factory();

    static final OrderBarcodeIdGetter __ID_GETTER = new OrderBarcodeIdGetter();

    /**
     * Ordinal 0, property id 1. The true flag makes orderBarcodeId the key reported by
     * getIdProperty.
     */
    public static final Property<OrderBarcode> orderBarcodeId = new Property<>(
            __INSTANCE, 0, 1, long.class, "orderBarcodeId", true, "orderBarcodeId");

    /**
     * orderId and dpJobId are longs at property ids 2 and 3. OrderBarcodeCursor writes them
     * unconditionally, since a primitive long has no null.
     */
    public static final Property<OrderBarcode> orderId = new Property<>(
            __INSTANCE, 1, 2, long.class, "orderId");

    public static final Property<OrderBarcode> dpJobId = new Property<>(
            __INSTANCE, 2, 3, long.class, "dpJobId");

    /**
     * The two strings take property ids 4 and 5, and the cursor skips either one when it is null.
     */
    public static final Property<OrderBarcode> barcode = new Property<>(
            __INSTANCE, 3, 4, String.class, "barcode");

    public static final Property<OrderBarcode> hashedBarcode = new Property<>(
            __INSTANCE, 4, 5, String.class, "hashedBarcode");

    /**
     * Array order follows the ordinals 0 to 4.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            orderBarcodeId,
            orderId,
            dpJobId,
            barcode,
            hashedBarcode
    };

    public static final Property<OrderBarcode> __ID_PROPERTY = orderBarcodeId;

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter getIdGetter() {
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

    static final class OrderBarcodeIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            // Casts and delegates to the typed overload. An object of another class throws
            // ClassCastException, and null throws when getOrderBarcodeId is called.
            return getId((OrderBarcode) object);
        }

        public long getId(OrderBarcode object) {
            // Reads the same field that OrderBarcodeCursor.put sets after the store assigns a key.
            return object.getOrderBarcodeId();
        }
    }
}
