/*
 * Gson request body asking for payment on parcels at one waypoint of one route, with snake_case
 * JSON keys.
 */
package weldadex.swiftninja.core.mvvm.models.request

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PaymentRequestsRequest(
  @SerializedName("route_id") val routeId: Long,
  @SerializedName("waypoint_id") val waypointId: Long,
  @SerializedName("parcels") val parcels: List<Parcel>? = null,
  @SerializedName("total_requested_amount") val totalRequestedAmount: BigDecimal? = null,
) {
  /**
   * One parcel in the request; its requestedAmount and the outer totalRequestedAmount are optional
   * BigDecimal values that default to null.
   */
  data class Parcel(
    @SerializedName("id") val id: Long,
    @SerializedName("tracking_id") val trackingId: String,
    @SerializedName("requested_amount") val requestedAmount: BigDecimal? = null,
  )
}
