package weldadex.swiftninja.mvvm.ui.myearning.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.Divider
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.LearnSalaryCalculationMessageCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.PointByParcelItem
import app.theme.AppTheme

object CommonViews {

    @Composable
    fun PaymentCalculatorComponent(
        item: LearnSalaryCalculationMessageCardItem,
        onClick: () -> Unit
    ) {
        // Because clickable comes before background and padding, the padded area is also part of
        // the touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .background(AppTheme.colors.cardBackground)
                .padding(AppTheme.dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The weight makes the text take the leftover width, which keeps the arrow at the end
            // edge. The end padding keeps long text from touching it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = AppTheme.dimens.itemSpacing)
            ) {
                Text(
                    text = stringResource(id = item.title),
                    style = AppTheme.typography.titleStyle,
                    modifier = Modifier.semantics {
                        contentDescription = "stored_cash_card_item_deposit_txt_label"
                    }
                )
                Text(
                    text = stringResource(id = item.subtitle),
                    style = AppTheme.typography.subtitleStyle,
                    color = AppTheme.colors.textSecondary,
                    fontStyle = FontStyle.Italic,
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.itemSpacing)
                        .semantics {
                            contentDescription = "stored_cash_card_item_deposit_txt_card"
                        }
                )
            }
            // The arrow has its own click handler calling the same onClick, so a tap on the arrow
            // and a tap elsewhere on the row act alike.
            Icon(
                painter = painterResource(id = R.drawable.icon_l_angle_right),
                contentDescription = "arrow",
                modifier = Modifier
                    .clickable { onClick() }
                    .size(AppTheme.dimens.contentPadding)
                    .scale(1f)
                    .semantics { contentDescription = "arrow" },
                tint = AppTheme.colors.iconTint
            )
        }
    }

    @Composable
    fun PointByParcelCard(pointByParcelItem: PointByParcelItem) {
        // This is read here because getParcelCategory takes a Context, not a composable resource
        // lookup.
        val c = LocalContext.current
        Row(
            modifier = Modifier
                .background(AppTheme.colors.cardBackground)
                .padding(start = AppTheme.dimens.contentPadding, end = AppTheme.dimens.contentPadding, top = 14.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = getParcelCategory(c, pointByParcelItem.parcelType),
                modifier = Modifier.weight(1f, true),
                style = AppTheme.typography.labelStyle,
            )
            // The value resolves in order: with a count, the bonus template takes count then
            // point; without one, the item's suffix template takes point alone; with neither, the
            // raw point is shown unformatted. String.format uses the device's default locale.
            val countPoint = if (pointByParcelItem.count != null) {
                String.format(stringResource(id = R.string.today_bonus_points), pointByParcelItem.count, pointByParcelItem.point)
            } else {
                pointByParcelItem.suffix?.let { suffix ->
                    String.format(stringResource(suffix), pointByParcelItem.point)
                }
            } ?: pointByParcelItem.point
            Text(
                text = countPoint,
                textAlign = TextAlign.End,
                style = AppTheme.typography.titleStyle,
            )
        }
        // This function emits two siblings, a Row and then a Divider, so how they stack depends on
        // the caller's layout.
        Divider(
            modifier = Modifier
                .background(AppTheme.colors.cardBackground)
                .padding(
                    top = AppTheme.dimens.itemSpacing,
                    start = AppTheme.dimens.contentPadding,
                    end = AppTheme.dimens.contentPadding
                )
        )
    }

    @Composable
    fun ProgressComponent() {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize()
        ) {
            CircularProgressIndicator(
                color = AppTheme.colors.progressIndicator,
            )
        }
    }
}
