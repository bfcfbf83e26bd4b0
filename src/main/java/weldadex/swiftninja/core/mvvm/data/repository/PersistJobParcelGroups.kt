/*
 * Persists a job's parcel groups by passing the whole job to persistParcelGroups.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.model.Job

internal suspend fun WaypointRepository.persistJobParcelGroups(job: Job) {
    persistParcelGroups(job)
}
