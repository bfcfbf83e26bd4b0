/*
 * Lets the user enter a stamp barcode by typing into a field or by camera scanning, and passes the
 * result to the hosting activity. The host is read in onAttach as both SubmitListener and
 * ScanSource, and the binding is inflated in onCreateView before the hint and listeners are set
 * up. Typed codes and camera detections both end in submitBarcode, which compares the code with
 * the last scan and asks acceptsInput, updates the error and header views, and calls onSubmit with
 * the code or an empty string. The scanning flag records camera mode; decoded barcodes are used
 * only while it is set.
 */
package app.scan

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.binding.AttachStampBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.base.BaseFragment
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.ui.camerax.CameraXCallback
import weldadex.swiftninja.mvvm.ui.camerax.CameraXController
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.Locale

class ScanFragment : BaseFragment(),
    CameraXCallback.State,
    CameraXCallback.Analysis {

    /**
     * onSubmit gets the trimmed or decoded, uppercased code when it is taken, and an empty string
     * when submitBarcode turns the input away.
     */
    interface SubmitListener {
        fun onSubmit(input: String)
        fun acceptsInput(input: String): Boolean
    }

    /**
     * A non-null getLastScan makes submitBarcode require an exact match; shouldShowHint is read
     * once, while the view is created.
     */
    interface ScanSource {
        fun getLastScan(): String?
        fun shouldShowHint(): Boolean
    }

    /**
     * Starts false and is changed only by showCameraMode and showManualMode, each of which returns
     * early if the flag already has its target value.
     */
    private var scanning: Boolean = false
    /**
     * Built on first access, which is onViewCreated handing it to the focus frame, so it exists
     * before onResume binds the preview.
     */
    private val cameraXController: CameraXController by lazy { createCameraXController() }

    private lateinit var mListener: SubmitListener
    private lateinit var mScanListener: ScanSource
    private lateinit var binding: AttachStampBinding

    /**
     * The global layout listener fires on every layout pass, so the keyboard check reruns whenever
     * the window is resized.
     */
    private fun attachListeners() {
        // Scan by manual
        binding.barcodeScannerButton.setOnClickListener { onManualClick(it) }
        // Scan by camera
        binding.phoneCameraButton.setOnClickListener { onCameraClick(it) }
        // Input field event
        binding.editScanBarcode.setOnKeyListener { v, keyCode, event ->
            onInputKey(v, keyCode, event)
        }
        // Keyboard toggle visibility event
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            onKeyboardVisibilityChanged()
        }
    }

    private fun onManualClick(view: View) {
        showManualMode()
    }

    private fun onCameraClick(view: View) {
        showCameraMode()
    }

    private fun onInputKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Enter is handled only on ACTION_UP and Tab only on ACTION_DOWN, which it consumes so focus
        // stays here; either way one press submits once.
        val hasActionUp = event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER
        val isTabKey = event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_TAB
        if (hasActionUp || isTabKey) {

            // Submit to listener
            val input = binding.editScanBarcode.text.toString().trim().uppercase(Locale.getDefault())
            submitBarcode(input)

            // Hide keyboard
            v.context.getSystemService(Context.INPUT_METHOD_SERVICE).let {
                (it as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
            }

            // Handled
            return true
        }
        // Unhandled
        return false
    }

    private fun onKeyboardVisibilityChanged() {
        val r = Rect()
        // The binding's root view is used, so this works even when the fragment's view is not set.
        binding.root.getWindowVisibleDisplayFrame(r)
        val screenHeight = binding.root.rootView.height
        // Example: a root view 2000 pixels tall with a visible frame from 0 to 1300 gives 700,
        // which is above 500, so the toggle row is hidden; at 1800 visible it gives 200 and the
        // row shows again.
        val keypadHeight = screenHeight - (r.bottom - r.top)

        if (keypadHeight > 500) {
            binding.scannerToggleLayout.visibility = View.GONE
        } else {
            binding.scannerToggleLayout.visibility = View.VISIBLE
        }
    }

    private fun createCameraXController(): CameraXController {
        return CameraXController.getScanInstance(this, this, this)
    }

    /**
     * Empty input does nothing. If the last scan is "AB12" and input is "AB13", onSubmit("") is
     * called and no views change.
     */
    private fun submitBarcode(input: String) {
        // Validate barcode has value
        if (input.isNotEmpty()) {
            // Check if match with last value
            mScanListener.getLastScan()?.let {
                if (input != mScanListener.getLastScan()) {
                    mListener.onSubmit("")
                    return
                }
            }
            // Input rejected, show error
            if (mListener.acceptsInput(input)) {
                binding.duplicateErrorText.visibility = View.VISIBLE
                binding.editScanBarcode.applyBackgroundKeepPadding(
                    ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_background_white_stroke_red)
                )
                binding.headerText.setText(R.string.text_view_attach_stamp_and_scan)
                // Submit to listener
                mListener.onSubmit("")
                return
            }
            // Input accepted, Submit to listener
            binding.duplicateErrorText.visibility = View.GONE
            binding.editScanBarcode.applyBackgroundKeepPadding(
                ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_background_white_counter)
            )
            binding.headerText.setText(R.string.text_view_stamp_id_added)
            mListener.onSubmit(input)
        }
    }

    /**
     * handleScanOnUi turns a null raw value into an empty string, which shows the decode-failure
     * toast. Unlike typed text, a decoded value is uppercased but not trimmed, and it is also
     * written into the field.
     */
    private fun onBarcodeDecoded(barcodeStr: String) {
        if (scanning) {
            if (barcodeStr.isEmpty()) {
                ToastUtil.launchToast(activity, getString(R.string.text_failed_to_decode), Toast.LENGTH_SHORT)
            } else {
                val decoded = barcodeStr.uppercase(Locale.getDefault())
                binding.editScanBarcode.setText(decoded)
                submitBarcode(decoded)
            }
        }
    }

    /**
     * Swaps the selected styling onto the manual button and hides the camera layout.
     */
    private fun showManualMode() {
        if (!scanning) {
            return
        }
        scanning = false
        binding.barcodeScannerButton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_selected_black)
        binding.phoneCameraButton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_unselected_transparent)
        binding.barcodeScannerButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_primary
            )
        )
        binding.phoneCameraButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_primary_dark
            )
        )
        binding.cameraScannerLayout.visibility = View.GONE
    }

    /**
     * The preview is bound only when camera permission is already granted; otherwise nothing is
     * bound and no permission is requested here.
     */
    private fun resumeScanning() {
        val context = activity!!
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraXController.bindPreviewView(binding.viewCameraPreview, binding.cameraFocusFrame)
        }
    }

    /**
     * Mirror of showManualMode: styles the camera button as selected and shows the camera layout.
     */
    private fun showCameraMode() {
        if (scanning) {
            return
        }
        scanning = true
        binding.phoneCameraButton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_selected_black)
        binding.barcodeScannerButton.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_unselected_transparent)
        binding.barcodeScannerButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_primary_dark
            )
        )
        binding.phoneCameraButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color_primary
            )
        )
        binding.cameraScannerLayout.visibility = View.VISIBLE
    }

    private fun handleScanOnUi(barcode: Barcode) {
        onBarcodeDecoded(barcode.rawValue ?: "")
    }

    private fun setupHint() {
        if (mScanListener.shouldShowHint()) {
            binding.editScanBarcode.setHint(R.string.input_field_hint)
        }
    }

    /**
     * Setting a background drawable can replace the view's padding with the drawable's own, so the
     * current padding is saved and applied again.
     */
    private fun EditText.applyBackgroundKeepPadding(drawable: Drawable?) {
        val paddingLeft = this.paddingLeft
        val paddingTop = this.paddingTop
        val paddingRight = this.paddingRight
        val paddingBottom = this.paddingBottom
        this.background = drawable
        this.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // Each cast is tried separately, so a host implementing only one interface still sets
            // that listener.
            mListener = context as SubmitListener
        } catch (ex: ClassCastException) {}

        try {
            mScanListener = context as ScanSource
        } catch (ex: ClassCastException) {}
    }

    /**
     * The focus frame is refreshed once the camera reports that binding succeeded.
     */
    override fun onCameraBound() {
        binding.cameraFocusFrame.refresh()
    }

    override fun onCameraBoundError(exception: Exception) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, as the fragment framework adds the returned
        // root itself.
        binding = AttachStampBinding.inflate(inflater, container, false)
        setupHint()
        attachListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        resumeScanning()
    }

    override fun onScanDetected(barcode: Barcode) {
        // Detections are moved onto the UI thread before any view is touched; if the fragment has
        // no activity, the detection is dropped.
        activity?.runOnUiThread { handleScanOnUi(barcode) }
    }

    override fun onScanError(exception: Exception) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cameraFocusFrame.cameraXController = cameraXController
    }
}
