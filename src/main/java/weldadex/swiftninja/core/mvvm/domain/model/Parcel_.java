/*
 * Holds the ObjectBox metadata for Parcel: its names, entity id 12, the 49 property constants, the
 * ParcelCursor factory and the key getter. The store and query builders read these through the
 * EntityInfo getters, each of which returns one static field unchanged. Each Property's second
 * argument is its ordinal, which matches its position in __ALL_PROPERTIES, and its third is the
 * property id, which here is always the ordinal plus one. Static fields initialise in textual
 * order, so __INSTANCE must stay above the properties that receive it.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.math.BigDecimal;
import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.converters.BigDecimalConverter;

public final class Parcel_ implements EntityInfo {
  public static final String __DB_NAME = "Parcel";

  public static final int __ENTITY_ID = 12;

  public static final String __ENTITY_NAME = "Parcel";

  public static final Class<Parcel> __ENTITY_CLASS = Parcel.class;

  /**
   * ParcelCursor.Factory builds the cursor that writes Parcel rows. It is created once and handed
   * out by getCursorFactory.
   */
  public static final CursorFactory __CURSOR_FACTORY = new ParcelCursor.Factory();

  static final ParcelIdGetter __ID_GETTER = new ParcelIdGetter();

  public static final Parcel_ __INSTANCE = new Parcel_();

  /**
   * parcelId is the key, marked by the true flag and by __ID_PROPERTY. The id property below is an
   * ordinary long column with no key role here.
   */
  public static final Property<Parcel> parcelId = new Property<>(__INSTANCE, 0, 1, long.class, "parcelId", true, "parcelId");

  public static final Property<Parcel> id = new Property<>(__INSTANCE, 1, 2, long.class, "id");

  public static final Property<Parcel> trackingId = new Property<>(__INSTANCE, 2, 3, String.class, "trackingId");

  public static final Property<Parcel> stampId = new Property<>(__INSTANCE, 3, 4, String.class, "stampId");

  public static final Property<Parcel> type = new Property<>(__INSTANCE, 4, 5, String.class, "type");

  public static final Property<Parcel> instruction = new Property<>(__INSTANCE, 5, 6, String.class, "instruction");

  public static final Property<Parcel> status = new Property<>(__INSTANCE, 6, 7, String.class, "status");

  /**
   * Boxed types such as Integer, Double, Boolean and Long let these columns hold null, while
   * primitive boolean and long properties always carry a value.
   */
  public static final Property<Parcel> failureReasonId = new Property<>(__INSTANCE, 7, 8, Integer.class, "failureReasonId");

  public static final Property<Parcel> failureReason = new Property<>(__INSTANCE, 8, 9, String.class, "failureReason");

  /**
   * isVanInbounded and allowReschedule are primitive booleans, so every stored row has true or
   * false for them.
   */
  public static final Property<Parcel> isVanInbounded = new Property<>(__INSTANCE, 9, 10, boolean.class, "isVanInbounded");

  public static final Property<Parcel> allowReschedule = new Property<>(__INSTANCE, 10, 11, boolean.class, "allowReschedule");

  public static final Property<Parcel> parcelSize = new Property<>(__INSTANCE, 11, 12, String.class, "parcelSize");

  public static final Property<Parcel> parcelWeight = new Property<>(__INSTANCE, 12, 13, Double.class, "parcelWeight");

  public static final Property<Parcel> toName = new Property<>(__INSTANCE, 13, 14, String.class, "toName");

  public static final Property<Parcel> deliveryType = new Property<>(__INSTANCE, 14, 15, String.class, "deliveryType");

  /**
   * The column holds a String while the entity field is a BigDecimal, and BigDecimalConverter maps
   * between them. The last two arguments name the converter and the entity-side type.
   */
  public static final Property<Parcel> cashPickup = new Property<>(__INSTANCE, 15, 16, String.class, "cashPickup", false, "cashPickup", BigDecimalConverter.class, BigDecimal.class);

  public static final Property<Parcel> cashDelivery = new Property<>(__INSTANCE, 16, 17, String.class, "cashDelivery", false, "cashDelivery", BigDecimalConverter.class, BigDecimal.class);

  /**
   * parcelCost, unlike the two cash fields above, is a plain Double column without a converter.
   */
  public static final Property<Parcel> parcelCost = new Property<>(__INSTANCE, 17, 18, Double.class, "parcelCost");

  public static final Property<Parcel> toProvince = new Property<>(__INSTANCE, 18, 19, String.class, "toProvince");

  public static final Property<Parcel> toCity = new Property<>(__INSTANCE, 19, 20, String.class, "toCity");

  public static final Property<Parcel> toDistrict = new Property<>(__INSTANCE, 20, 21, String.class, "toDistrict");

  public static final Property<Parcel> scanRequired = new Property<>(__INSTANCE, 21, 22, boolean.class, "scanRequired");

  public static final Property<Parcel> verificationMethod = new Property<>(__INSTANCE, 22, 23, String.class, "verificationMethod");

  public static final Property<Parcel> confirmationCode = new Property<>(__INSTANCE, 23, 24, String.class, "confirmationCode");

  /**
   * isEnforceParcelPickupTracking is a boxed Boolean, so unlike scanRequired above it can be
   * stored as null.
   */
  public static final Property<Parcel> isEnforceParcelPickupTracking = new Property<>(__INSTANCE, 24, 25, Boolean.class, "isEnforceParcelPickupTracking");

  /**
   * dpJobId, and jobId further down, are boxed Long values, so unlike the primitive id they may be
   * null.
   */
  public static final Property<Parcel> dpJobId = new Property<>(__INSTANCE, 25, 26, Long.class, "dpJobId");

  public static final Property<Parcel> tiedToReservation = new Property<>(__INSTANCE, 26, 27, boolean.class, "tiedToReservation");

  public static final Property<Parcel> allowDoorstepDropoff = new Property<>(__INSTANCE, 27, 28, Boolean.class, "allowDoorstepDropoff");

  public static final Property<Parcel> enforceDeliveryVerification = new Property<>(__INSTANCE, 28, 29, Boolean.class, "enforceDeliveryVerification");

  public static final Property<Parcel> deliveryOtp = new Property<>(__INSTANCE, 29, 30, String.class, "deliveryOtp");

  /**
   * The OTP limit and the OTP count are separate nullable Integer columns, and nothing here ties
   * one to the other.
   */
  public static final Property<Parcel> deliveryOtpValidationLimit = new Property<>(__INSTANCE, 30, 31, Integer.class, "deliveryOtpValidationLimit");

  public static final Property<Parcel> deliveryOtpValidationCount = new Property<>(__INSTANCE, 31, 32, Integer.class, "deliveryOtpValidationCount");

  public static final Property<Parcel> deliveryVerificationIdentity = new Property<>(__INSTANCE, 32, 33, String.class, "deliveryVerificationIdentity");

  public static final Property<Parcel> toContact = new Property<>(__INSTANCE, 33, 34, String.class, "toContact");

  /**
   * Latitude and longitude are separate nullable Double columns, and either can be null on its
   * own.
   */
  public static final Property<Parcel> toLatitude = new Property<>(__INSTANCE, 34, 35, Double.class, "toLatitude");

  public static final Property<Parcel> toLongitude = new Property<>(__INSTANCE, 35, 36, Double.class, "toLongitude");

  public static final Property<Parcel> comments = new Property<>(__INSTANCE, 36, 37, String.class, "comments");

  public static final Property<Parcel> shipperName = new Property<>(__INSTANCE, 37, 38, String.class, "shipperName");

  public static final Property<Parcel> shipperContact = new Property<>(__INSTANCE, 38, 39, String.class, "shipperContact");

  public static final Property<Parcel> source = new Property<>(__INSTANCE, 39, 40, String.class, "source");

  public static final Property<Parcel> rts = new Property<>(__INSTANCE, 40, 41, boolean.class, "rts");

  public static final Property<Parcel> deliveryVerificationMode = new Property<>(__INSTANCE, 41, 42, String.class, "deliveryVerificationMode");

  public static final Property<Parcel> jobId = new Property<>(__INSTANCE, 42, 43, Long.class, "jobId");

  /**
   * tags is declared as a List with no converter argument, unlike ParcelGroup's extraDetails.
   */
  public static final Property<Parcel> tags = new Property<>(__INSTANCE, 43, 44, List.class, "tags");

  public static final Property<Parcel> preventVanInbound = new Property<>(__INSTANCE, 44, 45, boolean.class, "preventVanInbound");

  public static final Property<Parcel> isHubSweepRequired = new Property<>(__INSTANCE, 45, 46, boolean.class, "isHubSweepRequired");

  public static final Property<Parcel> globalShipperId = new Property<>(__INSTANCE, 46, 47, Integer.class, "globalShipperId");

  public static final Property<Parcel> paidOnline = new Property<>(__INSTANCE, 47, 48, Boolean.class, "paidOnline");

  /**
   * mpsId is the last entry, with ordinal 48 and property id 49, which gives 49 properties in
   * total.
   */
  public static final Property<Parcel> mpsId = new Property<>(__INSTANCE, 48, 49, Long.class, "mpsId");

  /**
   * Entries follow the ordinals, from 0 for parcelId through 48 for mpsId.
   */
  public static final Property[] __ALL_PROPERTIES = new Property[]{
    parcelId,
    id,
    trackingId,
    stampId,
    type,
    instruction,
    status,
    failureReasonId,
    failureReason,
    isVanInbounded,
    allowReschedule,
    parcelSize,
    parcelWeight,
    toName,
    deliveryType,
    cashPickup,
    cashDelivery,
    parcelCost,
    toProvince,
    toCity,
    toDistrict,
    scanRequired,
    verificationMethod,
    confirmationCode,
    isEnforceParcelPickupTracking,
    dpJobId,
    tiedToReservation,
    allowDoorstepDropoff,
    enforceDeliveryVerification,
    deliveryOtp,
    deliveryOtpValidationLimit,
    deliveryOtpValidationCount,
    deliveryVerificationIdentity,
    toContact,
    toLatitude,
    toLongitude,
    comments,
    shipperName,
    shipperContact,
    source,
    rts,
    deliveryVerificationMode,
    jobId,
    tags,
    preventVanInbound,
    isHubSweepRequired,
    globalShipperId,
    paidOnline,
    mpsId
  };

  /**
   * getIdProperty returns this, and it is the same object as parcelId.
   */
  public static final Property<Parcel> __ID_PROPERTY = parcelId;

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
  public Class<Parcel> getEntityClass() {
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
   * Reads getParcelId, the key column. The Object overload casts to Parcel, so other types throw
   * ClassCastException.
   */
  static final class ParcelIdGetter implements IdGetter {
    @Override
    public long getId(Object object) {
      return getId((Parcel) object);
    }

    public long getId(Parcel object) {
      return object.getParcelId();
    }
  }
}
