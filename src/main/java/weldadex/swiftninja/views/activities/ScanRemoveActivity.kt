/*
 * Runs a screen where parcels on a route are scanned for removal, keeping a local list of removed
 * parcels in step with a presenter that holds the scan state. onCreate reads the route id, the
 * scanned parcels and a tracking-id-to-name map from the launching intent, then asks the presenter
 * for the route. initViews gives the parcels to the presenter and builds the scanner tabs and the
 * list. Scans arrive through validateScan, and after each change updateView refills the list from
 * the presenter. Every exit goes to ScanConfirmationActivity with the original extras plus a flag
 * saying whether a removal list is attached.
 */
package weldadex.swiftninja.views.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import app.audio.BeepPlayer
import databinding.ActivityScanRemoveBinding
import app.config.FeatureFlag
import app.config.ScanOutcome
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.mvvm.ui.camerax.CameraTab
import weldadex.swiftninja.presenters.impl.ScanRemovePresenterImpl
import weldadex.swiftninja.utils.BaseUtil
import weldadex.swiftninja.utils.ToastUtil
import weldadex.swiftninja.core.utils.ConfigExt.isFeatureEnabled
import weldadex.swiftninja.views.adapters.ScannedRemoveParcelListAdapter
import weldadex.swiftninja.views.slidingtab.layouts.ScannerTab
import views.ScanRemoveView
import pager.ScanTabPagerAdapter
import logging.AppLogger

class ScanRemoveActivity : BaseActivity(), ScanRemoveView, ScannerTab.ScanListener,
    CameraTab.ParentActivityListener {

    /**
     * Falls back to 0 when the intent has no "routeId" extra.
     */
    private var routeId: Int = 0
    private lateinit var binding: ActivityScanRemoveBinding
    /**
     * Null when the intent lacks "scannedJobsWithOrder"; totalScanned then stays 0.
     */
    private var scannedParcels: MutableList<Parcel>? = null
    lateinit var sharedPreferencesRepository: NVSharedPreferencesRepository
    /**
     * Read from preferences in onCreate and passed to the list adapter in renderUi.
     */
    private var requireScanning: Boolean = false
    private var pagerAdapter: ScanTabPagerAdapter? = null
    private var soundPlayer: BeepPlayer? = null

    private lateinit var presenter: ScanRemovePresenterImpl

    private var parcelListAdapter: ScannedRemoveParcelListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Fixed at creation and used as the total in the count text, so with 5 parcels passed in and 2
     * removed the text is formatted with 2 and 5.
     */
    private var totalScanned: Int = 0
    private var progressDialog: ProgressDialog? = null
    private val logTag: String = "SCAN_REMOVE_ACTIVITY"
    private val tabCount: Int = 2

    /**
     * updateView clears and refills this same instance, the one handed to the adapter, and then
     * notifies the adapter, so the reference is never replaced.
     */
    private val removedParcels: MutableList<Parcel> = ArrayList()
    /**
     * Becomes null if the intent has no "trackingIdsNamesMap" extra, because the cast is to a
     * nullable type.
     */
    private var trackingIdsNames: HashMap<String, String>? = hashMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.info("onCreate")
        super.onCreate(savedInstanceState)
        binding = ActivityScanRemoveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Keeps the display awake for the whole scanning session.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        presenter = ScanRemovePresenterImpl(this)
        soundPlayer = BeepPlayer(this)
        routeId = intent.getIntExtra("routeId", 0)
        scannedParcels = intent.getParcelableArrayListExtra<Parcel>("scannedJobsWithOrder")
        trackingIdsNames =
            intent.getSerializableExtra("trackingIdsNamesMap") as HashMap<String, String>?

        scannedParcels?.let {
            totalScanned = it.size
        }

        presenter.getRoute(routeId)
        setOnClickListeners()
        // Must be assigned before renderUi runs, because renderUi reads it for the weight flag;
        // reading this lateinit property earlier throws.
        sharedPreferencesRepository = NVSharedPreferencesRepository(
            NVDriverApplication.getInstance(),
            Gson()
        )
        requireScanning = sharedPreferencesRepository.getPreference(
            "REQUIRE_SCANNING_FOR_RPU", false
        )
    }

    /**
     * Clears the presenter's scanned parcels, forwards every original extra with isShowRemovedList
     * set to false, and finishes this screen so it leaves the back stack.
     */
    private fun navigateBack() {
        presenter.clearAllScannedParcels()
        val intent = Intent(this, ScanConfirmationActivity::class.java)
        intent.putExtras(getIntent())
        intent.putExtra("isShowRemovedList", false)
        startActivity(intent)
        finish()
    }

    /**
     * Fills the count text with the removed count over totalScanned and builds the list. Its undo
     * callback asks the presenter to restore the parcel, then calls updateView to refresh the list
     * and the count.
     */
    private fun renderUi() {
        binding.tvScannedCount.text = String.format(
            resources.getString(R.string.count_of_total_parcels_scanned),
            removedParcels.size,
            totalScanned
        )

        layoutManager = LinearLayoutManager(this)
        layoutManager?.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)

        parcelListAdapter = ScannedRemoveParcelListAdapter(
            removedParcels,
            trackingIdsNames,
            requireScanning,
            isFeatureEnabled(sharedPreferencesRepository, FeatureFlag.SHOW_PARCEL_WEIGHT)
        ) {
            presenter.undoRemovedParcel(it)
            updateView()
        }
        binding.recyclerView.adapter = parcelListAdapter
    }


    /**
     * The end-scan button submits only when at least one parcel was removed; with none, it shows a
     * toast and leaves without submitting.
     */
    private fun setOnClickListeners() {
        binding.toolbarLayout.backButton.setOnClickListener { onClickBack() }
        findViewById<Button>(R.id.button_action_end_scan).setOnClickListener {
            mFirebaseAnalytics.logEvent("click_end_remove_scan", getBasicBundle())
            if (removedParcels.size > 0)
                presenter.submitScanRemoved(routeId)
            else{
                ToastUtil.launchToast(this, resources.getString(R.string.message_nothing_scan), Toast.LENGTH_SHORT)
                navigateBack()
            }
        }
    }

    override fun showLoading() {
        // Skips showing the dialog on an activity that is finishing or destroyed. Before initViews
        // creates progressDialog, the safe calls make this do nothing.
        if (!isFinishing && !isDestroyed) {
            progressDialog?.isIndeterminate = true
            progressDialog?.setMessage(resources.getString(R.string.loading_message))
            progressDialog?.setCancelable(false)
            progressDialog?.show()
        }
    }

    override fun hideLoading() {
        if (!isFinishing) progressDialog?.cancel()
    }


    override fun showScanToast(scan: String, stringResource: Int) {
        ToastUtil.launchToast(this, "${resources.getString(stringResource)} $scan", Toast.LENGTH_SHORT)
    }

    override fun playSound(soundType: ScanOutcome) {
        soundPlayer?.playSound(soundType)
    }

    /**
     * Order matters: the presenter receives the parcels before its removed list is read, and
     * setFragments runs before getFragments feeds the pager.
     */
    override fun initViews() {
        presenter.setParcelsToScan(scannedParcels)
        removedParcels.addAll(presenter.getRemovedParcels())

        binding.toolbarLayout.toolbarTitle.text =
            resources.getString(R.string.title_activity_remove_parcel)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        presenter.setFragments()
        pagerAdapter = ScanTabPagerAdapter(
            supportFragmentManager,
            resources.getStringArray(R.array.tab_titles_scan),
            tabCount,
            presenter.getFragments()
        )
        binding.viewPager.adapter = pagerAdapter!!

        binding.tabLayout.setDistributeEvenly(true)
        binding.tabLayout.setCustomTabColorizer { resources.getColor(R.color.orange_bg) }
        binding.tabLayout.setViewPager(binding.viewPager)

        // Created only here, so loading calls made before initViews have no dialog to act on.
        progressDialog = ProgressDialog(this)

        renderUi()
    }


    fun onClickBack() {
        // A confirmation dialog appears only when parcels have been removed; otherwise the screen
        // goes straight back.
        if (removedParcels.size > 0) {
            val dialog = AlertDialog.Builder(this)
            dialog.setTitle(resources.getString(R.string.message_title_leaving))
            dialog.setMessage(resources.getString(R.string.message_body_leaving))
            dialog.setPositiveButton(
                resources.getString(R.string.option_leave)
            ) { _, _ ->
                navigateBack()
            }
            dialog.setNegativeButton(resources.getString(R.string.option_stay), null)
            val alertDialog: AlertDialog = dialog.create()
            alertDialog.show()
            // The button fetched here is the positive "leave" option, and its text is colored red.
            val negative: Button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            negative.setTextColor(Color.RED)
        } else {
            navigateBack()
        }
    }

    override fun onDestroy() {
        // The presenter is released before the base class tears down the activity.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        AppLogger.info("onPause")
        // The sound player is closed on pause, and onResume reloads its preferences.
        this.soundPlayer?.close()
        this.presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        AppLogger.info("onResume")
        this.soundPlayer?.reloadPreferences()
        this.presenter.onResume()
        super.onResume()
    }

    /**
     * Rebuilds removedParcels from the presenter's current state rather than patching it, so the
     * list and the count always match the presenter.
     */
    override fun updateView() {
        removedParcels.clear()
        removedParcels.addAll(presenter.getRemovedParcels())
        binding.recyclerView.adapter?.notifyDataSetChanged()

        binding.tvScannedCount.text = String.format(
            resources.getString(R.string.count_of_total_parcels_scanned),
            removedParcels.size,
            totalScanned
        )
    }

    override fun  validateScan(resultStr: String): Boolean {
        // Input that fails BaseUtil.isLegitInputScan returns false without reaching the presenter.
        return if (BaseUtil.isLegitInputScan(resultStr)) {
            presenter.validateScan(resultStr)
        } else false
    }

    override fun onScanSubmitted() {
        ToastUtil.launchToast(this, resources.getString(R.string.submit_scan_success), Toast.LENGTH_SHORT)
        val toRemoveParcels = presenter.getToRemoveParcels()
        val intent = Intent(this, ScanConfirmationActivity::class.java)
        // The original extras are copied first, so the putExtra calls below overwrite keys that
        // share a name, such as "scannedJobsWithOrder".
        intent.putExtras(getIntent())
        intent.putExtra("isShowRemovedList", true)

        intent.putParcelableArrayListExtra("removedJobs", ArrayList<Parcel>(removedParcels))
        // Replaces the incoming parcel list with the presenter's parcels to remove; both lists are
        // copied into new ArrayLists for the intent.
        intent.putParcelableArrayListExtra("scannedJobsWithOrder", ArrayList<Parcel>(toRemoveParcels))

        startActivity(intent)
        finish()
    }

    /**
     * Whether scanning is allowed is held by the presenter; this getter and the setter only
     * delegate to it.
     */
    override fun getAllowScanning(): Boolean {
        return presenter.getAllowScanning()
    }

    override fun getContentView(): View {
        return binding.layoutContent
    }

    override fun onBackPressed() {
        // System back follows the same confirm-or-leave path as the toolbar back button.
        onClickBack()
    }

    override fun setAllowScanning(allowScanning: Boolean) {
        return presenter.setAllowScanning(allowScanning)
    }

    override fun onSubmitFailed() {
        // On failure the screen stays open with its removed list intact, so the submit can be
        // tried again.
        ToastUtil.launchToast(this, resources.getString(R.string.submit_scan_fail), Toast.LENGTH_SHORT)
    }
}
