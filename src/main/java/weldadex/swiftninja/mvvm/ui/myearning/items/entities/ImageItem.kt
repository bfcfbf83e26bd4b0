/*
 * Pairs a Compose Modifier with an Int image id.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import androidx.compose.ui.Modifier
import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

data class ImageItem(
    val modifier: Modifier,
    val imageResId: Int,
): ListItem {
    override val earningType: EarningItemType get() = EarningItemType.IMAGE_ITEM
}
