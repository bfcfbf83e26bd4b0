/*
 * Separates clawback list actions, which the view model handles, from one-off side effects such as
 * toasts.
 */
package weldadex.swiftninja.mvvm.ui.clawback

sealed class ClawbackListEvent {
    sealed class Action : ClawbackListEvent() {
        data object OnStart : Action()
        data object PullToRefresh : Action()
    }

    sealed class SideEffect : ClawbackListEvent() {
        data class ShowToast(val message: String) : SideEffect()
    }
}
