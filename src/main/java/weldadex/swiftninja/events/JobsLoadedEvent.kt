/*
 * Carries a list of Job values; it has no default, so callers must pass one.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.core.mvvm.domain.model.Job

data class JobsLoadedEvent(
        val jobs: List<Job>)
