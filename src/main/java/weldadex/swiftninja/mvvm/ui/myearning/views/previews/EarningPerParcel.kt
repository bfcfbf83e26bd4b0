/*
 * Renders a design-time preview of a per-parcel earnings screen by handing InstructionPage a fixed
 * list: a driver region row, a deduction header, a delivery category header and five parcel cards
 * with set rates. Items that hold text as strings get it through LocalContext.current while the
 * preview composes. InstructionHeaderItem is given resource ids instead of text.
 */
package weldadex.swiftninja.mvvm.ui.myearning.views.previews

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import weldadex.swiftninja.R
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.CategoryHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.DriverInformationItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.InstructionHeaderItem
import weldadex.swiftninja.mvvm.ui.myearning.items.entities.ParcelTypeCardItem
import weldadex.swiftninja.mvvm.ui.myearning.views.InstructionPage

@Preview
@Composable
fun EarningPerParcelTestPreview() {
    // Each ParcelTypeCardItem passes 0 first and 0.0 for its last two positional arguments, so
    // only type, size and rate differ between cards. For example, the regular marketplace card has
    // rate 2100.0 against 2520.0 for the regular non-marketplace one.
    InstructionPage(
        listy = listOf(
            DriverInformationItem(
                region = LocalContext.current.getString(R.string.region_greater_jakarta)
            ),
            InstructionHeaderItem(
                title = R.string.deduction,
                description = R.string.deduction_description
            ),
            CategoryHeaderItem(
                categoryText = LocalContext.current.getString(R.string.header_delivery)
            ),
            ParcelTypeCardItem(
                0,
                parcelType = LocalContext.current.getString(R.string.regular_non_mp),
                parcelSize = LocalContext.current.getString(R.string.small_medium),
                rate = 2520.0,
                0.0,
                0.0
            ),
            ParcelTypeCardItem(
                0,
                parcelType = LocalContext.current.getString(R.string.regular_marketplace),
                parcelSize = LocalContext.current.getString(R.string.small_medium),
                rate = 2100.0,
                0.0,
                0.0
            ),
            ParcelTypeCardItem(
                0,
                parcelType = LocalContext.current.getString(R.string.bulky_marketplace),
                parcelSize = LocalContext.current.getString(R.string.large_x_large),
                rate = 5250.0,
                0.0,
                0.0
            ),
            ParcelTypeCardItem(
                0,
                parcelType = LocalContext.current.getString(R.string.bulky_non_mp),
                parcelSize = LocalContext.current.getString(R.string.large_x_large),
                rate = 6300.0,
                0.0,
                0.0
            ),
            ParcelTypeCardItem(
                0,
                parcelType = LocalContext.current.getString(R.string.parcel_rts),
                parcelSize = LocalContext.current.getString(R.string.large_x_large),
                rate = 1050.0,
                0.0,
                0.0
            )
        ),
        driverName = "Driver Name"
    )
}
