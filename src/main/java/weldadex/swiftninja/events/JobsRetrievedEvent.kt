/*
 * Carries a list of Job values, the same shape as JobsLoadedEvent.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.core.mvvm.domain.model.Job

data class JobsRetrievedEvent(
        val jobs: List<Job>)
