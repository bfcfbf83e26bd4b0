/*
 * Gson model for a postal-code lookup: a nullable list of postcode and address entries, each
 * string initialised empty.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PostalCodeAddressResponse {
    @SerializedName("data")
    var data: List<Data>? = null

    open inner class Data : Serializable {
        @SerializedName("postcode")
        val postcode: String = ""

        @SerializedName("address")
        val address: String = ""
    }
}
