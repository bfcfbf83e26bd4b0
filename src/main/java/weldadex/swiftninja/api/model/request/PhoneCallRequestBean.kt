/*
 * Gson request body for a phone call between a driver and a customer, tied to a route, waypoint,
 * reservation and tracking ids.
 */
package weldadex.swiftninja.api.model.request

import com.google.gson.annotations.SerializedName

class PhoneCallRequestBean internal constructor() {

    @SerializedName("driver_phone_number")
    var driverPhoneNumber: String? = null
    @SerializedName("customer_phone_number")
    var customerPhoneNumber: String? = null
    @Transient
    var driverId: Long = 0
    @SerializedName("route_id")
    var routeId: Long? = null
    @SerializedName("waypoint_id")
    var waypointId: Long? = null
    @SerializedName("reservation_id")
    var reservationId: Long? = null
    @SerializedName("tracking_ids")
    var trackingIds: List<String>? = null
}
