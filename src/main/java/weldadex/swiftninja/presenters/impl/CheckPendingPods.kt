/*
 * Sets the flag from the first stored job of each pending pod on this presenter's waypoint, true
 * only when that job's action equals SUCCESS.
 */
package weldadex.swiftninja.presenters.impl

import kotlin.jvm.internal.Ref
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.enums.JobStatus

internal suspend fun WaypointDetailsPresenterImpl.checkPendingPods(
  pendingPods: List<Pod>,
  isPendingSuccess: Ref.BooleanRef
) {
  pendingPods.forEach { pod ->
    if (pod.waypointId == waypointId) {
      val podJobs = pod.getDbPodJobs(podJobRepository)
      if (podJobs.isNotEmpty()) {
        val podJob = pod.getDbPodJobs(podJobRepository)[0]
        // Each matching pod overwrites the flag, so the last matching pod with jobs decides.
        isPendingSuccess.element = podJob.action == JobStatus.SUCCESS.toString()
      }
    }
  }
}
