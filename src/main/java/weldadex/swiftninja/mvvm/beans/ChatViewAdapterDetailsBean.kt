/*
 * Immutable holder pairing a tracking id with customer name, address and contact strings, and with
 * waypoint and route ids.
 */
package weldadex.swiftninja.mvvm.beans

import androidx.compose.runtime.internal.StabilityInferred

/**
 * As a data class it compares and hashes by all six values, so two beans with equal fields are
 * equal.
 */
@StabilityInferred(parameters = 0)
data class ChatViewAdapterDetailsBean(val trackingId: String,
                                      val customerName: String,
                                      val customerAddress: String,
                                      val customerContact: String,
                                      val waypointId: Long,
                                      val routeId: Long)
