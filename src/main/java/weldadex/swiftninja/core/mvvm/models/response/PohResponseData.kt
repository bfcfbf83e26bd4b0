/*
 * Holds a required hub handover id, which Gson reads from hub_handover_id.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class PohResponseData(
    @SerializedName("hub_handover_id")
    val hubHandoverId: Long
)
