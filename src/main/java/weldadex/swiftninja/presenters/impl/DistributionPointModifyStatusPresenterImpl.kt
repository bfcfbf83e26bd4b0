/*
 * Presenter that loads parent and child failure reasons through a FailureReasonSource and shows
 * them on a JobListView. Results arrive as events on RxBus: onStart subscribes and then requests
 * parent reasons, and onStop cancels the subscription. The two event handlers send parent reasons
 * and child reasons to different view methods. It also reads and writes the preferred scanner mode
 * in shared preferences.
 */
package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import weldadex.swiftninja.mvvm.bus.RxBus
import contract.FailureReasonSource
import javax.inject.Inject
import kotlinx.coroutines.Job
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.events.ChildFailureReasonsRetrievedEvent
import weldadex.swiftninja.core.events.FailureReasonsRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.interactors.impl.DistributionPointModifyStatusInteractorImpl
import views.JobListView

class DistributionPointModifyStatusPresenterImpl {

    private var mInteractor: FailureReasonSource
    private var mView: JobListView? = null
    private var busSubscription: Job? = null

    @Inject
    lateinit var failureReasonsUseCase: GetFailureReasonsUseCase

    @Inject
    lateinit var rxBus:RxBus

    @Inject
    lateinit var nvSharedPreferencesRepository: NVSharedPreferencesRepository

    /**
     * Injection runs first because the interactor below is built from the injected
     * failureReasonsUseCase and rxBus.
     */
    constructor(mView: JobListView?){
        NVDriverApplication.appComponent(NVDriverApplication.instance()).inject(this)
        this.mView = mView
        this.mInteractor = DistributionPointModifyStatusInteractorImpl(failureReasonsUseCase, rxBus)
    }

    @VisibleForTesting
    internal constructor(mView: JobListView?, interactor: FailureReasonSource, rxBus: RxBus){
        this.mView = mView
        this.mInteractor = interactor
        this.rxBus = rxBus
    }

    fun getParentFailureReasons() {
        mInteractor.getParentFailureReasons()
    }

    fun getChildFailureReasons(id: Long) {
        mInteractor.getChildFailureReasons(id)
    }

    fun getPreferredScannerMode(): String {
        // Returns an empty string when no mode has been saved.
        return nvSharedPreferencesRepository.getPreference("PREFERRED_SCAN_MODE_KEY", "")
    }

    @VisibleForTesting
    fun onChildFailureReasons(event: ChildFailureReasonsRetrievedEvent) {
        // Child reasons go to showOrders, while parent reasons go to showOrderItems as a mutable
        // copy.
        mView?.showOrders(event.failureReasons)
    }

    fun onDestroy() {
        mView = null
    }

    @VisibleForTesting
    fun onFailureReasonsEvent(event: FailureReasonsRetrievedEvent) {
        mView?.showOrderItems(event.failureReasons.toMutableList())
    }

    fun onStart() {
        //Register Events
        busSubscription = rxBus.subscribe {
            setupEventSubscriptions(it)
        }
        // Called after the subscription exists, so the resulting event has a listener when it is
        // published.
        getParentFailureReasons()
    }

    fun onStop() {
        busSubscription?.apply {
            cancel(null)
        }
    }

    fun setPreferredScannerMode(mode: String) {
        nvSharedPreferencesRepository.setPreference("PREFERRED_SCAN_MODE_KEY", mode)
    }

    @VisibleForTesting
    fun setupEventSubscriptions(event: Any?) {
        // Only the two failure-reason event types are handled; null and every other event are
        // ignored.
        when (event) {
            is FailureReasonsRetrievedEvent -> onFailureReasonsEvent(event)
            is ChildFailureReasonsRetrievedEvent -> onChildFailureReasons(event)
        }
    }
}
