/*
 * Loads receipt data for one waypoint and posts it on the bus. getDataForReceipt builds the event
 * through getLegacyReceiptEvent, which fetches the waypoint and the listed jobs, then splits the
 * jobs by mode into delivery and pick-up lists. dispose only releases the photos use case.
 */
package weldadex.swiftninja.interactors.impl

import weldadex.swiftninja.mvvm.bus.RxBus
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.events.ReceiptDataLoadedEvent
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import contract.ReceiptContract

private val LOG_TAG = "ReceiptInteractorImpl"

class ReceiptInteractorImpl(
    private val jobRepository: JobRepository,
    private val waypointRepository: WaypointRepository,
    private val waypointPhotosUseCase: GetWaypointPhotosUseCase,
    private val bus: RxBus
) : ReceiptContract {

    private fun getLegacyReceiptEvent(
        jobIdToStatusMap: Map<Long, Boolean>?,
        waypointId: Long
    ): ReceiptDataLoadedEvent {
        // runBlocking blocks the calling thread until the repository returns, so getDataForReceipt
        // finishes all its loading before it posts.
        val finishedWaypoint = runBlocking {
            waypointRepository.getWaypointById(waypointId)
        }

        // Only the map's keys are used, and the Boolean values have no effect; a null map gives
        // empty delivery and pick-up lists.
        val finishedJobs = jobIdToStatusMap?.let { map ->
            // load the jobs whose ids are the keys of the map
            val modifiedJobIds = map.map { (jobId, _) -> jobId }
            runBlocking {
                jobRepository.getJobsByIds(modifiedJobIds)
            }
        }.orEmpty()

        val deliveryJobs = mutableListOf<Job>()
        // Mode matching ignores case, so "delivery" and "DELIVERY" both land here; a job whose
        // mode is neither DELIVERY nor PICK_UP ends up in neither list.
        finishedJobs.forEach { job ->
            if (job.mode.equals("DELIVERY", ignoreCase = true)) {
                deliveryJobs.add(job)
            }
        }

        val pickupJobs = mutableListOf<Job>()
        finishedJobs.forEach { job ->
            if (job.mode.equals("PICK_UP", ignoreCase = true)) {
                pickupJobs.add(job)
            }
        }

        return ReceiptDataLoadedEvent(
            deliveryJobs,
            pickupJobs,
            finishedWaypoint
        )
    }

    override fun dispose() {
        waypointPhotosUseCase.dispose()
    }

    override fun getDataForReceipt(jobIdToStatusMap: Map<Long, Boolean>?, waypointId: Long) {
        bus.post(getLegacyReceiptEvent(
            jobIdToStatusMap,
            waypointId
        ))
    }
}
