package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.EarningListItem
import weldadex.swiftninja.mvvm.utils.StringUtil

/**
 * Draws one earnings row per index of items, with a divider under it, for use as item content in a
 * lazy list.
 */
class MonthTabItemContent(
  private val items: List<EarningListItem.DailyBonusCardFeedItem>,
  private val dividerColor: Color,
  private val gray8fColor: Color,
  private val boldFont: FontFamily,
  private val regularFont: FontFamily,
  private val context: Context,
  private val neutralGreyColor:Color
) : LazyItemScope.(Int, Composer, Int) -> Unit {

  @Composable
  override operator fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
    // The index must lie within items, or this lookup throws.
    val item = items[index]
    // Keys the row's composition to its tier, so a different tier at the same index starts with
    // fresh state.
    key(item.data.tier) {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Row(
          modifier = Modifier
            .padding(start = 10.dp, top = 11.dp)
            .fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start
        ) {
          // A fixed 30dp width with end alignment lines up the quantities as a right-aligned
          // column across rows.
          Text(
            text = item.data.quantity,
            color = gray8fColor,
            fontSize = 16.sp,
            fontFamily = boldFont,
            textAlign = TextAlign.End,
            modifier = Modifier
              .width(30.dp)
          )
          // The weight makes the tier fill the leftover width, which pushes the amount to the
          // row's end.
          Text(
            text = item.data.tier,
            color = gray8fColor,
            fontSize = 14.sp,
            fontFamily = regularFont,
            modifier = Modifier
                .padding(start = 13.dp)
                .weight(1f, true)
          )
          // A zero amount is shown as a blank cell
          Text(
            text = if (item.data.amount == 0L) ""
            else context.getString(
              R.string.prefix_rp_with_amount,
              StringUtil.getFormattedAmountInLong(item.data.amount)
            ),
            color = neutralGreyColor,
            fontSize = 16.sp,
            fontFamily = regularFont,
            textAlign = TextAlign.End
          )
        }
        // Every row gets a divider, including the last one.
        Divider(
          modifier = Modifier.padding(top = 11.dp),
          color = dividerColor,
          thickness = 1.dp
        )
      }
    }
  }
}
