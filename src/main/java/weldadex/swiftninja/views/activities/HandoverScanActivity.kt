/*
 * Runs the handover scanning screen, where parcel ids come in from a scanner tab or a camera tab
 * and go to the presenter for checking. The presenter answers through the view callbacks, which
 * record valid or invalid ids, show toasts and dialogs, and play sounds. Two id lists are handed
 * to the list adapter when it is built. After any change to them, updateView must be called to
 * refresh the list, the count and the end-scan button. The scanned ids survive a configuration
 * change through the non-configuration instance. Ending the scan either builds the payload at once
 * or opens route selection.
 */
package weldadex.swiftninja.views.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dialogs.FailedParcelTransferDialog
import dialogs.InvalidScanDialog
import scanview.HandoverScanView
import app.audio.BeepPlayer
import app.pager.FragmentListAdapter
import app.config.ScanOutcome
import logging.AppLogger
import viewbinding.HandoverScanBinding
import java.io.Serializable
import weldadex.swiftninja.R
import weldadex.swiftninja.core.beans.HandoverRouteBean
import weldadex.swiftninja.core.mvvm.enums.SplashViewType
import weldadex.swiftninja.core.utils.NetworkUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.design.view.TabItemView
import weldadex.swiftninja.mvvm.ui.camerax.CameraTab
import weldadex.swiftninja.presenters.impl.HandoverScanPresenterImpl
import weldadex.swiftninja.utils.BaseUtil
import weldadex.swiftninja.views.adapters.ScannedHandoverParcelAdapter
import weldadex.swiftninja.views.slidingtab.layouts.ScannerTab

class HandoverScanActivity : BaseActivity(),
    HandoverScanView,
    ScannedHandoverParcelAdapter.ParcelUndoListener,
    ScannerTab.ParentActivityListener,
    InvalidScanDialog.InvalidScanDialogListener,
    CameraTab.ParentActivityListener {

    private lateinit var presenter: HandoverScanPresenterImpl
    private lateinit var binding: HandoverScanBinding

    private var parcelAdapter: ScannedHandoverParcelAdapter? = null
    /**
     * Ids accepted so far, in scan order. It is never reassigned. Restored ids are appended to it
     * in onCreate, and the same list is returned from onRetainCustomNonConfigurationInstance.
     */
    private var scannedTrackingIds = arrayListOf<String>()
    private var scannerTabsAdapter: FragmentListAdapter? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * Ids the presenter reported as invalid. While this list is not empty, the end-scan button
     * stays disabled, and an id leaves it only through onParcelUndo.
     */
    private val invalidScanIds = arrayListOf<String>()
    private lateinit var beepManager: BeepPlayer

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HandoverScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = HandoverScanPresenterImpl(this)
        beepManager = BeepPlayer(this)
        binding.toolbarLayout.titleText.text = resources.getString(R.string.title_handover_confirmation_activity)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbarLayout.toolbar,
            R.string.open_drawer_string,
            R.string.close_drawer_string
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        setNavigationDrawer(findViewById(R.id.recycler_view_drawer))
        // Created once here. showLoading shows and dismisses it, and onDestroy dismisses it again
        // so it does not outlive the activity.
        progressDialog = ProgressDialog(this)
        setupTabs()
        updateScannedCount()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        // The adapter receives the two lists before the retained ids are added to them. The
        // updateView call below then notifies the adapter, so the restored ids appear.
        parcelAdapter = ScannedHandoverParcelAdapter(this, invalidScanIds, scannedTrackingIds, this)
        binding.recyclerView.adapter = parcelAdapter
        // Set list of scanned trackingId record saved onConfigurationChange
        val retainValues = lastCustomNonConfigurationInstance
        // Null on a first launch. After a rotation it holds the list from
        // onRetainCustomNonConfigurationInstance. The cast is unchecked, so a value of another
        // type would fail only when its elements are read.
        if (retainValues != null) {
            scannedTrackingIds.addAll(retainValues as ArrayList<String>)
        }
        updateView()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        findViewById<Button>(R.id.button_action_end_scan).setOnClickListener {
            onEndScanClick(it)
        }

        binding.toolbarLayout.closeButton.setOnClickListener {
            onCloseClick(it)
        }
    }

    /**
     * Finish scanning parcels
     */
    private fun onEndScanClick(view: View) {
        mFirebaseAnalytics.logEvent("click_handover_end_scan", basicBundle)
        AppLogger.instance.debug("onClickEndScan-scannedTrackingIds.size: ${scannedTrackingIds.size}")
        // The number of routes picks the path. With none or a null list, the payload has no route
        // id. With exactly one, that route's id is used. With two or more, the ids go to route
        // selection, and only that path records the end-scan click.
        val routes = presenter.getAllRoutes()
        if (routes == null || routes.isEmpty()) {
            presenter.constructHandoverRoutePayload(scannedTrackingIds, null)
        } else if (routes.size == 1) {
            presenter.constructHandoverRoutePayload(scannedTrackingIds, routes[0].id)
        } else {
            val intent = Intent(this, RouteSelectionActivity::class.java).apply {
                putStringArrayListExtra("scannedTrackingIds", scannedTrackingIds)
            }
            startActivity(intent)
            presenter.recordClickEndScan()
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Show current number of parcels scanned
     */
    private fun updateScannedCount() {
        val text = resources.getString(R.string.count_parcel_received)
        // The count is substituted into the resource format. For example, 3 scanned ids give the
        // string with 3 in its placeholder.
        binding.scannedCountText.text = String.format(text, scannedTrackingIds.size)
    }

    /**
     * Initialise the scanning mode tabs (Normal & Camera scanning)
     */
    private fun setupTabs() {
        val tabTitles = resources.getStringArray(R.array.tab_titles_scan)
        val tabList = presenter.getScannerTabs()
        scannerTabsAdapter = FragmentListAdapter(this, tabList)
        binding.viewPager.adapter = scannerTabsAdapter
        // Each tab title comes from the string array by position. The array therefore needs at
        // least as many entries as the presenter's tab list, or indexing throws.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = TabItemView(this).apply {
                title = tabTitles[position]
                setTextColor(ContextCompat.getColorStateList(activityContext, R.color.white))
            }
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Listen to tab selected event to signify to presenter the scanner mode the use used last so that next time when the user opens the screen, we will show them the tab that they have used before
                with(binding.tabLayout) {
                    // Position 0 is stored as scanner mode, and every other position as camera
                    // mode.
                    if (selectedTabPosition == 0) presenter.setPreferredScannerMode("PREFERRED_MODE_SCANNER") else presenter.setPreferredScannerMode("PREFERRED_MODE_CAMERA")
                }
                (tab?.customView as? TabItemView)?.setTextColor(ContextCompat.getColorStateList(activityContext, R.color.orange_bg))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? TabItemView)?.setTextColor(ContextCompat.getColorStateList(activityContext, R.color.white))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                (tab?.customView as? TabItemView)?.setTextColor(ContextCompat.getColorStateList(activityContext, R.color.orange_bg))
            }
        })
        // Initially select the tab that the user used most recently in his previous session
        binding.tabLayout.getTabAt(if (presenter.getPreferredScannerMode() == "PREFERRED_MODE_CAMERA") 1 else 0)?.select()
    }

    override fun showInvalidScanResult(
        invalidScanMap: Map<String, Int>,
        validTrackingIdsMap: Map<String, String>,
        routePayload: HandoverRouteBean
    ) {
        // The activity state is checked before posting. runOnUiThread lets the presenter call this
        // from any thread, while the dialog is still shown on the main thread.
        if (!isFinishing && !isDestroyed) {
            runOnUiThread {
                showInvalidScanDialog(invalidScanMap, validTrackingIdsMap, routePayload)
            }
        }
    }

    override fun showNoInternetToast() {
        ToastUtil.launchToast(this, resources.getString(R.string.message_check_internet_connection), 0)
    }

    /**
     * Show dialog indicating parcels which were mistakenly scanned in the invalid route.
     */
    private fun showInvalidScanDialog(
        invalidScanMap: Map<String, Int>,
        validTrackingIdsMap: Map<String, String>,
        routePayload: HandoverRouteBean
    ) {
        val dialog = InvalidScanDialog()
        Bundle().apply {
            // Both casts throw ClassCastException if the map implementation the presenter passes
            // is not Serializable.
            putSerializable("invalidScanMap", invalidScanMap as Serializable)
            putSerializable("validTrackingIdsMap", validTrackingIdsMap as Serializable)
            putSerializable("routePayload", routePayload)
            dialog.arguments = this
        }
        dialog.show(supportFragmentManager, "invalidScan")
    }

    override fun showProgressOverlay(show: Boolean) {
        binding.layoutOverlayProgressBar.isVisible = show
    }

    override fun showTransferFailedDialog(message: String, serverErrorCode: Boolean) {
        if (!isFinishing && !isDestroyed) {
            val builder = AlertDialog.Builder(this)
            // When the error comes from the server, the generic failure text is followed by the
            // server message on a new line. Otherwise the message is inserted into the old-route
            // format string.
            if (serverErrorCode) {
                // Server error: show the server's message as it is.
                builder.setMessage("${resources.getString(R.string.text_message_parcel_transfer_failed)}\n$message")
                    .setPositiveButton(resources.getString(R.string.positive_text), null)
            } else {
                val msg = resources.getString(R.string.text_message_parcel_transfer_failed_old_route)
                builder.setMessage(String.format(msg, message))
                    .setPositiveButton(resources.getString(R.string.positive_text), null)

            }
            builder.create().show()
        }
    }
    override fun showFailedTransferDialog(payload: HandoverRouteBean) {
        // Do not try to show dialog if activity is finishing or has been destroyed.
        if (!isFinishing && !isDestroyed) {
            val dialog = FailedParcelTransferDialog()
            Bundle().apply {
                putString("MESSAGE_TO_SHARE", dialog.formatMessage(payload))
                dialog.arguments = this
            }
            dialog.show(supportFragmentManager, "FAILED_PARCEL_TRANSFER_DIALOG")
        }
    }

    override fun showScanningError() {
        // Trigger the Scanning error red layout when invalid scan occurs.
        val currentFragment = (scannerTabsAdapter?.createFragment(binding.viewPager.currentItem))
        if (currentFragment is ScannerTab) {
            currentFragment.animateGreetingColor(ContextCompat.getColor(this, R.color.scanning_error_red))
        }
    }

    /**
     * Appends without removing duplicates and without refreshing the screen. The caller has to
     * call updateView afterwards.
     */
    override fun addScannedTrackingId(input: String) {
        scannedTrackingIds.add(input)
    }

    /**
     * Also appends without a refresh. Any id added here keeps end scan disabled until that id is
     * undone.
     */
    override fun addInvalidScan(input: String) {
        invalidScanIds.add(input)
    }

    override fun showToast(message: String) {
        ToastUtil.launchToast(this, message, 0)
    }

    override fun showScanErrorToast(scan: String, stringResource: Int) {
        val text = resources.getString(stringResource)
        ToastUtil.launchToast(this, "$text $scan", 0)
    }

    override fun playSound(soundType: ScanOutcome) {
        beepManager.playSound(soundType)
    }

    public override fun onDestroy() {
        // The presenter is torn down before the dialog is dismissed and before the superclass
        // destroy runs.
        presenter.onDestroy()
        progressDialog?.dismiss()
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        // The beep player is closed on every pause. onResume reloads its preferences, which suits
        // a player reused across pause and resume.
        beepManager.close()
    }

    public override fun onResume() {
        super.onResume()
        beepManager.reloadPreferences()
    }

    override fun onStart() {
        super.onStart()
        // The presenter's start and stop follow the activity. Start runs after the superclass
        // call, and stop runs before it.
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun showLoading(show: Boolean) {
        if (!isFinishing && !isDestroyed) {
            // A hidden request only dismisses the dialog, and both requests are ignored once the
            // activity is finishing or destroyed.
            if (show) {
                progressDialog?.isIndeterminate = true
                progressDialog?.setMessage(resources.getString(R.string.loading_message))
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }
    }

    override fun navigateToSuccessScreen(routeId: Long) {
        // The route id is passed on with the parcel-transfer-success splash type.
        navigateToSplashScreen(SplashViewType.PARCEL_TRANSFER_SUCCESS, routeId)
    }

    override fun onScanCancelled() {
        // Do nothing
    }

    override fun onParcelUndo(string: String) {
        // remove drops the first matching entry and reports whether one was found. The invalid
        // entry is removed and the screen refreshed only when the id was in the scanned list.
        if (scannedTrackingIds.remove(string)) {
            invalidScanIds.remove(string)
            updateView()
        }
    }

    override fun updateView() {
        parcelAdapter?.notifyDataSetChanged()
        updateScannedCount()
        // The button is enabled only with at least one scan and no invalid ones. For example, 2
        // scanned and 1 invalid keep it disabled until the invalid id is undone.
        findViewById<Button>(R.id.button_action_end_scan).isEnabled = scannedTrackingIds.size > 0 && invalidScanIds.isEmpty()
    }

    override fun validateScan(resultStr: String): Boolean? {
        // Input that fails isLegitInputScan is dropped silently. Valid input is checked by the
        // presenter against the current list, with the outcome arriving through the view
        // callbacks. The return value is always false.
        if (BaseUtil.isLegitInputScan(resultStr)) presenter.validateScan(resultStr, scannedTrackingIds)
        return false
    }

    /**
     * This activity as a [Context], for use inside listeners.
     */
    private val activityContext: Context
        get() = this

    /**
     * The explicit super<> qualifier is needed because the class implements several listener
     * interfaces. These three overrides simply run the ScannerTab listener defaults.
     */
    override fun onScannerReady() = super<ScannerTab.ParentActivityListener>.onScannerReady()

    override fun isRpuTagVisible(): Boolean = super<ScannerTab.ParentActivityListener>.isRpuTagVisible()

    override fun isScanInputLocked(): Boolean = super<ScannerTab.ParentActivityListener>.isScanInputLocked()

    override fun onRetainCustomNonConfigurationInstance(): Any? {
        // The live list is handed over, not a copy. onCreate of the new instance then appends its
        // contents to a fresh list.
        return scannedTrackingIds
    }

    override fun getContentView(): View = binding.layoutContent

    /**
     * A chosen route leads straight to the success screen with that route's id.
     */
    override fun onRouteSelected(id: Long) {
        navigateToSuccessScreen(id)
    }

    /**
     * The flag is not kept in the activity: both the read and the write go through the presenter.
     */
    override var allowScanning: Boolean
        get() = presenter.getAllowScanning()
        set(allowScanning) {
            presenter.setAllowScanning(allowScanning)
        }

    override fun isNetworkAvailable(): Boolean {
        return NetworkUtil.isNetworkAvailable(this)
    }
}
