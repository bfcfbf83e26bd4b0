/*
 * Carries a SummaryActivity receiver and routes each Boolean passed to invoke into its
 * updateSignView method, as a Function1 value.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SummaryActivity.updateSignView.
internal class SummaryActivityUpdateSignViewReference(
  receiver: Any?,
) : FunctionReferenceImpl(
  1, receiver, SummaryActivity::class.java, "updateSignView", "updateSignView(Z)V", 0
), Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    (receiver as SummaryActivity).updateSignView(p1)
  }
}
