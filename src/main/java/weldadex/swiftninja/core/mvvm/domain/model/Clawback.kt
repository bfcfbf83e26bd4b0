/*
 * Holds one clawback record as Gson reads it from JSON, with the SerializedName annotations
 * mapping snake_case keys onto camelCase properties. Timestamps stay plain Strings, and codAmount
 * uses BigDecimal to keep exact amounts.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Clawback(
    val id: Long,
    val status: String,
    @SerializedName("tracking_id")
    val trackingId: String,

    @SerializedName("last_scan_type")
    val lastScanType: String,
    @SerializedName("last_scan_by")
    val lastScanBy: String?,
    @SerializedName("last_scanned_at")
    val lastScannedAt: String,

    @SerializedName("parcel_size")
    val parcelSize: String,
    @SerializedName("parcel_weight")
    val parcelWeight: Double,
    @SerializedName("delivery_address")
    val deliveryAddress: String,
    @SerializedName("cod_amount")
    val codAmount: BigDecimal?,
    @SerializedName("photo_urls") val photoUrls: List<String>?,

    @SerializedName("requires_read")
    val requiresRead: Boolean,

    @SerializedName("ticket_created_at")
    val ticketCreatedAt: String,
    @SerializedName("ticket_resolved_at")
    val ticketResolvedAt: String?
) {
    /**
     * Lists four clawback states. The status property is a plain String, so nothing in this class
     * converts between it and these values.
     */
    enum class Status {
        PENDING_RESOLVE,
        FOUND,
        LOST,
        REVOKED
    }
}
