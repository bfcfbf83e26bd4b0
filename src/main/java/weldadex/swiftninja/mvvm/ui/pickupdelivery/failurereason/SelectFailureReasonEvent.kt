/*
 * Events for choosing a failure reason: Action subclasses carry a clicked reason or the data for
 * opening the dialog, and the SideEffect carries the reason that was chosen.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason

import app.config.AttemptScenarioType
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason

sealed class SelectFailureReasonEvent {
    sealed class Action : SelectFailureReasonEvent() {
        data class OnClickFailureReason(val failureReason: FailureReason) : Action()
        data class ShowDialog(
            val attemptScenarioType: AttemptScenarioType,
            val waypointId: Long?,
            val trackingId: String?,
            val failType: FailType,
            val implantManifestFailedParcelsCount: Int? = null
        ) : Action()
    }

    sealed class SideEffect : SelectFailureReasonEvent() {
        data class OnFailureReasonChosen(val failureReason: FailureReason) : SideEffect()
    }

    /**
     * Which scope a failure covers; FailedParcelsListViewState defaults to UNSCANNED_PARCELS.
     */
    enum class FailType {
        WAYPOINT,
        SINGLE_PARCEL,
        UNSCANNED_PARCELS,
        IMPLANT_MANIFEST
    }
}
