/*
 * A list item wrapping a nullable map from string keys to counts, tagged DAILY_DENSITY_LOG.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class DailyDensityItem(val dailyDensityItems: Map<String, Int>?) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.DAILY_DENSITY_LOG
}
