/*
 * Models penalty events as two sealed branches, Action and SideEffect, so a when over either
 * branch can be exhaustive.
 */
package weldadex.swiftninja.mvvm.ui.penaltyv2

sealed class MyPenaltyEvent {

  sealed class Action : MyPenaltyEvent() {
    data class OnClickPenaltyCard(val cardNumber: Int) : Action()
    data object OnClickLearnMore : Action()
    data class OnCreate(val source: String) : Action()
  }

  sealed class SideEffect : MyPenaltyEvent() {
    data class ShowToast(val resId: Int) : SideEffect()
    data object ShowPenaltyGuidelines : SideEffect()
  }
}
