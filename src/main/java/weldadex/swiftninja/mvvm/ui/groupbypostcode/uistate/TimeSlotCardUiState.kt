/*
 * Holds one timeslot's postcode groups and an optional estimation, and works out card expansion
 * and remaining time from that estimation each time they are read.
 */
package weldadex.swiftninja.mvvm.ui.groupbypostcode.uistate

data class TimeSlotCardUiState(
    val timeslot: String,
    val postcodesUiState: List<WaypointsGroupByPostcodeUiState>,
    val timeslotEstimation: DeliveryEstimationUiState? = null
) {
    /**
     * A null estimation gives false, because null is not in the list; a LATE status expands the
     * card.
     */
    val expandTimeslotCard: Boolean
        get() = timeslotEstimation?.estimationStatus in listOf(
            DeliveryEstimationStatus.URGENT,
            DeliveryEstimationStatus.LATE,
            DeliveryEstimationStatus.ACTIVE
        )

    val timeLeftInMillis: Long?
        get() = timeslotEstimation?.timeLeftInMillis
}
