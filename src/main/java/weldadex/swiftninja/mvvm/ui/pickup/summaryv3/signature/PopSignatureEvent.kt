/*
 * Defines a closed set of events for a signature screen, in three sealed groups: lifecycle events,
 * user actions, and render events. Because each group is sealed, a `when` over a group can cover
 * every case without an `else` branch.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3.signature

import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.enums.SplashViewType

sealed class PopSignatureEvent {
    sealed class Lifecycle : PopSignatureEvent() {
        object OnResume : Lifecycle()
        /**
         * Carries the screen's starting data; the nullable ids and tracking list may be absent,
         * while both parcel counts are always supplied.
         */
        data class OnCreate(
            val waypointId: Long,
            val cancelledTrackingIds: List<String>?,
            val relationshipOptions: MutableList<String>,
            val waypointFailureReasonId: Long?,
            val implantManifestId: Long?,
            val implantManifestSuccessParcelsCount: Int,
            val implantManifestFailedParcelsCount: Int
        ) : Lifecycle()

        object OnDestroy : Lifecycle()
    }

    sealed class UserAction : PopSignatureEvent() {
        object OnContinueClicked : UserAction()
        data class OnRelationshipChosen(val position: Int) : UserAction()
        /**
         * Each drawer reports its Material sheet value through its own event.
         */
        data class OnDrawerCustomerStateChanged(val state: ModalBottomSheetValue) : UserAction()
        data class OnDrawerSubstituteStateChanged(val state: ModalBottomSheetValue) : UserAction()
        data class OnEditComments(val comments: String) : UserAction()
        data class OnEditSubstituteName(val name: String) : UserAction()
        object OnSubstituteDoneButtonClicked : UserAction()
        /**
         * The bitmap is nullable, so the event can also report that no signature is present.
         */
        data class OnSignatureChanged(val signatureBitmap: Bitmap?) : UserAction()
        data class OnReceiptGenerated(val receiptImagePath: String?) : UserAction()
        data class OnCustomerNameChosen(val position: Int) : UserAction()
    }

    sealed class Render : PopSignatureEvent() {
        data class ShowToast(val message: String) : Render()
        data class ShowToastByResId(@StringRes val resId: Int) : Render()

        data class GoToSplashScreen(val splashViewType: SplashViewType, val routeId: Long) : Render()
    }
}
