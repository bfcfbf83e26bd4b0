/*
 * Gson request body asking for an upload URL for one route and waypoint.
 */
package weldadex.swiftninja.api.model.request

import com.google.gson.annotations.SerializedName

class SignedUrlToUploadRequest(@SerializedName("route_id") var routeId: Long, @SerializedName("waypoint_id") var waypointId: Long)
