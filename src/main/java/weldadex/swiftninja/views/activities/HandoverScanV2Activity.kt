/*
 * Runs the handover scanning screen. Scanner tabs in a pager pass each scan to validateScan, which
 * forwards accepted input to HandoverScanPresenterImpl along with the current list of scanned
 * tracking IDs. The presenter answers through the HandoverView methods here: adding IDs to
 * scannedTrackingIds or invalidTrackingIds, playing a sound, and showing toasts, progress and
 * dialogs. updateView then refreshes the list, the count and the end-scan button. The end-scan
 * button sends the scanned IDs and the optional route to the presenter, and setHandoverTime opens
 * the success splash screen.
 */
package weldadex.swiftninja.views.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import logging.AppLogger
import adapters.ScannedParcelAdapter
import app.audio.BeepPlayer
import app.config.ScanOutcome
import app.dialog.InvalidScanDialog
import app.dialog.MessageBottomSheetDialog
import app.dialog.ShareRouteDialog
import views.HandoverView
import app.pager.FragmentListAdapter
import app.pager.ScannerCallbacks
import app.pager.ScannerFragment
import app.binding.ActivityHandoverScanBinding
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

class HandoverScanV2Activity : BaseActivity(), HandoverView, ScannedParcelAdapter.ScannedParcelListener,
    ScannerFragment.ScannerFragmentListener, InvalidScanDialog.InvalidScanListener,
    CameraTab.ParentActivityListener{

    /**
     * Route read from the launching intent's "route_selected" extra. 0 means no route was passed,
     * and the end-scan click then sends null instead of an ID.
     */
    private var selectedRouteId: Long = 0
    private var pagerAdapter: FragmentListAdapter? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Valid scans in order of arrival. It is a var so onCreate can swap in the list retained
     * across a configuration change, and onRetainCustomNonConfigurationInstance hands it on again.
     */
    private var scannedTrackingIds: ArrayList<String> = arrayListOf()
    private lateinit var presenter: HandoverScanPresenterImpl
    private var scannedAdapter: ScannedParcelAdapter? = null
    /**
     * Filled through showHandoverTitle. While it is non-empty the end-scan button stays disabled,
     * and unlike scannedTrackingIds it is not carried across a configuration change.
     */
    private val invalidTrackingIds: ArrayList<String> = arrayListOf()
    private lateinit var beepManager: BeepPlayer
    private lateinit var binding: ActivityHandoverScanBinding

    /**
     * binding is only assigned in onCreate, so calling this earlier throws
     * UninitializedPropertyAccessException for the lateinit field.
     */
    override fun getContentView(): View = binding.layoutContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHandoverScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupTabs below asks the presenter for the scanner fragments and the saved scanner mode,
        // so the presenter has to exist before the tabs are built.
        presenter = HandoverScanPresenterImpl(this)
        beepManager = BeepPlayer(this)

        binding.appBar.toolbarTitle.text = resources.getString(R.string.title_handover_confirmation_activity)
        setSupportActionBar(binding.appBar.toolbar)
        val toggle =
            ActionBarDrawerToggle(this, binding.drawer, binding.appBar.toolbar, R.string.open_drawer_string, R.string.close_drawer_string)
        binding.drawer.addDrawerListener(toggle)
        toggle.syncState()
        setNavigationDrawer(findViewById(R.id.recycler_view_drawer))

        progressDialog = ProgressDialog(this)

        setupTabs()

        val buttonEndScan: Button = findViewById(R.id.button_action_end_scan)
        buttonEndScan.text = resources.getString(R.string.button_complete_transfer)

        // This count still reflects the list from before the retained one is restored. updateView
        // further down refreshes it with the final size.
        updateCountText()

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerViewScannedList.layoutManager = layoutManager
        binding.recyclerViewScannedList.setHasFixedSize(true)
        // This is the list returned by onRetainCustomNonConfigurationInstance on the previous
        // instance after a configuration change. It replaces the field before the adapter is
        // built, so the adapter reads the same list.
        if (lastCustomNonConfigurationInstance != null) {
            scannedTrackingIds = lastCustomNonConfigurationInstance as ArrayList<String>
        }
        // updateView only calls notifyDataSetChanged on this adapter and never gives it new lists.
        // The two fields must therefore stay these same list objects after this point.
        scannedAdapter = ScannedParcelAdapter(this, invalidTrackingIds, scannedTrackingIds, this)
        binding.recyclerViewScannedList.adapter = scannedAdapter

        // A missing extra yields 0L, the same value the end-scan click treats as no route.
        selectedRouteId = intent.getLongExtra("route_selected", 0L)
        presenter.setRouteSelected(selectedRouteId)

        // Runs after the retained list is in place, so the count and the button state match it.
        updateView()

        bindListeners()
    }


    private fun bindListeners() {
        findViewById<Button>(R.id.button_action_end_scan).setOnClickListener {
            mFirebaseAnalytics.logEvent("click_handover_end_scan", basicBundle)
            AppLogger.logger.debug("onClickEndScan-scannedTrackingIds.size: " + scannedTrackingIds.size)
            // With no route from the intent, the payload is built with a null route ID rather than
            // 0.
            if (selectedRouteId == 0L) {
                presenter.constructHandoverRoutePayload(scannedTrackingIds, null)
            }
            else {
                presenter.constructHandoverRoutePayload(scannedTrackingIds, selectedRouteId)
            }
            presenter.recordClickCompleteTransfer()
        }

        binding.appBar.toolbarBackButton.setOnClickListener {
            finish()
        }
    }


    private fun updateCountText() {
        val countText: String = resources.getString(R.string.count_parcel_received)
        binding.textViewScannedCount.text = String.format(countText, scannedTrackingIds.size)
    }

    private fun setupTabs() {
        // Titles are looked up by tab position, so the array needs at least as many entries as
        // getScannerTabs returns fragments.
        val tabTitles: Array<String> = resources.getStringArray(R.array.tab_titles_scan)

        val fragments: List<Fragment> = presenter.getScannerTabs()
        pagerAdapter = FragmentListAdapter(this, fragments)
        binding.viewPager.adapter = pagerAdapter
        // Each tab gets a TabItemView that starts white. The listener below switches the chosen
        // tab to orange and resets the others.
        TabLayoutMediator(binding.slidingTabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            val title: String = tabTitles[position]
            val tabView = TabItemView(this)
            tabView.setTitle(title)
            tabView.setTextColor(ContextCompat.getColorStateList(asContext(), R.color.white))
            tab.customView = tabView
        }.attach()

        binding.slidingTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView: TabItemView? = tab?.customView as? TabItemView
                tabView?.setTextColor(ContextCompat.getColorStateList(asContext(), R.color.white))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                val tabView: TabItemView? = tab?.customView as? TabItemView
                tabView?.setTextColor(ContextCompat.getColorStateList(asContext(), R.color.orange_bg))
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 is stored as scanner mode and any other position as camera mode, so
                // the choice is saved each time the user changes tabs.
                if (binding.slidingTabLayout.selectedTabPosition == 0) {
                    presenter.setPreferredScannerMode("PREFERRED_MODE_SCANNER")
                } else {
                    presenter.setPreferredScannerMode("PREFERRED_MODE_CAMERA")
                }
                val tabView: TabItemView? = tab?.customView as? TabItemView
                tabView?.setTextColor(ContextCompat.getColorStateList(asContext(), R.color.orange_bg))
            }
        })

        val preferredScannerMode: String? = presenter.getPreferredScannerMode()
        // Only "PREFERRED_MODE_CAMERA" picks tab 1; null or any other stored value picks tab 0.
        // Selecting tab 1 fires onTabSelected, which stores the mode again and tints the tab.
        val tabIndex = if (preferredScannerMode == "PREFERRED_MODE_CAMERA") 1 else 0
        val tabToSelect = binding.slidingTabLayout.getTabAt(tabIndex)
        if (tabToSelect != null)
            tabToSelect.select()
    }

    override fun validateScan(resultStr: String): Boolean? {
        // Input that BaseUtil.isLegitInputScan rejects never reaches the presenter. Accepted input
        // is passed together with the current scanned list.
        if (BaseUtil.isLegitInputScan(resultStr)) {
            presenter.validateScan(resultStr, scannedTrackingIds)
        }
        return false
    }

    override fun isCameraGranted(): Boolean {
        return ScannerCallbacks.isCameraGranted(this)
    }

    override fun setAllowScanning(allowScanning: Boolean) {
        presenter.setAllowScanning(allowScanning)
    }

    override fun resetScanner() {
        ScannerCallbacks.resetScanner(this)
    }

    override fun showHandoverItem(soundType: ScanOutcome) {
        beepManager.playSound(soundType)
    }

    override fun getAllowScanning(): Boolean =
        presenter.getAllowScanning()

    override fun isScannerReady(): Boolean {
        return ScannerCallbacks.isScannerReady(this)
    }

    override fun setHandoverVisible(show: Boolean) {
        // Returns early once the activity is finishing or destroyed, so no dialog is shown on a
        // window that is going away.
        if (isFinishing || isDestroyed) return

        if (show) {
            progressDialog?.isIndeterminate = true
            progressDialog?.setMessage(resources.getString(R.string.loading_message))
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun updateView() {
        scannedAdapter?.notifyDataSetChanged()
        updateCountText()
        val endScanButton: Button = findViewById(R.id.button_action_end_scan)
        val hasScannedItems = scannedTrackingIds.size > 0
        // The button needs at least one scanned ID and no invalid ones. For example, 3 scanned and
        // 0 invalid enables it, while 3 scanned and 1 invalid disables it.
        endScanButton.isEnabled = hasScannedItems && invalidTrackingIds.isEmpty()
    }

    override fun isHandoverActive(): Boolean {
        // The result comes only from NetworkUtil.isNetworkAvailable.
        return NetworkUtil.isNetworkAvailable(this)
    }

    override fun showHandoverTitle(input: String) {
        // Only adds to the invalid list. The list and the button change only after updateView
        // runs.
        invalidTrackingIds.add(input)
    }

    override fun showHandoverError(input: String) {
        // Appends to the scanned list without refreshing the view; updateView has to follow for
        // the list, count and button to change.
        scannedTrackingIds.add(input)
    }

    // Tints the scanner tab currently shown in the pager with the error colour
    override fun onHandoverStarted() {
        // Which fragment gets tinted depends on what FragmentListAdapter.createFragment returns
        // for the current pager index. Anything that is not a ScannerFragment is left alone.
        val currentFragment = pagerAdapter?.createFragment(binding.viewPager.currentItem)
        if (currentFragment is ScannerFragment) {
            currentFragment.setScanFeedbackColor(ContextCompat.getColor(this, R.color.scanning_error_red))
        }
    }

    override fun setHandoverEnabled(show: Boolean) {
        // Toggles the overlay progress bar, separate from the modal ProgressDialog used by
        // setHandoverVisible.
        binding.layoutOverlayProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showHandoverCount(scan: String, stringResource: Int) {
        // The toast text is the resource text, a space, then the scan. For example, "Invalid" and
        // "ABC" give "Invalid ABC".
        ToastUtil.launchToast(this, resources.getString(stringResource) + " " + scan, Toast.LENGTH_SHORT)
    }

    override fun clearHandover() {
        ToastUtil.launchToast(this, resources.getString(R.string.message_check_internet_connection), Toast.LENGTH_SHORT)
    }

    override fun showHandoverMessage(message: String) {
        ToastUtil.launchToast(this, message, Toast.LENGTH_SHORT)
    }

    override fun hideHandoverRoute() {
        if (isFinishing || isDestroyed) return

        val title = resources.getString(R.string.dialog_unable_to_parcel_transfer_title)
        val bodyError = resources.getString(R.string.dialog_unable_to_parcel_transfer_message)
        val dialogMessage = MessageBottomSheetDialog.create(title, bodyError, false)
        dialogMessage.show(supportFragmentManager, "ModalBottomSheetDialog")
    }

    override fun showHandoverRoute(payload: HandoverRouteBean) {
        if (isFinishing || isDestroyed) return

        val shareRouteFragment = ShareRouteDialog()
        val args = Bundle()
        // The dialog builds the share text from the payload itself, and that text is passed back
        // into the dialog through its arguments under "MESSAGE_TO_SHARE".
        args.putString("MESSAGE_TO_SHARE", shareRouteFragment.buildTrackingMessage(payload))
        shareRouteFragment.arguments = args
        shareRouteFragment.show(supportFragmentManager, "FAILED_PARCEL_TRANSFER_DIALOG")
    }

    public override fun onResume() {
        super.onResume()
        // Preferences are reloaded on every resume and the player is closed on every pause, so
        // sound settings changed elsewhere apply on return.
        beepManager.reloadPreferences()
    }

    public override fun onPause() {
        super.onPause()
        beepManager.close()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter is stopped before the activity's own onStop, the reverse of onStart, where
        // super runs first.
        presenter.onStop()
        super.onStop()
    }

    override fun showHandoverMap(invalidScanMap: Map<*, *>, validTrackingIdsMap: Map<*, *>, routePayload: HandoverRouteBean) {
        if (isFinishing || isDestroyed) return

        // Dialog creation is posted to the UI thread, so this also works when called off the main
        // thread. On the main thread it runs at once.
        runOnUiThread {
            val invalidScanFragment = InvalidScanDialog()
            val args = Bundle()
            // These casts throw ClassCastException if either map is not Serializable.
            args.putSerializable("invalidScanMap", invalidScanMap as Serializable)
            args.putSerializable("validTrackingIdsMap", validTrackingIdsMap as Serializable)
            args.putSerializable("routePayload", routePayload)

            invalidScanFragment.arguments = args
            invalidScanFragment.show(supportFragmentManager, "invalidScan")
        }
    }

    override fun onRouteSelected(id: Long) {
        // A selected route ID goes straight to the same success navigation as setHandoverTime.
        setHandoverTime(id)
    }


    override fun onRetainCustomNonConfigurationInstance(): Any {
        // Hands the scanned list to the next instance, and onCreate reads it back.
        // invalidTrackingIds is not carried over, so the new instance starts with no invalid
        // scans.
        return scannedTrackingIds
    }

    override fun onDestroy() {
        // The presenter is released and the progress dialog dismissed before super.onDestroy,
        // while the window still exists.
        presenter.onDestroy()
        progressDialog?.dismiss()
        super.onDestroy()
    }

    override fun onParcelSelected(string: String) {
        // Nothing happens unless the ID is in the scanned list. remove drops only its first
        // occurrence. The ID is also taken out of the invalid list, so the button can enable again
        // once no invalid IDs remain.
        if (scannedTrackingIds.remove(string)) {
            invalidTrackingIds.remove(string)
            updateView()
        }
    }

    /**
     * Inside the anonymous tab listener, this refers to the listener, so this gives that code the
     * activity as a Context.
     */
    private fun asContext(): Context = this

    override fun setHandoverTime(routeId: Long) {
        navigateToSplashScreen(SplashViewType.PARCEL_TRANSFER_SUCCESS, routeId)
    }

    override fun setHandoverStatus(message: String, serverErrorCode: Boolean) {
        if (isFinishing || isDestroyed) return

        val builder = AlertDialog.Builder(this)

        // When serverErrorCode is true, the message goes on a new line after the failure text.
        // When false, it fills the old-route format pattern. In both cases the positive button has
        // no listener and only closes the dialog.
        if (serverErrorCode) {
            builder
                .setMessage(resources.getString(R.string.text_message_parcel_transfer_failed) + "\n" + message)
                .setPositiveButton(resources.getString(R.string.positive_text), null)
        } else {
            val text = resources.getString(R.string.text_message_parcel_transfer_failed_old_route)
            val formattedMessage = String.format(text, message)

            builder
                .setMessage(formattedMessage)
                .setPositiveButton(resources.getString(R.string.positive_text), null)
        }

        val dialog = builder.create()
        dialog.show()
    }
}
