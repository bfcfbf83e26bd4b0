/*
 * Lets loadPhotos on a SummaryActivity receiver be passed around as a function taking a
 * List<WaypointPhoto>; the JVM descriptor records only the raw java.util.List.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summary

import kotlin.jvm.internal.FunctionReferenceImpl
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto

// Bound reference to SummaryActivity.loadPhotos.
internal class SummaryActivityLoadPhotosReference(
  receiver: Any?,
) : FunctionReferenceImpl(
  1, receiver, SummaryActivity::class.java, "loadPhotos", "loadPhotos(Ljava/util/List;)V", 0
), Function1<List<WaypointPhoto>, Unit> {
  override fun invoke(p0: List<WaypointPhoto>) {
    (receiver as SummaryActivity).loadPhotos(p0)
  }
}
