/*
 * Display data for a daily bonus card; each field defaults to empty or zero.
 */
package weldadex.swiftninja.mvvm.domain.model

data class DailyBonusCardFeedData(
    val quantity:String="",
    val tier:String="",
    val amount:Long = 0,
)
