/*
 * Describes the DPJob entity to ObjectBox: its names, entity id 4, the seven properties with their
 * ids and types, the id property, the cursor factory and an id getter. The store reads these
 * through the EntityInfo methods, each of which returns one of the static fields. DPJobCursor
 * reads its property ids from the same fields.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;

import java.util.List;

/**
 * ObjectBox Properties for {@link DPJob}.
 */
public final class DPJob_ implements EntityInfo {

    public static final String __DB_NAME = "DPJob";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "DPJob";

    public static final Class<DPJob> __ENTITY_CLASS = DPJob.class;

    public static final CursorFactory __CURSOR_FACTORY = new DPJobCursor.Factory();

    static final DPJobIdGetter __ID_GETTER = new DPJobIdGetter();

    /**
     * Must stay above the Property fields, since static fields initialise in textual order and
     * moving this below them would hand them null.
     */
    public final static DPJob_ __INSTANCE = new DPJob_();

    /**
     * The arguments are the owner, the ordinal in __ALL_PROPERTIES, the property id, the type and
     * the name; the true flag marks id as the id property.
     */
    public final static io.objectbox.Property<DPJob> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<DPJob> dpJobId = new io.objectbox.Property<>(__INSTANCE, 1, 2, Long.class, "dpJobId");

    public final static io.objectbox.Property<DPJob> unlockCodeIn = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "unlockCodeIn");

    public final static io.objectbox.Property<DPJob> unlockCodeOut = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "unlockCodeOut");

    public final static io.objectbox.Property<DPJob> qrCode = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "qrCode");

    public final static io.objectbox.Property<DPJob> isProcessed = new io.objectbox.Property<>(__INSTANCE, 5, 6, boolean.class, "isProcessed");

    /**
     * Stored as a String, while the converter maps it to and from the List that DPJob holds.
     */
    public final static io.objectbox.Property<DPJob> orderBarcodes = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "orderBarcodes", false, "orderBarcodes", weldadex.swiftninja.core.mvvm.domain.model.converters.OrderBarcodeObjectBoxTypeConverter.class, List.class);

    /**
     * Entries follow ordinal order, so each property's index here matches its second constructor
     * argument.
     */
    public final static io.objectbox.Property[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            dpJobId,
            unlockCodeIn,
            unlockCodeOut,
            qrCode,
            isProcessed,
            orderBarcodes
    };

    public final static io.objectbox.Property<DPJob> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<DPJob> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Returns the same value as __ENTITY_ID, so the two must change together.
        return 4;
    }

    @Override
    public CursorFactory getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public io.objectbox.Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * The Object overload casts, so passing anything but a DPJob throws ClassCastException.
     */
    static final class DPJobIdGetter implements IdGetter {
        @Override
        public long getId(Object entity) {
            return getId((DPJob) entity);
        }

        public long getId(DPJob entity) {
            return entity.getId();
        }
    }
}
