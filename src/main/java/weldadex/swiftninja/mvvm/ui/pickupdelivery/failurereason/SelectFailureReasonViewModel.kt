/*
 * Builds the failure-reason picker for a pickup or delivery attempt and applies the reason the
 * user picks. A ShowDialog action loads the waypoint and picks the parcels to fail and the count
 * to show. It maps the attempt scenario to a failure-reason mode and type, and fetches the
 * matching reasons, filtered by any time constraint. All of that is written into state in one
 * update. A later OnClickFailureReason either swaps in child reasons or applies a leaf reason to
 * the parcels held in state and emits a side effect, so the click path relies on ShowDialog having
 * filled parcelsToFail earlier.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason

import app.config.AttemptScenarioType
import app.config.JobKind
import app.config.ScanResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.orbitmvi.orbit.syntax.Syntax
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRepository
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.ScanV2UseCase
import weldadex.swiftninja.core.mvvm.utils.FailureReasonUtil
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.domain.usecase.ParcelFailureReasonUseCase
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonEvent.Action
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonEvent.FailType
import weldadex.swiftninja.mvvm.ui.pickupdelivery.failurereason.SelectFailureReasonEvent.SideEffect

class SelectFailureReasonViewModel(
    private val failureReasonRepository: FailureReasonRepository,
    private val waypointRepository: WaypointRepository,
    private val failureReasonRequirementRepository: FailureReasonRequirementRepository,
    private val parcelFailureReasonUseCase: ParcelFailureReasonUseCase,
    private val scanV2UseCase: ScanV2UseCase
) : MviViewModel<SelectFailureReasonViewState, Action, SideEffect>(
    SelectFailureReasonViewState()
) {
    /**
     * Returns the pair with the mode first and the type second, as strings, for the failure-reason
     * lookup. For example, PUDO_PICKUP with failType WAYPOINT gives (JOB_MODE_PICKUP,
     * JOB_TYPE_WAYPOINT_DP). Any scenario not listed here falls to delivery mode with normal type.
     */
    private fun getFailureJobModeAndType(dialog: Action.ShowDialog): Pair<String, String> {
        return when (dialog.attemptScenarioType) {
            AttemptScenarioType.PICKUP,
            AttemptScenarioType.IMPLANT_MANIFEST -> Pair(
                JobKind.JOB_MODE_PICKUP.toString(),
                JobKind.JOB_TYPE_NORMAL.toString()
            )

            AttemptScenarioType.PUDO_PICKUP -> Pair(
                JobKind.JOB_MODE_PICKUP.toString(),
                if (dialog.failType == FailType.WAYPOINT) {
                    JobKind.JOB_TYPE_WAYPOINT_DP.toString()
                } else {
                    JobKind.JOB_TYPE_ORDER_DP.toString()
                }
            )

            // PUDO_PICK differs from PUDO_PICKUP only in the type chosen: a waypoint-level failure
            // gets the pick-waypoint type, and any other fail type gets the pick-order type.
            AttemptScenarioType.PUDO_PICK -> Pair(
                JobKind.JOB_MODE_PICKUP.toString(),
                if (dialog.failType == FailType.WAYPOINT) {
                    JobKind.JOB_TYPE_PICK_WAYPOINT.toString()
                } else {
                    JobKind.JOB_TYPE_PICK_ORDER.toString()
                }
            )

            else -> Pair(
                JobKind.JOB_MODE_DELIVERY.toString(),
                JobKind.JOB_TYPE_NORMAL.toString()
            )
        }
    }

    /**
     * Fetches reasons for the given type and mode, then keeps only those enabled at the current
     * time. Each reason carrying a time-constraint requirement causes a blocking repository read
     * inside the filter.
     */
    private suspend fun getFailureReasons(
        frJobType: String,
        frJobMode: String
    ): List<FailureReason> {
        val failureReasons = failureReasonRepository
            .getFailureReasonsByTypeAndMode(
                jobType = frJobType,
                jobMode = frJobMode
            )

        return failureReasons.filter {
            isFailureReasonEnabledUnderTimeConstraint(it)
        }
    }

    /**
     * This is the count shown to the user, so for IMPLANT_MANIFEST it can differ from
     * parcelsToFail.size, which is not consulted there.
     */
    private fun getParcelsCount(
        dialog: Action.ShowDialog,
        waypoint: Waypoint,
        parcelsToFail: List<Parcel>
    ): Int {
        return if (dialog.attemptScenarioType != AttemptScenarioType.IMPLANT_MANIFEST) {
            // Take this for all scenarios except AttemptScenarioType.IMPLANT_MANIFEST
            parcelsToFail.size
        } else if (dialog.failType == FailType.WAYPOINT) {
            // When AttemptScenarioType.IMPLANT_MANIFEST and failType == WAYPOINT, getTotalParcelsCount
            WaypointListUtilRoom.getTotalParcelsCount(waypoint)
        } else {
            // Else from dialog.implantManifestFailedParcelsCount or 0
            dialog.implantManifestFailedParcelsCount ?: 0
        }
    }

    /**
     * Chooses the parcels the chosen reason will later be written to. Only parcels matching the
     * jobMode derived from the attempt scenario are considered.
     */
    private suspend fun getParcelsToFail(
        dialog: Action.ShowDialog,
        waypoint: Waypoint,
        jobMode: String
    ): List<Parcel> {
        return when (dialog.failType) {
            FailType.WAYPOINT -> {
                // Take all parcels if Action.ShowDialog is invoked to Waypoint
                WaypointListUtilRoom.getAllParcelsForJobMode(
                    waypoint = waypoint,
                    jobMode = jobMode
                )
            }

            FailType.UNSCANNED_PARCELS -> {
                // Take unscanned parcels
                scanV2UseCase.getUnscannedParcelsForJobMode(
                    waypoint = waypoint,
                    jobMode = jobMode,
                    scanType = ScanResult.PICKUP_SCAN.toString()
                )
            }

            else -> {
                // Else matching parcels from dialog.trackingId
                dialog.trackingId?.let {
                    // Only the first parcel whose tracking id matches is kept, so a repeated id
                    // still yields a one-item list. A null trackingId or no match yields an empty
                    // list.
                    WaypointListUtilRoom.getAllParcelsForJobMode(
                        // Take parcels by given trackingId
                        waypoint = waypoint,
                        jobMode = jobMode
                    ).firstOrNull { parcel ->
                        parcel.trackingId == dialog.trackingId
                    }?.let {
                        listOf(it)
                    }
                } ?: listOf()
            }
        }
    }

    /**
     * Does nothing when the dialog has no waypoint id or the waypoint is not found, leaving the
     * existing state untouched. jobMode from WaypointListUtilRoom is used to select parcels, while
     * frJobMode from getFailureJobModeAndType is used only for the reason lookup.
     */
    private suspend fun Syntax<SelectFailureReasonViewState, SideEffect>.handleShowDialog(
        dialog: Action.ShowDialog
    ) {
        val intermediateState = this
        dialog.waypointId?.let { waypointId ->
            val jobMode = WaypointListUtilRoom.getJobModeFromAttemptScenarioType(
                attemptScenarioType = dialog.attemptScenarioType
            )

            val waypoint = waypointRepository.getWaypointById(
                waypointId = waypointId
            )

            if (waypoint != null) {
                // Destructured in pair order, mode then type, which matches what
                // getFailureJobModeAndType returns.
                val (frJobMode, frJobType) = getFailureJobModeAndType(
                    dialog = dialog
                )

                val parcelsToFail = getParcelsToFail(
                    dialog = dialog,
                    waypoint = waypoint,
                    jobMode = jobMode
                )

                val parcelsCount = getParcelsCount(
                    dialog = dialog,
                    waypoint = waypoint,
                    parcelsToFail = parcelsToFail
                )

                val failureReasons = getFailureReasons(
                    frJobType = frJobType,
                    frJobMode = frJobMode
                )

                // Every field is written in one copy, so the view gets the scenario, parcels,
                // count and reasons together. trackingId is stored even when it is null.
                intermediateState.updateState {
                    state.copy(
                        attemptScenarioType = dialog.attemptScenarioType,
                        parcelsToFail = parcelsToFail,
                        parcelsCount = parcelsCount,
                        failType = dialog.failType,
                        failureReasons = failureReasons,
                        trackingId = dialog.trackingId
                    )
                }
            }
        }
    }

    /**
     * check if given failureReason is enabled under TIME_CONSTRAINT
     */
    private fun isFailureReasonEnabledUnderTimeConstraint(failureReason: FailureReason): Boolean {
        // The substring check on callToActions is only a gate. The requirement name actually
        // looked up is the first entry from FailureReasonUtil that contains TIME_CONSTRAINT.
        return if (failureReason.callToActions?.contains("TIME_CONSTRAINT") == true) {
            // 1. failureReason contains requirement of: TIME_CONSTRAINT
            val timeConstraintRequirement =
                FailureReasonUtil.getAllFailureReasonRequirementsInFailureReason(failureReason.callToActions)
                    .find { requirement ->
                        requirement.contains("TIME_CONSTRAINT")
                    }

            // If no extracted requirement matches, the reason stays enabled even though
            // callToActions mentioned TIME_CONSTRAINT.
            if (timeConstraintRequirement != null) {
                // 2.1 get the matching requirements from the repository
                val timeConstraints = runBlocking {
                    // runBlocking lets this non-suspending function wait for the repository
                    // result, and it holds the calling thread until the lookup finishes. The
                    // enabled decision then depends on the fetched requirements and the current
                    // clock, so the same reason can be shown or hidden depending on when the
                    // dialog opens.
                    failureReasonRequirementRepository.getFailureReasonRequirementsByNames(
                        listOf(timeConstraintRequirement)
                    )
                }

                // 2.2 check whether failure reason is enabled at current time

                // 3.1 Has TIME_CONSTRAINT & is enabled under TIME_CONSTRAINT
                FailureReasonUtil.isFailureReasonEnabledUnderTimeConstraint(
                    frr = timeConstraints,
                    currentTimeMillis = getCurrentTimeMillis()
                )
            } else {
                // 3.2 Has TIME_CONSTRAINT but no matching requirement, so it is enabled
                true
            }
        } else {
            // Not has TIME_CONSTRAINT and is enabled
            true
        }
    }

    /**
     * Each action runs inside onAction, whose block supplies the state, updateState and sideEffect
     * used by the handlers.
     */
    override fun action(action: Action): Job = onAction(action) {
        when (action) {
            is Action.ShowDialog -> handleShowDialog(
                dialog = action
            )

            is Action.OnClickFailureReason -> {
                // Reasons form a tree. A reason with children replaces the listed reasons in state
                // with those children, so the user drills down, and only a reason without children
                // is applied.
                val childFailures = failureReasonRepository.getChildFailureReasonsById(action.failureReason.id)
                // On the leaf path, the side effect is sent only after updateParcelFailureReason
                // returns, so if that call throws, no OnFailureReasonChosen is emitted. The
                // parcels used are whatever the last ShowDialog stored.
                if (childFailures.isNotEmpty()) {
                    updateState {
                        state.copy(
                            failureReasons = childFailures
                        )
                    }
                } else {
                    // Update the parcels' failure reason
                    parcelFailureReasonUseCase.updateParcelFailureReason(
                        parcels = state.parcelsToFail,
                        failureReason = action.failureReason
                    )

                    // Then handle action after success
                    sideEffect(
                        SideEffect.OnFailureReasonChosen(
                            failureReason = action.failureReason
                        )
                    )
                }
            }
        }
    }
}
