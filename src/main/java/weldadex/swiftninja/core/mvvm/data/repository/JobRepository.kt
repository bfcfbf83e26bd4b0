/*
 * Stores and loads delivery jobs in either ObjectBox or Room, depending on the OBJECT_BOX feature
 * flag in shared preferences. Every public method checks the flag on each call and then uses only
 * that one store. Most reads that return whole jobs pass each one through populateParcelsAndCta,
 * which attaches parcels and call-to-actions by changing the job in place. For POP_V2 jobs,
 * parcels are not read from storage but built from parcel groups and their tracking ids, with
 * stamp ids from extra details and failure data from ApplicationDataHolder.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import app.config.FeatureFlag
import io.objectbox.BoxStore
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Job_
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Parcel_
import weldadex.swiftninja.core.mvvm.domain.repository.IJobRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupRepository
import weldadex.swiftninja.core.mvvm.domain.repository.IParcelGroupTrackingIdRepository
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Constants
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.wrappers.ApplicationDataHolder

/**
 * The parcel group, tracking id, extra detail and call-to-action repositories are used only while
 * job reads are being populated, not in the write paths.
 */
class JobRepository(
    private val callToActionRepository: CallToActionRepository,
    private val extraDetailRepository: ExtraDetailRepository,
    private val boxStore: BoxStore,
    private val sharedPrefs: NVSharedPreferencesRepository,
    private val roomDatabase: NVRoomDatabase,
    private val parcelGroupRepository: IParcelGroupRepository,
    private val parcelGroupTrackingIdRepository: IParcelGroupTrackingIdRepository,
) : IJobRepository {

    override suspend fun deleteAll() {
        // The flag is read on every call, so changing it makes later calls go to the other store.
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Job::class.java)
            box.removeAll()
        } else {
            roomDatabase.jobDao().deleteAll()
        }
    }

    override suspend fun deleteByIds(ids: List<Long>) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Job::class.java)
            val query = box.query(Job_.id.`in`(ids.toLongArray())).build()
            val jobs = query.find()
            // The query is closed once its results are loaded, which frees its native resources
            // before the removal runs.
            query.close()
            // Ids that match no stored job yield no entity and are skipped.
            box.remove(jobs)
        } else {
            roomDatabase.jobDao().deleteByIds(ids)
        }
    }

    override suspend fun getJobById(jobId: Long): Job? {
        return if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Job::class.java)
            val query = box.query(Job_.id.equal(jobId)).build()
            val job = query.findFirst()
            query.close()

            // A missing job gives null, and nothing is populated.
            job?.let { populateParcelsAndCta(it) }
        } else {
            roomDatabase.jobDao().getJobById(jobId)?.let { populateParcelsAndCta(it) }
        }
    }

    override suspend fun getJobIdsByWaypointIds(waypointIds: List<Long>): List<Long> {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Job::class.java)
            val query = box.query(Job_.waypointId.`in`(waypointIds.toLongArray())).build()
            // A property query reads only the id column without loading whole Job objects, so
            // these ids are never populated.
            val longArray = query.property(Job_.id).findLongs()
            query.close()

            return longArray.toList()
        } else {
            return roomDatabase.jobDao().getJobIdsByWaypointIds(waypointIds)
        }
    }

    override suspend fun getJobs(): List<Job> {
        if (!ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val jobs = roomDatabase.jobDao().getAll()
            return jobs.map { populateParcelsAndCta(it) }
        } else {
            val box = boxStore.boxFor(Job::class.java)
            // This loads every stored job and then runs the per-job population queries for each
            // one, so the cost grows with the table size.
            return box.all.map { populateParcelsAndCta(it) }
        }
    }

    override suspend fun getJobsByIds(jobIds: List<Long>): List<Job> {
        // Jobs are looked up in chunks of 300 ids
        return if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Job::class.java)
            // For example, 650 ids are fetched as chunks of 300, 300 and 50, and the results are
            // joined in chunk order.
            jobIds.chunked(300).flatMap { chunk ->
                box.get(chunk.toLongArray()).map { populateParcelsAndCta(it) }
            }
        } else {
            // The chunk size is capped by Constants.SQL_PARAM_LIMIT to limit how many bind
            // parameters each query uses.
            jobIds.chunked(Constants.SQL_PARAM_LIMIT).flatMap { chunk ->
                roomDatabase.jobDao().getAllJobsByIds(chunk).map { populateParcelsAndCta(it) }
            }
        }
    }

    override suspend fun getJobsByWaypointId(waypointId: Long): List<Job> {
        return if (!ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            roomDatabase.jobDao().getAllByWaypointId(waypointId).map { populateParcelsAndCta(it) }
        } else {
            val box = boxStore.boxFor(Job::class.java)
            val query = box.query(Job_.waypointId.equal(waypointId)).build()
            val jobs = query.find()
            query.close()
            jobs.map { populateParcelsAndCta(it) }
        }
    }

    override suspend fun insert(job: Job) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Job::class.java)
            // ObjectBox put inserts or overwrites by id, so insert and update behave the same in
            // this branch, while Room keeps separate insert and update calls.
            box.put(job)
        } else {
            roomDatabase.jobDao().insert(job)
        }
    }

    override suspend fun insertAll(jobs: List<Job>) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Job::class.java)
            box.put(jobs)
        } else {
            roomDatabase.jobDao().insertAll(*jobs.toTypedArray())
        }
    }

    override suspend fun updateAllJobs(jobs: List<Job>) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Job::class.java)
            box.put(jobs)
        } else {
            roomDatabase.jobDao().updateAll(jobs)
        }
    }

    override suspend fun updateJob(job: Job) {
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val box = boxStore.boxFor(Job::class.java)
            box.put(job)
        } else {
            roomDatabase.jobDao().update(job)
        }
    }

    private suspend fun populateParcelsAndCta(job: Job): Job {
        // Any proofFlow other than "POP_V2", including null, uses the parcels stored for this job
        // id.
        if (job.proofFlow != "POP_V2") {
            job.parcels = getParcelsByJobIds(listOf(job.id))
        } else {
            // POP_V2 jobs build their parcels from the job's parcel groups
            val ctaList = listOf(CallToAction(name = "SCAN", jobId = job.id))

            // Any parcel whose tracking id is in failedParcels takes its failure reason from its
            // own failedParcels entry. A null failedParcels gives no map, so no parcel is marked
            // failed.
            val failedParcelsByTrackingId = ApplicationDataHolder.failedParcels?.associateBy { it.trackingId }

            // Each parcel group becomes one Parcel per tracking id; for example, groups holding 3
            // and 2 tracking ids give 5 parcels.
            val pp = parcelGroupRepository.getAllByJobId(job.id)
            job.parcels = pp.flatMap {
                val trackingIds = parcelGroupTrackingIdRepository.getAllByParcelGroup(it.id)
                // Stamp ids are looked up once for each group rather than once for each tracking
                // id.
                val stampIds = getMapOfTrackingIdStampId(trackingIds.map { x -> x.trackingId })

                trackingIds.map { new ->
                    val failedParcel = failedParcelsByTrackingId?.get(new.trackingId)

                    // Weight, size, job id and dpJobId come from the group, so all parcels in one
                    // group share them.
                    Parcel().apply {
                        trackingId = new.trackingId
                        parcelWeight = it.weight
                        jobId = it.jobId
                        parcelSize = it.size
                        dpJobId = it.dpJobId
                        callToActions = ctaList
                        scanRequired = true
                        type = "NORMAL"
                        isEnforceParcelPickupTracking = true
                        tiedToReservation = false
                        // This stays null when no extra detail with a stamp id exists for the
                        // tracking id.
                        stampId = stampIds[new.trackingId]
                        failureReasonId = failedParcel?.failureReasonId
                        failureReason = failedParcel?.failureReason
                        globalShipperId = job.globalShipperId
                    }
                }
            }

            // ordersToScanCount is set only in this branch and equals the number of parcels that
            // were built.
            job.ordersToScanCount = job.parcels.size
        }

        // Both flows overwrite callToActions with the job-level actions that have no parcel id,
        // and the same job instance is returned.
        job.callToActions = callToActionRepository.getCallToActionsForJobIdWithParcelIdNull(job.id).toMutableList()
        return job
    }

    /**
     * Extra details with a null stamp id are dropped. If a tracking id appears more than once,
     * associate keeps the last entry.
     */
    private suspend fun getMapOfTrackingIdStampId(trackingIds: List<String>): Map<String, String?> {
        return extraDetailRepository.getAllByTrackingIds(trackingIds)
            .filter { it.stampId != null }
            .associate { it.trackingId to it.stampId }
    }

    private suspend fun getParcelsByJobIds(jobIds: List<Long>): List<Parcel> {
        // Parcels come from the same store that the flag selected for the job.
        if (ConfigExt.isFeatureEnabled(sharedPrefs, FeatureFlag.OBJECT_BOX)) {
            val parcelBox = boxStore.boxFor(Parcel::class.java)
            val parcelQuery = parcelBox.query(Parcel_.jobId.`in`(jobIds.toLongArray())).build()
            val parcels = parcelQuery.find()
            parcelQuery.close()
            return parcels
        } else {
            return roomDatabase.parcelDao().getAllParcelsFromJobs(jobIds)
        }
    }
}
