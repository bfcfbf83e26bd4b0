package weldadex.swiftninja.core.events

/**
 * Null and empty lists are distinct states; fields stay mutable after posting.
 */
class LogoutEvent (
    var hasPendingPod: Boolean = false,
    var archivedRoutesPendingPod: List<Long>? = null, // list of route id for which POD is pending
    var hasPendingPoh: Boolean = false,
    var routeIdsLocallySequenced: List<Long>? = null
)
