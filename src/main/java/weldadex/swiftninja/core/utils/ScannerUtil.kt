/*
 * Renders text as ZXing barcode bitmaps. Both public entry points go through generateCode, which
 * encodes to a BitMatrix, then paints each cell black or white into a bitmap of the matrix's size.
 * CODE_128 is requested at 246×120 through MultiFormatWriter with a UTF-8 character-set hint, and
 * QR at 300×300 through QRCodeWriter. A WriterException is logged and gives null, and
 * generateQRCode also returns null for null input.
 */
package weldadex.swiftninja.core.utils

import android.graphics.Bitmap
import android.graphics.Color
import logging.AppLogger
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.util.EnumMap
import kotlin.jvm.JvmStatic

object ScannerUtil {

    @JvmStatic
    fun generateBarCode(code: String): Bitmap? {
        return generateCode(code, BarcodeFormat.CODE_128)
    }

    private fun generateCode(code: String, format: BarcodeFormat): Bitmap? {
        try {
            val result: BitMatrix = if (format == BarcodeFormat.QR_CODE) {
                val qrCodeWriter = QRCodeWriter()
                qrCodeWriter.encode(code, format, 300, 300)
            } else {
                val hintMap: MutableMap<EncodeHintType, Any> = EnumMap(
                    EncodeHintType::class.java
                )
                hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
                MultiFormatWriter().encode(
                    code, format, 246, 120, hintMap
                )
            }
            // The bitmap is sized from the returned matrix, not from the requested dimensions.
            val width = result.width
            val height = result.height
            // RGB_565 carries no alpha and needs only two bytes a pixel, which is enough for pure
            // black and white.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    // Cells are painted one setPixel call at a time, so a 246×120 matrix takes
                    // 29,520 calls.
                    bitmap.setPixel(x, y, if (result.get(x, y)) Color.BLACK else Color.WHITE)
                }
            }
            // Only barcode contents are logged; QR contents are not.
            if (format != BarcodeFormat.QR_CODE) {
                AppLogger.info("generated barcode for %s", code)
            }
            return bitmap
        } catch (e: WriterException) {
            // Only WriterException is caught here. Other exception types reach the caller.
            AppLogger.error(e, "failed to generate bitmap")
        }

        return null
    }

    @JvmStatic
    fun generateQRCode(code: String?): Bitmap? {
        if (code != null) return generateCode(code, BarcodeFormat.QR_CODE)
        return null
    }

}
