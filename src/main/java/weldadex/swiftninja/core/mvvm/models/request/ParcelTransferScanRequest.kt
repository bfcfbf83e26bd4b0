/*
 * Gson request body sending scanned parcel tracking IDs, optionally tied to a route whose ID may
 * be null.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class ParcelTransferScanRequest(
  @SerializedName("tracking_ids")
  var trackingIds: List<String>,
  @SerializedName("route_id")
  var routeId: Long?
)
