/*
 * Holds one date's text, total amount and list of per-category earning items.
 */
package weldadex.swiftninja.core.mvvm.domain.model

data class DailyEarningItemFeedData(
    val date: String,
    val amount: Long,
    val categoryEarnings: List<DailyEarningItemByCategory>
)
