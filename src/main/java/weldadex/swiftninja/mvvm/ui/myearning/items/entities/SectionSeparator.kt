package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import androidx.compose.ui.Modifier
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * A separator between sections; its modifier sets the spacing and background.
 */
data class SectionSeparator(
    val modifier: Modifier = Modifier
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.SECTION_SEPARATOR_ITEM
}
