package weldadex.swiftninja.mvvm.dataDownload

import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the job ids that belong to the given, already stored waypoint ids.
 */
internal fun DataDownloadService.existingJobIds(
  existingWpsIds: List<Long>): suspend CoroutineScope.() -> List<Long> = {
  jobRepository.getJobIdsByWaypointIds(existingWpsIds)
}
