/*
 * Keeps the state for scanning parcels at one waypoint. getAllParcels loads every parcel of the
 * waypoint's jobs into allParcels, validateScan checks each scanned tracking id against that list
 * and appends matches to scannedParcels, and filterParcels narrows scannedParcels by searchString
 * into filteredParcels. scannedParcels is the shared source: each change to it reposts
 * allowToEndScan and reruns the filter. Scans can only succeed after getAllParcels has posted its
 * list.
 */
package weldadex.swiftninja.mvvm.ui.pick.delivery

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.mvvm.utils.add

class ScanFailedParcelViewModel(
    private val waypointRepository: WaypointRepository,
    private val application: NVDriverApplication
) : BaseViewModel() {
    var allParcels: MutableLiveData<MutableList<Parcel>> = MutableLiveData()
    var scannedParcels: MutableLiveData<List<Parcel>> = MutableLiveData()
    var filteredParcels = MediatorLiveData<List<Parcel>>()
    private var ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    var waypointId: Long = 0
    /**
     * True only while at least one parcel has been scanned, derived from scannedParcels in
     * setupLiveData.
     */
    val allowToEndScan = MediatorLiveData<Boolean>()
    var errorMessage: MutableLiveData<String> = MutableLiveData()
    var searchString = ""

    init {
        initLiveData()
        setupLiveData()
    }

    /**
     * The primary constructor and init run first, so the default scannedParcels is already wired
     * as a source. This constructor detaches it from allowToEndScan, swaps in the supplied holders
     * and wires them again.
     */
    constructor(
        waypointRepository: WaypointRepository,
        ioDispatcher: CoroutineDispatcher,
        waypointId: Long,
        application: NVDriverApplication,
        allParcels: MutableLiveData<MutableList<Parcel>>,
        scannedParcels: MutableLiveData<List<Parcel>>,
        filteredParcels: MediatorLiveData<List<Parcel>>,
        errorMessage: MutableLiveData<String>
    ): this (waypointRepository, application) {
        this.ioDispatcher = ioDispatcher
        this.waypointId = waypointId
        this.allParcels = allParcels
        allowToEndScan.removeSource(this.scannedParcels)
        this.scannedParcels = scannedParcels
        this.filteredParcels = filteredParcels
        this.errorMessage = errorMessage
        setupLiveData()
    }

    private fun initLiveData() {
        // postValue only queues the value, so these defaults appear on the main thread later, not
        // when init returns.
        allowToEndScan.postValue(false)
        scannedParcels.postValue(ArrayList())
    }

    private fun setupLiveData() {
        allowToEndScan.addSource(scannedParcels) { list ->
            allowToEndScan.postValue(list.isNotEmpty())
        }

        filteredParcels.addSource(scannedParcels) {
            filterParcels()
        }
    }

    fun filterParcels() {
        // A blank search passes the scanned list through unchanged; otherwise matching is a
        // case-insensitive substring test, so "ab" keeps "XAB12".
        if (!searchString.isBlank()) {
            filteredParcels.postValue(scannedParcels.value?.filterTo(ArrayList()) { it.trackingId.contains(searchString, ignoreCase = true) })
        } else {
            filteredParcels.postValue(scannedParcels.value)
        }
    }

    /**
     * Null when nothing is scanned; otherwise ids joined by ", " and cut to 100 characters, e.g.
     * "A1, B2".
     */
    val trackingIdsStringForWatermarkFromScannedParcels: String?
        get() = scannedParcels.value
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(", ") { it.trackingId }
            ?.take(100)

    fun validateScan(inputScan: String) {
        // The duplicate check runs first, so rescanning an accepted id reports a duplicate rather
        // than adding it twice.
        var successScanParcel = scannedParcels.value?.find { it.trackingId == inputScan }
        if (successScanParcel != null) {
            errorMessage.postValue(
                String.format(
                    application.getString(R.string.text_duplicate_parcel_scanned),
                    inputScan
                )
            )
            return
        }

        // While allParcels has no value yet, find yields null and the scan is reported as invalid.
        successScanParcel = allParcels.value?.find { it.trackingId == inputScan }
        if (successScanParcel != null) {
            scannedParcels.add(successScanParcel)
        } else {
            errorMessage.postValue(
                String.format(
                    application.getString(R.string.text_invalid_parcel_scanned),
                    inputScan
                )
            )
        }
    }

    fun getAllParcels() {
        // Runs the repository lookup off the main thread, which is why results go out through
        // postValue.
        viewModelScope.launch(ioDispatcher) {
            val waypoint = waypointRepository.getWaypointById(waypointId)
            // A null waypoint posts nothing, leaving allParcels as it was.
            waypoint?.let {
                val tempListParcels = ArrayList<Parcel>()
                waypoint.jobs.forEach { job ->
                    tempListParcels.addAll(job.parcels)
                }
                allParcels.postValue(tempListParcels.toMutableList())
            }
        }
    }
}
