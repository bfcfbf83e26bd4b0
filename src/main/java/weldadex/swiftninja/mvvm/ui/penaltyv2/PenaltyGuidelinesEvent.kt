/*
 * Separates incoming Action events, such as creation, from SideEffect events that ask for a toast
 * by string resource id.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2

sealed class PenaltyGuidelinesEvent {
    sealed class Action : PenaltyGuidelinesEvent() {
        data object OnCreate : Action()
    }

    sealed class SideEffect : PenaltyGuidelinesEvent() {
        data class ShowToast(val resId: Int) : SideEffect()
    }
}
