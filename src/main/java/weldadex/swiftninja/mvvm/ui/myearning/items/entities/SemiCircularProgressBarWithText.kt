package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * The delivery progress gauge, in percent of the planned parcels.
 */
data class SemiCircularProgressBarWithText(
    val percentageCompleted: Int
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.SEMI_CIRCULAR_PROGRESSBAR_WITH_TEXT
}
