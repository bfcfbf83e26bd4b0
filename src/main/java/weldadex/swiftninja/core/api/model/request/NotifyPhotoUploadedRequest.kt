/*
 * Gson body reporting an uploaded photo: its signed URL, bucket and file path, the route and
 * waypoint it belongs to, commit and capture times, and a nonce id. Coordinates, mps id, image
 * type and source may be null, while the failure reason id and separated-photos flag default to
 * null when left out.
 */
package weldadex.swiftninja.core.api.model.request

import com.google.gson.annotations.SerializedName

class NotifyPhotoUploadedRequest(
    @SerializedName("signed_url") var signedUrl: String,
    @SerializedName("bucket") var bucket: String,
    @SerializedName("file_path") var filePath: String,
    @SerializedName("route_id") var routeId: Long,
    @SerializedName("waypoint_id") var waypointId: Long,
    @SerializedName("commit_date") var commitDate: Long,
    @SerializedName("taken_at") var takenAt: Long,
    @SerializedName("nonce_id") var nonceId: String,
    @SerializedName("latitude") var latitude: Double?,
    @SerializedName("longitude") var longitude: Double?,
    @SerializedName("mps_id") var mpsId: Long?,
    @SerializedName("image_type") var imageType: String?,
    @SerializedName("source") var source: String?,
    @SerializedName("failure_reason_id") var failureReasonId: Long? = null,
    @SerializedName("is_separated_photos_flow") var isSeparatedPhotosFlow: Boolean? = null
)
