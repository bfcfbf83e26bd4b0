package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.Job

/**
 * Carries exactly one Job, which is never null.
 */
data class JobRetrievedEvent(
        val job: Job)
