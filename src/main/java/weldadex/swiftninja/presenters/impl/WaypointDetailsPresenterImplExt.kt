/*
 * Exposes repository calls as plain blocking functions by running each one inside runBlocking, so
 * callers outside coroutines get the result synchronously. Each wrapper holds the calling thread
 * until its repository call returns.
 */
package weldadex.swiftninja.presenters.impl

import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.domain.model.CallToAction
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.utils.JobUtil

object WaypointDetailsPresenterImplExt {

    /**
     * The labelled receiver sends the call to the repository's own member of the same name rather
     * than to the coroutine scope.
     */
    fun ScanRepository.getNumOfScansByWaypointId(waypointId: Long): Int =
        runBlocking { this@getNumOfScansByWaypointId.getNumOfScansByWaypointId(waypointId) }

    fun ParcelRepository.getParcelsCallToActionsBlocking(
        id: Long
    ): List<CallToAction> = runBlocking { this@getParcelsCallToActionsBlocking.getParcelsCallToActions(id) }

    fun JobRepository.hasRpuJob(
        waypointId: Long,
    ): Boolean {
        // Blocks until all jobs for the waypoint are loaded.
        val jobs = runBlocking { getJobsByWaypointId(waypointId) }
        return when {
            // An empty list gives false, the same result any would return.
            jobs.isEmpty() -> false
            else -> jobs.any { job ->
                JobUtil.isJobHasNonPudoReturnPickup(job, false)
            }
        }
    }

    fun ParcelRepository.updateBlocking(parcel: Parcel): Unit =
        runBlocking { this@updateBlocking.update(parcel) }

    /**
     * Same-name wrapper: the labelled receiver targets the repository's updateJob.
     */
    fun JobRepository.updateJob(job: Job): Unit = runBlocking { this@updateJob.updateJob(job) }
}
