package weldadex.swiftninja.events

/**
 * Event triggered by Firebase Cloud Messaging
 */
class FcmWaypointSyncEvent(val routeId: Long,
                           val waypointId: Long)
