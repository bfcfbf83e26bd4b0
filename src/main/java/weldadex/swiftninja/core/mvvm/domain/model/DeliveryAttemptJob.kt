/*
 * Pairs a job id with an optional failure reason id, null until set.
 */
package weldadex.swiftninja.core.mvvm.domain.model

data class DeliveryAttemptJob(
    val jobId: Long,
    var failureReasonId: Long? = null
)
