/*
 * Writes Parcel entities into an ObjectBox store. The store gets ParcelCursor instances through
 * the nested Factory, and put splits one Parcel into a chain of native collect calls on the same
 * cursor handle. The chain opens with the tags string list under PUT_FLAG_FIRST. It continues with
 * six four-string batches and three mixed batches with flags 0, and closes with a batch under
 * PUT_FLAG_COMPLETE that carries the row key and returns the ID the store assigned. Each property
 * is addressed by its numeric ID cached from Parcel_, and a null value is skipped by passing 0 in
 * place of that ID.
 */
package weldadex.swiftninja.core.mvvm.domain.model;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.math.BigDecimal;
import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.converters.BigDecimalConverter;

/**
 * CURSOR
 */
public final class ParcelCursor extends Cursor<Parcel> {

    /**
     * Reads the key of a Parcel through Parcel_'s getter; getId below only delegates to it.
     */
    private final static Parcel_.ParcelIdGetter ID_GETTER = Parcel_.__ID_GETTER;

    /**
     * Lets ObjectBox build this cursor for a given transaction and native cursor handle; the
     * factory keeps no state of its own.
     */
    static final class Factory implements CursorFactory {

        @Override
        public Cursor<Parcel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ParcelCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Property IDs are read from Parcel_ once, when the class loads, so put does no lookup per
     * call. Each ID is passed next to its value, or replaced by 0 when the value is null so that
     * slot carries no value.
     */
    private final static int __ID_id = Parcel_.id.id;
    private final static int __ID_trackingId = Parcel_.trackingId.id;
    private final static int __ID_stampId = Parcel_.stampId.id;
    private final static int __ID_type = Parcel_.type.id;
    private final static int __ID_instruction = Parcel_.instruction.id;
    private final static int __ID_status = Parcel_.status.id;
    private final static int __ID_failureReasonId = Parcel_.failureReasonId.id;
    private final static int __ID_failureReason = Parcel_.failureReason.id;
    private final static int __ID_isVanInbounded = Parcel_.isVanInbounded.id;
    private final static int __ID_allowReschedule = Parcel_.allowReschedule.id;
    private final static int __ID_parcelSize = Parcel_.parcelSize.id;
    private final static int __ID_parcelWeight = Parcel_.parcelWeight.id;
    private final static int __ID_toName = Parcel_.toName.id;
    private final static int __ID_deliveryType = Parcel_.deliveryType.id;
    private final static int __ID_cashPickup = Parcel_.cashPickup.id;
    private final static int __ID_cashDelivery = Parcel_.cashDelivery.id;
    private final static int __ID_parcelCost = Parcel_.parcelCost.id;
    private final static int __ID_toProvince = Parcel_.toProvince.id;
    private final static int __ID_toCity = Parcel_.toCity.id;
    private final static int __ID_toDistrict = Parcel_.toDistrict.id;
    private final static int __ID_scanRequired = Parcel_.scanRequired.id;
    private final static int __ID_verificationMethod = Parcel_.verificationMethod.id;
    private final static int __ID_confirmationCode = Parcel_.confirmationCode.id;
    private final static int __ID_isEnforceParcelPickupTracking = Parcel_.isEnforceParcelPickupTracking.id;
    private final static int __ID_dpJobId = Parcel_.dpJobId.id;
    private final static int __ID_tiedToReservation = Parcel_.tiedToReservation.id;
    private final static int __ID_allowDoorstepDropoff = Parcel_.allowDoorstepDropoff.id;
    private final static int __ID_enforceDeliveryVerification = Parcel_.enforceDeliveryVerification.id;
    private final static int __ID_deliveryOtp = Parcel_.deliveryOtp.id;
    private final static int __ID_deliveryOtpValidationLimit = Parcel_.deliveryOtpValidationLimit.id;
    private final static int __ID_deliveryOtpValidationCount = Parcel_.deliveryOtpValidationCount.id;
    private final static int __ID_deliveryVerificationIdentity = Parcel_.deliveryVerificationIdentity.id;
    private final static int __ID_toContact = Parcel_.toContact.id;
    private final static int __ID_toLatitude = Parcel_.toLatitude.id;
    private final static int __ID_toLongitude = Parcel_.toLongitude.id;
    private final static int __ID_comments = Parcel_.comments.id;
    private final static int __ID_shipperName = Parcel_.shipperName.id;
    private final static int __ID_shipperContact = Parcel_.shipperContact.id;
    private final static int __ID_source = Parcel_.source.id;
    private final static int __ID_rts = Parcel_.rts.id;
    private final static int __ID_deliveryVerificationMode = Parcel_.deliveryVerificationMode.id;
    private final static int __ID_jobId = Parcel_.jobId.id;
    private final static int __ID_tags = Parcel_.tags.id;
    private final static int __ID_preventVanInbound = Parcel_.preventVanInbound.id;
    private final static int __ID_isHubSweepRequired = Parcel_.isHubSweepRequired.id;
    private final static int __ID_globalShipperId = Parcel_.globalShipperId.id;
    private final static int __ID_paidOnline = Parcel_.paidOnline.id;
    private final static int __ID_mpsId = Parcel_.mpsId.id;

    /**
     * Turn the two BigDecimal amounts into the String values written in the string slots of the
     * third four-string batch. Each cursor holds its own pair.
     */
    private final BigDecimalConverter cashPickupConverter = new BigDecimalConverter();
    private final BigDecimalConverter cashDeliveryConverter = new BigDecimalConverter();

    /**
     * Binds the transaction and native handle to Parcel_'s entity info, which supplies the
     * property metadata this cursor writes against.
     */
    public ParcelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Parcel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Parcel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills any ID or relation properties to the object.
     *
     * @return The new entity ID.
     */
    @Override
    public long put(Parcel entity) {
        // The tags list goes first and carries PUT_FLAG_FIRST, which opens the multi-call put on
        // this cursor. Every later call until the last one passes flags 0, so this call has to
        // stay first. A null list gives ID 0 and writes nothing.
        List<String> tags = entity.getTags();
        int __id42 = tags != null ? __ID_tags : 0;

        collectStringList(cursor, 0, PUT_FLAG_FIRST, __id42, tags);

        // Each nullable field gets an ID local. For example, a null trackingId makes __id2 0 and
        // its slot is left empty, while a non-null one makes it Parcel_.trackingId.id. The locals
        // are numbered by position, not by property ID.
        String trackingId = entity.getTrackingId();
        int __id2 = trackingId != null ? __ID_trackingId : 0;
        String stampId = entity.getStampId();
        int __id3 = stampId != null ? __ID_stampId : 0;
        String type = entity.getType();
        int __id4 = type != null ? __ID_type : 0;
        String instruction = entity.getInstruction();
        int __id5 = instruction != null ? __ID_instruction : 0;

        // Writes four string properties in one call; any pair whose ID is 0 is skipped, so a batch
        // of all nulls writes nothing.
        collect400000(cursor, 0, 0,
        __id2,  trackingId,
        __id3, stampId,
        __id4,  type,
        __id5,  instruction
        );

        String status = entity.getStatus();
        int __id6 = status != null ? __ID_status : 0;
        String failureReason = entity.getFailureReason();
        int __id7 = failureReason != null ? __ID_failureReason : 0;
        String parcelSize = entity.getParcelSize();
        int __id8 = parcelSize != null ? __ID_parcelSize : 0;
        String toName = entity.getToName();
        int __id9 = toName != null ? __ID_toName : 0;

        collect400000(cursor, 0, 0,
        __id6,  status,
        __id7, failureReason,
        __id8,  parcelSize,
        __id9,  toName
        );

        String deliveryType = entity.getDeliveryType();
        int __id10 = deliveryType != null ? __ID_deliveryType : 0;
        // The amounts are converted only when non-null, through the ternaries on __id11 and
        // __id12. So the converters never receive null, and a missing amount stays unwritten.
        BigDecimal cashPickup = entity.getCashPickup();
        int __id11 = cashPickup != null ? __ID_cashPickup : 0;
        BigDecimal cashDelivery = entity.getCashDelivery();
        int __id12 = cashDelivery != null ? __ID_cashDelivery : 0;
        String toProvince = entity.getToProvince();
        int __id13 = toProvince != null ? __ID_toProvince : 0;

        collect400000(cursor, 0, 0,
        __id10,  deliveryType,
        __id11, __id11 != 0 ? cashPickupConverter.convertToDatabaseValue(cashPickup) : null,
        __id12, __id12 != 0 ? cashDeliveryConverter.convertToDatabaseValue(cashDelivery) : null,
        __id13,  toProvince
        );

        String toCity = entity.getToCity();
        int __id14 = toCity != null ? __ID_toCity : 0;
        String toDistrict = entity.getToDistrict();
        int __id15 = toDistrict != null ? __ID_toDistrict : 0;
        String verificationMethod = entity.getVerificationMethod();
        int __id16 = verificationMethod != null ? __ID_verificationMethod : 0;
        String confirmationCode = entity.getConfirmationCode();
        int __id17 = confirmationCode != null ? __ID_confirmationCode : 0;

        collect400000(cursor, 0, 0,
        __id14,  toCity,
        __id15,  toDistrict,
        __id16,  verificationMethod,
        __id17,  confirmationCode
        );

        String deliveryOtp = entity.getDeliveryOtp();
        int __id18 = deliveryOtp != null ? __ID_deliveryOtp : 0;
        String deliveryVerificationIdentity = entity.getDeliveryVerificationIdentity();
        int __id19 = deliveryVerificationIdentity != null ? __ID_deliveryVerificationIdentity : 0;
        String toContact = entity.getToContact();
        int __id20 = toContact != null ? __ID_toContact : 0;
        String comments = entity.getComments();
        int __id21 = comments != null ? __ID_comments : 0;

        collect400000(cursor, 0, 0,
        __id18,  deliveryOtp,
        __id19,  deliveryVerificationIdentity,
        __id20, toContact,
        __id21, comments
        );

        String shipperName = entity.getShipperName();
        int __id22 = shipperName != null ? __ID_shipperName : 0;
        String shipperContact = entity.getShipperContact();
        int __id23 = shipperContact != null ? __ID_shipperContact : 0;
        String source = entity.getSource();
        int __id24 = source != null ? __ID_source : 0;
        String deliveryVerificationMode = entity.getDeliveryVerificationMode();
        int __id25 = deliveryVerificationMode != null ? __ID_deliveryVerificationMode : 0;

        collect400000(cursor, 0, 0,
        __id22,  shipperName,
        __id23,  shipperContact,
        __id24,  source,
        __id25,  deliveryVerificationMode
        );

        // Boxed numbers are tested before unboxing. Each ternary yields the value only when its ID
        // is non-zero and 0 otherwise, so a null Long or Integer is never unboxed, which would
        // throw NullPointerException.
        Long dpJobId = entity.getDpJobId();
        int __id26 = dpJobId != null ? __ID_dpJobId : 0;
        Long jobId = entity.getJobId();
        int __id27 = jobId != null ? __ID_jobId : 0;
        Integer failureReasonId = entity.getFailureReasonId();
        int __id28 = failureReasonId != null ? __ID_failureReasonId : 0;
        Integer deliveryOtpValidationLimit = entity.getDeliveryOtpValidationLimit();
        int __id29 = deliveryOtpValidationLimit != null ? __ID_deliveryOtpValidationLimit : 0;
        Integer deliveryOtpValidationCount = entity.getDeliveryOtpValidationCount();
        int __id30 = deliveryOtpValidationCount != null ? __ID_deliveryOtpValidationCount : 0;
        Double parcelWeight = entity.getParcelWeight();
        int __id31 = parcelWeight != null ? __ID_parcelWeight : 0;

        // Slot order after the four unused string and byte-array pairs is three longs, three ints,
        // one float and one double. The longs take the entity's own id, whose ID is passed
        // unconditionally, then dpJobId and jobId. The ints take failureReasonId and the two OTP
        // counters, the float is empty, and the double takes parcelWeight.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null, __ID_id, entity.getId(),
                __id26, __id26 != 0 ? dpJobId : 0, __id27, __id27 != 0 ? jobId : 0,
                __id28, __id28 != 0 ? failureReasonId : 0, __id29, __id29 != 0 ? deliveryOtpValidationLimit : 0,
                __id30, __id30 != 0 ? deliveryOtpValidationCount : 0, 0, 0, __id31, __id31 != 0 ? parcelWeight : 0);

        Long mpsId = entity.getMpsId();
        int __id32 = mpsId != null ? __ID_mpsId : 0;
        Integer globalShipperId = entity.getGlobalShipperId();
        int __id33 = globalShipperId != null ? __ID_globalShipperId : 0;
        // Nullable Booleans get an ID local like the other boxed fields; the flags read through
        // plain getters below are tagged with their IDs directly.
        Boolean isEnforceParcelPickupTracking = entity.isEnforceParcelPickupTracking();
        int __id34 = isEnforceParcelPickupTracking != null ? __ID_isEnforceParcelPickupTracking : 0;
        Double parcelCost = entity.getParcelCost();
        int __id35 = parcelCost != null ? __ID_parcelCost : 0;
        // Booleans are stored as 1 or 0 in numeric slots. mpsId and globalShipperId fill the first
        // two long slots and isVanInbounded the third; allowReschedule, scanRequired and
        // isEnforceParcelPickupTracking fill the three int slots; parcelCost takes the double. The
        // __id34 test comes first in the &&, so a null isEnforceParcelPickupTracking is never
        // unboxed and its slot stays empty.
        collect313311(cursor, 0, 0,
        0, null, 0, null, 0, null, 0, null,__id32, __id32 != 0 ? mpsId : 0, __id33, __id33 != 0 ? globalShipperId : 0,
         __ID_isVanInbounded, entity.isVanInbounded() ? 1 : 0, __ID_allowReschedule, entity.getAllowReschedule() ? 1 : 0
        , __ID_scanRequired, entity.getScanRequired() ? 1 : 0, __id34, __id34 != 0 && isEnforceParcelPickupTracking ? 1 : 0, 0, 0, __id35, __id35 != 0 ? parcelCost : 0);

        Boolean isAllowDoorstepDropoff = entity.getAllowDoorstepDropoff();
        int __id37 = isAllowDoorstepDropoff != null ? __ID_allowDoorstepDropoff : 0;
        Boolean isEnforceDeliveryVerification = entity.getEnforceDeliveryVerification();
        int __id38 = isEnforceDeliveryVerification != null ? __ID_enforceDeliveryVerification : 0;
        Double toLatitude = entity.getToLatitude();
        int __id39 = toLatitude != null ? __ID_toLatitude : 0;
        // Same layout for the next flags. tiedToReservation, allowDoorstepDropoff and
        // enforceDeliveryVerification take the long slots, rts, preventVanInbound and
        // isHubSweepRequired take the int slots, and toLatitude takes the double. Only the two
        // nullable Booleans and toLatitude can be skipped.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_tiedToReservation,
                        entity.getTiedToReservation() ? 1 : 0,
                __id37, __id37 != 0 && isAllowDoorstepDropoff ? 1 : 0,
                __id38, __id38 != 0 && isEnforceDeliveryVerification ? 1 : 0,
                __ID_rts, entity.getRts() ? 1 : 0,
                __ID_preventVanInbound, entity.getPreventVanInbound() ? 1 : 0,
                __ID_isHubSweepRequired, entity.isHubSweepRequired() ? 1 : 0,
                0, 0, __id39, __id39 != 0 ? toLatitude : 0);

        Boolean paidOnline = entity.getPaidOnline();
        int __id40 = paidOnline != null ? __ID_paidOnline : 0;
        Double toLongitude = entity.getToLongitude();
        int __id41 = toLongitude != null ? __ID_toLongitude : 0;

        // The last call carries the row key from getParcelId and PUT_FLAG_COMPLETE, which ends the
        // sequence and makes the call return the stored ID; it also writes paidOnline and
        // toLongitude. Under ObjectBox's rule, a key of 0 marks a new object, for which the store
        // assigns a fresh ID.
        long __assignedId = collect313311(cursor, entity.getParcelId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null,
                __id40, __id40 != 0 && paidOnline ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, __id41, __id41 != 0 ? toLongitude : 0);

        // Writing the assigned ID back means a later put of the same object updates that row
        // instead of inserting a new one.
        entity.setParcelId(__assignedId);

        return __assignedId;
    }
}
