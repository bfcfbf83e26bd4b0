/*
 * Shows a route's waypoints split by status into ViewPager tabs, with a map mode that replaces the
 * pager. Taps, search text, dialog callbacks and the resume and pause events, which carry the
 * routeId extra, are sent to the view model as UserAction or LifecycleEvent values. The view model
 * answers with Render events on uiEvent, and observeViewModel reads viewModel.viewState to redraw
 * the pages, tab counts, bottom buttons, map cards and markers, or to open dialogs and other
 * screens. The sort, filter and start-route dialogs are created once and reused. The map view is
 * attached on its first render. A saved sequence comes back through onActivityResult as
 * SequenceUpdated.
 */
package weldadex.swiftninja.mvvm.ui.waypointv2

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WaypointV2Binding
import app.dialog.ActionDialogFragment
import app.dialog.CodReminderDialog
import app.dialog.OrderTagFilterDialog
import app.dialog.SortOptionsDialog
import app.navigation.IntentNavigator
import com.google.android.material.tabs.TabLayoutMediator
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.enums.FragmentId
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.design.view.BottomCtaLayout
import weldadex.swiftninja.design.view.SearchSortFilterLayout
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.dialogs.ClawbackPromptDialog
import weldadex.swiftninja.mvvm.dialogs.InvalidAttemptDialogFragmentsManager
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.LifecycleEvent
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.Render
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.UserAction
import weldadex.swiftninja.mvvm.utils.FragmentExt.showFragmentSynced
import weldadex.swiftninja.utils.NVNotificationCreator

/**
 * The waypoint list of a route when AKIRA_WAYPOINT_LIST is off: one pager tab per FragmentId, and
 * the map mode behind the floating button. The fields are set by WaypointV2Activity_MembersInjector.
 */
class WaypointV2Activity : BaseActivity(), CodReminderDialog.CodReminderListener {

    /**
     * The view state's waypointListMode is compared against these two values to choose between the
     * pager and the map.
     */
    enum class WaypointListMode { LIST, MAP }

    /**
     * These lateinit fields have to be assigned before this activity's setup uses them;
     * initializeViewModel reads viewModelFactory, and renders read sharedPref, navigator and
     * notificationCreator.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var sharedPref: NVSharedPreferencesRepository
    lateinit var navigator: IntentNavigator
    lateinit var notificationCreator: NVNotificationCreator

    private lateinit var binding: WaypointV2Binding
    private lateinit var viewModel: WaypointV2ViewModel
    private lateinit var pagerAdapter: WaypointListPagerAdapter

    /**
     * Each value is a format string that takes a count. getValue throws for a FragmentId missing
     * from this map, so every FragmentId that gets a tab needs an entry here.
     */
    private val tabTitles = mapOf(
        FragmentId.PENDING_WAYPOINTS to R.string.text_pending_count,
        FragmentId.COMPLETED_WAYPOINTS to R.string.text_completed_count,
        FragmentId.FAILED_WAYPOINTS to R.string.text_failed_count,
        FragmentId.PARTIAL_WAYPOINTS to R.string.text_partial_count,
        FragmentId.ALL_WAYPOINTS to R.string.text_all_count
    )

    /**
     * Read from the intent on every access; a missing extra gives 0.
     */
    private val routeId: Long get() = intent.getLongExtra("routeId", 0L)

    /** Each dialog is created once and reused, so the isAdded checks see the same instance. */
    private val sortByBottomDialog by lazy {
        // Every dialog callback only forwards to the view model; the radio callback sends the
        // button's view id and whether it is checked.
        SortOptionsDialog().apply {
            setOnApplySort { viewModel.onUserAction(UserAction.ApplySortTap(it)) }
            setOnCancelSort { viewModel.onUserAction(UserAction.CancelSortTap) }
            setOnCheckedChangeCallback { button, isChecked -> viewModel.onUserAction(UserAction.RadioClickSort(button.id, isChecked)) }
        }
    }

    /**
     * Applying sends the tags, priority level, timeslot and job tag together. A radio change sends
     * the button's tag, and a priority level change sends the new level.
     */
    private val filterByBottomDialog by lazy {
        OrderTagFilterDialog().apply {
            onApplyCallback = { tags, priorityLevel, timeSlot, jobTag ->
                viewModel.onUserAction(UserAction.ApplyFilterTap(tags, priorityLevel, timeSlot, jobTag))
            }
            onCancelSort = { viewModel.onUserAction(UserAction.CancelFilterTap) }
            onCheckedChangeCallback = { button, isChecked -> viewModel.onUserAction(UserAction.RadioClickFilter(button.tag, isChecked)) }
            onPriorityLevelChangeCallback = { viewModel.onUserAction(UserAction.PLevelChangeFilter(it)) }
        }
    }

    /**
     * The confirmation's two buttons become ConfirmStartRoute and CancelStartRoute; the texts are
     * set as arguments each time the dialog is shown.
     */
    private val startRouteConfirmation by lazy {
        ActionDialogFragment().apply {
            setOnPrimaryClick { viewModel.onUserAction(UserAction.ConfirmStartRoute) }
            setOnSecondaryClick { viewModel.onUserAction(UserAction.CancelStartRoute) }
        }
    }

    private val waypointMapListAdapter by lazy {
        // The shipper-name flag, open-box flag and order tags are read once, on the first map
        // render, and stay fixed for this adapter afterwards.
        WaypointMapListAdapter(this, viewModel.shouldShowShipperName(), viewModel.shouldShowOpenBoxTag(), viewModel.viewState.orderTagsToShow)
            .apply { onWaypointClicked = { viewModel.onUserAction(UserAction.WaypointTap(it)) } }
    }

    /**
     * Held as Compose state, so ClawbackPromptDialog recomposes when it changes; it starts Hidden
     * and PromptClawbacks sets it to Expanded.
     */
    private var clawbackSheetState by mutableStateOf(ModalBottomSheetValue.Hidden)

    override fun getContentView(): View = binding.layoutContent

    override fun initViewBinding() {
        binding = WaypointV2Binding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initializeViewModel() {
        // The pager adapter is built after the view model because it reads the view model's flags
        // and its callbacks forward to it.
        viewModel = ViewModelProvider(this, viewModelFactory)[WaypointV2ViewModel::class.java]
        // The four callbacks connect the pages' scan button, waypoint rows, new-waypoint banner
        // and more-details link to view model actions.
        pagerAdapter = WaypointListPagerAdapter(
            this, routeId, viewModel.shouldShowShipperName(), viewModel.shouldShowOpenBoxTag(), viewModel.viewState.orderTagsToShow,
            { viewModel.onUserAction(UserAction.StartScanningTap) },
            { viewModel.onUserAction(UserAction.WaypointTap(it)) },
            // The new waypoints' banner leads to scanning their parcels, as the postcode list's does.
            { viewModel.onUserAction(UserAction.StartScanningTap) },
            { viewModel.onUserAction(UserAction.ShowMoreDetailsClicked) }
        )
        // Every page is created up front, so each one can take its waypoints when the list updates.
        binding.viewPager.offscreenPageLimit = FragmentId.values().size
        binding.viewPager.adapter = pagerAdapter
        // A tab's position indexes FragmentId.values(), so the pager's page order must follow the
        // enum's order. Titles start with a count of 0 until renderAllFragmentsWaypoint fills in
        // the real sizes.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(tabTitles.getValue(FragmentId.values()[position]), 0)
        }.attach()
        binding.headerView.setActionListener(object : SearchSortFilterLayout.ActionListener {
            override fun onClickBarcodeSearch() = viewModel.onUserAction(UserAction.ScanIconTap)
            override fun onClickSort() = viewModel.onUserAction(UserAction.SortIconTap)
            override fun onClickFilter() = viewModel.onUserAction(UserAction.FilterIconTap)
            // Null search text is sent as an empty string.
            override fun onSearchTextChange(string: String?) = viewModel.onUserAction(UserAction.SearchBoxChange(string.orEmpty()))
        })
        binding.fabMapMode.setOnClickListener { viewModel.onUserAction(UserAction.MapModeFabTap) }
        binding.appBar.toolbarBackButton.setOnClickListener { viewModel.onUserAction(UserAction.BackIconTap) }
        binding.appBar.toolbarChatButton.setOnClickListener { viewModel.onUserAction(UserAction.ChatIconTap) }
        binding.textViewScanNow.setOnClickListener { viewModel.onUserAction(UserAction.StartScanningTap) }
    }

    override fun observeViewModel() {
        // Observing with this activity as owner delivers events only while it is active, and stops
        // delivering them once it is destroyed.
        viewModel.uiEvent.observe(this) { event ->
            when (event) {
                is Render.Loading -> binding.loadingView.visibility = if (event.isLoading) View.VISIBLE else View.GONE
                is Render.ShowToast -> ToastUtil.launchToast(this, event.message, 0)
                is Render.ShowToastByResId -> ToastUtil.launchToast(this, getString(event.resId), 0)
                is Render.ViewModeChanged -> renderViewMode()
                is Render.NavigateBack -> finish()
                is Render.WaypointListUpdated -> {
                    // After any list change, the pages, the bottom buttons, the tabs' visibility
                    // and the filter indicator are redrawn. The map is refreshed only when map
                    // mode is on.
                    renderAllFragmentsWaypoint()
                    renderBottomCta()
                    renderStatusTabs()
                    binding.headerView.setFilterActive(viewModel.viewState.isFilterOtherThanKeywordActive())
                    if (viewModel.viewState.waypointListMode == WaypointListMode.MAP) renderMapWaypoints()
                }
                is Render.NavigateToWaypointDetails -> viewModel.viewState.waypointsWithStatus
                    .firstOrNull { it.waypoint.id == event.waypointId }
                    ?.let { with(navigator) { openWaypointDetails(it.waypoint, routeId) } }
                is Render.NavigateToScan -> with(navigator) {
                    // The scan gets the total number of waypoints in the route, not the number in
                    // the filtered list.
                    openVanInboundScan(routeId, viewModel.viewState.waypointsWithStatus.size)
                }
                is Render.NavigateToScanAndDisplay -> with(navigator) {
                    // The waypoint ids follow the current filter and sort order. A null route
                    // passes null for whether it has started.
                    openScanAndDisplay(routeId, viewModel.viewState.route?.isStarted(), false, false, false,
                        viewModel.viewState.filterAndSortedWaypoints.map { it.waypoint.id }.toArrayList(), null)
                }
                is Render.NavigateToEditSequence -> with(navigator) {
                    openEditSequence(routeId, viewModel.viewState.route?.isStarted(), viewModel.viewState.route?.sequencedAt)
                }
                is Render.ShowSortDialog -> if (!sortByBottomDialog.isAdded) {
                    sortByBottomDialog.arguments = bundleOf("SORT_BY" to viewModel.viewState.sortBy?.name)
                    sortByBottomDialog.showFragmentSynced(this)
                }
                is Render.ShowFilterDialog -> if (!filterByBottomDialog.isAdded) {
                    // The tags to show, the system id and the filter arguments are refreshed on
                    // every show, so the dialog opens with the current filter state.
                    filterByBottomDialog.orderTagsToShow = viewModel.viewState.orderTagsToShow?.toMutableSet()
                    filterByBottomDialog.systemId = viewModel.viewState.systemId
                    filterByBottomDialog.arguments = viewModel.viewState.getBundleForFilterDialog()
                    filterByBottomDialog.showFragmentSynced(this)
                }
                is Render.ShowStartRouteDialog -> if (!startRouteConfirmation.isAdded) {
                    startRouteConfirmation.arguments = bundleOf(
                        "ARGS_STRING_TITLE" to getString(R.string.cta_start_route),
                        "ARGS_STRING_PRIMARY_BUTTON" to getString(R.string.confirm_and_start_route),
                        "ARGS_STRING_SECONDARY_BUTTON" to getString(R.string.cancel),
                        "ARGS_CTA_ORIENTATIONS" to "VERTICAL"
                    )
                    startRouteConfirmation.showFragmentSynced(this)
                }
                is Render.DismissStartRouteDialog -> if (startRouteConfirmation.isAdded) startRouteConfirmation.dismiss()
                is Render.NavigateToChat -> with(navigator) { openChatPagination(ACTIVITY_CODE_CHAT) }
                is Render.BulkSendingOvfdSms -> {
                    // The SMS app gets every contact number and the template at once; the pages,
                    // bottom buttons and map are then redrawn as after a list update.
                    with(navigator) { sendSmsMessage(event.contactNumbers, event.template) }
                    // Notified, the route's waypoints open: the rows follow the view state as after WaypointListUpdated.
                    renderAllFragmentsWaypoint()
                    renderBottomCta()
                    if (viewModel.viewState.waypointListMode == WaypointListMode.MAP) renderMapWaypoints()
                }
                is Render.ShowRouteSyncErrorMessageDialog -> showMessageDialog(R.string.message_contact_operator)
                is Render.ShowRouteSyncGenericErrorDialog -> showMessageDialog(R.string.routes_update_failed_message)
                is Render.ShowRouteSyncDuplicateWaypointDialog -> showWaypointsDialog(R.string.title_found_duplicate_waypoints, event.message)
                is Render.ShowRouteSyncInvalidLatLngDialog -> showWaypointsDialog(
                    R.string.title_found_duplicate_waypoints, getString(R.string.message_invalid_waypoint_lat_long, event.waypointId)
                )
                is Render.ShowDuplicatedWaypointDialog -> showWaypointsDialog(R.string.duplicate_waypoint_title, null)
                is Render.ShowNewWaypointsAddedToRouteDialog -> FragmentId.values().forEach {
                    pagerAdapter.getFragment(it)?.setNewWaypointBannerVisibility(true)
                }
                is Render.PromptClawbacks -> {
                    // The state is set to Expanded before setContent so the prompt opens right
                    // away; the second argument lets the sheet write its state back.
                    clawbackSheetState = ModalBottomSheetValue.Expanded
                    binding.clawbackPromptComposeView.setContent {
                        ClawbackPromptDialog(clawbackSheetState, { clawbackSheetState = it }, event.clawbacks, viewModel.viewState.systemId) {
                            // As home clears them: found and revoked parcels share one notification, lost and pending ones have their own.
                            event.clawbacks.map { it.status }.distinct().forEach {
                                // Each distinct status cancels one notification id: LOST gives
                                // 2005, PENDING_RESOLVE gives 2003 and any other status gives
                                // 2004. For statuses LOST, LOST and FOUND, ids 2005 and 2004 are
                                // cancelled once each.
                                notificationCreator.cancelNotificationById(when (it) { "LOST" -> 2005; "PENDING_RESOLVE" -> 2003; else -> 2004 })
                            }
                        }
                    }
                }
                is Render.PromptInvalidAttempts ->
                    InvalidAttemptDialogFragmentsManager(sharedPref).promptInvalidAttempts(this, event.invalidAttempts)
                is Render.HideSortAndFilter -> binding.headerView.setSortAndFilterVisibility(View.GONE)
                is Render.ToggleMapFocus -> {
                    // Full screen hides the card strip and the header; renderStatusTabs checks the
                    // same flag to hide the tabs.
                    val visibility = if (viewModel.viewState.isMapFullScreen) View.GONE else View.VISIBLE
                    binding.viewMapMode.binding?.rvWaypoints?.visibility = visibility
                    binding.headerView.visibility = visibility
                    renderStatusTabs()
                }
                is Render.ShowCodWarning -> CodReminderDialog().apply {
                    // The reminder shows what the pending waypoints still have to collect.
                    arguments = bundleOf("cod" to viewModel.viewState.getPendingWaypoints()
                        .fold(0.toBigDecimal()) { total, it -> total + WaypointListUtilRoom.getCodTotal(it.waypoint) })
                }.show(supportFragmentManager, "codReminder")
                is Render.UpdateToolbarTitle -> viewModel.viewState.route?.let {
                    // The title is set only once the route is loaded; before that it keeps its
                    // previous text.
                    binding.appBar.toolbarTitle.text = getString(R.string.text_route_id, it.id)
                }
                is Render.UnreadMessageCountUpdated -> with(binding.appBar) {
                    val unreadCount = viewModel.viewState.unreadMessageCount
                    // Whether the chat button shows depends only on allowChat, and the badge is
                    // hidden at 0 unread.
                    toolbarChatButtonLayout.visibility = if (viewModel.viewState.allowChat) View.VISIBLE else View.GONE
                    // Capped for display as the home screen caps it: 150 unread shows "99".
                    toolbarChatCount.text = minOf(unreadCount, 99).toString()
                    toolbarChatCount.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
                }
                is Render.UpdateSyncPodStatusBar -> binding.cardViewPodSyncStatus.visibility =
                    if (viewModel.viewState.syncingWaypointIds.isEmpty()) View.GONE else View.VISIBLE
                else -> Unit
            }
        }
    }

    /** The list has no next screen after the COD reminder: it only tells the driver. */
    override fun startNextActivity(bundle: Bundle) = Unit

    private fun showWaypointsDialog(titleResId: Int, message: String?) {
        // A fixed dialog with one OK button that has no handler and cannot be cancelled by back or
        // an outside tap. A null message leaves the body empty.
        AlertDialog.Builder(this)
            .setTitle(titleResId)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.positive_text, null)
            .show()
    }

    /** Map mode shows the map in the pager's place, with the focused tab's waypoints as cards and markers. */
    private fun renderViewMode() {
        // The pager and the map fab are hidden together when map mode is on. The map's contents
        // are drawn only when entering map mode.
        val isMapMode = viewModel.viewState.waypointListMode == WaypointListMode.MAP
        binding.viewMapMode.visibility = if (isMapMode) View.VISIBLE else View.GONE
        binding.viewPager.visibility = if (isMapMode) View.GONE else View.VISIBLE
        binding.fabMapMode.visibility = if (isMapMode) View.GONE else View.VISIBLE
        if (isMapMode) renderMapWaypoints()
    }

    private fun renderMapWaypoints() {
        val mapView = binding.viewMapMode
        // Setup runs only while the map view has no binding: it attaches the map and wires the map
        // tap, the list-mode button and the horizontal card list. Later renders only refresh the
        // cards and markers.
        if (mapView.binding == null) {
            mapView.attachMapView(sharedPref, viewModel.viewState.isWaypointSequencingEnabled) {
                // Each map tap sends MapTap, and returning true marks the tap as handled for
                // Mapbox's click listeners.
                mapView.binding?.mapView?.getMapboxMap()?.addOnMapClickListener { viewModel.onUserAction(UserAction.MapTap); true }
            }
            mapView.binding?.fabListMode?.setOnClickListener { viewModel.onUserAction(UserAction.ListModeFabTap) }
            mapView.binding?.rvWaypoints?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = waypointMapListAdapter
            }
        }
        // The current pager position is turned into a FragmentId, so the map shows the waypoints
        // of whichever tab was last selected.
        val waypoints = viewModel.viewState.getWaypointsFromFragmentId(FragmentId.values()[binding.viewPager.currentItem])
        // As the list pages do: the same list object submitted again redraws nothing, so a changed access redraws the cards.
        val isCacheDifferent = waypointMapListAdapter.isAllowRouteAccess != viewModel.viewState.allowRouteAccess()
        // isCacheDifferent is computed before this assignment, so it still compares the old value
        // with the new one.
        waypointMapListAdapter.isAllowRouteAccess = viewModel.viewState.allowRouteAccess()
        waypointMapListAdapter.isWaypointSequencingEnabled = viewModel.viewState.isWaypointSequencingEnabled
        waypointMapListAdapter.submitList(waypoints)
        if (isCacheDifferent) waypointMapListAdapter.notifyDataSetChanged()
        // The markers are rebuilt from the same list the cards were given, so cards and markers
        // show the same waypoints.
        mapView.initiateMapMarkers(waypoints, 0, layoutInflater)
    }

    private fun renderStatusTabs() {
        val state = viewModel.viewState
        // The tabs are hidden when the state asks for it or the map is full screen; either
        // condition alone is enough.
        binding.tabLayout.visibility = if (state.shouldHideStatusTab() || state.isMapFullScreen) View.GONE else View.VISIBLE
    }

    /** Hands each page its waypoints and shows their count in its tab, as the map onboarding does. */
    private fun renderAllFragmentsWaypoint() {
        val state = viewModel.viewState
        FragmentId.values().forEachIndexed { index, fragmentId ->
            val waypoints = state.mapOfFragmentIdAndWaypoints[fragmentId] ?: return@forEachIndexed
            pagerAdapter.getFragment(fragmentId)?.updateWaypoints(
                waypoints = waypoints,
                isAllowRouteAccess = state.allowRouteAccess(),
                isWaypointSequencingEnabled = state.isWaypointSequencingEnabled
            )
            // index is the enum position, which matches the tab position only because the tabs are
            // built from FragmentId.values() in the same order.
            binding.tabLayout.getTabAt(index)?.text = getString(tabTitles.getValue(fragmentId), waypoints.size)
            // Before the start each page asks for the van scan; after it the unscanned bar does.
            pagerAdapter.getFragment(fragmentId)?.showScanParcelsButton(state.route?.isStarted() == false && !state.isAllVanInbounded())
        }
        // A null route makes both conditions false, so neither the page scan buttons nor the
        // unscanned-parcels bar shows.
        val hasUnscannedParcels = state.route?.isStarted() == true && !state.isAllVanInbounded()
        binding.layoutUnscannedParcelNotification.visibility = if (hasUnscannedParcels) View.VISIBLE else View.GONE
        // The count text is refreshed even while the bar is hidden.
        binding.textViewUnscannedCount.text = getString(R.string.string_unscanned_message, state.getUnscannedParcelCount())
    }

    /**
     * The bottom CTA offers notifying the customers of a started route, starting a fully scanned one, and with
     * sequencing on the step the route's pending waypoints are at; each sequencing step opens the sequence editor.
     */
    private fun renderBottomCta() {
        val state = viewModel.viewState
        // Clearing first keeps repeated renders from stacking duplicate buttons.
        binding.bottomCtaLayout.clearButtons()
        if (state.shouldShowNotifyCustomerButton()) {
            binding.bottomCtaLayout.addButton(getString(R.string.text_please_notify_customer), BottomCtaLayout.ButtonStyle.PRIMARY_V2) {
                viewModel.onUserAction(UserAction.NotifyCustomerTap)
            }
        }
        // The start button needs a loaded route that has not started and has every parcel
        // van-inbounded; a null route shows no start button.
        if (state.route?.isStarted() == false && state.isAllVanInbounded()) {
            binding.bottomCtaLayout.addButton(getString(R.string.cta_start_route), BottomCtaLayout.ButtonStyle.PRIMARY_V2) {
                viewModel.onUserAction(UserAction.StartRoute)
            }
        }
        // No sequencing button is added when sequencing is off or no waypoint is pending.
        if (!state.isWaypointSequencingEnabled || state.getPendingWaypoints().isEmpty()) return
        // Only the first true condition counts: a locally sequenced route continues sequencing
        // even if it is also partly sequenced. Otherwise a partial sequence is updated, an
        // unsequenced one is started, and any other case offers changing the sequence.
        val (text, action) = when {
            state.isRouteLocallySequenced() -> R.string.cta_continue_sequencing to UserAction.ContinueSequencing
            state.waypointPartiallySequenced() -> R.string.cta_update_sequence to UserAction.UpdateSequence
            state.isWaypointNeedSequencing() -> R.string.cta_start_sequencing to UserAction.StartSequencing
            else -> R.string.cta_change_sequence to UserAction.ChangeSequence
        }
        binding.bottomCtaLayout.addButton(getString(text), BottomCtaLayout.ButtonStyle.PRIMARY_V2) { viewModel.onUserAction(action) }
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from a scan or a details screen, sends the routeId to
        // the view model.
        viewModel.onLifecycleEvent(LifecycleEvent.OnResume(routeId))
    }

    /** The sequence editor (IntentNavigator.openEditSequence, request 3) returns OK once the sequence is saved. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 3 with RESULT_OK counts; a cancelled editor sends nothing.
        if (requestCode == 3 && resultCode == RESULT_OK) viewModel.onUserAction(UserAction.SequenceUpdated)
    }

    override fun onPause() {
        // The view model hears OnPause before super.onPause runs.
        viewModel.onLifecycleEvent(LifecycleEvent.OnPause)
        super.onPause()
    }

    companion object {
        /**
         * Request code given to openChatPagination when NavigateToChat arrives.
         */
        private const val ACTIVITY_CODE_CHAT = 7
    }
}
