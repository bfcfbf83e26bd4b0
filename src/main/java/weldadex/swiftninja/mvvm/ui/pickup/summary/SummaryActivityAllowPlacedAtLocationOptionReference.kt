/*
 * Turns a SummaryActivity receiver into a Function1<Boolean, Unit> whose calls reach
 * allowPlacedAtLocationOption; the descriptor (Z)V names a method taking a boolean and returning
 * void.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SummaryActivity.allowPlacedAtLocationOption.
internal class SummaryActivityAllowPlacedAtLocationOptionReference(
  receiver: Any?,
) : FunctionReferenceImpl(
  1, receiver, SummaryActivity::class.java, "allowPlacedAtLocationOption", "allowPlacedAtLocationOption(Z)V", 0
), Function1<Boolean, Unit> {
  /**
   * Any receiver other than a SummaryActivity fails the cast.
   */
  override fun invoke(p1: Boolean) {
    (receiver as SummaryActivity).allowPlacedAtLocationOption(p1)
  }
}
