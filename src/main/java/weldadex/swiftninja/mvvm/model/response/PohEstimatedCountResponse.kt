package weldadex.swiftninja.mvvm.model.response

import com.squareup.moshi.JsonClass

    /**
     *  The Moshi JSON response for the POH estimated count
     */
    @JsonClass(generateAdapter = true)
    data class PohEstimatedCountResponse(
        val data: ResponseData? = null
    )
