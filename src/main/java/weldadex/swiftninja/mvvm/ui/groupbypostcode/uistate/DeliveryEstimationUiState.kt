/*
 * Holds a delivery estimation status with optional start, end and remaining times in milliseconds,
 * and formats the start and end times for display.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

import weldadex.swiftninja.core.utils.convertMillisTo12HourFormat

data class DeliveryEstimationUiState(
    val estimationStatus: DeliveryEstimationStatus,
    val startInMillis: Long? = null,
    val endInMillis: Long? = null,
    val timeLeftInMillis: Long? = null
) {
    /**
     * Each read ignores the stored field and formats startInMillis again through
     * convertMillisTo12HourFormat; null gives "".
     */
    var startTimeFormatted: String = ""
        get() {
            return startInMillis?.let { convertMillisTo12HourFormat(it) } ?: ""
        }

    /**
     * Each read works like startTimeFormatted but uses endInMillis; null gives "".
     */
    var endTimeFormatted: String = ""
        get() {
            return endInMillis?.let { convertMillisTo12HourFormat(it) } ?: ""
        }
}
