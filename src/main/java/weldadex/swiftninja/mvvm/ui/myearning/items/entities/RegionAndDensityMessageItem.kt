package weldadex.swiftninja.mvvm.ui.myearning.items.entities

import weldadex.swiftninja.mvvm.ui.myearning.items.viewtype.EarningItemType

/**
 * The tariff line: the monthly density category, the region and the day's density.
 */
data class RegionAndDensityMessageItem(
    val regionMonthlyDensity: String,
    val region: String,
    val density: String
) : ListItem {
    override val earningType: EarningItemType
        get() = EarningItemType.REGION_AND_DENSITY_MESSAGE
}
