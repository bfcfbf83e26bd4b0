/*
 * Holds one submission's timestamps, coordinates, recipient details, photo counts and per-job
 * entries as a JSON request body, with each snake_case property name used as its JSON key.
 */
package weldadex.swiftninja.mvvm.model.request

import com.squareup.moshi.JsonClass
import weldadex.swiftninja.mvvm.domain.model.Image

/**
 * Moshi generates this class's adapter at compile time. When reading JSON, a missing or null value
 * for a non-nullable property such as latitude or jobs makes the adapter throw, while nullable
 * properties accept absence.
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
    val route_date: Long?,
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
    val jobs: List<JobData>
)
