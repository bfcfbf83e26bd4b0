/*
 * Holds a login reply: a nested data object with tokens, driver and phone details, timing values
 * and flags, plus a top-level nv flag.
 */
package weldadex.swiftninja.mvvm.model.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
class LoginResponse {
    /**
     * Declared nested rather than inner, so it is created without an outer LoginResponse instance;
     * every field is nullable and stays null when its key is missing.
     */
    class LoginResponseData {
        @SerializedName("access_token")
        var accessToken: String? = null

        @SerializedName("refresh_token")
        var refreshToken: String? = null

        @SerializedName("driver_id")
        var driverId: Long? = null

        @SerializedName("unverified_phone_number")
        var unverifiedPhoneNumber: String? = null

        @SerializedName("expiration_date")
        var expirationDate: Long? = null

        @SerializedName("server_date")
        var serverDate: Long? = null

        @SerializedName("cif_email")
        var cifEmail: String? = null

        @SerializedName("cif_password")
        var cifPassword: String? = null

        @SerializedName("system_id")
        var systemId: String? = null

        @SerializedName("is_enrolled_in_2_sv")
        var isEnrolled2SV: Boolean? = null
    }

    /**
     * With no SerializedName, these read the JSON keys data and nv.
     */
    var data: LoginResponseData? = null
    var nv: Boolean? = null
}
