package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

/**
 * The stored refresh token, sent to renew the access token.
 */
data class RefreshTokenRequest(
    @SerializedName("refresh_token")
    val refreshToken: String?
)
