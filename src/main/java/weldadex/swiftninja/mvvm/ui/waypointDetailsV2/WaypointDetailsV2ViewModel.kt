/*
 * Backs the waypoint details screen. The view feeds it lifecycle events and user actions, and it
 * answers with render events on one LiveData stream. All screen data sits in a single immutable
 * view state. Each change swaps that state for a new copy under a lock, so the view reads the
 * current copy when it handles an event. OnCreate must come first: it stores the route and
 * waypoint ids and loads the waypoint, its jobs and photos. For pickup or reservation stops it may
 * refresh the waypoint from the server before signalling that data changed. Later actions read
 * that state to build call links, message templates, analytics properties and the pickup arrival
 * request.
 */
package weldadex.swiftninja.mvvm.ui.waypointDetailsV2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import app.config.FeatureFlag
import app.config.ServiceMode
import app.prefs.PrefsStore

import logging.AppLogger

import weldadex.swiftninja.mvvm.bus.RxBus

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.MessageTemplateRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.MessageTemplate
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.core.mvvm.models.request.PickupArrivalJob
import weldadex.swiftninja.core.mvvm.models.request.PickupArrivalRequest
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.rest.DSApi
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.hasIntervalElapsedSinceLastSync
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.populateColdChainTagsOnWaypoint
import weldadex.swiftninja.mvvm.utils.postUiEvent
import weldadex.swiftninja.services.LoadUnreadMessageCountService

import weldadex.swiftninja.services.managers.IServiceManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WaypointDetailsV2ViewModel(
    private val waypointRepository: WaypointRepository,
    private val waypointPhotoRepository: WaypointPhotoRepository,
    private val messageTemplateRepository: MessageTemplateRepository,
    private val jobRepository: JobRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val dsApi: DSApi,
    private val mSharedPreferencesRepository: PrefsStore,
    private val nvSharedPreferences: NVSharedPreferencesRepository,
    private val dispatcher: CoroutineDispatcher,
    private val serviceManager: IServiceManager,
    private val bus: RxBus
) : BaseViewModel() {

    /**
     * Only updateViewState replaces this, but it is read without the lock from the main thread and
     * from coroutines. The view reads fields such as messageTemplates or deeplink from it after
     * the matching render event arrives.
     */
    var viewState: WaypointDetailsV2ViewState = WaypointDetailsV2ViewState()

    private val _uiEvent: MutableLiveData<WaypointDetailsV2Event> by lazy { MutableLiveData() }
    /**
     * The map step only logs the event's class name and passes the event through unchanged. Like
     * any LiveData map, it runs only while uiEvent has an active observer.
     */
    val uiEvent: LiveData<WaypointDetailsV2Event> by lazy {
        _uiEvent.map {
            AppLogger.logInfo("uiEvent : ${it::class.simpleName}")
            it
        }
    }

    fun onLifeCycleEvent(lifecycle: WaypointDetailsV2Event.Lifecycle) {
        AppLogger.logInfo("lifecycle : ${lifecycle::class.simpleName}")
        when (lifecycle) {
            is WaypointDetailsV2Event.Lifecycle.OnCreate -> onCreate(lifecycle)
            // This cancels running children such as a server sync or job update, but leaves the
            // scope itself active. A later OnCreate can still launch work in it.
            WaypointDetailsV2Event.Lifecycle.OnDestroy -> viewModelScope.coroutineContext.cancelChildren()
        }
    }

    fun onUserAction(userAction: WaypointDetailsV2Event.UserAction) {
        AppLogger.logInfo("User Action : ${userAction::class.simpleName}")
        when (userAction) {
            is WaypointDetailsV2Event.UserAction.OnClickMessageTemplate -> {
                // runBlocking holds the calling thread until the repository returns the templates
                // for this provider and for the types from getTemplateTypes.
                val messageTemplates: List<MessageTemplate> = runBlocking {
                    messageTemplateRepository.getMessageTemplateByProvider(userAction.provider.toString(), getTemplateTypes())
                }
                updateViewState { state -> state.copy(
                    messageTemplates = messageTemplates,
                    ninjaChatIntro = mSharedPreferencesRepository.getNinjaChatIntro(),
                    csNumber = mSharedPreferencesRepository.getCsNumber()
                ) }
                // The event is posted after the state update so that the view finds the templates,
                // chat intro and CS number already in viewState when it shows them.
                _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.ShowMessageTemplates(userAction.provider))
            }

            is WaypointDetailsV2Event.UserAction.OnClickMessage -> {
                updateViewState { state -> state.copy(phone = userAction.phone) }
                _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.ShowMessageChooser)
            }

            is WaypointDetailsV2Event.UserAction.OnClickCallButton -> {
                // The call feature flag, deep link and store link are all computed before
                // StartCall is posted. getVoipDeepLink needs the stored VoIP deep link pattern to
                // be non-null.
                updateViewState { state -> state.copy(
                    isAllowVoipAppCalling = mSharedPreferencesRepository.featureSet.contains(FeatureFlag.ALLOW_VOIP_APP_CALLING.toString()),
                    deeplink = getVoipDeepLink(userAction.phoneNumber, userAction.idForCall),
                    playStoreLink = mSharedPreferencesRepository.getAlo2PlayStoreLink()
                ) }
                _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.StartCall(userAction.phoneNumber))
            }

            WaypointDetailsV2Event.UserAction.OnClickProceed -> {
                // The start time and location are stored first. The arrival API call is queued
                // without waiting, and the scan screen opens straight away whatever the API result
                // is.
                logPickupServiceStart()
                callPickupArrivalApi()
                if (viewState.waypoint?.isMy711() == true) {
                    _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.StartMy711PickupScanActivity)
                } else {
                    _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.StartPickupScanActivity)
                }
            }

            WaypointDetailsV2Event.UserAction.OnCLickProblem -> {
                // Each current job id maps to false. This map replaces deliverySettingsMap as a
                // whole, so entries for ids not in mJobs are dropped.
                val resetFailureReasonByJobId = HashMap<Long, Boolean>()
                for (job in viewState.mJobs) {
                    resetFailureReasonByJobId[job.id] = false
                }
                updateViewState { state -> state.copy(
                    deliverySettingsMap = resetFailureReasonByJobId
                ) }

                // updateWaypointCallAttempt adds the waypoint to the notified ids after a call
                // attempt. A waypoint in that set skips the call reminder and goes straight to
                // failure reasons.
                if (NVDriverApplication.getNotifiedIds().contains(viewState.waypointId)) {
                    _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.StartFailureReasonActivity)
                } else {
                    _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.ShowCallReminderDialog)
                }
            }

            WaypointDetailsV2Event.UserAction.OnClickButtonGPS -> {
                _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.StartNavisApp)
            }

            WaypointDetailsV2Event.UserAction.OnReplacePhotosForWaypoint -> {
                replacePhotosForWaypoint()
            }

            is WaypointDetailsV2Event.UserAction.OnLoadReadCount -> {
                // Both stored values come from preferences: the last sync time defaults to 0L and
                // the threshold to 600000L. The threshold is read as Number so that a stored Int
                // or Long both work.
                val lastSyncAt = nvSharedPreferences.getPreference("CHAT_UNREAD_COUNT_LAST_SYNC_AT", 0L)
                val thresholdToSyncUnreadCount =
                    nvSharedPreferences.getPreference<Number>("THRESHOLD_TO_SYNC_UNREAD_COUNT", 600000L)
                        .toLong()
                val isIntervalElapsedSinceLastSync = hasIntervalElapsedSinceLastSync(lastSyncAt, thresholdToSyncUnreadCount)
                // A forced refresh or an elapsed interval starts the background service. Otherwise
                // the cached CHAT_UNREAD_COUNT, defaulting to 0, is shown with no network work.
                if (userAction.forceRefresh || isIntervalElapsedSinceLastSync) {
                    loadUnreadCount()
                } else {
                    _uiEvent.postUiEvent(
                        WaypointDetailsV2Event.Render.ShowChatButton(
                            nvSharedPreferences.getPreference<Number>("CHAT_UNREAD_COUNT", 0).toInt()
                        )
                    )
                }
            }

            WaypointDetailsV2Event.UserAction.OnClickBack -> _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.OnClickBack)

            WaypointDetailsV2Event.UserAction.UpdateWaypointCallAttempt -> updateWaypointCallAttempt()
            WaypointDetailsV2Event.UserAction.RecordClickSmsEvent -> recordClickSmsEvent()
            WaypointDetailsV2Event.UserAction.RecordClickWhatsAppEvent -> recordClickWhatsappEvent()
            is WaypointDetailsV2Event.UserAction.RecordWhatsappMessageTemplateSelected -> recordWhatsappMessageTemplateSelected(userAction.message)
            is WaypointDetailsV2Event.UserAction.RecordSMSMessageTemplateSelected -> recordSMSMessageTemplateSelected(userAction.message)
            is WaypointDetailsV2Event.UserAction.OnResetFailureReasonForJobs -> updateJob(userAction.job)
        }
    }

    private fun onCreate(lifecycle: WaypointDetailsV2Event.Lifecycle.OnCreate) {
        // This clears the application-wide pending, failed and parcel lists left over from an
        // earlier screen, before anything loads.
        clearNvDriverApplicationParcels()
        updateViewState { state -> state.copy(
            routeId = lifecycle.routeId,
            waypointId = lifecycle.waypointId,
            isChatFeatureEnabled = mSharedPreferencesRepository.isAllowChat,
            isGpsNavigationUsingAddressString = ConfigExt.isFeatureEnabled(nvSharedPreferences, FeatureFlag.GPS_NAVIGATION_USING_ADDRESS_STRING)
        ) }
        // The load runs on the injected dispatcher. Every exit path below posts Loading(false),
        // either directly or through postDataChangedEvent, except when waypointId is null.
        viewModelScope.launch(dispatcher) {
            _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.Loading(true))
            viewState.waypointId?.let { waypointId ->
                getWaypointDetailsAndUpdateViewState(waypointId.toLong())
                // A missing local waypoint posts a toast and a back event, but the coroutine does
                // not return here. It goes on to the jobs check below.
                if (viewState.waypoint == null) {
                    _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.ShowToastWaypointNotAvailable)
                    _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.OnClickBack)
                }

                // With no jobs the spinner stops, and no OnDataChanged event is posted.
                if (viewState.mJobs.isEmpty()) {
                    _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.Loading(false))
                    return@launch
                }

                updateViewState { state -> state.copy(
                    coldChainTags = state.waypoint?.populateColdChainTagsOnWaypoint()
                ) }

                // With sequencing enabled, a waypoint that has no unlockedAt value yet cannot be
                // proceeded with or failed.
                if (viewState.waypoint?.unlockedAt == null && viewState.isWaypointSequencingEnabled) {
                    _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.DisableProceedAndFailButtons)
                }
                viewState.waypoint?.let {
                    if (isWaypointPickupAndNeedsSyncing(it, lifecycle.isNetworkAvailable)) {
                        // The sync posts the data changed event once it finishes
                        viewState.routeId?.toLong()?.let { routeId ->
                            viewState.waypointId?.toLong()?.let { currentWaypointId ->
                                syncWaypoint(routeId, currentWaypointId)
                            }
                        }
                        return@launch
                    }
                }
                postDataChangedEvent()
            }
        }
    }

    /**
     * The lambda runs inside the lock, so two threads changing different fields cannot lose each
     * other's change. Inside the lambda, viewState still holds the old value.
     */
    private fun updateViewState(update: (WaypointDetailsV2ViewState) -> WaypointDetailsV2ViewState) {
        synchronized(this) { viewState = update(viewState) }
    }

    private fun clearNvDriverApplicationParcels() {
        NVDriverApplication.setPendingList(null)
        NVDriverApplication.setFailedParcels(null)
        NVDriverApplication.setParcelList(null)
    }

    /**
     * Photos are loaded first, then the waypoint, each with runBlocking on whatever thread calls
     * this. On create that is the dispatcher thread.
     */
    private fun getWaypointDetailsAndUpdateViewState(waypointId: Long) {
        val photos: List<WaypointPhoto> = runBlocking {
            waypointPhotoRepository.getPhotosByWaypointId(waypointId)
        }
        // The flow name is set again once this load has stored the new waypoint.
        updateViewState { state -> state.copy(
            analyticsFlowName = getAnalyticsFlowName(),
            isWaypointSequencingEnabled = mSharedPreferencesRepository.featureSet.contains(FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED.toString()),
            photos = photos as MutableList<WaypointPhoto>
        ) }

        val waypoint: Waypoint? = runBlocking {
            waypointRepository.getWaypointById(waypointId)
        }
        waypoint?.let {
            // indexOfFirst above -1 means at least one job has the PICKUP mode string. Only then
            // can the FM CTA v2 flag turn isFmCtaFlowV2 on.
            val hasPickupJob = it.jobs.indexOfFirst { it.mode == ServiceMode.PICKUP.toString() } > -1
            updateViewState { state -> state.copy(
                waypoint = waypoint,
                mJobs = waypoint.jobs,
                isFmCtaFlowV2 = hasPickupJob && ConfigExt.isFeatureEnabled(nvSharedPreferences, FeatureFlag.FM_CTA_FLOW_V2),
                jobTag = WaypointListUtilRoom.getFirstJobTag(waypoint),
                preferredTimeslot = WaypointListUtilRoom.getPreferredTimeslot(waypoint),
                timeSlot = getTimeSlot(waypoint),
                totalParcels = WaypointListUtilRoom.getTotalParcelsCount(waypoint),
                waypointAddress = WaypointListUtilRoom.joinWaypointAddress(waypoint),
                contactNumber = getContactNumber(waypoint)
            ) }
            // This needs its own update because getAnalyticsFlowName reads viewState.waypoint.
            // Inside the previous lambda that still held the old waypoint, or null on the first
            // load.
            updateViewState { state -> state.copy(analyticsFlowName = getAnalyticsFlowName()) }
        }
    }

    /**
     * This returns null until a waypoint is in the state. The system id defaults to an empty
     * string when it is not stored.
     */
    private fun getAnalyticsFlowName(): String? {
        val systemId = nvSharedPreferences.getPreference<String>("SYSTEM_ID", "")
        return viewState.waypoint?.let { WaypointListUtilRoom.getDAFlow(it, systemId) }
    }

    private fun getTimeSlot(waypoint: Waypoint): String? {
        // The slot is only set when both ends are present. For example, a start of A and an end of
        // B give "A - B", and a missing end gives null.
        return if (waypoint.timeWindowStart != null && waypoint.timeWindowEnd != null) {
            "${waypoint.timeWindowStart} - ${waypoint.timeWindowEnd}"
        } else null
    }

    private fun getContactNumber(waypoint: Waypoint): String? {
        waypoint.contact?.let { return CustomStringUtil.getPhoneNumber(it, nvSharedPreferences.getPreference("SYSTEM_ID", "")) }
        return null
    }

    /**
     * The stored pattern gets four arguments in this order: the number to call, the call id, the
     * literal "reservationId" and the route id. The pattern decides which ones appear. The !!
     * throws if no pattern is stored.
     */
    private fun getVoipDeepLink(toNumber: String?, idForCall: String?): String {
        return String.format(
            mSharedPreferencesRepository.getVoipCallV2AppDeepLink()!!,
            toNumber,
            getIdForVnCall(idForCall),
            "reservationId",
            viewState.routeId
        )
    }

    private fun getIdForVnCall(idForCall: String?): String {
        // For example, with jobs 11 and 12 and no idForCall, the result is "11". With no jobs the
        // result is "" even when idForCall is given.
        return if (viewState.mJobs.isNotEmpty())
            idForCall ?: viewState.mJobs[0].id.toString()
        else ""
    }

    private fun updateWaypointCallAttempt() {
        viewState.waypointId?.let {
            // This records that the driver tried calling this waypoint, which changes the path
            // OnCLickProblem takes.
            NVDriverApplication.addNotifiedId(it.toLong())
        }
    }

    private fun replacePhotosForWaypoint() {
        // The stored photos are deleted before the ones in viewState are saved, so the saved list
        // replaces them. Both steps block the caller, and nothing happens without a waypointId.
        viewState.waypointId?.let { waypointId ->
            runBlocking {
                waypointPhotoRepository.deletePhotosByWaypointId(waypointId.toLong())
            }
            runBlocking {
                waypointPhotoRepository.savePhotosByWaypointId(viewState.photos, waypointId.toLong())
            }
        }
    }

    private fun isWaypointPickupAndNeedsSyncing(waypoint: Waypoint, isNetworkAvailable: Boolean): Boolean {
        // All three must hold: the waypoint has a reservation or a pickup, the threshold has
        // elapsed since its lastSyncAt, and the network is available.
        return (WaypointListUtilRoom.hasReservation(waypoint) || WaypointListUtilRoom.hasPickup(waypoint)) &&
                hasIntervalElapsedSinceLastSync(waypoint.lastSyncAt, getThresholdGotSyncWaypoint()) && isNetworkAvailable
    }

    private fun syncWaypoint(routeId: Long, waypointId: Long) {
        // The fetch runs in its own coroutine. onCreate returns before it, so this path posts the
        // data changed event when it finishes.
        viewModelScope.launch(dispatcher) {
            waypointRepository.getWaypointFromServer(routeId, waypointId).fold(
                { waypoint ->
                    if (waypoint == null) {
                        // A success with no waypoint is treated as the waypoint being removed on
                        // the server.
                        onWaypointDeletedFromServer()
                    }
                    waypoint?.let {
                        // Unlike the local load, this does not recompute isFmCtaFlowV2 or
                        // analyticsFlowName.
                        updateViewState { state -> state.copy(
                            waypoint = waypoint,
                            mJobs = waypoint.jobs,
                            jobTag = WaypointListUtilRoom.getFirstJobTag(waypoint),
                            timeSlot = getTimeSlot(waypoint),
                            preferredTimeslot = WaypointListUtilRoom.getPreferredTimeslot(waypoint),
                            totalParcels = WaypointListUtilRoom.getTotalParcelsCount(waypoint),
                            waypointAddress = WaypointListUtilRoom.joinWaypointAddress(waypoint),
                            contactNumber = getContactNumber(waypoint)
                        ) }
                    }
                    // This is stored after any successful fetch, even one that returned no
                    // waypoint.
                    nvSharedPreferences.setPreference("UPDATED_WAYPOINT_ID", waypointId)
                },
                { exception ->
                    AppLogger.logError(exception)
                }
            )
            // This runs after success and after failure alike, so loading always ends. In the
            // deleted case OnDataChanged and Loading(false) are posted twice.
            withContext(bus.postExecutionThread.dispatcher) {
                postDataChangedEvent()
            }
        }
    }

    private fun onWaypointDeletedFromServer() {
        // The flag is set so that the route is refreshed the next time it is read, because this
        // stop no longer exists on the server.
        nvSharedPreferences.setPreference("PENDING_ROUTE_REFRESH", true)
        _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.ShowToastWaypointNotAvailable)
        _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.OnClickBack)
        postDataChangedEvent()
    }

    private fun postDataChangedEvent() {
        // OnDataChanged comes before Loading(false), so the view redraws from the new state while
        // the spinner is still showing.
        _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.OnDataChanged)
        _uiEvent.postUiEvent(WaypointDetailsV2Event.Render.Loading(false))
    }

    private fun logPickupServiceStart() {
        nvSharedPreferences.setPreference("PICKUP_SERVICE_START_TIME", getCurrentTimeMillis())
        // The coordinates are stored as raw Long bits of the Double values. Readers must turn them
        // back with Double.fromBits. FIRST_PICKUP_TIME is reset to 0L.
        nvSharedPreferences.setPreference("PICKUP_SERVICE_START_LAT", mSharedPreferencesRepository.getLastKnownLocationLat().toRawBits())
        nvSharedPreferences.setPreference("PICKUP_SERVICE_START_LONG", mSharedPreferencesRepository.getLastKnownLocationLong().toRawBits())
        nvSharedPreferences.setPreference("FIRST_PICKUP_TIME", 0L)
    }

    private fun updateJob(job: Job) {
        // The job write runs in the background without a result. It is cancelled if OnDestroy
        // arrives first.
        viewModelScope.launch(dispatcher) {
            jobRepository.updateJob(job)
        }
    }

    private fun callPickupArrivalApi() {
        // The elvis returns exit the whole method, so no request is sent when the route or
        // waypoint id is missing. The response is only logged: there is no retry and nothing
        // reaches the UI.
        dsApi.putPickupArrival(
            viewState.routeId?.toLong() ?: return,
            viewState.waypointId?.toLong() ?: return,
            getPickupArrivalRequest()
        ).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                AppLogger.logInfo("Pickup arrival api response failure ${t.message}")
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                AppLogger.logInfo("Pickup arrival api response code ${response.code()}")
            }
        })
    }

    private fun getPickupArrivalRequest(): PickupArrivalRequest {
        // Only the first job is sent, and only when both its type and id are non-null. With no
        // jobs, the request still carries location and time with an empty job list.
        val jobsDetails: MutableList<PickupArrivalJob> = mutableListOf()
        val globalShipperId = viewState.mJobs.getOrNull(0)?.globalShipperId?.toLong()
        val job = viewState.mJobs.getOrNull(0)?.type?.let { type ->
            viewState.mJobs.getOrNull(0)?.id?.let {
                PickupArrivalJob(
                    globalShipperId = globalShipperId, jobId = viewState.mJobs[0].id,
                    jobType = type
                )
            }
        }
        job?.let { jobsDetails.add(it) }
        return PickupArrivalRequest(
            mSharedPreferencesRepository.getLastKnownLocationLat(),
            mSharedPreferencesRepository.getLastKnownLocationLong(),
            getCurrentTimeMillis(),
            jobsDetails
        )
    }

    private fun getCommonEventProperties(): HashMap<String, Any> {
        val eventProperties = hashMapOf<String, Any>()
        // mJobs[0] throws on an empty job list, so these analytics calls need at least one loaded
        // job. The shipper id falls back to the waypoint's parcel shipper id and is sent as Int.
        val globalShipperId =
            viewState.mJobs[0].globalShipperId ?: viewState.waypoint?.parcelGlobalShipperId
        eventProperties.put("Screen Name", "WaypointDetails")
        globalShipperId?.let {
            eventProperties.put("Shipper ID", it.toInt())
        }
        // Keys are added only for values that exist. The tracked event therefore has no Waypoint
        // ID, Route ID, TIDs or Waypoint Type key when those are null.
        viewState.waypointId?.let { eventProperties.put("Waypoint ID", it.toLong()) }
        viewState.routeId?.let { eventProperties.put("Route ID", it.toLong()) }
        viewState.waypoint?.trackingIds?.let { eventProperties["TIDs"] = it }
        getAnalyticsFlowName()?.let {
            eventProperties.put("Waypoint Type", it)
        }
        return eventProperties
    }

    private fun recordSMSMessageTemplateSelected(message: String) {
        // The common properties get the chosen template text and the SMS drawer name before
        // tracking.
        val eventProperties = getCommonEventProperties()
        eventProperties.put("Message Template", message)
        eventProperties["Drawer Name"] =
            "Message Template (SMS)"
        analyticsHelper.trackEvent("Select Message Template (SMS)", eventProperties)
    }

    private fun recordWhatsappMessageTemplateSelected(message: String) {
        // This matches the SMS variant, but with the WhatsApp drawer and event names.
        val eventProperties = getCommonEventProperties()
        eventProperties.put("Message Template", message)
        eventProperties["Drawer Name"] =
            "Message Template (Whatsapp)"
        analyticsHelper.trackEvent("Select Message Template (Whatsapp)", eventProperties)
    }

    private fun recordClickSmsEvent() {
        // The button and drawer names mark which messaging platform was tapped in the chooser.
        val eventProperties = getCommonEventProperties()
        eventProperties["Button Name"] = "SMS"
        eventProperties["Drawer Name"] =
            "Message Template - Messaging Platform"
        analyticsHelper.trackEvent("Click Message Option - SMS", eventProperties)
    }

    private fun recordClickWhatsappEvent() {
        // This matches the SMS click event, but the button name and event name say WhatsApp.
        val eventProperties = getCommonEventProperties()
        eventProperties["Button Name"] = "Whatsapp"
        eventProperties["Drawer Name"] =
            "Message Template - Messaging Platform"
        analyticsHelper.trackEvent("Click Message Option - Whatsapp", eventProperties)
    }

    private fun getTemplateTypes(): List<String> {
        // Templates are fetched for the pickup mode and for the catch-all ALL type.
        val types: MutableList<String> = mutableListOf()
        types.add(ServiceMode.PICKUP.toString())
        types.add(ALL)
        return types
    }

    private fun getThresholdGotSyncWaypoint(): Long {
        // The threshold defaults to 99999999L when no value is stored. It is read as Number so
        // that an Int or Long stored value works.
        return nvSharedPreferences.getPreference<Number>("THRESHOLD_TO_SYNC_WAYPOINT", 99999999L).toLong()
    }

    private fun loadUnreadCount() {
        // The service is started by class with no extras, under the LOAD_UNREAD_COUNT tag.
        serviceManager.initiateService(LoadUnreadMessageCountService::class.java, null, "LOAD_UNREAD_COUNT")
    }

    companion object {
        const val LOG_TAG = "WaypointDetailsV2ViewModel"
        /**
         * ALL is the template type string sent along with the pickup mode to fetch the templates.
         */
        const val ALL = "ALL"
    }
}
