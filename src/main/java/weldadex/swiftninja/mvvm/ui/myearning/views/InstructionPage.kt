/*
 * Builds the instruction screen. It reads the system id from shared preferences once and passes
 * it, with the list, context and driver name, to EarningItemContent. A LazyColumn then calls that
 * result once per index. rowModifier, ThreeColumns and TwoColumns give the row-shaped items a
 * shared card background and padding. Each public composable maps one item type onto these rows or
 * onto stacked text.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme
import app.ui.scaffold.TopBarScaffold
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusByWeightHeader
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.BonusByWeightItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.CategoryHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DailyDensityItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DangerCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DeductionExpandableListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DriverInformationItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ListItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MergedDeliveriesCardItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.MonthlyBonusItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardItem
import weldadex.swiftninja.mvvm.utils.StringUtil

/**
 * The earnings instruction screen: a back bar over the instruction items, each drawn by
 * EarningItemContent.
 */
@Composable
fun InstructionPage(listy: List<ListItem>, driverName: String, onBtnClick: () -> Unit) {
    val context = LocalContext.current
    // remember limits the preferences read to the first composition. A missing key yields the
    // default, and the elvis turns a null result into an empty string, so systemId is never null.
    val systemId = remember {
        context.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE).getString("SYSTEM_ID", "") ?: ""
    }
    // A new EarningItemContent is built on every recomposition; it is invoked below with the item
    // scope and an index.
    val itemContent = EarningItemContent(listy, context, driverName, systemId)
    TopBarScaffold(title = stringResource(R.string.instruction_header), onBack = onBtnClick) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Items have no keys, so they are tracked by position from 0 to size minus 1. An empty
            // list gives an empty column.
            items(listy.size) { index -> itemContent(this, index) }
        }
    }
}

/**
 * This is a composable getter because it reads AppTheme. Every read builds a fresh Modifier, and
 * it can only be read during composition.
 */
private val rowModifier
    @Composable get() = Modifier
        .fillMaxWidth()
        .background(AppTheme.colors.cardBackground)
        .padding(horizontal = AppTheme.dimens.contentPadding, vertical = AppTheme.dimens.itemSpacing)

@Composable
private fun ThreeColumns(left: String, middle: String, right: String) {
    // Equal weights split the row into thirds. The middle and right texts are end-aligned, and the
    // right one uses the title style.
    Row(modifier = rowModifier) {
        Text(text = left, modifier = Modifier.weight(1f), style = AppTheme.typography.labelStyle)
        Text(text = middle, modifier = Modifier.weight(1f), textAlign = TextAlign.End, style = AppTheme.typography.labelStyle)
        Text(text = right, modifier = Modifier.weight(1f), textAlign = TextAlign.End, style = AppTheme.typography.titleStyle)
    }
}

@Composable
private fun TwoColumns(left: String, right: String) {
    // The left text takes the remaining width, and the right text keeps its natural width at the
    // end.
    Row(modifier = rowModifier) {
        Text(text = left, modifier = Modifier.weight(1f), style = AppTheme.typography.labelStyle)
        Text(text = right, textAlign = TextAlign.End, style = AppTheme.typography.titleStyle)
    }
}

/** A parcel type with its size and the rate paid for it. */
@Composable
fun InstructionParcelsComponent(item: ParcelTypeCardItem, context: Context) {
    // The right column is the price formatted with a currency symbol; the item's total and bonus
    // fields are not shown.
    ThreeColumns(item.parcelCategory, item.parcelSize, StringUtil.addCurrencySymbolWithAmount(item.parcelPrice))
}

/** How many days of the month fell in each density category. */
@Composable
fun DailyDensityLog(item: DailyDensityItem) {
    Column(modifier = rowModifier) {
        // A null list draws an empty card. Each entry is split into density and days, for example
        // "High" and 5, then formatted as "High: 5" into current_density.
        item.dailyDensityItems?.forEach { (density, days) ->
            Text(text = stringResource(R.string.current_density, "$density: $days"), style = AppTheme.typography.labelStyle)
        }
    }
}

/** A deduction's title; a tap shows or hides its description. */
@Composable
fun ExpandableItem(item: DeductionExpandableListItem) {
    // The description starts collapsed. This state is not saved, so it resets whenever the item
    // leaves composition.
    var expanded by remember { mutableStateOf(false) }
    // Each tap flips expanded, which adds or removes the description.
    Column(modifier = rowModifier.clickable { expanded = !expanded }) {
        Text(text = stringResource(item.title), style = AppTheme.typography.titleStyle)
        if (expanded) {
            Text(text = stringResource(item.description), style = AppTheme.typography.bodyStyle)
        }
    }
}

/** The driver's name and system id over the region the instructions are for. */
@Composable
fun DriverInformation(item: DriverInformationItem, username: String, systemId: String) {
    Column(modifier = rowModifier) {
        Text(text = username, style = AppTheme.typography.heading)
        // The id is shown in upper case and is blank when the preference is missing.
        Text(text = systemId.uppercase(), style = AppTheme.typography.caption)
        // An empty region leaves out its line.
        if (item.region.isNotEmpty()) {
            Text(text = item.region, style = AppTheme.typography.labelStyle)
        }
    }
}

/** One criterion of the monthly bonus and the value it asks for. */
@Composable
fun MonthlyBonusCard(item: MonthlyBonusItem) {
    TwoColumns(stringResource(item.title), item.value)
}

/** A warning card in the error colour. */
@Composable
fun DangerCardComponent(item: DangerCardItem) {
    // The first padding forms a margin outside the error-coloured area, and the second spaces the
    // text in from that area's edges.
    Text(
        text = stringResource(item.message),
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.dimens.contentPadding)
            .background(AppTheme.colors.error)
            .padding(AppTheme.dimens.contentPadding),
        color = AppTheme.colors.background,
        style = AppTheme.typography.bodyStyle
    )
}

/** A parcel of a merged delivery: its name, what marks it out and how much of it is paid. */
@Composable
fun MergedDeliveriesItemCard(item: MergedDeliveriesCardItem) {
    Column(modifier = rowModifier) {
        Text(text = item.title, style = AppTheme.typography.titleStyle)
        // A null helperTitle adds no line.
        item.helperTitle?.let { Text(text = it, style = AppTheme.typography.caption) }
        Text(text = item.subTitle, style = AppTheme.typography.labelStyle)
    }
}

@Composable
fun CategoryHeaderItem(item: CategoryHeaderItem) {
    // The item's own modifier is applied before the shared row modifier, so it wraps outside the
    // card background and padding.
    Text(
        text = item.title,
        modifier = item.modifier.then(rowModifier),
        style = AppTheme.typography.heading
    )
}

@Composable
fun BonusByWeightHeader(item: BonusByWeightHeader) {
    ThreeColumns(item.leftText, item.middleText, item.rightText)
}

@Composable
fun BonusByWeightItem(item: BonusByWeightItem) {
    // The weight is shown unchanged, while both amounts go through formatPoint.
    ThreeColumns(item.weight, StringUtil.formatPoint(item.baseAmount), StringUtil.formatPoint(item.bonusAmount))
}
