/*
 * Drives the waypoint list screen of a driver's route by turning lifecycle callbacks and user
 * actions into use-case calls and turning results back into Render events for the screen. Results
 * arrive as events on useCase.bus, and onBackgroundResult folds them into viewState. viewState is
 * an immutable snapshot that is replaced through copy on every change, from the main thread and
 * from bgDispatcher coroutines alike. The usual data path is route retrieved, then waypoints read
 * from the database, then sorted and filtered by the use case, then split into per-tab lists in
 * updateWaypoints. The bus subscription exists only between OnResume and OnPause. User actions and
 * the sort and filter dialogs also produce analytics events.
 */
package weldadex.swiftninja.mvvm.ui.waypointv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import analytics.Analytics

import java.util.HashMap
import java.util.HashSet

import app.config.FeatureFlag

import logging.AppLogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import app.prefs.PrefsStore

import weldadex.swiftninja.services.managers.IServiceManager

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.api.model.response.OrderTagToShow
import weldadex.swiftninja.core.events.ChatMessageArrivedEvent
import weldadex.swiftninja.core.events.FCMParcelClawbackSyncEvent
import weldadex.swiftninja.core.events.FcmInvalidAttemptSyncEvent
import weldadex.swiftninja.core.events.FcmRouteSyncEvent
import weldadex.swiftninja.core.events.FcmWaypointSyncEvent
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.enums.FragmentId
import weldadex.swiftninja.core.mvvm.enums.Sorts
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.Filter
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.mvvm.utils.WaypointTag
import weldadex.swiftninja.core.utils.AnalyticsHelper
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled
import weldadex.swiftninja.core.utils.REGEX_TIMESLOT
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.hasIntervalElapsedSinceLastSync
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadEvent
import weldadex.swiftninja.mvvm.dataDownload.DataDownloadService
import weldadex.swiftninja.mvvm.dataUpload.DataUpload
import weldadex.swiftninja.mvvm.dataUpload.PodJobUpdateEvent
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCase
import weldadex.swiftninja.mvvm.domain.usecase.CodLimitUseCase
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCase
import weldadex.swiftninja.mvvm.domain.usecase.InvalidAttemptUseCaseImpl
import weldadex.swiftninja.mvvm.domain.usecase.WaypointV2UseCase
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.BackgroundResultEvent
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.BackgroundResultEvent.OnRouteRetrieved
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.BackgroundResultEvent.OnRouteStarted
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.BackgroundResultEvent.OnSingleWaypointRetrieved
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.BackgroundResultEvent.OnUnreadMessageCountReceived
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.BackgroundResultEvent.OnWaypointsRetrieved
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.BackgroundResultEvent.OnWaypointsSortOrFiltered
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.LifecycleEvent
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.Render
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.UserAction
import weldadex.swiftninja.mvvm.utils.postUiEvent

/**
 * Screen state lives only in viewState; every handler reads it and writes back a copy. The use
 * case does the slow work and reports back through its bus rather than by return value, so most
 * handlers start a request and finish in onBackgroundResult. sharedPreferences and
 * sharedPreferencesRepository are two separate stores, and each is read for different keys.
 */
class WaypointV2ViewModel(
    private val useCase: WaypointV2UseCase,
    internal val waypointRepository: WaypointRepository,
    private val codLimitUseCase: CodLimitUseCase,
    private val bgDispatcher: CoroutineDispatcher,
    private val sharedPreferences: NVSharedPreferencesRepository,
    private val serviceManager: IServiceManager,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val analyticsHelper: AnalyticsHelper,
    private val sharedPreferencesRepository: PrefsStore,
    private val invalidAttemptUseCase: InvalidAttemptUseCase,
    private val clawbackUseCase: ClawbackUseCase,
    private val dataUpload: DataUpload,
    private val nvRoomDatabase: NVRoomDatabase,
    private val app: NVDriverApplication,
    private val gson: Gson
) : BaseViewModel() {

    /**
     * Every render, toast and navigation in this class goes out through postUiEvent on this field,
     * which is created on first access. It is internal, so other code in the same module can post
     * into it too.
     */
    internal val _uiEvent by lazy { MutableLiveData<WaypointV2Event>() }

    // Logs and tracks every UI event before it reaches the observers
    val uiEvent: LiveData<WaypointV2Event> by lazy {
        // The transformation runs for each value the source emits while uiEvent is observed, and
        // it passes the event through unchanged. Only Render subtypes reach trackUiEvent, and
        // within it only the sort and filter dialogs record anything.
        _uiEvent.map { event ->
            AppLogger.log("uiEvent : ${event::class.simpleName}")
            if (event is Render) trackUiEvent(event)
            event
        }
    }

    /**
     * Built once at construction from preferences. Property initialisers run in declaration order
     * after the constructor parameters are set, so gson is already available when
     * getOrderTagsToShow runs here. Fields such as sortBy and analyticsBundle are filled in later
     * by OnResume.
     */
    var viewState: WaypointV2ViewState = WaypointV2ViewState.initState(
        systemId = sharedPreferences.getPreference("SYSTEM_ID", ""),
        ovfdSmsTemplate = sharedPreferences.getPreference("OVFD_MESSAGE_TEMPLATE", ""),
        syncRouteBeforeVanInbound = sharedPreferences.isFeatureEnabled(FeatureFlag.SYNC_ROUTE_BEFORE_VAN_INBOUND),
        allowchat = sharedPreferences.isFeatureEnabled(FeatureFlag.ALLOW_CHAT),
        orderTagsToShow = this.getOrderTagsToShow()
    )

    /**
     * Holds the bus subscription made in OnResume and cancelled in OnPause; it stays null until
     * the first resume.
     */
    private var disposable: Job? = null

    /**
     * Only the two drawer-opening renders are tracked; each adds a "Drawer Name" to the shared
     * screen properties.
     */
    private fun trackUiEvent(uiEvent: Render) {
        when(uiEvent) {
            is Render.ShowSortDialog -> {
                val props = getScreenAndFlowProps()
                props["Drawer Name"] = "Sort By"
                analyticsHelper.trackEvent(
                    eventName = "Viewed Drawer - Sort by",
                    props = props
                )
            }
            is Render.ShowFilterDialog -> {
                val props = getScreenAndFlowProps()
                props["Drawer Name"] = "Filter By"
                analyticsHelper.trackEvent(
                    eventName = "Viewed Drawer - Filter by",
                    props = props
                )
            }
            else -> {
                //do nothing
            }
        }

    }

    /**
     * Returns a new map on every call, so callers can add their own keys without affecting other
     * events. The waypoint count is the size of the full waypointsWithStatus list, not the
     * filtered one. "Route ID" is left out while no route is loaded.
     */
    private fun getScreenAndFlowProps(screenName: String = "WaypointV2Activity"): HashMap<String, Any?> {
        val props = HashMap<String, Any?>()
        props["Screen Name"] = screenName
        props["Number of Waypoints in Route"] = viewState.waypointsWithStatus.size
        viewState.route?.let { route -> props["Route ID"] = route.id }
        props["Flow Name"] = "Sequencing - Van Inbound"
        return props
    }

    /**
     * Uses the staging screen name instead of the default. It is called from every
     * OnWaypointsRetrieved.Success, so it fires on each waypoint reload, not only once when the
     * screen opens.
     */
    private fun trackScreenView() {
        analyticsHelper.trackEvent(
            eventName = "Viewed Screen",
            props = getScreenAndFlowProps(screenName = "WaypointActivityStaging")
        )
    }

    /**
     * Called by onUserAction before the action is handled. Most branches only record analytics,
     * but StartScanningTap is also acted on here, because onUserAction has no branch of its own
     * for it.
     */
    private fun trackUserAction(userAction: UserAction) {

        when (userAction) {
            is UserAction.FilterIconTap -> {
                val props = getScreenAndFlowProps()
                props["Icon Name"] = "Filter"
                analyticsHelper.trackEvent(
                    eventName = "Clicked Icon - Filter",
                    props = props
                )
            }
            is UserAction.RadioClickFilter -> {
                // The tag can be a view id, a WaypointTag or a timeslot string. An unrecognised
                // tag gives a blank name and nothing is tracked; unchecked buttons are skipped as
                // well.
                val eventName = getRadioButtonEvent(userAction.cButtonTag)
                if (userAction.isChecked && eventName.isNotBlank()) {
                    val props = getScreenAndFlowProps()
                    props["Drawer Name"] = "Filter By"
                    props["Option Name"] = getCompoundButtonNameValue(userAction.cButtonTag)
                    analyticsHelper.trackEvent(
                        eventName = eventName,
                        props = props
                    )
                }
            }
            is UserAction.PLevelChangeFilter -> {
                val props = getScreenAndFlowProps()
                props["Drawer Name"] = "Filter By"
                props["Field Name"] = "Priority level"
                // A null priority level is recorded as an empty string, not left out.
                props["Priority Level"] = userAction.pLevel ?: ""
                analyticsHelper.trackEvent(
                    eventName = "Clicked Field - Priority level",
                    props = props
                )
            }
            is UserAction.ApplyFilterTap -> {
                val props = getScreenAndFlowProps()
                props["Drawer Name"] = "Filter By"
                props["Button Name"] = "apply_filter"
                // For example, tags [A] with no other filters give "A, ", including the trailing
                // separator.
                props["Options selected"] = getAppliedFiltersString(userAction)
                analyticsHelper.trackEvent(
                    eventName = "Clicked Button - Apply Filter (Filter by)",
                    props = props
                )
            }
            is UserAction.CancelFilterTap -> {
                val props = getScreenAndFlowProps()
                props["Drawer Name"] = "Filter By"
                props["Button Name"] = "cancel_filter"
                analyticsHelper.trackEvent(
                    eventName = "Clicked Button - Cancel (Filter by)",
                    props = props
                )
            }
            is UserAction.OnViewPagerSwiped -> {
                // The tab status is inserted into the event name, so a value printing as Pending
                // gives "Swiped - Viewed Pending Tab".
                analyticsHelper.trackEvent(
                    eventName = String.format("Swiped - Viewed %s Tab", userAction.waypointStatusOfCurrentTab),
                    props = getScreenAndFlowProps()
                )
            }
            is UserAction.OnTabClicked -> {
                analyticsHelper.trackEvent(
                    eventName = String.format("Clicked Button - Viewed %s Tab", userAction.waypointStatusOfCurrentTab),
                    props = getScreenAndFlowProps()
                )
            }
            is UserAction.ShowMoreDetailsClicked -> {
                // Builds its properties by hand, so unlike getScreenAndFlowProps no "Flow Name"
                // key is added to this event.
                val props = HashMap<String, Any?>()
                props["Screen Name"] = "WaypointV2Activity"
                props["Number of Waypoints in Route"] = viewState.waypointsWithStatus.size
                viewState.route?.let { route -> props["Route ID"] = route.id }
                props["Button Name"] = "show_more_details"
                analyticsHelper.trackEvent(
                    eventName = "Clicked text - Show more details",
                    props = props
                )
            }
            is UserAction.SortIconTap -> {
                val props = getScreenAndFlowProps()
                props["Icon Name"] = "sort"
                analyticsHelper.trackEvent(
                    eventName = "Clicked Icon - Sort",
                    props = props
                )
            }
            is UserAction.RadioClickSort -> {
                // Sort radios pass a resource id and record it under "Button Name", while filter
                // radios record under "Option Name".
                val eventName = getRadioButtonEvent(userAction.cButtonId)
                if (userAction.isChecked && eventName.isNotBlank()) {
                    val props = getScreenAndFlowProps()
                    props["Drawer Name"] = "Sort By"
                    props["Button Name"] = getCompoundButtonNameValue(userAction.cButtonId)
                    analyticsHelper.trackEvent(
                        eventName = eventName,
                        props = props
                    )
                }
            }
            is UserAction.ApplySortTap -> {
                val props = getScreenAndFlowProps()
                props["Drawer Name"] = "Sort By"
                props["Button Name"] = "apply_sort"
                analyticsHelper.trackEvent(
                    eventName = "Clicked Button - Apply Sort (Sort by)",
                    props = props
                )
            }
            is UserAction.CancelSortTap -> {
                val props = getScreenAndFlowProps()
                props["Drawer Name"] = "Sort By"
                props["Button Name"] = "cancel_sort"
                analyticsHelper.trackEvent(
                    eventName = "Clicked Button - Cancel (Sort by)",
                    props = props
                )
            }
            // When the sync-before-van-inbound flag is on, isSyncingForVanInbound is set before
            // the sync starts. onRouteSyncedEvent checks it to navigate to scan after a successful
            // sync, or to clear it without navigating after a failure. When the flag is off,
            // scanning opens at once.
            UserAction.StartScanningTap -> {
                trackButtonClick("start_scanning")
                if(viewState.syncRouteBeforeVanInbound) {
                    viewState = viewState.copy(
                        isSyncingForVanInbound = true,
                    )
                    doRouteSync()
                } else {
                    postUiEvent(_uiEvent, Render.NavigateToScan)
                }
            }
            UserAction.ContinueSequencing -> {
                trackButtonClick("continue_sequencing")
            }
            UserAction.ChangeSequence -> {
                trackButtonClick("change_sequence")
            }
            UserAction.MapModeFabTap -> {
                // Goes to Firebase instead of analyticsHelper, using the bundle stored on the last
                // OnResume.
                firebaseAnalytics.logEvent("click_waypointlist_togglemap", viewState.analyticsBundle)
            }
            UserAction.StartSequencing -> {
                trackButtonClick("start_sequencing")
            }
            UserAction.StartRoute -> {
                trackButtonClick("start_route")
            }
            UserAction.ConfirmStartRoute -> {
                trackButtonClick("start_route_modal")
            }
            else -> {
                // do nothing
            }
        }
    }
    /**
     * Parses the JSON list stored in preferences. Any exception during the read or parse, such as
     * malformed JSON, is swallowed and gives an empty list.
     */
    private fun getOrderTagsToShow(): List<OrderTagToShow> {
        return try {
            val orderTagsToShow =
                sharedPreferences.getPreference("ORDER_TAGS_TO_SHOW_V2", "")
            val type = object : TypeToken<List<OrderTagToShow>>() {}.type
            gson.fromJson(orderTagsToShow, type)
        } catch (e: Exception) {
            emptyList()
        }
    }
    /**
     * Checks are tried in order: fixed sort radio ids, then one of the listed WaypointTag values,
     * then a string matching REGEX_TIMESLOT. Both the fixed timeslot radio and dynamic timeslot
     * strings give the same event name. Anything else gives "", which callers treat as "do not
     * track".
     */
    private fun getRadioButtonEvent(viewIdOrTag: Any?): String {
        return when {
            viewIdOrTag == R.id.rg_button_closing_time -> {
                "Clicked Radio - Closing Time"
            }
            viewIdOrTag == R.id.rg_button_sequence -> {
                "Clicked Radio - Sequence"
            }
            viewIdOrTag == R.id.rg_button_distance -> {
                "Clicked Radio - Distance"
            }
            viewIdOrTag == R.id.rg_button_timeslot -> {
                "Clicked Radio - Timeslot"
            }
            isViewTagEqualsWaypointTag(viewIdOrTag) -> {
                "Clicked Radio - Tags"
            }
            viewIdOrTag is String && REGEX_TIMESLOT.matches(viewIdOrTag) -> {
                "Clicked Radio - Timeslot"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Mirrors getRadioButtonEvent branch for branch, giving the option name recorded with the
     * event; the two must stay in step, because callers only use this value when the event name is
     * not blank.
     */
    private fun getCompoundButtonNameValue(viewIdOrTag: Any?): String {
        return when {
            viewIdOrTag == R.id.rg_button_closing_time -> {
                "closing_time"
            }
            viewIdOrTag == R.id.rg_button_sequence -> {
                "sequence"
            }
            viewIdOrTag == R.id.rg_button_distance -> {
                "distance"
            }
            viewIdOrTag == R.id.rg_button_timeslot -> {
                "timeslot"
            }
            isViewTagEqualsWaypointTag(viewIdOrTag) -> {
                // A matching WaypointTag is recorded by its toString value.
                viewIdOrTag.toString()
            }
            viewIdOrTag is String && REGEX_TIMESLOT.matches(viewIdOrTag) -> {
                viewIdOrTag
            }
            else -> {
                ""
            }
        }
    }

    /**
     * True only when the value is a WaypointTag and one of the eight listed; other WaypointTag
     * values, ids, strings and null give false.
     */
    private fun isViewTagEqualsWaypointTag(viewIdOrTag: Any?): Boolean {
        val isEquals = viewIdOrTag is WaypointTag &&
                (viewIdOrTag == WaypointTag.SANG ||
                        viewIdOrTag == WaypointTag.CHIEU ||
                        viewIdOrTag == WaypointTag.CONFIRMED ||
                        viewIdOrTag == WaypointTag.PRIOR ||
                        viewIdOrTag == WaypointTag.COD ||
                        viewIdOrTag == WaypointTag.DOORSTEP ||
                        viewIdOrTag == WaypointTag.ID_CHECK ||
                        viewIdOrTag == WaypointTag.RPU)
        return isEquals
    }

    /**
     * Filters [A, B] with priority 2 give "A, B, Priority Level 2, ". When nothing is set, the
     * result is an empty string.
     */
    private fun getAppliedFiltersString(userAction: UserAction.ApplyFilterTap): String {
        // Groups are appended in a fixed order, and each non-empty group is followed by ", ", so
        // the result always ends with a separator unless it is empty.
        val appliedFiltersString: StringBuilder = StringBuilder()
        if (userAction.filters.isNotEmpty()) {
            appliedFiltersString.append(userAction.filters.joinToString())
            appliedFiltersString.append(", ")
        }
        if (userAction.timeSlot.timeSlots.isNotEmpty()) {
            appliedFiltersString.append(userAction.timeSlot.timeSlots.joinToString())
            appliedFiltersString.append(", ")
        }
        userAction.priorityLevel?.let {
            appliedFiltersString.append("Priority Level")
            appliedFiltersString.append(" ")
            appliedFiltersString.append(it)
            appliedFiltersString.append(", ")
        }
        // Job tags come last, after the priority level.
        if (userAction.jobTag.jobTags.isNotEmpty()) {
            appliedFiltersString.append(userAction.jobTag.jobTags.joinToString())
            appliedFiltersString.append(", ")
        }
        return appliedFiltersString.toString()
    }

    /**
     * Every button shares one event name, "Clicked Button", under the staging screen name; only
     * the "Button Name" property tells them apart.
     */
    private fun trackButtonClick(buttonName: String) {
        val props = getScreenAndFlowProps(screenName = "WaypointActivityStaging")
        props["Button Name"] = buttonName
        analyticsHelper.trackEvent(eventName = "Clicked Button", props = props)

    }

    /**
     * On resume the bus subscription is set up before any of the calls below that report back
     * through the bus. Then viewState is refreshed from preferences, and only after that does
     * maybeRouteSync start route or waypoint loading, so that loading sees the new sort and flags.
     */
    fun onLifecycleEvent(lifecycle: LifecycleEvent) {
        AppLogger.log("Lifecycle : ${lifecycle::class.simpleName}")

        when (lifecycle) {
            is LifecycleEvent.OnResume -> {
                dataUpload.startDataUpload(app)
                // Routes each bus event to its handler; event types not listed are ignored.
                // PodJobUpdateEvent reloads waypoints from the database, and FCM route events sync
                // only the route they name.
                disposable = useCase.bus.subscribe {
                    when(it) {
                        is BackgroundResultEvent -> onBackgroundResult(it)
                        is FcmRouteSyncEvent -> { doRouteSync(routeId = it.routeId) }
                        is DataDownloadEvent -> { onRouteSyncedEvent(it)}
                        is PodJobUpdateEvent -> { getWaypoints(true) }
                        is FcmWaypointSyncEvent -> { onSyncWaypoint(it) }
                        is ChatMessageArrivedEvent -> loadUnreadMessageCount()
                        is InvalidAttemptUseCaseImpl.Result.InvalidAttemptsToPrompt -> onInvalidAttemptsToPromptRetrieved(it)
                        is FcmInvalidAttemptSyncEvent -> onFcmInvalidAttemptSyncEvent()
                        is FCMParcelClawbackSyncEvent -> syncUnreadMissingParcels()
                    }
                }
                // With ODL on, sorting is forced to sequence and the sort and filter controls are
                // hidden. Otherwise the use case's default sort is used, which ApplySortTap
                // updates, so a chosen sort survives a pause and resume.
                val isOdlEnabled = sharedPreferences.isFeatureEnabled(FeatureFlag.FM_ENABLE_ODL)
                val newDefaultSort = if (isOdlEnabled) {
                    Sorts.SORT_BY_SEQUENCE
                } else {
                    useCase.defaultSort
                }
                // sortBy is overwritten on every resume. locallySequencedRoutes is copied into a
                // new HashSet instead of keeping the set returned by preferences.
                viewState = viewState.copy(
                    analyticsBundle = lifecycle.analyticsBundle,
                    sortBy = newDefaultSort,
                    isWaypointSequencingEnabled = sharedPreferences.getPreference("FEATURE_SET", emptySet<String>())
                        .contains(FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED.toString()),
                    isWaypointSequencingV2Enabled = sharedPreferences.getPreference("FEATURE_SET", emptySet<String>())
                        .contains(FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED.toString()),
                    locallySequencedRoutes = sharedPreferences.getPreference(
                        "LOCALLY_SEQUENCED_ROUTE_SET",
                        HashSet<String>()
                    ).toHashSet(),
                    useODL = isOdlEnabled,
                )

                if (isOdlEnabled) {
                    postUiEvent(_uiEvent, Render.HideSortAndFilter)
                }

                // Decides between a full route refresh, a route sync and a single-waypoint reload;
                // see maybeRouteSync.
                maybeRouteSync(routeId = lifecycle.routeId)

                loadUnreadMessageCount()

                // ACTIVE_ACTIVITY holds this activity's simple name while it is resumed and is
                // reset to an empty string on pause.
                sharedPreferences.setPreference(
                    "ACTIVE_ACTIVITY",
                    WaypointV2Activity::class.simpleName
                )
                checkSyncingWaypoints()

            }
            is LifecycleEvent.OnPause -> {
                // After this, bus events are no longer handled until the next resume, and the use
                // case is disposed along with the subscription.
                disposable?.cancel()
                useCase.dispose()
                sharedPreferences.setPreference(
                    "ACTIVE_ACTIVITY",
                    ""
                )
            }
        }
    }

    /**
     * Analytics are recorded before the action is handled. Actions with no branch below, such as
     * StartScanningTap, are handled only inside trackUserAction.
     */
    fun onUserAction(userAction: UserAction) {
        AppLogger.log("User Action : ${userAction::class.simpleName}")
        trackUserAction(userAction)
        when (userAction) {
            is UserAction.ApplyFilterTap -> {
                // The filter list is rebuilt from scratch on each apply and replaces the previous
                // one, and empty groups are left out. For example, tags [A] with priority "2" give
                // [ByTag({A}), ByPriorityLevel(2)]. priorityLevel must be a numeric string because
                // it goes through toInt(). The list is mutable because sortAndFilterWaypoints adds
                // the keyword filter into it in place.
                val filters = mutableListOf<Filter>()
                if (userAction.filters.isNotEmpty()) {
                    filters.add(Filter.ByTag(userAction.filters.toSet()))
                }
                userAction.priorityLevel?.let {
                    filters.add(Filter.ByPriorityLevel(it.toInt()))
                }
                if (userAction.timeSlot.timeSlots.isNotEmpty()) {
                    filters.add(userAction.timeSlot)
                }
                if (userAction.jobTag.jobTags.isNotEmpty()) {
                    filters.add(userAction.jobTag)
                }
                viewState = viewState.copy(
                    filters = filters
                )
                showLoading(true)
                // The in-memory list is reused unless it is empty, so applying filters does not
                // read the database again.
                getWaypoints()
            }
            UserAction.SortIconTap -> {
                postUiEvent(_uiEvent, Render.ShowSortDialog)
            }
            UserAction.FilterIconTap -> {
                postUiEvent(_uiEvent, Render.ShowFilterDialog)
            }
            is UserAction.WaypointTap -> {
                handleWaypointClick(userAction.waypointId)
            }
            UserAction.MapTap -> {
                // Only the flag flips here; the screen reads the new mode from viewState when it
                // handles ToggleMapFocus.
                viewState = viewState.copy(isMapFullScreen = !viewState.isMapFullScreen)
                postUiEvent(_uiEvent, Render.ToggleMapFocus)
            }
            is UserAction.ApplySortTap -> {
                viewState = viewState.copy(
                    sortBy = userAction.sorts,
                )
                showLoading(true)
                // Saving the sort as the use case default lets the next OnResume restore it when
                // ODL is off.
                useCase.updateDefaultSort(userAction.sorts)
                getWaypoints()
            }
            UserAction.BackIconTap -> {
                postUiEvent(_uiEvent, Render.NavigateBack)
            }
            UserAction.ChatIconTap -> {
                postUiEvent(_uiEvent, Render.NavigateToChat)
            }
            UserAction.MapModeFabTap -> {
                viewState = viewState.copy(
                    waypointListMode = WaypointV2Activity.WaypointListMode.MAP
                )
                postUiEvent(_uiEvent, Render.ViewModeChanged)
            }
            UserAction.ListModeFabTap -> {
                viewState = viewState.copy(
                    waypointListMode = WaypointV2Activity.WaypointListMode.LIST
                )
                postUiEvent(_uiEvent, Render.ViewModeChanged)
            }
            UserAction.ScanIconTap -> {
                postUiEvent(_uiEvent, Render.NavigateToScanAndDisplay)
            }
            is UserAction.SearchBoxChange -> {
                // A keyword change re-sorts the current list without showing the loading
                // indicator.
                viewState = viewState.copy(
                    searchKeyword = userAction.text
                )
                getWaypoints()
            }
            // All four sequencing actions open the same sequence editor; they differ only in the
            // button name recorded in analytics.
            UserAction.ChangeSequence, UserAction.StartSequencing, UserAction.UpdateSequence, UserAction.ContinueSequencing -> {
                postUiEvent(_uiEvent, Render.NavigateToEditSequence)
            }
            UserAction.SequenceUpdated -> {
                showLoading(true)
                // If a route sync is still pending, that sync runs and the reload follows its
                // DataDownloadEvent; otherwise the waypoints are simply reread from the database.
                if (sharedPreferences.getPreference("PENDING_ROUTE_SYNC", false)) {
                    doRouteSync()
                } else {
                    getWaypoints(retrieveFromDb = true)
                }
            }
            UserAction.StartRoute -> {
                postUiEvent(_uiEvent, Render.ShowStartRouteDialog)
            }
            UserAction.ConfirmStartRoute -> {
                // Without a route id nothing happens. Otherwise loading stays on until
                // OnRouteStarted reports success or failure.
                viewState.route?.id?.let {
                    showLoading(true)
                    useCase.startRoute(it)
                }
            }
            UserAction.CancelStartRoute -> {
                postUiEvent(_uiEvent, Render.DismissStartRouteDialog)
            }
            UserAction.NotifyCustomerTap -> {
                bulkSendingOvfdSms()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * The waypoint is looked up in the full list, not the filtered one. A missing id is logged and
     * answered with a toast. Otherwise the first matching block reason wins: an unstarted route
     * with an unlocked waypoint, then a waypoint with no jobs, then a cancelled waypoint. For
     * example, a cancelled waypoint on an unstarted route with unlockedAt set shows the
     * route-not-started message. Only when no reason applies are duplicates checked before opening
     * details.
     */
    private fun handleWaypointClick(waypointId: Long) {
        val waypointWithStatus = viewState.waypointsWithStatus.firstOrNull { it.waypoint.id == waypointId }

        if (waypointWithStatus == null) {
            sendDriverAppLogWithWaypoint(waypointId, viewState.waypointsWithStatus.size)
            postUiEvent(_uiEvent, Render.ShowToastByResId(resId = R.string.trouble_loading_waypoint_details))
            return
        }

        val waypoint = waypointWithStatus.waypoint
        val status = waypointWithStatus.status
        val route = viewState.route

        val messageResource = when {
            route?.routeStartedAt == null && waypoint.unlockedAt != null -> {
                R.string.message_route_not_started
            }

            WaypointListUtilRoom.isWaypointNonReservationAndHasNoTransactions(waypoint) -> {
                R.string.message_waypoint_no_jobs
            }

            status == WaypointStatus.STATUS_CANCELLED -> {
                R.string.message_waypoint_cancelled
            }

            else -> {
                null
            }
        }

        if (messageResource == null) {

            // runBlocking makes the calling thread wait for the duplicate check before choosing
            // between the dialog and the details screen.
            val isDuplicatedWaypoint = runBlocking {
                isWaypointDuplicated(waypointId, this@WaypointV2ViewModel)
            }

            if (isDuplicatedWaypoint) {
                postUiEvent(_uiEvent, Render.ShowDuplicatedWaypointDialog(waypointId = waypointId))
                return
            }

            postUiEvent(_uiEvent, Render.NavigateToWaypointDetails(waypointId))
            return
        }

        postUiEvent(_uiEvent, Render.ShowToastByResId(resId = messageResource))
    }

    /**
     * Sends a diagnostic event for a click on a waypoint id that is not in the list. Every value
     * is sent as a string; the driver id is "0" when unset, and the feature set is joined with ",
     * ".
     */
    private fun sendDriverAppLogWithWaypoint(waypointId: Long, waypointsWithStatusSize: Int) {
        val featureSet: Set<String> = sharedPreferences.getPreference("FEATURE_SET", emptySet())
        val logData = mapOf(
            "driver_id" to sharedPreferences.getPreference(
                "DRIVER_ID",
                0L
            ).toString(),
            "app_version_code" to "804300200",
            "feature_set" to featureSet.joinToString(),
            "waypoint_id" to waypointId.toString(),
            "waypoints_with_status_size" to waypointsWithStatusSize.toString(),
            "device_time_now" to getCurrentTimeMillis().toString()
        )
        Analytics.logEvent(
            key = "DriverAppLog",
            eventName = "no_element_found_handle_waypoint_click",
            params = logData
        )
    }

    /**
     * Always hides the loading indicator; a throwable with no message shows no toast.
     */
    private fun postErrorToast(e: Throwable) {
        showLoading(false)
        val message = e.message
        if (message != null) {
            postUiEvent(_uiEvent, Render.ShowToast(message))
        }
    }

    /**
     * Keeps viewState.isLoading in step with the Loading render. maybeRouteSync reads isLoading to
     * decide whether to fetch the route again.
     */
    private fun showLoading(loading: Boolean) {
        viewState = viewState.copy(isLoading = loading)
        postUiEvent(_uiEvent, Render.Loading(loading))
    }

    /**
     * Does nothing while the app is in the background. If the driver is still sequencing, the
     * current waypoint ids are saved and the route-updated dialog is armed, so the next waypoint
     * retrieval can count new waypoints. A null routeId syncs all routes; otherwise only that
     * route. Loading stays on until onRouteSyncedEvent ends it.
     */
    private fun doRouteSync(routeId: Long? = null) {
        if(app.isAppForeground()){
            if (viewState.isDriverStillSequencingRoute()){
                viewState = viewState.copy(
                    wpIdsBeforeRouteSync = viewState.waypointsWithStatus.map { it.waypoint }.map { it.id },
                )
                viewState = viewState.copy(
                    shouldShowRouteUpdatedDialog = true
                )
            }
            val data = HashMap<String, Any?>()
            if (routeId == null) {
                data["dataDownloadType"] = "SYNC_ALL_ROUTES"
            } else {
                data["dataDownloadType"] = "SYNC_BY_ROUTES_ID"
                data["routeIdToSync"] = routeId
            }
            serviceManager.initiateService(
                DataDownloadService::class.java,
                data,
                "DataDownloadService"
            )
            showLoading(true)
        } else {
            AppLogger.log("doRouteSync : App is in background")
        }
    }

    /**
     * Priority order: refresh when no route is loaded, when PENDING_ROUTE_REFRESH is set, or when
     * a load is still shown; otherwise a pending route sync; otherwise a single updated waypoint.
     * For example, with a route loaded, both flags false and UPDATED_WAYPOINT_ID 42, only waypoint
     * 42 is fetched, and the id is reset to 0.
     */
    private fun maybeRouteSync(routeId: Long) {
        val shouldRouteSync = sharedPreferences.getPreference("PENDING_ROUTE_SYNC", false)
        val shouldRouteRefresh = viewState.route == null || sharedPreferences.getPreference("PENDING_ROUTE_REFRESH", false)
        val waypointId = sharedPreferences.getPreference("UPDATED_WAYPOINT_ID", 0L)
        val isUpdateWaypoint = waypointId != 0L

        if (shouldRouteRefresh || viewState.isLoading) {
            showLoading(true)
            useCase.getRoute(routeId = routeId)
            // The refresh flag is cleared as soon as the request goes out, before its result
            // arrives.
            sharedPreferences.setPreference("PENDING_ROUTE_REFRESH", false)
            checkCodLimit()
        } else if (shouldRouteSync) {
            doRouteSync()
        } else if (isUpdateWaypoint) {
            useCase.getWaypointById(waypointId)
        }

        // The stored waypoint id is cleared even when the refresh or sync branch ran instead; the
        // refresh path reloads every waypoint from the database anyway.
        if (isUpdateWaypoint) {
            sharedPreferences.setPreference("UPDATED_WAYPOINT_ID", 0L)
        }

    }

    private fun checkCodLimit() {
        // The COD limit check runs on bgDispatcher, and the warning is posted only when the use
        // case asks for it.
        viewModelScope.launch(bgDispatcher) {
            if (codLimitUseCase.shouldShowCodWarningPopUp()) {
                postUiEvent(_uiEvent, Render.ShowCodWarning)
            }
        }
    }

    /**
     * Each result starts the next step of the loading chain. Route success rereads waypoints from
     * the database; waypoint success sends them to be sorted and filtered; the sorted result goes
     * to updateWaypoints.
     */
    private fun onBackgroundResult(resultEvent: BackgroundResultEvent) {
        AppLogger.log("backgroundResult : ${resultEvent::class.simpleName}")

        when (resultEvent) {
            is OnRouteRetrieved.Success -> {
                // The customer counts as notified only when an SMS template exists and the use
                // case reports this route as notified.
                viewState = viewState.copy(
                    route = resultEvent.route,
                    isCustomerNotified = viewState.isOvfdSmsTemplateAvailable() && useCase.isCustomerNotified(resultEvent.route.id)
                )
                postUiEvent(_uiEvent, Render.UpdateToolbarTitle)
                getWaypoints(retrieveFromDb = true)
            }
            is OnWaypointsRetrieved.Error -> {
                postErrorToast(resultEvent.e)
            }
            is OnRouteRetrieved.Error -> {
                postErrorToast(resultEvent.e)
            }
            is OnWaypointsRetrieved.Success -> {
                // Both lists briefly hold the unsorted result until the sort and filter result
                // arrives.
                val newWaypointIds = resultEvent.waypoints.map { it.waypoint.id }.toList()
                viewState = viewState.copy(
                    waypointsWithStatus = resultEvent.waypoints,
                    filterAndSortedWaypoints = resultEvent.waypoints,
                )

                // The dialog shows when there are more ids than before, or any id was not in the
                // earlier list; the count is the ids not seen before. For example, [1,2,3] to
                // [1,2,4,5] gives 2, and [1,2,3] to [1,2,4] gives 1, while [1,2,3] to [1,2] shows
                // nothing. The flag is reset only when the dialog is shown, so a sync with no new
                // waypoints leaves it armed.
                if (viewState.shouldShowRouteUpdatedDialog) {
                    if (newWaypointIds.size > viewState.wpIdsBeforeRouteSync.size ||
                        !viewState.wpIdsBeforeRouteSync.containsAll(newWaypointIds)) {

                        val waypointsDifference = newWaypointIds.filterNot{ newWaypointId -> viewState.wpIdsBeforeRouteSync.contains(newWaypointId) }
                        postUiEvent(_uiEvent, Render.ShowNewWaypointsAddedToRouteDialog(newWaypointsCount = waypointsDifference.count()))
                        viewState = viewState.copy(
                            shouldShowRouteUpdatedDialog = false
                        )
                    }
                }

                sortAndFilterWaypoints()

                trackScreenView()
            }
            is OnWaypointsSortOrFiltered -> {
                viewState = viewState.copy(
                    filterAndSortedWaypoints = resultEvent.waypoints
                )
                updateWaypoints()
            }
            is OnUnreadMessageCountReceived -> {
                viewState = viewState.copy(
                    unreadMessageCount = resultEvent.count
                )
                postUiEvent(_uiEvent, Render.UnreadMessageCountUpdated)
            }
            is OnRouteStarted.Success -> {
                // A started route triggers a full sync so the route's new state is downloaded;
                // loading continues through that sync.
                postUiEvent(_uiEvent, Render.DismissStartRouteDialog)
                doRouteSync()
            }
            is OnRouteStarted.Error -> {
                showLoading(false)
                postUiEvent(_uiEvent, Render.DismissStartRouteDialog)
                postErrorToast(resultEvent.e)
            }
            is OnSingleWaypointRetrieved.Success -> {
                // The entry with the matching id gets the new waypoint but keeps its old status.
                // If no entry has that id, the list is unchanged. The list is then re-sorted.
                viewState = viewState.copy(
                    waypointsWithStatus = viewState.waypointsWithStatus.map { waypointWithStatus ->
                        when {
                            waypointWithStatus.waypoint.id == resultEvent.waypointId -> {
                                waypointWithStatus.copy(waypoint = resultEvent.waypoint)
                            }
                            else -> {
                                waypointWithStatus
                            }
                        }
                    }
                )
                sortAndFilterWaypoints()
            }
            is OnSingleWaypointRetrieved.Error -> {
                postErrorToast(resultEvent.e)
            }
            else -> {}
        }
    }

    /**
     * Runs on bgDispatcher. A successful response with no waypoint means it is gone, so it is
     * removed from the list on Main and the list is re-sorted. Otherwise the waypoint is reloaded
     * through the use case and the COD limit is checked again. A failed response changes nothing.
     */
    private fun onSyncWaypoint(event: FcmWaypointSyncEvent) {
        viewModelScope.launch(bgDispatcher) {
            val response = waypointRepository.getWaypointFromServer(event.routeId, event.waypointId)
            if (response.isSuccess) {
                if (response.getOrNull() == null) {
                    withContext(Dispatchers.Main) {
                        viewState = viewState.copy(
                            waypointsWithStatus = viewState.waypointsWithStatus.filter {
                                it.waypoint.id != event.waypointId
                            }
                        )
                        sortAndFilterWaypoints()
                    }
                    return@launch
                }

                useCase.getWaypointById(event.waypointId)
                checkCodLimit()
            }
        }
    }

    /**
     * On success, PENDING_ROUTE_REFRESH is set so maybeRouteSync takes its refresh branch and
     * fetches the route again; with no route loaded, waypoints are reread from the database
     * instead. A duplicate-waypoint message takes precedence over an invalid location, and either
     * one returns early. That skips the success toast, the final showLoading(false) and the
     * van-inbound navigation, so loading stays on until the reload started above finishes.
     */
    private fun onRouteSyncedEvent(event: DataDownloadEvent) {
        AppLogger.log("Route Sync Event")
        if (event.isSuccess) {
            sharedPreferences.setPreference(
                "PENDING_ROUTE_REFRESH",
                true
            )
            viewState.route?.let {
                maybeRouteSync(routeId = it.id)
            } ?: getWaypoints(retrieveFromDb = true)
            val duplicateWaypointsMessage = event.duplicateWaypointsMessage
            if (duplicateWaypointsMessage != null) {
                postUiEvent(_uiEvent, Render.ShowRouteSyncDuplicateWaypointDialog(duplicateWaypointsMessage))
                return
            }
            val invalidLatLongWaypointId = event.invalidLatLongWaypointId
            if (invalidLatLongWaypointId != null) {
                AppLogger.log("Route Sync Event failed with latlong: ${event.invalidLatLongWaypointId}")
                postUiEvent(_uiEvent, Render.ShowRouteSyncInvalidLatLngDialog(invalidLatLongWaypointId))
                return
            }
            postUiEvent(_uiEvent, Render.ShowToastByResId(resId = R.string.routes_updated))
            if (viewState.isSyncingForVanInbound) {
                viewState = viewState.copy(
                    isSyncingForVanInbound = false
                )
                postUiEvent(_uiEvent, Render.NavigateToScan)
            }
        } else {
            // On failure, an error message selects the specific dialog, and its absence selects
            // the generic one. Van-inbound mode is cleared without opening the scan screen.
            if (event.errorMessage != null) {
                AppLogger.log("Route Sync Event failed with message: ${event.errorMessage}")
                postUiEvent(
                    _uiEvent,
                    Render.ShowRouteSyncErrorMessageDialog
                )
            } else {
                postUiEvent(_uiEvent, Render.ShowRouteSyncGenericErrorDialog)
            }
            if (viewState.isSyncingForVanInbound) {
                viewState = viewState.copy(
                    isSyncingForVanInbound = false
                )
            }
        }
        showLoading(false)
    }

    /**
     * Fetches a fresh count only when chat is enabled and the threshold has passed since the last
     * sync; the default threshold of 600000 ms is ten minutes. Otherwise the cached
     * CHAT_UNREAD_COUNT is shown, which is 0 when unset.
     */
    private fun loadUnreadMessageCount() {
        val enabledFeatureSet: Set<String> = sharedPreferences.getPreference(
            "FEATURE_SET",
            setOf()
        )
        val isChatEnabled = enabledFeatureSet.contains(FeatureFlag.ALLOW_CHAT.toString())
        val chatUnreadCountLastSync: Long = sharedPreferences.getPreference(
            "CHAT_UNREAD_COUNT_LAST_SYNC_AT",
            0L
        )
        val thresholdToSyncUnreadCount: Long = sharedPreferences.getPreference(
            "THRESHOLD_TO_SYNC_UNREAD_COUNT",
            600000L
        )
        val hasIntervalElapsedSinceLastChatUnreadCountSync = hasIntervalElapsedSinceLastSync(
            chatUnreadCountLastSync, thresholdToSyncUnreadCount
        )

        if (isChatEnabled && hasIntervalElapsedSinceLastChatUnreadCountSync) {
            useCase.loadUnreadMessageCount()
        } else {
            viewState = viewState.copy(
                unreadMessageCount = sharedPreferences.getPreference(
                    "CHAT_UNREAD_COUNT",
                    0
                )
            )
            postUiEvent(_uiEvent, Render.UnreadMessageCountUpdated)
        }
    }

    private fun bulkSendingOvfdSms() {
        // The notified flag is set in viewState right away, before the SMS is sent, and is saved
        // through the use case only when a route is loaded.
        viewState = viewState.copy(
            isCustomerNotified = true
        )
        // Waypoints without a contact are dropped, and the rest are joined with ";", so contacts
        // 123 and 456 give "123;456".
        val pendingWaypointData = viewState.getPendingNonDpDeliveryWaypoints().mapNotNull { it.waypoint.contact }
        val pendingWaypointContacts = pendingWaypointData.joinToString(";")
        postUiEvent(_uiEvent,
            Render.BulkSendingOvfdSms(
                contactNumbers = pendingWaypointContacts,
                template = viewState.ovfdSmsTemplate
            )
        )
        viewState.route?.let {
            useCase.setCustomerNotified(it)
        }
    }

    /**
     * Only with the missing-parcels feature on. The unread list is fetched only when the count is
     * above zero; a null count or a null list shows nothing.
     */
    private fun syncUnreadMissingParcels() {
        if (sharedPreferences.isFeatureEnabled(FeatureFlag.SHOW_MISSING_PARCELS)) {
            viewModelScope.launch(bgDispatcher) {
                val unreadCount = clawbackUseCase.getClawbackUnreadCount()
                if (unreadCount != null && unreadCount > 0) {
                    fetchAndShowUnreadClawbacks()
                }
            }
        }
    }

    private suspend fun fetchAndShowUnreadClawbacks() {
        val clawbacks = clawbackUseCase.getUnreadClawbacks()
        if (clawbacks != null) {
            postUiEvent(_uiEvent, Render.PromptClawbacks(clawbacks))
        }
    }

    /**
     * Shows the invalid attempts carried by the bus event as a prompt.
     */
    private fun onInvalidAttemptsToPromptRetrieved(event: InvalidAttemptUseCaseImpl.Result.InvalidAttemptsToPrompt) {
        postUiEvent(_uiEvent, Render.PromptInvalidAttempts(event.invalidAttempts))
    }

    /**
     * The return value is not used here; the prompt appears when an InvalidAttemptsToPrompt event
     * later arrives on the bus.
     */
    private fun onFcmInvalidAttemptSyncEvent() {
        invalidAttemptUseCase.getInvalidAttemptsToPrompt()
    }

    /**
     * Rereads the database when asked to or when nothing is loaded yet; otherwise it only re-sorts
     * and re-filters the waypoints already held.
     */
    private fun getWaypoints(
        retrieveFromDb: Boolean = false
    ) {
        if (retrieveFromDb || viewState.waypointsWithStatus.isEmpty()) {
            retrieveWaypointsFromDb()
        } else {
            sortAndFilterWaypoints()
        }
    }

    private fun retrieveWaypointsFromDb() {
        // Uses route id 0 when no route is loaded.
        useCase.getWaypoints(viewState.route?.id ?: 0L)
    }

    /**
     * The keyword filter is always added last. Any earlier keyword filter is removed first, so
     * repeated searches replace it instead of piling up. For example, [ByTag] with keyword "abc"
     * gives [ByTag, ByKeyword("abc")], and no filters gives just the keyword filter. The list is
     * edited in place, so viewState.filters itself changes. The result returns as
     * OnWaypointsSortOrFiltered.
     */
    private fun sortAndFilterWaypoints() {
        val currentFilters = viewState.filters
        val filters: List<Filter>
        if(currentFilters != null) {
            currentFilters.removeAll { it is Filter.ByKeyword }
            currentFilters.add(Filter.ByKeyword(viewState.searchKeyword))
            filters = currentFilters
        } else {
            filters = listOf(Filter.ByKeyword(viewState.searchKeyword))
        }

        useCase.sortAndFilterWaypoints(
            waypoints = viewState.waypointsWithStatus.map { it.waypoint },
            sortBy = viewState.sortBy ?: useCase.defaultSort,
            filters = filters,
            routeId = viewState.route?.id
        )
    }

    /**
     * Runs on bgDispatcher. isFirstLoad is read before the tab lists are built and cleared only
     * after the list update is posted, so observers handling that update still see the first-load
     * flag.
     */
    private fun updateWaypoints() {
        viewModelScope.launch(bgDispatcher) {
            val isFirstLoad = viewState.isFirstLoad
            mapWaypointToEachStatus()
            showLoading(false)
            postUiEvent(_uiEvent, Render.WaypointListUpdated)
            if (isFirstLoad) viewState = viewState.copy(isFirstLoad = false)
            checkSyncingWaypoints()
        }
    }

    /**
     * The syncing waypoint ids are queried on bgDispatcher and applied on Main.
     */
    private fun checkSyncingWaypoints() {
        viewModelScope.launch(bgDispatcher) {
            val syncingWaypointsId = useCase.getSyncingWaypointsId()
            withContext(Dispatchers.Main) {
                updateSyncingWaypointStatus(this@WaypointV2ViewModel, syncingWaypointsId)
            }
        }
    }

    /**
     * Tab lists are built from the filtered and sorted list, so every tab respects the search and
     * filters. The pending tab matches a set of statuses, the other status tabs match one status
     * each, and the all tab gets the whole list. Because the when is an expression over the enum,
     * a new FragmentId will not compile until it gets a branch here.
     */
    private fun mapWaypointToEachStatus() {
        val mappedData = HashMap<FragmentId, List<WaypointWithStatus>>()
        val waypointsWithStatus = viewState.filterAndSortedWaypoints

        FragmentId.values().forEach {
            val waypointData = when (it) {
                FragmentId.PENDING_WAYPOINTS -> with(useCase) { waypointsWithStatus.filterWaypointByStatus(
                    listOf(Filter.ByStatus(WaypointListUtilRoom.pendingWaypointStatuses))
                ) }
                FragmentId.COMPLETED_WAYPOINTS -> with(useCase) { waypointsWithStatus.filterWaypointByStatus(
                    listOf(Filter.ByStatus(setOf(WaypointStatus.STATUS_DONE)))
                ) }
                FragmentId.FAILED_WAYPOINTS -> with(useCase) { waypointsWithStatus.filterWaypointByStatus(
                    listOf(Filter.ByStatus(setOf(WaypointStatus.STATUS_FAILED)))
                ) }
                FragmentId.PARTIAL_WAYPOINTS -> with(useCase) { waypointsWithStatus.filterWaypointByStatus(
                    listOf(Filter.ByStatus(setOf(WaypointStatus.STATUS_PARTIAL_DONE)))
                ) }
                FragmentId.ALL_WAYPOINTS -> waypointsWithStatus
            }

            mappedData[it] = waypointData
        }

        viewState = viewState.copy(
            mapOfFragmentIdAndWaypoints = mappedData
        )
    }

    /**
     * Read from the PrefsStore feature set, not from sharedPreferences.
     */
    fun shouldShowOpenBoxTag(): Boolean {
        return sharedPreferencesRepository.featureSet.
        contains(FeatureFlag.SHOW_OPEN_BOX_TAG.toString())

    }

    /**
     * Returns the PrefsStore setting directly.
     */
    fun shouldShowShipperName(): Boolean {
        return sharedPreferencesRepository.isShowShipperName
    }
}
