package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

/**
 * the GSON model for raw JSON data
 */
data class PohResponseData(
    @SerializedName("hub_handover_id")
    val hubHandoverId: Long

)
