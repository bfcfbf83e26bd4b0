/*
 * Runs a delivery proof-of-delivery check for one Parcel, either by matching an identity value
 * against a scanned barcode or typed text, or by comparing a typed OTP with the parcel's stored
 * OTP. onCreateDialog restores the parcel and attempt count from the arguments, then binds the
 * views and wires the click handlers. Camera scans arrive through the CameraX callbacks and are
 * handed to the UI thread. Each outcome is reported to the hosting activity through
 * ParcelValidationDialogListener. A success also closes the dialog after a short delay.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.mvvm.domain.model.Parcel
import weldadex.swiftninja.core.utils.AppExecutors
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.mvvm.ui.camerax.CameraXCallback
import weldadex.swiftninja.mvvm.ui.camerax.CameraXController
import app.binding.ParcelValidationDialogBinding
import app.config.PodVerificationType
import com.google.mlkit.vision.barcode.common.Barcode
import util.NricUtil
import java.util.Locale
import javax.inject.Inject

class ParcelValidationDialog : DialogFragment(), CameraXCallback.State,
    CameraXCallback.Analysis {

    /**
     * True when the parcel has no identity value. It is set in bindParcel and picks which
     * exhausted-attempts message updateAttemptsLeft shows.
     */
    private var noNric: Boolean = false
    private lateinit var binding: ParcelValidationDialogBinding
    private var listener: ParcelValidationDialogListener? = null

    @Inject
    lateinit var appExecutors: AppExecutors


    /**
     * Built lazily on first use, which happens in bindParcel. This dialog is passed as all three
     * arguments, so it also receives the state and analysis callbacks.
     */
    private val cameraXController by lazy {
        CameraXController.getScanInstance(this, this, this)
    }

    /**
     * Failed OTP entries so far. It is read from and written back to the arguments under
     * "otpAttempts", so a later onCreateDialog starts from the saved count.
     */
    private var otpAttempts = 0
    private var order: Parcel? = null

    companion object {
        /**
         * A null otpAttempts is stored as 0, so the count read back in onCreateDialog is never
         * null.
         */
        fun newInstance(order: Parcel?, otpAttempts: Int?) = ParcelValidationDialog().apply {
            val arguments = Bundle()
            arguments.putParcelable("order", order)
            arguments.putInt("otpAttempts", otpAttempts ?: 0)
            this.arguments = arguments
        }
    }

    override fun onScanDetected(barcode: Barcode) {
        // The scan callback may run off the main thread, so the result is posted to the UI thread
        // before any view is touched. If the fragment has no activity, the scan is dropped.
        activity?.runOnUiThread {
            handleScanOnUi(barcode)
        }
    }

    private fun handleScanOnUi(barcode: Barcode) {
        // A barcode with no raw value becomes an empty string, which handleScannedBarcode reports
        // as a decode failure.
        handleScannedBarcode(barcode.rawValue ?: "")
    }

    override fun onScanError(exception: Exception) {

    }

    /**
     * Remaining attempts are the parcel's limit minus failures, with a null limit counted as 0.
     * Examples: with limit 3 and 1 failure, 2 is left; that is below 3, so the counter is shown.
     * With 0 failures, 3 is left and the counter keeps its current visibility. With limit 3 and 3
     * failures, or with a null limit, 0 is left and the OTP controls are disabled at once.
     */
    private fun updateAttemptsLeft() {
        val limit = order?.deliveryOtpValidationLimit ?: 0
        val attemptsLeft = limit - otpAttempts
        binding.textOtpAttemptsLeft.text =
            String.format(getString(R.string.text_otp_attempts_left), attemptsLeft)
        // If attempts left is <= 0, show a message and disable the OTP inputs
        if (attemptsLeft <= 0) {
            binding.textOtpMessage.visibility = View.VISIBLE
            binding.buttonResendCode.isEnabled = false
            binding.buttonResendCode.alpha = 0.2f
            binding.buttonOtpEnter.isEnabled = false
            binding.buttonOtpEnter.alpha = 0.2f
            binding.editTextOtp.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_grey)
            binding.editTextOtp.isEnabled = false
            binding.editTextOtp.alpha = 0.2f
            if (noNric)
                binding.textOtpMessage.text = getString(R.string.text_otp_attempts_exhausted_return)
            else
                binding.textOtpMessage.text = getString(R.string.text_otp_attempts_exhausted)
        } else if (attemptsLeft < limit) {
            binding.textOtpAttemptsLeft.visibility = View.VISIBLE
        }
    }

    private fun bindParcel() {
        binding.cameraFocusFrameView.cameraXController = cameraXController
        // A null or empty identity both count as having no identity value.
        noNric = order?.deliveryVerificationIdentity?.isEmpty() ?: true
        // In that case the tab toggle is hidden but keeps its space, and the camera preview is
        // bound straight away.
        if (noNric) {
            binding.layoutOtpNricToggle.visibility = View.INVISIBLE
            binding.textOtpHeader.visibility = View.VISIBLE
            bindCameraPreview()
        }
        updateAttemptsLeft()
        binding.textViewTrackingId.text = order?.trackingId ?: ""
    }

    /**
     * Resets the shared validation area to a neutral state before either tab shows its own views.
     * It also clears any red error border left on the OTP field.
     */
    private fun hideValidationViews() {
        binding.textNricMessage.visibility = View.GONE
        binding.layoutValidatingNric.visibility = View.GONE
        binding.layoutValidatingOtp.visibility = View.GONE
        binding.cameraFocusFrameView.visibility = View.INVISIBLE
        binding.viewCameraPreview.visibility = View.INVISIBLE
        binding.textOtpAttemptsLeft.visibility = View.GONE
        binding.textOtpMessage.visibility = View.GONE
        binding.editTextOtp.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_grey_border_grey)
    }

    private fun bindCameraPreview() {
        cameraXController.bindPreviewView(
            binding.viewCameraPreview,
            binding.cameraFocusFrameView
        )
    }

    /**
     * The verification method is set on the parcel before the listener is called, so the callback
     * sees it. Dismissal is posted 1000 ms later on the main looper so the success layout stays
     * visible briefly.
     */
    private fun submitVerification(verificationMethod: String) {
        binding.layoutSuccessValidation.visibility = View.VISIBLE
        binding.layoutValidationParent.visibility = View.GONE
        binding.viewCameraPreview.visibility = View.GONE
        binding.cameraFocusFrameView.visibility = View.GONE
        order?.verificationMethod = verificationMethod
        order?.let { listener?.onVerificationSucceeded(it) }
        Handler(Looper.getMainLooper()).postDelayed({
            dismissDelayed()
        }, 1000)
    }

    private fun dismissDelayed() {
        dismiss()
    }

    /**
     * The handlers are attached as written: buttonOtp runs showNricTab and buttonNric runs
     * showOtpTab.
     */
    private fun attachListeners() {
        binding.buttonOtp.setOnClickListener(this::onNricTabClick)
        binding.buttonNric.setOnClickListener(this::onOtpTabClick)
        binding.buttonResendCode.setOnClickListener(this::onOtpSubmitClick)
        binding.imageCloseDialog.setOnClickListener(this::onCloseClick)
        binding.buttonNricEnter.setOnClickListener(this::onNricSubmitClick)
        binding.buttonOtpEnter.setOnClickListener(this::onOtpVerifyClick)
    }

    private fun onNricTabClick(it: View) {
        showNricTab()
    }

    private fun onOtpTabClick(it: View) {
        showOtpTab()
    }

    /**
     * Sends the tracking id and the parcel's stored OTP to the listener. Nothing is sent when the
     * parcel or its OTP is null.
     */
    private fun onOtpSubmitClick(it: View) {
        order?.let { order ->
            order.deliveryOtp?.let { deliveryOtp ->
                listener?.onOtpVerified(order.trackingId, deliveryOtp)
            }
        }
    }

    private fun onCloseClick(it: View) {
        dismiss()
    }

    private fun onNricSubmitClick(it: View) {
        verifyNricInput()
    }

    private fun onOtpVerifyClick(it: View) {
        verifyOtpInput()
    }

    /**
     * Empty input stops with a toast and changes no view. A match shows the success layout and
     * submits. A mismatch turns the scanner background red and shows the identity error, and the
     * camera stays bound for another scan.
     */
    private fun handleScannedBarcode(nric: String) {
        if (nric.isEmpty()) {
            ToastUtil.launchToast(
                activity,
                getString(R.string.text_failed_to_decode),
                Toast.LENGTH_LONG
            )
            return
        } else if (matchesNric(nric)) {
            binding.textSuccessValidation.text = getString(R.string.text_success_validation_nric)
            submitVerification(PodVerificationType.DELIVERY_ID_VERIFICATION.toString())
            binding.textNricMessage.visibility = View.GONE
        } else {
            binding.layoutCameraScanner.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.rounded_red_counter_bg)
            )
            binding.textNricMessage.visibility = View.VISIBLE
        }
    }

    /**
     * Returns false for empty input or a missing identity value, otherwise defers to
     * NricUtil.matches. The scanned value is passed as received, while verifyNricInput uppercases
     * typed text first.
     */
    private fun matchesNric(nric: String): Boolean {
        return if (nric.isNotEmpty() && order?.deliveryVerificationIdentity != null) {
            return NricUtil.matches(nric, order?.deliveryVerificationIdentity)
        } else {
            false
        }
    }

    /**
     * Highlights buttonNric, then shows the identity layout with the camera preview bound and
     * visible.
     */
    private fun showOtpTab() {
        binding.buttonOtp.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.text_color_primary_dark)
        )
        binding.buttonOtp.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_unselected_transparent)
        binding.buttonNric.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.text_color_primary)
        )
        binding.buttonNric.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_selected_black)
        hideValidationViews()
        binding.layoutValidatingNric.visibility = View.VISIBLE
        bindCameraPreview()
        binding.cameraFocusFrameView.visibility = View.VISIBLE
        binding.viewCameraPreview.visibility = View.VISIBLE
    }

    /**
     * Highlights buttonOtp, then shows the OTP layout and refreshes the attempts counter, which
     * may disable the OTP inputs.
     */
    private fun showNricTab() {
        binding.buttonOtp.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.text_color_primary)
        )
        binding.buttonOtp.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_selected_black)
        binding.buttonNric.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.text_color_primary_dark)
        )
        binding.buttonNric.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_unselected_transparent)
        hideValidationViews()
        binding.layoutValidatingOtp.visibility = View.VISIBLE
        updateAttemptsLeft()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement the listener interface. Otherwise attach fails with
            // a ClassCastException whose message names the activity.
            listener = activity as ParcelValidationDialogListener
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface, throw exception
            throw ClassCastException(activity.toString() + " must implement ParcelValidationDialogListener")
        }
    }

    interface ParcelValidationDialogListener {
        fun onVerificationSucceeded(order: Parcel)
        fun onOtpVerified(trackingId: String?, deliveryOtp: String)
        fun onOtpFailed(trackingId: String, otpAttempts: Int)
    }

    fun verifyNricInput() {
        // Typed text is uppercased with the default locale before matching. On a mismatch the
        // field gets a red border.
        val nric = binding.editTextNric.text.toString().uppercase(Locale.getDefault())
        if (matchesNric(nric)) {
            binding.textSuccessValidation.setText(R.string.text_success_validation_nric)
            submitVerification(PodVerificationType.DELIVERY_ID_VERIFICATION.toString())
            binding.textNricMessage.visibility = View.GONE
        } else {
            binding.editTextNric.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_grey_border_red
                )
            binding.textNricMessage.visibility = View.VISIBLE
        }
    }

    fun verifyOtpInput() {
        // The comparison is exact string equality with no trimming, so a parcel with a null OTP
        // never matches non-empty input.
        val otp: String = binding.editTextOtp.text.toString()
        if (otp.isEmpty()) {
            ToastUtil.launchToast(
                activity,
                resources.getString(R.string.message_empty_otp),
                Toast.LENGTH_SHORT
            )
        } else {
            if (order?.deliveryOtp == otp) {
                binding.textSuccessValidation.setText(R.string.text_success_validation_otp)
                submitVerification(PodVerificationType.DELIVERY_OTP.toString())
            } else {
                binding.editTextOtp.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.background_grey_border_red
                    )
                binding.textOtpMessage.visibility = View.VISIBLE
                binding.textOtpMessage.setText(R.string.text_invalid_otp)
                // Each failure increments the count and saves it to the arguments. The listener is
                // told the new total only when a tracking id exists. The counter is refreshed
                // last, so reaching the limit disables the inputs right after this failure.
                otpAttempts++
                arguments?.putInt("otpAttempts", otpAttempts)
                order?.trackingId?.let {
                    listener?.onOtpFailed(it, otpAttempts)
                }
                updateAttemptsLeft()
            }
        }
    }

    override fun onCameraBound() {
        // Redraws the focus frame once the camera is bound.
        binding.cameraFocusFrameView.refresh()
    }

    override fun onCameraBoundError(exception: Exception) {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dependencies are injected before anything else in this method uses them.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
        // The binding must exist before bindParcel and attachListeners run below.
        binding = ParcelValidationDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(
            activity,
            android.R.style.Theme_Material_Light_Dialog_Alert
        )
        builder.setView(binding.root)
        // The parcel and attempt count are restored before bindParcel, because updateAttemptsLeft
        // reads both.
        order = arguments?.getParcelable("order")
        otpAttempts = arguments?.getInt("otpAttempts", 0) ?: 0
        bindParcel()
        attachListeners()
        return builder.create()
    }
}
