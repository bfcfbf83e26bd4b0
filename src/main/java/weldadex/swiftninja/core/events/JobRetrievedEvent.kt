/*
 * Data class wrapping one Job; equality follows the wrapped Job's equality.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Job

data class JobRetrievedEvent(val job: Job)
