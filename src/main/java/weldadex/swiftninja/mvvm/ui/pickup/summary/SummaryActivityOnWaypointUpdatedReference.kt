/*
 * Exposes onWaypointUpdated of a SummaryActivity receiver as a function of one Waypoint; the
 * declared result type is Any?, and invoke returns Unit, which fits it.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary

import kotlin.jvm.internal.FunctionReferenceImpl
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

// Bound reference to SummaryActivity.onWaypointUpdated.
internal class SummaryActivityOnWaypointUpdatedReference(
  receiver: Any?,
) : FunctionReferenceImpl(
  1, receiver, SummaryActivity::class.java, "onWaypointUpdated",
  "onWaypointUpdated(Lninjavan/swiftninja/core/mvvm/domain/model/Waypoint;)V", 0
), Function1<Waypoint, Any?> {
  override fun invoke(waypoint: Waypoint) {
    (receiver as SummaryActivity).onWaypointUpdated(waypoint)
  }
}
