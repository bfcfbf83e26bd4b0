/*
 * Mutable event that reports, at logout, whether POD and POH items are still pending and which
 * route ids were sequenced locally.
 */
package weldadex.swiftninja.events

class LogoutEvent {
    var hasPendingPod: Boolean = false
    var hasPendingPoh: Boolean = false
    var routeIdsLocallySequenced: List<Long>? = null

    constructor(hasPendingPod: Boolean, hasPendingPoh: Boolean, routeIdsLocallySequenced: List<Long>?) {
        this.hasPendingPod = hasPendingPod
        this.hasPendingPoh = hasPendingPoh
        this.routeIdsLocallySequenced = routeIdsLocallySequenced

    }

    /**
     * Leaves both flags false and the id list null.
     */
    constructor()
}
