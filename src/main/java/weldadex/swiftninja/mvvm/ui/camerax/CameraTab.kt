/*
 * Shows a CameraX preview for barcode scanning and passes its results to the host activity. The
 * host must implement ParentActivityListener, which onAttach checks. Scan callbacks from the
 * controller are posted to the UI thread and forwarded to that listener. The controller is created
 * lazily, from this fragment, on the first call to resumeScanning or stopScanning. It is bound
 * only while camera permission is granted: once from onViewCreated, and again whenever
 * setScanning(true) is called.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.ScanCameraBinding
import javax.inject.Inject
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.utils.AppExecutors
import com.google.mlkit.vision.barcode.common.Barcode

class CameraTab :
    Fragment(),
    CameraXCallback.State,
    CameraXCallback.Analysis {

    /**
     * Contract the host activity must meet. Of its methods, this fragment calls only validateScan,
     * setAllowScanning, getCanReturnCapturedImage and onScanDetectedWithSnapShoot.
     */
    interface ParentActivityListener {
        fun getCanReturnCapturedImage(): Boolean = false
        fun getAllowScanning(): Boolean
        fun setAllowScanning(allowScanning: Boolean)
        fun validateScan(scan: String): Boolean?
        fun onScanDetectedWithSnapShoot(barcode: Barcode, bitmap: Bitmap?): Unit? {
            return null
        }
    }

    private val cameraXController: CameraXController by lazy {
        CameraXController.getScanInstance(this, this, this)
    }

    var mListener: ParentActivityListener? = null

    @Inject
    lateinit var appExecutors: AppExecutors

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // If the host does not implement the listener, the cast fails and is rethrown with a
            // message naming the context, so attaching fails at once.
            mListener = context as ParentActivityListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ParentListener")
        }
    }

    private lateinit var binding: ScanCameraBinding

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater              , container: ViewGroup?      , savedInstanceState: Bundle?       ): View {
        binding = ScanCameraBinding.inflate(inflater, container, false)
        // Injection happens here, not in onAttach, so appExecutors is uninitialised until the view
        // is created.
        NVDriverApplication
            .getAppComponent(NVDriverApplication.getInstance())
            .inject(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resumeScanning()
    }

    override fun onCameraBound() {
        binding.cameraFocusFrameView.refresh()
    }

    override fun onCameraBoundError(exception: Exception) {
    }

    override fun onScanDetected(barcode: Barcode) {
        // If the fragment is detached, activity is null and the detected scan is silently dropped.
        activity?.runOnUiThread {
            // A barcode with a null rawValue is skipped, and the Boolean? returned by validateScan
            // is discarded.
            barcode.rawValue?.let { mListener?.validateScan(it) }
        }
    }

    override fun onScanDetectedWithSnapShoot(barcode: Barcode, bitmap: Bitmap?) {
        activity?.runOnUiThread {
            mListener?.onScanDetectedWithSnapShoot(barcode, bitmap)
        }
    }

    override fun getCanReturnCapturedImage(): Boolean {
        // With no listener, null == true is false, so no snapshot is requested.
        return mListener?.getCanReturnCapturedImage() == true
    }

    override fun onScanError(exception: Exception) {
    }

    override fun onNoScanFound() {
    }

    override fun onSwipeLeft() {
    }

    override fun onSwipeRight() { }

    override fun onResume() {
        super.onResume()
        // onResume and onPause only flip the host's flag; they never bind or unbind the camera.
        mListener?.setAllowScanning(true)
    }

    override fun onPause() {
        super.onPause()
        mListener?.setAllowScanning(false)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun resumeScanning() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraXController.bindPreviewView(
                previewView = binding.cameraPreview,
                frameView = binding.cameraFocusFrameView)

            binding.cameraFocusFrameView.cameraXController = cameraXController
        }
    }

    private fun stopScanning() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraXController.unbind()
        }
    }

    fun setScanning(scanning: Boolean) {
        // Returns early when the fragment is not added, because requireContext would throw in that
        // state.
        if (!isAdded) return
        if (scanning) resumeScanning() else stopScanning()
    }

    companion object {
        private const val TAG = "CameraXTab"
    }

}
