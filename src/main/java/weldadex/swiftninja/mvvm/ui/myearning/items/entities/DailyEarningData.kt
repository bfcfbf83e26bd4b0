/*
 * One date's earning total and per-category breakdown, with optional progress, parcel counts,
 * target, region and density.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

data class DailyEarningData(
    val date: String,
    val totalEarning: Double,
    val dailyTotalByCategoryList: List<DailyEarningByCategory>,
    val progress: Int = 0,
    val successfulParcels: Int = -1,
    val failedParcels: Int = -1,
    val target: Int = -1,
    val region: String = "",
    val density: String = ""
)
