/*
 * Drives a performance screen: it builds a view state from feature flags in shared preferences,
 * then handles lifecycle and user events. It reports back only by posting render events to
 * uiEvent. On creation it sets a default date range and fetches historical stats over Retrofit,
 * storing them by date in the view state. Later range changes re-render from that stored map
 * without another request. viewState is replaced by copy rather than changed in place.
 */
package weldadex.swiftninja.mvvm.ui.performance

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import com.google.firebase.perf.metrics.Trace
import app.config.FeatureFlag
import com.google.firebase.perf.FirebasePerformance
import java.util.Calendar
import java.util.Locale
import logging.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import weldadex.swiftninja.core.api.model.response.HistoricalStatsResponse
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.utils.postUiEvent

class MyPerformanceViewModel(
    private val sharedPref: NVSharedPreferencesRepository,
    private val dsApi: DSApi,
    private val analyticsHelper: AnalyticsHelper
) : BaseViewModel() {

    /**
     * Each flag is true only when its name is in the stored FEATURE_SET. The empty-set default
     * turns all three off when nothing is stored. The banner also needs checkAndShowBanner to
     * pass, and this is evaluated once, when the view model is constructed.
     */
    var viewState = MyPerformanceViewState(
        viewInvalidAttemptsAllowed = sharedPref.getPreference("FEATURE_SET", emptySet<String>()).contains(FeatureFlag.APPEAL_INVALID_ATTEMPTS.toString()),
        showPerformanceDashboardLink = sharedPref.getPreference("FEATURE_SET", emptySet<String>()).contains(FeatureFlag.SHOW_PERFORMANCE_DASHBOARD.toString()),
        showDepreciationBanner = sharedPref.getPreference(
            "FEATURE_SET",
            emptySet<String>()
        ).contains(FeatureFlag.PERFORMANCE_PAGE_DEPRECIATION.toString()) && checkAndShowBanner()
    )

    // The banner is due once the stored next display date has been reached.
    private fun checkAndShowBanner(): Boolean {
        val currentTimeMillis = getCurrentTimeMillis()
        // With no stored date, the default equals the current time, so the check passes and the
        // banner shows the first time. After a close, it stays false until the stored date is
        // reached.
        return currentTimeMillis >= sharedPref.getPreference(
            "BANNER_NEXT_DISPLAY_DATE",
            currentTimeMillis
        )
    }

    // Hides the banner for the next 7 days.
    private fun closeDepreciationBanner() {
        val displayDate = Calendar.getInstance()
        displayDate.add(Calendar.DAY_OF_YEAR, 7)
        // Only the stored date changes here; viewState.showDepreciationBanner keeps its current
        // value.
        sharedPref.setPreferenceAsync(
            "BANNER_NEXT_DISPLAY_DATE",
            displayDate.timeInMillis
        )
    }

    val uiEvent: MutableLiveData<MyPerformanceEvent> by lazy {
        MutableLiveData<MyPerformanceEvent>()
    }

    private fun initDateRange() {
        val todayInMillis = getCurrentTimeMillis()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.timeInMillis = todayInMillis
        endDate.timeInMillis = todayInMillis
        // Both calendars start at the same instant and keep its time of day. If now is the 10th at
        // 14:00, the range runs from the 3rd at 14:00 to the 9th at 14:00: the past week,
        // excluding today.
        startDate.add(Calendar.DATE, NUM_DAYS_SINCE_LAST_WEEK)
        endDate.add(Calendar.DATE, NUM_DAYS_SINCE_YESTERDAY)
        val todaySearchPair = Pair(startDate.timeInMillis, endDate.timeInMillis)

        // Stored before posting, so the view state holds the same range that the render event
        // carries.
        viewState = viewState.copy(dateRangeSelected = todaySearchPair)
        uiEvent.postUiEvent(MyPerformanceEvent.Render.UpdateDateRange(todaySearchPair))
    }

    private fun onOpenIncentivesDashboard() {
        uiEvent.postUiEvent(MyPerformanceEvent.Render.OpenIncentivesDashboard)
    }

    private fun onOpenNewPerformancePage() {
        uiEvent.postUiEvent(MyPerformanceEvent.Render.OpenNewPerformancePage)
    }

    private fun retrieveHistoricalStats() {
        uiEvent.postUiEvent(MyPerformanceEvent.Render.Loading(true))
        // LinkedHashMap keeps the response order; when two items share a date, the later item
        // replaces the earlier value.
        val dateToHistoricalStatsMap = LinkedHashMap<String, HistoricalStatsResponse.Data>()
        // The trace times only the network call, so each callback stops it before touching the UI.
        val myTrace: Trace = FirebasePerformance.getInstance().newTrace("get_historical_stats_trace")
        myTrace.start()
        dsApi.getHistoricalStats().enqueue(object : Callback<HistoricalStatsResponse> {
            override fun onFailure(
                call: Call<HistoricalStatsResponse>,
                t: Throwable
            ) {
                myTrace.stop()
                uiEvent.postUiEvent(MyPerformanceEvent.Render.Loading(false))
                uiEvent.postUiEvent(MyPerformanceEvent.Render.ShowTechnicalIssueView(true))
            }

            override fun onResponse(
                call: Call<HistoricalStatsResponse>,
                response: Response<HistoricalStatsResponse>
            ) {
                myTrace.stop()
                // A non-success code or a null body leads to the technical issue view, the same as
                // a transport failure in onFailure.
                if (response.isSuccessful && response.body() != null) {
                    response.body()!!.data.forEach { item ->
                        dateToHistoricalStatsMap.put(item.date!!, item)
                    }
                    // The whole map goes into a fresh copy; stats from an earlier fetch are not
                    // merged in.
                    viewState =
                        viewState.copy(dateToHistoricalStatsMap = dateToHistoricalStatsMap)
                    uiEvent.postUiEvent(MyPerformanceEvent.Render.ShowTechnicalIssueView(false))
                    uiEvent.postUiEvent(MyPerformanceEvent.Render.UpdateHistoricalStats)
                } else {
                    uiEvent.postUiEvent(MyPerformanceEvent.Render.ShowTechnicalIssueView(true))
                }
                // Posted after either branch, so loading ends whether the response succeeded or
                // not.
                uiEvent.postUiEvent(MyPerformanceEvent.Render.Loading(false))
            }
        })
    }

    fun onLifecycleEvent(lifecycle: MyPerformanceEvent.Lifecycle) {
        AppLogger.instance.log("lifecycle : ${lifecycle::class.simpleName}")
        // Lifecycle events other than OnCreate are only logged.
        when (lifecycle) {
            is MyPerformanceEvent.Lifecycle.OnCreate -> {
                // Loading is shown before the range is set; retrieveHistoricalStats then posts
                // Loading(true) again as it starts.
                uiEvent.postUiEvent(MyPerformanceEvent.Render.Loading(true))
                initDateRange()
                retrieveHistoricalStats()
            }
            else -> {}
        }
    }

    fun onUserAction(userAction: MyPerformanceEvent.UserAction) {
        AppLogger.instance.log("userAction : ${userAction::class.simpleName}")
        when (userAction) {
            is MyPerformanceEvent.UserAction.OnDateRangeSelected -> {
                // Only the range changes; the stored map is reused, so no request is made.
                viewState = viewState.copy(dateRangeSelected = userAction.dateRangePair)
                uiEvent.postUiEvent(MyPerformanceEvent.Render.UpdateHistoricalStats)
            }
            MyPerformanceEvent.UserAction.RetrieveHistoricalStats ->
                retrieveHistoricalStats()
            MyPerformanceEvent.UserAction.IncentivesDashboardLinkTap ->
                onOpenIncentivesDashboard()
            MyPerformanceEvent.UserAction.CloseDepreciationBanner ->
                closeDepreciationBanner()
            MyPerformanceEvent.UserAction.OpenNewPerformancePageClick -> {
                onOpenNewPerformancePage()
                // The upper-cased system id goes into the event name itself. The driver id, 0 when
                // not stored, goes into the properties map.
                val systemId: String =
                    sharedPref.getPreference("SYSTEM_ID", "").uppercase(Locale.ROOT)
                val driverId: Long = sharedPref.getPreference("DRIVER_ID", 0L)
                val jsonData: MutableMap<String, Any?> = HashMap()
                jsonData["Driver ID"] = driverId
                analyticsHelper.trackEvent(
                    "Viewed looker studio page ($systemId)",
                    jsonData
                )
            }
        }
    }

    companion object {
        /**
         * Both are added to today's date, so they are negative day offsets.
         */
        private const val NUM_DAYS_SINCE_LAST_WEEK = -7
        private const val NUM_DAYS_SINCE_YESTERDAY = -1
    }
}
