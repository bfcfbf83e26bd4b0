/*
 * Event that carries a read-only list of failure reasons once they are loaded.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.FailureReason

data class ChildFailureReasonsLoadedEvent(val failureReasons: List<FailureReason>)
