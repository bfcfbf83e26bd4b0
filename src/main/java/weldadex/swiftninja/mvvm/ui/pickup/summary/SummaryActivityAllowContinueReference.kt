/*
 * Wraps a SummaryActivity receiver as a one-argument Boolean function, so allowContinue can be
 * passed as a Function1 value.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SummaryActivity.allowContinue.
internal class SummaryActivityAllowContinueReference(
  receiver: Any?,
) : FunctionReferenceImpl(
  1, receiver, SummaryActivity::class.java, "allowContinue", "allowContinue(Z)V", 0
), Function1<Boolean, Unit> {
  /**
   * Casts the receiver to SummaryActivity; any other receiver throws ClassCastException here.
   */
  override fun invoke(p1: Boolean) {
    (receiver as SummaryActivity).allowContinue(p1)
  }
}
