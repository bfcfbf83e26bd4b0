/*
 * Checks whether any route holds a pickup job and whether a time has reached a route's start. The
 * public pickup check walks routes, then waypoints, then jobs, and stops at the first match.
 */
package weldadex.swiftninja.utils

import app.config.ServiceMode
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.utils.JobUtil

object RouteUtil {

  private fun isWaypointContainsPickupJob(waypoint: Waypoint): Boolean {
    val jobs = waypoint.jobs
    if (jobs.isEmpty()) return false
    return jobs.any { job: Job ->
      val jobType = job.type
      // A job counts as pickup if JobUtil accepts its type or if its mode string equals
      // ServiceMode.PICKUP's string.
      JobUtil.isPickupJobType(jobType) || ServiceMode.PICKUP.toString() == job.mode
    }
  }

  private fun isRouteContainsPickupJob(route: Route): Boolean {
    val waypoints = route.waypoints
    if (waypoints.isEmpty()) return false

    return waypoints.any { waypoint ->
      isWaypointContainsPickupJob(waypoint)
    }
  }

  fun isRoutesContainPickupJob(routes: List<Route>?): Boolean {

    if (routes.isNullOrEmpty()) return false
    return routes.any { route ->
      isRouteContainsPickupJob(route)
    }
  }

  fun isTimeGreaterThanRouteStartedTime(route: Route?, currentTime: Long): Boolean {
    // A null route or a missing start time counts as reached. Equal times also pass, so
    // currentTime 100 with a start of 100 gives true.
    if (route == null) return true
    val routeStartedAt = route.routeStartedAt ?: return true
    return currentTime >= routeStartedAt
  }
}
