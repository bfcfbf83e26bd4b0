/*
 * Describes the MultiPieceShipment entity to ObjectBox. It gives the entity name, entity id and
 * class, the key property mpsId, three stored string properties, and the cursor factory and id
 * getter. Two of the properties hold List<String> values on the object but are stored as strings
 * through StringListObjectBoxTypeConverter, and MultiPieceShipmentCursor applies that conversion
 * in put. Everything hangs off __INSTANCE, which must be created before the properties that take
 * it as owner.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.converters.StringListObjectBoxTypeConverter;

public final class MultiPieceShipment_ implements EntityInfo {
    public static final MultiPieceShipment_
            __INSTANCE = new MultiPieceShipment_();

    public static final String __DB_NAME = "MultiPieceShipment";

    public static final int __ENTITY_ID = 29;

    public static final String __ENTITY_NAME = "MultiPieceShipment";

    public static final Class<MultiPieceShipment> __ENTITY_CLASS = MultiPieceShipment.class;

    public static final CursorFactory __CURSOR_FACTORY = new MultiPieceShipmentCursor.Factory();

    static final MultiPieceShipmentIdGetter __ID_GETTER = new MultiPieceShipmentIdGetter();

    /**
     * Ordinal 0, property id 1. The true flag makes mpsId the key, so getIdProperty and the id
     * getter both use mpsId rather than a field named id.
     */
    public static final Property<MultiPieceShipment> mpsId = new Property<>(
            __INSTANCE, 0, 1, long.class, "mpsId", true, "mpsId");

    /**
     * Plain string with ordinal 1 and property id 2. A null value is skipped by the cursor's put.
     */
    public static final Property<MultiPieceShipment> trackingNumber = new Property<>(
            __INSTANCE, 1, 2, String.class, "trackingNumber");

    /**
     * Stored type String, with StringListObjectBoxTypeConverter and List as the object-side type.
     * The property is a List on the entity, and the cursor converts it to a string before writing.
     */
    public static final Property<MultiPieceShipment> tidsToDeliver = new Property<>(
            __INSTANCE, 2, 3, String.class, "tidsToDeliver", false, "tidsToDeliver", StringListObjectBoxTypeConverter.class, List.class);

    /**
     * Same converter and List type as tidsToDeliver, at ordinal 3 and property id 4.
     */
    public static final Property<MultiPieceShipment> documentsRequired = new Property<>(
            __INSTANCE, 3, 4, String.class, "documentsRequired", false, "documentsRequired", StringListObjectBoxTypeConverter.class, List.class);

    /**
     * Array order follows the ordinals 0 to 3.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            mpsId,
            trackingNumber,
            tidsToDeliver,
            documentsRequired
    };

    public static final Property<MultiPieceShipment> __ID_PROPERTY = mpsId;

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
    public Class<MultiPieceShipment> getEntityClass() {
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

    static final class MultiPieceShipmentIdGetter implements IdGetter {
        @Override
        public long getId(Object object) {
            // Casts and delegates to the typed overload. Another class throws ClassCastException,
            // and null throws when getMpsId is called.
            return getId((MultiPieceShipment) object);
        }

        public long getId(MultiPieceShipment object) {
            // Reads mpsId, the field that MultiPieceShipmentCursor.put writes the assigned key
            // back into.
            return object.getMpsId();
        }
    }
}
