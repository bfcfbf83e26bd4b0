package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import components.Divider
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.WorkingDayTypeCardItem
import weldadex.swiftninja.mvvm.utils.StringUtil
import app.theme.AppTheme

object CommonViews {

  /**
   * The display texts are compared with WorkingDayTypeCardItem.category in getParcelCategory, so
   * each must match that text exactly for its label to be localized.
   */
  enum class ParcelCategory(val displayText: String) {
    REGULAR_NON_MARKETPLACE("Regular | non-Marketplace"),
    REGULAR_MARKETPLACE("Regular | Marketplace"),
    BULKY_MARKETPLACE("Bulky | Marketplace"),
    BULKY_NON_MARKETPLACE("Bulky | non-Marketplace")
  }

  @Composable
  fun WorkingDayComponent(data: WorkingDayTypeCardItem, context: Context) {
    Column(
      modifier = Modifier
        .background(AppTheme.colors.Background)
        .padding(
          start = AppTheme.dimens.Paddings,
          top = 14.dp,
          end = AppTheme.dimens.Paddings
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        modifier = Modifier.padding(
          start = AppTheme.dimens.TextPaddingSmall
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        // Renders the day count with an "x" suffix, e.g. 3 becomes "3x".
        Text(
          text = data.totalDayCount.toString() + "x",
          modifier = Modifier
            .semantics { workingDayDayCountSemantics(this) }
            .width(40.em.value.dp),
          color = AppTheme.colors.Texts,
          style = AppTheme.typography.Text
        )
        Column(
          modifier = Modifier
            .padding(horizontal = AppTheme.dimens.TextPaddingSmall)
            .weight(1f),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          Text(
            text = getParcelCategory(
              context,
              data.category
            ),
            modifier = Modifier.semantics { workingDayCategorySemantics(this) },
            style = AppTheme.typography.TextLabel
          )
        }
        Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.End
        ) {
          Text(
            text = StringUtil.addCurrencySymbolWithAmount(data.amount),
            modifier = Modifier.semantics { workingDayAmountSemantics(this) },
            textAlign = TextAlign.End,
            style = AppTheme.typography.Text
          )
          // The bonus gets the currency symbol first and is then placed into the per-day string
          // resource.
          Text(
            text = context.getString(
              R.string.amount_suffix_per_day,
              StringUtil.addCurrencySymbolWithAmount(data.bonusPerDay)
            ),
            modifier = Modifier.semantics { workingDayBonusSemantics(this) },
            color = AppTheme.colors.Textv2Secondary,
            textAlign = TextAlign.End,
            style = AppTheme.typography.TextSmall
          )
        }
      }
      Divider(modifier = Modifier.padding(vertical = AppTheme.dimens.TextPaddingSmall))
    }
  }

  /**
   * Maps the incoming category text to a localized label by exact, case-sensitive match on the
   * enum display text. Any other value, including an empty string, is returned unchanged.
   */
  fun getParcelCategory(context: Context, parcelCategory: String): String {
    return if (parcelCategory == ParcelCategory.REGULAR_MARKETPLACE.displayText) {
      context.getString(R.string.regular_marketplace)
    } else if (parcelCategory == ParcelCategory.REGULAR_NON_MARKETPLACE.displayText) {
      context.getString(R.string.regular_non_mp)
    } else if (parcelCategory == ParcelCategory.BULKY_MARKETPLACE.displayText) {
      context.getString(R.string.bulky_marketplace)
    } else if (parcelCategory == ParcelCategory.BULKY_NON_MARKETPLACE.displayText) {
      context.getString(R.string.bulky_non_mp)
    } else {
      parcelCategory
    }
  }

}
