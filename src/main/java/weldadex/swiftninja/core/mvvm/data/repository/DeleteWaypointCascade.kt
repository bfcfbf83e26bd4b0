package weldadex.swiftninja.core.mvvm.data.repository

import kotlinx.coroutines.runBlocking

/**
 * Children go before parents: parcel CTAs, then each job's parcels, groups and CTAs, then jobs,
 * then the waypoint.
 */
internal suspend fun WaypointRepository.deleteWaypointCascade(waypointId: Long) {
    val jobs = jobRepository.getJobsByWaypointId(waypointId)
    // For 650 jobs, parcels are fetched in three lookups: 300, 300, then 50.
    val ids = jobs.map { it.id }
    
    // Parcels are looked up in chunks of 300 job ids
    val allParcels = ids.chunked(300).flatMap { chunk ->
        parcelRepository.getParcelsByJobIds(chunk)
    }

    // 1. Delete CTAs attached to parcels
    allParcels.forEach { parcel ->
        deleteCtasByParcelId(parcel.id)
    }

    jobs.forEach { job ->
        // 2. Delete parcels
        deleteRemovedParcels(emptyList(), job.id)
        // 3. Delete groups
        runBlocking { deleteJobParcelGroupsOf(job) }
        // 4. Delete CTAs attached to the job
        deleteCtasByJobId(job.id)
    }
    
    // 5. Delete jobs
    jobRepository.deleteByIds(ids)
    // 6. Delete waypoint
    deleteByIds(listOf(waypointId))
}
