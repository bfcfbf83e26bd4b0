/*
 * Carries an optional routeId, null by default; not a data class, so equality is by identity.
 */
package weldadex.swiftninja.core.events

class FcmRouteSyncEvent(val routeId: Long? = null)
