/*
 * Payload carrying a single booking id under the JSON key booking_id.
 */
package weldadex.swiftninja.mvvm.model.request

import com.google.gson.annotations.SerializedName

data class GrabData(
    @SerializedName("booking_id")
    val bookingId: String
)
