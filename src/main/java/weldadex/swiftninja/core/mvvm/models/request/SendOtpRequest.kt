/*
 * Wraps only a driver phone number, which Gson writes under the driver_phone_number key.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName

data class SendOtpRequest(
    @SerializedName("driver_phone_number")
    val driverPhoneNumber: String
)
