package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import androidx.annotation.StringRes
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * A title with the time the data was last updated; date is empty when the time is unknown.
 */
data class TitleWithSubTextItem(
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    val isToday: Boolean,
    val date: String
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.TITLE_WITH_SUBTEXT_ITEM
}
