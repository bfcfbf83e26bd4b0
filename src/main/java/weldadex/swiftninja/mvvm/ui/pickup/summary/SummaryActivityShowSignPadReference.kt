/*
 * Makes showSignPad on a given SummaryActivity callable as a Function1<Boolean, Unit>; the arity
 * argument 1 matches its single Boolean parameter.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SummaryActivity.showSignPad.
internal class SummaryActivityShowSignPadReference(
  receiver: Any?,
) : FunctionReferenceImpl(
  1, receiver, SummaryActivity::class.java, "showSignPad", "showSignPad(Z)V", 0
), Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    (receiver as SummaryActivity).showSignPad(p1)
  }
}
