/*
 * Login payload filled in by assigning its mutable fields after construction; each field stays
 * null until set.
 */
package weldadex.swiftninja.mvvm.model.request

import com.google.gson.annotations.SerializedName

class LoginRequest {
    @SerializedName("device_time")
    var deviceTime: Long? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("username")
    var username: String? = null
}
