/*
 * Pod models a proof-of-delivery record that is stored locally, sent or received as JSON, and
 * linked to its jobs and exception parcels by podId. Each field carries the same snake_case name
 * for both the JSON key and the database column, so a column rename must change both annotations
 * together. The suspend helpers do not keep repository references; the caller passes a repository
 * in, and each query is keyed on the current podId. photoUrls, images and waypointArrival are
 * lists or custom types, which Room can only persist through type converters.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository

/**
 * The class is marked as an entity for both Room (table "Pod") and ObjectBox, so a schema change
 * affects both stores. Room treats a podId of 0 as unset and generates a key on insert. The
 * defaults give a valid empty row: counts and coordinates start at 0, and retryAble starts true.
 */
@Entity(tableName = "Pod")
@io.objectbox.annotation.Entity
data class Pod(
    @PrimaryKey(autoGenerate = true) var podId: Long = 0L,
    @SerializedName("nonce_id") @ColumnInfo(name = "nonce_id") var nonceId: String = "",
    @SerializedName("num_photos") @ColumnInfo(name = "num_photos") var numPhotos: Int = 0,
    @SerializedName("signature_image") @ColumnInfo(name = "signature_image") var signatureImage: String? = null,
    @SerializedName("commit_date") @ColumnInfo(name = "commit_date") var commitDate: Long = 0,
    @SerializedName("name") @ColumnInfo(name = "name") var name: String? = null,
    @SerializedName("contact") @ColumnInfo(name = "contact") var contact: String? = null,
    @SerializedName("ic_number") @ColumnInfo(name = "ic_number") var icNumber: String? = null,
    @SerializedName("pickup_quantity") @ColumnInfo(name = "pickup_quantity") var pickupQuantity: Int = 0,
    @SerializedName("delivered_quantity") @ColumnInfo(name = "delivered_quantity") var deliveredQuantity: Int = 0,
    @SerializedName("confirmation_code") @ColumnInfo(name = "confirmation_code") var confirmationCode: String? = null,
    @SerializedName("hidden_location") @ColumnInfo(name = "hidden_location") var hiddenLocation: String? = null,
    @SerializedName("latitude") @ColumnInfo(name = "latitude") var latitude: Double = 0.0,
    @SerializedName("longitude") @ColumnInfo(name = "longitude") var longitude: Double = 0.0,
    @SerializedName("relationship") @ColumnInfo(name = "relationship") var relationship: String? = null,
    @SerializedName("waypoint_id") @ColumnInfo(name = "waypoint_id") var waypointId: Long = 0L,
    @SerializedName("route_id") @ColumnInfo(name = "route_id") var routeId: Long = 0L,
    @SerializedName("cancelled_tracking_ids") @ColumnInfo(name = "cancelled_tracking_ids") var cancelledTrackingIds: String = "",
    @SerializedName("retry_count") @ColumnInfo(name = "retry_count") var retryCount: Int = 0,
    @SerializedName("waypoint_dp_id") @ColumnInfo(name = "waypoint_dp_id") var waypointDpId: Int? = null,
    @SerializedName("pickup_arrival_latitude") @ColumnInfo(name = "pickup_arrival_latitude") var pickupArrivalLatitude: Double? = null,
    @SerializedName("pickup_arrival_longitude") @ColumnInfo(name = "pickup_arrival_longitude") var pickupArrivalLongitude: Double? = null,
    @SerializedName("pickup_arrival_timestamp") @ColumnInfo(name = "pickup_arrival_timestamp") var pickupArrivalTimestamp: Long? = null,
    @SerializedName("first_pickup_timestamp") @ColumnInfo(name = "first_pickup_timestamp") var firstPickupTimestamp: Long? = null,
    @SerializedName("pod_syncing_state") @ColumnInfo(name = "pod_syncing_state") var podSyncingState: String? = null,
    @SerializedName("pod_job_id") @ColumnInfo(name = "pod_job_id") var podJobId: Long? = null,
    @SerializedName("pod_job_parcel_id") @ColumnInfo(name = "pod_job_parcel_id") var podJobParcelId: Long? = null,
    @SerializedName("retry_able") @ColumnInfo(name = "retry_able") var retryAble: Boolean = true,
    @SerializedName("last_sync_at") @ColumnInfo(name = "last_sync_at") var lastSyncAt: Long? = null,
    @SerializedName("photo_urls") @ColumnInfo(name = "photo_urls") var photoUrls: MutableList<String>? = null,
    @SerializedName("images") @ColumnInfo(name = "images") var images: MutableList<Image>? = null,
    @SerializedName("last_data_upload_effort_at") @ColumnInfo(name = "last_data_upload_effort_at") var lastDataUploadEffortAt: Long? = null,
    @SerializedName("waypoint_arrival") @ColumnInfo(name = "waypoint_arrival") var waypointArrival: WaypointArrival? = null,
) {
    // Looks up pod jobs by this pod's podId. Before the pod is inserted, podId is still 0, so the
    // query uses 0 as its key.
    suspend fun getDbPodJobs(podJobRepository: PodJobRepository) =
        podJobRepository.getPodJobsByPodId(podId)

    // Fetches the parcels linked to this pod through the podId key, following the same rule as
    // getDbPodJobs.
    suspend fun getExceptionParcels(podJobParcelRepository: PodJobParcelRepository) =
        podJobParcelRepository.getPodJobParcelByPodId(podId)

    // Counts images whose imageType is not exactly "SIGNATURE", with a case-sensitive match. For
    // example, types [SIGNATURE, POD, POD] give 2. A null images list gives 0.
    fun getPodImagesCountExcludingSignature() = images?.count { it.imageType != "SIGNATURE" } ?: 0
}
