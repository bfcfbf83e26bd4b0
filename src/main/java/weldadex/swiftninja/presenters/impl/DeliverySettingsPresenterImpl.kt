/*
 * Connects a delivery settings screen to its interactor. Load requests and flag checks go to the
 * interactor or to shared preferences, and job results come back later as RxBus events that are
 * passed to the ResultView. Call onStart to subscribe, onStop to cancel the subscription and
 * onDestroy to drop the view, after which events still queued are ignored. The other helpers work
 * on a map from job id to a chosen success (true) or failure (false). They count and filter jobs,
 * detect a mixed outcome, and prepare the parcels of successful jobs for the pending list.
 */
package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.bus.RxBus
import app.config.FeatureFlag
import weldadex.swiftninja.core.mvvm.enums.JobStatus
import javax.inject.Inject
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.CommonProgressEvent
import weldadex.swiftninja.core.events.WaypointJobsLoadedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.interactors.impl.DeliverySettingsInteractorImpl
import views.ResultView

public class DeliverySettingsPresenterImpl {
    @Inject
    lateinit var mDeliverySettingsInteractor: DeliverySettingsInteractorImpl

    @Inject
    lateinit var mAppExecutors: AppExecutors

    @Inject
    lateinit var bus: RxBus

    @Inject
    public lateinit var sharedPreferences: NVSharedPreferencesRepository

    private var mView: ResultView?
    private var busSubscription: kotlinx.coroutines.Job? = null

    constructor(mView: ResultView?) {
        // Injection fills every lateinit field here, so it must run before any of them is read.
        NVDriverApplication.getAppComponent(NVDriverApplication.instance).inject(this)
        this.mView = mView
    }

    /**
     * This constructor skips injection and never assigns mAppExecutors, so a test must set it
     * before any progress event reaches onProgress.
     */
    @VisibleForTesting
    constructor(
        mockedView: ResultView?,
        mockedInteractor: DeliverySettingsInteractorImpl,
        bus: RxBus,
        busSubscription: kotlinx.coroutines.Job?,
        sharedPreferences: NVSharedPreferencesRepository
    ) {
        this.mView = mockedView
        this.mDeliverySettingsInteractor = mockedInteractor
        this.bus = bus
        this.busSubscription = busSubscription
        this.sharedPreferences = sharedPreferences
    }

    private fun onJobsLoaded(event: WaypointJobsLoadedEvent) {
        mView?.showJobs(event.jobs, event.parcelsAndMps)
    }

    private fun onProgress(event: CommonProgressEvent) {
        if (mView == null) {
            return
        }

        // The view is checked again inside the runnable because onDestroy may clear it before the
        // posted work runs on the main thread.
        mAppExecutors.mainThread().execute {
            if (mView != null) {
                if (event.inProgress) {
                    mView?.showLoading()
                } else {
                    mView?.hideLoading()
                }
            }
        }
    }

    /**
     * Bus messages of any other type are ignored.
     */
    private fun setupEventSubscriptions(message: Any?) {
        if (message is WaypointJobsLoadedEvent) {
            onJobsLoaded(message)
        } else if (message is CommonProgressEvent) {
            onProgress(message)
        }
    }

    public fun hasRpuJob(waypointId: Long): Boolean {
        return mDeliverySettingsInteractor.hasRpuJob(waypointId)
    }

    public fun isRequireScanBeforeDelivery(): Boolean {
        return mDeliverySettingsInteractor.isRequireScanBeforeDelivery()
    }

    public fun isLmGuidedFlow() : Boolean {
        return ConfigExt.isFeatureEnabled(sharedPreferences, FeatureFlag.LM_POD_GUIDED_FLOW)
    }
    public fun loadJobsByWpId(waypointId: Long) {
        mDeliverySettingsInteractor.loadJobsByWpId(waypointId)
    }

    public fun onStart() {
        // Each call stores a new subscription in place of the previous reference, so onStart and
        // onStop are expected to alternate.
        busSubscription = bus.subscribe(onEvent = ::setupEventSubscriptions)
    }

    public fun onStop() {
        busSubscription?.cancel(null)
    }

    public fun onDestroy() {
        mView = null
    }

    public fun wasJobSucess(job : Job): Boolean{
        // The comparison ignores case, so a status of "success" still counts.
        return job.status.equals(JobStatus.SUCCESS.toString(), ignoreCase = true)
    }

    // True as soon as the map holds both a successful and a failed entry.
    fun isPartialSuccess(deliverySettingsMap: MutableMap<Long, Boolean>): Boolean {
        var currentPartialSuccess = false
        var currentPartialFailure = false

        deliverySettingsMap.forEach { (key, value) ->
            if (value) {
                currentPartialSuccess = true
            } else {
                currentPartialFailure = true
            }

            // For example, the map {1: true, 2: true, 3: false} returns true at the third entry.
            // An empty map, or one holding only one kind of value, returns false.
            if (currentPartialFailure && currentPartialSuccess) {
                return true
            }
        }

        return false
    }

    fun setSuccessParcels(mDeliveryJobs: MutableList<Job>, deliverySettingsMap: MutableMap<Long, Boolean>) {
        val successJobs = getDeliveryJobs(mDeliveryJobs, deliverySettingsMap, true)
        val successParcels: MutableList<Parcel> = mutableListOf()
        // Only parcels[0] of each job is cleared, saved and collected, so every success job needs
        // at least one parcel. ensureJobContainsParcel removes jobs with none.
        if (successJobs.isNotEmpty()) {
            successJobs.forEach {
                (it.parcels[0] as Parcel).failureReasonId = null
                (it.parcels[0] as Parcel).failureReason = null
                mDeliverySettingsInteractor.updateParcel(it.parcels[0] as Parcel)
                successParcels.add(it.parcels[0] as Parcel)
            }
        }
        // This runs even when no job succeeded, passing an empty list.
        NVDriverApplication.setPendingList(successParcels)
    }

    fun getIncompleteJobCount(deliverySettingsMap: MutableMap<Long, Boolean>, deliveryJobs: MutableList<Job>): Int {
        var incompleteJobCount = 0

        deliveryJobs.forEach {
            // Three jobs where one is marked false, one is unmarked with status SUCCESS and one is
            // unmarked with another status give a count of 1.
            if (deliverySettingsMap[it.id] == null && !wasJobSucess(it)) {
                incompleteJobCount++
            }
        }

        return incompleteJobCount
    }

    fun getSuccessJobCount(deliverySettingsMap: MutableMap<Long, Boolean>, deliveryJobs: MutableList<Job>): Int {
        var successJobCount = 0
        deliveryJobs.forEach {
            // Only an explicit true counts here, and the job's own status is not looked at.
            if (deliverySettingsMap[it.id] == true) {
                successJobCount++
            }
        }
        return successJobCount
    }

    fun getDeliveryJobs(mDeliveryJobs: MutableList<Job>, deliverySettingsMap: MutableMap<Long, Boolean>, isSuccess: Boolean): MutableList<Job> {
        // A job with no map entry matches neither true nor false, so it is left out of both
        // results.
        return mDeliveryJobs.filter { deliverySettingsMap[it.id] == isSuccess }.toMutableList()
    }

    fun ensureJobContainsParcel(jobs : MutableList<Job>): MutableList<Job> {
        val iterator = jobs.iterator()
        // The loop reads the original list and removes from this copy, so the list being iterated
        // is never modified. remove drops the first element equal to the job.
        val filteredItems = jobs.toMutableList()
        while (iterator.hasNext()) {
            val job = iterator.next()
            // Jobs without parcels are left out of the result.
            if (job.parcels.isEmpty()==true) {
                filteredItems.remove(job)
            }
        }

        return filteredItems
    }
}
