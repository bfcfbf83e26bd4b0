/*
 * Holds the route list's UI state: the data-class fields carry loaded routes, dialog data and
 * counts, while the getters work out their flags on each read from shared preferences and feature
 * flags. Because the getters read preferences live, two reads of the same instance can differ if
 * the stored values change in between. isDriverSuspended also gates showPohButton.
 */
package weldadex.swiftninja.mvvm.ui.route

import app.config.FeatureFlag
import weldadex.swiftninja.core.mvvm.domain.model.Clawback
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.presenters.impl.RouteSyncDialogData
import weldadex.swiftninja.utils.RouteUtil

data class RouteListAkiraViewState(
    private val sharedPref: NVSharedPreferencesRepository,
    val routes: List<Route> = listOf(),
    val routeSyncDialogData: RouteSyncDialogData = RouteSyncDialogData(),
    val unreadCount: Int = 0,
    val isBackFromPohSubmission: Boolean = false,
    val clawbacksToPrompt: List<Clawback> = listOf(),
    val suspensionReason: Triple<String?, String, String>? = null,
    val pohSelectedRouteIds: List<Long> = listOf(),
    private val lastPohArrival: Long? = null
) {
    val allowChat: Boolean
        get() = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.ALLOW_CHAT)

    val shouldShowPohArrival: Boolean
        get() {
            val pohResetThreshold: Long =
                sharedPref.getPreference("THRESHOLD_TO_RESET_POH_ARRIVAL", 7200000).toLong()
            // Prefers the in-memory arrival time and falls back to the stored one, which is 0 when
            // nothing is saved.
            val lastArrivalMillis: Long =
                lastPohArrival ?: sharedPref.getPreference("ARRIVED_AT_HUB_TIME_MILLIS", 0L)
            // For example, a threshold of 7,200,000 and an arrival 7,300,000 ms ago give true.
            // With no arrival known, the difference is the current time itself, so the result is
            // true.
            return (getCurrentTimeMillis() - lastArrivalMillis) > pohResetThreshold
        }

    val showPohButton: Boolean
        get() {
            val allowPOH: Boolean = ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.ALLOW_POH)
            // True only with the POH feature flag on, RouteUtil reporting a pickup job among
            // routes, and the driver not suspended.
            return allowPOH && RouteUtil.isRoutesContainPickupJob(routes) && !isDriverSuspended
        }

    val isDriverSuspended: Boolean
        get() = with(AuthExt) { sharedPref.isDriverSuspended() }
}
