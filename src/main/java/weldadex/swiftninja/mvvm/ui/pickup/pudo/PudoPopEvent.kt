/*
 * Models every event of the Pudo pop screen as one sealed hierarchy with three branches: Lifecycle
 * signals, Render commands and UserAction inputs. Since each level is sealed, a when over
 * PudoPopEvent or one branch can be exhaustive, so a new subclass must be handled wherever such a
 * when exists.
 */
package weldadex.swiftninja.mvvm.ui.pickup.pudo

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

sealed class PudoPopEvent {

    sealed class Lifecycle : PudoPopEvent() {
        data class OnCreate(val isPUDOPickFlow : Boolean) : Lifecycle()

        object OnResume : Lifecycle()

        object OnDestroy : Lifecycle()
    }

    sealed class Render : PudoPopEvent() {
        object PromptUpdateDateTime : Render()

        object FinishActivity : Render()

        object OpenMultiCameraActivity : Render()

        data class GoToFailureReasonActivity(val contactNumber: String?, val analyticsFlowName: String) : Render()

        object OpenCameraActivity : Render()

        /**
         * Declared as a data object, so its toString gives its plain name, unlike the plain
         * objects beside it.
         */
        data object GoToFailureReasonRequirementActivity : Render()
    }

    sealed class UserAction : PudoPopEvent() {
        data class OnExpandStateChanged(val expandValue: Boolean) : UserAction()

        object OnSuccessParcelsCellClicked : UserAction()

        object OnFailThisPickup : UserAction()

        /**
         * Each of the four drawer events carries the Compose ModalBottomSheetValue of its own
         * sheet, so equal states from different sheets stay distinct events.
         */
        data class OnDrawerFailPickupStateChanged(val state: ModalBottomSheetValue) : UserAction()

        data class OnDrawerFailureReasonStateChanged(val state: ModalBottomSheetValue) : UserAction()

        data class OnDrawerStateChanged(val state: ModalBottomSheetValue) : UserAction()

        data class OnDrawerInvalidHandoverCodeStateChanged(val state: ModalBottomSheetValue) : UserAction()

        object OnHandoverCodeConfirmed : UserAction()

        data class OnHandoverCodeChanged(val code: String) : UserAction()

        object OnContinueClicked : UserAction()

        data class OnFailureReasonChosen(val failureReason: FailureReason) : UserAction()

        data class OnInsertPhotos(val newPhotos: List<WaypointPhoto>) : UserAction()

        object OnCameraClicked : UserAction()
    }

}
