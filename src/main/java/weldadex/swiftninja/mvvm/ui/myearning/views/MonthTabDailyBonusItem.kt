/*
 * Draws one daily-bonus row in a lazy list, with the tier on the left, the bonus amount on the
 * right and a thin divider underneath. Colors, the bold font and the Context used for string
 * lookup are all passed in, so the row reads no theme values of its own.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.domain.model.DailyBonusCardFeedData
import weldadex.swiftninja.mvvm.utils.StringUtil

@Composable
fun LazyItemScope.MonthTabDailyBonusItem(
    dividerColor: Color,
    dailyBonusHeader: DailyBonusCardFeedData,
    neutralGreyColor: Color,
    boldFont: FontFamily,
    context: Context
) {
    // The 20.dp horizontal padding insets both the text row and the divider from the list edges,
    // and fillMaxWidth lets the divider span the whole inset width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 20.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the tier to the start and the amount to the end. Both Texts carry
        // the same 33.dp top padding, so under Alignment.Top their tops line up.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = dailyBonusHeader.tier,
                modifier = Modifier
                    .padding(
                        top = 33.dp
                    ),
                color = neutralGreyColor,
                fontSize = 14.sp,
                fontFamily = boldFont,
            )
            // The amount is formatted by StringUtil.getFormattedAmountInLong and fills the single
            // argument of the prefix_rp_with_amount resource. TextAlign.End only matters if the
            // text wraps, keeping every line flush right.
            Text(
                text = context.getString(
                    R.string.prefix_rp_with_amount,
                    StringUtil.getFormattedAmountInLong(dailyBonusHeader.amount)
                ),
                modifier = Modifier
                    .padding(
                        top = 33.dp
                    ),
                color = neutralGreyColor,
                fontSize = 16.sp,
                fontFamily = boldFont,
                textAlign = TextAlign.End
            )
        }
        // The 12.dp gap sits between the texts and the 1.dp divider that closes the row.
        Divider(
            modifier = Modifier
                .padding(
                    top = 12.dp,
                ),
            color = dividerColor,
            thickness = 1.dp
        )
    }
}
