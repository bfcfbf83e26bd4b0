package weldadex.swiftninja.mvvm.dataDownload

import app.coroutines.n0_2

/**
 * Looks up the job ids that belong to the given, already stored waypoint ids.
 */
internal fun DataDownloadService.existingJobIds(
  existingWpsIds: List<Long>): suspend n0_2.() -> List<Long> = {
  jobRepository.getJobIdsByWaypointIds(existingWpsIds)
}
