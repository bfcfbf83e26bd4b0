/*
 * Event that carries a read-only list of failure reasons once they are retrieved.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.FailureReason

data class ChildFailureReasonsRetrievedEvent(val failureReasons:List<FailureReason>)
