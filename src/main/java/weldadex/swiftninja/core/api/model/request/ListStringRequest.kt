package weldadex.swiftninja.core.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * A list of strings, such as the vehicle numbers to look up.
 */
data class ListStringRequest(
    @SerializedName("data")
    val data: List<String>
)
