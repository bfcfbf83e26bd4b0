package weldadex.swiftninja.views.activities

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.WaypointListAdapter
import app.binding.ActivitySyncPodListBinding
import app.navigation.IntentNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase
import weldadex.swiftninja.core.mvvm.domain.model.Handover
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.utils.NetworkUtil
import weldadex.swiftninja.mvvm.dialogs.reloginRequired.ReloginRequiredDialog
import weldadex.swiftninja.mvvm.ui.poh.synclist.SyncPohListAdapter
import weldadex.swiftninja.presenters.impl.SyncPodListPresenterImpl
import views.SearchView2

class SyncPodListActivity : BaseActivity(), SearchView2 {
    private lateinit var binding: ActivitySyncPodListBinding
    /**
     * These same list instances are handed to the adapters, so callers refill them in place with
     * clear and addAll, then notify the adapter.
     */
    private val waypoints = ArrayList<Waypoint>()
    private val handovers = ArrayList<Handover>()
    private lateinit var waypointListAdapter: WaypointListAdapter
    private lateinit var pohListAdapter: SyncPohListAdapter
    /**
     * Stays true until the first handover list arrives in showSearchHistory. While it is true,
     * waypoint results only show the loading state and the status bar is not drawn.
     */
    private var initialLoad = true
    private lateinit var mPresenter: SyncPodListPresenterImpl

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var nvRoomDatabase: NVRoomDatabase
    /**
     * Injection runs at construction, so navigator and nvRoomDatabase are already set when
     * onCreate builds the waypoint adapter.
     */
    init {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    }

    //region Lifecycle and Override Methods

    /**
     * @inheritdoc
     */
    override fun getContentView(): View{
        return binding.layoutContent
    }

    val drawerLayout: DrawerLayout
        get() = binding.drawerLayout

    /**
     * @inheritdoc
     * Initializes the UI components, sets the drawer layout and navigation, and sets up
     * the RecyclerViews for waypoint and POH (Proof of Handover) lists.
     *
     * @param savedInstanceState The saved instance state bundle.
    */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySyncPodListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.toolbarTitle.text = resources.getString(R.string.title_sync_list)
        binding.appBar.toolbarBackButton.setOnClickListener { view ->
            NavUtils.navigateUpFromSameTask(this)
        }
        mPresenter = SyncPodListPresenterImpl(this)
        setDrawerLayout(binding.drawerLayout, binding.appBar.toolbar)
        setNavigationDrawer(findViewById(R.id.recycler_view_drawer))
        // setUpSyncLists suspends on presenter queries, so the adapters are assigned only after
        // those calls return.
        lifecycleScope.launch {
            setUpSyncLists()
        }
        // The waypoint fetch starts right away. Its first result only triggers the loading state,
        // because initialLoad is still true.
        fetchSyncPodWaypoints()
    }

    /**
     * @inheritdoc
     * Called when the activity is resumed.
     * Updates the presenter and adapters with the driver's suspension status.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
        waypointListAdapter.setDriverSuspended(mPresenter.isDriverSuspended)
        pohListAdapter.isDriverSuspended = mPresenter.isDriverSuspended
    }

    /**
     * @inheritdoc
     * Called when the activity is starting.
     * Starts the presenter and fetches the synchronized POH (Proof of Handover) data.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.onStart()
        // Handovers are fetched on every start, so returning to the screen reloads them and
        // refreshes the views.
        mPresenter.fetchSyncPoh()
    }

    /**
     * @inheritdoc
     * Called when the activity is stopping.
     * Stops the presenter.
     */
    override fun onStop() {
        super.onStop()
        mPresenter.onStop()
    }

    /**
     * @inheritdoc
     * Called when the network connection is restored.
     * Updates the sync pod status bar and notifies the POH list adapter that the network is available.
     */
    override fun networkRestored() {
        // After the initial load, updateSyncPodStatusBar also sets the adapter's network flag
        // itself. The explicit call below covers the period before that.
        updateSyncPodStatusBar()
        pohListAdapter.isNetworkUnavailable = false
        pohListAdapter.notifyDataSetChanged()
    }

    /**
     * @inheritdoc
     * Called when the network connection is unavailable.
     * Updates the sync pod status bar and notifies the POH list adapter that the network is unavailable.
     */
    override fun networkUnavailable() {
        updateSyncPodStatusBar()
        pohListAdapter.isNetworkUnavailable = true
        pohListAdapter.notifyDataSetChanged()
    }
    //endregion Override Methods


    //region Private Methods
    /**
     * Sets up the synchronized waypoint and POH (Proof of Handover) lists.
     */
    private suspend fun setUpSyncLists() {
        val waypointListLayoutManager = LinearLayoutManager(this)
        waypointListLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerViewWaypointList.layoutManager = waypointListLayoutManager
        binding.recyclerViewWaypointList.setHasFixedSize(true)
        val lockedJobIds: Set<Long> = mPresenter.lockedJobIdSet()
        val showShipperNumber: Boolean = mPresenter.shouldShowShipperName()
        waypointListAdapter = WaypointListAdapter(
            this, waypoints, lockedJobIds, showShipperNumber,
            navigator, mPresenter.isDriverSuspended, nvRoomDatabase, mPresenter.orderTagsToShow
        )
        binding.recyclerViewWaypointList.adapter = waypointListAdapter

        val pohListLayoutManager = LinearLayoutManager(this)
        pohListLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerViewPohList.layoutManager = pohListLayoutManager
        binding.recyclerViewPohList.setHasFixedSize(true)
        pohListAdapter = SyncPohListAdapter(this, handovers, mPresenter.isDriverSuspended)
        binding.recyclerViewPohList.adapter = pohListAdapter
    }

    private fun showLoadingState() {
        binding.textWait.visibility = View.VISIBLE
        binding.progressLoading.visibility = View.VISIBLE
        binding.textNoPod.visibility = View.GONE
        binding.layoutSyncStatus.visibility = View.GONE

    }

    private fun updatePohListVisibility() {
        // When there are no handovers, textNoPod is left alone; updateSyncPodStatusBar decides it
        // from both lists.
        if (handovers.isEmpty()) {
            binding.textPoh.visibility = View.GONE
            binding.recyclerViewPohList.visibility = View.GONE
        } else {
            binding.textPoh.visibility = View.VISIBLE
            binding.textNoPod.visibility = View.GONE
            binding.recyclerViewPohList.visibility = View.VISIBLE
            pohListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Asks the presenter for the list of waypoints that need to be synchronized with the server.
     */
    private fun fetchSyncPodWaypoints() {
        mPresenter.getSyncPodWaypoints()
    }

    /**
     * Updates the sync pod status bar based on the current synchronization status.
     *
     * If the initial load has not occurred yet, the pod status bar is not updated.
     * Otherwise, the method checks if there are any waypoints that need to be synchronized.
     * If there are no waypoints and no POH (Proof of Handover) data, the pod status bar is not displayed, and
     *  a "No POD" message is shown.
     * If there are any waypoints or POH data, the pod status bar is displayed, with the following behavior:
     * - If the network is available, the status bar shows the current sync status, with different icons and text
     * depending on whether the sync is in progress or has failed.
     * - If the network is not available, the status bar shows an icon and message indicating an offline state.
     */
    private fun updateSyncPodStatusBar() {
        // This skips drawing until handovers have loaded, so "no POD" is not shown while data is
        // still arriving.
        if (initialLoad) {
            return
        }
        // Both lists are checked because the screen has content when either waypoints or handovers
        // are pending.
        if (waypoints.isEmpty() && handovers.isEmpty()) {
            binding.layoutSyncStatus.visibility = View.GONE
            binding.textNoPod.visibility = View.VISIBLE
        } else {
            binding.layoutSyncStatus.visibility = View.VISIBLE
            // The details line is hidden by default and shown again only in the failed branch.
            binding.textSyncStatusDetails.visibility = View.GONE
            if (NetworkUtil.isNetworkAvailable(this)) {
                pohListAdapter.isNetworkUnavailable = false
                // Syncing is checked before failed, so a mix of syncing and failed jobs shows as
                // syncing. If neither is true, the status bar is hidden.
                if (mPresenter.isAnyJobSyncing(waypoints, handovers)) {
                    binding.imageViewSyncStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.baseline_sync_black_18))
                    ImageViewCompat.setImageTintList(binding.imageViewSyncStatus, ColorStateList.valueOf(
                        ContextCompat.getColor(this, R.color.text_color_blue))
                    )
                    binding.textSyncStatus.text = resources.getString(R.string.text_syncing)
                    binding.textSyncStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_blue))
                } else if (mPresenter.isAnyJobFailed(waypoints, handovers)) {
                    binding.imageViewSyncStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.baseline_sync_problem_black_18))
                    ImageViewCompat.setImageTintList(binding.imageViewSyncStatus, ColorStateList.valueOf(
                        ContextCompat.getColor(this, R.color.text_color_red))
                    )
                    binding.textSyncStatus.text = resources.getString(R.string.failed_sync_present)
                    binding.textSyncStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_red))
                    binding.textSyncStatusDetails.visibility = View.VISIBLE
                } else {
                    binding.layoutSyncStatus.visibility = View.GONE
                }
            } else {
                binding.imageViewSyncStatus.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.baseline_sync_problem_black_18))
                ImageViewCompat.setImageTintList(binding.imageViewSyncStatus, ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.text_color_offline))
                )
                binding.textSyncStatus.text = resources.getString(R.string.unable_to_sync)
                binding.textSyncStatus.setTextColor(ContextCompat.getColor(this, R.color.text_color_offline))
                pohListAdapter.isNetworkUnavailable = true
            }
        }
    }

    /**
     * The status bar runs first and may show textNoPod when both lists are empty.
     * updatePohListVisibility then hides it again if there are handovers.
     */
    fun refreshSyncViews() {
        updateSyncPodStatusBar()
        updatePohListVisibility()
    }
    //endregion Private Methods

    //region Implemented Methods
    /**
     * @inheritdoc
     * Fetches the sync pod waypoints on the UI thread.
     */
    override fun onSearchCleared() {
        runOnUiThread {
            fetchSyncPodWaypoints()
        }
    }


    /**
     * @inheritdoc
     */
    override fun showSearchResults(waypoints: List<*>) {
        // Presenter callbacks may arrive off the main thread. The list is changed and views are
        // touched only inside runOnUiThread.
        runOnUiThread {
            this.waypoints.clear()
            this.waypoints.addAll(waypoints.filterIsInstance<Waypoint>())
            // Waypoints that arrive before the handovers are stored but not shown. They are
            // fetched again once initialLoad is cleared.
            if (initialLoad) {
                showLoadingState()
            } else {
                // For an empty result the list is only hidden. Whether textNoPod shows is decided
                // by updateSyncPodStatusBar below.
                if (this.waypoints.isEmpty()) {
                    binding.recyclerViewWaypointList.visibility = View.GONE
                } else {
                    binding.textNoPod.visibility = View.GONE
                    binding.recyclerViewWaypointList.visibility = View.VISIBLE
                    waypointListAdapter.refresh()
                    waypointListAdapter.notifyDataSetChanged()
                }
                updateSyncPodStatusBar()
            }
        }
    }

    /**
     * @inheritdoc
     */
    override fun showSearchHistory(handovers: List<*>) {
        runOnUiThread {
            this.handovers.clear()
            this.handovers.addAll(handovers.filterIsInstance<Handover>())
            // The first handover result ends the initial load and asks for waypoints again, so the
            // stored waypoints now take the normal display path.
            if (initialLoad) {
                initialLoad = false
                fetchSyncPodWaypoints()
            }
            // The spinner and wait text are cleared on every handover result, which ends the
            // loading state set by showLoadingState.
            binding.textWait.visibility = View.GONE
            binding.progressLoading.visibility = View.GONE
            refreshSyncViews()
        }
    }

    override fun setSearchStatus(username: String, isLoginWithCif: Boolean) {
        // The tag here must match the tag used in show(). If a dialog with this tag exists but is
        // not visible, a second one is still shown.
        val existingDialog = supportFragmentManager.findFragmentByTag("ReloginRequiredDialog")
        // Do not show dialog if one already exists
        if (existingDialog != null && existingDialog.isVisible) {
            return
        }
        val dialog = ReloginRequiredDialog.newInstance(username, isLoginWithCif)
        dialog.show(supportFragmentManager, "ReloginRequiredDialog")
    }
    //endregion Implemented Methods
}
