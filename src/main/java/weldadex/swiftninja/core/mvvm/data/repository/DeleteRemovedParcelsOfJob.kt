/*
 * Calls deleteRemovedParcels with the job's own parcel list and id, so both always come from one
 * job.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.domain.model.Job

internal suspend fun WaypointRepository.deleteRemovedParcelsOfJob(job: Job) {
    deleteRemovedParcels(job.parcels, job.id)
}
