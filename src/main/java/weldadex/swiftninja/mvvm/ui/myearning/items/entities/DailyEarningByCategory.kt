/*
 * A plain value pairing a type label with a nullable amount.
 */
package weldadex.swiftninja.mvvm.ui.myearning.items.entities

data class DailyEarningByCategory(val type: String, val amount: Double?)
