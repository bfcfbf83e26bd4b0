/*
 * Drives the screen for confirming a parcel left at a location: it loads waypoints and waypoint
 * photos through a PhotoContract interactor, checks a confirmation code, resends the verification
 * SMS and submits proof of delivery. Loads return nothing directly; their results come back as
 * events on the bus subscribed in onResume and are routed to the view by setUpEventSubscriptions,
 * which also ends the progress state that each load call starts. onResume must run before results
 * can arrive, and onPause cancels that subscription. onDestroy clears the view reference, so every
 * view call goes through a null-safe access.
 */
package weldadex.swiftninja.presenters.impl

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.api.model.request.SmsRequest
import weldadex.swiftninja.core.api.model.response.LegacyResponse
import weldadex.swiftninja.core.events.WaypointPhotosByTypeRetrievedEvent
import weldadex.swiftninja.core.events.WaypointPhotosPersistedEvent
import weldadex.swiftninja.core.events.WaypointRetrievedEvent
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.domain.usecase.GetWaypointPhotosUseCase
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.interactors.impl.PlacedAtLocationInteractorImpl
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase
import weldadex.swiftninja.mvvm.ui.delivery.commons.SubmitPodUseCase
import app.config.ProofType
import app.prefs.PrefsStore
import contract.PhotoContract
import weldadex.swiftninja.mvvm.bus.RxBus
import app.presenter.MainPresenter
import views.NavigationView
import weldadex.swiftninja.services.managers.IServiceManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlacedAtLocationPresenterImpl : MainPresenter {

    /**
     * Injected use cases that the first constructor hands to the interactor, so they must be
     * populated before the interactor is built.
     */
    lateinit var getWaypointUseCase: WaypointUseCase

    lateinit var getWaypointPhotosUseCase: GetWaypointPhotosUseCase

    lateinit var submitPodUseCase: SubmitPodUseCase

    /**
     * Where the parcel was placed; updateJobs forwards it unchanged to submitPod, so it must be
     * set before that call.
     */
    var placedParcelAt: String = ""

    private lateinit var interactor: PhotoContract

    private var mView: NavigationView? = null

    /**
     * Handle of the bus subscription made in onResume; null until the first onResume, and
     * cancelled by onPause.
     */
    private var busSubscription: Job? = null

    /**
     * Production constructor: the lambda lets the base class inject itself, then this instance is
     * injected so the use cases exist before the interactor is built from them.
     */
    constructor(view: NavigationView) : super(view, {
        NVDriverApplication.getAppComponent(NVDriverApplication.instance).inject(it)
    }) {
        NVDriverApplication.getAppComponent(NVDriverApplication.instance).inject(this)
        // Must come after injection because it reads the lateinit use cases and the bus; reading
        // an unset lateinit property throws UninitializedPropertyAccessException.
        interactor = PlacedAtLocationInteractorImpl(getWaypointUseCase, getWaypointPhotosUseCase, bus)
        this.mView = view
    }

    /**
     * Test constructor: skips injection and assigns the view, interactor, bus, preferences, API
     * and service manager directly, so the lateinit use-case fields are left unset.
     */
    constructor(mockedView: NavigationView,
                mockedInteractor: PhotoContract,
                mockedBus: RxBus, mockedPrefs: PrefsStore,
                dsApi: DSApi, mockedServiceManager: IServiceManager) : super(mockedView, mockedBus,
            mockedPrefs) {
        this.mView = mockedView
        this.interactor = mockedInteractor
        this.bus = mockedBus
        this.mSharedPreferencesRepository = mockedPrefs
        this.dsApi = dsApi
        this.mServiceManager = mockedServiceManager
    }

    /**
     * Builds the resend-SMS payload from the waypoint contact; when the first job has parcels, it
     * also carries the first parcel's status and tracking id, plus the current time in
     * milliseconds as a string. A null waypoint yields a request with a null contact and no parcel
     * fields.
     */
    private fun constructSmsRequest(waypoint: Waypoint?, smsContent: String): SmsRequest {
        val request = SmsRequest(waypoint?.contact, smsContent)
        if (waypoint != null && !waypoint.jobs.isNullOrEmpty()
                && !waypoint.jobs[0].parcels.isNullOrEmpty()) {
            val parcel = waypoint?.jobs?.get(0)?.parcels?.get(0)
            request.setStatus(parcel!!.status)
            request.setTime(getCurrentTimeMillis().toString())
            request.setTrackingId(parcel.trackingId)
        }
        return request
    }

    @VisibleForTesting
    fun calculateDeliveryQuantity(deliverySettingsMap: Map<Long, Boolean>?): Int {
        var count = 0
        if (deliverySettingsMap != null) {
            deliverySettingsMap.values?.let {
                if (it.isEmpty()) {
                    return count
                }
                for (b in it) {
                    if (b) {
                        ++count
                    }
                }
                return count
            }
        }

        return if (NVDriverApplication.hasPendingList()) NVDriverApplication.getPendingList()!!.size else count

    }

    fun completeDelivery(inputCode: String,
                         isCodeVerified: Boolean,
                         waypoint: Waypoint?) {
        // Passes when the caller already verified the code or the code equals the first parcel's
        // confirmation code, which is DEFAULT_VERIFICATION_CODE when there are no parcels. On a
        // pass the input code goes to showNavigationError; otherwise the view shows the wrong-code
        // message.
        if (isCodeVerified || getConfirmationCode(waypoint) == inputCode) {
            mView?.showNavigationError(inputCode)
        } else {
            mView?.showNavigationStep(R.string.message_wrong_verification_code)
        }
    }

    /**
     * Only the first parcel of the first job is consulted; a null waypoint, no jobs or an empty
     * first job falls back to DEFAULT_VERIFICATION_CODE.
     */
    fun getConfirmationCode(waypoint: Waypoint?) = if (waypoint != null && !waypoint.jobs.isNullOrEmpty()
            && !waypoint.jobs[0].parcels.isNullOrEmpty())
        waypoint.jobs[0].parcels[0].confirmationCode
    else
        DEFAULT_VERIFICATION_CODE

    fun onDestroy() {
        mView = null
    }

    fun onPause() {
        if (busSubscription != null) {
            busSubscription!!.cancel(null)
        }
    }

    /**
     * Each call replaces busSubscription with a new subscription; onPause is the matching call
     * that cancels it.
     */
    override fun onResume() {
        busSubscription = bus.subscribe { event -> setUpEventSubscriptions(event) }
    }

    fun replacePhotosForWaypointWithPhotoType(waypointId: Long, photoType: ProofType,
                                              photos: List<WaypointPhoto>) {
        interactor.replacePhotosForWaypointWithPhotoType(waypointId, photoType.name, photos)
    }

    /**
     * Starts the progress state, then sends asynchronously. Only a successful HTTP response shows
     * the sent message and disables navigation; a non-2xx status or a transport failure goes
     * through resendSmsFailed, which re-enables it.
     */
    fun resendSms(smsContent: String, waypoint: Waypoint?) {
        mView?.onNavigationStarted()

        val request = constructSmsRequest(waypoint, smsContent)
        dsApi.resendVerificationCode(request).enqueue(object : Callback<LegacyResponse> {
            override fun onResponse(call: Call<LegacyResponse>, response: Response<LegacyResponse>) {
                if (response.isSuccessful) {
                    mView?.showNavigationStep(R.string.text_info_sms_sent)
                    mView?.setNavigationEnabled(false)
                    mView?.onNavigationStopped()
                } else {
                    resendSmsFailed()
                }
            }

            override fun onFailure(call: Call<LegacyResponse>, t: Throwable) {
                resendSmsFailed()
            }
        })
    }

    @VisibleForTesting
    fun resendSmsFailed() {
        mView?.showNavigationStep(R.string.text_info_sms_not_sent)
        mView?.setNavigationEnabled(true)
        mView?.onNavigationStopped()
    }

    fun retrievePhotosFromWaypointByPhotoType(waypointId: Long, photoType: ProofType) {
        mView?.onNavigationStarted()
        // The photo type is passed by its enum name, so the interactor matches on ProofType.name.
        interactor.retrievePhotosFromWaypointWithPhotoType(waypointId, photoType.name)
    }

    fun retrievePhotosFromWaypointByPhotoTypes(waypointId: Long, photoTypes: List<ProofType>) {
        mView?.onNavigationStarted()
        interactor.retrievePhotosFromWaypointWithPhotoTypes(waypointId, photoTypes)
    }

    fun retrieveWaypointById(waypointId: Long) {
        mView?.onNavigationStarted()
        interactor.retrieveWaypointById(waypointId)
    }

    @VisibleForTesting
    fun setUpEventSubscriptions(event: Any?) {
        mView?.onNavigationStopped()

        when (event) {
            is WaypointPhotosByTypeRetrievedEvent -> mView?.showNavigationRoutes(event.photos.toMutableList())
            is WaypointRetrievedEvent -> mView?.navigateToWaypoint(event.waypoint)
            is WaypointPhotosPersistedEvent -> mView?.showNavigationRoutes(event.photos.toMutableList())
        }
    }

    fun updateJobs(routeId: Long,
                   deliverySettingsMap: Map<Long, Boolean>?,
                   inputCode: String,
                   latitude: Double,
                   longitude: Double,
                   waypoint: Waypoint?) {

        // Computed even when the waypoint is null, in which case nothing is submitted.
        val deliveryQuantity = calculateDeliveryQuantity(deliverySettingsMap)

        // Blocks the caller until the proof of delivery has been submitted
        runBlocking {
            waypoint?.let {
                // Passes the waypoint, placement, input code, quantity, pending and failed parcel
                // lists and the settings map; the remaining slots are null or 0.
                submitPodUseCase.submitPod(
                        it,
                        null,
                        null,
                        null,
                        null,
                        placedParcelAt,
                        inputCode,
                        0,
                        deliveryQuantity,
                        NVDriverApplication.getPendingList(),
                        NVDriverApplication.getFailedParcels(),
                        deliverySettingsMap
                )
            }
        }
    }

    companion object {

        /**
         * getConfirmationCode returns this when no parcel exists, so for such waypoints an input
         * equal to it passes completeDelivery.
         */
        const val DEFAULT_VERIFICATION_CODE = "111"
    }
}
