/*
 * Request body listing route external IDs under the Gson key route_external_ids.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class PohEstimatedCountRequest(

    @SerializedName("route_external_ids")
    val routeExternalIds: List<Long>
)
