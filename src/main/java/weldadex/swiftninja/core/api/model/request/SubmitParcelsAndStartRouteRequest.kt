/*
 * Gson body with scanned parcels, unknown parcels and a vehicle number, all nullable and unset
 * until assigned.
 */
package weldadex.swiftninja.core.api.model.request

import com.google.gson.annotations.SerializedName

class SubmitParcelsAndStartRouteRequest {
    @SerializedName("parcels") var parcels: List<Parcel>? = null
    @SerializedName("unknown_parcels") var unknownParcels: List<Parcel>? = null
    @SerializedName("vehicle_number") var vehicleNumber: String? = null

    /**
     * Both lists use this type; only the waypoint id may be null, and scannedAt is sent as a
     * string.
     */
    class Parcel(@SerializedName("waypoint_id") private val waypointId: Long? = null,
                 @SerializedName("tracking_id") private val trackingId: String,
                 @SerializedName("scanned_at") private val scannedAt: String)
}
