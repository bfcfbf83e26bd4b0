/*
 * Defines the events of the waypoint map onboarding flow in three sealed groups: user actions on
 * the map, render commands for the view, and resume or pause lifecycle signals.
 */
package weldadex.swiftninja.mvvm.ui.tutorial

import weldadex.swiftninja.core.mvvm.enums.Sorts

sealed class WaypointMapOnboardingEvent {
    sealed class UserAction: WaypointMapOnboardingEvent() {
        object MapTap : UserAction()
        object SortIconTap : UserAction()

        /**
         * Taps on the waypoint list carry a numeric id, while map marker taps carry a string.
         */
        data class WaypointTap(val waypointId: Long) : UserAction()
        data class MarkerTap(val marker: String) : UserAction()

        data class ApplySortTap(val sorts: Sorts) : UserAction()

        object ListModeFabTap : UserAction()
    }

    sealed class Render : WaypointMapOnboardingEvent() {

        object ToggleMapFocus : Render()

        object ShowSortDialog : Render()

        object WaypointListUpdated: Render()

        data class ShowToast(val message: String): Render()

    }

    sealed class LifecycleEvent: WaypointMapOnboardingEvent() {

        object OnResume: LifecycleEvent()

        object OnPause: LifecycleEvent()

    }

}
