/*
 * Header entry with a required title, plus optional targets and instruction.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class InstructionHeaderItem(
    val title: Int,
    val targetValues: List<Pair<Int, Int>>? = null,
    val instruction: Int ?= null
) : ListItem {
    override val earningType: EarningItemType get() = EarningItemType.INSTRUCTION_HEADER
}
