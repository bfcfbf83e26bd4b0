/*
 * Holds the photos a driver attaches to a waypoint, its parcels or a handover, and stores them
 * through the photo use cases, blocking the caller with runBlocking for most storage calls. Delete
 * methods edit the in-memory lists waypointPhotos and parcelPhotos, and the save methods write
 * those lists out. The waypoint is loaded by setWaypoint, which must run before maxNumOfPhotos
 * (for a nonzero waypointId), getWaypointAddress or updateFailedJobs read it. updateFailedJobs
 * checks that the GPS location is fresh, then saves the waypoint photos, submits the POD and posts
 * a ServiceLaunchEvent.
 */
package weldadex.swiftninja.mvvm.ui.attachphotos.gallerystyle

import android.location.LocationManager
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.HandoverPhoto
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto
import weldadex.swiftninja.core.mvvm.domain.model.Photo
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetParcelPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.HandoverPhotoUseCase
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import weldadex.swiftninja.mvvm.utils.updateValue

/**
 * The primary constructor also takes parcelIds, the parcels that replacePhotosForParcels writes
 * photos for.
 */
class GalleryStylePhotoAttachmentViewModel @VisibleForTesting constructor(
    private val getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
    private val getParcelPhotosUseCase: GetParcelPhotosUseCase,
    private val waypointRepository: WaypointRepository,
    var parcelIds: List<Long>,
    private val handoverPhotoUseCase: HandoverPhotoUseCase,
    private val sharedPref: NVSharedPreferencesRepository,
    private val submitPodUseCase: SubmitPodUseCase
) : BaseViewModel() {

    /**
     * Starts with an empty parcelIds, so replacePhotosForParcels does nothing until parcelIds is
     * assigned.
     */
    constructor(
        getWaypointPhotosUseCase: GetWaypointPhotosUseCase,
        getParcelPhotosUseCase: GetParcelPhotosUseCase,
        waypointRepository: WaypointRepository,
        handoverPhotoUseCase: HandoverPhotoUseCase,
        sharedPref: NVSharedPreferencesRepository,
        submitPodUseCase: SubmitPodUseCase,
    ) : this(
        getWaypointPhotosUseCase,
        getParcelPhotosUseCase,
        waypointRepository,
        arrayListOf(),
        handoverPhotoUseCase,
        sharedPref,
        submitPodUseCase
    )

    companion object {
        val LOG_TAG: String = GalleryStylePhotoAttachmentViewModel::class.java.simpleName
    }

    /**
     * Carries the route id of the waypoint whose POD was just submitted.
     */
    data class ServiceLaunchEvent(var routeId: Long)

    var handoverId: Long = 0
    var parcelId: Long = 0
    var hasRtsDelivery: Boolean = false
    var waypointId: Long = 0
    var comments: String? = null
    var signature: String? = null
    var relationship: String? = null
    /**
     * Assigned only in setWaypoint; reading it before then throws
     * UninitializedPropertyAccessException, and it stays unset if the lookup finds no waypoint.
     */
    private lateinit var waypoint: Waypoint
    var recipientName: String? = null
    /**
     * Computed once on first read and cached, so later changes to waypointId or waypoint have no
     * effect. For example, 3 jobs with a preference of 50 give 150, while waypointId 0 or a
     * waypoint with no jobs gives 200.
     */
    val maxNumOfPhotos: Int by lazy {
        var max = 200
        val maxPerJob = sharedPref.getPreference("MAX_NUMBER_OF_PHOTOS_PER_JOB", 200)

        if (waypointId != 0L) {
            max = if (waypoint.jobs.isNotEmpty()) waypoint.jobs.size * maxPerJob else max

        }

        max
    }

    var waypointPhotos: MutableList<WaypointPhoto> = mutableListOf()
    var parcelPhotos: MutableList<ParcelPhoto> = mutableListOf()
    var photos: MutableList<Photo> = mutableListOf()

    var launchServiceEvent: MutableLiveData<ServiceLaunchEvent> = MutableLiveData()
    var handoverPhotosRetrieved: MutableLiveData<Boolean> = MutableLiveData()
    var photosRetrieved: MutableLiveData<Boolean> = MutableLiveData()
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Links each path loaded by getPhotosForPOH to its stored record, so deletePhotoForPOH can
     * also delete it from storage.
     */
    private var pathToHandoverPhotoId: MutableMap<String, HandoverPhoto> = mutableMapOf()

    /**
     * Waypoint photos are saved before the POD is submitted. The pending list size counts as
     * pickups when hasRtsDelivery is set and as deliveries otherwise: 4 pending without RTS gives
     * delivery 4 and pickup 0.
     */
    private fun updateFailedJobsAfterGpsCheck() {
        savePhotosForWaypoint()
        val successfulParcels =
            if (NVDriverApplication.hasPendingList()) NVDriverApplication.getPendingList() else null
        val failedParcels =
            if (NVDriverApplication.hasFailedParcels()) NVDriverApplication.getFailedParcels() else null
        val routeId = waypoint.routeId
        runBlocking {
            val successCount = if (!hasRtsDelivery && successfulParcels != null) successfulParcels.size else 0
            val rtsCount = if (hasRtsDelivery && successfulParcels != null) successfulParcels.size else 0
            submitPodUseCase.submitPod(
                waypoint,
                recipientName,
                signature,
                relationship,
                comments,
                driverDeliveryQuantity = successCount,
                driverPickupQuantity = rtsCount,
                successfulParcels = successfulParcels,
                failedParcels = failedParcels
            )
        }
        // Posted only after submitPod has returned, because runBlocking waits for it.
        launchServiceEvent.updateValue(ServiceLaunchEvent(routeId))
    }

    /**
     * Removes every in-memory parcel photo with this path, duplicates included, then deletes the
     * stored rows for that path under the current parcelId, waiting until the delete finishes.
     */
    fun deleteParcelPhoto(photo: Photo) {
        val parcelPhotoIterator = parcelPhotos.iterator()
        while (parcelPhotoIterator.hasNext()) {
            if (parcelPhotoIterator.next().path == photo.path) {
                parcelPhotoIterator.remove()
            }
        }

        runBlocking {
            getParcelPhotosUseCase.deletePhotosByPhotoPathAndParcelId(photo.path, parcelId).join()
        }
    }

    /**
     * The stored delete is made by path alone; no waypoint id is passed.
     */
    fun deletePhoto(photo: Photo) {
        deleteWaypointPhotoByPath(photo.path)

        runBlocking {
            getWaypointPhotosUseCase.deletePhotosByPhotoPath(photo.path).join()
        }
    }

    /**
     * A stored record is deleted only if its path is still in the map. The in-memory waypoint
     * photo is removed either way.
     */
    fun deletePhotoForPOH(path: String) {
        if (pathToHandoverPhotoId.containsKey(path)) {
            pathToHandoverPhotoId.remove(path)?.let {
                runBlocking {
                    handoverPhotoUseCase.delete(it).join()
                }
            }
        }

        deleteWaypointPhotoByPath(path)
    }

    /**
     * Removing through the iterator lets every matching entry go without a
     * ConcurrentModificationException.
     */
    private fun deleteWaypointPhotoByPath(path: String) {
        val waypointPhotoToRemoveIndex = waypointPhotos.iterator()
        while (waypointPhotoToRemoveIndex.hasNext()) {
            val photo = waypointPhotoToRemoveIndex.next()

            if (photo.path == path) {
                waypointPhotoToRemoveIndex.remove()
            }
        }
    }

    /**
     * Loads the stored photos of the given waypoint.
     */
    fun getPhotosFromWaypoint(waypointId: Long): MutableList<WaypointPhoto> {
        // Blocks the calling thread until the stored photos are returned.
        return runBlocking {
            getWaypointPhotosUseCase.getPhotosByWaypointId(waypointId).await() as MutableList<WaypointPhoto>
        }
    }

    /**
     * Loads the stored photos of the given parcel.
     */
    fun getPhotosFromParcel(parcelId: Long): MutableList<ParcelPhoto> {
        return runBlocking {
            getParcelPhotosUseCase.getParcelPhotosByParcelId(parcelId).await() as MutableList<ParcelPhoto>
        }
    }

    /**
     * Joins address1 and address2 with one space.
     */
    fun getWaypointAddress(): String = StringBuilder()
        .append(waypoint.address1)
        .append(' ')
        .append(waypoint.address2)
        .toString()

    /**
     * If no waypoint is found for waypointId, the waypoint loaded earlier is kept.
     */
    fun setWaypoint() {
        runBlocking {
            waypointRepository.getWaypointById(waypointId)?.let {
                waypoint = it
            }
        }
    }

    @VisibleForTesting
    fun insertHandoverPhotos(handoverPhotos: List<HandoverPhoto>) {
        runBlocking {
            handoverPhotoUseCase.insertAll(handoverPhotos).join()
        }
    }

    /**
     * Saves all parcel photos, if they exist the existing ones will be replaced.
     */
    fun replacePhotosForParcels() {
        // Every id is saved with the same parcelPhotos objects. Each save overwrites their
        // parcelId, so after the loop they hold the last id.
        parcelIds.forEach { item ->
            savePhotosForParcel(item)
        }
    }

    /**
     * The handover copies are built before the delete runs, so edits made to waypointPhotos
     * afterwards are not inserted.
     */
    fun savePhotosForPOH(handoverId: Long) {
        val handoverPhotos = mutableListOf<HandoverPhoto>()

        waypointPhotos.forEach{waypointPhoto ->
            handoverPhotos.add(
                HandoverPhoto(
                    path = waypointPhoto.path,
                    takenAt = waypointPhoto.takenAt,
                    handoverId = handoverId
                )
            )
        }

        val deletePhotosCompletable = handoverPhotoUseCase.deletePhotosByHandoverId(handoverId)

        // The insert runs whether or not the delete succeeds. Clearing the map means
        // deletePhotoForPOH deletes no stored records until getPhotosForPOH loads them again.
        handoverPhotoUseCase.executeCompletable(deletePhotosCompletable, object : CompletableObserver() {
            override fun onComplete() {
                insertHandoverPhotos(handoverPhotos)
                pathToHandoverPhotoId = mutableMapOf()
            }

            override fun onError(e: Throwable) {
                insertHandoverPhotos(handoverPhotos)
                pathToHandoverPhotoId = mutableMapOf()
            }
        })
    }

    fun savePhotosForParcel(parcelId: Long) {
        // Changes the shared photo objects in place, which also affects any other holder of these
        // objects.
        parcelPhotos.forEach { photo ->
            photo.parcelId = parcelId
        }

        runBlocking {
            //delete old items before inserting new items
            getParcelPhotosUseCase.deleteAndInsertParcelsByParcelId(parcelId, parcelPhotos).join()
        }
    }

    fun savePhotosForWaypoint() {
        runBlocking {
            getWaypointPhotosUseCase.savePhotosByWaypointId(waypointPhotos, waypointId).join()
        }
    }

    /**
     * Loads the handover photos of [handoverId] and adds them to
     * waypointPhotos and photos.
     */
    fun getPhotosForPOH(handoverId: Long) {
        // Failures are only logged, and handoverPhotosRetrieved is not posted then.
        val getAllPhotosSingle = handoverPhotoUseCase.getAllByHandoverId(handoverId)
        handoverPhotoUseCase.executeSingle(getAllPhotosSingle, object : SingleObserver<List<HandoverPhoto>>() {
            override fun onError(e: Throwable) {
                AppLogger.d("An Error occurred while retrieving HandoverPhotos")
            }

            override fun onSuccess(handoverPhotos: List<HandoverPhoto>) {
                handoverPhotos.forEach { handoverPhoto ->
                    pathToHandoverPhotoId.put(handoverPhoto.path, handoverPhoto)
                }

                // Every entry in the map is appended, including entries left over from earlier
                // loads. Calling this twice without clearing the lists therefore duplicates
                // photos. The new WaypointPhoto has a zero id and empty or zero fields, apart from
                // path and takenAt.
                pathToHandoverPhotoId.forEach { (path, handoverPhoto) ->
                    val waypointPhoto = WaypointPhoto(0L, path, handoverPhoto.takenAt, "", 0L, 0L)

                    waypointPhotos.add(waypointPhoto)
                    photos.add(Photo(waypointPhoto.path))
                }

                // postValue is used because the observer may run off the main thread.
                handoverPhotosRetrieved.postValue(true)
            }
        })
    }

    /**
     * Clears the lists so the reload does not append duplicates. The path map is not cleared, and
     * its entries are overwritten by path.
     */
    fun getPhotosForPOHOnResume(handoverId: Long) {
        photos.clear()
        waypointPhotos.clear()

        getPhotosForPOH(handoverId)
    }

    @VisibleForTesting
    fun setPathToHandoverPhotoId(pathMap: MutableMap<String, HandoverPhoto>) {
        pathToHandoverPhotoId = pathMap
    }

    /**
     * isLoading is reset before the submit starts. With a stale location the submit waits for the
     * location callback, and the location it gives is not used.
     */
    fun updateFailedJobs(locationManager: LocationManager) {
        isLoading.updateValue(true)

        if (GpsLocationUtil.isLocationStale(sharedPref)) {
            GpsLocationUtil.requestAccurateLocationUpdate(locationManager, sharedPref) { location ->
                isLoading.updateValue(false)
                updateFailedJobsAfterGpsCheck()
            }
        } else {
            isLoading.updateValue(false)
            updateFailedJobsAfterGpsCheck()
        }
    }
}
