package weldadex.swiftninja.mvvm.ui.myearning.items.viewtype

import weldadex.swiftninja.mvvm.subcomponent.items.viewtype.base.ViewType

class EarningItemShowViewType(earningItemType: EarningItemType) : ViewType {

    companion object {
        // Reverses the offset applied to the item type ordinal in [id]
        fun originalId(id: Int): EarningItemType {
            return EarningItemType.fromOrdinal(id.minus(100))
        }
    }
    /**
     * Ordinal plus 100, e.g. ordinal 2 gives id 102; originalId subtracts it back.
     */
    override val id: Int = earningItemType.ordinal.plus(100)
}
