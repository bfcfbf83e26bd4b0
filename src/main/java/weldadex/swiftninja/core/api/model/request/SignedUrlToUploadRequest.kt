/*
 * Gson body naming the route and waypoint for the upload URL.
 */
package weldadex.swiftninja.core.api.model.request

import com.google.gson.annotations.SerializedName

class SignedUrlToUploadRequest (
    @SerializedName("route_id") var routeId: Long,
    @SerializedName("waypoint_id") var waypointId: Long,
)
