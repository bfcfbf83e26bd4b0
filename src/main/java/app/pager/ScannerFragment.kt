package app.pager

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import app.binding.ScanInputBinding
import logging.AppLogger
import weldadex.swiftninja.R

/**
 * Scanner tab of the scan screens: a code typed in, or keyed in by a hardware scanner, goes to the
 * host's validateScan when Enter, Tab or the keyboard's done action is pressed. The host must
 * implement ScannerFragmentListener; it shows the outcome through setScanFeedbackColor.
 */
class ScannerFragment : Fragment() {

    interface ScannerFragmentListener {
        fun validateScan(resultStr: String): Boolean?

        // Functions, as CameraTab.ParentActivityListener declares them: the hosts implement both
        // listeners, and a property of the same name would clash with them on the JVM.
        fun getAllowScanning(): Boolean

        fun setAllowScanning(allowScanning: Boolean)

        fun isCameraGranted(): Boolean = ScannerCallbacks.isCameraGranted(this)

        fun resetScanner() = ScannerCallbacks.resetScanner(this)

        fun isScannerReady(): Boolean = ScannerCallbacks.isScannerReady(this)
    }

    var mListener: ScannerFragmentListener? = null

    private lateinit var binding: ScanInputBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = try {
            context as ScannerFragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ScannerFragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScanInputBinding.bind(inflater.inflate(R.layout.scan_input, container, false))
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        binding.scanInput.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) || keyCode == KeyEvent.KEYCODE_TAB) {
                handleInputScan()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        binding.scanInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                handleInputScan()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The camera tab stops scanning when it pauses; this tab lets scans through again.
        mListener?.resetScanner()
        Handler().post { binding.scanInput.requestFocus() }
    }

    private fun handleInputScan() {
        // " ab12 " reaches validateScan as "AB12"; empty input is not forwarded.
        val inputBarcode = binding.scanInput.text.toString().trim().uppercase()
        AppLogger.log("Scan detected: $inputBarcode")
        if (inputBarcode.isNotEmpty()) {
            mListener?.validateScan(inputBarcode)
        }
        binding.scanInput.text?.clear()
        Handler().postDelayed({ binding.scanInput.requestFocus() }, 10)
    }

    /** Flashes the greeting area in the given colour, then fades back to its own background. */
    fun setScanFeedbackColor(color: Int) {
        val greetingLayout = binding.greetingLayout
        val baseColor = (greetingLayout.background as? ColorDrawable)?.color ?: Color.TRANSPARENT
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), color, baseColor)
        colorAnimation.duration = 1200
        colorAnimation.addUpdateListener { animator -> greetingLayout.setBackgroundColor(animator.animatedValue as Int) }
        colorAnimation.start()
    }
}
