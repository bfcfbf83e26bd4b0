/*
 * Lets a user attach a stamp ID to a parcel. The ID comes either from the text field, for typed or
 * hardware-scanner input, or from camera detections delivered by CameraX. onCreate reads the
 * parcel and the stamp IDs already scanned from the launching intent, wires the listeners and then
 * creates the camera controller. The presenter must be assigned before that, because the
 * controller depends on the presenter's executors. Both input paths end in handleInputScan, which
 * checks the stamp prefix and duplicates, then updates the screen and parcel.stampId. The attach
 * button returns the parcel as the result; the toolbar title cancels.
 */
package weldadex.swiftninja.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.binding.ActivityPickupAttachStampBinding
import presenter.PickupAttachStampPresenter
import java.util.Locale
import weldadex.swiftninja.R
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.ViewUtil
import weldadex.swiftninja.mvvm.ui.camerax.CameraXCallback
import weldadex.swiftninja.mvvm.ui.camerax.CameraXController
import weldadex.swiftninja.presenters.impl.PickupAttachStampPresenterImpl
import weldadex.swiftninja.utils.BaseUtil
import weldadex.swiftninja.views.custom.FilterEmojiEditText
import com.google.mlkit.vision.barcode.common.Barcode

class PickupAttachStampActivity : BaseActivity(), CameraXCallback.State,
    CameraXCallback.Analysis {

    private lateinit var editTextScanInput: FilterEmojiEditText
    private lateinit var textStampId: TextView
    private lateinit var buttonBarcodeScanner: Button
    private lateinit var buttonPhoneCamera: Button
    private lateinit var cameraFrameView: CameraFocusFrameView

    private lateinit var previewView: PreviewView
    /**
     * The lazy caches its first result, so reading it before onCreate assigns the presenter would
     * store null for good and leave the camera controller null too.
     */
    private val appExecutorsLazy = lazy { createAppExecutors() }
    private val appExecutors: AppExecutors? by appExecutorsLazy

    private lateinit var layoutActions: LinearLayout
    private lateinit var layoutCameraScanner: RelativeLayout
    private lateinit var layoutStampId: LinearLayout
    private lateinit var textHeader: TextView
    private lateinit var textDuplicateStamp: TextView
    private lateinit var textOriginalId: TextView
    private lateinit var buttonAttachStamp: Button
    private lateinit var layoutContent: RelativeLayout
    private lateinit var viewFooter: View

    /**
     * Replaced in onCreate by the intent extra, which may be null; handleInputScan then treats
     * every input as not a duplicate.
     */
    private var scannedStampIds: ArrayList<String>? = ArrayList()
    private lateinit var attachStampText: String
    private lateinit var scannedStampText: String
    private lateinit var failedToDecodeText: String
    private var scannedColor: Int = 0
    private var primaryTextColor: Int = 0
    private var primaryDarkTextColor: Int = 0
    private var selectedBackground: Drawable? = null
    private var unselectedBackground: Drawable? = null
    /**
     * False means text-field mode, and in that mode handleDecode drops camera detections.
     */
    private var isPhoneCameraMode: Boolean = false
    private var parcel: Parcel? = null
    private var presenter: PickupAttachStampPresenter? = null
    private lateinit var binding: ActivityPickupAttachStampBinding

    /**
     * Created on its first read in initCamera; it stays null when appExecutors is null, and every
     * ?. camera call is then skipped.
     */
    private val cameraXControllerLazy = lazy { createCameraXController() }
    private val cameraXController: CameraXController? by cameraXControllerLazy

    private fun createAppExecutors(): AppExecutors? {
        return presenter?.appExecutors
    }

    private fun createCameraXController(): CameraXController? {
        return if (appExecutors != null) {
            CameraXController.getScanInstance(this, this, this)
        } else null
    }

    /**
     * A missing rawValue becomes an empty string, so in camera mode the user sees the
     * failed-to-decode toast instead of nothing.
     */
    private fun handleBarcodeOnUiThread(barcode: Barcode) {
        val rawValue = barcode.rawValue ?: ""
        handleDecode(rawValue)
    }

    private fun bindClickListeners() {
        binding.barcodeScannerButton.setOnClickListener {
            showBarcodeScannerMode(
                it
            )
        }
        binding.phoneCameraButton.setOnClickListener { showPhoneCameraMode(it) }
        binding.attachStampButton.setOnClickListener {
            finishWithUpdatedOrder(it)
        }
        binding.layoutToolbarTitle.setOnClickListener { cancelAndFinish(it) }
    }

    private fun cancelAndFinish(v: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * The parcel goes back under "updatedOrder" with whatever stampId handleInputScan last set, or
     * an empty one after a duplicate scan.
     */
    private fun finishWithUpdatedOrder(v: View) {
        val intent = Intent()
        intent.putExtra("updatedOrder", parcel)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Does nothing when camera mode is already on, so repeated taps leave the styling alone;
     * otherwise it swaps the button looks and shows the camera area in place of the text field.
     */
    private fun showPhoneCameraMode(v: View) {
        if (!isPhoneCameraMode) {
            isPhoneCameraMode = true
            buttonPhoneCamera.background = selectedBackground
            buttonBarcodeScanner.background = unselectedBackground
            buttonBarcodeScanner.setTextColor(primaryDarkTextColor)
            buttonPhoneCamera.setTextColor(primaryTextColor)
            layoutCameraScanner.visibility = View.VISIBLE
            editTextScanInput.visibility = View.GONE
        }
    }

    /**
     * Mirror of showPhoneCameraMode, and also a no-op when the mode is already active.
     */
    private fun showBarcodeScannerMode(v: View) {
        if (isPhoneCameraMode) {
            isPhoneCameraMode = false
            buttonBarcodeScanner.background = selectedBackground
            buttonPhoneCamera.background = unselectedBackground
            buttonBarcodeScanner.setTextColor(primaryTextColor)
            buttonPhoneCamera.setTextColor(primaryDarkTextColor)
            layoutCameraScanner.visibility = View.GONE
            editTextScanInput.visibility = View.VISIBLE
        }
    }

    private fun onEditTextKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // ENTER released or TAB pressed
        if ((keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) ||
            keyCode == KeyEvent.KEYCODE_TAB) {

            // trim with it <= ' ' strips spaces and control characters, and the result is
            // uppercased, so " ab12\n" is checked as "AB12". Camera values skip both steps.
            val sb = editTextScanInput.text.toString().trim { it <= ' ' }
            handleInputScan(sb.uppercase(Locale.getDefault()))
            // Clearing the field means the next hardware scan does not append to the previous one.
            editTextScanInput.text?.clear()
            (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(v.windowToken, 0)
            return true
        }
        // Other keys, including the ENTER press before its release, go on to normal text editing.
        return false
    }

    /**
     * Null is ignored, and anything received in text-field mode is ignored as well.
     */
    fun handleDecode(barcodeStr: String?) {
        if (barcodeStr == null) return
        if (isPhoneCameraMode) {
            if (barcodeStr.isEmpty()) {
                ToastUtil.launchToast(this, failedToDecodeText, Toast.LENGTH_SHORT)
            } else {
                handleInputScan(barcodeStr)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumeCameraScanning()
    }

    /**
     * Without permissions it only requests them and returns, so the preview is not bound on this
     * pass.
     */
    private fun resumeCameraScanning() {
        if (!hasRuntimePermissions()) {
            requestRuntimePermissions()
            return
        }
        cameraFrameView.visibility = View.VISIBLE
        cameraXController?.bindPreviewView(previewView, cameraFrameView)
    }

    /**
     * Input that fails BaseUtil.isLegitInputScan changes nothing. The prefix is checked before
     * duplicates, and a null presenter counts as an invalid prefix. An invalid prefix only resets
     * the header and prompts, leaving parcel.stampId and the button as they were. A duplicate
     * clears the stamp and dims and disables the button (alpha 0.15). A new valid ID is stored and
     * enables the button at full alpha.
     */
    private fun handleInputScan(input: String) {
        if (BaseUtil.isLegitInputScan(input)) {
            val isValidStampId = presenter?.isValidStampIdPrefix(input) ?: false
            val isDuplicate = scannedStampIds?.contains(input) ?: false
            if (!isValidStampId) {
                textHeader.text = attachStampText
                ViewUtil.promptInvalidStampId(this)
            } else if (isDuplicate) {
                textDuplicateStamp.visibility = View.VISIBLE
                layoutStampId.visibility = View.GONE
                textHeader.text = attachStampText
                parcel?.stampId = ""
                buttonAttachStamp.alpha = 0.15f
                buttonAttachStamp.isEnabled = false
            } else {
                textDuplicateStamp.visibility = View.GONE
                layoutStampId.visibility = View.VISIBLE
                layoutStampId.setBackgroundColor(scannedColor)
                textHeader.text = scannedStampText
                textStampId.text = input
                parcel?.stampId = input
                buttonAttachStamp.alpha = 1f
                buttonAttachStamp.isEnabled = true
            }
        }
    }

    /**
     * This is the first read of cameraXController, so it creates the controller, and it has to run
     * after the presenter is assigned.
     */
    private fun initCamera() {
        cameraFrameView.cameraXController = cameraXController
    }

    private fun initViewBinding() {
        editTextScanInput = binding.editScanBarcode
        textStampId = binding.textStampId
        buttonBarcodeScanner = binding.barcodeScannerButton
        buttonPhoneCamera = binding.phoneCameraButton
        cameraFrameView = binding.cameraFocusFrameView
        previewView = binding.cameraSurfaceView
        layoutActions = binding.layoutScannerToggle
        layoutCameraScanner = binding.layoutCameraScanner
        layoutStampId = binding.layoutStampId
        textHeader = binding.textHeaderAttachStamp
        textDuplicateStamp = binding.textDuplicateError
        textOriginalId = binding.textViewOriginalId
        buttonAttachStamp = binding.attachStampButton
        layoutContent = binding.mainLayout
        viewFooter = binding.layoutCameraScannerHolder
        // Colors, strings and drawables are resolved once here and reused by the mode toggles and
        // the scan results.
        scannedColor = ContextCompat.getColor(applicationContext, R.color.scanned_green)
        attachStampText = ContextCompat.getString(applicationContext, R.string.text_view_attach_stamp_and_scan)
        scannedStampText = ContextCompat.getString(applicationContext, R.string.text_view_stamp_id_scanned)
        failedToDecodeText = ContextCompat.getString(applicationContext, R.string.text_failed_to_decode)
        primaryTextColor = ContextCompat.getColor(applicationContext, R.color.text_color_primary)
        primaryDarkTextColor = ContextCompat.getColor(applicationContext, R.color.text_color_primary_dark)
        selectedBackground = ContextCompat.getDrawable(applicationContext, R.drawable.button_selected_black)
        unselectedBackground = ContextCompat.getDrawable(applicationContext, R.drawable.button_unselected_transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPickupAttachStampBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewBinding()
        // Assigned before initCamera so that the lazy executors and controller see a non-null
        // presenter.
        presenter = PickupAttachStampPresenterImpl()
        // May be null; stampId updates are then skipped, and the result carries null.
        parcel = intent.getParcelableExtra<Parcel>("order")
        scannedStampIds = intent.getStringArrayListExtra("scannedStampIds")
        textOriginalId.text = parcel?.trackingId
        // Shows "-" when the parcel has no stamp yet.
        textStampId.text = if (parcel?.stampId.isNullOrEmpty()) "-" else parcel?.stampId
        editTextScanInput.setOnKeyListener { v, keyCode, event -> onEditTextKey(v, keyCode, event) }
        bindClickListeners()
        initCamera()
    }

    fun drawFocusFrame() {
        cameraFrameView.refresh()
    }

    /**
     * The focus frame is refreshed once the camera is bound.
     */
    override fun onCameraBound() {
        drawFocusFrame()
    }

    /**
     * Views may only be changed on the UI thread, so each detection is handed over to it before
     * decoding.
     */
    override fun onScanDetected(barcode: Barcode) {
        runOnUiThread { handleBarcodeOnUiThread(barcode) }
    }

    /**
     * Gives BaseActivity the main layout as this screen's content view.
     */
    override fun getContentView(): View {
        return layoutContent
    }

    /**
     * Binding errors are swallowed, and the user gets no feedback.
     */
    override fun onCameraBoundError(exception: Exception) {}

    /**
     * Analysis errors are swallowed in the same way, and scanning simply produces no result.
     */
    override fun onScanError(exception: Exception) {}
}
