/*
 * Turns a delivery window prediction's date-time strings into epoch milliseconds and grades the
 * time left until the window ends against the current clock.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.views.extentions

import weldadex.swiftninja.core.mvvm.domain.model.DeliveryWindowPrediction
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.getMsFromDateTimeString
import weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate.DeliveryEstimationStatus

val DeliveryWindowPrediction.deliveryWindowStartTimeInMillis get() = getMsFromDateTimeString(this.deliveryWindowStartTime)

val DeliveryWindowPrediction.deliveryWindowEndTimeInMillis get() = getMsFromDateTimeString(this.deliveryWindowEndTime)

/**
 * A null end time counts as epoch 0, so the result is LATE.
 */
val DeliveryWindowPrediction.timeLeftInMillis get() = (this.deliveryWindowEndTimeInMillis ?: 0L)  - getCurrentTimeMillis()

val DeliveryWindowPrediction.getPredictionStatus: DeliveryEstimationStatus get() {
    // At 1,800,000 ms left the status is URGENT, at 1,800,001 it is PENDING, and at 0 or less it
    // is LATE.
    return if (this.timeLeftInMillis > 30 * 60 * 1000) { // more than 30 mins
        DeliveryEstimationStatus.PENDING
    } else if (this.timeLeftInMillis in 1..30 * 60 * 1000) { // up to 30 mins left
        DeliveryEstimationStatus.URGENT
    } else { // no time left
        DeliveryEstimationStatus.LATE
    }
}
