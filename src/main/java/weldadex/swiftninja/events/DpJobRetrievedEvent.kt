/*
 * Event that carries one retrieved DPJob.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.core.mvvm.domain.model.DPJob

data class DpJobRetrievedEvent(val job: DPJob)
