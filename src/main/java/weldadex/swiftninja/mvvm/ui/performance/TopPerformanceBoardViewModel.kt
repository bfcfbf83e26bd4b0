/*
 * Loads the current driver's scoreboard through a Retrofit call and turns it into LiveData for a
 * board that has job-mode tabs and region tabs. retrieveDriverScoreboardData stores the response
 * data in driverScoreboardResponse. The MediatorLiveData fields then copy its scores, and they
 * recompute the driver's rank and gap to tenth place for the region tab currently selected in each
 * job mode. updateCurrentRegionTabId changes that selection, which triggers the same
 * recomputation. The init block sets the defaults before it wires the sources, so the sources
 * start out reading COUNTRY tabs.
 */
package weldadex.swiftninja.mvvm.ui.performance

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.models.response.DriverScoreboardResponse
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.mvvm.provider.CoroutineContextProvider
import weldadex.swiftninja.mvvm.ui.performance.enums.JobModeFragmentId
import weldadex.swiftninja.mvvm.ui.performance.enums.RegionFragmentId
import weldadex.swiftninja.mvvm.utils.updateValue
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TopPerformanceBoardViewModel(application: NVDriverApplication, private val sharedPreferences: NVSharedPreferencesRepository, private val dsApi: DSApi, coroutineContextProvider: CoroutineContextProvider) : BaseViewModel() {
    companion object {
        /**
         * Tab counts follow the enum sizes, so adding an enum constant adds a tab.
         */
        val NUM_OF_TABS_JOB_MODE = JobModeFragmentId.values().size
        val NUM_OF_TABS_REGION = RegionFragmentId.values().size
    }
    private val ioCoroutineContext: CoroutineContext = coroutineContextProvider.IO

    /**
     * Labels are resolved once from string resources when the ViewModel is built.
     */
    val titles = arrayListOf(
        application.getString(R.string.text_view_map_delivery_label),
        application.getString(R.string.text_view_map_pickup_label))
    val regionTitles = arrayListOf(
        application.getString(R.string.text_country),
        application.getString(R.string.text_region),
        application.getString(R.string.text_hub))
    /**
     * Read from preferences on every access, falling back to 0 when no driver ID is stored.
     */
    val driverId get() = sharedPreferences.getPreference("DRIVER_ID", 0L).toLong()
    val loading = MutableLiveData<Boolean>()
    val errorRetrieveDataTryAgain = MutableLiveData<Boolean>()

    val driverScoreboardResponse = MutableLiveData<DriverScoreboardResponse.Data>()
    val lastUpdatedAt = MediatorLiveData<String>()
    val lastMonthPickupScore = MediatorLiveData<Int>()
    val lastMonthDeliveryScore = MediatorLiveData<Int>()
    val driverDeliveryScore = MediatorLiveData<Long>()
    val driverPickupScore = MediatorLiveData<Long>()
    val driverDeliveryRanking = MediatorLiveData<Int>()
    val driverPickupRanking = MediatorLiveData<Int>()
    /**
     * Holds the tenth-place score minus the driver's score, for example 500 - 420 = 80.
     */
    val driverDeliveryScoreAwayFromTop10 = MediatorLiveData<Long>()
    val driverPickupScoreAwayFromTop10 = MediatorLiveData<Long>()
    val currentPickupRegionTabId = MutableLiveData<RegionFragmentId>()
    val currentDeliveryRegionTabId = MutableLiveData<RegionFragmentId>()

    init {
        initLiveData()
        setupLiveData()
    }

    // Picks the delivery or pickup summary of the current scoreboard for the given region tab.
    private fun summaryFor(tabId: RegionFragmentId?, isDelivery: Boolean) =
        driverScoreboardResponse.value?.let { data ->
            when (tabId) {
                // A null tab or missing scoreboard data gives null, which callers turn into 0 or
                // an empty list.
                RegionFragmentId.COUNTRY -> if (isDelivery) data.countryDeliverySummary else data.countryPickupSummary
                RegionFragmentId.REGION -> if (isDelivery) data.regionDeliverySummary else data.regionPickupSummary
                RegionFragmentId.HUB -> if (isDelivery) data.hubDeliverySummary else data.hubPickupSummary
                else -> null
            }
        }

    private fun getDeliveryRankingByTabId(tabId: RegionFragmentId?) =
        summaryFor(tabId, isDelivery = true)?.currentDriverRank ?: 0

    /**
     * Finds the delivery position ranked 10 in the selected region's summary and subtracts the
     * driver's overall delivery score from its score.
     */
    private fun getDeliveryScoreAwayFromTop10ByTabId(tabId: RegionFragmentId?): Long = (
            summaryFor(tabId, isDelivery = true)?.positions?.find { it?.rank == 10 }?.score ?: 0L).let { top10Score ->
            val driverScore = driverScoreboardResponse.value?.driverDeliveryScore ?: 0L
            // A zero on either side counts as missing data and shows 0 rather than a misleading
            // gap. A driver scoring above tenth place gets a negative value.
            if (top10Score == 0L || driverScore == 0L) 0L else top10Score - driverScore
        }

    private fun getPickupRankingByTabId(tabId: RegionFragmentId?) =
        summaryFor(tabId, isDelivery = false)?.currentDriverRank ?: 0

    /**
     * Mirrors the delivery calculation, using the pickup summary and the driver's pickup score.
     */
    private fun getPickupScoreAwayFromTop10ByTabId(tabId: RegionFragmentId?): Long = (
            summaryFor(tabId, isDelivery = false)?.positions?.find { it?.rank == 10 }?.score ?: 0L).let { top10Score ->
            val driverScore = driverScoreboardResponse.value?.driverPickupScore ?: 0L
            if (top10Score == 0L || driverScore == 0L) 0L else top10Score - driverScore
        }

    /**
     * Seeds defaults so observers see zeros and the COUNTRY tab before any response arrives.
     */
    private fun initLiveData() {
        lastMonthPickupScore.updateValue(0)
        lastMonthDeliveryScore.updateValue(0)
        driverDeliveryScore.updateValue(0L)
        driverPickupScore.updateValue(0L)
        currentPickupRegionTabId.updateValue(RegionFragmentId.COUNTRY)
        currentDeliveryRegionTabId.updateValue(RegionFragmentId.COUNTRY)
    }

    private fun setupLiveData() {
        // Null scoreboard values are skipped, so earlier values stay shown.
        lastUpdatedAt.addSource(driverScoreboardResponse) {
            it?.let { lastUpdatedAt.updateValue(it.lastUpdatedAt) }
        }
        lastMonthPickupScore.addSource(driverScoreboardResponse) {
            it?.let { lastMonthPickupScore.updateValue(it.lastMonthPickupScore) }
        }
        lastMonthDeliveryScore.addSource(driverScoreboardResponse) {
            it?.let { lastMonthDeliveryScore.updateValue(it.lastMonthDeliveryScore) }
        }
        driverPickupScore.addSource(driverScoreboardResponse) {
            it?.let { driverPickupScore.updateValue(it.driverPickupScore) }
        }
        driverDeliveryScore.addSource(driverScoreboardResponse) {
            it?.let { driverDeliveryScore.updateValue(it.driverDeliveryScore) }
        }
        // This source also writes driverDeliveryScoreAwayFromTop10, which has no sources of its
        // own. That value therefore refreshes only while driverDeliveryRanking is active, because
        // a MediatorLiveData receives source updates only when observed.
        driverDeliveryRanking.addSource(driverScoreboardResponse) {
            it?.let {
                driverDeliveryScoreAwayFromTop10.updateValue(
                    getDeliveryScoreAwayFromTop10ByTabId(this.currentDeliveryRegionTabId.value))
                driverDeliveryRanking.updateValue(
                    getDeliveryRankingByTabId(this.currentDeliveryRegionTabId.value))
            }
        }
        // A tab switch recomputes both values for the new tab from the data already loaded, with
        // no new request. Before any data arrives, both values are 0.
        driverDeliveryRanking.addSource(currentDeliveryRegionTabId) {
            driverDeliveryScoreAwayFromTop10.updateValue(getDeliveryScoreAwayFromTop10ByTabId(it))
            driverDeliveryRanking.updateValue(getDeliveryRankingByTabId(it))
        }

        // The pickup counterpart of the delivery wiring, keyed on currentPickupRegionTabId.
        driverPickupRanking.addSource(driverScoreboardResponse) {
            it?.let {
                driverPickupScoreAwayFromTop10.updateValue(
                    getPickupScoreAwayFromTop10ByTabId(this.currentPickupRegionTabId.value))
                driverPickupRanking.updateValue(
                    getPickupRankingByTabId(this.currentPickupRegionTabId.value))
            }
        }
        driverPickupRanking.addSource(currentPickupRegionTabId) {
            driverPickupScoreAwayFromTop10.updateValue(getPickupScoreAwayFromTop10ByTabId(it))
            driverPickupRanking.updateValue(getPickupRankingByTabId(it))
        }
    }

    /**
     * Delivery selects delivery summaries and any other job mode selects pickup summaries. The
     * result is an empty list when no data or summary exists.
     */
    fun getDriverPositionsByFragmentIds(jobMode: JobModeFragmentId, region: RegionFragmentId) =
        summaryFor(region, jobMode == JobModeFragmentId.DELIVERY)?.positions ?: listOf()

    fun retrieveDriverScoreboardData() {
        loading.updateValue(true)
        // enqueue returns at once, so the callbacks below run later on Retrofit's callback
        // executor, not inside this coroutine.
        viewModelScope.launch(ioCoroutineContext) {
            dsApi.scoreboardData(driverId.toString()).enqueue(object : Callback<DriverScoreboardResponse> {
                // Network or conversion failures keep the previous scoreboard and raise the retry
                // flag.
                override fun onFailure(call: Call<DriverScoreboardResponse>, t: Throwable) {
                    errorRetrieveDataTryAgain.updateValue(true)
                    loading.updateValue(false)
                }

                override fun onResponse(call: Call<DriverScoreboardResponse>, response: Response<DriverScoreboardResponse>) {
                    // Stays true for a non-2xx status or a body without data, so those cases also
                    // prompt a retry.
                    var isError = true
                    if (response.isSuccessful) {
                        response.body()?.data?.let {
                            driverScoreboardResponse.updateValue(it)
                            isError = false
                        }
                    }
                    // Cleared on success so a retry prompt from an earlier failure is dismissed.
                    errorRetrieveDataTryAgain.updateValue(isError)
                    // Loading ends on every path, success or error.
                    loading.updateValue(false)
                }
            })
        }
    }

    /**
     * Only DELIVERY and PICKUP change a selection; any other job mode is ignored.
     */
    fun updateCurrentRegionTabId(jobMode: JobModeFragmentId, regionFragmentId: RegionFragmentId) {
        if (jobMode == JobModeFragmentId.DELIVERY) {
            currentDeliveryRegionTabId.updateValue(regionFragmentId)
        } else if (jobMode == JobModeFragmentId.PICKUP) {
            currentPickupRegionTabId.updateValue(regionFragmentId)
        }
    }
}
