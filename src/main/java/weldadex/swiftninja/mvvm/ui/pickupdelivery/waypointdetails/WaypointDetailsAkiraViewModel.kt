/*
 * Runs the waypoint details screen as an Orbit MVI view model: `action` sends each user or
 * lifecycle action to a handler that reads the current state, copies it with new values, and may
 * emit a side effect for navigation, calls, toasts or messaging. OnCreate fills the state from the
 * local waypoint. It then reloads the waypoint from the server when the waypoint is a pickup or
 * reservation whose sync interval has passed and the network is up. Most screen flows open or hide
 * one of several bottom-sheet drawers in the state. Messaging is a three-step chain: pick a
 * number, then render the templates for the chosen provider, then send the selected one. The
 * `isCallAttempted` flag decides whether failing a waypoint first asks the driver to contact the
 * shipper.
 */
package weldadex.swiftninja.mvvm.ui.pickupdelivery.waypointdetails

import androidx.compose.material.ModalBottomSheetValue
import app.config.AttemptScenarioType
import app.config.FeatureFlag
import app.config.ScanResult
import app.config.ServiceMode
import kotlinx.coroutines.Job
import weldadex.swiftninja.mvvm.bus.RxBus
import logging.AppLogger
import app.prefs.PrefsStore
import weldadex.swiftninja.services.managers.IServiceManager
import com.github.jknack.handlebars.Handlebars
import com.github.jknack.handlebars.HandlebarsException
import org.orbitmvi.orbit.syntax.Syntax
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.MviViewModel
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository
import weldadex.swiftninja.core.mvvm.data.repository.MessageTemplateRepository
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.domain.usecase.PudoPickupUseCase
import weldadex.swiftninja.core.mvvm.enums.MessageTemplateProvider
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.GpsLocationUtil
import weldadex.swiftninja.core.utils.format
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.hasIntervalElapsedSinceLastSync
import weldadex.swiftninja.services.LoadUnreadMessageCountService
import java.io.IOException
import java.util.Date

/**
 * Keeps everything the UI shows in WaypointDetailsAkiraViewState, starting from its default
 * values. The only other mutable field is `isCallAttempted`. The internal members can also be
 * reached by code elsewhere in the same module.
 */
class WaypointDetailsAkiraViewModel(
    private val waypointRepository: WaypointRepository,
    private val waypointPhotoRepository: WaypointPhotoRepository,
    private val messageTemplateRepository: MessageTemplateRepository,
    internal val scanRepository: ScanRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val mSharedPreferencesRepository: PrefsStore,
    private val nvSharedPreferences: NVSharedPreferencesRepository,
    internal val jobRepository: JobRepository,
    private val serviceManager: IServiceManager,
    private val bus: RxBus,
    val pudoPickupUseCase: PudoPickupUseCase
) : MviViewModel<
        WaypointDetailsAkiraViewState,
        WaypointDetailsAkiraEvent.Action,
        WaypointDetailsAkiraEvent.SideEffect>(defaultState = WaypointDetailsAkiraViewState()) {

    /**
     * Read only by handleOnClickFail. While false, failing a non-PUDO_PICK waypoint opens the
     * contact-shipper drawer. Once true, failing goes straight to continueFailingWaypoint. Nothing
     * in this class sets it.
     */
    internal var isCallAttempted = false

    /**
     * Builds a new map on every call, so callers can add their own keys without affecting each
     * other. Each optional key is added only when its value is non-null, because the map cannot
     * hold nulls.
     */
    private fun getCommonEventProperties(state: WaypointDetailsAkiraViewState): HashMap<String, Any> {
        val commonEventProperties = HashMap<String, Any>()

        // Only the first job is checked. For example, with jobs empty, or with
        // jobs[0].globalShipperId null, the shipper ID comes from the waypoint's
        // parcelGlobalShipperId. If that is also null, no "Shipper ID" key is written.
        val shipperId: Int? = if (state.jobs.isNotEmpty() && state.jobs[0].globalShipperId != null) {
            state.jobs[0].globalShipperId
        } else {
            state.waypoint?.parcelGlobalShipperId
        }
        commonEventProperties["Screen Name"] = "WaypointDetails"
        shipperId?.let {
            commonEventProperties["Shipper ID"] = it
        }
        state.waypointId?.let {
            commonEventProperties["Waypoint ID"] = it
        }
        state.routeId?.let {
            commonEventProperties["Route ID"] = it
        }
        state.waypoint?.trackingIds?.let {
            commonEventProperties["TIDs"] = it
        }
        state.analyticsFlowName?.let {
            commonEventProperties["Waypoint Type"] = it
        }

        return commonEventProperties
    }

    /**
     * Returns null when the waypoint has no contact. Otherwise the contact is formatted using the
     * SYSTEM_ID preference, which defaults to an empty string when unset.
     */
    private fun getContactNumber(waypoint: Waypoint): String? {
        return waypoint.contact?.let {
            CustomStringUtil.getPhoneNumber(it, nvSharedPreferences.getPreference("SYSTEM_ID", ""))
        }
    }

    /**
     * Reads the live state rather than a passed-in snapshot. With no jobs it returns "" even when
     * idForCall is given. Otherwise it returns idForCall, or the first job's id as text when
     * idForCall is null.
     */
    private fun getIdForVnCall(idForCall: String?): String {
        return if (this.container.stateFlow.value.jobs.isNotEmpty()) {
            idForCall ?: this.container.stateFlow.value.jobs[0].id.toString()
        } else {
            ""
        }
    }

    /**
     * Templates are fetched for both the pickup service mode and the "ALL" type.
     */
    private fun getTemplateTypes(): List<String> {
        return arrayListOf(ServiceMode.PICKUP.toString(), "ALL")
    }

    /**
     * Falls back to 99999999L when the preference is unset. The value is passed as the interval to
     * hasIntervalElapsedSinceLastSync.
     */
    private fun getThresholdGotSyncWaypoint(): Long {
        return nvSharedPreferences.getPreference(
            "THRESHOLD_TO_SYNC_WAYPOINT",
            99999999L
        )
    }

    /**
     * Fills the stored deep-link format with four arguments in this order: the number, the call id
     * from getIdForVnCall, the literal "reservationId", and the current route id. The `!!` throws
     * a NullPointerException when voipCallV2AppDeepLink is null.
     */
    private fun getVoipDeepLink(toNumber: String?, idForCall: String?): String {
        return String.format(
            mSharedPreferencesRepository.voipCallV2AppDeepLink!!,
            toNumber,
            getIdForVnCall(idForCall),
            "reservationId",
            this.container.stateFlow.value.routeId,
        )
    }

    /**
     * A stored pickup scan for this route and waypoint leads to the confirm-fail-parcels drawer. A
     * null route or waypoint id is looked up as 0. Every branch hides the main and contact-shipper
     * drawers, so only the chosen drawer is expanded.
     */
    internal suspend fun continueFailingWaypoint(container: Syntax<WaypointDetailsAkiraViewState, WaypointDetailsAkiraEvent.SideEffect>) {
        val isBarcodeExist = scanRepository.restoreScan(
            container.state.routeId ?: 0,
            ScanResult.PICKUP_SCAN.toString(),
            container.state.waypointId ?: 0
        ).isNotEmpty()

        if (isBarcodeExist) {
            container.updateState {
                state.copy(
                    drawerContactShipperState = ModalBottomSheetValue.Hidden,
                    drawerState = ModalBottomSheetValue.Hidden,
                    drawerConfirmFailParcelsState = ModalBottomSheetValue.Expanded,
                )
            }
        } else {
            // With no stored scan, the failure-reason drawer opens only when GPS is on. Otherwise
            // the GPS drawer opens instead.
            if (!GpsLocationUtil.isGpsEnabled(NVDriverApplication.getInstance())) {
                container.updateState {
                    state.copy(
                        drawerGPSState = ModalBottomSheetValue.Expanded,
                        drawerContactShipperState = ModalBottomSheetValue.Hidden,
                        drawerState = ModalBottomSheetValue.Hidden,
                    )
                }
            } else {
                container.updateState {
                    state.copy(
                        drawerFailureReasonState = ModalBottomSheetValue.Expanded,
                        drawerContactShipperState = ModalBottomSheetValue.Hidden,
                        drawerState = ModalBottomSheetValue.Hidden,
                    )
                }
            }
        }
    }

    /**
     * Does nothing when waypointId is null. PUDO_PICK also passes routeId, which may be null.
     * PICKUP and IMPLANT_MANIFEST share the pickup scan screen. Any other scenario, including a
     * null one, falls to `else` and emits nothing.
     */
    internal suspend fun handleClickProceed(container: Syntax<WaypointDetailsAkiraViewState, WaypointDetailsAkiraEvent.SideEffect>) {
        val waypointId = container.state.waypointId ?: return
        val routeId = container.state.routeId
        when (container.state.attemptScenarioType) {
            AttemptScenarioType.PUDO_PICK -> {
                container.sideEffect(
                    WaypointDetailsAkiraEvent.SideEffect.StartPickQrCodeActivity(
                        routeId = routeId,
                        waypointId = waypointId,
                    )
                )
            }
            AttemptScenarioType.PICKUP,
            AttemptScenarioType.IMPLANT_MANIFEST -> {
                container.sideEffect(WaypointDetailsAkiraEvent.SideEffect.StartPickupScanActivity(waypointId))
            }
            AttemptScenarioType.PUDO_PICKUP -> {
                container.sideEffect(WaypointDetailsAkiraEvent.SideEffect.StartPudoPickupQrCodeInActivity(waypointId))
            }
            else -> Unit
        }
    }

    /**
     * PUDO_PICK skips both the contact-shipper prompt and the scan lookup. It goes straight to the
     * same GPS or failure-reason choice that continueFailingWaypoint makes when no scan exists.
     */
    internal suspend fun handleOnClickFail(container: Syntax<WaypointDetailsAkiraViewState, WaypointDetailsAkiraEvent.SideEffect>) {
        when (container.state.attemptScenarioType) {
            AttemptScenarioType.PUDO_PICK -> {
                if (!GpsLocationUtil.isGpsEnabled(NVDriverApplication.getInstance())) {
                    container.updateState {
                        state.copy(
                            drawerGPSState = ModalBottomSheetValue.Expanded,
                            drawerContactShipperState = ModalBottomSheetValue.Hidden,
                            drawerState = ModalBottomSheetValue.Hidden,
                        )
                    }
                } else {
                    container.updateState {
                        state.copy(
                            drawerFailureReasonState = ModalBottomSheetValue.Expanded,
                            drawerContactShipperState = ModalBottomSheetValue.Hidden,
                            drawerState = ModalBottomSheetValue.Hidden,
                        )
                    }
                }
            }
            else -> {
                if (isCallAttempted) {
                    continueFailingWaypoint(container)
                } else {
                    // Expands only the contact-shipper drawer. The other drawer values are left as
                    // they were.
                    container.updateState {
                        state.copy(
                            drawerContactShipperState = ModalBottomSheetValue.Expanded,
                        )
                    }
                }
            }
        }
    }


    /**
     * Shows the loading state, then builds the state from the local database. Only after that does
     * it decide whether a server refresh is needed.
     */
    internal suspend fun handleOnCreate(
        container: Syntax<WaypointDetailsAkiraViewState, WaypointDetailsAkiraEvent.SideEffect>,
        action: WaypointDetailsAkiraEvent.Action.OnCreate
    ) {
        container.updateState {
            state.copy(
                isLoading = true
            )
        }
        val waypoint: Waypoint? = waypointRepository.getWaypointById(action.waypointId)
        // Runs before the null check, so the PUDO pickup data is cleared even when the waypoint is
        // missing.
        pudoPickupUseCase.clearPudoPickupData()
        if (waypoint != null) {
            val systemId: String =
                nvSharedPreferences.getPreference("SYSTEM_ID", "")
            val photos = waypointPhotoRepository.getPhotosByWaypointId(action.waypointId)
            // The unread-count service is started only when chat is allowed. Its result does not
            // come back through this method.
            if (mSharedPreferencesRepository.isAllowChat) {
                loadUnreadCount()
            }
            val isNeedLogisticEngine = ConfigExt.isFeatureEnabled(
                nvSharedPreferences, FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED
            )
            // One update sets every value derived from the local waypoint and clears isLoading.
            container.updateState {
                state.copy(
                    isWaypointSequencingEnabled = isNeedLogisticEngine,
                    waypoint = waypoint,
                    routeId = action.routeId,
                    waypointId = action.waypointId,
                    jobs = waypoint.jobs,
                    photos = photos.toMutableList(),
                    timeSlot = WaypointListUtilRoom.getTimeSlot(waypoint),
                    showTimeslotCheckmark = WaypointListUtilRoom.getPreferredTimeslot(
                        waypoint
                    ) != null,
                    contactNumber = getContactNumber(waypoint),
                    waypointAddress = WaypointListUtilRoom.joinWaypointAddress(
                        waypoint
                    ),
                    isChatFeatureEnabled = mSharedPreferencesRepository.isAllowChat,
                    isGpsNavigationUsingAddressString = ConfigExt.isFeatureEnabled(
                        nvSharedPreferences, FeatureFlag.GPS_NAVIGATION_USING_ADDRESS_STRING
                    ),
                    attemptScenarioType = WaypointListUtilRoom.getAttemptScenarioType(waypoint),
                    analyticsFlowName = WaypointListUtilRoom.getDAFlow(waypoint, systemId),
                    jobTag = WaypointListUtilRoom.getFirstJobTag(waypoint),
                    totalParcels = WaypointListUtilRoom.getTotalParcelsCount(waypoint),
                    isLoading = false,
                )
            }
        } else {
            // A missing local waypoint shows an error toast and then navigates back. The `return`
            // skips the server sync.
            container.sideEffect(WaypointDetailsAkiraEvent.SideEffect.ShowErrorToast(R.string.waypoint_not_available))
            container.sideEffect(WaypointDetailsAkiraEvent.SideEffect.OnClickBack)
            return
        }
        // The local data is already shown at this point. syncWaypointWithServer turns loading back
        // on while it fetches.
        if (isWaypointPickupAndNeedsSyncing(waypoint, action.isNetworkAvailable)) {
            syncWaypointWithServer(container, action.routeId, action.waypointId)
        }
    }

    /**
     * There are three outcomes. A fetched waypoint replaces the shown one. A successful result
     * that is null sends the user back. A failed result only clears isLoading, leaving the local
     * data in place.
     */
    private suspend fun syncWaypointWithServer(
        container: Syntax<WaypointDetailsAkiraViewState, WaypointDetailsAkiraEvent.SideEffect>,
        routeId: Long,
        waypointId: Long
    ) {
        container.updateState {
            state.copy(
                isLoading = true
            )
        }
        val systemId: String =
            nvSharedPreferences.getPreference("SYSTEM_ID", "")
        val waypointResult =
            waypointRepository.getWaypointFromServer(routeId, waypointId)
        waypointResult.onSuccess {
            if (it != null) {
                val isNeedLogisticEngine = ConfigExt.isFeatureEnabled(
                    nvSharedPreferences, FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED
                )
                // Each job the server returns is stamped with the requested waypointId before it
                // goes into the state.
                for (job in it.jobs) {
                    job.waypointId = waypointId
                }
                // The routeId, photos and chat/GPS navigation flags are not updated here. They
                // keep the values set by handleOnCreate.
                container.updateState {
                    state.copy(
                        isLoading = false,
                        waypoint = it,
                        isWaypointSequencingEnabled = isNeedLogisticEngine,
                        waypointId = waypointId,
                        jobs = it.jobs,
                        attemptScenarioType = WaypointListUtilRoom.getAttemptScenarioType(it),
                        analyticsFlowName = WaypointListUtilRoom.getDAFlow(it, systemId),
                        jobTag = WaypointListUtilRoom.getFirstJobTag(it),
                        timeSlot = WaypointListUtilRoom.getTimeSlot(it),
                        showTimeslotCheckmark = WaypointListUtilRoom.getPreferredTimeslot(it) != null,
                        totalParcels = WaypointListUtilRoom.getTotalParcelsCount(it),
                        waypointAddress = WaypointListUtilRoom.joinWaypointAddress(it),
                        contactNumber = getContactNumber(it),
                    )
                }
            } else {
                // A successful result with no waypoint sets PENDING_ROUTE_REFRESH before showing
                // the toast and leaving.
                nvSharedPreferences.setPreference("PENDING_ROUTE_REFRESH", true)
                container.sideEffect(WaypointDetailsAkiraEvent.SideEffect.ShowErrorToast(R.string.waypoint_not_available))
                container.sideEffect(WaypointDetailsAkiraEvent.SideEffect.OnClickBack)
                // The bare return compiles only because the lambda is inline, so it leaves
                // syncWaypointWithServer itself. The final isLoading = false update therefore does
                // not run on this path.
                return
            }

        }
        container.updateState {
            state.copy(
                isLoading = false
            )
        }
    }

    /**
     * All three conditions must hold. The waypoint must have a reservation or a pickup. The sync
     * threshold must have passed since its lastSyncAt. The caller must report the network as
     * available. A delivery-only waypoint is never synced here.
     */
    private fun isWaypointPickupAndNeedsSyncing(
        waypoint: Waypoint,
        isNetworkAvailable: Boolean
    ): Boolean {
        return ((WaypointListUtilRoom.hasReservation(waypoint)
                || WaypointListUtilRoom.hasPickup(waypoint))
                && hasIntervalElapsedSinceLastSync(
            lastSyncAt = waypoint.lastSyncAt,
            interval = getThresholdGotSyncWaypoint()
        )
                && isNetworkAvailable)
    }

    /**
     * Starts LoadUnreadMessageCountService with no extras under the tag "LOAD_UNREAD_COUNT". It
     * does not change the state itself.
     */
    private fun loadUnreadCount() {
        val intent: Map<String, Any>? = null
        serviceManager.initiateService(
            LoadUnreadMessageCountService::class.java,
            intent,
            "LOAD_UNREAD_COUNT"
        )
    }

    /**
     * Calls the service when forced or when the threshold has passed since the last sync. The
     * threshold defaults to 600000L and the last sync to 0L. Otherwise hasUnreadMessage is set
     * from the cached count: a cached 3 gives true, and 0 or an unset value gives false.
     */
    internal suspend fun handleOnLoadReadCount(
        container: Syntax<WaypointDetailsAkiraViewState, WaypointDetailsAkiraEvent.SideEffect>,
        action: WaypointDetailsAkiraEvent.Action.OnLoadReadCount
    ) {
        val lastSyncChatUnreadCount = nvSharedPreferences.getPreference(
            "CHAT_UNREAD_COUNT_LAST_SYNC_AT", 0L
        )
        val shouldCallApi = hasIntervalElapsedSinceLastSync(
            lastSyncAt = lastSyncChatUnreadCount,
            interval = nvSharedPreferences.getPreference(
                "THRESHOLD_TO_SYNC_UNREAD_COUNT",
                600000L
            )
        )

        // When the service is started, hasUnreadMessage is left unchanged by this method.
        if (action.forceRefresh || shouldCallApi) {
            loadUnreadCount()
        } else {
            val lastUnreadCount: Int =
                nvSharedPreferences.getPreference("CHAT_UNREAD_COUNT", 0)
            container.updateState {
                state.copy(
                    hasUnreadMessage = lastUnreadCount > 0
                )
            }
        }
    }

    /**
     * The state gets the VoIP flag, deep link and store link before StartCall is emitted. So these
     * values are already in the state when the side effect is sent. If building the deep link
     * throws, StartCall is not emitted.
     */
    internal suspend fun onClickCallButton(container: Syntax<WaypointDetailsAkiraViewState, WaypointDetailsAkiraEvent.SideEffect>, phoneNumber: String, idForCall: String?) {

        container.updateState {
            state.copy(
                isAllowVoipAppCalling = ConfigExt.isFeatureEnabled(nvSharedPreferences,
                    FeatureFlag.ALLOW_VOIP_APP_CALLING),
                deeplink = getVoipDeepLink(phoneNumber, idForCall),
                playStoreLink = mSharedPreferencesRepository.alo2PlayStoreLink
            )
        }

        container.sideEffect(WaypointDetailsAkiraEvent.SideEffect.StartCall(phoneNumber))
    }

    /**
     * Sends the common properties plus the button and drawer names for the SMS choice.
     */
    internal fun recordClickSmsEvent(state: WaypointDetailsAkiraViewState) {
        val eventProperties = getCommonEventProperties(state)
        eventProperties["Button Name"] = "SMS"
        eventProperties["Drawer Name"] = "Message Template - Messaging Platform"
        analyticsHelper.trackEvent(
            "Click Message Option - SMS", eventProperties
        )
    }

    /**
     * Sends the same shape of event as the SMS one, with the button name set to "Whatsapp".
     */
    internal fun recordClickWhatsappEvent(state: WaypointDetailsAkiraViewState) {
        val eventProperties = getCommonEventProperties(state)
        eventProperties["Button Name"] = "Whatsapp"
        eventProperties["Drawer Name"] = "Message Template - Messaging Platform"
        analyticsHelper.trackEvent(
            "Click Message Option - Whatsapp", eventProperties
        )
    }

    /**
     * Hides the template drawer first and then records analytics. It sends only when a phone
     * number was stored by handleOnClickMessage. A null phone still records the event but emits
     * nothing.
     */
    internal suspend fun handleOnMessageTemplateSelected(
        container: Syntax<WaypointDetailsAkiraViewState, WaypointDetailsAkiraEvent.SideEffect>,
        action: WaypointDetailsAkiraEvent.Action.OnMessageTemplateSelected
    ) {

        container.updateState {
            state.copy(
                drawerMessageTemplateState = ModalBottomSheetValue.Hidden
            )
        }

        // The provider is compared as a string. Any provider other than WHATSAPP, including an
        // unknown one, takes the SMS branch.
        if (action.messageTemplate.messageProvider == MessageTemplateProvider.WHATSAPP.toString()) {
            recordWhatsappMessageTemplateSelected(action.messageTemplate.template, container.state)
            container.state.phone?.let {
                container.sideEffect(
                    WaypointDetailsAkiraEvent.SideEffect.ToWhatsApp(it, action.messageTemplate.template)
                )
            }
        } else {
            recordSMSMessageTemplateSelected(action.messageTemplate.template, container.state)
            container.state.phone?.let {
                container.sideEffect(
                    WaypointDetailsAkiraEvent.SideEffect.ToSMS(it, action.messageTemplate.template)
                )
            }
        }
    }

    /**
     * Adds the selected template text and the SMS drawer name to the common event properties.
     */
    private fun recordSMSMessageTemplateSelected(
        messageTemplate: String, state: WaypointDetailsAkiraViewState
    ) {
        val eventProperties = getCommonEventProperties(state)
        eventProperties["Message Template"] = messageTemplate
        eventProperties["Drawer Name"] = "Message Template (SMS)"
        analyticsHelper.trackEvent(
            "Select Message Template (SMS)", eventProperties
        )
    }

    /**
     * Adds the selected template text and the WhatsApp drawer name to the common event properties.
     */
    private fun recordWhatsappMessageTemplateSelected(
        messageTemplate: String,
        state: WaypointDetailsAkiraViewState
    ) {
        val eventProperties = getCommonEventProperties(state)
        eventProperties["Message Template"] = messageTemplate
        eventProperties["Drawer Name"] = "Message Template (Whatsapp)"
        analyticsHelper.trackEvent(
            "Select Message Template (Whatsapp)", eventProperties
        )
    }

    /**
     * The tapped job's contact number takes priority over the waypoint's. When both are null, an
     * error toast is shown and the drawers stay as they are.
     */
    internal suspend fun handleOnClickMessage(
        container: Syntax<WaypointDetailsAkiraViewState, WaypointDetailsAkiraEvent.SideEffect>,
        action: WaypointDetailsAkiraEvent.Action.OnClickMessage
    ) {
        val phoneNumber = action.job.contactNumber ?: container.state.contactNumber

        if (phoneNumber == null) {
            container.sideEffect(
                WaypointDetailsAkiraEvent.SideEffect.ShowErrorToast(
                    R.string.msg_sms_error_invalid_number
                )
            )
            return
        }

        // The stored phone is the number that handleOnMessageTemplateSelected later sends to.
        container.updateState {
            state.copy(
                phone = phoneNumber,
                drawerMessageMediaState = ModalBottomSheetValue.Expanded
            )
        }
    }

    /**
     * Loads the templates for the chosen provider, fills them with placeholder values, then swaps
     * the media drawer for the template drawer.
     */
    internal suspend fun handleOnClickMessageMedia(
        container: Syntax<WaypointDetailsAkiraViewState, WaypointDetailsAkiraEvent.SideEffect>,
        action: WaypointDetailsAkiraEvent.Action.OnClickMessageMedia
    ) {
        val messageTemplates = messageTemplateRepository
            .getMessageTemplateByProvider(action.provider.toString(), getTemplateTypes())

        var tids: String? = null
        // When no job has parcels, tids stays null and the TIDS key is left out of the map.
        if (WaypointListUtilRoom.jobHasParcels(container.state.jobs)) {
            tids = CustomStringUtil.formatTidsFromJobs(container.state.jobs)
        }

        // Counts the parcels across every job. For example, jobs with 3 and 1 parcels give "4",
        // which is stored as text.
        var nParcels = 0
        for (job in container.state.jobs) {
            nParcels += job.parcels.size
        }

        // Placeholder values filled into the message templates
        val map = HashMap<String, Any?>().apply {
            // CS_NUMBER is added only when set. NINJA_CHAT_INTRO is added even when null, because
            // this map allows null values.
            mSharedPreferencesRepository.csNumber?.let {
                put("CS_NUMBER", it)
            }
            tids?.let {
                put("TIDS", it)
            }
            put("N_PARCELS", "$nParcels")
            put("NINJA_CHAT_INTRO", mSharedPreferencesRepository.ninjaChatIntro)
            // An empty name is used when no waypoint is loaded.
            put("SHIPPER_NAME", container.state.waypoint?.name ?: "")
            // Today's date from the current clock, formatted as yyyy-MM-dd.
            put("CURRENT_DATE", Date(getCurrentTimeMillis()).format("yyyy-MM-dd"))
            // Joins address1 and address2 with a single space.
            put("PICKUP_ADDRESS", "${container.state.waypoint?.address1} ${container.state.waypoint?.address2}")
        }

        // A new Handlebars instance is created on each call, so no compiled templates are kept
        // between calls.
        val handlebars = Handlebars()

        for (messageTemplate in messageTemplates) {
            try {
                // Each template is rewritten in place with the rendered text. If one throws
                // IOException or fails to parse it keeps its raw, unfilled text and the loop
                // moves on.
                val template = handlebars.compileInline(messageTemplate.template)
                messageTemplate.template = template.apply(map)
            } catch (ex: IOException) {
                AppLogger.logger.e(ex, "failed to get message templates")
            } catch (ex: HandlebarsException) {
                AppLogger.logger.e(ex, "failed to get message templates")
            }
        }

        // The rendered list is copied into a new mutable list for the state.
        container.updateState {
            state.copy(
                drawerMessageMediaState = ModalBottomSheetValue.Hidden,
                drawerMessageTemplateState = ModalBottomSheetValue.Expanded,
                messageTemplates = messageTemplates.toMutableList()
            )
        }
    }


    /**
     * Actions not matched in this when go to the routing in WaypointDetailsAkiraViewModelAction.
     */
    override fun action(action: WaypointDetailsAkiraEvent.Action): Job = onAction(action) {
        // Each handler gets the Orbit Syntax as `this`, so all state reads, updates and side
        // effects go through the same container.
        when (action) {
            is WaypointDetailsAkiraEvent.Action.OnCreate -> handleOnCreate(this, action)
            is WaypointDetailsAkiraEvent.Action.OnClickMessage -> handleOnClickMessage(this, action)
            is WaypointDetailsAkiraEvent.Action.OnClickMessageMedia -> handleOnClickMessageMedia(this, action)
            is WaypointDetailsAkiraEvent.Action.OnLoadReadCount -> handleOnLoadReadCount(this, action)
            is WaypointDetailsAkiraEvent.Action.OnMessageTemplateSelected -> handleOnMessageTemplateSelected(this, action)
            else -> action(this, action)
        }
    }
}
