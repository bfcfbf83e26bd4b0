/*
 * Holds the DPZone list read from the dp_zones key of the reply.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.core.mvvm.domain.model.DPZone

data class DpZoneData(
    @SerializedName("dp_zones")
    val dpZones: List<DPZone>
)
