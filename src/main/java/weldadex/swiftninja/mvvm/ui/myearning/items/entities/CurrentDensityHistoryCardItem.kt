/*
 * A list item carrying one majorDensity string, tagged CURRENT_DENSITY_HISTORY_CARD through its
 * earningType getter.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class CurrentDensityHistoryCardItem(val majorDensity: String) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.CURRENT_DENSITY_HISTORY_CARD
}
