/*
 * Holds one job record that is stored by Room in the Job table and by ObjectBox, read from and
 * written to snake_case JSON by Gson, and passed between Android components as a Parcelable. Only
 * the constructor properties are written to the parcel. The properties declared in the class body
 * are not parceled, and Room ignores them. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order, with the same null-flag layout. A new constructor field
 * therefore has to be added to both in the same position.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.objectbox.BoxStore
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Only
 * these constructor properties take part in the generated equals, hashCode, copy and toString.
 */
@Entity(tableName = "Job")
@io.objectbox.annotation.Entity
data class Job(
    @PrimaryKey
    var id: Long = 0,
    var type: String? = null,
    @ColumnInfo(name = "sub_type")
    @SerializedName("sub_type")
    var subType: String? = null,
    var mode: String? = null,
    @ColumnInfo(name = "failure_reason_id")
    @SerializedName("failure_reason_id")
    var failureReasonId: Int? = null,
    @ColumnInfo(name = "failure_reason")
    @SerializedName("failure_reason")
    var failureReason: String? = null,
    @ColumnInfo(name = "approx_volume")
    @SerializedName("approx_volume")
    var approxVolume: String? = null,
    var comments: String? = null,
    @ColumnInfo(name = "confirmation_code")
    @SerializedName("confirmation_code")
    var confirmationCode: String? = null,
    var status: String? = null,
    @ColumnInfo(name = "pickup_count")
    var pickupCount: Int = 0,
    @ColumnInfo(name = "delivery_count")
    var deliveryCount: Int = 0,
    @ColumnInfo(name = "orders_to_scan_count")
    var ordersToScanCount: Int = 0,
    @ColumnInfo(name = "priority_level")
    @SerializedName("priority_level")
    var priorityLevel: Int = 0,
    @ColumnInfo(name = "discount_amount")
    @SerializedName("discount_amount")
    var discountAmount: Double? = null,
    @ColumnInfo(name = "pickup_fee")
    @SerializedName("pickup_fee")
    var pickupFee: Double? = null,
    @ColumnInfo(name = "waypoint_id")
    @SerializedName("waypoint_id")
    var waypointId: Long = 0,
    @ColumnInfo(name = "shipper_name")
    @SerializedName("shipper_name")
    var shipperName: String? = null,
    @ColumnInfo(name = "contact_name")
    @SerializedName("contact_name")
    var contactName: String? = null,
    @ColumnInfo(name = "contact_number")
    @SerializedName("contact_number")
    var contactNumber: String? = null,
    @ColumnInfo(name = "operating_hours_start")
    @SerializedName("operating_hours_start")
    var operatingHourStart: String? = null,
    @ColumnInfo(name = "operating_hours_end")
    @SerializedName("operating_hours_end")
    var operatingHoursEnd: String? = null,
    @ColumnInfo(name = "preferred_timeslot_start")
    @SerializedName("preferred_timeslot_start")
    var preferredTimeslotStart: String? = null,
    @ColumnInfo(name = "preferred_timeslot_end")
    @SerializedName("preferred_timeslot_end")
    var preferredTimeslotEnd: String? = null,
    @ColumnInfo(name = "parcels")
    @Expose
    @SerializedName("parcels")
    var parcels: List<Parcel> = emptyList(),
    @ColumnInfo(name = "call_to_actions")
    @Expose
    @SerializedName("call_to_actions")
    var callToActions: MutableList<CallToAction> = mutableListOf(),
    @ColumnInfo(name = "tags")
    @Expose
    @SerializedName("tags")
    var tags: MutableList<String>? = null,
    @ColumnInfo(name = "proof_flow")
    @SerializedName("proof_flow")
    var proofFlow: String? = "GENERIC",
    @ColumnInfo(name = "total_parcels_count")
    @SerializedName("total_parcels_count")
    var totalParcelsCount: Int? = null,
    @ColumnInfo(name = "global_shipper_id")
    @SerializedName("global_shipper_id")
    var globalShipperId: Int? = null
) : Parcelable {
    // Because it is declared in the body, it is left out of equals and copy. Room keeps no column
    // for it, and writeToParcel does not write it, so an unparceled copy comes back with null
    // here.
    @Expose
    @SerializedName("parcel_groups")
    @Ignore
    var parcelGroups: MutableList<ParcelGroup>? = null

    // The Grab pickup's fees and booking; not stored since migration 31→32.
    @SerializedName("total_collected_amount")
    @Ignore
    var totalCollectedAmount: Double = 0.0

    // Like parcelGroups, Room skips it and it is not parceled, so it is null after unparceling.
    // totalCollectedAmount above likewise resets to 0.0.
    @Ignore
    var grabMetadata: weldadex.swiftninja.mvvm.domain.model.JobWithGrabMetadata? = null

    // Should be deprecated, shouldn't access db directly! Esp. when you're calling job.getWaypoint for a list of jobs
    @Deprecated(
        message = "Should avoid this inefficient method, shouldn't access db directly! Esp. when you're calling job.getWaypoint for a list of jobs",
        ReplaceWith("Should get waypoint separately", imports = ["WaypointDao"])
    )
    // runBlocking stalls the calling thread until the repository lookup by waypointId returns, and
    // hands back that result, which may be null. Each call makes its own lookup.
    fun getWaypoint(waypointRepository: WaypointRepository) =
        runBlocking<Waypoint?> { waypointRepository.getWaypointById(waypointId) }

    // It is transient and absent from the parcel, so serialized or unparceled copies start with no
    // BoxStore attached.
    @JvmField
    @Transient
    internal var __boxStore: BoxStore? = null

    // Returns 0 because nothing written to the parcel is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object
    {
        // @JvmField exposes CREATOR as a static field, which is where Android looks for a
        // Parcelable creator.
        @JvmField
        val CREATOR = object : Parcelable.Creator<Job> {
            override fun createFromParcel(parcel: android.os.Parcel): Job {
                // Values are read by position in constructor order, mirroring writeToParcel. A
                // nullable number is a flag int, followed by the value only when the flag is not
                // 0. For example, a failureReasonId of 7 is stored as 1, 7 and read back as 7,
                // while null is stored as a lone 0. Each list is read as a count followed by that
                // many items.
                return Job(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    MutableList(parcel.readInt()) { Parcel.CREATOR.createFromParcel(parcel) },
                    MutableList(parcel.readInt()) { CallToAction.CREATOR.createFromParcel(parcel) },
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            // Slots start out null, as Parcelable.Creator arrays expect.
            override fun newArray(size: Int): Array<Job?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Any reordering here that is not matched in createFromParcel shifts every later read onto the
    // wrong bytes.
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(type)
        dest.writeString(subType)
        dest.writeString(mode)
        // The flag comes from argument evaluation. When the value is non-null, the block first
        // writes 1 and then yields the value, which the outer writeInt writes, giving 1, value.
        // When it is null, only 0 is written.
        dest.writeInt(
            if (failureReasonId == null) 0 else {
                dest.writeInt(1)
                failureReasonId!!
            }
        )
        dest.writeString(failureReason)
        dest.writeString(approxVolume)
        dest.writeString(comments)
        dest.writeString(confirmationCode)
        dest.writeString(status)
        dest.writeInt(pickupCount)
        dest.writeInt(deliveryCount)
        dest.writeInt(ordersToScanCount)
        dest.writeInt(priorityLevel)
        // This uses the same flag-then-value layout, written out explicitly, with a double as the
        // value.
        if (discountAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(discountAmount!!)
        }
        if (pickupFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(pickupFee!!)
        }
        dest.writeLong(waypointId)
        dest.writeString(shipperName)
        dest.writeString(contactName)
        dest.writeString(contactNumber)
        dest.writeString(operatingHourStart)
        dest.writeString(operatingHoursEnd)
        dest.writeString(preferredTimeslotStart)
        dest.writeString(preferredTimeslotEnd)
        // The count comes first so createFromParcel knows how many nested Parcel objects to read.
        // Each item then writes itself inline, with no null marker of its own.
        dest.writeInt(parcels.size)
        parcels.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(callToActions.size)
        callToActions.forEach { it.writeToParcel(dest, flags) }
        // writeStringList writes -1 for a null list, and createStringArrayList turns that back
        // into null, so a null tags list and an empty one stay distinct.
        dest.writeStringList(tags)
        // A null proofFlow comes back as null, not the GENERIC default, because createFromParcel
        // always passes this argument explicitly.
        dest.writeString(proofFlow)
        dest.writeInt(
            if (totalParcelsCount == null) 0 else {
                dest.writeInt(1)
                totalParcelsCount!!
            }
        )
        // This is the last field written, matching the last value createFromParcel reads, with the
        // same flag trick as failureReasonId.
        dest.writeInt(
            if (globalShipperId == null) 0 else {
                dest.writeInt(1)
                globalShipperId!!
            }
        )
    }
}
