/*
 * Applies a chosen failure reason to jobs and their parcels, and serves the lookups a
 * failure-reason screen needs. Results are not returned; they are sent as events on the bus
 * inherited from BaseDaoAccess. An update fetches the job or jobs through the use cases, stamps
 * the reason id and description on the stored parcels that match, drops their pickup scans, and
 * then saves the job or a parcel. That save ends in a CompletableCompleteEvent carrying true or
 * false. Lookups send a loaded event on success and on error mostly only log. Several steps wrap
 * repository calls in runBlocking, which blocks the calling thread until they finish.
 */
package weldadex.swiftninja.interactors.impl

import androidx.annotation.VisibleForTesting
import app.config.ScanResult
import contract.JobContract
import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.ChildFailureReasonsLoadedEvent
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.events.FailureReasonsLoadedEvent
import weldadex.swiftninja.core.events.JobRetrievedEvent
import weldadex.swiftninja.core.events.JobWaypointRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.utils.FailureReasonUtil
import weldadex.swiftninja.core.mvvm.utils.JobUtil
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.domain.usecase.GetJobUseCase
import weldadex.swiftninja.mvvm.domain.usecase.GetJobsUseCase
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

/**
 * The primary constructor parameters are plain parameters, not properties, so init copies them
 * into the private fields below.
 */
class FailureReasonInteractorImpl(getFailureReasonsUseCase: GetFailureReasonsUseCase, getJobUseCase: GetJobUseCase,
                                  getJobsUseCase: GetJobsUseCase, getParcelUseCase: GetParcelUseCase,
                                  waypointUseCase: WaypointUseCase, parcelRepository: ParcelRepository,
                                  jobRepository: JobRepository, scanRepository: ScanRepository,
                                  failureReasonRequirementRepository: FailureReasonRequirementRepository) : BaseDaoAccess(), JobContract {

    private val getFailureReasonsUseCase: GetFailureReasonsUseCase
    private val getJobUseCase: GetJobUseCase
    private val getJobsUseCase: GetJobsUseCase
    private val getParcelUseCase: GetParcelUseCase

    private val waypointUseCase: WaypointUseCase

    private val parcelRepository: ParcelRepository
    private val jobRepository: JobRepository
    private val scanRepository: ScanRepository
    private val failureReasonRequirementRepository: FailureReasonRequirementRepository

    /**
     * Delegation to the primary constructor runs init first, so the fields are set before bus is
     * replaced with the supplied RxBus.
     */
    @VisibleForTesting
    constructor(rxBus: RxBus, getFailureReasonsUseCase: GetFailureReasonsUseCase, getJobUseCase: GetJobUseCase,
                getJobsUseCase: GetJobsUseCase, getParcelUseCase: GetParcelUseCase,
                waypointUseCase: WaypointUseCase, parcelRepository: ParcelRepository,
                jobRepository: JobRepository, scanRepository: ScanRepository,
                failureReasonRequirementRepository: FailureReasonRequirementRepository) : this(
            getFailureReasonsUseCase, getJobUseCase, getJobsUseCase, getParcelUseCase, waypointUseCase,
            parcelRepository, jobRepository, scanRepository, failureReasonRequirementRepository) {
        bus = rxBus
    }

    init {

        this.getJobsUseCase = getJobsUseCase
        this.getFailureReasonsUseCase = getFailureReasonsUseCase
        this.getJobUseCase = getJobUseCase
        this.getParcelUseCase = getParcelUseCase
        this.waypointUseCase = waypointUseCase
        this.parcelRepository = parcelRepository
        this.jobRepository = jobRepository
        this.scanRepository = scanRepository
        this.failureReasonRequirementRepository = failureReasonRequirementRepository
    }

    /**
     * Used only by the error log of the four-argument updateJobFailureReason.
     */
    private val LOG_TAG = "FAILURE_REASON_INTERACTOR"

    /**
     * Every job is changed in place, then all of them are saved in one updateAll call. The whole
     * list therefore yields a single CompletableCompleteEvent, not one per job. The id is narrowed
     * with toInt, so 42L is stored as 42, while 2147483648L would become -2147483648.
     */
    private fun updateAllJobs(jobs: List<Job>, description: String, failureReasonId: Long) {
        for (job in jobs) {
            job.failureReasonId = failureReasonId.toInt()
            job.failureReason = description
        }

        val update = getJobsUseCase.updateAll(jobs)
        val completableObserver = object : CompletableObserver() {
            override fun onComplete() {
                bus.send(CompletableCompleteEvent(true))
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with updating the jobs")
                bus.send(CompletableCompleteEvent(false))
            }
        }
        // The update and its observer go to executeCompletable together, and the observer turns
        // the outcome into a true or false event for listeners.
        getJobsUseCase.executeCompletable(update, completableObserver)
    }

    /**
     * Same pattern as updateAllJobs, but for one job, which is expected to carry any other changes
     * made before the call, such as cleared comments.
     */
    private fun updateJob(job: Job, description: String, failureReasonId: Long) {
        job.failureReasonId = failureReasonId.toInt()
        job.failureReason = description
        val update = getJobUseCase.updateJob(job)
        val completableObserver = object : CompletableObserver() {
            override fun onComplete() {
                bus.send(CompletableCompleteEvent(true))
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with updating the job")
                bus.send(CompletableCompleteEvent(false))
            }
        }
        getJobUseCase.executeCompletable(update, completableObserver)
    }

    /**
     * Each of the two static lists is handled only when it is non-null. Each one causes a separate
     * updateParcelsFailureReason pass, which loads the job again.
     */
    private fun updateNVDriverApplicationParcelFailureReason(mJobId: Long, description: String, failureReasonId: Long) {
        val failedParcels = NVDriverApplication.failedParcels

        if (failedParcels != null) {
            updateParcelsFailureReason(failedParcels, mJobId, description, failureReasonId)
        }
        val parcelList = NVDriverApplication.parcelList

        if (parcelList != null) {
            updateParcelsFailureReason(parcelList, mJobId, description, failureReasonId)
        }
    }

    /**
     * Sets the reason on the given parcel object and saves it through the parcel use case,
     * reporting the result as a CompletableCompleteEvent.
     */
    private fun updateParcel(parcel: Parcel, description: String, failureReasonId: Long) {
        parcel.failureReasonId = failureReasonId.toInt()
        parcel.failureReason = description
        val update = getParcelUseCase.updateParcel(parcel)
        val completableObserver = object : CompletableObserver() {
            override fun onComplete() {
                bus.send(CompletableCompleteEvent(true))
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with updating the parcel")
                bus.send(CompletableCompleteEvent(false))
            }
        }
        getParcelUseCase.executeCompletable(update, completableObserver)
    }

    /**
     * The parcels passed in only supply ids. The parcels actually changed are the stored ones
     * reloaded from parcelRepository, limited to mJobId, so entries belonging to other jobs are
     * left alone. If the job cannot be found, nothing is changed and no event is sent.
     */
    private fun updateParcelsFailureReason(failedParcels: List<Parcel>, mJobId: Long, description: String, failureReasonId: Long) {
        val job = runBlocking { jobRepository.getJobById(mJobId) }

        if (job != null) {
            val waypointId = job.waypointId
            // Both filters apply: a stored parcel is returned only if its id is among
            // failedParcels' ids and its job is mJobId.
            var parcels = parcelRepository.getParcelsByOrderIdsAndJobId(failedParcels.map { it.id }, listOf(mJobId))

            // map changes each parcel in place and returns the same object, so parcels ends up
            // holding the reloaded parcels with the new reason set.
            parcels = parcels.map { parcel: Parcel ->
                parcel.failureReasonId = failureReasonId.toInt()
                parcel.failureReason = description

                // Drop the pickup scan recorded for this parcel at the job's waypoint
                parcel.jobId?.let {
                    // This runs once per parcel that has a jobId, so N such parcels mean N
                    // blocking scan removals in sequence. All of them use the waypoint of the job
                    // loaded above.
                    runBlocking {
                        scanRepository.removeScan(parcel.trackingId, null,
                                ScanResult.PICKUP_SCAN.toString(), waypointId)
                    }
                }

                parcel
            }

            // All changed parcels are written back in one blocking update, after every scan
            // removal has finished.
            runBlocking { parcelRepository.update(parcels) }
        }
    }

    /**
     * On failure nothing is sent on the bus, so a listener waiting for
     * ChildFailureReasonsLoadedEvent receives nothing.
     */
    override fun getChildrenFailureReasons(failureReasonId: Long) {
        val single = getFailureReasonsUseCase.getChildFailureReasonsById(failureReasonId)
        getFailureReasonsUseCase.executeSingle(single, object : SingleObserver<List<FailureReason>>() {
            override fun onSuccess(failureReasons: List<FailureReason>) {
                bus.send(ChildFailureReasonsLoadedEvent(failureReasons))
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with retrieving the child failure reasons: ", e)
            }
        })
    }

    /**
     * With guided flow on, each reason goes through setIfFailureReasonIsEnabled before the event
     * is sent. That can mean one blocking repository query per reason inside onSuccess.
     */
    override fun getFailureReasons(isGuidedFlowOn: Boolean) {
        getFailureReasonsUseCase.execute(object : SingleObserver<List<FailureReason>>() {
            override fun onSuccess(failureReasons: List<FailureReason>) {
                if (isGuidedFlowOn) {
                    failureReasons.forEach { f ->
                        setIfFailureReasonIsEnabled(f)
                    }
                }

                bus.send(FailureReasonsLoadedEvent(failureReasons))
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with retrieving the failure reasons: ", e)
            }
        })
    }

    override fun getJobById(id: Long) {
        getJobUseCase.execute(object : SingleObserver<Job>() {
            override fun onSuccess(job: Job) {
                bus.send(JobRetrievedEvent(job))
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with retrieving the job")
            }
        }, id)
    }

    /**
     * Two lookups run in a chain: the job gives waypointId, and the waypoint becomes the event. A
     * failure at either step is only logged.
     */
    override fun getJobWaypointById(id: Long) {
        getJobUseCase.execute(object : SingleObserver<Job>() {
            override fun onSuccess(job: Job) {
                val waypointObserver = object : SingleObserver<Waypoint>() {
                    override fun onSuccess(waypoint: Waypoint) {
                        bus.send(JobWaypointRetrievedEvent(waypoint))
                    }

                    override fun onError(e: Throwable) {
                        AppLogger.error("An error occurred with retrieving the waypoint: $e")
                    }
                }

                waypointUseCase.execute(waypointObserver, job.waypointId)
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with retrieving the job")
            }
        }, id)
    }

    /**
     * Converts the array to a list and blocks the caller until the awaited result is available.
     */
    override fun getJobsByIdsBlocking(jobIds: LongArray): List<Job> {
        return runBlocking {
            getJobsUseCase.getJobsByIds(jobIds.toList()).await()
        }
    }

    /**
     * Returns null when the waypoint or its contact is null. Otherwise the number is built from
     * the contact and the stored SYSTEM_ID preference.
     */
    override fun getPhoneNumber(waypoint: Waypoint?): String? {
        return if (waypoint?.contact != null) CustomStringUtil.getPhoneNumber(waypoint.contact, nvSharedPreferencesRepository.getPreference("SYSTEM_ID", ""))
        else null
    }

    /**
     * orderId is passed straight to waypointUseCase as the lookup key.
     */
    override fun getWaypointById(orderId: Long) {
        val single = object : SingleObserver<Waypoint>() {
            override fun onSuccess(waypoint: Waypoint) {
                bus.send(WaypointRetrievedEvent(waypoint))
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with retrieving the waypoint: $e")
            }
        }

        waypointUseCase.execute(single, orderId)
    }

    /**
     * Returns true at the first job that JobUtil reports as having a non-PUDO return pickup. It
     * returns false when the waypoint has no jobs or none of them matches.
     */
    override fun hasRpuJob(waypointId: Long): Boolean {
        val jobs = runBlocking { jobRepository.getJobsByWaypointId(waypointId) }

        for (job in jobs) {
            if (JobUtil.isJobHasNonPudoReturnPickup(job, false)) {
                return true
            }
        }

        return false
    }

    /**
     * Acts only when callToActions contains "TIME_CONSTRAINT". It takes the first requirement
     * whose text contains that marker, and returns early if there is none. It loads that
     * requirement by name, blocking, and hands the reason, the requirement and the current time to
     * checkFailureReasonTimeConstraint. The result of that call is not used here.
     */
    @VisibleForTesting
    internal fun setIfFailureReasonIsEnabled(failureReason: FailureReason) {
        failureReason.callToActions?.let {
            if (it.contains("TIME_CONSTRAINT")) {
                val timeConstraintRequirement = FailureReasonUtil.getAllFailureReasonRequirementsInFailureReason(failureReason.callToActions)
                        .firstOrNull { str -> str.contains("TIME_CONSTRAINT") } ?: return

                val timeConstraint = runBlocking {
                    failureReasonRequirementRepository.getFailureReasonRequirementsByNames(listOf(timeConstraintRequirement))
                }
                FailureReasonUtil.checkFailureReasonTimeConstraint(failureReason,
                        timeConstraint, getCurrentTimeMillis())
            }
        }
    }

    /**
     * A null parcelToEdit means the reason applies to all parcels of the job.
     */
    override fun updateJobFailureReason(mJobId: Long, description: String, failureReasonId: Long) {
        updateJobFailureReason(mJobId, description, failureReasonId, null)
    }

    /**
     * Each fetched job has its comments cleared in memory, its parcels and the static parcel lists
     * updated, and then all jobs are saved with one bulk update. If fetching fails, a false
     * CompletableCompleteEvent is sent so listeners are not left waiting.
     */
    override fun updateJobsFailureReason(jobIds: List<Long>, description: String, failureReasonId: Long) {
        val single = getJobsUseCase.getJobsByIds(jobIds)
        getJobsUseCase.executeSingle(single, object : SingleObserver<List<Job>>() {
            override fun onSuccess(jobs: List<Job>) {
                // Comments are cleared before the bulk save, so the cleared value is persisted by
                // updateAllJobs.
                jobs.forEach {
                    it.comments = null
                }

                jobs.forEach {
                    updateParcelsFailureReason(it.parcels, it.id, description, failureReasonId)
                    updateNVDriverApplicationParcelFailureReason(it.id, description, failureReasonId)
                }

                updateAllJobs(jobs, description, failureReasonId)
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An error occurred with retrieving the jobs")
                bus.send(CompletableCompleteEvent(false))
            }
        })
    }

    /**
     * With no parcelToEdit, every parcel of the job and the matching entries in both static lists
     * get the reason. With a parcelToEdit, only that parcel is updated and the static lists are
     * untouched.
     */
    override fun updateJobFailureReason(mJobId: Long, description: String, failureReasonId: Long, parcelToEdit: Parcel?) {
        getJobUseCase.execute(object : SingleObserver<Job>() {
            override fun onSuccess(job: Job) {
                // Only the pickup branch below saves the job, so the cleared comments are
                // persisted only when the job is a pickup type.
                if (job.comments != null) {
                    job.comments = null
                }

                if (parcelToEdit == null) {
                    updateParcelsFailureReason(job.parcels, mJobId, description, failureReasonId)
                    updateNVDriverApplicationParcelFailureReason(mJobId, description, failureReasonId)

                } else {
                    updateParcelsFailureReason(listOf(parcelToEdit), mJobId, description, failureReasonId)
                }

                // For pickup types the job row carries the reason. For every other type the job's
                // first parcel is saved instead.
                if (JobUtil.isPickupJobType(job.type)) {
                    updateJob(job, description, failureReasonId)

                } else {
                    // This needs at least one parcel on the job; with an empty list it throws
                    // IndexOutOfBoundsException inside onSuccess.
                    val parcel = job.parcels[0]
                    updateParcel(parcel, description, failureReasonId)
                }
            }

            override fun onError(e: Throwable) {
                // Fetching failed, so no parcel or job was touched. The false event lets listeners
                // finish.
                AppLogger.error(LOG_TAG, "An error occurred with retrieving the job for update")
                bus.send(CompletableCompleteEvent(false))
            }
        }, mJobId)

    }
}
