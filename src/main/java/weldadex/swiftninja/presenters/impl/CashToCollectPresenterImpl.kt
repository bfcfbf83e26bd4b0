/*
 * Loads a waypoint's parcels into a list view and sums their cash amounts. Between onCreate and
 * onStop, the presenter listens on the app bus and passes the parcels of a
 * WaypointRetrievedEvent's first job to the view. fetchWaypointById only hands the id to the
 * interactor. The production constructor injects its dependencies first, while the test
 * constructor takes the view and interactor directly.
 */
package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import java.math.BigDecimal
import javax.inject.Inject
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.interactors.impl.CashToCollectInteractorImpl
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase
import views.ListCallback

class CashToCollectPresenterImpl {

    @Inject lateinit var bus: RxBus

    @Inject lateinit var getWaypointUseCase: WaypointUseCase

    private val view: ListCallback

    private var busSubscription: kotlinx.coroutines.Job? = null

    private val mInteractor: CashToCollectInteractorImpl

    constructor(view: ListCallback) {
        // Injection must run before the interactor is built, because getWaypointUseCase is
        // lateinit and reading it earlier throws.
        NVDriverApplication.component(NVDriverApplication.getInstance()).inject(this)
        this.view = view
        this.mInteractor = CashToCollectInteractorImpl(getWaypointUseCase)
    }

    fun onCreate() {
        busSubscription = bus.subscribe { event: Any -> setUpEventSubscriptions(event) }
    }

    fun onStop() {
        // Cancelling leaves the reference set, and a later onCreate replaces it with a new
        // subscription.
        busSubscription?.cancel(null)
    }

    /**
     * Events of any other type are ignored.
     */
    private fun setUpEventSubscriptions(event: Any?) {
        if (event is WaypointRetrievedEvent) {
            updateParcelList(event)
        }
    }

    @VisibleForTesting
    fun updateParcelList(event: WaypointRetrievedEvent) {
        val theEvent: WaypointRetrievedEvent = event as WaypointRetrievedEvent 
        val waypoint: Waypoint? = theEvent.waypoint
        // If the waypoint, its jobs or the parcels are null, the update ends without calling
        // onListLoaded.
        if (waypoint != null) {
            val jobs: List<Job>? = waypoint.jobs
            if (jobs != null) {
                // Only the first job's parcels are listed; an empty jobs list skips the
                // update.
                val job: Job? = jobs.firstOrNull()
                if (job != null) {
                    val parcels: List<Parcel>? = job.parcels
                    if (parcels != null) view.onListLoaded(parcels)
                }
            }
        }
    }

    /**
     * Calculate total cash to collect/cash on pickup
     *
     * @param parcels
     *
     * @return total
     */
    fun getTotal(parcels: List<Parcel>): BigDecimal {
        // The sum starts at zero, so an empty list returns 0. For example, parcels of 12.50 and
        // 7.50 give 20.00.
        var total: BigDecimal = BigDecimal.valueOf(0L)

        for (parcel in parcels) {
            total = total.add(parcel.getTotalCodAndCop())
        }

        return total
    }

    fun fetchWaypointById(waypointId: Long) {
        mInteractor.getWaypointById(waypointId)
    }

    @VisibleForTesting
    constructor(view: ListCallback, interactor: CashToCollectInteractorImpl) {
        this.view = view
        this.mInteractor = interactor
    }
}
