/*
 * Decodes a photo file into a Bitmap, optionally shrinks it, and turns it upright using its EXIF
 * orientation tag. loadBitmap first tries BitmapFactory and falls back to a blocking Glide load.
 * It then scales with scaleBitmap, reads the orientation through getExifInterface and redraws the
 * bitmap through a matrix. getRotationDegrees reads the same tag but reports only a plain angle.
 * Failures go to an optional callback instead of being thrown.
 */
package app.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import com.bumptech.glide.load.DecodeFormat

/** PhotoUtils, A file for decoding photos from the disk. **/

object PhotoUtils {

    /**
     * Opens a new reader on the file for every call. The constructor throws on I/O failure, which
     * both callers catch.
     */
    fun getExifInterface(photoPath: String): ExifInterface {
        return ExifInterface(photoPath)
    }

    /**
     * Only the three pure rotation tags give a nonzero angle. Mirrored orientations, a missing tag
     * (read as ORIENTATION_NORMAL) and any read failure all give 0.
     */
    fun getRotationDegrees(photoPath: String): Int {
        return try {
            when (getExifInterface(photoPath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (exception: Exception) {
            0
        }
    }

    fun loadBitmap(photoPath: String, resolutionWidth: Int? = null, context: Context, errorLogCallback: ((String, String?) -> Unit)? = null): Bitmap? {
        // Falls back to Glide when BitmapFactory cannot decode the file
        var backgroundBitmap = BitmapFactory.decodeFile(photoPath)
            ?: runBlocking {
                // runBlocking holds the caller's thread until this IO-dispatched job finishes, and
                // submit().get() blocks that IO thread until Glide returns.
                CoroutineScope(Dispatchers.IO).async {
                    try {
                        // dontTransform keeps the decoded size, RGB_565 is requested to halve
                        // memory per pixel, and skipMemoryCache keeps the result out of Glide's
                        // memory cache.
                        Glide.with(context).asBitmap().dontTransform().load(photoPath)
                            .format(DecodeFormat.PREFER_RGB_565).skipMemoryCache(true).submit().get()
                    } catch (exception: Exception) {
                        // logRootCauses exists only on GlideException, so other exceptions are
                        // reported only through the callback.
                        if (exception is GlideException) {
                            exception.logRootCauses("ImageExt")
                        }
                        errorLogCallback?.invoke(
                            "Failed to decode photo, exception message: ${exception.message}",
                            photoPath
                        )
                        null
                    }
                }.await()
            } ?: return null
        // Scaling runs before rotation, so the matrix works on the smaller bitmap.
        resolutionWidth?.let { backgroundBitmap = backgroundBitmap.scaleBitmap(resolutionWidth) }

        try {
            val exifInterface = getExifInterface(photoPath)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            var matrix = Matrix()
            // ROTATE_270 uses -90, the same turn. In the mirrored cases postScale(-1, 1) is
            // applied after the rotation, so the flip is across the already rotated image.
            matrix = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> { matrix.setRotate(90F); matrix }
                ExifInterface.ORIENTATION_ROTATE_180 -> { matrix.setRotate(180F); matrix }
                ExifInterface.ORIENTATION_ROTATE_270 -> { matrix.setRotate(-90F); matrix }
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> { matrix.setScale(-1F, 1F); matrix }
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    matrix.setRotate(180F)
                    matrix.postScale(-1F, 1F)
                    matrix
                }
                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    matrix.setRotate(90F)
                    matrix.postScale(-1F, 1F)
                    matrix
                }
                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    matrix.setRotate(-90F)
                    matrix.postScale(-1F, 1F)
                    matrix
                }
                else -> { return backgroundBitmap }
            }
            // Normal or unknown orientations return early, so only a real transform creates a new
            // bitmap. If this call throws, the scaled but unrotated bitmap is returned.
            backgroundBitmap = Bitmap.createBitmap(backgroundBitmap, 0, 0, backgroundBitmap.width, backgroundBitmap.height, matrix, true)
        } catch (exception: Exception) {
            errorLogCallback?.invoke("Failed to rotate photo $photoPath", null)
        }

        return backgroundBitmap
    }

    fun Bitmap.scaleBitmap(wantedWidth: Int): Bitmap {
        // Zero or negative sizes return the receiver unchanged.
        if (wantedWidth <= 0) return this
        // Scales so that the longer side matches the wanted size
        val factor = wantedWidth / if (height > width) height.toFloat() else width.toFloat()
        // The longer side becomes wantedWidth. For example, 4000x3000 with 1000 gives factor 0.25
        // and 1000x750, while 3000x4000 gives 750x1000.
        return Bitmap.createScaledBitmap(this, (width * factor).toInt(), (height * factor).toInt(), true)
    }
}
