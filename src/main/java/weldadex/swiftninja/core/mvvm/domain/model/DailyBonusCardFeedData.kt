/*
 * Holds daily bonus card values, with blank strings and a zero amount by default.
 */
package weldadex.swiftninja.core.mvvm.domain.model

data class DailyBonusCardFeedData(
    val quantity: String = "",
    val tier: String = "",
    val amount: Long = 0
)
