/*
 * Holds route external IDs, which Gson serializes under route_external_ids.
 */
package weldadex.swiftninja.mvvm.model.request

import com.google.gson.annotations.SerializedName

data class PohEstimatedCountRequest(
      @SerializedName("route_external_ids") val routeExternalIds: List<Long>
)
