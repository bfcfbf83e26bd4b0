/*
 * Finds the jobs at a waypoint that have parcels needing delivery verification, writes back the
 * verification state of parcels already verified, and reports each outcome as an event on the
 * RxBus. getVerifiedDeliveryJobs loads the waypoint, calls updateParcelInDb for each verified
 * enforcing parcel, and posts the collected jobs. updateParcelInDb reads the stored parcel
 * synchronously, copies the verification data onto it, and then runs the update on the disk IO
 * executor. getWaypoint just forwards the loaded waypoint.
 */
package weldadex.swiftninja.interactors.impl

import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.bus.RxBus
import contract.ParcelContract
import kotlinx.coroutines.runBlocking
import logging.AppLogger
import weldadex.swiftninja.base.dao.BaseDaoAccess
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.events.JobsRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.base.CompletableObserver
import weldadex.swiftninja.core.mvvm.domain.usecase.base.SingleObserver
import weldadex.swiftninja.core.mvvm.utils.ParcelUtilRoom
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase

class VerifiedDeliveryInteractorImpl(
    private val waypointUseCase: WaypointUseCase,
    private val parcelUseCase: GetParcelUseCase,
    private val rxBus: RxBus,
    private val parcelRepository: ParcelRepository
) : BaseDaoAccess(), ParcelContract {

    /**
     * Lets a caller supply the AppExecutors whose diskIO executor updateParcelInDb uses for its
     * write.
     */
    @VisibleForTesting
    constructor(
        waypointUseCase: WaypointUseCase,
        parcelUseCase: GetParcelUseCase,
        rxBus: RxBus,
        mAppExecutors: AppExecutors,
        parcelRepository: ParcelRepository
    ) : this(waypointUseCase, parcelUseCase, rxBus, parcelRepository) {
        this.mAppExecutors = mAppExecutors
    }

    override fun getVerifiedDeliveryJobs(waypointId: Long) {
        waypointUseCase.execute(object : SingleObserver<Waypoint>() {
            override fun onSuccess(waypoint: Waypoint) {
                val verifiedDeliveryJobs: MutableList<Job> = ArrayList()
                // A job is added once, however many of its parcels enforce verification.
                for (job in waypoint.jobs) {
                    for (parcel in job.parcels) {
                        // Both null and false skip the parcel, so only an explicit true counts as
                        // enforcing.
                        if (parcel.enforceDeliveryVerification != null
                            && parcel.enforceDeliveryVerification!!
                        ) {
                            // Only verified parcels are written back, but the job is listed even
                            // if none of its enforcing parcels is verified yet.
                            if (with(ParcelUtilRoom) { parcel.isVerified() }) {
                                updateParcelInDb(parcel)
                            }
                            // The match is by identity (===), so a job with three enforcing
                            // parcels is added once, while two distinct but equal job objects
                            // would both be added.
                            if (verifiedDeliveryJobs.none { it === job }) {
                                verifiedDeliveryJobs.add(job)
                            }
                        }
                    }
                }
                // A copy is posted, so the event's list is separate from the local list built
                // above.
                rxBus.post(JobsRetrievedEvent(ArrayList(verifiedDeliveryJobs)))
            }

            override fun onError(e: Throwable) {
                // No event is posted here, so listeners for JobsRetrievedEvent get no reply on
                // failure.
                AppLogger.logger.warn("An error occurred while retrieving jobs")
            }
        }, waypointId)
    }

    override fun getWaypoint(waypointId: Long) {
        waypointUseCase.execute(object : SingleObserver<Waypoint>() {
            override fun onSuccess(waypoint: Waypoint) {
                rxBus.post(WaypointRetrievedEvent(waypoint))
            }

            override fun onError(e: Throwable) {
                AppLogger.logger.warn("An error occurred while retrieving waypoint by id")
            }
        }, waypointId)
    }

    override fun updateParcelInDb(parcel: Parcel) {
        // runBlocking blocks whatever thread calls this until the read finishes, and the !! throws
        // if no stored parcel has this id.
        val originalParcel = runBlocking {
            parcelRepository.getParcelById(parcel.id)!!
        }
        // The stored record is what gets saved, so only the verification method and failure fields
        // come from the passed-in parcel, and every other field keeps its stored value.
        originalParcel.verificationMethod = parcel.verificationMethod
        if (with(ParcelUtilRoom) { parcel.isVerified() }) {
            originalParcel.failureReason = null;
            originalParcel.failureReasonId = null;
            // The passed-in parcel is cleared too, so the caller's object matches what is saved.
            parcel.failureReason = null;
            parcel.failureReasonId = null;
        }
        val updateParcelCompletable =
            parcelUseCase.updateParcel(originalParcel)
        val observer: CompletableObserver = object : CompletableObserver() {
            override fun onComplete() {
                rxBus.post(CompletableCompleteEvent(true))
            }

            override fun onError(e: Throwable) {
                rxBus.post(CompletableCompleteEvent(false))
            }
        }
        // Only the completable's execution is moved onto the disk IO executor; the stored parcel
        // was already read on the calling thread. The observer posts
        // CompletableCompleteEvent(true) on success and CompletableCompleteEvent(false) on error.
        mAppExecutors.diskIO().execute {
            parcelUseCase.executeCompletable(updateParcelCompletable, observer)
        }
    }

    companion object {
        val LOG_TAG = VerifiedDeliveryInteractorImpl::class.java.simpleName
    }
}
