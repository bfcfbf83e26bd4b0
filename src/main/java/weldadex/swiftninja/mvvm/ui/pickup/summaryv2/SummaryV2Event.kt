/*
 * Defines the closed set of events for the pickup summary screen, split into four nested sealed
 * branches: Lifecycle events that start and stop the screen, Render events the view observes to
 * update itself, UserAction events raised by direct user input, and BackgroundResultEvent for
 * results of background calls. Because every branch is sealed, a `when` over one branch can list
 * all its cases without an else clause.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv2

import app.config.ProofType
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.enums.SplashViewType

sealed class SummaryV2Event {

    /**
     * Lifecycle events (init screen) [ON_CREATE/ON_RESUME/ON_DESTROY]
     */
    sealed class Lifecycle: SummaryV2Event() {
        /**
         * Carries all the screen's start-up inputs in one event; nullable fields may be absent,
         * while the two parcel counts are plain Ints and always present.
         */
        data class OnCreate(
            val waypointId: Long,
            val isWaypointFail: Boolean,
            val cameraInstructions: String?,
            val failureReason: FailureReason?,
            val cancelledTrackingIds: List<String>?,
            val implantManifestId: Long?,
            val implantManifestSuccessParcelsCount: Int,
            val implantManifestFailedParcelsCount: Int
        ): Lifecycle()

        /**
         * Objects carry no payload, so one shared instance serves every dispatch.
         */
        object OnResume: Lifecycle()

        object OnDestroy: Lifecycle()
    }

    /**
     * View-observable events (Updates to be observed by view)
     */
    sealed class Render: SummaryV2Event() {

        object RenderSpinnerData : Render()

        /**
         * Update Loading Progress Bar
         */
        data class Loading(val isLoading: Boolean) : Render()

        /**
         * Show Toast from String
         */
        data class ShowToast(val message: String) : Render()

        /**
         * Show Toast from String Res
         */
        data class ShowToastByResId(val resId: Int) : Render()

        /**
         * Open Camera Activity
         */
        data class OpenCameraActivity(val photoType: ProofType): Render()

        /**
         * On Data changed update
         */
        object OnDataChanged: Render()

        /**
         * Update Photos expanded ui
         */
        object OnPhotosExpandChanged: Render()

        /**
         * Render counterpart of OnPhotoEdit; in both, the photo is identified only by its path
         * string.
         */
        data class OnPhotoEdited(val photoPath: String): Render()

        /**
         * The splashViewType value is passed on to the view together with the finish request.
         */
        data class FinishProcess(val splashViewType: SplashViewType): Render()
    }

    /**
     * User Action events (From User directly)
     */
    sealed class UserAction: SummaryV2Event() {

        /**
         * On Camera Clicked
         */
        data class OnCameraClicked(val photoType: ProofType): UserAction()

        /**
         * On Insert Photos
         */
        data class OnInsertPhotos(val newPhotos: List<WaypointPhoto>): UserAction()

        data class OnPickupParcelCountChange(val pickupParcelCount: Int): UserAction()

        data class OnRecipientChanged(val recipient: String): UserAction()

        data class OnRelationshipChanged(val relationship: String): UserAction()

        data class OnSubstituteChanged(val substitute: String): UserAction()

        data class OnCommentsChanged(val comments: String): UserAction()

        /**
         * Unlike the other text-change events, signature is nullable, so a null value can be sent.
         */
        data class OnSignatureChanged(val signature: String?): UserAction()

        data class OnExpandCollapsePhotos(val isExpanded: Boolean): UserAction()

        /**
         * Photos are addressed by path, so the path acts as the key for deletion.
         */
        data class OnDeletePhoto(val photoPath: String): UserAction()

        data class OnPhotoEdit(val photoPath: String): UserAction()

        /**
         * Carries no data, so anything the continue step needs must come from state gathered by
         * earlier events.
         */
        object OnContinueClicked: UserAction()

    }

    // events from background calls
    sealed class BackgroundResultEvent: SummaryV2Event() {

    }

}
