/*
 * Gson-serialized body that sends the tracking IDs as tracking_ids and a nullable route ID as
 * route_id.
 */
package weldadex.swiftninja.mvvm.model.request

import com.google.gson.annotations.SerializedName

data class ParcelTransferScanRequest(
    @SerializedName("tracking_ids")
    var trackingIds: List<String>,
    @SerializedName("route_id")
    var routeId: Long?
)
