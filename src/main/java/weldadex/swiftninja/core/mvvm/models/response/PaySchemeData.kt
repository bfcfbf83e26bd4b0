/*
 * Ties the region and density strings to the pay scheme object read from the "payscheme" key.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class PaySchemeData(

    @SerializedName("region")
    val region: String,

    @SerializedName("density")
    val density: String,

    @SerializedName("payscheme")
    val payScheme: PayScheme

)
