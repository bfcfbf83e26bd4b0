/*
 * Holds the immutable state for the failure-reason screen: the attempt scenario, tracking id,
 * parcels to fail, available reasons and fail type.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason

import app.config.AttemptScenarioType
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

/**
 * Every field has a default, so an empty state can be built; failType starts as WAYPOINT, and
 * parcelsCount is not derived from parcelsToFail.
 */
data class SelectFailureReasonViewState(
    val attemptScenarioType: AttemptScenarioType? = null,
    val trackingId: String? = null,
    val parcelsToFail: List<Parcel> = emptyList(),
    val parcelsCount: Int = 0,
    val failureReasons: List<FailureReason> = emptyList(),
    val failType: SelectFailureReasonEvent.FailType = SelectFailureReasonEvent.FailType.WAYPOINT,
)
