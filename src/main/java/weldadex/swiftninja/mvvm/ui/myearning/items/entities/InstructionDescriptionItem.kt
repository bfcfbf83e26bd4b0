package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

// List item holding the resource id of an instruction text
data class InstructionDescriptionItem(
    val instruction: Int
) : ListItem {
    /**
     * As a data class, two items with the same instruction id compare equal.
     */
    override val earningType: EarningItemType get() = EarningItemType.INSTRUCTION_DESCRIPTION
}
