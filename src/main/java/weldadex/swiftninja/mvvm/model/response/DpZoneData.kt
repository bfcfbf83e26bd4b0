/*
 * Holds the DP zone list that is mapped from the JSON "dp_zones" key.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName
import weldadex.swiftninja.mvvm.domain.model.DPZone

data class DpZoneData(
    @SerializedName("dp_zones")
    val dpZones: List<DPZone>
)
