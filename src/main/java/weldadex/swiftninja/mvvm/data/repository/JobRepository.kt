/*
 * Loads jobs from the Room database and fills in their parcels and call-to-actions before
 * returning them. Every read path (all jobs, by ids, by waypoint, by id) passes each job through
 * populateParcelsAndCta. For ordinary jobs that method takes parcels from the parcel repository.
 * For POP_V2 jobs it builds one Parcel per tracking id of each parcel group, adding stamp ids from
 * extra details and failure reasons from the application's scanned-parcel list. Inserts, updates
 * and deletes go straight to the job DAO and leave parcels and call-to-actions alone.
 */
package weldadex.swiftninja.mvvm.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.data.repository.ExtraDetailRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.repository.IJobRepository
import weldadex.swiftninja.core.mvvm.enums.ProofFlow
import app.config.DeliveryFlowFlag
import app.config.ParcelDirection

@StabilityInferred(parameters = 0)
class JobRepository (
    private val parcelRepository: ParcelRepository,
    private val extraDetailRepository: ExtraDetailRepository,
    private val roomDatabase: NVRoomDatabase
) : IJobRepository {

    /**
     * Entries whose stampId is null are dropped, so a tracking id without a stamp has no key and
     * yields a null stampId on its parcel. If one tracking id appears more than once, associate
     * keeps the last entry.
     */
    private suspend fun getMapOfTrackingIdStampId(trackingIds: List<String>): Map<String, String> {
        return extraDetailRepository.getAllByTrackingIds(trackingIds)
            .filter { it.stampId != null }
            .associate { it.trackingId to it.stampId!! }
    }

    /**
     * Changes the given job in place and returns that same instance.
     */
    private suspend fun populateParcelsAndCta(job: Job): Job {
        if (job.proofFlow != ProofFlow.POP_V2.name) {
            job.parcels = parcelRepository.getParcelsByJobId(job.id)
        } else { // POP V2
            // The single SCAN call-to-action is built once per job, and the list in callToActions
            // is shared by every parcel built below.
            val callToAction = CallToAction(type = DeliveryFlowFlag.SCAN.name, jobId = job.id)
            val globalShipperId = job.globalShipperId
            // A null scanned list means no parcel counts as scanned. The map makes each lookup
            // constant time.
            val scannedParcelsByTrackingId = NVDriverApplication.getScannedParcels()?.associateBy { it.trackingId }
            val callToActions = listOf(callToAction)
            // Each tracking id of a group becomes its own parcel and copies the group's weight,
            // size and ids. For example, groups holding 3 and 2 tracking ids give 5 parcels.
            job.parcels = roomDatabase.parcelGroupDao().getAllByJobId(job.id)
                .flatMap { parcelGroup ->
                    val trackingIds = roomDatabase.parcelGroupTrackingIdDao().getAllByParcelGroup(parcelGroup.id)
                    // Stamp ids are fetched once per group, not once per tracking id.
                    val stampMap = getMapOfTrackingIdStampId(trackingIds.map { it.trackingId })
                    trackingIds.map { trackingId ->
                        val scannedParcel = scannedParcelsByTrackingId?.get(trackingId.trackingId)
                        Parcel().apply {
                            this.trackingId = trackingId.trackingId
                            this.parcelWeight = parcelGroup.weight
                            this.jobId = parcelGroup.jobId
                            this.parcelSize = parcelGroup.size
                            this.dpJobId = parcelGroup.dpJobId
                            this.callToActions = callToActions
                            this.scanRequired = true
                            this.type = ParcelDirection.NORMAL.name
                            this.enforceParcelPickupTracking = true
                            this.tiedToReservation = false
                            this.stampId = stampMap[trackingId.trackingId]
                            // Every scanned parcel takes the failure reason of its own entry in
                            // the scanned list. Parcels that are not scanned get null.
                            this.failureReasonId = scannedParcel?.failureReasonId
                            this.failureReason = scannedParcel?.failureReason
                            this.globalShipperId = globalShipperId
                        }
                    }
                }
            // Only the POP_V2 path sets this count, which equals the total number of tracking ids
            // in all groups, e.g. 5 in the example above.
            job.ordersToScanCount = job.parcels.size
        }
        // Both flows replace the job's call-to-actions with the stored ones. The SCAN action above
        // lives only on the parcels.
        job.callToActions = roomDatabase.callToActionDao().getAllByJobId(job.id).toMutableList()
        return job
    }

    override suspend fun getJobs(): List<Job> {
        return roomDatabase.jobDao().getAll().map { populateParcelsAndCta(it) }
    }

    override suspend fun getJobsByIds(jobIds: List<Long>): List<Job> {
        return roomDatabase.jobDao().getAllJobsByIds(jobIds).map { populateParcelsAndCta(it) }
    }

    override suspend fun getJobsByWaypointId(waypointId: Long): List<Job> {
        return roomDatabase.jobDao().getAllByWaypointId(waypointId).map { populateParcelsAndCta(it) }
    }

    override suspend fun insertAll(jobs: List<Job>) {
        // The list is spread into the DAO's vararg parameter.
        roomDatabase.jobDao().insertAll(*jobs.toTypedArray())
    }

    override suspend fun deleteAll() {
        roomDatabase.jobDao().deleteAll()
    }

    override suspend fun getJobById(jobId: Long): Job? {
        val job = roomDatabase.jobDao().getJobById(jobId)
        // Returns null when no stored job has this id, and parcel loading is skipped.
        return job?.let { populateParcelsAndCta(it) }
    }

    override suspend fun updateAllJobs(jobs: List<Job>) {
        // Only the job rows are written; parcels set on these jobs are not saved here.
        roomDatabase.jobDao().updateAll(jobs)
    }

    override suspend fun updateJob(job: Job) {
        roomDatabase.jobDao().update(job)
    }
}
