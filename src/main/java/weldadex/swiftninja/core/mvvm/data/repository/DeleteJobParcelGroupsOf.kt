/*
 * Deletes a job's parcel groups by passing the job unchanged to deleteJobParcelGroups.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.model.Job

internal suspend fun WaypointRepository.deleteJobParcelGroupsOf(job: Job) {
    deleteJobParcelGroups(job)
}
