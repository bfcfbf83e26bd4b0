/*
 * One penalty card's data: color, issue date, suspension length and span, reason, success rate.
 */
package weldadex.swiftninja.mvvm.ui.penalties.entities

import androidx.compose.ui.graphics.Color

data class PenaltyDataItem(
    val cardColor: Color,
    val issueDate: String,
    val suspensionDays: Int,
    val startDate: String,
    val endDate: String,
    val reason: String,
    val successRate: Int,
)
