/*
 * Deletes jobs by passing the whole id list straight to jobRepository.deleteByIds.
 */
package weldadex.swiftninja.core.mvvm.data.repository

internal suspend fun WaypointRepository.deleteJobsByIds(ids: List<Long>) {
    jobRepository.deleteByIds(ids)
}
