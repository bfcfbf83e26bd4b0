/*
 * Models the events of the failed-parcel proof screen as one sealed hierarchy with four branches:
 * lifecycle signals, user actions, background results and render commands. Because every branch is
 * sealed, a `when` over any of them can be exhaustive without an else branch.
 */
package weldadex.swiftninja.mvvm.ui.delivery.fail

import androidx.compose.material.ModalBottomSheetValue

import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.mvvm.ui.delivery.views.OnRescheduleResult

import app.config.ProofType

sealed class PodFailParcelEvent {
    sealed class Lifecycle : PodFailParcelEvent() {
        object OnCreate : Lifecycle()

        object OnResume : Lifecycle()

        object OnDestroy : Lifecycle()
    }

    sealed class UserAction : PodFailParcelEvent() {
        data class OnCameraClicked(val photoType: ProofType) : UserAction()

        data class OnInsertPhotos(
            val newPhotos: List<WaypointPhoto>
        ) : UserAction()

        /**
         * One failure reason applies to every tracking id in the list.
         */
        data class OnFailParcelCellClicked(
            val failureReason: String,
            val trackingIds: List<String>
        ) : UserAction()

        data class OnDrawerStateChanged(val state: ModalBottomSheetValue) : UserAction()

        object OnSubmitPod : UserAction()

        object OnNextClicked : UserAction()

        data class SubmitReschedule(val result: OnRescheduleResult) : UserAction()

        /**
         * The reason text may be null, but its id and reschedule flag are always given.
         */
        data class OnFailureReasonEdited(
            val failureReason: String?,
            val failureReasonId: Long,
            val failureReasonAllowReschedule: Boolean
        ) : UserAction()

        /**
         * Like Render.EditFailureReason, this carries only a tracking id.
         */
        data class OnEditFailureReason(val trackingId: String) : UserAction()
    }

    sealed class BackgroundResultEvent : PodFailParcelEvent();

    /**
     * These are commands for the view to carry out, not input from it.
     */
    sealed class Render : PodFailParcelEvent() {
        data class OpenCameraActivity(
            val photoType: ProofType
        ) : Render()

        data class EditFailureReason(
            val trackingId: String,
        ) : Render()

        object GoToSignatureActivity : Render()
    }
}
