/*
 * Draws a rounded banner card as one lazy-list item, padded on start, top and end, with no border
 * and no elevation, and fills it with MonthTabBannerContent built from the italic font.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import weldadex.swiftninja.R

private class MonthTabBannerItem(
    private val italicFont: FontFamily,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The content color from resources becomes the default color for everything inside the
        // card, while the card's own background comes from a separate color.
        Card(
            modifier = Modifier
                .padding(start = 20.dp, top = 30.dp, end = 20.dp),
            shape = RoundedCornerShape(size = 10.dp),
            backgroundColor = colorResource(R.color.top_banner_bg),
            contentColor = colorResource(R.color.appealed_pill_bg_color),
            border = null,
            elevation = 0.dp,
            content = MonthTabBannerContent(italicFont),
        )
    }
}
