/*
 * Holds one request body as nested Kotlin data classes, and Gson maps each property to the
 * snake_case JSON key named in its SerializedName annotation. Data flows one way, from the
 * top-level request down through its list of Job entries, then each Job's SuccessParcelGroup list,
 * then each group's ExtraDetail list. Most properties are read-only, but photoUrls, images,
 * numPhotosToUpload, submissionCount and lastSyncAt are var, so a built request can be updated in
 * place. Kotlin default values such as submissionCount = 0 apply only when the constructor runs,
 * and Gson can create objects without calling it.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.core.mvvm.domain.model.Image

/**
 * Only implantManifestId, photoUrls, images and submissionCount have defaults. Every other
 * parameter must be passed at construction, including nullable ones, which must be given
 * explicitly even when their value is null. numPhotosToUpload is the only non-nullable Int here
 * with no default.
 */
data class PopV2Request(
    @SerializedName("implant_manifest_id")
    val implantManifestId: Long? = null,
    @SerializedName("commit_date")
    val commitDate: Long?,
    @SerializedName("contact")
    val contact: String?,
    @SerializedName("delivered_quantity")
    val deliveredQuantity: Int?,
    @SerializedName("failure_reason_id")
    val failureReasonId: Int?,
    @SerializedName("first_pickup_timestamp")
    val firstPickupTimestamp: Long?,
    @SerializedName("imei")
    val imei: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nonce_id")
    val nonceId: String?,
    @SerializedName("num_photos")
    val numPhotos: Int?,
    @SerializedName("pickup_arrival_latitude")
    val pickupArrivalLatitude: Double?,
    @SerializedName("pickup_arrival_longitude")
    val pickupArrivalLongitude: Double?,
    @SerializedName("pickup_arrival_timestamp")
    val pickupArrivalTimestamp: Long?,
    @SerializedName("pickup_quantity")
    val pickupQuantity: Int?,
    @SerializedName("route_date")
    val routeDate: Long?,
    @SerializedName("signature_image")
    val signatureImage: String?,
    @SerializedName("dp_id")
    val dpId: Int?,
    @SerializedName("cancelled_tracking_ids")
    val cancelledTrackingIds: List<String>?,
    @SerializedName("photo_urls")
    var photoUrls: List<String>? = null,
    @SerializedName("images")
    var images: List<Image>? = null,
    @SerializedName("num_photos_to_upload")
    var numPhotosToUpload: Int,
    @SerializedName("submission_count")
    var submissionCount: Int = 0,
    @SerializedName("last_sync_at")
    var lastSyncAt: Long?,
    @SerializedName("jobs")
    val jobs: List<Job>?
) {
    // Within Job, id is the one non-nullable field without a default. photosCount defaults to an
    // empty list when a Job is built in Kotlin.
    data class Job(
        @SerializedName("action")
        val action: String?,
        @SerializedName("discount_amount")
        val discountAmount: Double?,
        @SerializedName("groups_count")
        val groupsCount: Int?,
        @SerializedName("id")
        val id: Long,
        @SerializedName("mode")
        val mode: String?,
        @SerializedName("global_shipper_id")
        val globalShipperId: Int?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("success_parcel_groups")
        val successParcelGroups: List<SuccessParcelGroup>?,
        @SerializedName("total_count")
        val totalCount: Int?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("photos_count")
        val photosCount: List<PhotosCount> = emptyList()
    ) {
        /**
         * extraDetails defaults to null, so a group built without it serializes no detail list.
         */
        data class SuccessParcelGroup(
            @SerializedName("cod")
            val cod: Double?,
            @SerializedName("count")
            val count: Int?,
            @SerializedName("scan_ids")
            val scanIds: List<String>?,
            @SerializedName("extra_details")
            val extraDetails: List<ExtraDetail>? = null
        ) {
            /**
             * scanId is non-nullable while stampId may be null.
             */
            data class ExtraDetail(
                @SerializedName("scan_id")
                val scanId: String,
                @SerializedName("stamp_id")
                val stampId: String?
            )
        }
    }
}
