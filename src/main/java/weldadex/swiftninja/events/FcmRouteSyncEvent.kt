package weldadex.swiftninja.events

/**
 * Event triggered by Firebase Cloud Messaging for syncing routes
 * @param routeId optional, a specific route to sync
 */
class FcmRouteSyncEvent(val routeId: Long? = null)
