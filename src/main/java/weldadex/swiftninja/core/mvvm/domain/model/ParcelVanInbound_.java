/*
 * Holds the ObjectBox metadata for ParcelVanInbound: its names, entity id 31, five properties, the
 * cursor factory and the id getter. The key column is parcelId, so the value that
 * ParcelVanInboundCursor.put returns and writes back is the same value the id getter later reads.
 * __INSTANCE precedes the properties because each Property constructor receives it during static
 * initialisation.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class ParcelVanInbound_ implements EntityInfo {
  public static final String __DB_NAME = "ParcelVanInbound";

  public static final int __ENTITY_ID = 31;

  public static final String __ENTITY_NAME = "ParcelVanInbound";

  public static final Class<ParcelVanInbound> __ENTITY_CLASS = ParcelVanInbound.class;

  public static final CursorFactory __CURSOR_FACTORY = new ParcelVanInboundCursor.Factory();

  static final ParcelVanInboundIdGetter __ID_GETTER = new ParcelVanInboundIdGetter();

  public static final ParcelVanInbound_ __INSTANCE = new ParcelVanInbound_();

  /**
   * The true flag and __ID_PROPERTY mark this as the key, and no other property of this entity has
   * a key role.
   */
  public static final Property<ParcelVanInbound> parcelId = new Property<>(__INSTANCE, 0, 1, long.class, "parcelId", true, "parcelId");

  public static final Property<ParcelVanInbound> waypointId = new Property<>(__INSTANCE, 1, 2, long.class, "waypointId");

  public static final Property<ParcelVanInbound> routeId = new Property<>(__INSTANCE, 2, 3, long.class, "routeId");

  public static final Property<ParcelVanInbound> trackingId = new Property<>(__INSTANCE, 3, 4, String.class, "trackingId");

  /**
   * scannedAt is stored as a String rather than a long, unlike the takenAt time field of
   * ParcelPhoto.
   */
  public static final Property<ParcelVanInbound> scannedAt = new Property<>(__INSTANCE, 4, 5, String.class, "scannedAt");

  public static final Property[] __ALL_PROPERTIES = new Property[]{
    parcelId,
    waypointId,
    routeId,
    trackingId,
    scannedAt
  };

  public static final Property<ParcelVanInbound> __ID_PROPERTY = parcelId;

  @Override
  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<ParcelVanInbound> getEntityClass() {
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

  @Override
  public CursorFactory getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * Reads getParcelId. The Object overload casts, so other types throw ClassCastException.
   */
  static final class ParcelVanInboundIdGetter implements IdGetter {
    @Override
    public long getId(Object object) {
      return getId((ParcelVanInbound) object);
    }

    public long getId(ParcelVanInbound object) {
      return object.getParcelId();
    }
  }
}
