package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.DPJob

/**
 * Carries exactly one non-null job.
 */
data class DpJobRetrievedEvent(val job: DPJob)
