/*
 * A ListItem of Int target pairs and a point total, always typed BALLOON_BONUS_ITEM.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class BalloonBonusItem(
    val targetValues: List<Pair<Int, Int>>,
    val dummyTargetValues: List<Pair<String, String>>? = null,
    val totalPoints: Double
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.BALLOON_BONUS_ITEM
}
