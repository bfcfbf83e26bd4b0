/*
 * Shows a lazy-list row with a two-line salary help prompt on the left and a right-arrow icon on
 * the right. The text column takes the width left over after the icon, and only the icon reacts to
 * clicks, through MonthTabSalaryItemClick.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import weldadex.swiftninja.R

private class MonthTabSalaryItem(
    private val neutralGreyColor: Color,
    private val boldFont: FontFamily,
    private val gray8fColor: Color,
    private val italicFont: FontFamily,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // SpaceBetween with CenterVertically keeps the arrow at the end and centered against the
        // text column, however many lines the description wraps to.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the column all the remaining width, so long text wraps instead of
            // pushing the icon off screen; the 10 dp end padding keeps a gap before the arrow.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "Not sure how much you get paid?",
                    color = neutralGreyColor,
                    fontSize = 16.sp,
                    fontFamily = boldFont,
                )
                // The 10 dp top padding separates the grey italic description from the bold
                // heading above it.
                Text(
                    modifier = Modifier
                        .padding(top = 10.dp),
                    text = "Learn more about how your salary is calculated and how the bonuses works.",
                    color = gray8fColor,
                    fontSize = 14.sp,
                    fontFamily = italicFont,
                )
            }
            // Because clickable comes before size, the tap area is the 30 dp icon square rather
            // than the whole row. scale(1f) leaves the drawn size unchanged. The "arrow"
            // description is what accessibility services read for this icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_keyboard_arrow_right_white_24dp),
                contentDescription = "arrow",
                modifier = Modifier
                    .clickable(
                        onClick = MonthTabSalaryItemClick,
                    )
                    .size(30.dp)
                    .scale(1f),
                tint = neutralGreyColor,
            )
        }
    }
}
