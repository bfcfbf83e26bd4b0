/*
 * Data holder whose one-time code Gson serializes under the JSON key "otp".
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(
    @SerializedName("otp")
    val otp: String
)
