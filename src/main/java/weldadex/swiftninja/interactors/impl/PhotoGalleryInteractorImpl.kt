/*
 * Gives the photo gallery two operations: deleting the photos stored under one path, and counting
 * a waypoint's jobs. Both wrap suspend calls in runBlocking, so they hold the calling thread until
 * the work finishes.
 */
package weldadex.swiftninja.interactors.impl

import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.domain.model.Photo
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase

class PhotoGalleryInteractorImpl(private val getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
                                 private val jobRepository: JobRepository) {

    fun deletePhoto(selectedPhoto: Photo) {
        runBlocking {
            val job = getWaypointPhotosUseCase.deletePhotosByPhotoPath(selectedPhoto.path)
            // Waiting on the job makes deletePhoto return only after the deletion job completes,
            // not as soon as it is launched.
            job.join()
        }
    }

    fun getWaypointJobCount(waypointId: Long): Int {
        return runBlocking {
            jobRepository.getJobsByWaypointId(waypointId).size
        }
    }

    companion object {
        const val LOG_TAG = "PhotoGalleryInteractorImpl"
    }
}
