package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * The names of the features enabled for the driver; a missing key leaves null.
 */
data class FeaturesResponse(
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("features")
        val features: List<String>? = null
    )
}
