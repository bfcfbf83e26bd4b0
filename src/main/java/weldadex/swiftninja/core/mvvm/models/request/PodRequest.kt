/*
 * Holds one submission body: commit time, nonce, recipient and quantity details, position,
 * optional pickup-arrival fields, photo and signature data, and the jobs it covers. Nullable
 * fields may be left out, while commit_date, nonce_id, both photo counts, submission_count, the
 * coordinates and jobs must always be supplied.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

import weldadex.swiftninja.core.mvvm.domain.model.Image
import weldadex.swiftninja.core.mvvm.domain.model.WaypointArrival

/**
 * Moshi generates this class's adapter at build time, and properties without their own annotation
 * use their snake_case names as the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class PodRequest(
    val commit_date: Long,
    val nonce_id: String,
    val num_photos: Int,
    val name: String?,
    val contact: String?,
    val ic_number: String?,
    val pickup_quantity: Int?,
    val delivered_quantity: Int?,
    val confirmation_code: String?,
    val hidden_location: String?,
    val latitude: Double,
    val longitude: Double,
    val relationship: String?,
    val dp_id: Int?,
    val imei: String?,
    val cancelled_tracking_ids: List<String>?,
    val pickup_arrival_latitude: Double?,
    val pickup_arrival_longitude: Double?,
    val pickup_arrival_timestamp: Long?,
    val first_pickup_timestamp: Long?,
    val signature_image: String?,
    val last_sync_at: Long?,
    val photo_urls: List<String>?,
    val submission_count: Int,
    val images: List<Image>?,
    val num_photos_to_upload: Int,
    val waypoint_arrival: WaypointArrival?,
    @SerializedName("is_separated_photos_flow")
    val isSeparatedPhotosFlow: Boolean = false,

    val jobs: List<JobData>
)
