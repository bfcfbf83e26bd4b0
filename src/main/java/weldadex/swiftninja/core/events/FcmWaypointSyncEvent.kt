/*
 * Immutable holder pairing a route id with one of its waypoint ids.
 */
package weldadex.swiftninja.core.events

class FcmWaypointSyncEvent(val routeId: Long, val waypointId: Long)
