/*
 * Runs a guided map tour: a tab pager lists waypoints by category, and a map view with a
 * horizontal snapping card strip shows the focused tab's waypoints, while numbered showcase steps
 * walk the user from sort through markers, cards, full screen and finish. Taps on cards, markers,
 * the map, the sort icon and the list-mode button become UserAction events for the view model. The
 * view model's Render events come back through observeViewModel to redraw tabs, cards, markers and
 * visibility. currentTabPosition chooses which tab's list the map shows, and snapPosition chooses
 * the focused card and marker. viewModelFactory and sharedPref are lateinit and must be assigned
 * from outside before initializeViewModel and initMapRecyclerView read them.
 */
package weldadex.swiftninja.mvvm.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import app.binding.WaypointMapOnboardingBinding
import app.dialog.MapTourDialog
import app.dialog.SortOptionsDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.enums.FragmentId
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.design.view.SearchSortFilterLayout
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.base.NVLinearLayoutManager
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointListPagerAdapter
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointMapListAdapter
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointMapView
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointWithStatus
import weldadex.swiftninja.mvvm.utils.FragmentExt
import weldadex.swiftninja.mvvm.utils.observe
import ui.toast.ToastHelper

class WaypointMapOnboardingActivity : BaseActivity(), SearchSortFilterLayout.ActionListener {

    companion object {
        /**
         * Delay in milliseconds before step 1 of the showcase highlights a marker.
         */
        private const val SHOWCASE_DELAY = 500L
    }

    private lateinit var binding: WaypointMapOnboardingBinding
    private lateinit var viewModel: WaypointMapOnboardingViewModel
    private lateinit var waypointListPagerAdapter: WaypointListPagerAdapter
    /**
     * Index into FragmentId.values(); it changes only when a tab is selected, and it picks the
     * list that the map and card strip show.
     */
    private var currentTabPosition = 0
    private lateinit var tabMediator: TabLayoutMediator
    /**
     * Created in onCreate and cleared in onDestroy, so every showcase call goes through ?. and
     * does nothing once the activity is destroyed.
     */
    private var showCase: WaypointMapOnboardingShowCaseManager? = null

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var sharedPref: NVSharedPreferencesRepository

    /**
     * Lazy, so viewModel must be initialized before the first access; card taps are forwarded as
     * WaypointTap, just like taps in the list pages.
     */
    private val waypointMapListAdapter: WaypointMapListAdapter by lazy {
        WaypointMapListAdapter(
            context = this,
            shouldShowShipperName = viewModel.shouldShowShipperName(),
            shouldShowOpenBoxTag = viewModel.shouldShowOpenBoxTag()
        ).apply {
            onWaypointClicked = {
                viewModel.onUserAction(
                    WaypointMapOnboardingEvent.UserAction.WaypointTap(it)
                )
            }
        }
    }
    /**
     * One helper is reused; initMapRecyclerView attaches it to the strip's RecyclerView on every
     * call.
     */
    private val snapHelper = LinearSnapHelper()
    /**
     * Index of the centred card in the focused tab's list, or NO_POSITION (-1) before
     * initMapRecyclerView first sets it to 0.
     */
    private var snapPosition = RecyclerView.NO_POSITION
    /**
     * A single lazy instance, so the remove-then-add in initMapRecyclerView leaves exactly one
     * registration however often it runs.
     */
    private val onMapWaypointsScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                maybeNotifySnapPositionChange(recyclerView)
            }
        }
    }
    private val onMapClickListener: OnMapClickListener by lazy {
        // Returns true to mark the click as handled, and forwards it as MapTap, which the
        // full-screen toggle and showcase steps 4 and 5 rely on.
        OnMapClickListener {
            viewModel.onUserAction(WaypointMapOnboardingEvent.UserAction.MapTap)
            return@OnMapClickListener true
        }
    }
    /**
     * One dialog instance is reused; showSortByBottomDialog checks isAdded so it is never shown
     * twice at once.
     */
    private val sortByBottomDialog: SortOptionsDialog by lazy {
        SortOptionsDialog().apply {
            setOnApplySort { option ->
                viewModel.onUserAction(
                    WaypointMapOnboardingEvent.UserAction.ApplySortTap(option)
                )
            }
        }
    }

    /**
     * Maps each FragmentId to the format string for its tab title; the when has no else, so it
     * must cover every FragmentId value. initTabLayout fills the count with 0, and
     * renderAllFragmentsWaypoint fills in the real list size.
     */
    private val tabLayoutTiles: Map<FragmentId, String> by lazy {
        FragmentId.values().map {
            when (it) {
                FragmentId.ALL_WAYPOINTS -> {
                    it to resources.getString(R.string.text_all_count)
                }

                FragmentId.PENDING_WAYPOINTS -> {
                    it to resources.getString(R.string.text_pending_count)
                }

                FragmentId.COMPLETED_WAYPOINTS -> {
                    it to resources.getString(R.string.text_completed_count)
                }

                FragmentId.PARTIAL_WAYPOINTS -> {
                    it to resources.getString(R.string.text_partial_count)
                }

                FragmentId.FAILED_WAYPOINTS -> {
                    it to resources.getString(R.string.text_failed_count)
                }
            }
        }.toMap()
    }

    /**
     * The header view reports sort, filter, search and barcode actions to this activity's
     * ActionListener overrides, and the close button opens the skip-tour dialog.
     */
    private fun attachListeners() {

        // toolbar
        binding.headerView.setActionListener(this)

        // skip tutorial
        binding.buttonCloseOnboarding.setOnClickListener {
            showSkipOnboardingTourDialog()
        }
    }

    /**
     * Turns the tab index into a FragmentId by position in values(); for example, index 2 selects
     * the third value. It returns null when the view state has no list for that tab.
     */
    private fun getFocusedTabWaypoints() =
        viewModel.viewState.mapOfFragmentIdAndWaypoints[FragmentId.values()[currentTabPosition]]

    /**
     * Returns NO_POSITION when the strip has no layout manager or no child is snapped, for example
     * while the list is empty.
     */
    private fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    /**
     * The map view is attached only once, when its binding is still null, but the card strip is
     * rebuilt on every call: the list is cleared, a new horizontal layout manager is set and the
     * scroll listener is registered again. It runs on each tab change and list update, and
     * snapPosition goes back to 0 each time.
     */
    private fun initMapRecyclerView() {
        binding.viewMapMode.apply {
            // attach map view for map mode
            if (this.binding == null) {
                attachMapView(sharedPref) {
                    // Finds the tapped marker's waypoint in the focused tab's list and scrolls the
                    // card strip to that index.
                    onMarkerClickListener = {
                        getFocusedTabWaypoints()?.indexOfFirst { current ->
                            current.waypoint == it
                        }?.let { index ->
                            scrollToWaypoint(index)
                        }
                    }

                    // maps
                    binding?.mapView?.getMapboxMap()?.removeOnMapClickListener(onMapClickListener)
                    // Removing the listener before adding it keeps it from stacking when the
                    // attach block runs again.
                    binding?.mapView?.getMapboxMap()?.addOnMapClickListener(onMapClickListener)
                }
            }

            // initialize map waypoint snap position
            snapPosition = 0

            // waypoint recycler view
            binding?.rvWaypoints?.apply {
                // Snapping centres one card at a time, and that card's index becomes snapPosition
                // through the scroll listener.
                snapHelper.attachToRecyclerView(this)

                // set relevant waypoints of focused tab
                waypointMapListAdapter.submitList(null)
                adapter = waypointMapListAdapter

                // set map LayoutManager
                val layoutManager = NVLinearLayoutManager(this@WaypointMapOnboardingActivity)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                // With the measurement cache off, the layout manager measures items again rather
                // than reusing cached sizes.
                layoutManager.isMeasurementCacheEnabled = false
                this.layoutManager = layoutManager
                // set map waypoint scroll listener
                removeOnScrollListener(onMapWaypointsScrollListener)
                addOnScrollListener(onMapWaypointsScrollListener)
            }

            // button detect first waypoint to back to
            binding?.fabGoToFirstWaypoint?.apply {
                setOnClickListener {
                    // Goes back to the first card; this button is shown only while snapPosition is
                    // greater than 0.
                    scrollToWaypoint(0)
                }
            }
        }
    }

    /**
     * Tabs start with a count of 0. Tapping a tab jumps to its page without the scroll animation.
     * The selection listener is added before attach, so it hears the selections the mediator
     * makes.
     */
    private fun initTabLayout() {
        val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tabLayoutTiles[FragmentId.values()[position]]?.let {
                // Formats the title with a count of 0 until real counts arrive in
                // renderAllFragmentsWaypoint.
                val tabName = String.format(it, 0)
                tab.text = tabName
                tab.view.setOnClickListener {
                    binding.viewPager.setCurrentItem(position, false)
                }
            }
        }
        tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            tabConfigurationStrategy
        )

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            // Saves the new tab index first, because initMapRecyclerView and renderMapWaypoints
            // both read it through getFocusedTabWaypoints.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let { position ->
                    currentTabPosition = position
                    initMapRecyclerView()
                    renderMapWaypoints()
                }
            }
        })

        tabMediator.attach()
    }

    /**
     * Sets the list-mode listener only if the map view's binding exists when this runs; otherwise
     * the ?. chain skips it.
     */
    private fun initViewModeToggler() {
        binding.viewMapMode.binding?.fabListMode?.setOnClickListener {
            viewModel.onUserAction(
                WaypointMapOnboardingEvent.UserAction.ListModeFabTap
            )
        }
    }

    private fun initViewPager() {
        // Uses route 0, shows no order tags and gives empty scan, banner and details callbacks;
        // only waypoint taps reach the view model.
        waypointListPagerAdapter = WaypointListPagerAdapter(
            activity = this,
            routeId = 0,
            shouldShowShipperName = viewModel.shouldShowShipperName(),
            shouldShowOpenBoxTag = viewModel.shouldShowOpenBoxTag(),
            orderTagsToShow = emptyList(),
            onScanParcelClicked = {

            },
            onWaypointClicked = {
                viewModel.onUserAction(
                    WaypointMapOnboardingEvent.UserAction.WaypointTap(it)
                )
            },
            onBannerClicked = {

            },
            onShowMoreDetailsClicked = {

            }
        )
        binding.viewPager.apply {
            // allow neighboring tabs to be pre-initialized
            offscreenPageLimit = FragmentId.values().size
            adapter = waypointListPagerAdapter
        }
    }

    private fun initViews() {
        // The pager gets its adapter before initTabLayout attaches TabLayoutMediator, which
        // requires the ViewPager2 to have an adapter already.
        initViewPager()
        initTabLayout()
        initViewModeToggler()
    }

    /**
     * Acts only when the snapped index differs from the stored one. For example, scrolling from
     * card 2 to card 3 stores 3 and updates just the markers for 2 and 3. A NO_POSITION result is
     * stored, but the map is not updated.
     */
    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = getSnapPosition(snapHelper, recyclerView)
        val hasSnapPositionChanged = this.snapPosition != snapPosition
        if (hasSnapPositionChanged) {
            val previousSnapPosition = this.snapPosition
            this.snapPosition = snapPosition

            // update map zoom and markers
            if (snapPosition != RecyclerView.NO_POSITION) {
                updateMapZoomAndMarkers(previousSnapPosition)
            }
        }
    }

    /**
     * Full screen hides the card strip, the first-waypoint button, the tabs and the header.
     * Leaving full screen shows them again, shows the button only when snapPosition is above 0,
     * and tries showcase step 6.
     */
    private fun onToggleMapFocus() {
        if (viewModel.viewState.isMapFullScreen) {
            // hide view when it goes full screen
            binding.viewMapMode.binding?.rvWaypoints?.visibility = View.GONE
            binding.viewMapMode.binding?.fabGoToFirstWaypoint?.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
            binding.headerView.visibility = View.GONE
        } else {
            // on map is out from full screen
            binding.viewMapMode.binding?.rvWaypoints?.visibility = View.VISIBLE
            binding.viewMapMode.binding?.fabGoToFirstWaypoint?.visibility =
                if (snapPosition > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.tabLayout.visibility = View.VISIBLE
            binding.headerView.visibility = View.VISIBLE

            startShowCase(6)
        }
    }

    /**
     * The strip is rebuilt and filled first; post then holds showcase step 0 until the view's
     * pending layout has run.
     */
    private fun onWaypointListUpdated() {
        initMapRecyclerView()
        renderMapWaypoints()

        binding.viewMapMode.post {
            startShowCase(0)
        }
    }

    /**
     * For each tab that has a list, this pushes it to the tab's page and retitles the tab with its
     * size. Route access is on only if a route exists and has started, and sequencing is always
     * off. Tabs without a list keep their old title.
     */
    private fun renderAllFragmentsWaypoint() {
        val mapOfFragmentIdAndWaypoints = viewModel.viewState.mapOfFragmentIdAndWaypoints
        FragmentId.values().forEach { fragmentId ->
            val waypoints = mapOfFragmentIdAndWaypoints[fragmentId] ?: return@forEach

            waypointListPagerAdapter.getFragment(fragmentId)?.updateWaypoints(
                waypoints = waypoints,
                isAllowRouteAccess = viewModel.viewState.route != null &&
                        viewModel.viewState.route?.isStarted() == true,
                isWaypointSequencingEnabled = false
            )
            FragmentId.values().indexOf(fragmentId).let { index ->
                binding.tabLayout.getTabAt(index)?.let { tab ->
                    tab.text = tabLayoutTiles[fragmentId]?.let {
                        String.format(it, waypoints.size)
                    }
                }
            }
        }
    }

    /**
     * Renders every tab, then loads the focused tab's list into the card strip, then rebuilds all
     * markers, since no previous snap position is passed.
     */
    private fun renderMapWaypoints() {
        renderAllFragmentsWaypoint()
        val waypoints = getFocusedTabWaypoints()
        waypointMapListAdapter.isAllowRouteAccess = (
            viewModel.viewState.route != null &&
                    viewModel.viewState.route?.isStarted() == true
        )
        waypointMapListAdapter.submitList(waypoints)
        updateMapZoomAndMarkers()
    }

    /**
     * Runs after the camera animation finishes; each step still checks its own showCase flag.
     */
    private fun showCaseAfterMapAnimated() {
        startShowCase(1)
        startShowCase(2)
    }

    /**
     * Opens the tour dialog with IS_CANCELLING_TOUR set to true, through the synced fragment
     * helper.
     */
    private fun showSkipOnboardingTourDialog() {
        MapTourDialog().apply {
            arguments = bundleOf(
                "IS_CANCELLING_TOUR" to true
            )
        }.also {
            with(FragmentExt) { it.showFragmentSynced(this@WaypointMapOnboardingActivity) }
        }
    }

    private fun showSortByBottomDialog() {
        if (sortByBottomDialog.isAdded) return
        // Arguments are set only when a sort option exists; otherwise the dialog keeps whatever
        // arguments it had before.
        viewModel.viewState.sortBy?.let { item ->
            sortByBottomDialog.apply {
                arguments = bundleOf(
                    "SORT_BY" to item.name,
                    "IS_ONBOARDING" to true
                )
            }
        }
        with(FragmentExt) { sortByBottomDialog.showFragmentSynced(this@WaypointMapOnboardingActivity) }
    }

    /**
     * Each step colours its stepper marker white, and steps 2 and 3 share stepperStepThree. Steps
     * 0 to 3 and 6 run only when their showCase flag allows it; steps 4 and 5 have no flag check.
     * Step 0 follows a list update, 1 and 2 follow the camera animation, 3 follows every posted
     * marker update, 4 is chained from 3, and 6 follows leaving full screen.
     */
    private fun startShowCase(order: Int) {
        when (order) {
            0 -> {
                if (showCase?.shouldStartSortShowCase == true) {
                    binding.stepperStepOne.setBackgroundColor(
                        ContextCompat.getColor(this@WaypointMapOnboardingActivity, R.color.white)
                    )
                    showCase?.startSortShowCase(binding.headerView.getSortView()) {
                        binding.headerView.getSortView().performClick()
                    }
                }
            }

            1 -> {
                if (showCase?.shouldStartMarkerShowCase == true) {
                    // Waits SHOWCASE_DELAY before highlighting the marker, and reads snapPosition
                    // and the focused list only when the delay ends.
                    binding.root.postDelayed({
                        binding.stepperStepTwo.setBackgroundColor(
                            ContextCompat.getColor(this@WaypointMapOnboardingActivity, R.color.white)
                        )
                        showCase?.startMarkerShowCase(
                            viewMapMode = binding.viewMapMode,
                            focusedTabWaypoints = getFocusedTabWaypoints(),
                            snapPosition = snapPosition
                        )
                    }, SHOWCASE_DELAY)
                }
            }

            2 -> {
                if (showCase?.shouldStartWaypointCardsShowCase == true) {
                    binding.stepperStepThree.setBackgroundColor(
                        ContextCompat.getColor(this@WaypointMapOnboardingActivity, R.color.white)
                    )
                    showCase?.startWaypointCardShowcase(
                        binding = binding.viewMapMode.binding,
                        focusedTabWaypoints = getFocusedTabWaypoints(),
                        snapPosition = snapPosition,
                    )
                }
            }

            3 -> {
                if (showCase?.shouldStartWaypointCards2ShowCase == true) {
                    binding.stepperStepThree.setBackgroundColor(
                        ContextCompat.getColor(this@WaypointMapOnboardingActivity, R.color.white)
                    )
                    showCase?.startWaypointCard2Showcase(
                        viewMapMode = binding.viewMapMode,
                        onDelayFinished = {
                            startShowCase(4)
                        }
                    )
                }
            }

            4 -> {
                binding.stepperStepFour.setBackgroundColor(
                    ContextCompat.getColor(this@WaypointMapOnboardingActivity, R.color.white)
                )
                showCase?.startMapEnterFullScreenShowcase {
                    // The flag is set before MapTap, so step 6, which checks it, can run when
                    // onToggleMapFocus later leaves full screen.
                    showCase?.shouldStartFabFinishShowCase = true
                    viewModel.onUserAction(
                        WaypointMapOnboardingEvent.UserAction.MapTap
                    )
                    startShowCase(5)
                }
            }

            5 -> {
                binding.stepperStepFive.setBackgroundColor(
                    ContextCompat.getColor(this@WaypointMapOnboardingActivity, R.color.white)
                )
                showCase?.startMapExitFullScreenShowcase {
                    viewModel.onUserAction(
                        WaypointMapOnboardingEvent.UserAction.MapTap
                    )
                }
            }

            6 -> {
                binding.stepperStepSix.setBackgroundColor(
                    ContextCompat.getColor(this@WaypointMapOnboardingActivity, R.color.white)
                )
                if (showCase?.shouldStartFabFinishShowCase == true) {
                    binding.viewMapMode.binding?.fabListMode?.let { fab ->
                        showCase?.startFabFinishShowcase(fab) {
                            // Records that the tour is complete and then closes the activity.
                            sharedPref.setPreference("COMPLETED_MAP_TOUR", true)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * With prevSnapPosition set, only the old and new focused markers are updated; without it,
     * every marker is rebuilt. It returns before touching markers if the focused tab has no list.
     * The first-waypoint button is updated even in that case.
     */
    private fun updateMapZoomAndMarkers(prevSnapPosition: Int? = null) {
        binding.viewMapMode.binding?.fabGoToFirstWaypoint?.visibility =
            if (snapPosition > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // get the selected tab's waypoints
        val waypoints: List<WaypointWithStatus>? = getFocusedTabWaypoints()

        // when we find the tab's waypoints we can start animating markers, relevant order and map zoom
        waypoints ?: return

        // initiate markers of waypoints with order
        binding.viewMapMode.let { mapView ->
            if (prevSnapPosition != null) {
                // we will update the prev and present waypoints markers
                mapView.updateMapMarkers(
                    waypoints,
                    prevSnapPosition,
                    snapPosition,
                    layoutInflater
                )
            } else {
                // we will initiate/ reinitiate all waypoints markers
                mapView.initiateMapMarkers(waypoints, snapPosition, layoutInflater)
            }

            // post delays the camera fit until after the marker changes have been laid out.
            mapView.post {
                if (waypoints.isNotEmpty()) {
                    // Collects the points that are not null; for example, three waypoints with one
                    // missing point give two points to fit.
                    waypoints.map {
                        it.waypoint
                    }.map {
                        it.point
                    }.mapNotNull {
                        it
                    }.run {
                        this.toList()
                    }.let {
                        // The camera focuses on the snapped waypoint; if that waypoint has no
                        // point, no animation runs and showcase steps 1 and 2 are not started from
                        // here.
                        waypoints[snapPosition].waypoint.point?.let { currentFocusedPoint ->
                            mapView.animateCameraCoveringAllWaypoints(
                                waypointMarkersPoint = it,
                                focusedPoint = currentFocusedPoint
                            ) {
                                showCaseAfterMapAnimated()
                            }
                        }
                    }
                }

                // Step 3 is tried after every marker update, even when the list is empty.
                startShowCase(3)
            }
        }
    }

    override fun getContentView(): View = binding.root

    override fun initViewBinding() {
        // Inflates the layout and sets it as the content; binding is read by every other method,
        // so this must run first.
        binding = WaypointMapOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[WaypointMapOnboardingViewModel::class.java]
    }

    override fun observeViewModel() {
        // Only Render events are handled; any other event fails the as? cast and is ignored.
        observe(viewModel.uiEvent) { event ->
            (event as? WaypointMapOnboardingEvent.Render)?.run {
                when (this) {
                    WaypointMapOnboardingEvent.Render.ShowSortDialog -> {
                        showSortByBottomDialog()
                    }

                    WaypointMapOnboardingEvent.Render.ToggleMapFocus -> {
                        onToggleMapFocus()
                    }

                    WaypointMapOnboardingEvent.Render.WaypointListUpdated -> {
                        onWaypointListUpdated()
                    }

                    is WaypointMapOnboardingEvent.Render.ShowToast -> {
                        ToastHelper.makeToast(this@WaypointMapOnboardingActivity, message, 0).show()
                    }
                }
            }
        }
    }

    override fun onClickSort() {
        // Only reports the tap; the dialog opens when the view model answers with ShowSortDialog.
        viewModel.onUserAction(WaypointMapOnboardingEvent.UserAction.SortIconTap)
    }

    override fun onClickFilter() {
        // no action
    }

    override fun onSearchTextChange(searchStr: String?) {
        // no action
    }

    override fun onClickBarcodeSearch() {
        // no action
    }

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // initViews and attachListeners read binding and viewModel, so both must already be set
        // when super.onCreate returns. showCase is created after initViews, so it is still null
        // while the views are being set up.
        super.onCreate(savedInstanceState)

        initViews()
        attachListeners()

        showCase = WaypointMapOnboardingShowCaseManager(
            activity = this
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.onLifecycleEvent(WaypointMapOnboardingEvent.LifecycleEvent.OnResume)

        // Registers the map view as an observer of the activity lifecycle on each resume.
        lifecycle.addObserver(binding.viewMapMode)
    }

    override fun onPause() {
        viewModel.onLifecycleEvent(WaypointMapOnboardingEvent.LifecycleEvent.OnPause)
        super.onPause()
    }

    override fun onDestroy() {
        // Clearing the manager turns any posted or delayed showcase callbacks into no-ops after
        // destroy.
        showCase = null
        super.onDestroy()
    }

    override fun onLowMemory() {
        // Forwards the low-memory signal to the map view before the base handling runs.
        binding.viewMapMode.onLowMemory()
        super.onLowMemory()
    }
//endregion
}
