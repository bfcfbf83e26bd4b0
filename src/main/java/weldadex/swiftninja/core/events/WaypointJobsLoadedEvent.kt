/*
 * Pairs jobs with an untyped list whose elements readers must type-check themselves.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Job

data class WaypointJobsLoadedEvent(val jobs: List<Job>, val parcelsAndMps: List<Any>)
