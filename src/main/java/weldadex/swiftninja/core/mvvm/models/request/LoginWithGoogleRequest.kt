/*
 * Request body for signing in with a Google ID token, serialized by Gson under snake_case keys.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

const val AUTH_FLOW_GOOGLE_SSO = "GOOGLE_SSO"

/**
 * authFlow defaults to the GOOGLE_SSO constant, so callers normally pass only the token.
 */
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
