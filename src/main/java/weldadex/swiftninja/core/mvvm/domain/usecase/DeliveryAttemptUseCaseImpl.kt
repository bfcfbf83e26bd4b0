/*
 * Keeps the in-progress delivery attempt in the session holder and sends SMS resends through the
 * API. Each session change passes upsert a lambda that gets the current session and returns its
 * replacement. startDeliveryAttempt must run first, because the update methods only copy or edit
 * an existing session and yield null when there is none. getDeliveryAttempt reads the holder's
 * sessionData directly.
 */
package weldadex.swiftninja.core.mvvm.domain.usecase

import java.math.BigDecimal
import weldadex.swiftninja.api.model.request.SmsRequest
import weldadex.swiftninja.core.mvvm.data.source.singleton.DeliveryAttemptSessionHolder
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryAttemptJob
import weldadex.swiftninja.core.mvvm.domain.model.DeliveryAttemptSessionData
import weldadex.swiftninja.core.mvvm.domain.model.HiddenLocationInfo
import weldadex.swiftninja.core.mvvm.domain.model.RescheduleInfo
import weldadex.swiftninja.core.rest.DSApi

class DeliveryAttemptUseCaseImpl(
    private val deliveryAttemptSingleton: DeliveryAttemptSessionHolder,
    private val dsApi: DSApi
) : DeliveryAttemptUseCase {

    override suspend fun startDeliveryAttempt(
        waypointId: Long,
        totalCod: BigDecimal,
        successJobs: List<DeliveryAttemptJob>,
        failJobs: List<DeliveryAttemptJob>
    ) {
        // The lambda ignores the current session, so an earlier attempt is replaced along with its
        // hidden-location and reschedule info rather than merged.
        deliveryAttemptSingleton.upsert {
            DeliveryAttemptSessionData(
                waypointId = waypointId,
                totalCod = totalCod,
                successJobs = successJobs,
                failJobs = failJobs
            )
        }
    }

    override suspend fun clearDeliveryAttempt() {
        deliveryAttemptSingleton.upsert { null }
    }

    override suspend fun updateHiddenLocationInfo(hiddenLocation: String, confirmationCode: String) {
        // copy builds a new session object; with no current session the lambda returns null.
        deliveryAttemptSingleton.upsert { currentSession ->
            currentSession?.copy(
                hiddenLocationInfo = HiddenLocationInfo(hiddenLocation, confirmationCode)
            )
        }
    }

    override suspend fun updateRescheduleInfo(rescheduleDate: String, timeslotId: Int) {
        deliveryAttemptSingleton.upsert { currentSession ->
            currentSession?.copy(rescheduleInfo = RescheduleInfo(rescheduleDate, timeslotId))
        }
    }

    override suspend fun getDeliveryAttempt(): DeliveryAttemptSessionData? {
        return deliveryAttemptSingleton.sessionData
    }

    override suspend fun resendSms(message: String, contact: String?, trackingId: String?, parcelStatus: String?, currentTime: String): Boolean {
        // Tracking ID, status and time go in through setters after construction; a null contact is
        // passed as is.
        val smsRequest = SmsRequest(contact, message).apply {
            setTrackingId(trackingId)
            setStatus(parcelStatus)
            setTime(currentTime)
        }

        // Any failure while sending is reported as an unsuccessful resend
        return try {
            dsApi.resendVerificationCode(smsRequest).execute().isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun updateFailedJobs(failedJobs: List<DeliveryAttemptJob>) {
        deliveryAttemptSingleton.upsert { currentSession ->
            currentSession?.copy(failJobs = failedJobs)
        }
    }

    override suspend fun updateFailureReasonForJob(jobId: Long, failureReasonId: Long) {
        deliveryAttemptSingleton.upsert { currentSession ->
            currentSession?.apply {
                // The matching job is changed in place rather than copied. find takes the first
                // job with that jobId. If no job matches or failJobs is null, nothing changes, yet
                // the same session is still handed back to upsert.
                failJobs?.find { it.jobId == jobId }?.failureReasonId = failureReasonId
            }
        }
    }
}
