/*
 * Holds the performance screen's state: stats keyed by date string, the chosen range in
 * milliseconds and three display flags.
 */
package weldadex.swiftninja.mvvm.ui.performance

import androidx.core.util.Pair
import weldadex.swiftninja.core.api.model.response.HistoricalStatsResponse
import weldadex.swiftninja.core.utils.getDates

data class MyPerformanceViewState (
    val dateToHistoricalStatsMap: Map<String, HistoricalStatsResponse.Data> = HashMap(),
    val historicalStatsList: List<HistoricalStatsResponse.Data> = emptyList(),
    var dateRangeSelected: Pair<Long, Long> = Pair(0L, 0L),
    var viewInvalidAttemptsAllowed: Boolean = false,
    var showPerformanceDashboardLink: Boolean = false,
    var showDepreciationBanner: Boolean = false
) {
    /**
     * Looks up each date that getDates yields for the range and skips dates with no stats. The
     * list follows getDates' order. For example, three dates with stats only for the middle one
     * yield one item.
     */
    fun getHistoricalStatsByDateRange(
        startDate: String,
        endDate: String
    ): List<HistoricalStatsResponse.Data> {
        val filteredData = ArrayList<HistoricalStatsResponse.Data>()
        val dateRange = getDates(startDate, endDate)
        dateRange.forEach { date ->
            val filteredItem: HistoricalStatsResponse.Data? = dateToHistoricalStatsMap[date]
            if (filteredItem != null) {
                filteredData.add(filteredItem)
            }
        }
        return filteredData
    }
}
