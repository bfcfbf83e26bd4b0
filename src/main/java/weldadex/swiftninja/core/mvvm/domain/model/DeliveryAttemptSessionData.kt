/*
 * Bundles one waypoint's delivery attempt: jobs split into success and fail lists, plus optional
 * instructions, recipient, cash-on-delivery total and reschedule details.
 */
package weldadex.swiftninja.core.mvvm.domain.model

import java.math.BigDecimal

data class DeliveryAttemptSessionData(
    val waypointId: Long,
    val cameraInstructions: String? = null,
    val recipientName: String? = null,
    val totalCod: BigDecimal = BigDecimal(0),
    val successJobs: List<DeliveryAttemptJob>,
    val failJobs: List<DeliveryAttemptJob>,
    val hiddenLocationInfo: HiddenLocationInfo? = null,
    val allowReschedule: Boolean = false,
    val rescheduleInfo: RescheduleInfo? = null
)
