/*
 * A fragment that shows a camera preview, scans barcodes from it and passes each decoded text to
 * its host, which must implement ParentListener. The camera controller is built lazily with this
 * fragment as both its state and analysis callback. onViewCreated hands the controller to the
 * focus frame view, and onResume binds the preview only when the host BaseActivity reports runtime
 * permissions. A successful bind redraws the focus frame, and each detected barcode's raw value
 * goes to the host.
 */
package weldadex.swiftninja.mvvm.ui.scan

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import weldadex.swiftninja.core.mvvm.base.BaseFragment
import weldadex.swiftninja.mvvm.base.BaseActivity
import weldadex.swiftninja.mvvm.ui.camerax.CameraXCallback
import weldadex.swiftninja.mvvm.ui.camerax.CameraXController
import com.google.mlkit.vision.barcode.common.Barcode
import app.binding.CameraScannerFragmentBinding

class CameraScannerFragment : BaseFragment(), CameraXCallback.State, CameraXCallback.Analysis {

    companion object {
        private const val LOG_TAG = "CameraScannerFragment"
    }

    private var parentListener: ParentListener? = null



    /**
     * First read in onViewCreated, so it exists before onResume binds the preview.
     */
    private val cameraXController: CameraXController by lazy {
        CameraXController.getScanInstance(fragment = this,
            cameraXScannerCallback = this,
            cameraXStateCallback = this)
    }



    interface ParentListener {
        fun handleScanResult(input: String)
    }

    /**
     * Set in onCreateView; any use before that, such as drawFocusFrame, throws.
     */
    private lateinit var binding: CameraScannerFragmentBinding

    fun drawFocusFrame() {
        binding.cameraFocusFrameView.refresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement ParentListener fails here, and the exception is
            // rethrown with a message naming the context.
            parentListener = context as ParentListener?
        } catch (castException: ClassCastException) {
            //We are using a callback. The owner activity must implement the callback interface
            throw ClassCastException("$context must implement ParentListener")
        }
    }

    override fun onCameraBound() {
        //Camera is bound
        drawFocusFrame()
    }

    override fun onCameraBoundError(exception: Exception) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = CameraScannerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        (activity as? BaseActivity)?.takeIf {
            it.hasRuntimePermissions()
        }?.let {
            // Runs only for a BaseActivity with permissions; otherwise the preview stays unbound.
            binding.cameraFocusFrameView.visibility = View.VISIBLE
            cameraXController.bindPreviewView(binding.cameraPreviewView,
                binding.cameraFocusFrameView)
        }

    }


    /**
     * Barcodes whose rawValue is null are dropped without notifying the host.
     */
    override fun onScanDetected(barcode: Barcode) {
        //Pass the scanned value on to the host
        barcode.rawValue?.let{ parentListener?.handleScanResult(it) }
    }

    override fun onScanError(exception: Exception) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cameraFocusFrameView.cameraXController = cameraXController
    }
}
