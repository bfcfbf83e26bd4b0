/*
 * Data class wrapping a Job list; equality compares lists element by element.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Job

data class JobsRetrievedEvent(val jobs: List<Job>)
