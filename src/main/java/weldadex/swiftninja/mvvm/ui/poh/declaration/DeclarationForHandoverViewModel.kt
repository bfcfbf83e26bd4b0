/*
 * Holds the current handover and its photos as LiveData, and loads, inserts and deletes them
 * through two use cases keyed by handoverId. The activity sets handoverId first, and each query
 * reads it at call time, so calls made before that use 0. Inserts and deletes do not edit the list
 * in memory; on completion they reload all photos for the handover, so the list follows the stored
 * rows after each change. Failures are only logged and leave the LiveData as it was.
 */
package weldadex.swiftninja.mvvm.ui.poh.declaration

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import logging.AppLogger
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver

class DeclarationForHandoverViewModel @Inject constructor(
    private val handoverPhotoUseCase: HandoverPhotoUseCase,
    private val handoverUseCase: HandoverUseCase) : BaseViewModel() {

    var handoverId = 0L
    /**
     * Declared var so the test constructor can swap in its own instances.
     */
    var handover = MutableLiveData<Handover>()
    var photos = MutableLiveData<List<HandoverPhoto>>()

    private fun getAllHandoverPhotosByHandoverId() {
        val allByHandoverId = handoverPhotoUseCase.getAllByHandoverId(handoverId)
        handoverPhotoUseCase.executeSingle(allByHandoverId, object :
            SingleObserver<List<HandoverPhoto>>() {
            override fun onSuccess(t: List<HandoverPhoto>) {
                // postValue can be called from any thread, and observers receive the value on the
                // main thread.
                photos.postValue(t)
            }

            override fun onError(e: Throwable) {
                AppLogger.error("An Error occurred while retrieving HandoverPhotos")
            }
        })
    }

    fun deletePhotoInDb(photoPath: String) {
        // Works on the loaded list: if the photos have not loaded yet or no photo has this path,
        // nothing is deleted. Only the first photo matching the path is removed.
        photos.value?.let { handoverPhotos ->
            handoverPhotos.find {
                it.path == photoPath
            }?.apply {
                val deletion = handoverPhotoUseCase.delete(this)
                handoverPhotoUseCase.executeCompletable(deletion, object :
                    CompletableObserver() {
                    override fun onComplete() {
                        // Reloads from storage so the UI drops the deleted photo.
                        getAllHandoverPhotosByHandoverId()
                    }

                    override fun onError(e: Throwable) {
                        AppLogger.error("An Error occurred while deleting HandoverPhotos")
                    }
                })
            }
        }
    }

    fun insertPhotos(handoverPhotos: List<HandoverPhoto>) {
        val insertion = handoverPhotoUseCase.insertAll(handoverPhotos)
        handoverPhotoUseCase.executeCompletable(insertion, object :
            CompletableObserver() {
            override fun onComplete() {
                // Reloads the full list so the new rows appear with whatever the store assigned
                // them.
                getAllHandoverPhotosByHandoverId()
            }

            override fun onError(e: Throwable) {
                AppLogger.error("Error while inserting handoverPhotos ")
            }
        })
    }

    fun retrieveHandoverInfo() {
        // The handover id is passed as the argument after the observer.
        handoverUseCase.execute(object : SingleObserver<Handover>() {
            override fun onError(e: Throwable) {
                AppLogger.error("Error while retrieving handover by id")
            }

            override fun onSuccess(handoverRetrieved: Handover) {
                handover.postValue(handoverRetrieved)
            }
        }, handoverId)
    }

    fun retrievePhotos() {
        getAllHandoverPhotosByHandoverId()
    }

    /**
     * Lets tests supply LiveData they observe directly, replacing the instances created by the
     * field initialisers.
     */
    @VisibleForTesting
    constructor(
        handover: MutableLiveData<Handover>,
        photos: MutableLiveData<List<HandoverPhoto>>,
        handoverPhotoUseCase: HandoverPhotoUseCase,
        handoverUseCase: HandoverUseCase) : this(handoverPhotoUseCase, handoverUseCase) {
        this.handover = handover
        this.photos = photos
    }

}
