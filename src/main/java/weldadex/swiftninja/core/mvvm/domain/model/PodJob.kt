/*
 * Describes one pod job as a single class that serves as a Room table row, an ObjectBox entity and
 * a Gson-mapped JSON object. Each server field is bound by the same snake_case name for JSON and
 * for its column. The local key podJobId is separate from the server's id. It is the key used to
 * look up the job's stored parcels through the repository.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository

/**
 * Room treats a podJobId of 0 as unset and generates a key on insert. podJobId has no
 * SerializedName, so JSON "id" fills only id and never the local key.
 */
@Entity(tableName = "PodJob")
@io.objectbox.annotation.Entity
data class PodJob(
    @PrimaryKey(autoGenerate = true)
    var podJobId: Long = 0,

    @SerializedName("id")
    @ColumnInfo(name = "id")
    var id: Long = 0,

    @SerializedName("type")
    @ColumnInfo(name = "type")
    var type: String = "",

    @SerializedName("mode")
    @ColumnInfo(name = "mode")
    var mode: String = "",

    @SerializedName("failure_reason_id")
    @ColumnInfo(name = "failure_reason_id")
    var failureReasonId: Int? = null,

    @SerializedName("failure_reason")
    @ColumnInfo(name = "failure_reason")
    var failureReason: String? = null,

    @SerializedName("approx_volume")
    @ColumnInfo(name = "approx_volume")
    var approxVolume: String? = null,

    @SerializedName("comments")
    @ColumnInfo(name = "comments")
    var comments: String? = null,

    @SerializedName("confirmation_code")
    @ColumnInfo(name = "confirmation_code")
    var confirmationCode: String? = null,

    @SerializedName("action")
    @ColumnInfo(name = "action")
    var action: String = "",

    @SerializedName("status")
    @ColumnInfo(name = "status")
    var status: String? = null,

    @SerializedName("discount_amount")
    @ColumnInfo(name = "discount_amount")
    var discountAmount: Double? = null,

    @SerializedName("pickup_fee")
    @ColumnInfo(name = "pickup_fee")
    var pickupFee: Double? = null,

    @SerializedName("pod_id")
    @ColumnInfo(name = "pod_id")
    var podId: Long = 0,

    @SerializedName("pod_job_parcel_id")
    @ColumnInfo(name = "pod_job_parcel_id")
    var podJobParcelId: Long? = null,

    @SerializedName("reschedule_id")
    @ColumnInfo(name = "reschedule_id")
    var rescheduleId: Long? = null,

    @SerializedName("metadata_id")
    @ColumnInfo(name = "metadata_id")
    var metadataId: Long? = null,

    @SerializedName("global_shipper_id")
    @ColumnInfo(name = "global_shipper_id")
    var globalShipperId: Int? = null


) {
    // Loads the parcels stored for this job by its local primary key
    suspend fun getDbPodJobParcels(podJobParcelRepository: PodJobParcelRepository): List<PodJobParcel> {
        // The query uses podJobId, not id or podJobParcelId. A job parsed from JSON keeps podJobId
        // at 0 until it is assigned, so the lookup then runs with 0.
        return podJobParcelRepository.getPodJobParcelByPodJobId(podJobId)
    }
}
