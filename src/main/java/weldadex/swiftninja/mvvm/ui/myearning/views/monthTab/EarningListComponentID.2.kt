package weldadex.swiftninja.mvvm.ui.myearning.views.monthTab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.AppTheme

import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.CurrentDensityHistoryCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyBonusTotalCardItem
import weldadex.swiftninja.mvvm.utils.StringUtil

import components.Divider

object EarningListComponentID : EarningListComponentFunctions {

    /**
     * A card showing the main delivery-area density, with a divider above and below the row;
     * tapping it calls onClick.
     */
    @Composable
    fun CurrentDensityHistoryComponent(
        item: CurrentDensityHistoryCardItem,
        onClick: () -> Unit
    ) {
        // Padding comes before clickable, so only the area inside the padding takes taps, while
        // the background still fills the padding.
        Column(
            modifier = Modifier
                .background(AppTheme.colors().cardBackground())
                .padding(
                    start = AppTheme.spacing().horizontalPadding(),
                    top = AppTheme.spacing().iconSize(),
                    end = AppTheme.spacing().horizontalPadding(),
                    bottom = 0.dp
                )
                .clickable {
                    onClick()
                }
        ) {
            Divider(
                modifier = Modifier.padding(
                    vertical = AppTheme.spacing().itemSpacing()
                )
            )

            Row(
                modifier = Modifier.padding(
                    start = AppTheme.spacing().itemSpacing(),
                    end = 0.dp,
                    top = 0.dp,
                    bottom = 0.dp
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives this column all the width the chevron doesn't use, so the
                // chevron stays at the far end even with long text.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The testTag values are matched as exact strings, so renaming one changes
                    // what a lookup by that tag finds.
                    Text(
                        text = stringResource(id = R.string.most_delivery_area),
                        modifier = Modifier.semantics { testTag = "current_density_area" },
                        style = AppTheme.typography().label()
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.location_pin),
                            contentDescription = "",
                            modifier = Modifier
                                .size(AppTheme.spacing().iconSize()),
                            tint = AppTheme.colors().iconTint()
                        )
                        // startsWith is case-sensitive, so a majorDensity starting with "E", or an
                        // empty one, gets the generic label.
                        Text(
                            // Only a density starting with "e" is shown by value; others get the generic label
                            text = if (item.majorDensity.startsWith(
                                    prefix = "e"
                                )
                            ) stringResource(
                                id = R.string.current_density,
                                item.majorDensity
                            ) else stringResource(id = R.string.current_density_abcd),
                            modifier = Modifier.semantics { testTag = "current_density_area_density" }
                        )
                    }
                }

                Icon(
                    painter = painterResource(id = R.drawable.angle_right),
                    contentDescription = "",
                    modifier = Modifier
                        .size(32.dp),
                    tint = AppTheme.colors().iconTint()
                )
            }

            Divider(
                modifier = Modifier.padding(
                    vertical = AppTheme.spacing().itemSpacing()
                )
            )
        }
    }

    /**
     * A full-width header row with the title at the start and the amount at the end, then a
     * divider.
     */
    @Composable
    fun DailyBonusHeaderComponent(item: DailyBonusTotalCardItem) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = AppTheme.spacing().horizontalPadding(),
                    end = AppTheme.spacing().horizontalPadding(),
                    top = 0.dp,
                    bottom = 0.dp
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        start = 0.dp,
                        end = 0.dp,
                        top = (if (item.isPayslip) 12 else 32).dp,
                        bottom = 0.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // item.title is a string resource id, not display text.
                Text(
                    text = stringResource(id = item.title),
                    modifier = Modifier.semantics { testTag = "daily_bonus_header_title" },
                    style = AppTheme.typography().header()
                )
                // With SpaceBetween this text sits at the end, and TextAlign.End keeps it
                // right-aligned if it wraps.
                Text(
                    text = StringUtil.addCurrencySymbolWithAmount(item.amount),
                    modifier = Modifier.semantics { testTag = "daily_bonus_header_amount" },
                    style = AppTheme.typography().header(),
                    textAlign = TextAlign.End
                )
            }
            // Only top padding is set, so whatever follows starts right at the divider.
            Divider(
                modifier = Modifier.padding(
                    start = 0.dp,
                    end = 0.dp,
                    top = 12.dp,
                    bottom = 0.dp
                )
            )
        }
    }

}
