/*
 * Groups delivery and collection Job lists with a Waypoint that may be null, and both lists are
 * required.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

data class ReceiptDataLoadedEvent(
        val deliveryJobs: List<Job>,
        val collectionJobs: List<Job>,
        val waypoint: Waypoint?)
