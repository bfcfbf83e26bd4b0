/*
 * Carries a list of FailureReason values, the same shape as FailureReasonsLoadedEvent.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.FailureReason

data class FailureReasonsRetrievedEvent(
        val failureReasons: List<FailureReason>)
