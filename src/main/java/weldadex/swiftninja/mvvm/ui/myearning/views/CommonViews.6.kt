package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardItem
import weldadex.swiftninja.mvvm.utils.StringUtil
import app.theme.AppTheme
import components.Divider

object CommonViews {

    @Composable
    fun ParcelComponentsHeader(item: ParcelTypeCardHeaderItem) {
        val colors = AppTheme.colors
        val dimensions = AppTheme.spacing
        val typography = AppTheme.typography
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.surface)
                .padding(horizontal = dimensions.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 32.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(item.title),
                    modifier = Modifier.semantics {
                        parcelComponentsHeaderTitleSemantics()
                    },
                    style = typography.titleSmall
                )
            }

            Divider(
                modifier = Modifier
                    .padding(
                        top = 12.dp
                    )
            )
        }
    }

    @Composable
    fun ParcelsComponent(parcelTypeCardItem: ParcelTypeCardItem, context: Context) {
        val colors = AppTheme.colors
        val dimensions = AppTheme.spacing
        val typography = AppTheme.typography
        Column(
            modifier = Modifier
                .background(colors.surface)
                .padding(
                    start = dimensions.medium,
                    top = 14.dp,
                    end = dimensions.medium
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The start padding is added on top of the outer medium padding, so rows sit indented
            // relative to the header title, which only has medium padding.
            Row(
                modifier = Modifier
                    .padding(
                        start = dimensions.large
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                Text(
                    text = (parcelTypeCardItem.totalParcelDelivered).toString(),
                    modifier = Modifier
                        .semantics {
                            parcelsComponentTotalSemantics()
                        }
                        .width(40.em.value.dp),
                    color = colors.primary,
                    style = typography.titleSmall
                )

                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensions.large
                        )
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = getParcelCategory(context, parcelTypeCardItem.parcelCategory),
                        modifier = Modifier.semantics {
                            parcelsComponentCategorySemantics()
                        },
                        style = typography.bodyMedium
                    )

                    Text(
                        text = parcelTypeCardItem.parcelSize,
                        modifier = Modifier
                            .padding(
                                top = 2.dp
                            )
                            .semantics {
                                parcelsComponentSizeSemantics()
                            },
                        color = colors.secondary,
                        style = typography.bodySmall
                    )
                }

                // End alignment keeps the price and the bonus right-aligned with each other
                // whatever their lengths.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = StringUtil.addCurrencySymbolWithAmount(parcelTypeCardItem.parcelPrice),
                        modifier = Modifier.semantics {
                            parcelsComponentPriceSemantics()
                        },
                        style = typography.titleSmall,
                        textAlign = TextAlign.End
                    )

                    // The currency-formatted bonus is passed as the format argument of
                    // amount_suffix_each, so that string must take one string placeholder.
                    val bonus = context.getString(
                        R.string.amount_suffix_each,
                        StringUtil.addCurrencySymbolWithAmount(parcelTypeCardItem.bonusPointsPerParcel)
                    )
                    Text(
                        text = bonus,
                        modifier = Modifier.semantics {
                            parcelsComponentBonusSemantics()
                        },
                        color = colors.secondary,
                        style = typography.bodySmall,
                        textAlign = TextAlign.End
                    )

                }

            }

            // Every row ends with its own divider, and the vertical padding also spaces
            // consecutive rows apart.
            Divider(
                modifier = Modifier
                    .padding(
                        vertical = dimensions.large
                    )
            )
        }
    }
}
