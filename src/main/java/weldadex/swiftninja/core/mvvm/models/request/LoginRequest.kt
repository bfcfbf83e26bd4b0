/*
 * Mutable login body for Gson; each field starts null, and default Gson omits null fields.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

class LoginRequest {
    @SerializedName("device_time")
    var deviceTime: Long? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("username")
    var username: String? = null
}
