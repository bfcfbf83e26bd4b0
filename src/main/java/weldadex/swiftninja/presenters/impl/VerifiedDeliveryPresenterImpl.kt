/*
 * Presents verified-delivery status by forwarding requests to the injected interactor and reacting
 * to bus events that carry the results. Resending a code takes two steps. resendCode stores the
 * message and asks the interactor for the waypoint. The WaypointRetrievedEvent handler then builds
 * an SMS request, sends it through dsApi and reports sent or not sent on the view. Bus events are
 * handled between onStart and onStop, and onDestroy drops the view so later callbacks skip it.
 */
package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import contract.ParcelContract
import weldadex.swiftninja.mvvm.bus.RxBus
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.api.model.request.SmsRequest
import weldadex.swiftninja.core.api.model.response.LegacyResponse
import weldadex.swiftninja.core.events.CompletableCompleteEvent
import weldadex.swiftninja.core.events.JobsRetrievedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.interactors.impl.VerifiedDeliveryInteractorImpl
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelUseCase
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase
import kotlinx.coroutines.Job
import views.StatusView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifiedDeliveryPresenterImpl {

    /**
     * Nullable because onDestroy clears it, so every use goes through a null check.
     */
    private var view: StatusView?
    lateinit var interactor: ParcelContract

    lateinit var bus: RxBus
    lateinit var parcelUseCase: GetParcelUseCase
    lateinit var dsApi: DSApi
    lateinit var waypointUseCase: WaypointUseCase

    private var busSubscription: Job? = null
    /**
     * Holds the text between resendCodeApi and the waypoint event that sends it, and stays null
     * until the first resend.
     */
    private var messageContent: String? = null

    /**
     * Injection fills the lateinit fields before the view is stored.
     */
    constructor(view: StatusView) {
        NVDriverApplication
                .appComponent(NVDriverApplication.instance())
                .inject(this)
        this.view = view

    }

    // For testing purpose.
    @VisibleForTesting
    constructor(mockedView: StatusView, mockedInteractor: VerifiedDeliveryInteractorImpl, mockedBus: RxBus, dsApi: DSApi) {
        view = mockedView
        interactor = mockedInteractor
        bus = mockedBus
        this.dsApi = dsApi
    }

    /**
     * Routes bus events by type and ignores any other event.
     */
    @VisibleForTesting
    fun setupEventSubscriptions(event: Any) = when (event) {
        is WaypointRetrievedEvent -> onWaypointRetrievedEvent(event)
        is JobsRetrievedEvent -> onJobsRetrievedEvent(event)
        is CompletableCompleteEvent -> onUpdateParcelEvent()


        else -> Unit
    }

    fun updateParcelInDb(parcel: Parcel) {
        interactor.updateParcelInDb(parcel)
    }

    /**
     * True only when the map holds both a true and a false value. For example, {1:true, 2:false}
     * gives true, while {1:true} or an empty map gives false.
     */
    fun isPartialSuccess(deliverySettingsMap: Map<Long, Boolean>) =
            deliverySettingsMap.values.any { it } && deliverySettingsMap.values.any { !it }

    @VisibleForTesting
    fun onUpdateParcelEvent() {
        view?.clearStatus()
    }

    fun getVerifiedDeliveryJobs(waypointId: Long) {
        interactor.getVerifiedDeliveryJobs(waypointId)
    }

    fun onStart() {
        busSubscription = bus.subscribe(this::setupEventSubscriptions)
    }

    fun onStop() {
        busSubscription?.cancel(null)
    }

    fun onDestroy() {
        view = null
    }

    fun resendCode(messageContent: String, waypointId: Long) {
        view?.onStatusShown()
        resendCodeApi(waypointId, messageContent)
    }

    @VisibleForTesting
    fun resendCodeApi(waypointId: Long, messageContent: String) {
        this.messageContent = messageContent
        interactor.getWaypoint(waypointId)
    }

    @VisibleForTesting
    fun onWaypointRetrievedEvent(event: WaypointRetrievedEvent) {
        val waypoint = event.waypoint
        // The request is built even for a null waypoint, with a null contact. Status, time and
        // tracking id come from the first parcel of the first job, but only when that parcel
        // exists.
        val request = SmsRequest(waypoint?.contact, messageContent)
        if (waypoint != null && !waypoint.jobs.isNullOrEmpty() && waypoint.jobs[0].parcels.isNotEmpty()) {
            val parcel = waypoint.jobs[0].parcels[0]
            request.setStatus(parcel.status)
            request.setTime(getCurrentTimeMillis().toString())
            request.setTrackingId(parcel.trackingId)
        }
        val call = dsApi.resendVerificationCode(request)
        call.enqueue(object : Callback<LegacyResponse> {
            override fun onFailure(call: Call<LegacyResponse>, t: Throwable) {
                resendCodeFailed()
            }

            override fun onResponse(call: Call<LegacyResponse>, response: Response<LegacyResponse>) {
                // Only exactly 200 counts as sent. Any other code, such as 201, is reported as a
                // failure.
                if (response.code() == 200) {
                    // The response can arrive after onDestroy has cleared the view.
                    if (view != null) {
                        view!!.showStatusCode(R.string.text_otp_message_sent)
                        view!!.onStatusHidden()
                    }
                } else {
                    resendCodeFailed()
                }
            }
        })
    }

    @VisibleForTesting
    fun resendCodeFailed() {
        view?.showStatusCode(R.string.text_otp_message_not_sent)
        view?.onStatusHidden()
    }

    @VisibleForTesting
    fun onJobsRetrievedEvent(event: JobsRetrievedEvent) {
        view?.showStatusItems(event.jobs)
    }
}
