/*
 * Models the earning feed as a closed set of row kinds, each wrapping one domain feed data object,
 * so that a when over EarningListItem can be exhaustive and the compiler reports any branch left
 * out after a new kind is added.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.core.mvvm.domain.model.DailyBonusCardFeedData
import weldadex.swiftninja.core.mvvm.domain.model.DailyEarningItemFeedData
import weldadex.swiftninja.core.mvvm.domain.model.MonthTotalEarningFeedItemData
import weldadex.swiftninja.core.mvvm.domain.model.ParcelTypeCardFeedItemData

sealed class EarningListItem {
    /**
     * As a data class, each row compares equal to another row of the same kind when their wrapped
     * data objects are equal.
     */
    data class MonthTotalEarningFeedItem(val data: MonthTotalEarningFeedItemData) : EarningListItem()
    data class ParcelTypeCardFeedItem(val data: ParcelTypeCardFeedItemData) : EarningListItem()
    data class DailyBonusCardFeedItem(val data:  DailyBonusCardFeedData) : EarningListItem()
    data class DailyEarningCardFeedItem(val data: DailyEarningItemFeedData) : EarningListItem()
}
