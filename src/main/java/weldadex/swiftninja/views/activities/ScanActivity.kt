/*
 * Runs a parcel scan for one route waypoint and ends it on a confirmation, drop-off or photo
 * screen. onCreate reads the route, waypoint and scan-type extras into the presenter. When the
 * presenter reports the data as loaded, the activity takes its parcel lists, shows them in a
 * scanned/to-scan list beside a scanner/camera pager, and redraws them whenever the presenter
 * calls updateView. The presenter reaches back through the ScanView methods for sounds, toasts,
 * dialogs and loading state. End Scan branches on scan type: van inbound goes through the
 * discrepancy dialog, then onPasswordVerified and submitScan, to ScanConfirmationActivity.
 * Drop-off goes through the top-level helpers below to the distribution-point screens, and may
 * pass through the photo gallery (request code 3) first.
 */
package weldadex.swiftninja.views.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import app.audio.BeepPlayer
import app.audio.SoundCue
import databinding.ActivityScanBinding
import app.binding.DpJobQrBinding
import app.config.ProofType
import app.config.ScanResult
import app.config.ScanOutcome
import dagger.android.AndroidInjection
import logging.AppLogger
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.base.dao.NVNavigator
import weldadex.swiftninja.design.view.OverlayLoadingView
import weldadex.swiftninja.core.mvvm.domain.model.DPJob
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.mvvm.domain.model.WaypointPhoto
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.mvvm.ui.camerax.CameraTab
import weldadex.swiftninja.mvvm.utils.JobUtil
import weldadex.swiftninja.presenters.impl.ScanPresenterImpl
import weldadex.swiftninja.utils.BaseUtil
import weldadex.swiftninja.utils.ScannerUtil
import weldadex.swiftninja.utils.ToastUtil
import weldadex.swiftninja.views.adapters.ScannedParcelListAdapter
import weldadex.swiftninja.views.dialogs.DiscrepancyScansCustomDialog
import weldadex.swiftninja.views.dialogs.IncompleteScanDpCustomDialog
import weldadex.swiftninja.views.dialogs.SetAsideCustomDialog
import weldadex.swiftninja.views.dialogs.UnknownParcelCustomDialog
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand
import weldadex.swiftninja.views.slidingtab.layouts.ScannerTab
import org.json.JSONException
import org.json.JSONObject
import app.dialog.MessageBottomSheetDialog
import contracts.ScanView

/**
 * The activity is the presenter's ScanView and also the callback target for the scanner tab,
 * camera tab, discrepancy, incomplete-DP and set-aside dialogs, so their results arrive as
 * overrides here.
 */
class ScanActivity : BaseActivity(), ScanView, ScannerTab.ScanListener,
    DiscrepancyScansCustomDialog.ErrorScanDialogListener, CameraTab.ParentActivityListener,
    IncompleteScanDpCustomDialog.IncompleteScanDpCustomDialogListener, SetAsideCustomDialog.SetAsideListener {

    /**
     * Created on the first renderParcelList call, once the recycler view has no adapter yet, and
     * only updated after that.
     */
    private var scannedParcelAdapter: ScannedParcelListAdapter? = null
    private var sharedPreferencesRepository: NVSharedPreferencesRepository? = null

    /**
     * Set in onScanDataLoaded when the to-scan and scanned lists were both empty (for example 0 +
     * 0), and forwarded to the confirmation screen.
     */
    private var isEmptyScan = false
    private var snackbar: Snackbar? = null
    lateinit var navigator: NVNavigator
    private lateinit var binding: ActivityScanBinding
    private lateinit var beepManager: BeepPlayer
    /**
     * Re-read from shared preferences on every onResume, defaulting to false; together with an RPU
     * first scanned parcel it makes renderParcelList build ScannerTab(true).
     */
    private var requireScanningForRpu = false

    // Scanner Tab.
    private lateinit var scannerTab: ScannerTab

    private var totalJobs = 0
    private var waypointId = 0
    private var routeId = 0
    private var scanType: String? = null
    /**
     * Decides which list the adapter shows, and stops highlightScannedTab/highlightToScanTab from
     * redrawing when their tab is already the selected one.
     */
    private var toScanTabSelected = false

    /** creates an instance of [weldadex.swiftninja.presenters.impl.ScanPresenterImpl]. */
    private val presenter: ScanPresenterImpl by lazy { ScanPresenterImpl(this) }

    /**
     * These four lists are swapped for the presenter's own list objects in onScanDataLoaded, so
     * changes the presenter makes to them appear on the next updateView without copying.
     */
    private var toScanParcels: MutableList<Parcel> = mutableListOf()
    private var scannedParcels: MutableList<Parcel> = mutableListOf()
    private var scannedParcelsWithOrder: MutableList<Parcel> = mutableListOf()
    private var scannedParcelsWithError: MutableList<Parcel> = mutableListOf()
    /**
     * Filled only for drop-off scans, from the presenter's DP jobs for this waypoint; a null
     * result becomes an empty list.
     */
    private var dpJobs: MutableList<DPJob?> = mutableListOf()
    /**
     * Used only to auto-hide the prior toast; removeCallbacksAndMessages(null) cancels every
     * pending task on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by the presenter through setWaypointPhotos and replaced or trimmed by the gallery result
     * in onActivityResult.
     */
    private var waypointPhotos: MutableList<WaypointPhoto> = mutableListOf()

    /**
     * Starts a new activity for displaying the scan results.
     *
     * This function determines the exception parcels and constructs a map of tracking IDs to names.
     * It then starts a new activity with the relevant information passed as extras.
     */
    private fun openScanConfirmation() {
        // Exception parcels are the scanned parcels the presenter reports as unknown; the map
        // gives their tracking ids a fallback name from text_unknown_name.
        val exceptionParcels = presenter.getUnknownParcels(scannedParcels)
        val trackingIdsNamesMap = presenter.constructTrackingIdsNamesMap(
            exceptionParcels,
            resources.getString(R.string.text_unknown_name),
        )

        val destIntent = Intent(this, ScanConfirmationActivity::class.java)
        // The incoming extras are copied first, so the explicit puts below override any keys they
        // share, such as routeId and totalJobs.
        destIntent.putExtras(intent)
        destIntent.putExtra("routeId", routeId)
        destIntent.putExtra("totalJobs", totalJobs)
        destIntent.putExtra(
            "numberOfWaypointsInRoute",
            presenter.numberOfWaypointsInRoute,
        )
        destIntent.putParcelableArrayListExtra(
            "exceptionJobs",
            ArrayList(exceptionParcels),
        )
        destIntent.putParcelableArrayListExtra(
            "scannedJobsWithOrder",
            ArrayList(scannedParcelsWithOrder),
        )
        destIntent.putParcelableArrayListExtra(
            "unscannedJobs",
            ArrayList(toScanParcels),
        )
        destIntent.putExtra(
            "trackingIdsNamesMap",
            trackingIdsNamesMap,
        )
        destIntent.putExtra("isEmptyScan", isEmptyScan)
        startActivity(destIntent)
        // Finishing takes the scan screen off the back stack once the confirmation screen is
        // started.
        finish()
    }

    /**
     * Submits the scan if it is complete, otherwise shows the discrepancy dialog.
     */
    private fun showDiscrepancyScansDialog() {
        val exceptionParcels = presenter.getUnknownParcels(scannedParcels)
        val scannedCount = scannedParcelsWithOrder.size
        val toscanSize = toScanParcels.size
        val exceptionParcelSize = exceptionParcels.size
        // The scan counts as complete only with nothing left to scan, at least one ordered scan
        // and no unknown parcels. Example: to-scan 0, scanned 5, unknown 0 goes on to
        // isScanCompleted(totalJobs, 5). To-scan 2 opens the dialog listing those 2 parcels and
        // any unknown ones. If isScanCompleted returns false, neither submission nor the dialog
        // happens.
        if (toscanSize <= 0 && scannedCount != 0 && exceptionParcelSize <= 0) {
            if (presenter.isScanCompleted(totalJobs, scannedParcelsWithOrder.size)) {
                // Scan count complete.
                onPasswordVerified()
            }
        } else { // Scan count incomplete.
            // The dialog is shown only while the activity is still alive; its listener callback
            // leads to onPasswordVerified here.
            if (!isFinishing && !isDestroyed) {
                val discrepancyScansCustomDialog =
                    DiscrepancyScansCustomDialog.newInstance(toScanParcels, exceptionParcels)
                discrepancyScansCustomDialog.show(
                    supportFragmentManager,
                    "passwordRequiredDialog",
                )
            }
        }
    }

    /**
     * Dismisses the Snackbar InfoBar if it is currently shown.
     */
    private fun dismissSnackbar() {
        // Only a snackbar that exists and is currently shown gets dismissed; the field keeps its
        // old reference afterwards.
        if (snackbar != null && snackbar!!.isShown) {
            snackbar!!.dismiss()
        }
    }

    /**
     * End Scan button handler. When the presenter requires proof for a PUDO delivery and the
     * waypoint has a distribution point id, the photo path is taken; otherwise the scan is tracked
     * and ended directly.
     */
    private fun onEndScanRequested() {
        if (presenter.isRequireProofForPudoDelivery() && presenter.waypoint
                ?.distributionPointId != null
        ) {
            confirmIncompleteScanWithPhotos(toScanParcels, scannedParcelsWithOrder)
        } else {
            trackEndScanAndProceed()
        }
    }

    /**
     * Switches the list to scanned parcels, redrawing the list before recoloring; green marks the
     * scanned tab and grey the other one.
     */
    private fun highlightScannedTab() {
        if (toScanTabSelected) {
            toScanTabSelected = false
            renderParcelList()
            binding.tvScannedCount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.positive_green,
                ),
            )
            binding.layoutTabScanned.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.positive_green,
                ),
            )
            binding.tvToScanCount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_primary_grey,
                ),
            )
            binding.layoutTabToScan.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.background_light_grey,
                ),
            )
        }
    }

    /**
     * Mirror of highlightScannedTab: the to-scan tab turns red and the scanned tab turns grey,
     * after the list is redrawn for to-scan parcels.
     */
    private fun highlightToScanTab() {
        if (!toScanTabSelected) {
            toScanTabSelected = true
            renderParcelList()
            binding.tvToScanCount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.font_red,
                ),
            )
            binding.layoutTabToScan.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.font_red,
                ),
            )
            binding.tvScannedCount.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_primary_grey,
                ),
            )
            binding.layoutTabScanned.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.background_light_grey,
                ),
            )
        }
    }

    /**
     * Clears the presenter's scanned parcels before leaving, whichever way the screen exits.
     */
    private fun navigateBack() {
        // Clear the scanned parcels held by the presenter.
        presenter.clearAllScannedParcels()

        // Van-inbound scans return up to the parent activity. Every other scan type opens the
        // waypoint details with CLEAR_TOP and finishes this screen.
        if (scanType == ScanResult.VAN_INBOUND_SCAN.toString()) {
            NavUtils.navigateUpFromSameTask(this)
        } else {
            val waypoint = presenter.waypoint
            with(navigator) { toWaypointDetails(
                waypoint!!,
                routeId.toLong(),
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
            ) }
            finish()
        }
    }

    /**
     * Back press and toolbar back both come here; the Leave/Stay prompt appears only once
     * something has been scanned, otherwise the screen leaves at once.
     */
    private fun onClickBack() {
        // Show 'Leaving' dialog when back button is clicked
        if (scannedParcels.isNotEmpty()) {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setTitle(resources.getString(R.string.message_title_leaving))
            alertDialogBuilder.setMessage(resources.getString(R.string.message_body_leaving))
            alertDialogBuilder.setPositiveButton(
                resources.getString(
                    R.string.option_leave,
                ),
            ) { _, _ -> navigateBack() }

            // The dialog is built and shown only while the activity is alive. The positive button
            // is recolored after show(), because AlertDialog creates its buttons only when it is
            // shown.
            if (!isFinishing && !isDestroyed) {
                alertDialogBuilder.setNegativeButton(
                    resources.getString(
                        R.string.option_stay,
                    ),
                    null,
                )
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(Color.RED)
            }
        } else {
            navigateBack()
        }
    }

    /**
     * Called after photos come back from the gallery. Unlike trackEndScanAndProceed, a drop-off
     * here goes straight to onScanEnd without the incomplete-scan check, because
     * confirmIncompleteScanWithPhotos already ran before the gallery opened.
     */
    private fun trackEndScanVanInbound() {
        presenter.trackClickEndScan()
        if (scanType == ScanResult.DROP_OFF_SCAN.toString()) {
            mFirebaseAnalytics.logEvent("end_scan_dp_drop_off", basicBundle)
            onScanEnd()
        } else {
            mFirebaseAnalytics.logEvent("end_scan_van_inbound", basicBundle)
            showDiscrepancyScansDialog()
        }
    }

    /**
     * Logs the end-scan click, then either asks to confirm an incomplete drop-off or runs the
     * van-inbound discrepancy check.
     */
    private fun trackEndScanAndProceed() {
        presenter.trackClickEndScan()
        if (scanType == ScanResult.DROP_OFF_SCAN.toString()) {
            mFirebaseAnalytics.logEvent("end_scan_dp_drop_off", basicBundle)
            confirmIncompleteScanDp(toScanParcels, scannedParcelsWithOrder)
        } else {
            mFirebaseAnalytics.logEvent("end_scan_van_inbound", basicBundle)
            showDiscrepancyScansDialog()
        }
    }

    /**
     * Page 0 is the scanner tab and page 1 the camera tab; the page shown first follows the stored
     * preferred mode, and each page selection stores the mode again.
     */
    private fun setupViewPager() {
        binding.viewPager.adapter = ScannerPagerAdapter(supportFragmentManager)
        binding.slidingTabs.setDistributeEvenly(true)
        // Any stored value other than the camera mode leaves the pager on its default first page,
        // the scanner.
        if (presenter.getPreferredScannerMode().equals("PREFERRED_MODE_CAMERA")) {
            binding.viewPager.currentItem = 1
            binding.slidingTabs.setHorizontalTabStrip(1)
        }
        // Custom color for the tabs.
        binding.slidingTabs.setCustomTabColorizer {
            ContextCompat.getColor(
                this,
                R.color.orange_bg,
            )
        }
        binding.slidingTabs.setViewPager(binding.viewPager)
        binding.slidingTabs.setOnPageChangeListener(
            object : ViewPagerOnDemand.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    /*no-op*/
                }

                // Persists the choice, so the next setupViewPager opens on the same page.
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        presenter.setPreferredScannerMode("PREFERRED_MODE_SCANNER")
                    } else {
                        presenter.setPreferredScannerMode("PREFERRED_MODE_CAMERA")
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    /*no-op*/
                }
            },
        )
    }

    /**
     * Any visible snackbar is closed first, so at most one is shown; 3000 is the display duration
     * in milliseconds, and the action button closes it early.
     */
    private fun showSnackbar(msg: String) {
        dismissSnackbar()
        snackbar = Snackbar.make(binding.layoutContent, msg, 3000)
            .setAction(resources.getString(R.string.close_drawer_string)) { dismissSnackbar() }
            .setTextColor(ContextCompat.getColor(this, R.color.text_color_primary))
            .setActionTextColor(ContextCompat.getColor(this, R.color.positive_green))
        snackbar?.show()
    }

    /**
     * Reached when the scan is complete or through the discrepancy dialog's listener. With scanned
     * parcels the presenter submits, and its answer arrives in onSubmitScanSuccess or
     * onSubmitScanFailed. With none, a toast is shown and the confirmation screen opens without
     * submitting.
     */
    override fun onPasswordVerified() {
        AppLogger.logger.info("Submit scan for route: $routeId")
        if (!scannedParcels.isEmpty()) {
            presenter.submitScan(routeId.toLong())
        } else {
            ToastUtil.launchToast(
                this,
                resources.getString(R.string.message_nothing_scan),
                Toast.LENGTH_SHORT,
            )
            openScanConfirmation()
        }
    }

    /**
     * The dialog is added with commitAllowingStateLoss so it can still be committed after the
     * activity state is saved; an IllegalStateException from the transaction is logged and the
     * dialog is not shown.
     */
    override fun showSetAsideDialog(scan: String) {
        if (!isFinishing && !isDestroyed) {
            val setAsideCustomDialog = SetAsideCustomDialog.newInstance(scan)
            val transaction = supportFragmentManager.beginTransaction()
            try {
                transaction.add(setAsideCustomDialog, "setAsideCustomDialog")
                transaction.commitAllowingStateLoss()
            } catch (ex: IllegalStateException) {
                AppLogger.logger.error("Failed to show set aside dialog")
            }
        }
    }

    /**
     * Hands this screen's state to endDropOffScan, with the Int ids widened to Long.
     */
    override fun onScanEnd() = endDropOffScan(presenter, routeId.toLong(), waypointId.toLong(), totalJobs, dpJobs,
        scannedParcels, scannedParcelsWithOrder, toScanParcels)

    /**
     * Visibility is changed only while the activity is alive and only when it differs, so repeated
     * calls do nothing.
     */
    override fun showLoadingView() {
        if (!isFinishing && !isDestroyed) {
            if (binding.loadingView.visibility != View.VISIBLE) {
                binding.loadingView.visibility = View.VISIBLE
            }
        }
    }

    override fun hideLoadingView() {
        if (!isFinishing && !isDestroyed) {
            if (binding.loadingView.visibility == View.VISIBLE) {
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the proof-photo gallery with the current photos; its result is handled in
     * onActivityResult under request code 3.
     */
    override fun onDpScanEnd() = openDropOffProofPhotos(routeId.toLong(), waypointId.toLong(), waypointPhotos)

    /**
     * Drop-off scans swap in the distribution-point message and a continue label; every other scan
     * type uses the generic unknown-parcel text.
     */
    override fun showUnknownParcelDialog() {
        if (!isFinishing && !isDestroyed) {
            var message = resources.getString(R.string.unknown_parcel_message)
            var confirmLabel = resources.getString(R.string.positive_text)
            if (scanType == ScanResult.DROP_OFF_SCAN.toString()) {
                message = resources.getString(R.string.unknown_dp_parcel_message)
                confirmLabel = resources.getString(R.string.continue_text)
            }
            val unknownParcelCustomDialog =
                UnknownParcelCustomDialog.newInstance(message, confirmLabel)
            unknownParcelCustomDialog.show(
                supportFragmentManager,
                "Unknown_parcel_dialog",
            )
        }
    }


    override fun setWaypointPhotos(waypointPhotos: MutableList<WaypointPhoto>) {
        this.waypointPhotos = waypointPhotos
    }

    override fun playSoundAndVibrate(soundType: ScanOutcome, vibrationDuration: Long) {
        beepManager.playSoundAndVibrate(soundType, vibrationDuration, true)
    }

    override fun showScanToast(scan: String, stringResource: Int) {
        ToastUtil.launchToast(
            this,
            resources.getString(stringResource) + " " + scan,
            Toast.LENGTH_SHORT,
        )
    }

    /**
     * The string resource is formatted with the distribution point id as its only argument.
     */
    override fun showDistributionPointToast(distributionPointId: Int, stringRes: Int) {
        ToastUtil.launchToastWithTextSizeChange(
            this,
            String.format(
                resources.getString(stringRes),
                distributionPointId,
            ),
            Toast.LENGTH_SHORT,
            26,
        )
    }

    /**
     * Hiding the toast also cancels its pending auto-hide from showPriorToast.
     */
    override fun hidePriorToast() {
        if (findViewById<LinearLayout>(R.id.toast_prior).visibility == View.VISIBLE) {
            handler.removeCallbacksAndMessages(null)
            findViewById<LinearLayout>(R.id.toast_prior).visibility = View.GONE
        }
    }

    override fun playSound(soundType: ScanOutcome) {
        beepManager.playSound(soundType)
    }

    fun removeScannedParcelWithError2(parcel: Parcel) {
        presenter.removeScannedParcelWithError(parcel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 3 is the request code openDropOffProofPhotos uses. OK stores the returned photos,
        // replaces the waypoint's NORMAL photos in the presenter, shows the attached count and
        // ends the scan.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                // A result without a photos extra is treated as an empty list.
                waypointPhotos = data?.getParcelableArrayListExtra<WaypointPhoto>("photos") ?: mutableListOf()

                presenter.replacePhotosForWaypointWithPhotoType(
                    waypointId.toLong(),
                    ProofType.NORMAL,
                    waypointPhotos,
                )

                val snackBarMessage =
                    resources.getString(R.string.snack_bar_num_photo_attached)
                        .format(waypointPhotos.size)
                showSnackbar(snackBarMessage)

                trackEndScanVanInbound()
            } else if (resultCode == RESULT_CANCELED && data != null) {
                val returnedWaypointPhotos = data.getParcelableArrayListExtra<WaypointPhoto>("photos") ?: mutableListOf()

                val deletedWaypointPhotos = mutableListOf<WaypointPhoto>()
                waypointPhotos.forEach { oldPhoto ->
                    var photoDoesNotExist = true
                    returnedWaypointPhotos.forEach { photo ->
                        if (photo.path == oldPhoto.path) {
                            photoDoesNotExist = false
                        }
                    }
                    if (photoDoesNotExist) {
                        deletedWaypointPhotos.add(oldPhoto)
                    }
                }
                waypointPhotos.removeAll(deletedWaypointPhotos)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        AppLogger.logger.info("onCreate")
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.backButton.setOnClickListener { onClickBack() }

        // The QR panel's complete button only hides the panel; decline closes the whole screen.
        findViewById<Button>(R.id.button_qr_complete).setOnClickListener {
            hideQrView()
        }
        findViewById<Button>(R.id.button_qr_decline).setOnClickListener {
            closeScreen()
        }

        findViewById<Button>(R.id.button_action_end_scan).setOnClickListener {
            onEndScanRequested()
        }
        findViewById<RelativeLayout>(R.id.layout_tab_scanned).setOnClickListener {
            highlightScannedTab()
        }
        findViewById<RelativeLayout>(R.id.layout_tab_to_scan).setOnClickListener {
            highlightToScanTab()
        }

        // The screen stays on while this activity's window is visible during scanning.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Missing ids default to 0.
        waypointId = getIntent().getIntExtra("waypointId", 0)
        routeId = getIntent().getIntExtra("routeId", 0)

        val bundle = getIntent().extras
        // scanType falls back to the van-inbound value when extras exist without the key; with no
        // extras at all it stays null and the presenter receives an empty string.
        scanType = bundle?.getString("scanType", ScanResult.VAN_INBOUND_SCAN.toString())
        presenter.setScanType(scanType.orEmpty())
        presenter.setRouteIdAndWaypointId(routeId.toLong(), waypointId.toLong())

        val bundle2 = intent?.extras
        if (bundle2 != null) {
            // getInt returns 0 when the key is absent.
            val waypointCount = bundle2.getInt("numberOfWaypointsInRoute")
            presenter.numberOfWaypointsInRoute = waypointCount
        }

        beepManager = BeepPlayer(this)
        // Placeholder tab; renderParcelList replaces it according to the RPU rule before the pager
        // first asks for page 0 in onScanDataLoaded.
        scannerTab = ScannerTab()
    }

    override fun onDestroy() {
        AppLogger.logger.info("onDestroy")
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The beep player is closed on pause and its preferences reloaded on resume.
     */
    override fun onPause() {
        AppLogger.logger.info("onPause")
        presenter.onPause()
        beepManager.close()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.logger.info("onResume")
        presenter.onResume()
        beepManager.reloadPreferences()

        // The repository is created once per activity instance and reused on later resumes.
        if (sharedPreferencesRepository == null) {
            sharedPreferencesRepository = NVSharedPreferencesRepository(
                NVDriverApplication.getInstance(),
                Gson(),
            )
        }
        requireScanningForRpu =
            sharedPreferencesRepository?.getPreference("REQUIRE_SCANNING_FOR_RPU", false)
                ?: false

        // The route password and this waypoint's NORMAL photos are requested from the presenter on
        // every resume.
        presenter.setRoutePassword(routeId.toLong())
        presenter.getPhotosFromWaypoint(waypointId.toLong(), ProofType.NORMAL)
    }

    override fun onScanDataLoaded() {
        // From here on the fields point at the presenter's lists. The view pager, toolbar, drawer
        // and recycler layout are set up only once this data exists.
        totalJobs = presenter.parcelsTotal
        scannedParcels = presenter.scannedParcels
        scannedParcelsWithOrder = presenter.scannedParcelsWithOrder
        scannedParcelsWithError = presenter.scannedParcelsWithError
        toScanParcels = presenter.toScanParcels

        isEmptyScan = toScanParcels.size + scannedParcels.size == 0
        setupViewPager()
        binding.appBar.title.text = resources.getString(R.string.text_scan_parcels)
        setSupportActionBar(binding.appBar.toolbar)
        setDrawerLayout(binding.drawerLayout, binding.appBar.toolbar)
        setNavigationDrawer(findViewById(R.id.recycler_view_drawer))

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)

        // For drop-off scans, showDropOffJob trims toScanParcels, which is the presenter's own
        // list, before updateView, so the counts shown already exclude other jobs' and
        // already-scanned parcels.
        if (scanType.equals(ScanResult.DROP_OFF_SCAN.toString(), ignoreCase = true)) {
            dpJobs = presenter.getDpJobsByWaypointId(waypointId.toLong()).orEmpty().toMutableList()
            showDropOffJob(DpJobQrBinding.bind(binding.qrContainer), dpJobs, toScanParcels, scannedParcels)
        }

        updateView()
        // toScanTabSelected is still false at this point, so this call flips it and redraws the
        // list on the to-scan tab.
        if (scanType == ScanResult.DROP_OFF_SCAN.toString()) {
            highlightToScanTab()
        }
    }


    /**
     * Called by the discrepancy dialog with the entered route password; a wrong one gets a toast,
     * and the dialog decides what happens next from the returned value.
     */
    override fun isValidPassword(input: String): Boolean {
        val isValidPassword = presenter.validateRoutePasswordIncompleteScan(input)
        if (!isValidPassword) {
            ToastUtil.launchToast(
                this,
                resources.getString(R.string.wrong_route_password),
                Toast.LENGTH_SHORT,
            )
        }
        return isValidPassword
    }

    /**
     * Each call restarts the timer, so the toast hides 10000 ms after the most recent call unless
     * hidePriorToast runs first.
     */
    override fun showPriorToast() {
        findViewById<LinearLayout>(R.id.toast_prior).visibility = View.VISIBLE
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            if (findViewById<LinearLayout>(R.id.toast_prior).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.toast_prior).visibility = View.GONE
            }
        }, 10000)
    }

    override fun onSubmitScanFailed() {
        ToastUtil.launchToast(
            this,
            resources.getString(R.string.submit_scan_fail),
            Toast.LENGTH_SHORT,
        )
    }

    override fun validateScan(resultStr: String): Boolean? {
        // The elvis operator binds tighter than &&, so this reads as isLegitInputScan &&
        // (validateScan ?: false). A null from the presenter counts as false, and the result is
        // never null.
        return BaseUtil.isLegitInputScan(resultStr) && presenter.validateScan(resultStr) ?: false
    }

    override fun onUnableToVanInbound(substitute: Int) {
        showUnableToVanInboundDialog(substitute)
    }

    /**
     * Under compulsory parcel sweep the message embeds the string resource passed as substitute;
     * otherwise the older fixed message is used.
     */
    fun showUnableToVanInboundDialog(substitute: Int) {
        if (isFinishing || isDestroyed) {
            return
        }

        val title = getString(R.string.dialog_unable_to_van_inbound_title)
        val message = if (presenter.compulsoryParcelSweep()) {
            getString(
                R.string.dialog_unable_to_van_inbound_message,
                getString(substitute),
            )
        } else {
            getString(R.string.dialog_unable_to_van_inbound_message_old)
        }
        val modalBottomSheetDialog =
            MessageBottomSheetDialog.create(title, message, false)
        modalBottomSheetDialog.show(supportFragmentManager, "ModalBottomSheetDialog")
    }

    /**
     * Submission succeeded, so the confirmation screen opens and this activity finishes.
     */
    override fun onSubmitScanSuccess() {
        ToastUtil.launchToast(
            this,
            resources.getString(R.string.submit_scan_success),
            Toast.LENGTH_SHORT,
        )
        openScanConfirmation()
    }

    /**
     * The presenter has already changed its lists; updateView redraws them and the counts.
     */
    override fun onNonHubParcelRemoved() {
        mFirebaseAnalytics.logEvent("non_hub_inbounded_parcel_removed", basicBundle)
        updateView()
    }

    private fun hideQrView() {
        binding.qrContainer.visibility = View.GONE
    }

    private fun closeScreen() {
        finish()
    }

    /**
     * Recreates the scanner tab and renders the parcel list on the UI thread.
     *
     * The adapter is created and attached on first use; afterwards it is updated with the latest lists.
     */
    private fun renderParcelList() {
        runOnUiThread {
            scannerTab = if (requireScanningForRpu && scannedParcels.isNotEmpty() &&
                JobUtil.isRpuParcel(scannedParcels.first())
            ) {
                ScannerTab(true)
            } else {
                ScannerTab(false)
            }

            // The adapter takes the lists and display flags when it is created; later calls pass
            // the current lists and selected tab through updateParcels.
            if (binding.recyclerView.adapter == null) {
                scannedParcelAdapter = ScannedParcelListAdapter(
                    this,
                    scannedParcels,
                    scannedParcelsWithOrder,
                    scannedParcelsWithError,
                    toScanParcels,
                    toScanTabSelected,
                    scanType,
                    presenter.compulsoryParcelSweep(),
                    requireScanningForRpu,
                    presenter.shouldShowParcelWeight(),
                )
                binding.recyclerView.adapter = scannedParcelAdapter
            } else {
                scannedParcelAdapter?.updateParcels(
                    scannedParcels,
                    scannedParcelsWithOrder,
                    scannedParcelsWithError,
                    toScanParcels,
                    toScanTabSelected,
                    scanType,
                    presenter.compulsoryParcelSweep(),
                )
            }
        }
    }

    override fun beepDigits(digits: Int) {
        beepManager.playNumber(digits)
    }

    override fun playSounds(sounds: List<SoundCue>) {
        beepManager.playSequence(sounds)
    }

    override fun hideLoadingOverlay() {
        findViewById<OverlayLoadingView>(R.id.loadingView).visibility = View.GONE
    }

    override fun showLoadingOverlay() {
        runOnUiThread {
            findViewById<OverlayLoadingView>(R.id.loadingView).visibility = View.VISIBLE
        }
    }

    override fun getAllowScanning(): Boolean {
        return presenter.allowScanning
    }

    override fun getContentView(): View {
        return binding.layoutContent
    }

    override fun onBackPressed() {
        onClickBack()
    }

    /**
     * Hands the presenter to the framework as the instance kept across configuration changes.
     */
    override fun onRetainCustomNonConfigurationInstance(): Any {
        return presenter
    }

    /**
     * Confirming a set-aside turns scanning back on in the presenter.
     */
    override fun confirmSetAside() {
        presenter.allowScanning = true
    }

    override fun setAllowScanning(allowScanning: Boolean) {
        presenter.allowScanning = allowScanning
    }

    /**
     * Redraws the list and sets both tab counts from the current list sizes, on the UI thread.
     */
    override fun updateView() {
        runOnUiThread {
            renderParcelList()
            binding.tvScannedCount.text =
                String.format(
                    resources.getString(R.string.count_scanned_parcel),
                    scannedParcels.size,
                )
            binding.tvToScanCount.text =
                String.format(
                    resources.getString(R.string.count_to_scan_parcel),
                    toScanParcels.size,
                )
        }
    }

    /** Logs a scan of a parcel that was not inbounded at the hub. */
    override fun onNonHubParcelScanned() {
        mFirebaseAnalytics.logEvent("non_hub_inbounded_parcel_scanned", basicBundle)
    }

    /**
     * Two fixed pages; their titles come from tab_titles_scan by position, so that array needs at
     * least two entries.
     */
    private inner class ScannerPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        private val tabTitles: Array<String> =
            resources.getStringArray(R.array.tab_titles_scan)

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Returns the activity's current scannerTab, the instance renderParcelList last
                // built.
                0 -> scannerTab
                // A new camera fragment is created each time the pager asks for page 1.
                1 -> CameraTab()
                else -> throw IllegalStateException("Position out of bound, max position should be less than 2")
            }
        }

        override fun getCount(): Int {
            return 2
        }

        /**
         * POSITION_NONE marks every page as changed, so ViewPager rebuilds its pages whenever the
         * adapter is notified of a change.
         */
        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }
    }
}

/**
 * Ends a drop-off scan, ScanActivity's or DeliveryScanActivity's: on the DP failure reason screen while parcels are
 * unscanned, else on the DP completion screen, each with the scan's ids (as Longs), counts and parcel lists.
 */
fun Activity.endDropOffScan(presenter: ScanPresenterImpl, routeId: Long, waypointId: Long, totalJobs: Int, dpJobs: List<DPJob?>,
    scannedParcels: MutableList<Parcel>, scannedParcelsWithOrder: List<Parcel>, toScanParcels: List<Parcel>) {
    // Unknown scanned parcels and their tracking-id name map go to either destination.
    val exceptionParcels = presenter.getUnknownParcels(scannedParcels)
    val trackingIdsNamesMap = presenter.constructTrackingIdsNamesMap(
        exceptionParcels,
        resources.getString(R.string.text_unknown_name),
    )

    // Any parcel left to scan leads to the failure-reason screen; an empty to-scan list leads to
    // the completion screen.
    if (toScanParcels.size > 0) {
        val destIntent = Intent(this, DistributionPointFailureReasonActivity::class.java)
        destIntent.putExtra("routeId", routeId)
        destIntent.putExtra("waypointId", waypointId)
        destIntent.putExtra("totalJobs", totalJobs)
        // True when there are zero or one DP jobs; for example two jobs give false.
        destIntent.putExtra("dpJobCompleted", dpJobs.size <= 1)
        // The id is 0L when there are no DP jobs or the first entry is null; otherwise it is the
        // first job's id.
        destIntent.putExtra("dpJobId", if (dpJobs.isNullOrEmpty() || dpJobs[0] == null) 0L else dpJobs[0]!!.id)
        destIntent.putParcelableArrayListExtra(
            "exceptionJobs",
            ArrayList(exceptionParcels),
        )
        destIntent.putParcelableArrayListExtra(
            "scannedJobsWithOrder",
            ArrayList(scannedParcelsWithOrder),
        )
        destIntent.putParcelableArrayListExtra(
            "unscannedJobs",
            ArrayList(toScanParcels),
        )
        // This extra is set only on the failure-reason branch.
        destIntent.putExtra("isWaypointFail", false)
        destIntent.putExtra(
            "trackingIdsNamesMap",
            trackingIdsNamesMap,
        )
        startActivity(destIntent)
    } else {
        val destIntent = Intent(this, DistributionPointActivity::class.java)
        destIntent.putExtra("routeId", routeId)
        destIntent.putExtra("waypointId", waypointId)
        destIntent.putExtra("totalJobs", totalJobs)
        destIntent.putExtra("dpJobCompleted", dpJobs.size <= 1)
        destIntent.putExtra("dpJobId", if (dpJobs.isNullOrEmpty() || dpJobs[0] == null) 0L else dpJobs[0]!!.id)
        destIntent.putParcelableArrayListExtra(
            "exceptionJobs",
            ArrayList(exceptionParcels),
        )
        destIntent.putParcelableArrayListExtra(
            "scannedJobsWithOrder",
            ArrayList(scannedParcelsWithOrder),
        )
        destIntent.putParcelableArrayListExtra(
            "unscannedJobs",
            ArrayList(toScanParcels),
        )
        destIntent.putExtra(
            "trackingIdsNamesMap",
            trackingIdsNamesMap,
        )
        startActivity(destIntent)
    }
}

/**
 * The drop-off data, ScanActivity's or DeliveryScanActivity's: the first DP job's QR code and codes, and only its parcels
 * left in [toScanParcels].
 */
fun Activity.showDropOffJob(binding: DpJobQrBinding, dpJobs: List<DPJob?>, toScanParcels: MutableList<Parcel>, scannedParcels: List<Parcel>) {
    // Fills the QR panel from the first DP job only, and removes parcels from toScanParcels in
    // place, so the caller's list (the presenter's, in ScanActivity) shrinks.
    var qrCode: String?
    var vendorCode: String
    var jobId: String
    var dpJobId: Number?
    if (dpJobs.isNotEmpty()) {
        // The OTP label is formatted with the first job's unlock code; a null first job shows the
        // fixed unavailable text.
        qrCode = if (dpJobs[0] != null) {
            var unlockCodeLabel =
                resources.getString(R.string.otp)
            unlockCodeLabel = String.format(unlockCodeLabel, dpJobs[0]!!.unlockCodeIn)
            unlockCodeLabel ?: "OTP Unavailable"
        } else {
            "OTP Unavailable"
        }
        binding.tvOtp.text = qrCode
        // Defaults: the job id label is formatted with "N/A" and the vendor label with "NV".
        vendorCode = resources.getString(R.string.qr_job_id)
        jobId = String.format(vendorCode, "N/A")
        vendorCode = resources.getString(R.string.qr_vendor_code)
        vendorCode = String.format(vendorCode, "NV")
        try {
            // The first job's QR code is parsed as JSON; "J" is checked before "job_id", and the
            // first present key sets the job id label.
            qrCode = dpJobs[0]!!.qrCode
            val dpJob = JSONObject(qrCode)
            when {
                dpJob.opt("J") != null ->
                    jobId = String.format(
                        resources.getString(R.string.qr_job_id),
                        dpJob.getString("J"),
                    )

                dpJob.opt("job_id") != null ->
                    jobId = String.format(
                        resources.getString(R.string.qr_job_id),
                        dpJob.getString("job_id"),
                    )
            }
        } catch (exception: JSONException) {
            // Keep the default job id label.
        } catch (exception: NullPointerException) {
            // Keep the default job id label.
        }
        binding.tvVendorCode.text = vendorCode
        binding.tvJobId.text = jobId
        // Read again with a safe call, so a null first job gives a null code and generateQr shows
        // the placeholder.
        qrCode = dpJobs[0]?.qrCode
        generateQr(binding, qrCode)

        val toRemove: MutableList<Parcel> = mutableListOf()
        // Parcels without a dpJobId are skipped entirely, even when already scanned. Others are
        // removed when they belong to a different job than the first, or when their tracking id
        // matches a scanned one ignoring case. Example: first job 7, to-scan A(7), B(8), C(null),
        // scanned "a" leaves only C. A parcel added to toRemove twice is still removed once.
        for (toScanParcel in toScanParcels) {
            if (toScanParcel.dpJobId == null) {
                continue
            }
            dpJobId = toScanParcel.dpJobId
            if (dpJobId != dpJobs[0]?.id) {
                toRemove.add(toScanParcel)
            }
            for (scannedParcel in scannedParcels) {
                if (scannedParcel.trackingId.equals(
                        toScanParcel.trackingId,
                        ignoreCase = true,
                    )
                ) {
                    toRemove.add(toScanParcel)
                }
            }
        }
        toScanParcels.removeAll(toRemove)
    } else {
        // With no DP jobs, only parcels already scanned, matched by tracking id ignoring case, are
        // removed.
        val toRemove: MutableList<Parcel> = mutableListOf()
        for (toScanParcel in toScanParcels) {
            for (scannedParcel in scannedParcels) {
                if (scannedParcel.trackingId.equals(
                        toScanParcel.trackingId,
                        ignoreCase = true,
                    )
                ) {
                    toRemove.add(toScanParcel)
                }
            }
        }
        toScanParcels.removeAll(toRemove)
    }
}

/**
 * Always makes the QR container visible; a non-null code is drawn as a QR bitmap, a null one shows
 * the placeholder instead.
 */
private fun generateQr(binding: DpJobQrBinding, qrCode: String?) {
    binding.qrContainer.visibility = View.VISIBLE
    if (qrCode != null) {
        binding.qrPlaceholder.visibility = View.GONE
        binding.qrImage.visibility = View.VISIBLE
        binding.qrImage.setImageBitmap(ScannerUtil.generateQRCode(qrCode))
    } else {
        binding.qrPlaceholder.visibility = View.VISIBLE
        binding.qrImage.visibility = View.GONE
    }
}

/** Confirm proceeding to Distribution Point Scan if incomplete scan of waypoints with a distribution point */
fun <T> T.confirmIncompleteScanWithPhotos(toScanParcels: List<Parcel>, scannedParcelsWithOrder: List<Parcel>)
    where T : FragmentActivity, T : IncompleteScanDpCustomDialog.IncompleteScanDpCustomDialogListener {
    // Complete means nothing left to scan and at least one ordered scan; then onDpScanEnd opens
    // the photo gallery. Otherwise the incomplete-scan dialog is built with true.
    if (toScanParcels.size <= 0 && scannedParcelsWithOrder.size != 0) {
        // Scan count complete.
        onDpScanEnd()
    } else { // Scan count incomplete.
        if (!isFinishing && !isDestroyed) {
            val confirmationDialog = IncompleteScanDpCustomDialog.newInstance(true)
            confirmationDialog.show(supportFragmentManager, "incompleteScanDialog")
        }
    }
}

/**
 * Confirm proceeding to Distribution Point Scan if scan is incomplete on the waypoint and if it is waypoint with a distribution point
 */
fun <T> T.confirmIncompleteScanDp(toScanParcels: List<Parcel>, scannedParcelsWithOrder: List<Parcel>)
    where T : FragmentActivity, T : IncompleteScanDpCustomDialog.IncompleteScanDpCustomDialogListener {
    // Same completeness rule as above, but a complete scan goes to onScanEnd and the dialog is
    // built with false.
    if (toScanParcels.size <= 0 && scannedParcelsWithOrder.size != 0) {
        // Scan count complete.
        onScanEnd()
    } else { // Scan count incomplete.
        if (!isFinishing && !isDestroyed) {
            val confirmIncompleteDialog = IncompleteScanDpCustomDialog.newInstance(false)
            confirmIncompleteDialog.show(
                supportFragmentManager,
                "incompleteScanDialog",
            )
        }
    }
}

/** The drop-off's proof photos, ScanActivity's or DeliveryScanActivity's: the gallery, whose result each screen stores. */
fun Activity.openDropOffProofPhotos(routeId: Long, waypointId: Long, waypointPhotos: List<WaypointPhoto>) {
    val intent = Intent(this, PhotoGalleryActivity::class.java)
    intent.putExtra("waypointId", waypointId)
    intent.putExtra("photoType", ProofType.NORMAL)
    intent.putParcelableArrayListExtra("photos", ArrayList(waypointPhotos))
    intent.putExtra("cameraInstructions", getString(R.string.camera_instructions_overlay_body))

    // Optional extras are forwarded only when the launching intent carried them.
    if (getIntent().getStringExtra("trackingId") != null) {
        intent.putExtra("trackingId", getIntent().getStringExtra("trackingId"))
    }
    intent.putExtra("routeId", routeId)
    if (getIntent().getStringExtra("Flow Name") != null) {
        intent.putExtra("Flow Name", getIntent().getStringExtra("Flow Name"))
    }
    // Request code 3 is the value ScanActivity.onActivityResult checks before reading the returned
    // photos.
    startActivityForResult(intent, 3)
}
