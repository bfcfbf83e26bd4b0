package weldadex.swiftninja.mvvm.ui.waypointv2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.WaypointV2Binding
import app.navigation.IntentNavigator
import com.google.android.material.tabs.TabLayoutMediator
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.enums.FragmentId
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.design.view.BottomCtaLayout
import weldadex.swiftninja.design.view.SearchSortFilterLayout
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.LifecycleEvent
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.Render
import weldadex.swiftninja.mvvm.ui.waypointv2.WaypointV2Event.UserAction
import weldadex.swiftninja.utils.NVNotificationCreator

/**
 * The waypoint list of a route when AKIRA_WAYPOINT_LIST is off: one pager tab per FragmentId, and
 * the map mode behind the floating button. The fields are set by WaypointV2Activity_MembersInjector.
 */
class WaypointV2Activity : BaseActivity() {

    enum class WaypointListMode { LIST, MAP }

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var sharedPref: NVSharedPreferencesRepository
    lateinit var navigator: IntentNavigator
    lateinit var notificationCreator: NVNotificationCreator

    private lateinit var binding: WaypointV2Binding
    private lateinit var viewModel: WaypointV2ViewModel
    private lateinit var pagerAdapter: WaypointListPagerAdapter

    private val tabTitles = mapOf(
        FragmentId.PENDING_WAYPOINTS to R.string.text_pending_count,
        FragmentId.COMPLETED_WAYPOINTS to R.string.text_completed_count,
        FragmentId.FAILED_WAYPOINTS to R.string.text_failed_count,
        FragmentId.PARTIAL_WAYPOINTS to R.string.text_partial_count,
        FragmentId.ALL_WAYPOINTS to R.string.text_all_count
    )

    private val routeId: Long get() = intent.getLongExtra("routeId", 0L)

    override fun getContentView(): View = binding.layoutContent

    override fun initViewBinding() {
        binding = WaypointV2Binding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[WaypointV2ViewModel::class.java]
        pagerAdapter = WaypointListPagerAdapter(
            this, routeId, viewModel.shouldShowShipperName(), viewModel.shouldShowOpenBoxTag(), null,
            { viewModel.onUserAction(UserAction.StartScanningTap) },
            { viewModel.onUserAction(UserAction.WaypointTap(it)) },
            {},
            { viewModel.onUserAction(UserAction.ShowMoreDetailsClicked) }
        )
        // Every page is created up front, so each one can take its waypoints when the list updates.
        binding.viewPager.offscreenPageLimit = FragmentId.values().size
        binding.viewPager.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(tabTitles.getValue(FragmentId.values()[position]), 0)
        }.attach()
        binding.headerView.setActionListener(object : SearchSortFilterLayout.ActionListener {
            override fun onClickBarcodeSearch() = viewModel.onUserAction(UserAction.ScanIconTap)
            override fun onClickSort() = viewModel.onUserAction(UserAction.SortIconTap)
            override fun onClickFilter() = viewModel.onUserAction(UserAction.FilterIconTap)
            override fun onSearchTextChange(string: String?) = viewModel.onUserAction(UserAction.SearchBoxChange(string.orEmpty()))
        })
        binding.fabMapMode.setOnClickListener {
            viewModel.onUserAction(
                if (binding.viewMapMode.visibility == View.VISIBLE) UserAction.ListModeFabTap else UserAction.MapModeFabTap
            )
        }
    }

    override fun observeViewModel() {
        viewModel.uiEvent.observe(this) { event ->
            when (event) {
                is Render.Loading -> binding.loadingView.visibility = if (event.isLoading) View.VISIBLE else View.GONE
                is Render.ShowToast -> ToastUtil.launchToast(this, event.message, 0)
                is Render.ShowToastByResId -> ToastUtil.launchToast(this, getString(event.resId), 0)
                is Render.ViewModeChanged -> binding.viewMapMode.visibility =
                    if (viewModel.viewState.waypointListMode == WaypointListMode.MAP) View.VISIBLE else View.GONE
                is Render.NavigateBack -> finish()
                is Render.WaypointListUpdated -> {
                    renderAllFragmentsWaypoint()
                    renderSequencingCta()
                }
                is Render.NavigateToWaypointDetails -> viewModel.viewState.waypointsWithStatus
                    .firstOrNull { it.waypoint.id == event.waypointId }
                    ?.let { with(navigator) { openWaypointDetails(it.waypoint, routeId) } }
                is Render.NavigateToScan -> with(navigator) {
                    openVanInboundScan(routeId, viewModel.viewState.waypointsWithStatus.size)
                }
                is Render.NavigateToScanAndDisplay -> with(navigator) {
                    openScanAndDisplay(routeId, viewModel.viewState.route?.isStarted(), false, false, false,
                        viewModel.viewState.filterAndSortedWaypoints.map { it.waypoint.id }.toArrayList(), null)
                }
                is Render.NavigateToEditSequence -> with(navigator) {
                    openEditSequence(routeId, viewModel.viewState.route?.isStarted(), viewModel.viewState.route?.sequencedAt)
                }
                else -> Unit
            }
        }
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
            binding.tabLayout.getTabAt(index)?.text = getString(tabTitles.getValue(fragmentId), waypoints.size)
        }
    }

    /** With sequencing on, the bottom CTA offers the step the route's pending waypoints are at; each opens the sequence editor. */
    private fun renderSequencingCta() {
        val state = viewModel.viewState
        binding.bottomCtaLayout.clearButtons()
        if (!state.isWaypointSequencingEnabled || state.getPendingWaypoints().isEmpty()) return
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
        viewModel.onLifecycleEvent(LifecycleEvent.OnResume(routeId))
    }

    override fun onPause() {
        viewModel.onLifecycleEvent(LifecycleEvent.OnPause)
        super.onPause()
    }
}
