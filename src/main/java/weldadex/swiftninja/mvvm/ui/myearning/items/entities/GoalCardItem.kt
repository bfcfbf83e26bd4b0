/*
 * Goal card entry built from Int fields only.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class GoalCardItem(
    val title: Int,
    val subtitle: Int,
    val achievedGoalPercentage: Int = -1,
    val totalParcelDelivered: Int = -1,
    val actualGoal: Int,
    val progressIndicatorColor: Int
): ListItem {
    override val earningType: EarningItemType get() = EarningItemType.GOAL_CARD
}
