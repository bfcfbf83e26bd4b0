/*
 * Describes one payment request by its id, with an optional parcel list, payment reference, QR
 * code and expiry, and total requested amount.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

import java.util.Date

data class PaymentRequestsResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("parcels")
    val parcels: List<Parcel>? = null,
    @SerializedName("payment_reference")
    val paymentReference: String? = null,
    @SerializedName("qr_code")
    val qrCode: String? = null,
    @SerializedName("qr_code_expires_at")
    val qrCodeExpiresAt: Date? = null,
    @SerializedName("total_requested_amount")
    val totalRequestedAmount: Double? = null

    ) {
    /**
     * Each parcel entry gives its id and tracking id, plus an amount that may be absent.
     */
    data class Parcel(

        @SerializedName("id")
        val id: Int,

        @SerializedName("tracking_id")
        val trackingId: String,

        @SerializedName("requested_amount")
        val requestedAmount: Double? = null
    )
}
