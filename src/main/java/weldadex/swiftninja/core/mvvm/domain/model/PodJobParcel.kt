/*
 * Describes one parcel within a job as a single record that Room stores as a table row, ObjectBox
 * can also persist, and Gson maps to and from JSON. Each Room column name equals its Gson key, so
 * a server object and a stored row use the same names. Every field is nullable or has a default,
 * so the class can be built from an empty constructor call or a partial object. The two cash
 * amounts are kept as BigDecimal through a Room type converter, and a computed property adds them.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import weldadex.swiftninja.core.mvvm.domain.model.converters.BigDecimalTypeConverter

/**
 * podJobParcelId is the local row key: left at 0, it lets Room assign a new value on insert. It is
 * separate from the nullable id field, which carries the JSON key id.
 */
@Entity(tableName = "PodJobParcel")
@io.objectbox.annotation.Entity
data class PodJobParcel(
    @PrimaryKey(autoGenerate = true)
    var podJobParcelId: Long = 0L,

    @ColumnInfo(name = "id")
    @SerializedName("id")
    var id: Long? = null,

    @ColumnInfo(name = "tracking_id")
    @SerializedName("tracking_id")
    var trackingId: String? = null,

    @ColumnInfo(name = "stamp_id")
    @SerializedName("stamp_id")
    var stampId: String? = null,

    @ColumnInfo(name = "type")
    @SerializedName("type")
    var type: String? = null,

    @ColumnInfo(name = "action")
    @SerializedName("action")
    var action: String = "",

    @ColumnInfo(name = "status")
    @SerializedName("status")
    var status: String? = null,

    @ColumnInfo(name = "failure_reason_id")
    @SerializedName("failure_reason_id")
    var failureReasonId: Int? = null,

    @ColumnInfo(name = "failure_reason")
    @SerializedName("failure_reason")
    var failureReason: String? = null,

    @ColumnInfo(name = "allow_reschedule")
    @SerializedName("allow_reschedule")
    var allowReschedule: Boolean? = null,

    @ColumnInfo(name = "parcel_size")
    @SerializedName("parcel_size")
    var parcelSize: String? = null,

    @ColumnInfo(name = "parcel_weight")
    @SerializedName("parcel_weight")
    var parcelWeight: Double = 0.0,

    @TypeConverters(BigDecimalTypeConverter::class)
    @ColumnInfo(name = "cash_pickup")
    @SerializedName("cash_pickup")
    var cashPickup: BigDecimal? = null,

    @TypeConverters(BigDecimalTypeConverter::class)
    @ColumnInfo(name = "cash_delivery")
    @SerializedName("cash_delivery")
    var cashDelivery: BigDecimal? = null,

    @ColumnInfo(name = "total")
    @SerializedName("total")
    var total: Double? = null,

    @ColumnInfo(name = "parcel_cost")
    @SerializedName("parcel_cost")
    var parcelCost: Double? = null,

    @ColumnInfo(name = "verification_method")
    @SerializedName("verification_method")
    var verificationMethod: String? = null,

    @ColumnInfo(name = "dp_job_id")
    @SerializedName("dp_job_id")
    var dpJobId: Long? = null,

    @ColumnInfo(name = "rts")
    @SerializedName("rts")
    var rts: Boolean = false,

    @ColumnInfo(name = "pod_id")
    @SerializedName("pod_id")
    var podId: Long? = null,

    @ColumnInfo(name = "pod_job_id")
    @SerializedName("pod_job_id")
    var podJobId: Long? = null,

    @ColumnInfo(name="global_shipper_id")
    @SerializedName("global_shipper_id")
    var globalShipperId: Int? = null
) {

    // Sum of cash on delivery and cash on pickup, missing amounts count as zero
    val totalCodAndCop: BigDecimal
        get() {
            // A zero with no fraction digits stands in for any missing amount, so the sum is never
            // null.
            val zero = BigDecimal(0.0)
            // Kotlin's plus on BigDecimal calls add, which is exact and keeps the larger scale of
            // the two. For example, 12.50 with null gives 12.50, 12.50 plus 3.5 gives 16.00, and
            // two nulls give 0.
            return (cashDelivery ?: zero) + (cashPickup ?: zero)
        }

}
