/*
 * Wraps exactly one Job, which cannot be null.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.core.mvvm.domain.model.Job

data class JobRetrievedEvent(
        val job: Job)
