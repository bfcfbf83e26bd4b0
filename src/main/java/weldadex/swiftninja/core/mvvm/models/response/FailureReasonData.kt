/*
 * Wraps a list of FailureReason domain objects in one holder.
 */
package weldadex.swiftninja.core.mvvm.models.response

import weldadex.swiftninja.core.mvvm.domain.model.FailureReason

data class FailureReasonData(
    val failureReasons: List<FailureReason>
)
