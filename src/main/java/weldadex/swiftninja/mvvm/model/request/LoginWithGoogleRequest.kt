/*
 * Google sign-in payload: the token is required, auth_flow defaults to the shared constant, and
 * device time and username are mutable for later assignment.
 */
package weldadex.swiftninja.mvvm.model.request

import com.google.gson.annotations.SerializedName

data class LoginWithGoogleRequest(
    @SerializedName("auth_flow")
    val authFlow: String = AUTH_FLOW_GOOGLE_SSO,
    @SerializedName("google_id_token")
    val googleIdToken: String,
    @SerializedName("device_time")
    var deviceTime: Long? = null,
    @SerializedName("username")
    var username: String? = null
)
