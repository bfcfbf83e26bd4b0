/*
 * Gson request body reporting an uploaded photo: its signed URL, bucket and file path, tied to a
 * route and waypoint, with commit and capture timestamps and a nonce id.
 */
package weldadex.swiftninja.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * All eight values are non-null constructor parameters, so an instance cannot be built with any
 * key missing, and the three Long timestamps are passed through as given.
 */
class NotifyPhotoUploadedRequest(@SerializedName("signed_url") var signedUrl: String,
                                 @SerializedName("bucket") var bucket: String,
                                 @SerializedName("file_path") var filePath: String,
                                 @SerializedName("route_id") var routeId: Long,
                                 @SerializedName("waypoint_id") var waypointId: Long,
                                 @SerializedName("commit_date") var commitDate: Long,
                                 @SerializedName("taken_at") var takenAt: Long,
                                 @SerializedName("nonce_id") var nonceId: String)
