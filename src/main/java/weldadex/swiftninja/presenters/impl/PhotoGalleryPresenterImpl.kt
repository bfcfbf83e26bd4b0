/*
 * Serves the photo gallery with its photo limits, deletion and the list of photo pods being
 * synced. Deletion and job counts go through the interactor, limits are read from shared
 * preferences, and pods come from the repository. The two-argument constructor sets the interactor
 * and preferences but not the pod repository. The no-argument constructor runs the application
 * component's inject, which must leave the needed fields set before any method that uses them is
 * called.
 */
package weldadex.swiftninja.presenters.impl

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.data.repository.PhotoPodRepository
import weldadex.swiftninja.core.mvvm.domain.model.Photo
import weldadex.swiftninja.core.mvvm.domain.model.PhotoPod
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.interactors.impl.PhotoGalleryInteractorImpl

class PhotoGalleryPresenterImpl {
    lateinit var mInteractor: PhotoGalleryInteractorImpl
    @Inject
    lateinit var photoPodRepository: PhotoPodRepository
    @Inject
    lateinit var sharedPreferencesRepository: NVSharedPreferencesRepository

    constructor(interactor: PhotoGalleryInteractorImpl, sharedPreferencesRepository: NVSharedPreferencesRepository){
        mInteractor = interactor
        this.sharedPreferencesRepository = sharedPreferencesRepository
    }

    constructor(){
        NVDriverApplication.getComponent(NVDriverApplication.getInstance()).inject(this)
    }

    fun deletePhoto(selectedImageUrl: Photo) {
        mInteractor.deletePhoto(selectedImageUrl)
    }

    /**
     * The limit is the waypoint's job count times the per-job preference, so three jobs with the
     * preference set to 50 give 150. Zero jobs return 200 whatever the preference holds.
     */
    fun getMaxNumOfPhotos(waypointId: Long): Int {
        val jobCount = mInteractor.getWaypointJobCount(waypointId)
        val maxPhotosPerJob: Int = sharedPreferencesRepository.getPreference("MAX_NUMBER_OF_PHOTOS_PER_JOB", 200)

        return if (jobCount != 0) {
            jobCount * maxPhotosPerJob
        } else 200
    }

    fun getMaxPhotoSizeInMb(): Int {
        return sharedPreferencesRepository.getPreference("WAYPOINT_MAX_PHOTO_SIZE_IN_MB", 8)
    }

    /**
     * Blocks the calling thread until the suspending getAll returns.
     */
    fun getSyncingPhotoPod(): List<PhotoPod> = runBlocking {photoPodRepository.getAll()}
}
