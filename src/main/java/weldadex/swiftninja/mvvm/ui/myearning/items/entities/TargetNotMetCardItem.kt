package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * Shown while deliveries are below the target that unlocks the incentive.
 */
data class TargetNotMetCardItem(
    val target: Int
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.TARGET_NOT_MET_ITEM
}
