/*
 * Drives the pickup scanning screen. Parcels arrive by hardware-scanner text entry, by camera
 * decode, or by swiping to-scan rows, and each input becomes a UserAction sent to
 * PickupScanViewModel. The activity redraws only from PickupScanEvent.Render events and by reading
 * viewState, which it shares with the view model. A bottom sheet holds two lists: scanned parcels,
 * and to-scan parcels grouped per pickup job in a ConcatAdapter. onCreate must send the OnCreate
 * lifecycle event before the adapters, bottom sheet mode and listeners read viewState. End Scan
 * stores the parcel lists on the application and starts PickupManagementActivity.
 */
package weldadex.swiftninja.mvvm.ui.pickup.scan

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import perf.PerformanceContext
import adapters.JobHeaderAdapter
import adapters.ParcelListAdapter
import app.audio.BeepPlayer
import app.binding.PickupScanningBinding
import app.config.ScanOutcome
import app.config.ServiceMode
import app.dialog.ApiErrorDialog
import app.dialog.RemoveTrackingIdDialog
import app.dialog.TrackedMessageDialog
import app.dialog.TrackingIdDialog
import tracing.TraceFactory
import java.util.Locale
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.utils.NetworkUtil
import weldadex.swiftninja.core.utils.ScannerUtil
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.design.view.ViewBitmapUtil
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible
import weldadex.swiftninja.design.view.slideInAndShow
import weldadex.swiftninja.design.view.slideOutAndHide
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.camerax.CameraXController
import weldadex.swiftninja.mvvm.ui.pickup.scan.PickupScanEvent.UserAction
import weldadex.swiftninja.mvvm.ui.waypointv2.toArrayList
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.utils.NetworkQualityListener
import weldadex.swiftninja.views.activities.PickupManagementActivity
import org.json.JSONException
import org.json.JSONObject
import me.drakeet.support.toast.ToastCompat

/**
 * Suppressed because rvOnTouch and the camera focus area set raw touch listeners without a
 * performClick path.
 */
@SuppressLint("ClickableViewAccessibility")
class PickupScanActivity : BaseActivity(),
    RemoveTrackingIdDialog.RemoveTrackingIdListener,
    ApiErrorDialog.ApiErrorDialogListener {

    private val LOG_TAG = PickupScanActivity::class.simpleName

    companion object {
        /**
         * Request code for a stamp screen; onActivityResult reads an "updatedOrder" Parcel only
         * for this code with RESULT_OK and non-null data.
         */
        internal const val REQUEST_CODE_ATTACH_STAMP = 2

        /**
         * Share of the screen the half-expanded sheet covers in scanner mode. renderScannerMode
         * puts the guideline at 1 - 0.6 = 0.4, so the top 40% stays for the input area.
         */
        private const val BOTTOM_SHEET_TO_SCANNER_SCREEN_RATIO = 0.6F
        /**
         * Camera-mode share: the sheet covers half the screen and the guideline sits at 0.5,
         * leaving the upper half for the preview.
         */
        private const val BOTTOM_SHEET_TO_CAMERA_SCREEN_RATIO = 0.5F
    }

    /**
     * The instance registers itself as a lifecycle observer the first time it is read, which
     * happens in initNetworkQualityListener during onCreate.
     */
    private val networkQualityListener by lazy {
        NetworkQualityListener(lifecycle, this).apply {
            this@PickupScanActivity.lifecycle.addObserver(this)
        }
    }

    /**
     * Sends each stability change to the view model rather than to the UI. The screen reacts only
     * when a NetworkQualityChanged render event comes back.
     */
    private fun initNetworkQualityListener() {
        networkQualityListener.onNetworkQualityChange = { isNetworkStable ->
            viewModel.onUserAction(UserAction.NetworkQualityChange(isNetworkStable))
        }
    }

    internal lateinit var binding: PickupScanningBinding

    /**
     * Bound to layoutParcelList, so binding must exist before any first read. The first read is in
     * bottomSheetInitialState.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<RelativeLayout> by lazy { BottomSheetBehavior.from(binding.layoutParcelList) }

    /**
     * Only attached to the to-scan list while the swipe switch is on; see
     * attachSwipeToScanListener.
     */
    private val touchHelper: ItemTouchHelper by lazy { ItemTouchHelper(itemTouchHelperCallback) }
    private val rvOnScroll: RecyclerView.OnScrollListener by lazy { RvOnScrollListener(this) }
    /**
     * One main-thread handler for the prior-toast auto-hide, so removeCallbacksAndMessages(null)
     * can cancel a pending hide.
     */
    private val priorToastHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Created on first use in resumeCameraScanning, and at that point given to the focus frame
     * view. Decoded barcodes go to CameraXCallbackDecode and camera errors to
     * CameraXCallbackError, both holding this activity.
     */
    private val cameraXController: CameraXController by lazy {
        CameraXController.getScanInstance(
            this,
            cameraXScannerCallback = CameraXCallbackDecode(this),
            cameraXStateCallback = CameraXCallbackError(this)
        ).also {
            binding.cameraFocusFrameView.cameraXController = it
        }
    }
    private lateinit var scannedListAdapter: ParcelListAdapter
    /**
     * Shared by both lists so a list inside the bottom sheet can scroll without the sheet taking
     * the gesture. The listener sends the event to the view itself and returns true, so it always
     * reports the touch as consumed.
     */
    private val rvOnTouch: View.OnTouchListener by lazy {
        View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Disallow the parent to intercept touch events.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP ->
                    // Allow the parent to intercept touch events.
                    v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Handle RecyclerView touch events.
            v.onTouchEvent(event)
            true
        }
    }
    /**
     * Assigned in initializeViewModel from viewModelFactory. The factory must already be set, and
     * every viewState read goes through this reference.
     */
    private lateinit var viewModel: PickupScanViewModel
    private val pickupScanParcelListListener by lazy { PickupScanParcelListListener(this) }
    /**
     * Kept so the previous camera-scan toast can be dismissed before a new one is shown.
     */
    private var cameraScanToast: ToastCompat? = null
    /**
     * Built lazily by updateToScanAdapter on its first call; the isInitialized check there tells
     * the build path from the refresh path.
     */
    private lateinit var concatToScanListAdapter: ConcatAdapter
    private val itemTouchHelperCallback by lazy { ItemTouchHelperCallback(this) }

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Live view of the view model's state, not a copy, so values read here reflect the latest
     * handled action.
     */
    internal val viewState: PickupScanViewState
        get() = viewModel.viewState

    override fun initViewBinding() {
        binding = PickupScanningBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(PickupScanViewModel::class.java)
    }

    override fun getContentView(): View = binding.root

    /**
     * Only Render events change the UI; any other PickupScanEvent subtype is ignored by the early
     * return.
     */
    override fun observeViewModel() {
        observe(viewModel.uiEvent) { event ->
            val render = event as? PickupScanEvent.Render ?: return@observe

            when (render) {
                PickupScanEvent.Render.FinishActivity -> finish()

                is PickupScanEvent.Render.OnDataChanged -> updateView()

                is PickupScanEvent.Render.UpdateViewForDPJobs -> {
                    updateViewForDpJobs()
                }

                is PickupScanEvent.Render.ShowToastByResId -> {
                    // The message is the resource string, a space, then the raw scan. With a null
                    // inputScan the template shows "null".
                    ToastUtil.launchToast(
                        this,
                        "${resources.getString(render.resId)} ${render.inputScan}",
                        Toast.LENGTH_SHORT
                    )
                }

                is PickupScanEvent.Render.PlaySound -> beepManager.playSound(render.soundType)

                is PickupScanEvent.Render.PlaySoundAndVibrate -> beepManager.playSoundAndVibrate(
                    render.soundType,
                    render.vibrationDuration,
                    true
                )

                is PickupScanEvent.Render.PlaySoundAndVibrateWithPattern -> beepManager.playWithDefaultVibration(
                    ScanOutcome.ERROR,
                    1500
                )

                is PickupScanEvent.Render.UpdateUiOnInputScan ->
                    updateUIOnInputScan(
                        render.canProceedWithScan
                    )

                is PickupScanEvent.Render.NetworkQualityChanged -> {
                    onReceiveNetworkQuality(render.isStable)
                }

                is PickupScanEvent.Render.PromptDuplicateScan -> promptDuplicateScan(render.inputScan)

                is PickupScanEvent.Render.ShowRejectedTid -> showRejectedTid(render.inputScan)

                is PickupScanEvent.Render.ShowApiGeneralError -> showApiGeneralError(render.inputScan)

                is PickupScanEvent.Render.ShowReturnParcelToShipper -> showReturnParcelToShipper(
                    render.inputScan
                )

                // The prior toast is a view in the layout (toastPrior), not a system toast. The
                // view model decides when it appears and disappears.
                PickupScanEvent.Render.HidePriorToast -> hidePriorToast()
                PickupScanEvent.Render.ShowPriorToast -> showPriorToast()
            }
        }
    }

    /**
     * Each dialog helper skips showing when the activity is finishing or destroyed, so no fragment
     * transaction is committed on a screen that is going away.
     */
    private fun promptDuplicateScan(inputScan: String?) {
        if (!isFinishing && !isDestroyed) {
            TrackingIdDialog.newInstance(
                inputScan
            ).show(supportFragmentManager, "DuplicateTrackingIdDialog")
        }
    }

    private fun showRejectedTid(inputScan: String?) {
        if (!isFinishing && !isDestroyed) {
            TrackedMessageDialog.newInstance(
                inputScan.orEmpty()
            ).show(supportFragmentManager, "RejectedTrackingIdDialog")
        }
    }

    /**
     * Uses the same fragment tag as the rejected-tracking-id dialog, with a fixed title and detail
     * text passed in.
     */
    private fun showReturnParcelToShipper(inputScan: String?) {
        if (!isFinishing && !isDestroyed) {
            TrackedMessageDialog.newInstanceWithDetails(
                inputScan.orEmpty(),
                resources.getString(R.string.return_parcel_to_shipper),
                resources.getString(R.string.do_not_pickup_parcel)
            ).show(supportFragmentManager, "RejectedTrackingIdDialog")
        }
    }

    private fun showApiGeneralError(inputScan: String?) {
        if (!isFinishing && !isDestroyed) {
            ApiErrorDialog.Factory.create(
                inputScan
            ).show(supportFragmentManager, "GeneralApiErrorDialog")
        }
    }

    /**
     * Cancels any pending 10-second auto-hide before hiding, so a stale callback cannot act on a
     * later showing.
     */
    private fun hidePriorToast() {
        val isPriorToastVisible = binding.toastPrior.root.visibility == View.VISIBLE
        if (isPriorToastVisible) {
            priorToastHandler.removeCallbacksAndMessages(null)
            binding.toastPrior.root.postGone()
        }
    }

    /**
     * Repeated calls restart the timer: earlier hide callbacks are removed first, so the banner
     * stays up 10 seconds after the latest show.
     */
    private fun showPriorToast() {
        binding.toastPrior.root.postVisible()
        priorToastHandler.removeCallbacksAndMessages(null)
        priorToastHandler.postDelayed({
            val isPriorToastVisible = binding.toastPrior.root.visibility == View.VISIBLE
            if (isPriorToastVisible) {
                binding.toastPrior.root.postGone()
            }
        }, 10_000)
    }


    /**
     * Order matters. The OnCreate event carries the intent extras to the view model before the
     * adapters, sheet and scan mode read viewState. Missing ids default to 0, missing removed ids
     * to an empty list, and missing stamp ids stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initNetworkQualityListener()
        setupToolbar()

        viewModel.onLifecycleEvent (
            PickupScanEvent.Lifecycle.OnCreate(
                intent.getLongExtra("routeId", 0),
                intent.getLongExtra("waypointId", 0),
                intent.getStringArrayListExtra("removedTrackingIds") ?: emptyList(),
                intent.getStringArrayListExtra("scannedStampIds")?.toList()
            )
        )

        // Runs after OnCreate so the scanned adapter starts from the filtered scanned parcels and
        // pending scans the view model has set up.
        initRecyclerViewAdapters()

        bottomSheetInitialState()
        renderPreferredScannerCameraMode()
        attachListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRecyclerViewAdapters() {
        // The scanned list uses one ParcelListAdapter. The to-scan list gets its ConcatAdapter
        // later, from updateToScanAdapter when the first OnDataChanged arrives.
        scannedListAdapter = ParcelListAdapter(viewState.getFilteredScannedParcels(),
            viewState.pendingInputScans,
            pickupScanParcelListListener,
            true, true, true)
        binding.recyclerViewScannedParcelList.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewScannedParcelList.setOnTouchListener(rvOnTouch)
        binding.recyclerViewScannedParcelList.addOnScrollListener(rvOnScroll)
        binding.recyclerViewScannedParcelList.adapter = scannedListAdapter

        binding.recyclerViewToScanParcelList.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewToScanParcelList.setOnTouchListener(rvOnTouch)
        binding.recyclerViewToScanParcelList.addOnScrollListener(rvOnScroll)
        // Runs before attachListeners, so the setQuery call inside showToScanTab happens while no
        // query listener is registered yet.
        showToScanTab()
    }


    /**
     * Starts half expanded at the scanner ratio. skipCollapsed together with
     * onBottomSheetStateChanged keeps the sheet from resting collapsed.
     */
    private fun bottomSheetInitialState() {
        bottomSheetBehavior.apply {
            halfExpandedRatio = BOTTOM_SHEET_TO_SCANNER_SCREEN_RATIO
            state = BottomSheetBehavior.STATE_HALF_EXPANDED
            skipCollapsed = true
        }
    }

    /**
     * The loading overlay shows on every start and is hidden only by updateView, on the next
     * OnDataChanged render.
     */
    override fun onStart() {
        super.onStart()

        binding.loadingView.postVisible()
    }

    /**
     * Retry from the API error dialog sends the same scan again, with network availability checked
     * afresh at retry time.
     */
    override fun onApiErrorTryAgain(inputScan: String) {
        viewModel.onUserAction(
            UserAction.InputScan(inputScan, NetworkUtil.isNetworkAvailable(this))
        )
    }

    override fun proceedToRemoveTrackingId(trackingId: String) {
        trackingId?.let {
            viewModel.onUserAction(
                UserAction.RemoveTrackingId(it)
            )
        }
    }

    /**
     * Publishes three lists on the application object just before PickupManagementActivity starts:
     * scanned parcels with order as the stop list, all scanned as the route list, and to-scan as
     * the session list.
     */
    private fun updateParcelsInNVDriverApplication() {
        val toScanParcels = viewState.toScanParcels
        val allScannedParcels = viewState.scannedParcels
        val allScannedParcelsWithOrder = viewState.scannedParcelsWithOrder

        NVDriverApplication.setStopList(allScannedParcelsWithOrder)
        NVDriverApplication.setRouteList(allScannedParcels)
        NVDriverApplication.setSessionList(toScanParcels)
    }

    private fun attachListeners() {
        // Focusing the search field expands the sheet fully, which also pauses camera decoding
        // (see handleDecode).
        binding.searchViewTrackingId.setOnQueryTextFocusChangeListener { _, hasFocus ->
            onSearchTextChanged(hasFocus)
        }

        // Typing and submitting both send the raw text as the search query; filtering happens in
        // the view model.
        binding.searchViewTrackingId.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.onUserAction(UserAction.OnSearchQueryChanged(newText))
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.onUserAction(UserAction.OnSearchQueryChanged(query))
                return true
            }
        })

        // Consume touches on the focus area unless the QR container is shown.
        binding.layoutCameraFocusArea.setOnTouchListener { _, _ -> binding.relativeLayoutQrContainer.visibility != View.VISIBLE }

        // Reads swipeToScanAllowed once, here; a later change in viewState does not show or hide
        // the switch.
        attachSwipeToScanListener()

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                onBottomSheetStateChanged(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })


        // The minimize label only acts when the sheet is fully expanded, dropping it back to half
        // expanded.
        binding.textMinimize.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }

        binding.layoutTabScanned.setOnClickListener {
            showScannedTab()
        }

        binding.layoutTabToScan.setOnClickListener {
            showToScanTab()
        }

        // Key events from the barcode field; a return of true consumes the key so Enter/Tab do not
        // reach other handlers.
        binding.editScanBarcode.setOnKeyListener { _, keyCode, event ->
            this.onEditScanBarcode(keyCode, event)
        }

        // Switches to the other mode: from camera it renders scanner mode and vice versa. It also
        // records that mode as preferred, then sends ToggleScannerMode so isPhoneCameraScan flips
        // in the view model.
        binding.buttonScannerModeToggle.setOnClickListener {
            ViewUtil.preventDoubleClicking(it)
            if (viewState.isPhoneCameraScan) {
                mFirebaseAnalytics.logEvent("click_barcode_scanner", getBasicBundle())
                renderScannerMode()
                viewModel.onUserAction(UserAction.SetPreferredScanMode("PREFERRED_MODE_SCANNER") )
            } else {
                mFirebaseAnalytics.logEvent("click_camera_scanner", getBasicBundle())
                renderCameraMode()
                viewModel.onUserAction(UserAction.SetPreferredScanMode("PREFERRED_MODE_CAMERA") )
            }
            viewModel.onUserAction(UserAction.ToggleScannerMode)
        }

        // Navigates to the manifest parent with CLEAR_TOP; if no parent intent is found the click
        // does nothing.
        binding.appBar.toolbarButtonBack.setOnClickListener {
            val upIntent = NavUtils.getParentActivityIntent(this)
            upIntent?.let {
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                NavUtils.navigateUpTo(this, it)
            }
        }

        // Inside this lambda, intent is the new PickupManagementActivity intent and this.intent is
        // the one that opened this screen. The incoming extras are copied and extended, so routeId
        // and waypointId travel on.
        binding.appBar.toolbarButtonProceed.setOnClickListener {
            viewModel.onUserAction(UserAction.EndScanClicked)
            val intent = Intent(this, PickupManagementActivity::class.java)
            val bundle = this.intent.extras ?: Bundle()
            bundle.putStringArrayList(
                "scannedStampIds", viewState.scannedStampIds.toArrayList()
            )
            bundle.putStringArrayList(
                "removedTrackingIds", viewState.removedTrackingIds.toArrayList()
            )
            // Single DP job case.
            bundle.putBoolean("dpJobCompleted", viewState.dpJobs.size <= 1)
            bundle.putLong("dpJobId", viewState.dpJobs.firstOrNull()?.id ?: 0L)

            // Must run before startActivity so the next screen finds the lists already on the
            // application.
            updateParcelsInNVDriverApplication()

            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }

        // Accepting the QR screen undoes generateQr's visibility changes; declining closes the
        // scan screen.
        binding.buttonQrComplete.setOnClickListener {
            binding.relativeLayoutQrContainer.visibility = View.GONE
            binding.layoutCameraScannerHolder.visibility = View.VISIBLE
            binding.layoutParcelList.visibility = View.VISIBLE
        }

        binding.buttonQrDecline.setOnClickListener {
            this.finish()
        }
    }

    /**
     * The checked listener acts only on presses by the user (isPressed), so setting the switch in
     * code does not attach or detach the swipe helper.
     */
    private fun attachSwipeToScanListener() {
        if (viewState.swipeToScanAllowed) {
            binding.switchEnableSwipe.visibility = View.VISIBLE

            binding.switchEnableSwipe.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    if (isChecked) {
                        binding.textSwitchEnableSwipe.text = getString(R.string.text_swipe_left_to_scan_enabled)
                        touchHelper.attachToRecyclerView(binding.recyclerViewToScanParcelList)
                    } else {
                        binding.textSwitchEnableSwipe.text = getString(R.string.text_swipe_left_to_scan_disabled)
                        touchHelper.attachToRecyclerView(null)
                    }
                }
            }
        } else {
            binding.switchEnableSwipe.visibility = View.GONE
        }
    }

    /**
     * @return true if the key event was consumed.
     */
    private fun onEditScanBarcode(keyCode: Int, event: KeyEvent): Boolean {
        //filter only Action up and key be barcode scanner
        if (event.action == KeyEvent.ACTION_UP &&
            keyCode == KeyEvent.KEYCODE_ENTER ||
            keyCode == KeyEvent.KEYCODE_TAB
        ) {
            // get data from scan
            val inputScan = binding.editScanBarcode.text?.toString()?.trim { it <= ' ' }?.uppercase(Locale.getDefault())

            // After handing off the scan, the field is cleared and focus is requested again 10 ms
            // later, so the next hardware scan types into it.
            if (!inputScan.isNullOrEmpty()) {
                handleInputScan(inputScan)

                binding.editScanBarcode.text?.clear()

                // use handler to request focus after 10 milliseconds
                // execute after [handleInput] is done
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.editScanBarcode.requestFocus()
                }, 10)

                return true
            }
        }
        return false
    }

    /**
     * Released on each pause; onResume calls reloadPreferences on the same lazily created
     * instance.
     */
    override fun onPause() {
        beepManager.close()
        super.onPause()
    }

    private val beepManager: BeepPlayer by lazy { BeepPlayer(this) }
    /**
     * Rebinds the camera preview on every resume when permissions are held, then tells the view
     * model the screen resumed.
     */
    override fun onResume() {
        super.onResume()
        resumeCameraScanning()
        beepManager.reloadPreferences()
        viewModel.onLifecycleEvent(PickupScanEvent.Lifecycle.OnResume)
    }

    private fun setupToolbar() {
        binding.appBar.apply {
            toolbarTitle.text = getString(R.string.text_scan_parcels)
            setSupportActionBar(toolbar)
            toolbarButtonProceed.text = getString(R.string.button_end_scan_text)
        }
    }

    /**
     * Without runtime permissions neither the focus frame nor the preview is bound, so camera
     * decode never produces input.
     */
    private fun resumeCameraScanning() {
        if (hasRuntimePermissions()) {
            binding.cameraFocusFrameView.postVisible()
            cameraXController.bindPreviewView(binding.cameraSurfaceView, binding.cameraFocusFrameView, false)
        }
    }

    /**
     * After the 1-second snackbar animation, the barcode field and mode toggle are re-anchored:
     * below the snackbar while the network is unstable, and back below the app bar once stable.
     * This keeps the snackbar from covering them.
     */
    private fun onReceiveNetworkQuality(isNetworkStable: Boolean) {
        if (isNetworkStable) { // Network is OK
            binding.snackbarUnstableInternet.root.slideOutAndHide(
                1000
            ) {
                setLayoutBelow(binding.layoutCameraScannerHolder, binding.editScanBarcode, binding.appBar.root)
                setLayoutBelow(binding.layoutCameraScannerHolder, binding.buttonScannerModeToggle, binding.appBar.root)
            }
        } else { // Network is not stable
            binding.snackbarUnstableInternet.snackbarIcon.postVisible()
            binding.snackbarUnstableInternet.root.slideInAndShow(
                1000
            ) {
                setLayoutBelow(binding.layoutCameraScannerHolder, binding.editScanBarcode, binding.snackbarUnstableInternet.root)
                setLayoutBelow(binding.layoutCameraScannerHolder, binding.buttonScannerModeToggle, binding.snackbarUnstableInternet.root)
            }
        }
    }

    /**
     * Copies the parent's current constraints, changes only the subject's top to the other view's
     * bottom, and writes the set back. Both views need ids inside this ConstraintLayout.
     */
    private fun setLayoutBelow(parent: ConstraintLayout, subject: View, belowThisView: View) {
        ConstraintSet().also { set ->
            set.clone(parent)
            set.connect(
                subject.id,
                ConstraintSet.TOP,
                belowThisView.id,
                ConstraintSet.BOTTOM
            )
            set.applyTo(parent)
        }
    }

    /**
     * canScrollVertically(1) false with dy > 0 means the list was pushed down past its end, so the
     * sheet expands. At the top with dy < 0, the sheet returns to half expanded. Any other scroll
     * leaves the sheet as it is.
     */
    internal fun setBottomSheetBasedOnListScrolling(recyclerView: RecyclerView, dy: Int) {
        if (!recyclerView.canScrollVertically(1) && dy > 0) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else if (!recyclerView.canScrollVertically(-1) && dy < 0) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    /**
     * Only for waypoints with a distribution point id. With DP jobs it shows the first job's OTP,
     * vendor "NV" and job id, draws its QR, and asks the view model to remove to-scan parcels.
     * With none, it asks for duplicate parcels to be removed.
     */
    private fun updateViewForDpJobs() {
        viewState.waypoint?.distributionPointId?.let {
            if (viewState.dpJobs.isNotEmpty()) {
                val tvOtpStr: String =
                    String.format(resources.getString(R.string.otp), viewState.dpJobs[0]?.unlockCodeIn)
                binding.textViewOtp.text = tvOtpStr
                var qrJobStr: String =
                    String.format(resources.getString(R.string.qr_job_id), "N/A")
                val qrVendorStr: String =
                    String.format(resources.getString(R.string.qr_vendor_code), "NV")
                // The job id comes from key "J", else "job_id", of the first job's QR JSON. A
                // qrCode of {"J":"123"} passes "123" into the label. Unparsable or missing JSON
                // leaves "N/A".
                try {
                    val jsonObject = viewState.dpJobs[0]?.qrCode?.let { JSONObject(it) }
                    if (jsonObject?.opt("J") != null) {
                        qrJobStr = String.format(
                            resources.getString(R.string.qr_job_id),
                            jsonObject.getString("J")
                        )
                    } else if (jsonObject?.opt("job_id") != null) {
                        qrJobStr = String.format(
                            resources.getString(R.string.qr_job_id),
                            jsonObject.getString("job_id")
                        )
                    }
                } catch (e: JSONException) {
                } catch (e: NullPointerException) {
                }
                binding.textViewVendorCode.text = qrVendorStr
                binding.textViewJobId.text = qrJobStr
                generateQr(viewState.dpJobs[0]?.qrCode)
                viewModel.onUserAction(UserAction.RemoveToScanParcel)
            } else {
                viewModel.onUserAction(UserAction.RemoveDuplicateParcel)
            }
        }
    }

    /**
     * Hides the scanner and parcel list and takes over the screen. The list is INVISIBLE rather
     * than GONE, so it keeps its layout space. A null code shows the error text instead of an
     * image.
     */
    private fun generateQr(qrCode: String?) {
        binding.relativeLayoutQrContainer.visibility = View.VISIBLE
        binding.layoutCameraScannerHolder.visibility = View.GONE
        binding.layoutParcelList.visibility = View.INVISIBLE
        if (qrCode == null) {
            binding.textViewQrError.visibility = View.VISIBLE
            binding.imageViewQr.visibility = View.GONE
        } else {
            binding.textViewQrError.visibility = View.GONE
            binding.imageViewQr.visibility = View.VISIBLE
            binding.imageViewQr.setImageBitmap(ScannerUtil.generateQRCode(qrCode))
        }
    }

    /**
     * The two tab methods mirror each other: one list visible, its count and underline dark, the
     * other's greyed. Submitting the stored keyword again sends it through the query listener so
     * the filter is reapplied.
     */
    private fun showToScanTab() {
        binding.recyclerViewToScanParcelList.visibility = View.VISIBLE
        binding.recyclerViewScannedParcelList.visibility = View.GONE
        binding.textToScanCount.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark_grey))
        binding.viewUnScannedCountHighlight.setBackgroundColor(ContextCompat.getColor(this, R.color.text_color_dark_grey))
        binding.textScannedCount.setTextColor(ContextCompat.getColor(this, R.color.text_color_grey))
        binding.viewScannedCountHighlight.setBackgroundColor(ContextCompat.getColor(this, R.color.divider_gray))

        binding.searchViewTrackingId.setQuery(viewState.searchKeyword, true)
    }

    private fun showScannedTab() {
        binding.recyclerViewScannedParcelList.visibility = View.VISIBLE
        binding.recyclerViewToScanParcelList.visibility = View.GONE
        binding.textScannedCount.setTextColor(ContextCompat.getColor(this, R.color.text_color_dark_grey))
        binding.viewScannedCountHighlight.setBackgroundColor(ContextCompat.getColor(this, R.color.text_color_dark_grey))
        binding.textToScanCount.setTextColor(ContextCompat.getColor(this, R.color.text_color_grey))
        binding.viewUnScannedCountHighlight.setBackgroundColor(ContextCompat.getColor(this, R.color.divider_gray))

        binding.searchViewTrackingId.setQuery(viewState.searchKeyword, true)
    }

    private fun onSearchTextChanged(hasFocus: Boolean) {
        if (hasFocus) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * A collapsed state is immediately replaced by half expanded; the minimize label is dark only
     * while fully expanded.
     */
    private fun onBottomSheetStateChanged(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> binding.textMinimize.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_dark_grey
                )
            )

            BottomSheetBehavior.STATE_DRAGGING -> {
                // No Operation
            }

            BottomSheetBehavior.STATE_COLLAPSED ->
                // Not possible to collapse bottomSheet.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

            BottomSheetBehavior.STATE_HALF_EXPANDED -> binding.textMinimize.setTextColor(
                ContextCompat.getColor(
                    this, R.color.text_color_disabled
                )
            )
            else -> {}
        }
    }

    /**
     * In camera mode the previous toast is dismissed before a new one, so rapid scans do not queue
     * toasts. Hardware-scanner mode gets a background animation instead.
     */
    private fun updateUIOnInputScan(isScanAllowed: Boolean) {
        val displayMsg =
            resources.getString(if (isScanAllowed) R.string.successfully_scanned else R.string.please_wait_scan)

        if (viewState.isPhoneCameraScan) {
            cameraScanToast?.let {
                ToastUtil.dismissToast(it)
            }
            cameraScanToast = ToastUtil.launchAndReturnToast(
                this,
                displayMsg,
                Toast.LENGTH_SHORT
            )
        } else {
            updateUIOnManualInputScan(isScanAllowed, displayMsg)
        }
    }

    /**
     * Accepted scans flash the scanner area to dark green over 2000 ms; refused scans fade to the
     * other colour in 300 ms. ManualInputAnimatorListener receives the message and outcome to act
     * on the animation's progress.
     */
    private fun updateUIOnManualInputScan(isScanAllowed: Boolean, displayMsg: String) {
        val endColor = ContextCompat.getColor(
            this,
            if (isScanAllowed) R.color.dark_green_bg
            else R.color.activity_receipt_bg
        )
        val colorAnimation =
            if (isScanAllowed) ViewBitmapUtil.flashBackground(
                binding.layoutCameraScannerHolder,
                endColor,
                2_000
            ) else ViewBitmapUtil.fadeBackground(
                binding.layoutCameraScannerHolder,
                endColor,
                300
            )
        colorAnimation.addListener(
            ManualInputAnimatorListener(binding, displayMsg, isScanAllowed, this)
        )
        colorAnimation.start()
    }

    /**
     * @param inputScan non-empty scanned input
     */
    internal fun handleInputScan(inputScan: String) {
        viewModel.onUserAction(
            UserAction.InputScan(inputScan, NetworkUtil.isNetworkAvailable(this))
        )
    }

    /**
     * Hides the loading overlay from onStart or onActivityResult. setEnableScanning is called only
     * when canProceedWithScan differs from the stored scanningEnabled, so unchanged states are not
     * redrawn.
     */
    private fun updateView() {
        binding.loadingView.postGone()

        if (viewState.scanningEnabled != viewState.canProceedWithScan()) {
            viewState.scanningEnabled = viewState.canProceedWithScan()
            setEnableScanning(viewState.canProceedWithScan())
        }

        scannedListAdapter.setParcels(viewState.getFilteredScannedParcels())
        scannedListAdapter.setPendingItems(viewState.pendingInputScans)
        updateToScanAdapter()

        binding.textScannedCount.text =
            String.format(getString(R.string.count_scanned_parcel), viewState.scannedParcels.size)
        binding.textToScanCount.text =
            String.format(getString(R.string.count_to_scan_parcel), viewState.toScanParcels.size)

        // The "list unavailable" text shows only when both lists are empty.
        if (viewState.scannedParcels.isEmpty() && viewState.toScanParcels.isEmpty()) {
            binding.textViewListUnavailable.visibility = View.VISIBLE
        } else {
            binding.textViewListUnavailable.visibility = View.GONE
        }
    }

    /**
     * Builds one header adapter followed by one parcel adapter for each job in PICKUP mode, in the
     * waypoint's job order. The callbacks and updateToScanAdapter depend on this header-then-list
     * pairing.
     */
    private fun initToScanAdapter() {
        val concatAdapter = ConcatAdapter()
        /**
         * Add header and parcel list adapter for every job.
         */
        viewState.waypoint?.jobs?.filter { it.mode == ServiceMode.PICKUP.toString() }?.forEach { job ->
            val jobToScanParcels = viewState.getJobToScanParcels(job)
            val jobScannedParcels = viewState.getJobScannedParcels(job)
            val jobHeaderAdapter = JobHeaderAdapter(job).apply {
                // Collapsing empties only the parcel adapter right after this header, found by the
                // header's position plus one.
                collapseCallback = {
                    // The header stays shown; only the job's parcels are hidden.
                    this.isExpanded = false

                    val jobIndex = concatAdapter.adapters.indexOf(this)
                    val parcelAdapter = concatAdapter.adapters[jobIndex + 1] as? ParcelListAdapter
                    parcelAdapter?.setParcels(emptyList<Parcel>())
                }

                // jobToScanParcels was captured when the adapter was built, so it may be stale.
                // The following updateView refreshes it, because updateToScanAdapter sets current
                // parcels for expanded headers.
                expandCallback = {
                    this.isExpanded = true

                    val jobIndex = concatAdapter.adapters.indexOf(this)
                    val parcelAdapter = concatAdapter.adapters[jobIndex + 1] as? ParcelListAdapter
                    // Show the job's parcels again.
                    parcelAdapter?.setParcels(jobToScanParcels)
                    updateView()
                }
            }

            val parcelListAdapter = ParcelListAdapter(
                jobToScanParcels,
                emptyList<String>(),
                pickupScanParcelListListener,
                false, false, false
            )

            jobHeaderAdapter.setJobAndParcels(job, jobToScanParcels, jobScannedParcels)

            concatAdapter.addAdapter(jobHeaderAdapter)
            concatAdapter.addAdapter(parcelListAdapter)
        }

        concatToScanListAdapter = concatAdapter
        binding.recyclerViewToScanParcelList.adapter = concatToScanListAdapter
    }

    /**
     * Scanner mode: with ratio 0.6 the sheet covers 60% and the guideline sits at 0.4. The toggle
     * icon shows the camera, the mode a tap would switch to.
     */
    private fun renderScannerMode() {
        binding.editScanBarcode.postVisible()
        binding.layoutCameraFocusArea.postGone()
        binding.layoutCameraScanner.postGone()
        bottomSheetBehavior.halfExpandedRatio = BOTTOM_SHEET_TO_SCANNER_SCREEN_RATIO
        binding.guideline.setGuidelinePercent(1 - BOTTOM_SHEET_TO_SCANNER_SCREEN_RATIO)
        binding.buttonScannerModeToggle.setImageResource(R.drawable.icons_camera)
    }

    /**
     * Camera mode uses 0.5 for both the sheet ratio and the guideline, and the toggle icon shows
     * the barcode scanner.
     */
    private fun renderCameraMode() {
        binding.editScanBarcode.postGone()
        binding.layoutCameraFocusArea.postVisible()
        binding.layoutCameraScanner.postVisible()
        bottomSheetBehavior.halfExpandedRatio = BOTTOM_SHEET_TO_CAMERA_SCREEN_RATIO
        binding.guideline.setGuidelinePercent(BOTTOM_SHEET_TO_CAMERA_SCREEN_RATIO)
        binding.buttonScannerModeToggle.setImageResource(R.drawable.icons_barcode_scan)
    }

    /**
     * For a camera preference it renders camera mode and sends the same toggle action the mode
     * button sends; any other value renders scanner mode without a toggle.
     */
    private fun renderPreferredScannerCameraMode() {
        if (viewState.preferredCameraScannerMode == "PREFERRED_MODE_CAMERA") {
            renderCameraMode()
            viewModel.onUserAction(UserAction.ToggleScannerMode)
        } else {
            renderScannerMode()
        }
    }

    /**
     * Decodes count only while camera scan mode is active. A null result is ignored and an empty
     * string shows a decode-failure toast.
     */
    internal fun handleDecode(barcodeStr: String?) {
        if (barcodeStr != null && viewState.isPhoneCameraScan) {
            if (barcodeStr.isNotEmpty()) {
                if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) { // Ignore camera scans while the bottom sheet is fully expanded.
                    handleInputScan(barcodeStr)
                }
            } else {
                ToastUtil.launchToast(this, getString(R.string.text_failed_to_decode), Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Camera mode only shows or hides a processing overlay. Scanner mode enables the field with
     * its normal hint when allowed, or disables it with a wait hint.
     */
    private fun setEnableScanning(isEnabled: Boolean) {
        if (isEnabled) {
            if (viewState.isPhoneCameraScan) {
                binding.tvCameraScanProcessingBlock.visibility = View.GONE
            } else {
                binding.layoutScannerWait.visibility = View.GONE
                binding.layoutScannerReady.visibility = View.VISIBLE
                binding.layoutCameraScannerHolder.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.primary_dark)
                )
                // Handle input from barcode.
                binding.editScanBarcode.isEnabled = true
                binding.editScanBarcode.setHint(R.string.text_scan_barcode_or_input_tid)
            }
        } else {
            if (viewState.isPhoneCameraScan) {
                binding.tvCameraScanProcessingBlock.visibility = View.VISIBLE
            } else {
                binding.editScanBarcode.isEnabled = false
                binding.editScanBarcode.setHint(R.string.please_wait_scan)
            }
        }
    }

    /**
     * A stamped parcel from REQUEST_CODE_ATTACH_STAMP shows the loading view until the resulting
     * OnDataChanged calls updateView.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ATTACH_STAMP && data != null) {
            val updatedParcel = data.getParcelableExtra<Parcel>("updatedOrder")
            updatedParcel?.run {
                binding.loadingView.isVisible = true
                viewModel.onUserAction(UserAction.ParcelStampUpdate(this))
            }
        }
    }

    /**
     * Going offline replaces the unstable-network snackbar with the offline bar; restoring hides
     * only the offline bar.
     */
    override fun networkUnavailable() {
        binding.snackbarUnstableInternet.root.postGone()
        binding.networkStatusOfflineBar.root.postVisible()
    }

    override fun networkRestored() {
        binding.networkStatusOfflineBar.root.postGone()
    }

    /**
     * Timed as trace "update_to_scan_adapter", and the finally block stops the trace on every
     * path. The first call builds the grouped adapter; later calls refresh each header's counts
     * and the parcels of expanded jobs.
     */
    private fun updateToScanAdapter() {
        val updateToScanTrace =
            TraceFactory.create(PerformanceContext.DEFAULT).newTrace("update_to_scan_adapter")
        updateToScanTrace.start()
        try {
            if (!::concatToScanListAdapter.isInitialized) {
                initToScanAdapter()
            } else {
                // The nth header pairs with the nth ParcelListAdapter because initToScanAdapter
                // always adds them in header-then-list pairs. Collapsed jobs keep their empty
                // list.
                concatToScanListAdapter.let { concatAdapter ->
                    concatAdapter.adapters.filterIsInstance<JobHeaderAdapter>().forEachIndexed { index, jobHeaderAdapter ->
                        viewState.waypoint?.jobs?.first { jobHeaderAdapter.job.id == it.id }?.let { job ->
                            val jobToScanParcels = viewState.getJobToScanParcels(job)
                            val jobScannedParcels = viewState.getJobScannedParcels(job)
                            updateToScanTrace.putMetric(
                                "parcels_count",
                                (jobScannedParcels.size + jobToScanParcels.size).toLong()
                            )
                            jobHeaderAdapter.setJobAndParcels(
                                job,
                                jobToScanParcels,
                                jobScannedParcels
                            )
                            val listAdapter =
                                concatAdapter.adapters.filterIsInstance<ParcelListAdapter>()
                            if (jobHeaderAdapter.isExpanded) {
                                listAdapter[index].setParcels(jobToScanParcels)
                            }
                        }
                    }
                }
            }
        } finally {
            updateToScanTrace.stop()
        }
    }
}
