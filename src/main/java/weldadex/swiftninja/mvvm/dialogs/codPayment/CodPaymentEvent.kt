/*
 * Models every payment dialog event as one sealed hierarchy, split into a Render branch and a
 * UserAction branch, so a when over CodPaymentEvent or over either branch can be exhaustive
 * without an else.
 */
package weldadex.swiftninja.mvvm.dialogs.codPayment

import androidx.compose.material.ModalBottomSheetValue
import java.math.BigDecimal
import weldadex.swiftninja.core.mvvm.domain.model.Parcel

sealed class CodPaymentEvent {
    sealed class Render : CodPaymentEvent() {
        object OnPaymentStatusUpdate : Render()
    }
    sealed class UserAction : CodPaymentEvent() {
        /**
         * Carries everything the dialog needs to open, with the amount kept as a BigDecimal so it
         * is not rounded as a floating-point value would be.
         */
        data class ShowCodDialog(
            val waypointId: Long,
            val routeId: Long,
            val totalRequestedAmount: BigDecimal,
            val customerName: String,
            val address: String,
            val parcels: List<Parcel>
        ) : UserAction()
        object OnCodPaymentCompleted : UserAction()
        object OnClickCheckForPayment : UserAction()
        object DismissDialog : UserAction()
        object OnClickContinue : UserAction()
        object OnClickGenerateNewQrCode : UserAction()
        data class OnPaymentMethodSelected(val paymentMethod: CodPaymentMethod): UserAction()
        /**
         * Carries a ModalBottomSheetValue such as Hidden or Expanded, not a flag, so one event can
         * set any sheet state.
         */
        data class ShowSelectPaymentMethod(val showState: ModalBottomSheetValue) : UserAction()
    }
}
