/*
 * Reads route and waypoint settings from the launching intent into a ScanAndDisplayViewModel,
 * shows the scanner fragments as tabs in a pager, and acts on each scanned or typed code. Scanned
 * text arrives in handleScanResult. In edit-sequence mode a matching waypoint is returned to the
 * caller at once. Otherwise the view model checks the waypoint and publishes a scanState, which
 * observeState turns into a toast, a returned result or the opening of waypoint details. The view
 * model fields must be filled in onCreate before renderUi, because the title and tabs read them.
 */
package weldadex.swiftninja.mvvm.ui.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScanAndDisplayBinding2
import app.navigation.IntentNavigator
import app.pager.FragmentListAdapter
import com.google.android.material.tabs.TabLayoutMediator
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.enums.WaypointStatus
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.design.view.TabItemView
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.utils.observe

/**
 * Implements the listener interfaces of both scanner fragments; handleScanResult is the override
 * that receives the scanned input.
 */
class ScanAndDisplayActivity :
    BaseActivity(),
    CameraScannerFragment.ParentListener,
    TypeInScannerFragment.ParentActivityListener {

    /**
     * Must be assigned before initializeViewModel runs, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var navigator: IntentNavigator

    private lateinit var binding: ScanAndDisplayBinding2

    private lateinit var viewModel: ScanAndDisplayViewModel

    override fun getContentView(): View {
        return binding.layoutContent
    }

    override fun initViewBinding() {
        binding = ScanAndDisplayBinding2.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The view model is scoped to this activity, so its fields survive configuration changes.
     */
    override fun initializeViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ScanAndDisplayViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModel is read right after this call, so it must already have been created during
        // super.onCreate.
        super.onCreate(savedInstanceState)

        // read intent data and set to viewmodel
        viewModel.routeId = intent.getLongExtra("routeId", 0L)
        viewModel.isRouteStarted = intent.getBooleanExtra("isRouteStarted", false)
        viewModel.forEditSequence = intent.getBooleanExtra(KEY_FOR_EDIT_SEQUENCE, false)
        viewModel.forSearchSequence = intent.getBooleanExtra(KEY_FOR_SEARCH_SEQUENCE, false)
        viewModel.isNotifyCustomerRequired =
            intent.getBooleanExtra(KEY_IS_NOTIFY_CUSTOMER_REQUIRED, false)

        // The ids must be loaded before any scan, because findWaypointId and
        // startWaypointDetailsActivity search viewModel data.
        val waypointIds = intent.getSerializableExtra(KEY_WAYPOINT_IDS) as ArrayList<Long>
        viewModel.waypointStatus = intent.getStringExtra(KEY_WAYPOINT_STATUS) ?: ""
        viewModel.loadWaypoints(waypointIds)

        renderUi()

        attachListeners()

        // A missing routeId extra defaults to 0 and counts as invalid; the UI is still built, then
        // an error toast shows and the screen leaves through the normal back path.
        if (viewModel.routeId == 0L) {
            ToastUtil.launchToast(this, resources.getString(R.string.general_api_error_message), 0)
            onClickBack()
        }
    }

    override fun observeViewModel() {
        observe(viewModel.scanState) {
            observeState(it)
        }
    }

    private fun attachListeners() {
        binding.appBar.toolbarBackButton.setOnClickListener {
            onClickBack()
        }
    }

    override fun handleScanResult(input: String) {
        val waypointId = viewModel.findWaypointId(input)

        // Edit-sequence mode skips the route and status checks and only needs the input to match a
        // waypoint.
        if (viewModel.forEditSequence) {
            handleScanResultForEditSequence(input, waypointId)
        } else {
            viewModel.checkWaypointStatus(input, waypointId)
        }
    }

    private fun handleScanResultForEditSequence(input: String, waypointId: Long?) {
        // Only a matching waypoint finishes with RESULT_OK, returning the raw input and the
        // search-sequence flag; an unknown code just shows a toast and keeps the screen open.
        waypointId?.let {
            val intent = Intent().apply {
                putExtra("scan", input)
                putExtra(KEY_FOR_SEARCH_SEQUENCE, viewModel.forSearchSequence)
            }
            setResult(RESULT_OK, intent)
            finish()
        } ?: run {
            ToastUtil.launchToastWithGravity(
                this,
                getString(R.string.text_tracking_id_is_not_found),
                0,
                Gravity.TOP,
                0,
                200
            )
        }
    }

    private fun observeState(scanState: ScanAndDisplayViewModel.State) {
        // Branch order matters: a route that has not started wins over every other case, so even
        // an unknown code shows the route or notify-customer message.
        when {
            !scanState.isRouteStarted -> {
                ToastUtil.launchToastWithGravity(
                    this,
                    if (viewModel.isNotifyCustomerRequired) {
                        getString(R.string.text_please_notify_customer)
                    } else {
                        getString(R.string.message_route_not_started)
                    },
                    0,
                    Gravity.TOP,
                    0,
                    200
                )
            }
            scanState.waypointId == null -> {
                ToastUtil.launchToastWithGravity(
                    this,
                    getString(R.string.text_tracking_id_is_not_found),
                    0,
                    Gravity.TOP,
                    0,
                    200
                )
            }
            // A waypointId of -1 finishes with the scanned input as the result, before any status
            // check.
            scanState.waypointId == -1L -> {
                setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("scan", scanState.input)
                    }
                )
                finish()
            }
            else -> when (scanState.waypointStatus) {
                WaypointStatus.STATUS_CANCELLED -> {
                    ToastUtil.launchToastWithGravity(
                        this,
                        resources.getString(R.string.message_waypoint_cancelled),
                        0,
                        Gravity.TOP,
                        0,
                        200
                    )
                }
                WaypointStatus.STATUS_SCAN_NEEDED -> {
                    ToastUtil.launchToastWithGravity(
                        this,
                        resources.getString(R.string.message_waypoint_not_scanned),
                        0,
                        Gravity.TOP,
                        0,
                        200
                    )
                }
                else -> startWaypointDetailsActivity(scanState.waypointId)
            }
        }
    }

    private fun onClickBack() {
        // With FINISH_ON_BACK the activity closes back to whatever started it; otherwise it
        // navigates up to the declared parent.
        if (intent.getBooleanExtra(FINISH_ON_BACK, false)) {
            finish()
        } else {
            val upIntent: Intent = NavUtils.getParentActivityIntent(this)!!
            // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing parent instance instead
            // of stacking a new one.
            upIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            NavUtils.navigateUpTo(this, upIntent)
        }
    }

    private fun renderUi() {
        // A non-blank status is inserted into the formatted title. A missing status extra becomes
        // a blank string and selects the title without a status.
        if (viewModel.waypointStatus.isNotBlank()) {
            binding.appBar.toolbarTitle.text =
                String.format(
                    resources.getString(R.string.text_title_scan_and_display),
                    viewModel.waypointStatus
                )
        } else {
            binding.appBar.toolbarTitle.text =
                resources.getString(R.string.text_title_scan_and_display_no_status)
        }
        // The app bar root is cast to Toolbar; a different root view type would throw here.
        val toolbar: Toolbar = binding.appBar.root as Toolbar
        setSupportActionBar(toolbar)

        setupScanningTabs()
        setDrawerLayout(binding.drawerLayout, toolbar)
        setNavigationDrawer(findViewById<RecyclerView>(R.id.recycler_view_drawer))
    }

    private fun setupScanningTabs() {
        // Icons and titles are indexed by tab position, so tabLayoutIcons and tabLayoutTitles need
        // an entry for every tab returned by getScannerTabs.
        binding.viewPager.adapter = FragmentListAdapter(this, viewModel.getScannerTabs())
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabIcon = AppCompatResources.getDrawable(
                this,
                viewModel.tabLayoutIcons[position]
            )
            val tabTitle = viewModel.tabLayoutTitles[position]

            with(TabItemView(this)) {
                // A missing drawable leaves the tab without an icon but keeps its title.
                tabIcon?.let { setIcon(it) }
                setTitle(tabTitle)

                tab.customView = this
            }
        }.attach()
    }

    private fun startWaypointDetailsActivity(waypointId: Long) {
        // If no loaded waypoint has this id, nothing happens and the scan gives no feedback.
        val waypoint = viewModel.waypoints.find { it.id == waypointId }

        waypoint?.let {
            with(navigator) { openWaypointDetails(it, viewModel.routeId) }
        }
    }

    companion object {
        /**
         * Intent extra keys shared with callers that start this screen or read its result.
         */
        const val KEY_WAYPOINT_IDS = "waypointIds"
        const val KEY_WAYPOINT_STATUS = "waypointStatus"
        const val KEY_FOR_EDIT_SEQUENCE = "KEY_FOR_EDIT_SEQUENCE"
        const val FINISH_ON_BACK = "FINISH_ON_BACK"
        const val KEY_FOR_SEARCH_SEQUENCE = "KEY_FOR_SEARCH_SEQUENCE"
        const val KEY_IS_NOTIFY_CUSTOMER_REQUIRED = "KEY_IS_NOTIFY_CUSTOMER_REQUIRED"
    }
}
