/*
 * Defines the screen's events: Action values go into the view model, and the SideEffect asks the
 * view to open a photo preview at a given position.
 */
package weldadex.swiftninja.mvvm.ui.clawback.detail

sealed class ClawbackDetailEvent {
    sealed class Action : ClawbackDetailEvent() {

        data class OnCreate(val clawbackId: Long) : Action()

        data class OnPhotoClicked(val pos: Int) : Action()
        data object OnWebViewLoaded : Action()
    }

    sealed class SideEffect : ClawbackDetailEvent() {

        data class OpenPreviewActivity(val currentPosition: Int, val photos: List<String>) :
            SideEffect()
    }
}
