/*
 * Sealed hierarchy splitting earnings-screen events into two closed groups, Action and SideEffect,
 * so a when over either group can be exhaustive without an else branch. Data objects carry no
 * payload and compare equal to themselves. Data classes carry the values a handler needs, such as
 * an earning type, a bottom sheet value or a list of items.
 */
package weldadex.swiftninja.mvvm.ui.myearning

import androidx.compose.material.ModalBottomSheetValue
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningType

sealed class MyEarningsEvent {
    sealed class SideEffect : MyEarningsEvent() {
        data class ShowToast(val resId: Int) : SideEffect()
        data object ShowSlipView : SideEffect()
        data object ShowDailyPayCalculation : SideEffect()
    }

    sealed class Action : MyEarningsEvent() {
        data object OnCreate : Action()

        data object PayCalculationClicked : Action()

        data object DailyItemHeaderClicked : Action()

        data object HistoryItemHeaderClicked : Action()

        data object TodayItemHeaderClicked : Action()

        /**
         * Region and density arrive as plain strings, so nothing here checks their format.
         */
        data class DailyPayCalculationClicked(val region: String, val density: String) : Action()

        data class HistoryItemClicked(val list: List<ListItem>) : Action()

        data class FetchData(val type: EarningType) : Action()

        data class SetBottomSheetState(val bottomSheetState: ModalBottomSheetValue) : Action()

        data object SetAnimationPlayedAtTimeStamp : Action()
    }
}
