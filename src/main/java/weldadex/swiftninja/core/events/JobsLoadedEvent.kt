/*
 * Event payload that hands the loaded list of Job objects to its receivers.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Job

data class JobsLoadedEvent(val jobs: List<Job>)
