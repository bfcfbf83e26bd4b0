/*
 * Packages a SummaryActivity and its showPlacedAtLocationView method as a one-argument Boolean
 * function; each invoke casts the stored receiver and forwards the flag unchanged.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SummaryActivity.showPlacedAtLocationView.
internal class SummaryActivityShowPlacedAtLocationViewReference(
  receiver: Any?,
) : FunctionReferenceImpl(
  1, receiver, SummaryActivity::class.java, "showPlacedAtLocationView", "showPlacedAtLocationView(Z)V", 0
), Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    (receiver as SummaryActivity).showPlacedAtLocationView(p1)
  }
}
