/*
 * Lets Java callers use IWaypointRepository's suspend calls. The three lookups block the calling
 * thread with runBlocking until the result is ready. The server fetch runs in a new IO coroutine
 * and reports back through a callback instead.
 */
package weldadex.swiftninja.core.mvvm.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import weldadex.swiftninja.core.mvvm.domain.repository.IWaypointRepository

@Deprecated("Only use for blocking calls coroutine in java class")
object WaypointRepositoryExt {
  fun IWaypointRepository.getWaypointById(waypointId: Long) = runBlocking {
    getWaypointById(waypointId)
  }

  fun IWaypointRepository.getWaypointByJobId(jobId: Long) = runBlocking {
    getWaypointByJobId(jobId)
  }

  fun IWaypointRepository.getWaypointsById(waypointId: Long) = runBlocking {
    getWaypointsById(waypointId)
  }

  /**
   * The callback runs on an IO worker thread, not the caller's. A success holding null is reported
   * as (true, true), a success with a value as (true, false), and any failure as (false, false).
   */
  fun IWaypointRepository.getWaypointsFromServerCallback(routeId: Long, waypointId: Long, onCompleted: (success: Boolean, removed: Boolean) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
      val result = getWaypointFromServer(routeId, waypointId)
      if (result.isSuccess) {
        onCompleted(true, result.getOrNull() == null)
      } else {
        onCompleted(false, false)
      }
    }
  }
}
