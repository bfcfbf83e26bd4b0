/*
 * Captures, stores, transforms and encodes photos for the app: it builds timestamped file paths,
 * writes bitmaps as JPEG or PNG, and reads or rewrites EXIF location, date, orientation and source
 * markers. A typical capture path runs photoPathForNinjaDriverPhoto, then copyBitmapToFile, then
 * addRequiredDataToExif, and later addWatermarkToBitmap, which reads the same EXIF fields back to
 * draw coordinates and a UTC date. Uploads go through toBase64, which steps JPEG quality down
 * until the payload fits a megabyte limit. Orientation is handled in two ways: by rewriting only
 * the EXIF tag, or by redrawing pixels with rotateBitmap. The only shared state is the timestamp
 * formatter.
 */
package weldadex.swiftninja.mvvm.utils

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.gesture.GestureOverlayView
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Shader
import android.graphics.Typeface
import android.location.Location
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Base64
import android.view.WindowInsets
import android.view.WindowManager

import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageProxy
import androidx.exifinterface.media.ExifInterface

import logging.AppLogger

import app.photo.PhotoUtils

import analytics.Analytics

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.CustomStringUtil
import weldadex.swiftninja.core.utils.getCurrentDateTimeWithUtcFormat
import weldadex.swiftninja.core.utils.getCurrentTimeDate
import weldadex.swiftninja.core.utils.getCurrentTimeMillis
import weldadex.swiftninja.core.utils.isPermissionGranted
import weldadex.swiftninja.core.utils.isSdkAbove
import weldadex.swiftninja.core.utils.parseToUtcFormat

/**
 * Singleton whose members take all their inputs as arguments; the one object-level value they
 * share is TIME_STAMP_FORMAT, which gives generated file names millisecond precision.
 */
object PhotoTakingUtil {
    const val LOG_TAG = "PhotoTakingUtil"

    private const val JPG_EXTENSION = "jpg"
    private const val PNG_EXTENSION = "png"
    /**
     * Starting capacity for the in-memory encode buffers, which grow as the compressor writes past
     * it.
     */
    private const val INITIAL_BUFFER_SIZE = 2056
    private const val NINJA_DRIVER_PHOTO_ALBUM = "Ninja Driver Photos"
    private const val NINJA_DRIVER_POD_ALBUM = "Ninja Driver POD Photos"

    const val LOW_RES_REQ_WIDTH = 460
    const val LOW_RES_REQ_HEIGHT = 460
    /**
     * Longest edge, in pixels, that each scanned page is scaled to before mergeJpgFiles stacks the
     * pages.
     */
    private const val DOCUMENT_SCAN_MAX_SIZE = 1080

    const val DEFAULT_FR_MAX_NUMBER_OF_PHOTOS = 5
    const val DEFAULT_WAYPOINT_MAX_NUMBER_OF_PHOTOS = 200
    const val DEFAULT_WAYPOINT_MAX_PHOTO_SIZE_IN_MB = 8
    const val DEFAULT_PHOTO_COMPRESSION_VALUE = 90
    const val TID_WATERMARK_STRING_SIZE = 100

    /**
     * Uses the device locale, so the digits in generated file names follow that locale.
     */
    private val TIME_STAMP_FORMAT = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault())

    /**
     * Creates the POD album under the public DCIM directory if it is not there yet. mkdirs
     * returning false is ignored, because the directory may already exist.
     */
    private fun createDirForPod(): File {
        val albumFile = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            NINJA_DRIVER_POD_ALBUM
        )
        albumFile.mkdirs()
        return albumFile
    }

    /**
     * Returns the receiver unchanged and runs block only when it is false, so a failure callback
     * can sit inside a boolean && chain without changing its result.
     */
    private fun Boolean.doIfFalse(block: () -> Unit): Boolean = this.also { if (!it) block() }

    @JvmStatic
    fun resizeBitmap(myBitmap: Bitmap, context: Context, isHiRes: Boolean = false): Bitmap {
        var requiredHeight = LOW_RES_REQ_HEIGHT
        var requiredWidth = LOW_RES_REQ_WIDTH
        if (isHiRes) {
            val screenHeight = context.resources.displayMetrics.heightPixels
            val screenWidth = context.resources.displayMetrics.widthPixels
            // If the display metrics report no usable size, the original bitmap is returned
            // unscaled instead of dividing down to a zero-sized target.
            if (screenHeight <= 0 || screenWidth <= 0) return myBitmap
            requiredHeight = screenHeight
            requiredWidth = screenWidth
        }
        val bitmapRatio = myBitmap.width.toDouble() / myBitmap.height.toDouble()
        val imageBoundsSquared = requiredWidth * requiredHeight
        // Solving w*h=area with w=ratio*h gives h=sqrt(area/ratio), so the output pixel count
        // stays near the target for any ratio.
        val newHeight = sqrt(imageBoundsSquared / bitmapRatio)
        val newWidth = bitmapRatio * newHeight

        return Bitmap.createScaledBitmap(myBitmap, newWidth.roundToInt(), newHeight.roundToInt(), true)
    }

    @JvmStatic
    fun photoPathForNinjaDriverPhoto(context: Context, fileExtension: String = JPG_EXTENSION): String {
        val timeStamp = TIME_STAMP_FORMAT.format(getCurrentTimeMillis())
        val imageFileName = "WeldaDex_$timeStamp.$fileExtension"
        var albumFile = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), NINJA_DRIVER_PHOTO_ALBUM)
        albumFile.mkdirs() // mkdirs returns false if directory already exists

        // If the directory is not created, try creating it using Environment.getExternalStoragePublicDirectory
        if (!albumFile.isDirectory) {
            AppLogger.logger.info("Directory not created, creating external storage public directory")
            albumFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                NINJA_DRIVER_PHOTO_ALBUM
            )
            albumFile.mkdirs()
        }
        return albumFile.absolutePath + File.separator + imageFileName
    }

    /**
     * Same naming scheme as photoPathForNinjaDriverPhoto, but under the public DCIM POD album and
     * with a POD_ prefix, so the photo shows up in the phone gallery.
     */
    fun publicGalleryPhotoPathForPodPhoto(): String {
        val timeStamp = TIME_STAMP_FORMAT.format(getCurrentTimeMillis())
        val imageFileName = "POD_$timeStamp.$JPG_EXTENSION"
        val albumFile = createDirForPod()
        return albumFile.absolutePath + File.separator + imageFileName
    }

    @JvmStatic
    fun deleteFileFromPhotoPath(context: Context, photoPath: String?) {
        photoPath?.let {
            val fileToDelete = File(photoPath)
            // isFileCanWrite short-circuits, so files that are missing or read-only are never
            // passed to delete.
            if (isFileCanWrite(photoPath) && fileToDelete.delete()) {
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(fileToDelete.toString()),
                    arrayOf(fileToDelete.name),
                    null
                )
            }
        }
    }

    @JvmStatic
    fun copyBitmapToFile(bitmap: Bitmap, path: String, quality: Int): File? {
        val photoFile = File(path)
        // When the target is not on disk yet, the POD album directory is created first, whatever
        // directory path points to.
        if (!photoFile.exists()) {
            createDirForPod()
        }

        return try {
            FileOutputStream(photoFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                out.flush()
            }
            photoFile
        } catch (e: Exception) {
            AppLogger.logger.error(e, "Failed to create image file")
            null
        }
    }

    @JvmStatic
    fun saveSignatureBitmapToFile(bitmap: Bitmap, path: String): File? {
        val photoFile = File(path)
        if (!photoFile.exists()) {
            createDirForPod()
        }

        return try {
            FileOutputStream(photoFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            photoFile
        } catch (e: Exception) {
            AppLogger.logger.error(e, "Failed to create image file")
            null
        }
    }

    @JvmStatic
    fun addWatermarkToBitmap(
        context: Context,
        originalBitmap: Bitmap,
        exifInterface: ExifInterface?,
        currentLatLong: DoubleArray,
        address: String? = null,
        trackingIds: String? = null,
        waypointLatLng: Location? = null
    ): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height
        val result = Bitmap.createBitmap(width, height, originalBitmap.config)
        // Coordinates come from the EXIF data first, then from currentLatLong. Only when both are
        // missing does the waypoint location get used, and that line gets a bullet prefix so it
        // can be told apart.
        val latLong = getFileLatLng(exifInterface, currentLatLong)

        val latLongString = if (latLong == null) {
            val lat =
                if (waypointLatLng != null) with(CustomStringUtil) { waypointLatLng.latitude.formatWithMinimumDecimalLength(4) }
                else null
            val long =
                if (waypointLatLng != null) with(CustomStringUtil) { waypointLatLng.longitude.formatWithMinimumDecimalLength(4) }
                else null
            "\u2022" + context.resources.getString(R.string.watermark_lat_long, lat, long)
        } else {
            val lat = with(CustomStringUtil) { latLong.first.formatWithMinimumDecimalLength(4) }
            val long = with(CustomStringUtil) { latLong.second.formatWithMinimumDecimalLength(4) }
            context.resources.getString(R.string.watermark_lat_long, lat, long)
        }

        // Date priority is EXIF DATETIME, then DATETIME_ORIGINAL, then the current time. The EXIF
        // values are converted with parseToUtcFormat.
        val dateString =
            if (exifInterface?.getAttribute(ExifInterface.TAG_DATETIME) != null) {
                exifInterface.getAttribute(ExifInterface.TAG_DATETIME)?.let { parseToUtcFormat(it) }
            } else if (exifInterface?.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL) == null) {
                getCurrentDateTimeWithUtcFormat()
            } else exifInterface.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)?.let { parseToUtcFormat(it) }

        val canvas = Canvas(result)
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)

        // Text height is 2% of the longer edge. A 4000x3000 photo gets 80px text, so the label
        // scales with resolution.
        val textSize = (max(height, width) * 0.02).toFloat()
        val bottomPadding = context.resources.getDimension(R.dimen.spacing16)
        val bottomPaddingForGradient = context.resources.getDimension(R.dimen.spacing2)
        val padding: Float = context.resources.getDimension(R.dimen.spacing4).toFloat()

        val textPaint = TextPaint().apply {
            color = Color.WHITE
            typeface = Typeface.SANS_SERIF
            this.textSize = textSize
            isAntiAlias = true
        }

        val watermarkLinesBuilder = StringBuilder()
        // The tracking IDs are limited to two lines of the usable width. If formatting throws, the
        // IDs are sent to analytics keyed by their index, and the watermark is still drawn without
        // them.
        val trackingIdsFormatted = try {
            trackingIds?.let {
                formatTrackingIdsForWatermark(
                    String.format("TID: %s", it),
                    canvas.width - padding.toInt(),
                    2,
                    textPaint
                )
            }
        } catch (e: Exception) {
            trackingIds?.let { tids ->
                Analytics.logReportFailToFA(
                    "TrackingIdsWatermark",
                    e.message.toString(),
                    tids.split(", ").withIndex().associate { it.index.toString() to it.value }
                )
            }
            null
        }

        trackingIdsFormatted?.let { watermarkLinesBuilder.append("$it\n") }
        watermarkLinesBuilder.append("$latLongString\n")
        address?.let { watermarkLinesBuilder.append("$it\n") }
        dateString?.let { watermarkLinesBuilder.append(it) }

        // Lays out the whole text block at the canvas width minus the left padding. Its height
        // sets where both the gradient and the text start.
        val staticLayout = StaticLayout(
            watermarkLinesBuilder,
            textPaint,
            canvas.width - padding.toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            false
        )

        // Add background for watermark
        val paint = Paint().apply {
            // The gradient runs vertically from bottomPadding above the text top down to the image
            // bottom. It goes between two parsed colours, and CLAMP keeps the end colour beyond
            // those bounds.
            shader = LinearGradient(
                0f,
                height - staticLayout.height - bottomPadding - bottomPaddingForGradient,
                0f,
                height.toFloat(),
                Color.parseColor("#005b5b5b"),
                Color.parseColor("#a23e3e3e"),
                Shader.TileMode.CLAMP
            )
        }
        canvas.drawRect(
            0f,
            height - staticLayout.height - bottomPadding - bottomPaddingForGradient,
            width.toFloat(),
            height.toFloat(),
            paint
        )

        canvas.save()
        // Translates so the text block ends bottomPaddingForGradient above the image bottom. save
        // and restore keep this offset from affecting later drawing on the canvas.
        canvas.translate(padding, height - staticLayout.height - bottomPaddingForGradient)
        staticLayout.draw(canvas)
        canvas.restore()

        return result
    }

    @JvmStatic
    fun getBitmapFromPhotoPath(
        photoPath: String?,
        context: Context = NVDriverApplication.getInstance(),
        onFailure: ((String, String?) -> Unit)? = null
    ): Bitmap? {
        if (photoPath == null) {
            onFailure?.invoke("photoPath is null", null)
            return null
        }

        val photoFile = File(photoPath)
        return if (PhotoTakingUtil.isFileCanWrite(photoPath, onFailure)) {
            PhotoUtils.loadBitmap(photoFile.absolutePath, context = context, errorLogCallback = onFailure)
        } else {
            null
        }
    }

    @JvmStatic
    fun isFileCanWrite(photoPath: String, onFailure: ((String, String?) -> Unit)? = null): Boolean {
        val photo = File(photoPath)
        return (
            photo.exists().doIfFalse { onFailure?.invoke("$photoPath doesn't exist", photoPath) } &&
                photo.canWrite().doIfFalse { onFailure?.invoke("$photoPath cannot be written", photoPath) }
            )
    }

    @JvmStatic
    fun rotatePhoto90DegreeClockwise(photoPath: String) {
        try {
            val exif = getExifInterface(photoPath)
            val orientation = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> ExifInterface.ORIENTATION_ROTATE_180
                ExifInterface.ORIENTATION_ROTATE_180 -> ExifInterface.ORIENTATION_ROTATE_270
                ExifInterface.ORIENTATION_ROTATE_270 -> ExifInterface.ORIENTATION_NORMAL
                else -> ExifInterface.ORIENTATION_ROTATE_90
            }

            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
            exif.saveAttributes()
        } catch (e: IOException) {
            AppLogger.logger.error(e, "failed to rotate photo via photoPath")
        }
    }

    @JvmStatic
    fun mergeJpgFiles(context: Context, imageUris: List<Uri>): File? {
        return try {
            val bitmaps = imageUris
                .map { uri ->
                    var bitmap = decodeStream(uri, context.contentResolver)
                    bitmap = bitmap?.let { with(PhotoUtils) { it.scaleBitmap(DOCUMENT_SCAN_MAX_SIZE) } }
                    bitmap
                }.filterNotNull()

            // For example, pages of 1080x1440 and 1000x1333 give a 1080x2773 canvas. If no page
            // decodes, maxOf throws on the empty list and the catch returns null.
            val totalHeight = bitmaps.sumOf { it.height }
            val maxWidth = bitmaps.maxOf { it.width }

            val mergedBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)

            var y = 0
            val canvas = Canvas(mergedBitmap)
            val paint = Paint()
            bitmaps.forEach { bitmap ->
                canvas.drawBitmap(bitmap, 0f, y.toFloat(), paint)
                y += bitmap.height
            }

            val photoPath = photoPathForNinjaDriverPhoto(context)
            val finalPhotoPath = photoPath
            val photoFile = copyBitmapToFile(mergedBitmap, finalPhotoPath, 100)

            // The source and merged bitmaps are recycled only after copyBitmapToFile has finished
            // writing, because the JPEG encode reads their pixels.
            bitmaps.forEach {
                it.recycle()
            }
            mergedBitmap.recycle()

            photoFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns null when the stream cannot be opened or decoded. use closes the stream even when
     * decoding fails, and exceptions are logged to analytics, not thrown.
     */
    fun decodeStream(uri: Uri, contentResolver: ContentResolver): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: Exception) {
            Analytics.log("Could not decode photo, ${e.message}")
        }

        return bitmap
    }

    @JvmStatic
    fun toBase64(bitmap: Bitmap, compressionValue: Int, maxSizeInMegaBytes: Int): String {
        val bytes = compressPhoto(bitmap, compressionValue, maxSizeInMegaBytes).toByteArray()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * A compression value of 0 means the 90 default. If the JPEG is larger than maxSize MB, it is
     * re-encoded up to three more times, 10 quality points lower each time. For example, 90 over 8
     * MB tries 80, 70 and then 60, and the last buffer is returned even if it is still too large.
     */
    private fun compressPhoto(bitmap: Bitmap, compression: Int, maxSize: Int): ByteArrayOutputStream {
        var bos = ByteArrayOutputStream(INITIAL_BUFFER_SIZE)
        var photoQuality = compression

        photoQuality = if (photoQuality == 0) DEFAULT_PHOTO_COMPRESSION_VALUE else photoQuality

        bitmap.compress(Bitmap.CompressFormat.JPEG, photoQuality, bos)

        var photoSize = bos.size()
        val oneMB = 1024 * 1024
        val maxPhotoSizeInBytes = oneMB * maxSize

        var attempts = 1
        while (photoSize > maxPhotoSizeInBytes && attempts < 4) {
            // A fresh stream is needed on each attempt; reusing bos would append the new encode to
            // the old bytes.
            bos = ByteArrayOutputStream(INITIAL_BUFFER_SIZE)
            photoQuality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, photoQuality, bos)
            photoSize = bos.size()
            attempts += 1
        }

        return bos
    }

    @JvmStatic
    fun getSavedSignatureFile(signature: String): File? {
        val decodedString: ByteArray = Base64.decode(signature, Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        val signaturePath = photoPathForNinjaDriverPhoto(NVDriverApplication.getInstance(), PNG_EXTENSION)
        return saveSignatureBitmapToFile(decodedByte, signaturePath)
    }

    fun gestureToBase64(gestureOverlayView: GestureOverlayView): String? {
        // With no gesture drawn, there is nothing to encode.
        if (gestureOverlayView.gesture == null) return null

        val bitmapSize = 100
        val strokePaintColor = Color.RED
        // Renders the gesture into a 100x100 bitmap with an 8px red stroke. The result is copied
        // with createBitmap before being encoded as PNG.
        val bitmap = Bitmap.createBitmap(
            gestureOverlayView.gesture.toBitmap(bitmapSize, bitmapSize, 8, strokePaintColor)
        )

        return gestureBitmapToBase64(bitmap)
    }

    /**
     * Reads all of plane 0 and decodes it with BitmapFactory, which works only when the frame
     * holds encoded image bytes such as JPEG capture output. rewind makes the read start at offset
     * 0 even if the buffer was read before.
     */
    fun getBitmap256(image: ImageProxy): Bitmap? {
        val buffer: ByteBuffer = image.planes[0].buffer
        buffer.rewind()
        val data = ByteArray(buffer.capacity())
        buffer.get(data)
        val dataClone = data.clone()
        return BitmapFactory.decodeByteArray(dataClone, 0, dataClone.size)
    }

    @JvmStatic
    fun trackPhotoExif(exifInterface: ExifInterface, analyticsBundle: Bundle) {
        val userComment = exifInterface.getAttribute(ExifInterface.TAG_USER_COMMENT)
        if (userComment?.contains("photo_source_camera") == true ||
            userComment?.contains("photo_source_gallery") == true
        ) {
            val params = Bundle(analyticsBundle)
            // A pair is built only when the EXIF data holds both a latitude and a longitude.
            val imageLatLong = exifInterface.latLong?.getOrNull(0)
                ?.let { lat ->
                    exifInterface.latLong?.getOrNull(1)
                        ?.let { long -> Pair(lat, long) }
                }
            if (imageLatLong != null) {
                params.putString(
                    "photo_lat_long",
                    "${imageLatLong.first},${imageLatLong.second}"
                )
            } else {
                params.putString("photo_lat_long", "null")
            }
            val dateTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME)
            if (dateTime != null) {
                params.putString(
                    ExifInterface.TAG_DATETIME,
                    dateTime
                )
            }
            val dateTimeOriginal = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
            if (dateTimeOriginal != null) {
                params.putString(
                    ExifInterface.TAG_DATETIME_ORIGINAL,
                    dateTimeOriginal
                )
            }
        }
    }

    /**
     * Stamps the saved file's EXIF data. With a source EXIF (a gallery pick), its location,
     * falling back to currentLatLong, and its dates are copied over. Without one (a camera shot),
     * the current location and time are written. The user comment gets the matching source marker
     * appended, which trackPhotoExif later looks for.
     */
    fun addRequiredDataToExif(file: File, photoExif: ExifInterface?, currentLatLong: DoubleArray) {
        try {
            val photoToBeEdited = ExifInterface(file)
            if (photoExif != null) {
                if (photoExif.latLong != null) photoToBeEdited.setLatLong(
                    photoExif.latLong!![0],
                    photoExif.latLong!![1]
                ) else if (currentLatLong[0] != 0.0 && currentLatLong[1] != 0.0)
                    photoToBeEdited.setLatLong(currentLatLong[0], currentLatLong[1])
                if (photoExif.getAttribute(ExifInterface.TAG_DATETIME) != null)
                    photoToBeEdited.setAttribute(
                        ExifInterface.TAG_DATETIME,
                        photoExif.getAttribute(ExifInterface.TAG_DATETIME)
                    )
                if (photoExif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL) != null)
                    photoToBeEdited.setAttribute(
                        ExifInterface.TAG_DATETIME_ORIGINAL,
                        photoExif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
                    )
                photoToBeEdited.setAttribute(
                    ExifInterface.TAG_USER_COMMENT,
                    (photoToBeEdited.getAttribute(ExifInterface.TAG_USER_COMMENT) ?: "") + "photo_source_gallery"
                )
            } else {
                photoToBeEdited.setAttribute(
                    ExifInterface.TAG_USER_COMMENT,
                    (photoToBeEdited.getAttribute(ExifInterface.TAG_USER_COMMENT) ?: "") + "photo_source_camera"
                )
                photoToBeEdited.setLatLong(currentLatLong[0], currentLatLong[1])
                photoToBeEdited.setAttribute(ExifInterface.TAG_DATETIME, getCurrentTimeDate())
            }
            // Nothing reaches the file until saveAttributes runs; any failure along the way is
            // only logged to analytics.
            photoToBeEdited.saveAttributes()
        } catch (e: Exception) {
            Analytics.log("failed to modify photo exif")
        }
    }

    /**
     * Saves the image as a full-quality JPEG in the public POD album, then broadcasts a media-scan
     * request so the gallery lists it.
     */
    fun saveImageToPhoneGallery(context: Context, image: Bitmap) {
        val path = publicGalleryPhotoPathForPodPhoto()
        val photoFile = copyBitmapToFile(image, path, 100)
        photoFile?.let {
            context.sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    .setData(Uri.fromFile(it))
            )
        }
    }

    /**
     * EXIF coordinates win. Otherwise defaultLatLong is used only if both values are non-zero, so
     * a default of (0.0, 0.0) gives null.
     */
    private fun getFileLatLng(exif: ExifInterface?, defaultLatLong: DoubleArray): Pair<Double, Double>? {
        return exif?.latLong?.getOrNull(0)
            ?.let { lat ->
                exif.latLong?.getOrNull(1)
                    ?.let { long -> Pair(lat, long) }
            }
            ?: if (defaultLatLong[0] != 0.0 && defaultLatLong[1] != 0.0) Pair(
                defaultLatLong[0],
                defaultLatLong[1]
            )
            else null
    }

    /**
     * Returns null when the file cannot be read or has no coordinate pair. Location is given an
     * empty provider name because only latitude and longitude are filled in.
     */
    fun getPhotoLatLong(filePath: String): Location? {
        return try {
            getExifInterface(filePath).latLong?.let { latLng ->
                if (latLng.getOrNull(0) != null && latLng.getOrNull(1) != null) {
                    val location = Location("")
                    location.latitude = latLng[0]
                    location.longitude = latLng[1]
                    location
                } else {
                    null
                }
            }
        } catch (_: Exception) {
            null
        }
    }

    @Throws(IOException::class)
    fun getExifInterface(photoPath: String): ExifInterface {
        return ExifInterface(photoPath)
    }

    fun gestureBitmapToBase64(bm: Bitmap?): String? {
        if (bm == null) {
            return null
        }
        val bos = ByteArrayOutputStream(INITIAL_BUFFER_SIZE)
        bm.compress(Bitmap.CompressFormat.PNG, 100, bos)
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)
    }

    /**
     * From Android P on, ImageDecoder is used, which applies EXIF orientation while decoding.
     * Older versions use the MediaStore helper. Any failure gives null.
     */
    fun getBitmapFromUri(context: Context, uri: Uri): Bitmap? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source: ImageDecoder.Source = ImageDecoder.createSource(context.contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @Throws(IOException::class)
    fun getBitmapFromContentUri(
        contentResolver: ContentResolver,
        imageUri: Uri
    ): Bitmap? {
        val result =
            MediaStore.Images.Media.getBitmap(contentResolver, imageUri) ?: return null
        var degree = 0
        var flipVertical = false
        var flipHorizontal = false

        when (getExifOrientationTag(contentResolver, imageUri)) {
            ExifInterface.ORIENTATION_NORMAL -> {}
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                degree = -90
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                degree = 180
            }

            ExifInterface.ORIENTATION_ROTATE_90 -> {
                degree = 90
            }

            ExifInterface.ORIENTATION_TRANSVERSE -> {
                degree = -90
                flipHorizontal = true
            }

            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                flipHorizontal = true
            }

            ExifInterface.ORIENTATION_TRANSPOSE -> {
                degree = 90
                flipHorizontal = true
            }

            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                flipVertical = true
            }
        }

        // The decoded bitmap is passed in to rotateBitmap, which may recycle it, so only the
        // returned bitmap is safe to use afterwards.
        return rotateBitmap(
            result,
            degree,
            flipHorizontal,
            flipVertical
        )
    }

    /**
     * Rotates the bitmap, then mirrors it. Because postScale comes after postRotate, the flip
     * applies to the already rotated image.
     */
    fun rotateBitmap(
        bitmap: Bitmap,
        rotationDegrees: Int,
        flipX: Boolean = false,
        flipY: Boolean = false
    ): Bitmap {
        val matrix = Matrix()

        matrix.postRotate(rotationDegrees.toFloat())
        matrix.postScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f)
        val rotatedBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        // Recycle the bitmap because we're not using it anymore
        if (rotatedBitmap != bitmap) {
            bitmap.recycle()
        }
        return rotatedBitmap
    }

    /**
     * Returns 0 for URIs that are not content or file, for an unopenable stream, or on an
     * IOException. The caller treats 0 as no change.
     */
    private fun getExifOrientationTag(resolver: ContentResolver, imageUri: Uri): Int {
        if (imageUri.scheme != ContentResolver.SCHEME_CONTENT &&
            imageUri.scheme != ContentResolver.SCHEME_FILE
        ) {
            return 0
        }

        try {
            val exif = resolver.openInputStream(imageUri).use { stream ->
                if (stream == null) return 0
                ExifInterface(stream)
            }
            return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: IOException) {
            Analytics.log("failed to open file to read rotation meta data: $imageUri")
            return 0
        }
    }

    /**
     * Sets an absolute EXIF orientation instead of stepping it the way
     * rotatePhoto90DegreeClockwise does. Degrees other than 90, 180 or 270 reset the tag to
     * NORMAL. Pixels are untouched.
     */
    fun updatePhotoRotation(photoPath: String, rotationDegree: Int) {
        try {
            val exif = PhotoUtils.getExifInterface(photoPath)
            var orientation = ExifInterface.ORIENTATION_NORMAL

            when (rotationDegree) {
                0 -> {}
                90 -> {
                    orientation = ExifInterface.ORIENTATION_ROTATE_90
                }
                180 -> {
                    orientation = ExifInterface.ORIENTATION_ROTATE_180
                }
                270 -> {
                    orientation = ExifInterface.ORIENTATION_ROTATE_270
                }
            }

            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
            exif.saveAttributes()
        } catch (e: IOException) {
            AppLogger.logger.error(e, "failed to rotate photo via photoPath")
        }
    }

    /**
     * Re-encodes rotated pixels. A file URI is overwritten in place, and the method then ends at
     * the final null. A content URI is written to a new cache file, whose file Uri is returned.
     * Other schemes, decode failures and IOExceptions give null.
     */
    fun updatePhotoRotationForUri(context: Context, photoUri: String, rotationDegree: Int): Uri? {
        try {
            val uri = Uri.parse(photoUri)
            when (uri.scheme) {
                ContentResolver.SCHEME_FILE -> {
                    val bitmap = getBitmapFromUri(context, uri) ?: return null
                    val rotatedBitmap = rotateBitmap(bitmap, rotationDegree)
                    saveBitmapToUri(context, rotatedBitmap, uri)
                }
                ContentResolver.SCHEME_CONTENT -> {
                    val bitmap = getBitmapFromUri(context, uri) ?: return null
                    val rotatedBitmap = rotateBitmap(bitmap, rotationDegree)
                    return saveBitmapToNewLocation(context, rotatedBitmap)
                }
            }
        } catch (e: IOException) {
            AppLogger.logger.error(e, "Failed to rotate photo via photoUri")
        }
        return null
    }

    @Throws(IOException::class)
    private fun saveBitmapToUri(context: Context, bitmap: Bitmap, uri: Uri) {
        val outputStream = context.contentResolver.openOutputStream(uri)
        outputStream?.let {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        outputStream?.flush()
        outputStream?.close()
    }

    @Throws(IOException::class)
    private fun saveBitmapToNewLocation(context: Context, bitmap: Bitmap): Uri {
        // The timestamp in the name keeps each rotated copy separate in the cache directory.
        val file = File(context.cacheDir, "rotated_${System.currentTimeMillis()}.jpg")
        val uri = Uri.fromFile(file)
        FileOutputStream(file).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
        }
        return uri
    }

    /**
     * Picks the CameraX ratio closest to the screen's long/short ratio, compared on a log scale.
     * For example, 1080x2340 gives 2.167: ln 0.773 is 0.198 from ln(16/9) and 0.486 from ln(4/3),
     * so 16:9 wins. A tie goes to 4:3.
     */
    fun aspectRatio(context: Context): Int {
        val pair = getScreenWidthAndHeight(context)
        val screenWidth = pair.first
        val screenHeight = pair.second

        val previewRatio = max(screenWidth, screenHeight).toDouble() / min(screenWidth, screenHeight)
        val RATIO_4_3_VALUE = 4.0 / 3.0
        val RATIO_16_9_VALUE = 16.0 / 9.0

        val RATIO_4_3: Int = AspectRatio.RATIO_4_3
        val RATIO_16_9: Int = AspectRatio.RATIO_16_9

        val previewRatioLog = ln(previewRatio)
        if (abs(previewRatioLog - ln(RATIO_4_3_VALUE))
            <= abs(previewRatioLog - ln(RATIO_16_9_VALUE))
        ) {
            return RATIO_4_3
        }
        return RATIO_16_9
    }

    /** Returns a pair of integer where the first element is screen width and second element is screen height */
    private fun getScreenWidthAndHeight(context: Context): Pair<Int, Int> {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets
            // On Android R and later, navigation bar and display cutout insets are subtracted,
            // even while hidden, so the size is the usable area.
            val insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or
                    WindowInsets.Type.displayCutout()
            )
            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom
            val b = windowMetrics.bounds
            Pair(b.width() - insetsWidth, b.height() - insetsHeight)
        } else {
            val size = Point()
            val display = windowManager.defaultDisplay
            // On older versions, the display size is read through the deprecated defaultDisplay;
            // if there is no display, the size stays (0, 0).
            display?.getSize(size)

            Pair(size.x, size.y)
        }
    }

    /**
     * Formats tracking IDs for a watermark by ensuring they fit within a specified width and number of lines.
     * If the formatted text exceeds the specified width and lines, it will be truncated with an ellipsis ("...").
     *
     * @param trackingIdsWatermark The original string containing tracking IDs separated by commas.
     * @param maxWidth The maximum width in pixels that the text should fit into.
     * @param maxLines The number of lines to be used for the text.
     * @param textPaint The TextPaint instance used for drawing the text, which defines the font, size, and style.
     * @return The formatted string that fits within the specified width and number of lines, possibly ending with "...".
     */
    private fun formatTrackingIdsForWatermark(
        trackingIdsWatermark: String,
        maxWidth: Int,
        maxLines: Int,
        textPaint: TextPaint
    ): String {
        val formattedTrackingIds = StringBuilder()
        // Splitting on ", " keeps the "TID: " prefix attached to the first ID, so it counts toward
        // the width like any other text.
        val trackingIdsList = trackingIdsWatermark.split(", ")
        for (tid in trackingIdsList) {
            if (formattedTrackingIds.isNotEmpty()) {
                formattedTrackingIds.append(", ")
            }
            formattedTrackingIds.append(tid)
            // The text is laid out again after each ID is appended, to find the first ID that
            // pushes it past maxLines.
            val staticLayout = StaticLayout(
                formattedTrackingIds.toString(),
                textPaint,
                maxWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false
            )
            val lineCount = staticLayout.lineCount
            if (lineCount > maxLines) {
                // Undo adding comma and last tracking Id if the line count exceeds the maxLines
                if (formattedTrackingIds.length > tid.length + 2) {
                    formattedTrackingIds.setLength(
                        formattedTrackingIds.length
                            - tid.length
                            - 2
                    )
                } else {
                    // A single first entry that overflows by itself is cut to the end of its last
                    // allowed line, less three characters to make room for the ellipsis.
                    var lineEnd = 0
                    for (i in 0 until maxLines.coerceAtMost(lineCount)) {
                        lineEnd = staticLayout.getLineEnd(i)
                    }
                    // This ensures that if the text cannot fit at least one line should be shown.
                    formattedTrackingIds.setLength(lineEnd - 3)
                }
                formattedTrackingIds.append("...")
                break
            }
        }
        return formattedTrackingIds.toString()
    }

    /**
     * Maps content and file URIs to a File. Any other scheme returns null.
     */
    fun getFileFromUri(context: Context, uri: Uri): File? = when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            getFileFromContentUri(context, uri)
        }
        ContentResolver.SCHEME_FILE -> {
            getFileFromFileUri(uri)
        }
        else -> null
    }

    fun getFileFromFileUri(uri: Uri): File? = try {
        if (uri.scheme == "file") File(uri.path ?: "") else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Looks up the MediaStore DATA column for the URI. If there are no rows, the column is missing
     * or the query fails, the result is null.
     */
    fun getFileFromContentUri(context: Context, uri: Uri): File? {
        return try {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor? =
                context.contentResolver.query(uri, projection, null, null, null)
            val file = cursor?.use {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val filePath = it.getString(columnIndex)

                    File(filePath)
                } else {
                    null
                }
            }

            return file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * With ACCESS_MEDIA_LOCATION granted, the original media is opened, so the EXIF location is
     * not redacted. Otherwise the plain URI is read.
     */
    fun getPhotoExif(context: Context, uri: Uri): ExifInterface? {
        try {
            return if (context.isPermissionGranted(Manifest.permission.ACCESS_MEDIA_LOCATION) &&
                isSdkAbove(Build.VERSION_CODES.P)
            ) {
                context.contentResolver.openInputStream(
                    MediaStore.setRequireOriginal(uri)
                )?.use {
                    ExifInterface(it)
                }
            } else {
                context.contentResolver.openInputStream(uri)?.use {
                    ExifInterface(it)
                }
            }
        } catch (e: Exception) {
            // If opening the original fails, the plain URI is tried once more before giving up
            // with null.
            AppLogger.logger.info("failed to get originalUri exif ${e.localizedMessage}")
            try {
                context.contentResolver.openInputStream(uri)?.use {
                    return ExifInterface(it)
                }
                return null
            } catch (e: Exception) {
                AppLogger.logger.info("failed to get uri exif ${e.localizedMessage}")
                return null
            }
        }
    }

    @Throws(IOException::class)
    fun copyInputStreamToFile(inputStream: InputStream, path: String): File {
        val file = File(path)
        FileOutputStream(file).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
        return file
    }
}
