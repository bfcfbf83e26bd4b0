/*
 * Wraps repository calls in runBlocking so code outside coroutines can insert, delete, update and
 * read pods, photo pods, pod jobs, pod job parcels and locked delivery jobs one call at a time.
 * Each call blocks the current thread until the repository returns. It also adds a Waypoint helper
 * that copies a shared failure reason from a pick-up job's parcels onto the job once every one of
 * those parcels has failed.
 */
package weldadex.swiftninja.core.utils

import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.LockedDeliveryJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobParcelRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodJobRepository
import weldadex.swiftninja.core.mvvm.data.repository.PodRepository
import weldadex.swiftninja.core.mvvm.domain.model.LockedDeliveryJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.PodJob
import weldadex.swiftninja.core.mvvm.domain.model.PodJobParcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

object PayloadExt {
    // Insert
    fun PhotoPodRepository.insert(photoPod: PhotoPod) {
        return runBlocking {
            insert(photoPod)
        }
    }

    fun PodRepository.insert(pod: Pod): Long {
        // The returned Long is whatever the repository's insert yields, passed back unchanged.
        return runBlocking {
            insert(pod)
        }
    }

    fun PodJobRepository.insert(podJob: PodJob): Long {
        return runBlocking {
            insert(podJob)
        }
    }

    fun PodJobParcelRepository.insert(podJobParcel: PodJobParcel): Long {
        return runBlocking {
            insert(podJobParcel)
        }
    }

    // Delete
    fun PhotoPodRepository.deleteByPathAndWaypointId(path: String, waypointId: Long) {
        return runBlocking {
            deleteByPathAndWaypointId(path, waypointId)
        }
    }

    fun PodJobParcelRepository.delete(podJobParcel: PodJobParcel) {
        return runBlocking {
            delete(podJobParcel)
        }
    }

    fun PodRepository.delete(pod: Pod) {
        return runBlocking {
            delete(pod)
        }
    }

    fun PodJobRepository.delete(podJob: PodJob) {
        return runBlocking {
            delete(podJob)
        }
    }

    // Update
    fun PodRepository.update(pod: Pod) {
        return runBlocking {
            update(pod)
        }
    }

    fun PodJobRepository.update(podJob: PodJob) {
        return runBlocking {
            update(podJob)
        }
    }

    fun PodJobParcelRepository.update(podJobParcel: PodJobParcel) {
        return runBlocking {
            update(podJobParcel)
        }
    }

    fun LockedDeliveryJobRepository.update(lockedDeliveryJob: LockedDeliveryJob) {
        return runBlocking {
            update(lockedDeliveryJob)
        }
    }

    // Other
    @Throws(InterruptedException::class)
    fun LockedDeliveryJobRepository.getLockedJobById(jobId: Long): LockedDeliveryJob? {
        // runBlocking throws InterruptedException if the waiting thread is interrupted, and the
        // @Throws annotation declares this to Java callers.
        return runBlocking {
            getLockedJobById(jobId)
        }
    }

    fun PodRepository.getPodsByWaypointId(waypointId: Long): List<Pod> {
        return runBlocking {
            getPodsByWaypointId(waypointId)
        }
    }

    // For pick-up jobs whose parcels all failed with one shared failure reason and that have
    // no successful parcel, copies that failure reason onto the job.
    fun Waypoint.setJobFailureReasonIfAllFailed(
        failedParcels: Collection<Parcel>?,
        successfulParcels: Collection<Parcel>?
    ) {
        // A null failed list leaves every job unchanged. A null successful list is instead treated
        // as empty further down.
        if (failedParcels == null) return

        val failedParcelIds = failedParcels.map { it.trackingId }

        this.jobs.filter {
            // Only pick-up jobs qualify, and the mode is matched ignoring case.
            it.mode.equals("PICK_UP", true)
        }.filter { job ->
            val allAttempted = job.parcels.map { it.trackingId }.takeIf { it.isNotEmpty() } ?: return@filter false

            // A single group means every parcel has the same failureReasonId, and this includes
            // the case where all of them are null.
            val hasSameFailureReason = job.parcels.groupBy { it.failureReasonId }.let {
                it.size == 1
            }
            if (!hasSameFailureReason) return@filter false

            val hasSuccessfulParcel = successfulParcels?.any { it.jobId == job.id } ?: false
            if (hasSuccessfulParcel) return@filter false

            // Example: parcels T1 and T2 both have reason id 4, the failed list holds T1, T2 and
            // T9, and no successful parcel has this job's id. The job passes and gets reason 4. If
            // only T1 had failed, the job would be skipped.
            allAttempted.all { parcelId -> failedParcelIds.contains(parcelId) }
        }.forEach { job ->
            job.failureReason = job.parcels.first().failureReason
            job.failureReasonId = job.parcels.first().failureReasonId
        }
    }

}
