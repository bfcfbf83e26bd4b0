/*
 * Wraps one optional zone id that Gson reads from the zoneId key.
 */
package co.weldadex.apiclients.drivermanagement.models

import com.google.gson.annotations.SerializedName

data class ZonePreference(
    @SerializedName("zoneId")
    val zoneId: Long? = null
)
