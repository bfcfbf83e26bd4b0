/*
 * Models a delivery parcel that Gson fills from JSON through the @SerializedName keys, that Room
 * stores in the Parcel table, and that passes between Android components as a Parcelable written
 * and read by hand. The companion CREATOR and writeToParcel share one field layout, so every field
 * must be written and read in the same order and with the same encoding, or every later field
 * shifts. callToActions and job are @Ignore and never reach the table, so they travel only through
 * JSON and the Parcelable stream. getDbJob and getDbCallToActions instead query the app database
 * on every call.
 */
package weldadex.swiftninja.mvvm.domain.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.config.OrderTag
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.Job

@Entity(tableName = "Parcel")
data class Parcel(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "parcel_id")
    @SerializedName("parcel_id")
    var parcelId: Long = 0,

    @SerializedName("id")
    var id: Long,

    @ColumnInfo(name = "tracking_id")
    @SerializedName("tracking_id")
    var trackingId: String,

    @ColumnInfo(name = "stamp_id")
    @SerializedName("stamp_id")
    var stampId: String? = null,

    @ColumnInfo(name = "type")
    var type: String?,

    @ColumnInfo(name = "instruction")
    var instruction: String?,

    @ColumnInfo(name = "status")
    var status: String?,

    @ColumnInfo(name = "failure_reason_id")
    @SerializedName("failure_reason_id")
    var failureReasonId: Int?,

    @ColumnInfo(name = "failure_reason")
    @SerializedName("failure_reason")
    var failureReason: String?,

    @ColumnInfo(name = "is_van_inbounded")
    @SerializedName("is_van_inbounded")
    var isVanInbounded: Boolean,

    @ColumnInfo(name = "allow_reschedule")
    @SerializedName("allow_reschedule")
    var allowReschedule: Boolean,

    @ColumnInfo(name = "parcel_size")
    @SerializedName("parcel_size")
    var parcelSize: String?,

    @ColumnInfo(name = "parcel_weight")
    @SerializedName("parcel_weight")
    var parcelWeight: Double?,

    @ColumnInfo(name = "to_name")
    @SerializedName("to_name")
    var toName: String?,

    @ColumnInfo(name = "delivery_type")
    @SerializedName("delivery_type")
    var deliveryType: String?,

    @ColumnInfo(name = "cash_pickup")
    @SerializedName("cash_pickup")
    var cashPickup: Double?,

    @ColumnInfo(name = "cash_delivery")
    @SerializedName("cash_delivery")
    var cashDelivery: Double?,

    @ColumnInfo(name = "parcel_cost")
    var parcelCost: Double?,

    @ColumnInfo(name = "to_province")
    @SerializedName("to_province")
    var toProvince: String?,

    @ColumnInfo(name = "to_city")
    @SerializedName("to_city")
    var toCity: String?,

    @ColumnInfo(name = "to_district")
    @SerializedName("to_district")
    var toDistrict: String?,

    @ColumnInfo(name = "scan_required")
    var scanRequired: Boolean,

    @ColumnInfo(name = "verification_method")
    var verificationMethod: String?,

    @ColumnInfo(name = "confirmation_code")
    @SerializedName("confirmation_code")
    var confirmationCode: String?,

    @ColumnInfo(name = "enforce_parcel_pickup_tracking")
    @SerializedName("enforce_parcel_pickup_tracking")
    var isEnforceParcelPickupTracking: Boolean? = null,

    @ColumnInfo(name = "dp_job_id")
    @SerializedName("dp_job_id")
    var dpJobId: Long?,

    @ColumnInfo(name = "tied_to_reservation")
    @SerializedName("tied_to_reservation")
    var tiedToReservation: Boolean,

    @ColumnInfo(name = "allow_doorstep_dropoff")
    @SerializedName("allow_doorstep_dropoff")
    var allowDoorstepDropoff: Boolean? = null,

    @ColumnInfo(name = "enforce_delivery_verification")
    @SerializedName("enforce_delivery_verification")
    var enforceDeliveryVerification: Boolean? = null,

    @ColumnInfo(name = "delivery_otp")
    @SerializedName("delivery_otp")
    var deliveryOtp: String?,

    @ColumnInfo(name = "delivery_otp_validation_limit")
    @SerializedName("delivery_otp_validation_limit")
    var deliveryOtpValidationLimit: Int?,

    @ColumnInfo(name = "delivery_otp_validation_count")
    @SerializedName("delivery_otp_validation_count")
    var deliveryOtpValidationCount: Int?,

    @ColumnInfo(name = "delivery_verification_identity")
    @SerializedName("delivery_verification_identity")
    var deliveryVerificationIdentity: String?,

    @ColumnInfo(name = "to_contact")
    @SerializedName("to_contact")
    var toContact: String?,

    @ColumnInfo(name = "to_latitude")
    @SerializedName("to_latitude")
    var toLatitude: Double?,

    @ColumnInfo(name = "to_longitude")
    @SerializedName("to_longitude")
    var toLongitude: Double?,

    @ColumnInfo(name = "comments")
    var comments: String?,

    @ColumnInfo(name = "shipper_id")
    @SerializedName("shipper_id")
    var shipperId: Int?,

    @ColumnInfo(name = "shipper_name")
    @SerializedName("shipper_name")
    var shipperName: String?,

    @ColumnInfo(name = "shipper_contact")
    @SerializedName("shipper_contact")
    var shipperContact: String?,

    @ColumnInfo(name = "source")
    var source: String?,

    @ColumnInfo(name = "rts")
    @SerializedName("rts")
    var rts: Boolean,

    @ColumnInfo(name = "delivery_verification_mode")
    @SerializedName("delivery_verification_mode")
    var deliveryVerificationMode: String? = null,

    @ColumnInfo(name = "job_id")
    @SerializedName("job_id")
    var jobId: Long? = null,

    @ColumnInfo(name = "is_pod")
    @SerializedName("is_pod")
    var isPod: Boolean,
        @Expose
        @SerializedName("tags")
        @ColumnInfo(name = "tags")
        var tags: List<String>? = null,

    @ColumnInfo(name = "prevent_van_inbound")
    @SerializedName("prevent_van_inbound")
    var preventVanInbound: Boolean = false,

    @ColumnInfo(name = "is_hub_sweep_required")
    @SerializedName("is_hub_sweep_required")
    var isHubSweepRequired: Boolean = false,
        @Expose
        @SerializedName("call_to_actions")
        @Ignore
        var callToActions: List<CallToAction> = mutableListOf(),
        @Expose
        @SerializedName("job")
        @Ignore
        var job: Job? = null,
        @SerializedName("global_shipper_id")
        @ColumnInfo(name = "global_shipper_id")
        var globalShipperId: Int?): Parcelable {

    // Fills every parameter by position up to isHubSweepRequired: 0 for both ids, an empty
    // trackingId, false for the non-null flags and null everywhere else. callToActions and job are
    // skipped, so they keep their defaults of an empty list and null. For that reason
    // globalShipperId, which has no default, must be passed by name. Adding a constructor
    // parameter means recounting this list.
    constructor() : this(0, 0, "", null, null, null, null, null, null, false, false, null, null, null, null, null,
            null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, false, null, null, false, null, false, false,
            globalShipperId = null)

    @Deprecated("Should avoid this inefficient method, shouldn't access db directly! Esp. when you're calling parcel.getDbJob for a " +
            "list of parcels",
            ReplaceWith("Should get job separately, probably via waypoint.job",
                    "JobDao"))
    fun getDbJob(): Job? {
        // Returns null without touching the database when jobId is null. Otherwise it runs one
        // jobDao query per call, so looping it over n parcels issues n separate queries.
        return jobId?.let { NVDriverApplication.getDatabase().jobDao().getJobById(it) }
    }

    /**
     * Determines whether this parcel has the order tag
     */
    fun hasOrderTag(orderTag: OrderTag): Boolean {
        // Compares each tag with orderTag.toString(), ignoring case, and stops at the first match.
        // A null tags list yields false through the elvis, and so does an empty one, because any
        // is false when there are no elements. For example, if the tag's toString() is "COD", a
        // stored tag "cod" matches.
        return this.tags?.any {
            it.equals(orderTag.toString(), true)
        } ?: false
    }

    // looks up by id, not parcelId
    fun getDbCallToActions(): List<CallToAction> {
        // Wraps the single id in a one-element list because the DAO call takes a list of ids; like
        // getDbJob, it queries the database each time it is called.
        return NVDriverApplication.getDatabase().callToActionDao().getParcelsCallToActions(listOf(this.id))
    }

companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Parcel> = object : Parcelable.Creator<Parcel> {
        // reads the fields in the order writeToParcel writes them
        override fun createFromParcel(parcel: android.os.Parcel): Parcel {
            val parcelId = parcel.readLong()
            val id = parcel.readLong()
            val trackingId = parcel.readString()
            val stampId = parcel.readString()
            val type = parcel.readString()
            val instruction = parcel.readString()
            val status = parcel.readString()
            // Nullable numbers use a presence flag: 0 means null and no value follows, and
            // anything else means the value comes next. A failureReasonId of 7 arrives as 1 then
            // 7, while null arrives as a lone 0, so the second readInt runs only when the flag is
            // non-zero.
            val failureReasonId = if (parcel.readInt() == 0) null else parcel.readInt()
            val failureReason = parcel.readString()
            // Non-null booleans are stored as one int, 1 for true and 0 for false; any non-zero
            // value reads back as true.
            val isVanInbounded = parcel.readInt() != 0
            val allowReschedule = parcel.readInt() != 0
            val parcelSize = parcel.readString()
            // Uses the same flag scheme, but the value that follows is a double, so the read type
            // must match the writeDouble in writeToParcel.
            val parcelWeight = if (parcel.readInt() == 0) null else parcel.readDouble()
            val toName = parcel.readString()
            val deliveryType = parcel.readString()
            val cashPickup = if (parcel.readInt() == 0) null else parcel.readDouble()
            val cashDelivery = if (parcel.readInt() == 0) null else parcel.readDouble()
            val parcelCost = if (parcel.readInt() == 0) null else parcel.readDouble()
            val toProvince = parcel.readString()
            val toCity = parcel.readString()
            val toDistrict = parcel.readString()
            val scanRequired = parcel.readInt() != 0
            val verificationMethod = parcel.readString()
            val confirmationCode = parcel.readString()
            // Nullable booleans take two ints: null is 0, false is 1 then 0, and true is 1 then 1,
            // so the flag and the value are read separately.
            val isEnforceParcelPickupTracking = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The value after the flag is a long here; reading it with readInt would leave the
            // stream misaligned for every later field.
            val dpJobId = if (parcel.readInt() == 0) null else parcel.readLong()
            val tiedToReservation = parcel.readInt() != 0
            val allowDoorstepDropoff = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val enforceDeliveryVerification = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val deliveryOtp = parcel.readString()
            val deliveryOtpValidationLimit = if (parcel.readInt() == 0) null else parcel.readInt()
            val deliveryOtpValidationCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val deliveryVerificationIdentity = parcel.readString()
            val toContact = parcel.readString()
            val toLatitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val toLongitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val comments = parcel.readString()
            val shipperId = if (parcel.readInt() == 0) null else parcel.readInt()
            val shipperName = parcel.readString()
            val shipperContact = parcel.readString()
            val source = parcel.readString()
            val rts = parcel.readInt() != 0
            val deliveryVerificationMode = parcel.readString()
            val jobId = if (parcel.readInt() == 0) null else parcel.readLong()
            val isPod = parcel.readInt() != 0
            // writeStringList writes -1 for a null list and createStringArrayList returns null for
            // it, so a null tags list stays null while an empty one comes back empty.
            val tags = parcel.createStringArrayList()
            val preventVanInbound = parcel.readInt() != 0
            val isHubSweepRequired = parcel.readInt() != 0
            // The count written by writeToParcel tells how many CallToAction records follow; a
            // count of 0 gives an empty list and no further reads.
            val callToActionCount = parcel.readInt()
            val callToActions = ArrayList<CallToAction>(callToActionCount)
            repeat(callToActionCount) {
                // Each CallToAction parses its own nested layout, which must consume exactly what
                // its writeToParcel produced for the remaining fields to line up.
                callToActions.add(CallToAction.CREATOR.createFromParcel(parcel))
            }
            // A non-zero flag means a full Job record follows inline, read with Job's own creator.
            val job = if (parcel.readInt() == 0) null else Job.CREATOR.createFromParcel(parcel)
            val globalShipperId = if (parcel.readInt() == 0) null else parcel.readInt()
            // trackingId is never null in the model, so writeToParcel always writes a string here
            // and the !! only narrows readString's nullable type. Arguments are positional and
            // must follow the primary constructor order. callToActions and job are passed
            // explicitly so the parsed values replace the defaults.
            return Parcel(parcelId, id, trackingId!!, stampId, type, instruction, status, failureReasonId,
                    failureReason, isVanInbounded, allowReschedule, parcelSize, parcelWeight, toName, deliveryType,
                    cashPickup, cashDelivery, parcelCost, toProvince, toCity, toDistrict, scanRequired,
                    verificationMethod, confirmationCode, isEnforceParcelPickupTracking, dpJobId, tiedToReservation,
                    allowDoorstepDropoff, enforceDeliveryVerification, deliveryOtp, deliveryOtpValidationLimit,
                    deliveryOtpValidationCount, deliveryVerificationIdentity, toContact, toLatitude, toLongitude,
                    comments, shipperId, shipperName, shipperContact, source, rts, deliveryVerificationMode, jobId,
                    isPod, tags, preventVanInbound, isHubSweepRequired, callToActions, job, globalShipperId)
        }
        // Returns an array of the requested size filled with nulls, which the framework uses when
        // unparcelling arrays of Parcel.
        override fun newArray(size: Int): Array<Parcel?> = arrayOfNulls(size)
    }
}


    // Returns 0, so this parcel declares no special content such as file descriptors.
    override fun describeContents() = 0

    // with(dest) makes each bare write call target dest. The order below defines the stream layout
    // that createFromParcel reads back.
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeLong(parcelId)
        writeLong(id)
        writeString(trackingId)
        writeString(stampId)
        writeString(type)
        writeString(instruction)
        writeString(status)
        // The !! is needed because a mutable var property cannot be smart-cast after the null
        // check. The flag 1 comes before the value so the reader knows a value is present.
        if (failureReasonId == null) { writeInt(0) } else { writeInt(1); writeInt(failureReasonId!!) }
        writeString(failureReason)
        writeInt(if (isVanInbounded) {1} else {0})
        writeInt(if (allowReschedule) {1} else {0})
        writeString(parcelSize)
        if (parcelWeight == null) { writeInt(0) } else { writeInt(1); writeDouble(parcelWeight!!) }
        writeString(toName)
        writeString(deliveryType)
        if (cashPickup == null) { writeInt(0) } else { writeInt(1); writeDouble(cashPickup!!) }
        if (cashDelivery == null) { writeInt(0) } else { writeInt(1); writeDouble(cashDelivery!!) }
        if (parcelCost == null) { writeInt(0) } else { writeInt(1); writeDouble(parcelCost!!) }
        writeString(toProvince)
        writeString(toCity)
        writeString(toDistrict)
        writeInt(if (scanRequired) {1} else {0})
        writeString(verificationMethod)
        writeString(confirmationCode)
        // Nullable booleans are written as a presence flag followed by 1 or 0 for the value.
        if (isEnforceParcelPickupTracking == null) { writeInt(0) } else { writeInt(1); writeInt(if (isEnforceParcelPickupTracking!!) {1} else {0}) }
        if (dpJobId == null) { writeInt(0) } else { writeInt(1); writeLong(dpJobId!!) }
        writeInt(if (tiedToReservation) {1} else {0})
        if (allowDoorstepDropoff == null) { writeInt(0) } else { writeInt(1); writeInt(if (allowDoorstepDropoff!!) {1} else {0}) }
        if (enforceDeliveryVerification == null) { writeInt(0) } else { writeInt(1); writeInt(if (enforceDeliveryVerification!!) {1} else {0}) }
        writeString(deliveryOtp)
        if (deliveryOtpValidationLimit == null) { writeInt(0) } else { writeInt(1); writeInt(deliveryOtpValidationLimit!!) }
        if (deliveryOtpValidationCount == null) { writeInt(0) } else { writeInt(1); writeInt(deliveryOtpValidationCount!!) }
        writeString(deliveryVerificationIdentity)
        writeString(toContact)
        if (toLatitude == null) { writeInt(0) } else { writeInt(1); writeDouble(toLatitude!!) }
        if (toLongitude == null) { writeInt(0) } else { writeInt(1); writeDouble(toLongitude!!) }
        writeString(comments)
        if (shipperId == null) { writeInt(0) } else { writeInt(1); writeInt(shipperId!!) }
        writeString(shipperName)
        writeString(shipperContact)
        writeString(source)
        writeInt(if (rts) {1} else {0})
        writeString(deliveryVerificationMode)
        if (jobId == null) { writeInt(0) } else { writeInt(1); writeLong(jobId!!) }
        writeInt(if (isPod) {1} else {0})
        // writeStringList accepts a null list and encodes it differently from an empty one.
        writeStringList(tags)
        writeInt(if (preventVanInbound) {1} else {0})
        writeInt(if (isHubSweepRequired) {1} else {0})
        // The size is written first so createFromParcel knows how many CallToAction records to
        // read; each record then writes its own fields with the same flags.
        writeInt(callToActions.size)
        for (callToAction in callToActions) {
            callToAction.writeToParcel(dest, flags)
        }
        // The Job is nested inline after its flag rather than stored by id.
        if (job == null) { writeInt(0) } else { writeInt(1); job!!.writeToParcel(dest, flags) }
        // globalShipperId fills the last slot; a new field has to be appended at the same position
        // in both this method and createFromParcel.
        if (globalShipperId == null) { writeInt(0) } else { writeInt(1); writeInt(globalShipperId!!) }
        // Ends the lambda with Unit so that with, and therefore writeToParcel, returns Unit as the
        // override requires.
        Unit
    }
}
