/*
 * Groups the events of the success-parcels flow into lifecycle signals, user actions, background
 * results and render commands as nested sealed classes, so a when over any level can be exhaustive
 * without an else branch. Data classes carry payloads, while objects are singletons compared by
 * identity.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

sealed class PopSuccessParcelsEvent {

    sealed class Lifecycle : PopSuccessParcelsEvent() {

        /**
         * As a data class, equality and copy cover all six constructor fields, so two OnCreate
         * events with identical values compare equal.
         */
        data class OnCreate(
            val waypointId: Long,
            val failureReason: FailureReason?,
            val cancelledTrackingIds: List<String>?,
            val implantManifestId: Long?,
            val implantManifestSuccessParcelsCount: Int,
            val implantManifestFailedParcelsCount: Int
        ) : Lifecycle()

        object OnResume : Lifecycle()

        object OnDestroy : Lifecycle()
    }

    sealed class UserAction : PopSuccessParcelsEvent() {

        /**
         * Carries the Compose material sheet value, such as Hidden, HalfExpanded or Expanded.
         */
        data class OnDrawerStateChanged(val state: ModalBottomSheetValue) : UserAction()

        data class OnExpandStateChanged(val position: Int) : UserAction()

        object OnSuccessParcelsCellClicked : UserAction()

        object OnCameraClicked : UserAction()

        data class OnInsertPhotos(val newPhotos: List<WaypointPhoto>) : UserAction()

        object OnContinueClicked : UserAction()
    }

    sealed class BackgroundResultEvent : PopSuccessParcelsEvent()

    /**
     * Every render case is a payload-free object, so each one is a single shared instance.
     */
    sealed class Render : PopSuccessParcelsEvent() {

        object GoToFailureReasonRequirementActivity : Render()

        object GoToSignatureActivity : Render()

        object OpenMultiCameraActivity : Render()

        object OpenCameraActivity : Render()
    }
}
