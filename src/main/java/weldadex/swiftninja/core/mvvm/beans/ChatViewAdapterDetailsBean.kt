/*
 * Carries the tracking, customer, waypoint and route identifiers for a chat view adapter.
 */
package weldadex.swiftninja.core.mvvm.beans

data class ChatViewAdapterDetailsBean(
    val trackingId: String,
    val customerName: String,
    val customerAddress: String,
    val customerContact: String,
    val waypointId: Long,
    val routeId: Long,
)
