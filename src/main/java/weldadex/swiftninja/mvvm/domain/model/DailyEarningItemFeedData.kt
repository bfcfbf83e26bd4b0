/*
 * One day's earned amount together with its per-category entries.
 */
package weldadex.swiftninja.mvvm.domain.model

data class DailyEarningItemFeedData(
    val date: String,
    val amount: Long,
    val categoryEarnings: List<DailyEarningItemByCategory>
)
