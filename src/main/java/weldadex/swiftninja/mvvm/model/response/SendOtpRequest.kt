/*
 * Serializes the driver's phone number under the driver_phone_number JSON key.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

data class SendOtpRequest(
    @SerializedName("driver_phone_number")
    val driverPhoneNumber: String
)
