/*
 * Stores and reads DP jobs through the DP job DAO of the Room database, passing most calls
 * straight through. The one composed lookup loads a waypoint from WaypointRepository, gathers the
 * DP job ids from its parcels and fetches only the unprocessed jobs among them.
 */
package weldadex.swiftninja.mvvm.data.repository

import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.repository.IDpJobRepository

class DPJobRepository(
    private val waypointRepository: WaypointRepository,
    private val roomDatabase: NVRoomDatabase
) : IDpJobRepository {

    override suspend fun deleteAll() {
        return roomDatabase.dpJobDao().deleteAll()
    }

    override suspend fun getDPJobs(): List<DPJob> {
        return roomDatabase.dpJobDao().getAll()
    }

    override suspend fun getDPJobsByIdsAndIsProcessed(
        ids: List<Long>,
        isProcessed: Boolean
    ): List<DPJob> {
        return roomDatabase.dpJobDao().getDpJobsFromIdsAndIsProcessed(ids, isProcessed)
    }

    override suspend fun getDpJobById(dpJobId: Long): DPJob {
        return roomDatabase.dpJobDao().getDpJobById(dpJobId)
    }

    override suspend fun getDPJobsByWaypointId(waypointId: Long): List<DPJob> {
        // If no waypoint is found, the id list stays empty and that empty list still goes to the
        // query.
        val waypoint = waypointRepository.getWaypointById(waypointId)
        // Distinct DP job ids of all parcels on the waypoint, in order of first appearance
        val dpJobIdsSet = mutableListOf<Long>()
        waypoint?.jobs?.forEach { job ->
            job.parcels.forEach { parcel ->
                parcel.dpJobId?.toLong()?.let { dpJobId ->
                    if (!dpJobIdsSet.contains(dpJobId))
                        dpJobIdsSet.add(dpJobId)
                }
            }
        }
        // Passing false keeps only jobs not yet processed.
        return getDPJobsByIdsAndIsProcessed(dpJobIdsSet, false)
    }

    override suspend fun insert(dpJob: DPJob) {
        return roomDatabase.dpJobDao().insert(dpJob)
    }

    override suspend fun updateDpJob(dpJob: DPJob) {
        return roomDatabase.dpJobDao().updateDpJob(dpJob)
    }

}
