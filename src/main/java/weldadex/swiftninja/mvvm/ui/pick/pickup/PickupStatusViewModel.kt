/*
 * Tracks which parcels at a pickup waypoint have been marked successful or failed, and submits the
 * result. loadParcelsToPickup reads the waypoint from the repository and publishes its parcels.
 * addToSuccessfulParcels and addToFailedParcels move each parcel between the two lists by tracking
 * ID, and allowToComplete is recomputed whenever any of the three lists changes.
 * submitPodAndPhotos refreshes a stale GPS fix if needed, submits on the IO dispatcher, then calls
 * back. The waypoint must be loaded or passed in before submitting, because the submit step reads
 * it.
 */
package weldadex.swiftninja.mvvm.ui.pick.pickup

import android.location.LocationManager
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
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import weldadex.swiftninja.mvvm.utils.add
import weldadex.swiftninja.mvvm.utils.remove

class PickupStatusViewModel(
    private val waypointRepository: WaypointRepository,
    private val submitPodUseCase: SubmitPodUseCase,
    private val nvSharedPref: NVSharedPreferencesRepository,
) : BaseViewModel() {

    /**
     * Defaults to Dispatchers.IO; the secondary constructor can replace it, and both loading and
     * submitting run on it.
     */
    private var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    var waypointId: Long = 0
    var routeId: Long = 0
    var parcelsToPickup = MutableLiveData<List<Parcel>>()
    var successfulParcels = MutableLiveData<List<Parcel>>()
    var failedParcels = MutableLiveData<List<Parcel>>()
    lateinit var waypoint: Waypoint
    val allowToComplete = MediatorLiveData<Boolean>()

    init {
        initLiveData()
        setupLiveData()
    }

    /**
     * The primary constructor and its init block run first, then these assignments overwrite the
     * dispatcher, IDs, lists and waypoint with the given values.
     */
    constructor(
        waypointRepository: WaypointRepository,
        ioDispatcher: CoroutineDispatcher,
        waypointId: Long,
        parcelsToPickup: MutableLiveData<List<Parcel>>,
        successfulParcels: MutableLiveData<List<Parcel>>,
        failedParcels: MutableLiveData<List<Parcel>>,
        waypoint: Waypoint,
        routeId: Long,
        submitPodUseCase: SubmitPodUseCase,
        nvSharedPref: NVSharedPreferencesRepository,
    ) : this(
        waypointRepository = waypointRepository,
        submitPodUseCase = submitPodUseCase,
        nvSharedPref = nvSharedPref
    ) {
        this.ioDispatcher = ioDispatcher
        this.waypointId = waypointId
        this.parcelsToPickup = parcelsToPickup
        this.successfulParcels = successfulParcels
        this.failedParcels = failedParcels
        this.waypoint = waypoint
        this.routeId = routeId
    }

    private fun initLiveData() {
        // postValue applies later on the main thread, so value can still be null right after
        // construction; readers fall back to 0 for that reason.
        parcelsToPickup.postValue(ArrayList())
        successfulParcels.postValue(ArrayList())
        failedParcels.postValue(ArrayList())
        allowToComplete.postValue(false)
    }

    // Condition when viable to complete action
    private fun isAllParcelsCompleted(): Boolean {
        // Without this guard two empty lists would give 0 + 0 == 0 and enable completion before
        // anything is loaded.
        if (!::waypoint.isInitialized) return false
        val success = successfulParcels.value?.size ?: 0
        val fails = failedParcels.value?.size ?: 0
        // With 3 parcels to pick up, 2 successful and 1 failed, 2 + 1 == 3 returns true. The add
        // methods keep a parcel in only one list, so it is not counted twice.
        return (success + fails) == (parcelsToPickup.value?.size ?: 0)
    }

    // Check condition of live data to allow complete action
    private fun setupLiveData() {
        // Loading parcelsToPickup also recomputes allowToComplete.
        allowToComplete.addSource(parcelsToPickup) {
            // Any of the three sources firing re-evaluates the whole condition, so marking the
            // last parcel in either list is enough to enable completion.
            allowToComplete.postValue(isAllParcelsCompleted())
        }
        allowToComplete.addSource(successfulParcels) {
            allowToComplete.postValue(isAllParcelsCompleted())
        }
        allowToComplete.addSource(failedParcels) {
            allowToComplete.postValue(isAllParcelsCompleted())
        }
    }

    // Submits synchronously, blocking the calling thread until done
    private fun submitPodAndPhotosAfterGpsCheck() {
        // runBlocking holds the current thread until submitPod returns; both callers run it inside
        // withContext(ioDispatcher), so the main thread is not held.
        runBlocking {
            submitPodUseCase.submitPod(
                waypoint = waypoint,
                recipientName = waypoint.name,
                driverPickupQuantity = successfulParcels.value?.size ?: 0,
                driverDeliveryQuantity = 0,
                successfulParcels = successParcels,
                failedParcels = failedParcels.value,
                signatureBase64 = null,
                relationship = null,
                comments = null,
            )
        }
    }

    /**
     * Passes null instead of an empty list when nothing succeeded; failed parcels are passed as
     * they are, even if empty.
     */
    private val successParcels: List<Parcel>?
        get() = if (successfulParcels.value.isNullOrEmpty()) {
            null
        } else {
            successfulParcels.value
        }

    // All failed condition check
    fun isAllFailed(): Boolean {
        val success = successfulParcels.value?.size ?: 0
        val failed = failedParcels.value?.size ?: 0
        // Example: 0 successful and 2 failed returns true, while 0 and 0 returns false.
        return success == 0 && failed != 0
    }

    // All success condition check
    fun isAllSuccess(): Boolean {
        val success = successfulParcels.value?.size ?: 0
        val fail = failedParcels.value?.size ?: 0
        return fail == 0 && success != 0
    }

    // Function to process success and failed of complete action
    fun submitPodAndPhotos(
        locationManager: LocationManager,
        onSubmitted: () -> Unit,
    ) {
        // When the stored fix is stale, submission waits until the location update callback fires;
        // otherwise it starts at once. In both paths onSubmitted runs only after submission
        // returns.
        if (GpsLocationUtil.isLocationStale(nvSharedPref)) {
            GpsLocationUtil.requestAccurateLocationUpdate(
                locationManager = locationManager,
                sharedPref = nvSharedPref
            ) {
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

    // Add parcels that got failed
    fun addToFailedParcels(parcelToUpdate: Parcel?) {
        parcelToUpdate?.let { parcel ->
            val exisitingParcel = failedParcels.value?.find { it.trackingId == parcel.trackingId }
            // A new failure is added and removed from the successful list, so each tracking ID
            // ends up in at most one list.
            if (exisitingParcel == null) {
                failedParcels.add(parcel)
                successfulParcels.value?.find { it.trackingId == parcel.trackingId }?.apply {
                    successfulParcels.remove(this)
                }
            } else {
                // For a parcel already failed, only its reason fields change; re-posting the same
                // list notifies observers, which re-checks allowToComplete.
                exisitingParcel.failureReasonId = parcel.failureReasonId
                exisitingParcel.failureReason = parcel.failureReason
                failedParcels.postValue(failedParcels.value)
            }
        }
    }

    // Add parcels that got success
    fun addToSuccessfulParcels(parcelToUpdate: Parcel?) {
        parcelToUpdate?.let { parcel ->
            val existingParcel = successfulParcels.value?.find { it.trackingId == parcel.trackingId }
            // A parcel that is already successful is left unchanged, unlike the failed path, which
            // updates its fields.
            if (existingParcel == null) {
                successfulParcels.add(parcel)
                failedParcels.value?.find { it.trackingId == parcel.trackingId }?.apply {
                    failedParcels.remove(this)
                }
            }
        }
    }

    fun loadParcelsToPickup() {
        viewModelScope.launch(ioDispatcher) {
            waypointRepository.getWaypointById(waypointId)?.let {
                waypoint = it
                // Only the first job's parcels are used, so the waypoint must have at least one
                // job. The waypoint is assigned on the IO dispatcher before the list is posted.
                parcelsToPickup.postValue(waypoint.jobs[0].parcels)
            }
        }
    }
}
