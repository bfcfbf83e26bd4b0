/*
 * Declares the operations on a delivery attempt session. A session is opened for one waypoint and
 * read back as nullable session data. It is then updated with failed jobs, failure reasons,
 * hidden-location and reschedule details, and finally cleared.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import java.math.BigDecimal
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryAttemptJob
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryAttemptSessionData

interface DeliveryAttemptUseCase {
    /**
     * When they are omitted, COD defaults to zero and the success and failed job lists default to
     * empty.
     */
    suspend fun startDeliveryAttempt(
        waypointId: Long,
        totalCod: BigDecimal = BigDecimal(0.0),
        successJobs: List<DeliveryAttemptJob> = emptyList(),
        failJobs: List<DeliveryAttemptJob> = emptyList()
    )
    suspend fun clearDeliveryAttempt()
    suspend fun getDeliveryAttempt(): DeliveryAttemptSessionData?
    suspend fun updateFailureReasonForJob(jobId: Long, failureReasonId: Long)
    suspend fun updateFailedJobs(failedJobs: List<DeliveryAttemptJob>)
    suspend fun resendSms(
        message: String,
        contact: String?,
        trackingId: String?,
        parcelStatus: String?,
        currentTime: String
    ): Boolean
    suspend fun updateHiddenLocationInfo(
        hiddenLocation: String,
        confirmationCode: String
    )
    suspend fun updateRescheduleInfo(rescheduleDate: String, timeslotId: Int)
}
