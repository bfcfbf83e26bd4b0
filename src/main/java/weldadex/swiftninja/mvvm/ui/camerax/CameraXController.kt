/*
 * Wraps a CameraX LifecycleCameraController that either takes photos or runs a barcode analyzer,
 * chosen once by the factory that builds it. A host calls bindPreviewView first: it stores the
 * views, installs the swipe touch listener, hooks the initialization future, then posts a loop
 * that configures the controller, binds it to the activity lifecycle and attaches it to the
 * preview. After that, the capture and toggle methods work on the bound controller and report
 * results through the optional callbacks on the main thread. The flash mode, capture mode and
 * swipe coordinates live in fields shared between these calls.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.MotionEvent
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import logging.AppLogger
import analytics.Analytics
import app.scanner2.BarcodeAnalyzer
import java.io.File
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import weldadex.swiftninja.R
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView
import weldadex.swiftninja.core.utils.ToastUtil
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil

/**
 * The constructor is private, so instances come only from the companion factories, which fix the
 * mode and pass only the callbacks that mode uses.
 */
class CameraXController private constructor(
    private val context: Context,
    private val cameraMode: CameraMode,
    private val cameraXStateCallback: CameraXCallback.State? = null,
    private val cameraXImageCallback: CameraXCallback.Capture? = null,
    private val cameraXScannerCallback: CameraXCallback.Analysis? = null
) {
    // -- Executors -- //
    private val mIoExecutorService by lazy { Executors.newSingleThreadExecutor() }
    /**
     * Capture results and the initialization outcome are delivered on this main-thread executor,
     * so callbacks may touch views directly.
     */
    private val mMainExecutorService by lazy { CameraXExecutors.mainThreadExecutor() }

    // -- CameraX Controller -- //
    private val mCameraController by lazy { LifecycleCameraController(context) }

    // -- Analyzer -- //
    private val mAnalyzer: BarcodeAnalyzer by lazy { BarcodeAnalyzer(mPreviewView, mFrameView, cameraXScannerCallback) }

    // -- Overall view -- //
    private lateinit var mPreviewView: PreviewView
    /**
     * Optional, passed through to the barcode analyzer when scan mode builds it.
     */
    private var mFrameView: CameraFocusFrameView? = null

    // -- Preview aspect ratio -- //
    private val mAspectRatioSize by lazy { CameraController.OutputSize(aspectRatio()) }

    // -- Flash light -- //
    private var mFlashMode: Int = ImageCapture.FLASH_MODE_AUTO

    // -- Image quality -- //
    private var mCaptureMode: Int = ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY

    // -- Swipe capture -- //
    private var mX1 = 0f
    /**
     * Pointer x at press and at release, compared on release to detect a horizontal swipe.
     */
    private var mX2 = 0f
    private var mAllowSwipePreview = false

    companion object {
        // -- Best aspect ratio for the screen consts -- //
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0

        /**
         * Milliseconds the bind retry loop in bindPreviewView may keep trying.
         */
        private const val MAX_CAMERA_BIND_RETRY_TIMEOUT = 5000

        // -- For AppCompatActivity which implements LifecycleOwner -- //
        fun getCaptureInstance(activity: AppCompatActivity, cameraXStateCallback: CameraXCallback.State?, cameraXImageCallback: CameraXCallback.Capture?) =
            CameraXController(activity, CameraMode.CAPTURE, cameraXStateCallback, cameraXImageCallback)

        /**
         * The analysis callback is passed by name so the capture callback parameter stays null in
         * scan mode.
         */
        fun getScanInstance(activity: AppCompatActivity, cameraXStateCallback: CameraXCallback.State?, cameraXScannerCallback: CameraXCallback.Analysis?) =
            CameraXController(activity, CameraMode.SCAN, cameraXStateCallback, cameraXScannerCallback = cameraXScannerCallback)

        // -- For Fragments what want to create their own instances -- //
        fun getCaptureInstance(fragment: Fragment, cameraXStateCallback: CameraXCallback.State?, cameraXImageCallback: CameraXCallback.Capture?) =
            CameraXController(fragment.requireActivity(), CameraMode.CAPTURE, cameraXStateCallback, cameraXImageCallback)

        fun getScanInstance(fragment: Fragment, cameraXStateCallback: CameraXCallback.State?, cameraXScannerCallback: CameraXCallback.Analysis?) =
            CameraXController(fragment.requireActivity(), CameraMode.SCAN, cameraXStateCallback, cameraXScannerCallback = cameraXScannerCallback)
    }

    /**
     * Compares the screen's long-to-short ratio with 4:3 and 16:9 in log space and picks the
     * nearer one. For example, 2400x1080 gives ln(2.222)=0.799, so the distances are 0.511 from
     * 4:3 (0.288) and 0.223 from 16:9 (0.575), and 16:9 wins. Using max over min makes the result
     * the same in portrait and landscape, and a tie goes to 4:3.
     */
    private fun aspectRatio(): Int {
        val (w, h) = getScreenWidthAndHeight()
        val ratio = ln(max(w, h).toDouble() / min(w, h))
        // Distance from 4:3 ratio
        val distanceFrom4x3 = abs(ratio - ln(RATIO_4_3_VALUE))

        // Distance from 16:9 ratio
        val distanceFrom16x9 = abs(ratio - ln(RATIO_16_9_VALUE))

        return if (distanceFrom4x3 <= distanceFrom16x9) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    /**
     * Called only from the retry loop, so an exception from lifecycle binding propagates there to
     * be retried.
     */
    private fun bindCameraController() {
        initCameraController()

        // COMPATIBLE makes the preview render through a TextureView rather than a SurfaceView.
        mPreviewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        mPreviewView.controller = mCameraController
    }

    /**
     * Reports when the controller's camera initialization future completes. Success calls
     * onCameraBound, and failure goes both to the state callback and to analytics, all on the main
     * thread.
     */
    private fun checkFailureFuture() {
        Futures.addCallback(mCameraController.initializationFuture, object : FutureCallback<Void> {
            override fun onSuccess(result: Void?) {
                cameraXStateCallback?.onCameraBound()
            }
            override fun onFailure(t: Throwable) {
                cameraXStateCallback?.onCameraBoundError(t as Exception)
                Analytics.logError(t)
            }
        }, mMainExecutorService)
    }

    /**
     * On API 30 and later this returns the current window bounds minus the navigation bar and
     * display cutout insets, whether or not they are visible. Older versions return the default
     * display size.
     */
    private fun getScreenWidthAndHeight(): Pair<Int, Int> {
        var screenWidth: Int
        var screenHeight: Int

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics: WindowMetrics = windowManager.currentWindowMetrics
            val windowInsets = metrics.windowInsets
            val insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )

            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom

            screenWidth = metrics.bounds.width() - insetsWidth
            screenHeight = metrics.bounds.height() - insetsHeight
        } else {
            val size = Point()
            // If defaultDisplay is null the point stays 0x0, so aspectRatio divides 0 by 0, gets
            // NaN, every comparison fails and it picks 16:9.
            windowManager.defaultDisplay?.getSize(size)

            screenWidth = size.x
            screenHeight = size.y
        }

        return Pair(screenWidth, screenHeight)
    }

    /**
     * Sets all target sizes to the one aspect ratio computed once by the lazy mAspectRatioSize.
     * Capture mode removes any analyzer. Scan mode runs the lazily built BarcodeAnalyzer on the
     * single IO thread, which needs mPreviewView to be set already.
     */
    private fun initCameraController() {
        mCameraController.apply {
            isPinchToZoomEnabled = false
            previewTargetSize = mAspectRatioSize

            if (cameraMode == CameraMode.CAPTURE) {
                clearImageAnalysisAnalyzer()
                imageCaptureTargetSize = mAspectRatioSize
            } else if (cameraMode == CameraMode.SCAN) { // only scanning if the camera mode is in scanning
                setImageAnalysisAnalyzer(mIoExecutorService, mAnalyzer)
                imageAnalysisTargetSize = mAspectRatioSize
            }

            // The cast holds because every factory passes an activity, and activities are
            // lifecycle owners.
            bindToLifecycle(context as LifecycleOwner)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initFocusPreview() {
        // Does nothing until bindPreviewView has assigned the preview view.
        if (!::mPreviewView.isInitialized) return
        mPreviewView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mX1 = event.x
                }
                MotionEvent.ACTION_UP -> {
                    mX2 = event.x
                    val deltaX = mX2 - mX1
                    // A press and release at the same x counts as a tap, so the preview view
                    // handles it itself, for example to focus.
                    if (mX1 == mX2) return@setOnTouchListener mPreviewView.onTouchEvent(event)
                    else {
                        if (!mAllowSwipePreview) {
                            return@setOnTouchListener mPreviewView.onTouchEvent(event)
                        } else if (deltaX < 0) {
                            // Movements under 50 pixels are not swipes. For example, down at 300
                            // and up at 220 gives deltaX -80, which calls onSwipeRight and
                            // consumes the event.
                            if (deltaX * -1 < 50) return@setOnTouchListener mPreviewView.onTouchEvent(event)
                            cameraXStateCallback?.onSwipeRight()
                            return@setOnTouchListener true
                        } else if (deltaX > 0) {
                            if (deltaX < 50) return@setOnTouchListener mPreviewView.onTouchEvent(event)
                            cameraXStateCallback?.onSwipeLeft()
                            return@setOnTouchListener true
                        }
                    }
                }
            }

            // Down, move and cancel events, and any release that falls through, all go to the
            // preview view's own handling.
            return@setOnTouchListener mPreviewView.onTouchEvent(event);
        }
    }

    // -- Public Accessible Interfaces -- //
    fun bindPreviewView(previewView: PreviewView, frameView: CameraFocusFrameView? = null, allowSwipePreview: Boolean = false) {
        // These must be set before initFocusPreview and before the posted bind, since both read
        // them.
        mPreviewView = previewView
        mFrameView = frameView
        mAllowSwipePreview = allowSwipePreview

        initFocusPreview()
        // The completion callback is registered before binding starts, so it reports the outcome
        // of the bind below.
        checkFailureFuture()
        // Posting delays the bind until the view's message queue runs it on the main thread. The
        // loop then retries the whole configure-and-bind step at once, without pausing, until one
        // attempt succeeds or MAX_CAMERA_BIND_RETRY_TIMEOUT milliseconds pass, keeping the last
        // exception.
        mPreviewView.post {
            var success = false
            var error: Exception? = null
            val startTime = getCurrentTimeMillis()
            // Keep retrying the bind until it succeeds or the timeout passes
            while (getCurrentTimeMillis() - startTime < MAX_CAMERA_BIND_RETRY_TIMEOUT && !success) {
                try {
                    this@CameraXController.bindCameraController()
                    success = true
                } catch (e: Exception) {
                    success = false
                    error = e
                }
            }

            // The toast and log appear only when every attempt within the timeout threw.
            if (!success && error != null) {
                ToastUtil.launchToast(previewView.context, previewView.context.resources.getString(R.string.try_again_choose_from_gallery), Toast.LENGTH_SHORT)
                AppLogger.logger.error(error.toString())
            }
        }
    }

    /**
     * Besides unbinding, this shuts down the analyzer thread, and a shut-down executor rejects new
     * work, so scanning cannot restart on this instance. Touching the lazy executor here creates
     * it if it was never used.
     */
    fun forceStopCamera() {
        mIoExecutorService?.shutdown()
        mCameraController.unbind()
    }

    // -- Camera Controller Callbacks -- //
    fun takePictureAuto() {
        // Writes the JPEG to the path PhotoTakingUtil gives. The callback fires only when the
        // result carries a saved Uri; an error goes to onImageError.
        val photoFile = PhotoTakingUtil.photoPathForNinjaDriverPhoto(context).let { File(it) }
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        mCameraController.takePicture(outputFileOptions, mMainExecutorService, object: ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                outputFileResults.savedUri?.let {
                    cameraXImageCallback?.onImageSavedAuto(it)
                }
            }
            override fun onError(exception: ImageCaptureException) {
                cameraXImageCallback?.onImageError(exception)
            }
        })
    }

    /**
     * Captures into memory instead of a file. The ImageProxy is passed on unclosed, so the
     * receiver of onImageSavedManual owns closing it.
     */
    fun takePictureManual() {
        mCameraController.takePicture(mMainExecutorService, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                cameraXImageCallback?.onImageSavedManual(image)
            }
            override fun onError(exception: ImageCaptureException) {
                cameraXImageCallback?.onImageError(exception)
            }
        })
    }

    // -- Camera Controller Public Interfaces -- //
    fun toggleFlashLight(): Int {
        // Before binding, cameraInfo is null, and a camera with no flash unit leaves the mode
        // unchanged. Otherwise the mode cycles AUTO to OFF to ON and back to AUTO. The returned
        // value is the mode in effect either way.
        mCameraController.cameraInfo?.let {
            if (it.hasFlashUnit()) {
                mFlashMode = when (mFlashMode) {
                    ImageCapture.FLASH_MODE_AUTO -> ImageCapture.FLASH_MODE_OFF
                    ImageCapture.FLASH_MODE_OFF -> ImageCapture.FLASH_MODE_ON
                    ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_AUTO
                    else -> ImageCapture.FLASH_MODE_OFF
                }
                mCameraController.imageCaptureFlashMode = mFlashMode
            }
        }

        return mFlashMode
    }

    // -- To toggle between highly detailed image and quick image -- //
    fun toggleImageQualityMode() {
        // Flips between latency and quality capture and applies the choice to the controller at
        // once, so it takes effect on the next capture.
        mCaptureMode = when (mCaptureMode) {
            ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY -> ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY
            ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY -> ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY
            else -> ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY
        }
        mCameraController.imageCaptureMode = mCaptureMode
    }

    /**
     * Unlike forceStopCamera, this leaves the analyzer executor running, so bindPreviewView can
     * bind again later.
     */
    fun unbind() {
        mCameraController.unbind()
    }
}
