/*
 * Parses a data array of suspension reasons, each a name with its translation, and the array
 * defaults to null.
 */
package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName

data class GetSuspensionsReasonsResponse(
    @SerializedName("data")
    val data: List<Data>? = null
) {
    data class Data(
        @SerializedName("name")
        val name: String,
        @SerializedName("translation")
        val translation: String
    )
}
