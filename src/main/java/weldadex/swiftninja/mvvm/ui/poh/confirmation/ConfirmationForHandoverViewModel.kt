/*
 * Drives a handover confirmation screen: it loads a handover and its photos by handoverId and
 * submits the handover. Every photo insert or delete reruns retrievePhotos, which first writes the
 * photo count onto the stored handover and only then publishes the list. Submitting re-reads the
 * handover, marks it, saves it, and only after the save succeeds publishes the handover, the
 * submitted flag and the submission time. handoverId must hold the target id before the loading,
 * counting and submit calls run, because they read it when called. Failures only log a message and
 * leave the LiveData unchanged.
 */
package weldadex.swiftninja.mvvm.ui.poh.confirmation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import logging.AppLogger

import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoversUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.enums.PohUploadStatus
import weldadex.swiftninja.core.utils.getCurrentTimeMillis

/**
 * ViewModel holding the handover, its photos and its submission state for the handover confirmation screen.
 */
class ConfirmationForHandoverViewModel(
    private val handoverPhotoUseCase: HandoverPhotoUseCase,
    private val handoversUseCase: HandoversUseCase,
    private val handoverUseCase: HandoverUseCase,
): BaseViewModel() {

    /**
     * Stays 0 until assigned; each query below reads the current value when it starts, not when
     * the ViewModel is built.
     */
    var handoverId = 0L
    var handover = MutableLiveData<Handover?>()
    var photos = MutableLiveData<List<HandoverPhoto>?>()
    /**
     * Starts false and is set to true only in updateHandover, after a successful save; nothing
     * here sets it back.
     */
    var isHandoverSubmitted = MutableLiveData(false)
    /**
     * Has no initial value; it is posted by retrieveHandoverInfo only when commitDate is above 0,
     * and by updateHandover after a save.
     */
    var handoverSubmissionTime = MutableLiveData<Long>()

    /**
     * Delegates to the primary constructor, then swaps in the supplied LiveData so tests can seed
     * and observe them.
     */
    @VisibleForTesting
    constructor(
        handover: MutableLiveData<Handover?>,
        photos: MutableLiveData<List<HandoverPhoto>?>,
        isHandoverSubmitted: MutableLiveData<Boolean>,
        handoverSubmissionTime: MutableLiveData<Long>,
        handoverPhotoUseCase: HandoverPhotoUseCase,
        handoversUseCase: HandoversUseCase,
        handoverUseCase: HandoverUseCase,
    ) : this(handoverPhotoUseCase, handoversUseCase, handoverUseCase) {

        this.handover = handover
        this.photos = photos
        this.isHandoverSubmitted = isHandoverSubmitted
        this.handoverSubmissionTime = handoverSubmissionTime
    }

    /**
     * Values are posted only in onComplete, so observers never see a submitted state whose save
     * failed; postValue may be called from any thread.
     */
    private fun updateHandover(handoverRetrieved: Handover) {
        handoversUseCase.executeCompletable(handoversUseCase.update(handoverRetrieved), object: CompletableObserver() {
            override fun onComplete() {
                handover.postValue(handoverRetrieved)
                isHandoverSubmitted.postValue(true)
                // submitHandover set commitDate just before saving, so this publishes the moment
                // of submission.
                handoverSubmissionTime.postValue(handoverRetrieved.commitDate)
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("Error while updating handover")
            }
        })
    }

    /**
     * For example, if three photos are retrieved, the handover's photo count becomes 3 and then
     * the list of three is posted; if the count update fails, the list is never posted.
     */
    private fun updatedHandoverNumPhotosById(handoverPhotos: List<HandoverPhoto>) {
        //Update num_photos in Handover to the number of retrieved HandoverPhotos
        val updateHandoverNumPhotosByIdCompletable =
            handoversUseCase.updateNumPhotosById(handoverPhotos.size, handoverId)
        //After updating the num photos, publish the photos
        handoversUseCase.executeCompletable(updateHandoverNumPhotosByIdCompletable, object: CompletableObserver() {
            override fun onComplete() {
                photos.postValue(handoverPhotos)
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("Error while updating handover num photos by id")
            }
        })
    }

    /**
     * Nothing happens if photos is null or no photo has this path; with duplicate paths, find
     * deletes only the first match.
     */
    fun deletePhotoInDb(photoPath: String) {
        //find the HandoverPhoto with the given path among the current photos
        val handoverPhoto = photos.value?.find { it.path == photoPath }
        handoverPhoto?.let {
            val deleteCompletable = handoverPhotoUseCase.delete(it)
            handoverPhotoUseCase.executeCompletable(deleteCompletable, object: CompletableObserver() {
                override fun onComplete() {
                    //Retrieve the photos again after deleting
                    retrievePhotos()
                }

                override fun onError(e: Throwable) {
                    AppLogger.logger.error("An Error occurred while deleting HandoverPhotos")
                }
            })
        }
    }

    fun insertPhotos(handoverPhotos: List<HandoverPhoto>) {
        val insertCompletable = handoverPhotoUseCase.insertAll(handoverPhotos)
        handoverPhotoUseCase.executeCompletable(insertCompletable, object: CompletableObserver() {
            override fun onComplete() {
                //Retrieve the photos again after inserting
                retrievePhotos()
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("An Error occurred while inserting HandoverPhotos")
            }
        })
    }

    fun retrieveHandoverInfo() {
        handoverUseCase.execute(object: SingleObserver<Handover>() {
            override fun onSuccess(handoverRetrieved: Handover) {
                handover.postValue(handoverRetrieved)

                //Only publish the submission time once the handover has been committed
                if (handoverRetrieved.commitDate > 0L) {
                    handoverSubmissionTime.postValue(handoverRetrieved.commitDate)
                }
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("Error while retrieving handover by id")
            }
        }, handoverId)
    }

    fun retrievePhotos() {
        // A successful query hands the list to the count update instead of posting it, so photos
        // is published only after the stored count matches it.
        handoverPhotoUseCase.executeSingle(handoverPhotoUseCase.getAllByHandoverId(handoverId), object: SingleObserver<List<HandoverPhoto>>() {
            override fun onSuccess(handoverPhotos: List<HandoverPhoto>) {
                updatedHandoverNumPhotosById(handoverPhotos)
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("An Error occurred while retrieving HandoverPhotos")
            }
        })
    }

    fun submitHandover() {
        //Mark the handover as POH, pending upload and committed now, then save it
        handoverUseCase.execute(object: SingleObserver<Handover>() {
            // Fields are changed on the freshly read handover, not on handover.value, so the saved
            // copy starts from the stored record.
            override fun onSuccess(handoverRetrieved: Handover) {
                handoverRetrieved.isPoh = true
                handoverRetrieved.uploadStatus = PohUploadStatus.PENDING.status
                // A current time in milliseconds is above 0, so a later retrieveHandoverInfo
                // treats this handover as committed and posts this time.
                handoverRetrieved.commitDate = getCurrentTimeMillis()

                updateHandover(handoverRetrieved)
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.error("Error while retrieving handover by id")
            }
        }, handoverId)

    }
}
