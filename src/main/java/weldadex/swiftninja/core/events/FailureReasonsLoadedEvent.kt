/*
 * Wraps a non-null FailureReason list; as a data class it gets value equality and copy.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.FailureReason

data class FailureReasonsLoadedEvent(val failureReasons: List<FailureReason>)
