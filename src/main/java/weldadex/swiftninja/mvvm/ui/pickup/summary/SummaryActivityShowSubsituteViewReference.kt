/*
 * Forwards a Boolean to showSubsituteView on the receiver it was built with, letting that call be
 * handed on as a Function1 value.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SummaryActivity.showSubsituteView.
internal class SummaryActivityShowSubsituteViewReference(
  receiver: Any?,
) : FunctionReferenceImpl(
  1, receiver, SummaryActivity::class.java, "showSubsituteView", "showSubsituteView(Z)V", 0
), Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    (receiver as SummaryActivity).showSubsituteView(p1)
  }
}
