/*
 * Carries a list of FailureReason values; being a data class, two events with equal lists compare
 * equal.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.FailureReason

data class FailureReasonsLoadedEvent(
        val failureReasons: List<FailureReason>)
