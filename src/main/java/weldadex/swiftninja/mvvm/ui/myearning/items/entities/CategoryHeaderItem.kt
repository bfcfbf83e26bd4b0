/*
 * A ListItem of a title plus a Compose Modifier, always typed CATEGORY_HEADER.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import androidx.compose.ui.Modifier
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class CategoryHeaderItem(
    val modifier: Modifier = Modifier,
    val title: String,
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.CATEGORY_HEADER
}
