/*
 * Represents a delivery parcel that is stored as a database row (Room's `Parcel` table, with
 * ObjectBox entity annotations too), read from JSON through Gson's `@SerializedName` keys, and
 * passed between Android components through `Parcelable`. `writeToParcel` and
 * `Creator.createFromParcel` form one wire format. Each writes or reads fields in the primary
 * constructor's parameter order, so the two must change together. A handful of helpers work out
 * cash-on-delivery and cash-on-pickup totals, order tags and multi-parcel state from the fields
 * alone. Two lookups block the calling thread to load the parcel's call-to-actions and job from
 * repositories.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.CallToActionRepository
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.domain.model.converters.BigDecimalTypeConverter
import app.config.OrderTag

@Entity(tableName = "Parcel")
@io.objectbox.annotation.Entity
data class Parcel(
        @SerializedName("parcel_id")
        @ColumnInfo(name = "parcel_id")
        @PrimaryKey(autoGenerate = true)
        var parcelId: Long = 0,
        @SerializedName("id")
        var id: Long = -1,
        @SerializedName("tracking_id")
        @ColumnInfo(name = "tracking_id")
        var trackingId: String = "",
        @SerializedName("stamp_id")
        @ColumnInfo(name = "stamp_id")
        var stampId: String? = null,
        @ColumnInfo(name = "type")
        var type: String? = null,
        @ColumnInfo(name = "instruction")
        var instruction: String? = null,
        @ColumnInfo(name = "status")
        var status: String? = null,
        @SerializedName("failure_reason_id")
        @ColumnInfo(name = "failure_reason_id")
        var failureReasonId: Int? = null,
        @SerializedName("failure_reason")
        @ColumnInfo(name = "failure_reason")
        var failureReason: String? = null,
        @SerializedName("is_van_inbounded")
        @ColumnInfo(name = "is_van_inbounded")
        var isVanInbounded: Boolean = false,
        @SerializedName("allow_reschedule")
        @ColumnInfo(name = "allow_reschedule")
        var allowReschedule: Boolean = false,
        @SerializedName("parcel_size")
        @ColumnInfo(name = "parcel_size")
        var parcelSize: String? = null,
        @SerializedName("parcel_weight")
        @ColumnInfo(name = "parcel_weight")
        var parcelWeight: Double? = null,
        @SerializedName("to_name")
        @ColumnInfo(name = "to_name")
        var toName: String? = null,
        @SerializedName("delivery_type")
        @ColumnInfo(name = "delivery_type")
        var deliveryType: String? = null,
        @SerializedName("cash_pickup")
        @ColumnInfo(name = "cash_pickup")
        @TypeConverters(BigDecimalTypeConverter::class)
        var cashPickup: BigDecimal? = null,
        @SerializedName("cash_delivery")
        @ColumnInfo(name = "cash_delivery")
        @TypeConverters(BigDecimalTypeConverter::class)
        var cashDelivery: BigDecimal? = null,
        @ColumnInfo(name = "parcel_cost")
        var parcelCost: Double? = null,
        @SerializedName("to_province")
        @ColumnInfo(name = "to_province")
        var toProvince: String? = null,
        @SerializedName("to_city")
        @ColumnInfo(name = "to_city")
        var toCity: String? = null,
        @SerializedName("to_district")
        @ColumnInfo(name = "to_district")
        var toDistrict: String? = null,
        @ColumnInfo(name = "scan_required")
        var scanRequired: Boolean = false,
        @ColumnInfo(name = "verification_method")
        var verificationMethod: String? = null,
        @SerializedName("confirmation_code")
        @ColumnInfo(name = "confirmation_code")
        var confirmationCode: String? = null,
        @SerializedName("enforce_parcel_pickup_tracking")
        @ColumnInfo(name = "enforce_parcel_pickup_tracking")
        var isEnforceParcelPickupTracking: Boolean? = null,
        @SerializedName("dp_job_id")
        @ColumnInfo(name = "dp_job_id")
        var dpJobId: Long? = null,
        @SerializedName("tied_to_reservation")
        @ColumnInfo(name = "tied_to_reservation")
        var tiedToReservation: Boolean = true,
        @SerializedName("allow_doorstep_dropoff")
        @ColumnInfo(name = "allow_doorstep_dropoff")
        var allowDoorstepDropoff: Boolean? = null,
        @SerializedName("enforce_delivery_verification")
        @ColumnInfo(name = "enforce_delivery_verification")
        var enforceDeliveryVerification: Boolean? = null,
        @SerializedName("delivery_otp")
        @ColumnInfo(name = "delivery_otp")
        var deliveryOtp: String? = null,
        @SerializedName("delivery_otp_validation_limit")
        @ColumnInfo(name = "delivery_otp_validation_limit")
        var deliveryOtpValidationLimit: Int? = null,
        @SerializedName("delivery_otp_validation_count")
        @ColumnInfo(name = "delivery_otp_validation_count")
        var deliveryOtpValidationCount: Int? = null,
        @SerializedName("delivery_verification_identity")
        @ColumnInfo(name = "delivery_verification_identity")
        var deliveryVerificationIdentity: String? = null,
        @SerializedName("to_contact")
        @ColumnInfo(name = "to_contact")
        var toContact: String? = null,
        @SerializedName("to_latitude")
        @ColumnInfo(name = "to_latitude")
        var toLatitude: Double? = null,
        @SerializedName("to_longitude")
        @ColumnInfo(name = "to_longitude")
        var toLongitude: Double? = null,
        @ColumnInfo(name = "comments")
        var comments: String? = null,
        @SerializedName("shipper_name")
        @ColumnInfo(name = "shipper_name")
        var shipperName: String? = null,
        @SerializedName("shipper_contact")
        @ColumnInfo(name = "shipper_contact")
        var shipperContact: String? = null,
        @ColumnInfo(name = "source")
        var source: String? = null,
        @SerializedName("rts")
        @ColumnInfo(name = "rts")
        var rts: Boolean = false,
        @SerializedName("delivery_verification_mode")
        @ColumnInfo(name = "delivery_verification_mode")
        var deliveryVerificationMode: String? = null,
        @SerializedName("job_id")
        @ColumnInfo(name = "job_id")
        var jobId: Long? = null,
        @Expose
        @SerializedName("tags")
        @ColumnInfo(name = "tags")
        var tags: List<String>? = null,
        @SerializedName("prevent_van_inbound")
        @ColumnInfo(name = "prevent_van_inbound")
        var preventVanInbound: Boolean = false,
        @SerializedName("is_hub_sweep_required")
        @ColumnInfo(name = "is_hub_sweep_required")
        var isHubSweepRequired: Boolean = false,
        @Expose
        @SerializedName("call_to_actions")
        @Ignore
        var callToActions: List<CallToAction> = ArrayList(),
        @Expose
        @SerializedName("job")
        @Ignore
        var job: Job? = null,
        @SerializedName("global_shipper_id")
        @ColumnInfo(name = "global_shipper_id")
        var globalShipperId: Int? = null,
        @SerializedName("paid_online")
        @ColumnInfo(name = "paid_online")
        var paidOnline: Boolean? = null,
        @SerializedName("mps_id")
        @ColumnInfo(name = "mps_id")
        var mpsId: Long? = null
) : Parcelable {

    // Empty instance: id is 0 and tiedToReservation is false here, unlike the primary defaults
    constructor() : this(0, 0, "", null, null, null, null, null, null, false, false, null, null, null, null, null,
            null, null, null, null, null, false, null, null, null, null, false, null, null, null, null, null, null,
            null, null, null, null, null, null, null, false, null, null, null, false, false,
            globalShipperId = null, paidOnline = null)

    // Wraps the repository call in `runBlocking`, so the calling thread waits until the lookup
    // completes. The key is `id`, the server-side value, not the Room `parcelId`, so the default
    // -1 or 0 id will match whatever the repository stores under that value.
    fun getDbCallToActions(callToActionRepository: CallToActionRepository) =
            runBlocking { callToActionRepository.getCallToActionsForParcelId(id) }

    @Deprecated("Should avoid this inefficient method, shouldn't access db directly! Esp. when you're calling parcel.getDbJob for a list of parcels",
            ReplaceWith("Should get job separately, probably via waypoint.job",
                    "JobDao"))
    // Returns null without touching the repository when `jobId` is null; otherwise it blocks the
    // calling thread in `runBlocking` until `getJobById` returns.
    fun getDbJob(jobRepository: JobRepository) =
            jobId?.let {
                runBlocking { jobRepository.getJobById(it) }
            }

    // A null `paidOnline` counts as not paid online, so this is true only for an explicit true
    // together with a positive cash amount.
    fun hasCodAndPaidOnline(): Boolean {
        return hasCodOrCop() && paidOnline == true
    }

    // cod & cop
    fun hasCodOrCop(): Boolean {
        // The `>` operator on `BigDecimal` uses `compareTo`, so scale is ignored: a `cashDelivery`
        // of 0.00 is not greater than zero, while a `cashPickup` of 5 makes the result true. Null
        // and negative amounts both count as no cash.
        val emptyDecimal = BigDecimal(0.0)

        return ((cashDelivery ?: emptyDecimal) > emptyDecimal) || ((cashPickup
                ?: emptyDecimal) > emptyDecimal)
    }

    // Matches a tag by its text against `orderTag.toString()`, ignoring case, so "fragile" and
    // "FRAGILE" both match. A null tag list gives false, not an exception.
    fun hasOrderTag(orderTag: OrderTag) = tags?.any { it.equals(orderTag.toString(), ignoreCase = true) } ?: false
    // Null amounts add as zero, for example `cashDelivery` 10.50 and `cashPickup` null give 10.50.
    // Unlike `hasCodOrCop`, negative amounts are summed as they are. The result's scale is the
    // larger scale of the two operands.
    fun getTotalCodAndCop() = BigDecimal(0.0).let { (cashDelivery ?: it) + (cashPickup ?: it) }

    // True when the parcel belongs to a multi-parcel group (`mpsId` is set) and is not flagged
    // `rts`.
    fun isNonRtsMpsParcel() = mpsId != null && !rts

    // The layout is positional: every write here has a read in `Creator.createFromParcel` at the
    // same position. Nullable numbers and Booleans are written as a presence int (0 or 1),
    // followed by the value only when it is 1. Non-null Booleans are written as a single int.
    // Inserting, removing or reordering a write without the matching read shifts every later
    // field.
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeLong(parcelId)
        dest.writeLong(id)
        dest.writeString(trackingId)
        dest.writeString(stampId)
        dest.writeString(type)
        dest.writeString(instruction)
        dest.writeString(status)
        // Example: a null `failureReasonId` writes just 0, while 7 writes 1 then 7. The reader
        // consumes one or two ints to match.
        if (failureReasonId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(failureReasonId!!)
        }
        dest.writeString(failureReason)
        // Non-null Booleans take one int, 1 for true and 0 for false, and the reader turns any
        // non-zero value back into true.
        dest.writeInt(if (isVanInbounded) 1 else 0)
        dest.writeInt(if (allowReschedule) 1 else 0)
        dest.writeString(parcelSize)
        if (parcelWeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(parcelWeight!!)
        }
        dest.writeString(toName)
        dest.writeString(deliveryType)
        // `BigDecimal` is `Serializable`, and `writeSerializable` also accepts null, so the
        // amounts need no separate presence flag and come back through `readSerializable` with a
        // cast.
        dest.writeSerializable(cashPickup)
        dest.writeSerializable(cashDelivery)
        if (parcelCost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(parcelCost!!)
        }
        dest.writeString(toProvince)
        dest.writeString(toCity)
        dest.writeString(toDistrict)
        dest.writeInt(if (scanRequired) 1 else 0)
        dest.writeString(verificationMethod)
        dest.writeString(confirmationCode)
        // Nullable Booleans take two ints, a presence flag then 1 or 0, so null, false and true
        // all survive the round trip as distinct values.
        if (isEnforceParcelPickupTracking == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEnforceParcelPickupTracking!!) 1 else 0)
        }
        if (dpJobId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(dpJobId!!)
        }
        // `tiedToReservation` is non-null, so it takes a single int like the other plain Booleans.
        dest.writeInt(if (tiedToReservation) 1 else 0)
        if (allowDoorstepDropoff == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allowDoorstepDropoff!!) 1 else 0)
        }
        if (enforceDeliveryVerification == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enforceDeliveryVerification!!) 1 else 0)
        }
        dest.writeString(deliveryOtp)
        // The OTP limit and count are written separately, each with its own presence flag, so
        // either one can be null on its own.
        if (deliveryOtpValidationLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deliveryOtpValidationLimit!!)
        }
        if (deliveryOtpValidationCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deliveryOtpValidationCount!!)
        }
        dest.writeString(deliveryVerificationIdentity)
        dest.writeString(toContact)
        // Latitude and longitude each carry their own flag, so a parcel with only one coordinate
        // set keeps the other as null after unparcelling.
        if (toLatitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(toLatitude!!)
        }
        if (toLongitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(toLongitude!!)
        }
        dest.writeString(comments)
        dest.writeString(shipperName)
        dest.writeString(shipperContact)
        dest.writeString(source)
        dest.writeInt(if (rts) 1 else 0)
        dest.writeString(deliveryVerificationMode)
        if (jobId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(jobId!!)
        }
        // `writeStringList` records a null list as a negative length, and `createStringArrayList`
        // on the reading side returns null for it. Null tags therefore stay null rather than
        // becoming an empty list.
        dest.writeStringList(tags)
        dest.writeInt(if (preventVanInbound) 1 else 0)
        dest.writeInt(if (isHubSweepRequired) 1 else 0)
        // The item count is written first so the reader knows how many nested records to parse.
        // Each `CallToAction` then writes its own fields inline, so its format must also match
        // `CallToAction.CREATOR`.
        dest.writeInt(callToActions.size)
        callToActions.forEach { it.writeToParcel(dest, flags) }
        // The nested `Job` is written inline after its presence flag, and `Job.CREATOR` must read
        // exactly what `Job.writeToParcel` writes, or the fields that follow it are misread.
        if (job == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            job!!.writeToParcel(dest, flags)
        }
        // These last three fields come after the nested objects. Their reads must stay last in
        // `createFromParcel` too.
        if (globalShipperId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(globalShipperId!!)
        }
        if (paidOnline == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (paidOnline!!) 1 else 0)
        }
        if (mpsId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(mpsId!!)
        }
    }

    // Returns 0 because none of the written fields carries a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a `Parcel` by passing each read directly as a positional argument to the primary
    // constructor. Kotlin evaluates arguments left to right, so the reads happen in the same order
    // as the writes in `writeToParcel`.
    class Creator : Parcelable.Creator<Parcel> {
        override fun createFromParcel(parcel: android.os.Parcel): Parcel {
            // Each `if (parcel.readInt() == 0) null else ...` argument first consumes the presence
            // flag and reads the value only when the flag is non-zero. `trackingId` is a non-null
            // `String` on the writing side, so its `readString()` is asserted with `!!`.
            return Parcel(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    ArrayList<CallToAction>().apply {
                        // `repeat` runs once for each call-to-action counted by the size written
                        // before the list. A count of 0 leaves the list empty, and no nested
                        // records are read.
                        repeat(parcel.readInt()) {
                            add(CallToAction.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else Job.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Required by `Parcelable.Creator` for building typed arrays. The slots start as null and
         * are filled by the caller.
         */
        override fun newArray(size: Int): Array<Parcel?> {
            return arrayOfNulls(size)
        }
    }

    // Android looks up a static field named `CREATOR` on the class when it unparcels. `@JvmField`
    // exposes the companion property as that static field instead of hiding it behind a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Parcel> = Creator()
    }

}
