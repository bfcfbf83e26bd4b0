package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.domain.model.MonthTotalEarningFeedItemData
import weldadex.swiftninja.mvvm.utils.StringUtil

/**
 * The LazyItemScope receiver means this can only be called from a lazy list item. The body does
 * not use the scope.
 */
@Composable
fun LazyItemScope.MonthTabItemContent(
    data: MonthTotalEarningFeedItemData,
    b3Color: Color,
    regularFont: FontFamily,
    context: Context,
    neutralGreyColor: Color,
    dividerColor: Color,
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = 20.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.title,
            color = b3Color,
            fontSize = 14.sp,
            fontFamily = regularFont,
        )
        // The amount is formatted by StringUtil first, then passed in as the argument of the
        // prefix_rp_with_amount string resource.
        Text(
            text = context.getString(
                R.string.prefix_rp_with_amount,
                StringUtil.getFormattedAmountInLong(data.amount)
            ),
            color = neutralGreyColor,
            fontSize = 30.sp,
            fontFamily = regularFont,
        )
        // The 27 dp top padding sets the gap between the amount text and the divider.
        Divider(
            modifier = Modifier
                .padding(
                    top = 27.dp,
                ),
            color = dividerColor,
            thickness = 1.dp
        )
    }
}
