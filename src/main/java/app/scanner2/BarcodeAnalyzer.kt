package app.scanner2

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import analytics.Analytics
import app.audio.GuardedExecutor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView
import weldadex.swiftninja.mvvm.ui.camerax.CameraXCallback

/**
 * ML Kit + CameraX analyzer for the driver camera flow.
 *
 * Behaviour:
 *  - Scans QR, Code 39, Code 128 and PDF417 codes.
 *  - Process ImageProxy → InputImage → barcode scanner → update overlay + fire callback.
 *  - Non-QR codes are only handled once the same value has been seen more than three times.
 *  - A code is reported when it lies inside or touches the focus frame or the laser rect;
 *    otherwise [CameraXCallback.Analysis.onNoScanFound] is called.
 *  - After a handled code, scanning pauses for one second.
 */
class BarcodeAnalyzer(
    private val previewView: PreviewView,
    private val focusFrameView: CameraFocusFrameView?,
    private val callback: CameraXCallback.Analysis?
) : ImageAnalysis.Analyzer, OnSuccessListener<Any> {

    private val barcodeScannerOptions: BarcodeScannerOptions = BarcodeScannerOptions.Builder()
        // QR code, Code 39, Code 128 and PDF417
        .setBarcodeFormats(256, 2, 1, 2048)
        .build()
    private val barcodeScanner by lazy { BarcodeScanning.getClient(barcodeScannerOptions) }

    /**
     * Holds every non-QR value seen since the last handled code. The per-value counts drive the
     * repeat check in onBarcodesDetected.
     */
    private var pendingCodes: MutableList<String> = mutableListOf()
    private var latestImage: ImageProxy? = null
    private var paused = false
    private var capturedBitmap: Bitmap? = null

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        if (this.focusFrameView == null) { imageProxy.close(); return }
        this.latestImage = imageProxy

        imageProxy.image?.let { mediaImage ->
            val image = InputImage.fromMediaImage(
                mediaImage,
                imageProxy.imageInfo.rotationDegrees
            )

            // Results reach onSuccess through this object as listener, run on the given executor.
            // Failures are recorded and passed to the callback.
            barcodeScanner.process(image)
                .addOnSuccessListener(GuardedExecutor(TaskExecutors.MAIN_THREAD), this)
                .addOnFailureListener { e ->
                    Analytics.recordException(e)
                    callback?.onScanError(e)
                }
                .addOnCompleteListener {
                    // The snapshot is refreshed only when the callback can accept one.
                    // onBarcodesDetected sends whatever bitmap was last stored.
                    if (callback?.getCanReturnCapturedImage() == true) {
                        capturedBitmap = imageProxy.toBitmap()
                    }
                    latestImage?.close()
                }
        } ?: run {
            // A proxy without a media image is still closed, since CameraX delivers no further
            // frames until the current one is closed.
            latestImage?.close()
        }
    }

    fun onBarcodesDetected(barcodes: List<Barcode>?) {
        // paused is set before reporting and cleared one second later, so detections in that
        // window are discarded.
        if (paused) return

        barcodes?.firstOrNull()?.let { barcode ->
            // Codes other than QR (format 256) are only handled once the same value
            // has been seen more than three times.
            if (barcode.format != 256) {
                // Example: the first four sightings of a Code 128 value see counts 0 to 3 and are
                // only stored. The fifth sees 4 and goes on. A null value is never stored, so it
                // never passes.
                val acc = pendingCodes.count { it == barcode.rawValue }
                if (acc <= 3) {
                    barcode.rawValue?.let { pendingCodes.add(it) }
                    return
                }
            }

            val rawBounds = barcode.boundingBox
            // A code without bounds cannot be placed against the frame. It is dropped and scanning
            // stays unpaused.
            if (rawBounds == null) return

            focusFrameView?.let { frame ->
                val barcodeRect = frame.mapRectToPreview(rawBounds, this.latestImage)
                if (barcodeRect != null) {
                    paused = true
                    val barcodeBounds = Rect()
                    barcodeRect.roundOut(barcodeBounds)
                    frame.drawBarcodeBox(frame.getRectFrame(), barcodeBounds, rawBounds)

                    // Overlapping either the focus frame or the laser rect is enough to report the
                    // code.
                    if (frame.getRectFrame() != null && (
                            frame.getRectFrame()!!.contains(barcodeBounds) ||
                                Rect.intersects(frame.getRectFrame()!!, barcodeBounds) ||
                                Rect.intersects(frame.laserRect, barcodeBounds)
                            )
                    ) {
                        when {
                            callback?.getCanReturnCapturedImage() == true -> {
                                callback.onScanDetectedWithSnapShoot(barcode, capturedBitmap)
                            }
                            else -> callback?.onScanDetected(barcode)
                        }
                    } else {
                        callback?.onNoScanFound()
                    }

                    // Clearing the counts makes the next non-QR code need four fresh sightings.
                    pendingCodes.clear()
                    GlobalScope.launch {
                        delay(1000)
                        paused = false
                    }
                }
            }
        }
    }

    /**
     * The result arrives untyped through OnSuccessListener and is cast to the barcode list.
     */
    override fun onSuccess(barcodes: Any?) {
        @Suppress("UNCHECKED_CAST")
        onBarcodesDetected(barcodes as List<Barcode>?)
    }
}
