/*
 * Drives a SearchView2 listing proof-of-delivery waypoints and handovers that are syncing or have
 * failed to sync. It reacts to lifecycle calls and to RxBus events. onStart subscribes to the bus
 * and keeps the Job so that onStop can cancel it. While subscribed, events pass through
 * setupEventSubscriptions, which either refreshes the view, refetches handovers through the
 * interactor, or hands loaded results to the view. getSyncPodWaypoints collects its data in the
 * background and posts it back as a bus event, so the view only receives those results while the
 * subscription is active.
 */
package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.mvvm.bus.RxBus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.core.events.PohsLoadedEvent
import weldadex.swiftninja.core.events.SyncPodWaypointsRetrieved
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase
import weldadex.swiftninja.core.mvvm.enums.PohUploadStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.AuthExt
import weldadex.swiftninja.interactors.impl.SyncPodListInteractorImpl
import weldadex.swiftninja.mvvm.dataUpload.DataUpload
import weldadex.swiftninja.mvvm.dataUpload.PodJobUpdateEvent
import weldadex.swiftninja.mvvm.dataUpload.PohJobUpdateEvent
import weldadex.swiftninja.mvvm.utils.WaypointListUtil
import app.prefs.PrefsStore
import views.SearchView2

class SyncPodListPresenterImpl {

    /**
     * Assigned by both constructors, and every piece of UI output goes through it.
     */
    private var view: SearchView2

    @Inject lateinit var handoversUseCase: HandoversUseCase
    @Inject lateinit var lockedDeliveryJobRepository: LockedDeliveryJobRepository
    @VisibleForTesting
    @Inject lateinit var podRepository: PodRepository
    @Inject lateinit var gson: Gson
    @Inject lateinit var mSharedPreferencesRepository: PrefsStore
    @Inject lateinit var bus: RxBus
    @Inject lateinit var mApplication: NVDriverApplication
    @Inject lateinit var dataUpload: DataUpload
    @Inject lateinit var nvSharedPreferencesRepository: NVSharedPreferencesRepository
    @Inject lateinit var waypointRepository: WaypointRepository

    /**
     * Holds the Job from onStart so that onStop can cancel it; while it is still null, onStop does
     * nothing.
     */
    private var busSubscription: Job? = null
    /**
     * Assigned in both constructors; the injecting constructor builds it from injected
     * repositories.
     */
    private var interactor: SyncPodListInteractorImpl

    fun onStart() {
        busSubscription =
            bus.subscribe { event -> setupEventSubscriptions(event) }
    }

    /**
     * Starts the data upload on every resume, then reads two pending-refresh flags, which are not
     * cleared here.
     */
    fun onResume() {
        dataUpload.startDataUpload(mApplication)
        // Uses the same refresh path as a PodJobUpdateEvent, by clearing the view's search.
        if (mSharedPreferencesRepository.isPendingWaypointListRefresh) {
            view.onSearchCleared()
        }
        if (mSharedPreferencesRepository.isPendingPohListRefresh) {
            fetchSyncPoh()
        }
        maybeShowReloginRequiredDialog()
    }

    /**
     * Short-circuits, so handovers are scanned only when no waypoint is syncing; two empty lists
     * give false.
     */
    fun isAnyJobSyncing(waypoints: List<Waypoint>, handovers: List<Handover>): Boolean {
        return isAnyPodWaypointSyncing(waypoints) || isAnyHandoverSyncing(
            handovers
        )
    }

    private fun isAnyHandoverSyncing(handovers: List<Handover>): Boolean {
        for (handover in handovers) {
            val uploadStatus = handover.uploadStatus
            // A handover with a null uploadStatus never counts, and only an exact match with
            // PENDING's status value does.
            if (uploadStatus != null && uploadStatus == PohUploadStatus.PENDING.status) {
                return true
            }
        }
        return false
    }

    fun isAnyJobFailed(waypoints: List<Waypoint>, handovers: List<Handover>): Boolean {
        return isAnyPodWaypointFailed(waypoints) || isAnyHandoverFailed(handovers)
    }

    private fun isAnyHandoverFailed(handovers: List<Handover>): Boolean {
        for (handover in handovers) {
            val uploadStatus = handover.uploadStatus
            if (uploadStatus != null && uploadStatus == PohUploadStatus.FAILED.status) {
                return true
            }
        }
        return false
    }

    /**
     * The relogin flag defaults to false when it is unset, so nothing is shown until it is stored
     * as true.
     */
    private fun maybeShowReloginRequiredDialog() {
        val loginRequired = nvSharedPreferencesRepository.getPreference(
            "IS_RELOGIN_REQUIRED",
            false
        )
        if (loginRequired) {
            val hasRefreshToken = mSharedPreferencesRepository.refreshToken.isNotEmpty()
            // The username is force-unwrapped, so a null username throws here whenever a relogin
            // is required.
            view.setSearchStatus(
                mSharedPreferencesRepository.username!!,
                hasRefreshToken
            )
        }
    }

    val isDriverSuspended: Boolean
        get() {
           return with(AuthExt) { nvSharedPreferencesRepository.isDriverSuspended() }
        }

    suspend fun lockedJobIdSet(): Set<Long> {
        return interactor.lockedJobIdSet()
    }

    /**
     * Re-reads and re-parses the stored JSON on every access; any exception thrown while parsing
     * yields an empty list.
     */
    val orderTagsToShow: List<OrderTagToShow>
        get() = try {
            val tags = nvSharedPreferencesRepository.getPreference(
                "ORDER_TAGS_TO_SHOW_V2",
                ""
            )
            val typeToken =
                object : TypeToken<List<OrderTagToShow>>() {}.type
            gson.fromJson(
                tags,
                typeToken
            )
        } catch (e: Exception) {
            emptyList()
        }

    fun shouldShowShipperName(): Boolean = mSharedPreferencesRepository.isShowShipperName

    /**
     * Returns at the first waypoint that WaypointListUtilRoom reports as a sync error.
     */
    private fun isAnyPodWaypointFailed(waypoints: List<Waypoint>): Boolean {
        for (waypoint in waypoints) {
            if (WaypointListUtilRoom.isSyncPodWaypointSyncError(waypoint)) {
                return true
            }
        }
        return false
    }

    private fun isAnyPodWaypointSyncing(waypoints: List<Waypoint>): Boolean {
        for (waypoint in waypoints) {
            if (WaypointListUtilRoom.isSyncPodWaypointSyncing(waypoint)) {
                return true
            }
        }
        return false
    }

    fun onStop() {
        busSubscription?.cancel()
    }

    fun onJobUpdated() {
        view.onSearchCleared()
    }

    fun fetchSyncPoh() {
        interactor.fetchHandovers()
    }

    @VisibleForTesting
    fun updateSyncPohList(event: PohsLoadedEvent) {
        view.showSearchHistory(event.handovers)
    }

    /**
     * Launches a new scope on the bus's dispatcher that is not tied to busSubscription, so onStop
     * does not cancel this work.
     */
    fun getSyncPodWaypoints() {
        CoroutineScope(bus.threadExecutor.dispatcher).launch {
           val waypoints = interactor.getAllWaypoints()
           val podList = interactor.getAllSyncingPods()
           val popV2list = podRepository.getAllPopV2()

           val waypointPod =
                WaypointListUtil.getSyncPodWaypointsFromList(waypoints, podList)
            // PopV2 waypoints are appended after the POD ones, so the posted list keeps POD
            // entries first; getSyncPodWaypointsFromList must return a mutable list for addAll to
            // compile.
            waypointPod.addAll(
                WaypointListUtil.getSyncPopV2Waypoints(
                    waypoints,
                    popV2list
                )
            )

            // The result reaches the view only through setupEventSubscriptions, which calls
            // showSearchResults, so it is lost if nothing is subscribed.
            bus.post(SyncPodWaypointsRetrieved(waypoints = waypointPod))
        }

    }

    /**
     * Sets only the view, interactor, both preference stores and the bus; reading any other
     * injected field from an object built this way throws UninitializedPropertyAccessException.
     */
    constructor(mockedView: SearchView2, mockedInteractor: SyncPodListInteractorImpl,
                mockedSharedRef: PrefsStore, bus: RxBus,
                nvSharedPreferencesRepository: NVSharedPreferencesRepository)  {
        view = mockedView
        interactor = mockedInteractor
        mSharedPreferencesRepository = mockedSharedRef
        this.bus = bus
        this.nvSharedPreferencesRepository = nvSharedPreferencesRepository
    }

    /**
     * Events of any other type, and null, match no branch and are ignored.
     */
    private fun setupEventSubscriptions(event: Any?) {
        when (event) {
            is PodJobUpdateEvent -> {
                onJobUpdated()
            }
            is PohJobUpdateEvent -> {
                fetchSyncPoh()
            }
            is PohsLoadedEvent -> {
                updateSyncPohList(event)
            }
            is SyncPodWaypointsRetrieved -> {
                view.showSearchResults(event.waypoints)
            }
        }
    }

    constructor(view: SearchView2) {
        // Injection must run before the interactor is built, because the interactor's arguments
        // are injected fields that would otherwise throw when read.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)

        this.view = view

        interactor = SyncPodListInteractorImpl(
            bus,
            handoversUseCase,
            lockedDeliveryJobRepository,
            podRepository,
            waypointRepository
        )
    }
}
