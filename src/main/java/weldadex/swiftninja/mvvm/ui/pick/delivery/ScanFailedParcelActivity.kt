/*
 * Lets the user identify parcels for a failed delivery by scanning barcodes, typed or sent by a
 * hardware scanner into an edit text, or read by the phone camera through CameraX. Both inputs go
 * through handleInputScan, which passes only inputs accepted by BaseUtil.isLegitInputScan to
 * viewModel.validateScan. The view model's LiveData then drive the proceed button state, error
 * toasts, the scanned count and the parcel list. onCreate sets waypointId and loads parcels, and
 * onResume binds the camera preview or asks for permissions. Proceeding forwards the incoming
 * extras plus the scanned parcel ids and tracking ids to FailureReasonSelectionActivity, then
 * closes this screen.
 */
package weldadex.swiftninja.mvvm.ui.pick.delivery

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.JobKind
import app.binding.ActivityScanFailedParcelBinding
import java.util.Locale
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.provider.ViewModelFactory
import weldadex.swiftninja.mvvm.ui.base.NVLinearLayoutManager
import weldadex.swiftninja.mvvm.ui.camerax.CameraXCallback
import weldadex.swiftninja.mvvm.ui.camerax.CameraXController
import weldadex.swiftninja.mvvm.ui.pick.FailureReasonSelectionActivity
import weldadex.swiftninja.mvvm.utils.observe
import weldadex.swiftninja.utils.BaseUtil
import com.google.mlkit.vision.barcode.common.Barcode

class ScanFailedParcelActivity : BaseActivity(), CameraXCallback.State, CameraXCallback.Analysis {

    companion object {
        /**
         * Delay in milliseconds before focus is requested again on the scan edit text after a
         * key-triggered scan.
         */
        const val EDIT_TEXT_REQUEST_FOCUS_DELAY = 10L
    }

    /**
     * Created lazily on first use, which is initCamera, so binding exists by then. This activity
     * serves as context, state callback and analysis callback.
     */
    private val cameraXController: CameraXController by lazy {
        CameraXController.getScanInstance(this, this, this)
    }

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var appExecutors: AppExecutors

    private lateinit var parcelListAdapter: ScannedParcelListAdapter

    private lateinit var binding: ActivityScanFailedParcelBinding

    private lateinit var viewModel: ScanFailedParcelViewModel

    /**
     * False means the edit-text scanner mode and true means camera mode. The two toggle handlers
     * check it so that tapping the already selected mode does nothing.
     */
    private var isPhoneCameraScan = false

    override fun getContentView(): View = binding.layoutRoot

    /*
        STATE IMPLEMENTATIONS
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModel is lateinit, so it must already be assigned by initializeViewModel at this
        // point, or this line throws. A missing extra gives a waypointId of 0.
        viewModel.waypointId = intent.getLongExtra("waypointId", 0L)
        viewModel.getAllParcels()

        initViews()
        initCamera()
        attachListeners()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, so the preview is bound again each time, for
        // example after the permission dialog closes.
        resumeCameraScanning()
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[ScanFailedParcelViewModel::class.java]
    }

    override fun onCameraBound() {
        binding.cameraFocusFrameView.refresh()
    }

    override fun onCameraBoundError(exception: Exception) {
    }

    override fun observeViewModel() {
        // The proceed (end scan) button is usable only while the view model allows ending the
        // scan.
        observe(viewModel.allowToEndScan) { enabled ->
            if (enabled) {
                binding.appBar.toolbarButtonProceed.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.rounded_corner_background_mustard
                )
                binding.appBar.toolbarButtonProceed.isEnabled = true
                binding.appBar.toolbarButtonProceed.alpha = 1.0f
            } else {
                binding.appBar.toolbarButtonProceed.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.rounded_corner_background_grey
                )
                // enabled is false in this branch, so the button is disabled.
                binding.appBar.toolbarButtonProceed.isEnabled = enabled
                binding.appBar.toolbarButtonProceed.alpha = 0.3f
            }
        }


        observe(viewModel.errorMessage) { message ->
            if (message.isNullOrEmpty().not()) {
                // Null or empty messages are ignored, so clearing the message shows no toast.
                ToastUtil.launchToast(this, message!!, Toast.LENGTH_SHORT)
            }
        }

        observe(viewModel.scannedParcels) { data ->
            val calculation = String.format(resources.getString(R.string.count_scanned_parcel), data.count())
            binding.textScannedCount.text = calculation
        }

        observe(viewModel.filteredParcels) { parcels ->
            parcelListAdapter.notifyDataSetChanged()
        }
    }

    override fun onScanDetected(barcode: Barcode) {
        // Analysis results may arrive off the main thread, so handling moves to the UI thread. A
        // null rawValue becomes an empty string, which isLegitInputScan then judges.
        this.runOnUiThread {
            handleInputScan(barcode.rawValue ?: "")
        }
    }

    override fun onScanError(exception: Exception) {
    }

    override fun initViewBinding() {
        this.binding = ActivityScanFailedParcelBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /*
        LOCAL FUNCTIONS
     */
    private fun initViews() {
        binding.appBar.toolbarTitle.text = resources.getString(R.string.title_scan_to_identify_parcel)

        val endScanLabelString = resources.getString(R.string.button_end_scan_text)
        binding.appBar.toolbarButtonProceed.text = endScanLabelString

        renderParcelList()
    }

    private fun initCamera() {
        binding.cameraFocusFrameView.cameraXController = cameraXController
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachListeners() {
        binding.appBar.toolbarButtonBack.setOnClickListener { finish() }

        binding.appBar.toolbarButtonProceed.setOnClickListener {
            // putExtras copies every extra of the incoming intent, including waypointId, before
            // the failure-specific extras are added.
            val failureReasonIntent = Intent(this, FailureReasonSelectionActivity::class.java)
            failureReasonIntent.putExtras(intent)
            failureReasonIntent.putExtra("is_success", false)
            failureReasonIntent.putExtra("jobMode", JobKind.JOB_MODE_DELIVERY.toString())
            failureReasonIntent.putExtra("jobType", JobKind.JOB_TYPE_PICK_ORDER.toString())
            // If scannedParcels has no value yet, the extra is a null array.
            failureReasonIntent.putExtra("parcelIds", viewModel.scannedParcels.value?.map {
                    parcel ->
                parcel.id
            }?.toLongArray())
            // The result of the next activity goes straight back to whoever started this one.
            // Calling finish right after removes this screen from the back stack.
            failureReasonIntent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            failureReasonIntent.putExtra(
                "trackingIds",
                viewModel.trackingIdsStringForWatermarkFromScannedParcels
            )
            startActivity(failureReasonIntent)
            finish()
        }

        binding.editScanBarcode.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_TAB) {
                if (binding.editScanBarcode.text != null) {
                    // Input is trimmed and uppercased in the default locale, so " ab12 " becomes
                    // "AB12".
                    val input = binding.editScanBarcode.text.toString().trim().uppercase(Locale.getDefault())

                    handleInputScan(input)

                    binding.editScanBarcode.text?.clear()

                    // Ensure that the focus is retained
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.editScanBarcode.requestFocus()
                    }, EDIT_TEXT_REQUEST_FOCUS_DELAY)

                    // Returning true consumes the key event, so the edit text does not also handle
                    // ENTER or TAB.
                    return@setOnKeyListener true
                }
            }

            return@setOnKeyListener false
        }

        binding.buttonBarcodeScanner.setOnClickListener {
            // Already in scanner mode, so no layout or style changes are made.
            if (isPhoneCameraScan.not()) return@setOnClickListener

            // Switching to the edit-text scanner only hides the camera layouts. The camera binding
            // made in onResume stays as it is.
            isPhoneCameraScan = false
            binding.layoutEditScanner.visibility = View.VISIBLE
            binding.layoutCameraFocusArea.visibility = View.GONE
            binding.layoutCameraScanner.visibility = View.GONE

            binding.buttonBarcodeScanner.background = ContextCompat.getDrawable(
                this,
                R.drawable.button_selected_mustard
            )
            binding.buttonPhoneCamera.background = ContextCompat.getDrawable(
                this,
                R.drawable.button_unselected_transparent
            )
            binding.buttonBarcodeScanner.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_primary_dark
                )
            )
            binding.buttonPhoneCamera.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_primary
                )
            )
        }

        binding.buttonPhoneCamera.setOnClickListener {
            // Already in camera mode, so nothing is changed.
            if (isPhoneCameraScan) return@setOnClickListener

            isPhoneCameraScan = true
            binding.layoutEditScanner.visibility = View.GONE
            binding.layoutCameraFocusArea.visibility = View.VISIBLE
            binding.layoutCameraScanner.visibility = View.VISIBLE

            binding.buttonBarcodeScanner.background = ContextCompat.getDrawable(
                this,
                R.drawable.button_unselected_transparent
            )
            binding.buttonPhoneCamera.background = ContextCompat.getDrawable(
                this,
                R.drawable.button_selected_mustard
            )
            binding.buttonBarcodeScanner.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_primary
                )
            )
            binding.buttonPhoneCamera.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_primary_dark
                )
            )
        }

        // Search Input
        binding.editTextSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // N/A
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke updates the search string and filters again. The result reaches
                // the list through the filteredParcels observer.
                viewModel.searchString = s.toString()
                viewModel.filterParcels()
            }

            override fun afterTextChanged(s: Editable?) {
                // N/A
            }
        })
    }

    private fun renderParcelList() {
        // The adapter receives the view model, which is how it reaches the parcel data that
        // notifyDataSetChanged redraws.
        parcelListAdapter = ScannedParcelListAdapter(this, viewModel)

        val linearLayoutManager = NVLinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerViewScannedParcelList.apply {
            layoutManager = linearLayoutManager
            // Tells the RecyclerView that content changes do not change its own size, so it can
            // skip remeasuring itself.
            setHasFixedSize(true)
            adapter = parcelListAdapter
        }
    }

    private fun resumeCameraScanning() {
        // Without permissions, the preview is not bound and permissions are requested instead.
        // Binding happens on the next onResume once they are granted.
        if (hasRuntimePermissions()) {
            cameraXController.bindPreviewView(
                binding.viewCameraPreview,
                binding.cameraFocusFrameView
            )
        } else {
            requestRuntimePermissions()
        }
    }

    private fun handleInputScan(inputScan: String) {
        // Inputs that fail the check are dropped silently, with no toast or view model call.
        if (BaseUtil.isLegitInputScan(inputScan)) {
            viewModel.validateScan(inputScan)
        }
    }
}
