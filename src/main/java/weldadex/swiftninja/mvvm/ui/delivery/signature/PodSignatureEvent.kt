/*
 * Defines a closed set of events in three groups: lifecycle callbacks, user input that carries the
 * edited value or a chosen list position, and render commands that show a toast from text or a
 * resource id. Because the hierarchy is sealed, a when over these types can be checked for
 * exhaustiveness.
 */
package weldadex.swiftninja.mvvm.ui.delivery.signature

import android.graphics.Bitmap
import androidx.compose.material.ModalBottomSheetValue

sealed class PodSignatureEvent {
    sealed class Lifecycle : PodSignatureEvent() {
        data class OnCreate(val relationshipOptions: MutableList<String>) : Lifecycle()
        object OnDestroy : Lifecycle()
        object OnResume : Lifecycle()
    }
    sealed class UserAction : PodSignatureEvent() {
        object OnContinueClicked : UserAction()
        object OnSubstituteDoneButtonClicked : UserAction()

        data class OnCustomerNameChosen(val position: Int) : UserAction()
        /**
         * The state is a Compose ModalBottomSheetValue, such as Hidden or Expanded.
         */
        data class OnDrawerCustomerStateChanged(val state: ModalBottomSheetValue) : UserAction()
        data class OnDrawerSubstituteStateChanged(val state: ModalBottomSheetValue) : UserAction()
        data class OnEditComments(val comments: String) : UserAction()
        data class OnEditSubstituteName(val name: String) : UserAction()
        data class OnRelationshipChosen(val position: Int) : UserAction()
        /**
         * The bitmap is nullable, so a signature can be reported as absent.
         */
        data class OnSignatureChanged(val signatureBitmap: Bitmap?) : UserAction()
    }
    sealed class Render : PodSignatureEvent() {
        data class ShowToast(val message: String) : Render()
        data class ShowToastByResId(val resId: Int) : Render()
    }
}
