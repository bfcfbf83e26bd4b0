/*
 * Defines the closed set of events for the parcel carousel screen: actions coming in from UI
 * clicks and lifecycle, and side effects sent back out. Several events carry the caller's
 * CoroutineScope and PagerState so a handler can act on the pager in the UI's own scope.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup.akira.pickParcelsCarouselList

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason

sealed class PickParcelCarouselListEvent {

    /**
     * Side effects flow from the handler back to the UI.
     */
    sealed class SideEffect : PickParcelCarouselListEvent() {
        data class ShowToast(val message : String) : SideEffect()
        data class MoveToNextUnCollectedParcelOrFinish(
            val coroutineScope: CoroutineScope,
            val pagerState: PagerState,
            val scanStatuses: List<String>
        ) : SideEffect()
    }

    sealed class Action : PickParcelCarouselListEvent() {
        /**
         * Here scanStatuses may be null, while the side effect above always gets a non-null list.
         */
        data class OnCreate(
            val waypointId: Long,
            val clickedParcelIndex: Int,
            val scanStatuses: List<String>?
        ) : Action()

        data class OnClickSuccess(
            val coroutineScope: CoroutineScope,
            val pagerState: PagerState
        ) : Action()

        data class OnClickChangeStatus(
            val coroutineScope: CoroutineScope,
            val pagerState: PagerState
        ) : Action()

        /**
         * Holds no data; only OnFailureReasonChosen carries scope and pager.
         */
        data object OnClickFail : Action()

        /**
         * Carries the sheet's ModalBottomSheetValue, such as Hidden or Expanded.
         */
        data class OnDrawerFailureReasonStateChanged(val state: ModalBottomSheetValue) : Action()
        data class OnFailureReasonChosen(
            val failureReason: FailureReason,
            val coroutineScope: CoroutineScope,
            val pagerState: PagerState
        ) : Action()

        data object OnResume : Action()
        data object OnPause : Action()
        data object OnDestroy : Action()
    }
}
