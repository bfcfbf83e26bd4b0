/*
 * Loads the parcels of one waypoint, tracks which of them have failed, filters them for search and
 * submits the delivery result. retrieveParcelsToDeliver fetches the waypoint by waypointId on
 * ioDispatcher, sets waypoint and gathers the parcels of all its jobs into parcelsToDeliver.
 * Failure marking changes the shared Parcel objects in place and then reposts the same list so
 * that observers fire. waypoint is lateinit, so it must be set by that load or by the second
 * constructor before filtering or submitting. Submission splits parcels by whether failureReasonId
 * is set and can first wait for a fresh GPS fix.
 */
package weldadex.swiftninja.mvvm.ui.pick.delivery

import android.content.Intent
import android.location.LocationManager
import androidx.annotation.NonNull
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.enums.SplashViewType
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import weldadex.swiftninja.mvvm.utils.add

class DeliveryStatusViewModel(
    private val waypointRepository: WaypointRepository,
    private val nvSharedPref: NVSharedPreferencesRepository,
    private val submitPodUseCase: SubmitPodUseCase
) : BaseViewModel() {
    /**
     * Lets the caller supply the dispatcher, id, LiveData holders and waypoint instead of the
     * defaults.
     */
    constructor(
        waypointRepository: WaypointRepository,
        ioDispatcher: CoroutineDispatcher,
        waypointId: Long,
        parcelsToDeliver: MutableLiveData<List<Parcel>>,
        failedParcels: MutableLiveData<List<Parcel>>,
        waypoint: Waypoint,
        submitPodUseCase: SubmitPodUseCase,
        nvSharedPref: NVSharedPreferencesRepository
    ) : this(waypointRepository, nvSharedPref, submitPodUseCase) {
        // These assignments run after the init block, so the empty lists that initLiveData posted
        // went to the replaced default holders, not to the ones passed in here.
        this.ioDispatcher = ioDispatcher
        this.waypointId = waypointId
        this.parcelsToDeliver = parcelsToDeliver
        this.failedParcels = failedParcels
        this.waypoint = waypoint
    }

    /**
     * postValue is asynchronous, so these values appear only after the main thread handles them.
     */
    private fun initLiveData() {
        parcelsToDeliver.postValue(mutableListOf())
        failedParcels.postValue(mutableListOf())
        allowToComplete.postValue(true)
    }

    private var ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    lateinit var intents: Intent

    /**
     * A null scan returns null, and otherwise the first parcel whose trackingId equals the scan
     * exactly, or null if none matches or no list is loaded.
     */
    fun getParcelFromScan(scan: String?): Parcel? {
        if (scan == null) return null
        return this.parcelsToDeliver.value?.find { it.trackingId == scan }
    }

    /**
     * Worked cases: 3 parcels with none failed gives DELIVERY_SUCCESS, 1 of 3 failed gives
     * DELIVERY_PARTIAL, and an empty or unloaded list (0 and 0) also falls through to
     * DELIVERY_PARTIAL.
     */
    fun evaluateSplashScreenLanding(): SplashViewType {
        val success = this.parcelsToDeliver.value?.count { it.failureReasonId == null } ?: 0
        val failed = this.parcelsToDeliver.value?.count { it.failureReasonId != null } ?: 0
        return if (failed == 0 && success != 0) {
            SplashViewType.DELIVERY_SUCCESS
        } else if (success == 0 && failed != 0) {
            SplashViewType.DELIVERY_FAIL
        } else {
            SplashViewType.DELIVERY_PARTIAL
        }
    }

    lateinit var waypoint: Waypoint
    var parcelsToDeliver: MutableLiveData<List<Parcel>> = MutableLiveData()
    var failedParcels: MutableLiveData<List<Parcel>> = MutableLiveData()
    val allowToComplete = MediatorLiveData<Boolean>()

    var listFiltered: MutableLiveData<Boolean> = MutableLiveData()
    var searchStr = ""
    var waypointId: Long = 0
    var filteredParcels: MutableList<Parcel> = mutableListOf()

    init {
        initLiveData()
        setupLiveData()
    }

    private fun setupLiveData() {
    }

    /**
     * runBlocking blocks the current thread until submitPod returns. The callers run this inside
     * withContext(ioDispatcher), so it blocks an IO thread. If no list is loaded, both lists are
     * null and the delivery quantity is 0.
     */
    private fun submitPodAndPhotosAfterGpsCheck() {
        val validPods = this.parcelsToDeliver.value?.filter { it.failureReasonId == null }
        val invalidPods = this.parcelsToDeliver.value?.filter { it.failureReasonId != null }

        runBlocking {
            submitPodUseCase.submitPod(
                waypoint,
                waypoint.name,
                null,
                null,
                null,
                driverPickupQuantity = 0,
                driverDeliveryQuantity = validPods?.size ?: 0,
                successfulParcels = validPods,
                failedParcels = invalidPods
            )
        }
    }

    /**
     * Only the failure fields are copied onto the matching parcel. The same list reference is
     * reposted because the objects were changed in place.
     */
    fun addToFailedParcels(@NonNull parcel: Parcel) {
        parcelsToDeliver.value?.find { it.trackingId == parcel.trackingId }?.apply {
            this.failureReasonId = parcel.failureReasonId
            this.failureReason = parcel.failureReason
        }
        val data = parcelsToDeliver.value
        parcelsToDeliver.postValue(data)
    }

    /**
     * A null array does nothing, and ids found in neither list are skipped. A parcel taken from
     * parcelsToDeliver is the same object, so its entry there shows the failure too.
     */
    fun bulkFailParcels(parcelIds: LongArray?, failureReasonId: Int, failureReason: String) {
        parcelIds?.forEach {
            val data = failedParcels.value?.find { p -> p.id == it }
            if (data == null) {
                val parcel = parcelsToDeliver.value?.find { p -> p.id == it }
                parcel?.let { p ->
                    p.failureReasonId = failureReasonId
                    p.failureReason = failureReason
                    // Passes the parcel to the add helper on failedParcels only when it is not
                    // already there, which keeps one entry per id.
                    failedParcels.add(p)
                }
            } else {
                data.apply {
                    this.failureReasonId = failureReasonId
                    this.failureReason = failureReason
                }
                val failedData = failedParcels.value
                failedParcels.postValue(failedData)
            }
        }
    }

    @VisibleForTesting
    fun filterParcelsByKeyword(
        searchString: String,
        parcels: MutableList<Parcel>
    ): MutableList<Parcel> {
        // Matching ignores case. The address checks read the waypoint, not the parcel, so a search
        // of "abc" against address1 "ABC Street" keeps every parcel.
        return parcels.filter { parcel ->
            val hasKeywordInTrackingId = parcel.trackingId?.contains(searchString, true) == true
            val hasKeywordInAddress1 = waypoint.address1?.contains(searchString, true) == true
            val hasKeywordInAddress2 = waypoint.address2?.contains(searchString, true) == true
            val hasKeywordInStampId = parcel.stampId?.contains(searchString, true) == true
            
            hasKeywordInTrackingId ||
                    hasKeywordInAddress1 ||
                    hasKeywordInAddress2 ||
                    hasKeywordInStampId
        }.toMutableList()
    }

    /**
     * If no list is loaded, filteredParcels keeps its old contents, but listFiltered is still
     * posted true.
     */
    fun retrieveFilteredParcels() {
        this.parcelsToDeliver.value?.apply {
            if (searchStr.isNotEmpty()) {
                filteredParcels =
                    filterParcelsByKeyword(searchStr, this.toMutableList())
            } else {
                filteredParcels = this.toMutableList()
            }
        }
        listFiltered.postValue(true)
    }

    /**
     * When the repository returns null, waypoint and both lists are left unchanged.
     */
    fun retrieveParcelsToDeliver() {
        viewModelScope.launch(ioDispatcher) {
            val waypoint = waypointRepository.getWaypointById(waypointId)
            waypoint?.let { wp ->
                this@DeliveryStatusViewModel.waypoint = wp
                val tmpParcel = ArrayList<Parcel>()
                this@DeliveryStatusViewModel.waypoint.jobs.forEach {
                    tmpParcel.addAll(it.parcels)
                }
                // parcelsToDeliver is given this same list object, so it is shared with
                // filteredParcels until retrieveFilteredParcels replaces filteredParcels with a
                // copy.
                filteredParcels = tmpParcel.toMutableList()

                parcelsToDeliver.postValue(filteredParcels)
            }
        }
    }

    /**
     * If the stored location is stale, submission waits for the location callback. The location it
     * receives is not used. In both branches onSubmitted runs on viewModelScope's main dispatcher
     * after the IO work returns.
     */
    fun submitPodAndPhotos(
        locationManager: LocationManager,
        onSubmitted: () -> Unit
    ) {
        if (GpsLocationUtil.isLocationStale(nvSharedPref)) {
            GpsLocationUtil.requestAccurateLocationUpdate(locationManager, nvSharedPref) { location ->
                viewModelScope.launch {
                    withContext(ioDispatcher) { submitPodAndPhotosAfterGpsCheck() }
                    onSubmitted()
                }
            }
        } else {
            viewModelScope.launch {
                withContext(ioDispatcher) { submitPodAndPhotosAfterGpsCheck() }
                onSubmitted()
            }
        }
    }
}
