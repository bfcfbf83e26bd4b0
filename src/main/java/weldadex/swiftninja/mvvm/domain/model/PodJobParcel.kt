/*
 * Describes one parcel that is both a Room row in table PodJobParcel and a Gson-mapped JSON
 * object, with each property bound to the same snake_case name in both. The local key
 * podJobParcelId is separate from the server-side id field, so a row keeps its own identity even
 * when id is null. Links to other records (podId, podJobId, dpJobId, shipperId, globalShipperId)
 * are held only as plain ids, and no Room relation or foreign key is declared.
 */
package weldadex.swiftninja.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Only podJobParcelId, verificationMethod and dpJobId have defaults, so every other argument must
 * be passed when building one in code. Leaving podJobParcelId at 0 lets Room generate it on
 * insert. action, parcelWeight and rts are non-nullable, so Room declares those columns NOT NULL.
 */
@Entity(tableName = "PodJobParcel")
data class PodJobParcel(
        @PrimaryKey(autoGenerate = true)
        var podJobParcelId: Long = 0,

        @SerializedName("id")
        @ColumnInfo(name = "id")
        var id: Long?,

        @SerializedName("tracking_id")
        @ColumnInfo(name = "tracking_id")
        var trackingId: String?,

        @SerializedName("stamp_id")
        @ColumnInfo(name = "stamp_id")
        var stampId: String?,

        @SerializedName("type")
        @ColumnInfo(name = "type")
        var type: String?,

        @SerializedName("action")
        @ColumnInfo(name = "action")
        var action: String,

        @SerializedName("status")
        @ColumnInfo(name = "status")
        var status: String?,

        @SerializedName("failure_reason_id")
        @ColumnInfo(name = "failure_reason_id")
        var failureReasonId: Int?,

        @SerializedName("failure_reason")
        @ColumnInfo(name = "failure_reason")
        var failureReason: String?,

        @SerializedName("allow_reschedule")
        @ColumnInfo(name = "allow_reschedule")
        var allowReschedule: Boolean?,

        @SerializedName("parcel_size")
        @ColumnInfo(name = "parcel_size")
        var parcelSize: String?,

        @SerializedName("parcel_weight")
        @ColumnInfo(name = "parcel_weight")
        var parcelWeight: Double,

        @SerializedName("cash_pickup")
        @ColumnInfo(name = "cash_pickup")
        var cashPickup: Double?,

        @SerializedName("cash_delivery")
        @ColumnInfo(name = "cash_delivery")
        var cashDelivery: Double?,

        @SerializedName("total")
        @ColumnInfo(name = "total")
        var total: Double?,

        @SerializedName("parcel_cost")
        @ColumnInfo(name = "parcel_cost")
        var parcelCost: Double?,

        @SerializedName("verification_method")
        @ColumnInfo(name = "verification_method")
        var verificationMethod: String? = null,

        @SerializedName("dp_job_id")
        @ColumnInfo(name = "dp_job_id")
        var dpJobId: Long? = null,

        @SerializedName("shipper_id")
        @ColumnInfo(name = "shipper_id")
        var shipperId: Int?,

        @SerializedName("rts")
        @ColumnInfo(name = "rts")
        var rts: Boolean,

        @SerializedName("pod_id")
        @ColumnInfo(name = "pod_id")
        var podId: Long?,

        @SerializedName("pod_job_id")
        @ColumnInfo(name = "pod_job_id")
        var podJobId: Long?,

        @SerializedName("global_shipper_id")
        @ColumnInfo(name = "global_shipper_id")
        var globalShipperId: Int?
)
