/*
 * Holds one day's earnings: the date as a string, the total amount as a Long, and its breakdown by
 * category.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.core.mvvm.domain.model.DailyEarningItemByCategory

data class DailyEarningListItem(
    val date: String,
    val amount: Long,
    val categoryEarnings: List<DailyEarningItemByCategory>
)
