/*
 * Drives the Grab pickup screen: it forwards the view's actions to an interactor, a service
 * manager and app-wide call-attempt state, and turns bus events back into view calls. A quotation
 * round trip begins in callGrabOrderQuotationApi, which shows a progress dialog, keeps the job and
 * starts GrabOrderQuotationService with the successful parcels. The answer comes back as a
 * GetGrabOrderQuotationEvent on the bus and is handled by onOrderQuotationEvent. Bus events reach
 * this class only while the subscription made in onResume is live.
 */
package weldadex.swiftninja.presenters.impl

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.VisibleForTesting

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.events.GetGrabOrderQuotationEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.interactors.impl.GrabPickupInteractorImpl
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.services.GrabOrderQuotationService
import weldadex.swiftninja.services.managers.IServiceManager
import weldadex.swiftninja.utils.PayloadUtil
import weldadex.swiftninja.core.wrappers.LocationLatLng

import views.GrabPickupView

class GrabPickupPresenterImpl {

    private var view: GrabPickupView
    lateinit var bus: RxBus

    @Inject
    lateinit var mInteractor: GrabPickupInteractorImpl

    @Inject
    lateinit var mServiceManager: IServiceManager

    @Inject
    lateinit var nvSharedPref: NVSharedPreferencesRepository

    private var busSubscription: Disposable? = null
    /**
     * Job from the latest callGrabOrderQuotationApi call; onOrderQuotationEvent writes the quoted
     * fees into it, and skips the fee update while it is null.
     */
    private var job: Job? = null

    constructor(view: GrabPickupView) {
        this.view = view
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    }

    /**
     * Takes the bus, service manager, view and interactor directly instead of injecting them
     * through the app component.
     */
    constructor(mockedBus: RxBus, mockedServiceManager: IServiceManager,
                mockedView: GrabPickupView, mockedInteractor: GrabPickupInteractorImpl) {
        this.bus = mockedBus

        this.mServiceManager = mockedServiceManager
        this.view = mockedView
        this.mInteractor = mockedInteractor
    }

    fun onResume() {
        // Each resume makes a new subscription that routes every bus event to
        // setupEventSubscriptions; onPause disposes it, so paired resume and pause calls leave one
        // live subscription.
        busSubscription = bus.observable.subscribe(::setupEventSubscriptions)
    }

    fun onPause() {
        busSubscription?.dispose()
    }

    fun callAttempted(waypointId: Int): Boolean{
        // The id is widened to Long before the lookup, because a boxed Int never equals a boxed
        // Long.
        return NVDriverApplication.getCallAttemptedWaypointIds().contains(waypointId.toLong())
    }

    fun callGrabOrderQuotationApi(job: Job, processedParcels: List<Parcel>, processedFailParcels: List<Parcel>) {
        view.showProgressDialog()
        this.job = job
        // Only parcels not listed as failed are sent for quotation.
        val success = retrieveSuccessParcels(processedParcels, processedFailParcels)

        val bundle = Bundle()
        // Either metadata level may be null, and then the bundle carries a null booking id.
        val grabBookingId = job.grabMetadata?.grabMetadata?.bookingId
        bundle.putString("grabBookingId", grabBookingId)
        // The cast succeeds because retrieveSuccessParcels returns an ArrayList.
        bundle.putParcelableArrayList("orders", success as ArrayList<out Parcelable?>)
        mServiceManager.startServiceWithBundle(GrabOrderQuotationService::class.java, bundle)
    }

    fun failedJobsUpdateService(waypoint: Waypoint, processedFailParcels: List<Parcel>, location: LocationLatLng) {
        // Passes the waypoint, its contact and route id, the current coordinates and the failed
        // parcels to PayloadUtil, with null or zero for the other arguments, before the view moves
        // to the route's waypoint list.
        PayloadUtil.constructPodBody(waypoint, null, null, waypoint.contact, null, null, 0, 0, location.lat, location.lng, null, null, processedFailParcels, null, 0, null, null, waypoint.routeId)

        view.navigateToWaypointList(waypoint.routeId)
    }

    /**
     * Copies processedParcels and removes one equal element per failed parcel, so processed [A, B,
     * C] with failed [B] gives [A, C], and processed [A, A] with failed [A] gives [A]; failed
     * parcels missing from the processed list change nothing, and neither input list is modified.
     */
    fun retrieveSuccessParcels(processedParcels: List<Parcel>, processedFailParcels: List<Parcel>): List<Parcel> {
        var success: MutableList<Parcel> = ArrayList()
        success.addAll(processedParcels)

        processedFailParcels.map {
            success.remove(it)
        }

        return success
    }

    fun getJobParcels(waypoint: Waypoint): List<Parcel> {
        // Only the first job's parcels are returned; the waypoint needs at least one job, or
        // get(0) throws.
        val jobs = waypoint.jobs.get(0)
        val listParcelMutable: MutableList<Parcel> = ArrayList()
        listParcelMutable.addAll(jobs.parcels)

        return listParcelMutable
    }

    @VisibleForTesting
    fun setupEventSubscriptions(event: Any?) {
        if (event is GetGrabOrderQuotationEvent) {
            onOrderQuotationEvent(event)
        }
        else if (event is WaypointRetrievedEvent) {
            view.onWaypointLoaded(event.waypoint)
        }
    }

    fun getWaypointById(waypointId: Int) {
        mInteractor.getWaypointById(waypointId)
    }

    fun updateWaypointCallAttempt(waypointId: Int) {
        NVDriverApplication.addCallAttemptedWaypoint(waypointId)
    }

    @VisibleForTesting
    fun onOrderQuotationEvent(event: GetGrabOrderQuotationEvent) {
        // The service is stopped and the dialog dismissed for every outcome, before the result is
        // examined.
        mServiceManager.stopService(GrabOrderQuotationService::class.java)
        view.dismissProgressDialog()

        if (event.isSuccess) {
            // Fees are saved and the final price shown only if a job was stored by
            // callGrabOrderQuotationApi.
            job?.let {
                it.discountAmount = event.discountAmount
                it.totalCollectedAmount = event.finalAmount.toDouble()
                it.pickupFee = event.pickupFee

                mInteractor.saveJobFees(it)

                view.openFinalPrice(event.originalAmount.toDouble(), event.pickupFee.toDouble(), event.discountAmount.toDouble(), event.finalAmount.toDouble(), event.grabDiscountReason ?: "")
            }
        }
        else if (event.errorMessage == null) {
            view.showQuotationError()
        }
        else {
            view.showQuotationFailedDialog(event.errorMessage)
        }
    }
}
