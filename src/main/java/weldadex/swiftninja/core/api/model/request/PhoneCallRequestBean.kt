/*
 * Request body for a phone call. It carries the customer and driver phone numbers plus the
 * reservation, route, waypoint and tracking identifiers, and Gson maps them to snake_case JSON
 * keys through @SerializedName.
 */
package weldadex.swiftninja.core.api.model.request

import com.google.gson.annotations.SerializedName

class PhoneCallRequestBean {

    @SerializedName("customer_phone_number")
    var customerPhoneNumber: String? = null

    @SerializedName("driver_phone_number")
    var driverPhoneNumber: String? = null

    @SerializedName("reservation_id")
    var reservationId: Long? = null

    @SerializedName("route_id")
    var routeId: Long? = null

    @SerializedName("tracking_ids")
    var trackingIds: List<String>? = null

    @SerializedName("waypoint_id")
    var waypointId: Long? = null

    @Transient
    var driverId = 0L
}
