/*
 * Receives camera frames from CameraX image analysis and reports one barcode with its bounding box
 * scaled to the preview. analyze drops frames that come within 500 ms of the last scanned one, and
 * all frames while the mode is not SENSING. It passes the rest to the ML Kit scanner.
 * onBarcodesResult then picks a result through selectStableBarcode, which keeps read history in
 * recentBarcodes across frames, and scales its box before calling the callback.
 */
package app.scanner

import android.media.Image
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(
    private val previewView: PreviewView,
    private val onBarcodeDetected: (Barcode, Rect) -> Unit,
) : ImageAnalysis.Analyzer {
    /**
     * Only SENSING lets frames through, so setting any other mode through setState pauses
     * scanning.
     */
    private var state: ScanMode = ScanMode.SENSING
    private var lastAnalyzeTimeMs = 0L
    /**
     * Holds the raw values of non-QR reads that are not yet accepted, and is emptied whenever a
     * barcode is accepted.
     */
    private var recentBarcodes = mutableListOf<String>()
    private val barcodeScanner =
        BarcodeScanning.getClient(
            BarcodeScannerOptions
                .Builder()
                .setBarcodeFormats(256, 2, 1, 2048)
                .build(),
        )

    private fun Rect.scaleTo(
        xFactor: Float,
        yFactor: Float,
    ): Rect =
        Rect(
            left = left * xFactor,
            top = top * yFactor,
            right = right * xFactor,
            bottom = bottom * yFactor,
        )

    private fun scaleToPreview(
        rect: Rect?,
        image: Image,
    ): Rect? {
        rect ?: return null
        // Image height pairs with preview width, and image width with preview height. For example,
        // a 1280x720 image in a 1080x1920 preview gives factors of 1.5 and 1.5, so a box left edge
        // of 100 becomes 150.
        val xFactor = previewView.width.toFloat() / image.height.toFloat()
        val yFactor = previewView.height.toFloat() / image.width.toFloat()
        return rect.scaleTo(xFactor, yFactor)
    }

    private fun selectStableBarcode(barcodes: List<Barcode>): Barcode? {
        val barcode = barcodes.firstOrNull() ?: return null

        // This format is accepted on the first read.
        if (barcode.format == Barcode.FORMAT_QR_CODE) {
            recentBarcodes.clear()
            return barcode
        }

        val count = recentBarcodes.count { it == barcode.rawValue }
        // Four earlier copies must already be stored, so a non-QR value is accepted on its fifth
        // read.
        if (count > 3) {
            recentBarcodes.clear()
            return barcode
        }

        // Remember the value until it has been read often enough.
        recentBarcodes.add(barcode.rawValue ?: return null)

        return null
    }

    private fun onBarcodesResult(
        image: Image,
        barcodes: List<Barcode>,
    ) {
        if (barcodes.isEmpty()) return
        val barcode = selectStableBarcode(barcodes) ?: return
        val rect = barcode.boundingBox?.toComposeRect()
        scaleToPreview(rect, image)
            ?.let { onBarcodeDetected(barcode, it) }
    }

    private fun logFailure(exception: Exception) {
        exception.printStackTrace()
    }

    /**
     * Ignores the task and only closes the frame.
     */
    private fun Task<*>.closeOnComplete(image: ImageProxy) {
        image.close()
    }

    fun setState(mode: ScanMode) {
        state = mode
    }

    override fun analyze(image: ImageProxy) {
        val currentTimeMs = System.currentTimeMillis()

        // A skipped frame must still be closed, or CameraX stops delivering new ones.
        if (currentTimeMs - lastAnalyzeTimeMs < 500 || state != ScanMode.SENSING) return image.close()

        val mediaImage = image.image
        if (mediaImage != null) {
            val inputImage = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)

            // The frame is closed in the complete listener, not here, because the success callback
            // still reads mediaImage.
            barcodeScanner
                .process(inputImage)
                .addOnSuccessListener { barcodes -> onBarcodesResult(mediaImage, barcodes) }
                .addOnFailureListener(::logFailure)
                .addOnCompleteListener { it.closeOnComplete(image) }
        } else {
            image.close()
        }

        // Frames skipped by the check above do not update this time.
        lastAnalyzeTimeMs = currentTimeMs
    }

    companion object
}
