/*
 * Events for the failure-reason screen: lifecycle and user actions go from the activity to the
 * view model, and Render events come back to drive navigation.
 */
package weldadex.swiftninja.mvvm.ui.implantmanifest.failurereason

import weldadex.swiftninja.core.mvvm.domain.model.FailureReason

sealed class ImplantManifestFailureReasonEvent {
  sealed class Lifecycle : ImplantManifestFailureReasonEvent() {
    object OnCreate : Lifecycle()
  }

  sealed class UserAction : ImplantManifestFailureReasonEvent() {
    data class OnFailureReasonChosen(val failureReasonId: Long) : UserAction()
  }

  sealed class Render : ImplantManifestFailureReasonEvent() {
    data class GoToSummaryV2Activity(
      val failureReason: FailureReason,
      val isFmCtaFlow: Boolean
    ) : Render()
  }
}
