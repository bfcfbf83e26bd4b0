/*
 * Turns a camera frame, picked image URIs or a ready bitmap into saved JPEG files for one
 * waypoint. Each entry point first obtains a bitmap, copying it to the phone gallery when that
 * setting is on, and then passes it to applyOperationsOnBitmap. That method resizes the bitmap,
 * optionally watermarks it, compresses it to a file, registers the file with the media scanner and
 * writes EXIF data. Preferences are read on each call, except the feature set, which is read only
 * once.
 */
package weldadex.swiftninja.mvvm.ui.camerax

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.camera.core.ImageProxy
import androidx.exifinterface.media.ExifInterface
import app.config.FeatureFlag
import java.io.File
import kotlinx.coroutines.runBlocking
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.base.BaseViewModel
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.mvvm.utils.WaypointListUtilRoom
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.mvvm.utils.PhotoTakingUtil

class CameraXViewModel(
    private val app: NVDriverApplication,
    private val sharedPref: NVSharedPreferencesRepository,
    private val waypointRepository: WaypointRepository
) : BaseViewModel() {
    /**
     * Read on first access only, so later changes to this preference are not seen by this
     * instance.
     */
    private val featureSet: Set<String> by lazy {
        sharedPref.getPreference("FEATURE_SET", emptySet<String>())
    }

    fun allowDocumentPhotos() =
        featureSet.contains(FeatureFlag.ALLOW_DOCUMENT_PHOTOS.toString())

    @VisibleForTesting
    fun applyOperationsOnBitmap(
        context: Context,
        imageBitmap: Bitmap,
        captureModeHiRes: Boolean,
        waypointId: Long,
        photoExif: ExifInterface? = null,
        trackingIds: String? = null
    ): File? {
        // Falls back to the unscaled input when resizing returns null.
        val resizedBitmap = PhotoTakingUtil.resizeBitmap(imageBitmap, context, captureModeHiRes) ?: imageBitmap
        // Hi-res capture always saves at quality 100; otherwise the stored value is used, which is
        // 90 when unset.
        val photoCompressionValue = if (captureModeHiRes) 100 else getPhotoCompressionValue()

        // If feature flag set to show watermark on photo, add watermarks to the photo
        val watermarkedBitmap = if (shouldAddWatermarkToPhoto()) {
            // runBlocking holds the calling thread until the lookup returns; a null waypoint
            // leaves both the address text and the location null.
            val waypoint: Waypoint? = runBlocking {
                waypointRepository.getWaypointWithoutJobAndParcelsById(waypointId)
            }
            // The address is added only when its flag is on and the waypoint was found.
            val waypointAddressText = if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.WAYPOINT_ADDRESS_WATERMARK) && waypoint != null) {
                WaypointListUtilRoom.formatWaypointAddressPostalCode(waypoint)
            } else {
                null
            }
            val trackingIdsText = if (ConfigExt.isFeatureEnabled(sharedPref, FeatureFlag.TRACKING_IDS_WATERMARK)) {
                trackingIds
            } else {
                null
            }
            PhotoTakingUtil.addWatermarkToBitmap(
                app, resizedBitmap, photoExif, getLatestLatLong(), waypointAddressText, trackingIdsText, waypoint?.location
            )
        } else {
            resizedBitmap
        }
        // When no file is produced, scanning and EXIF writing are skipped and null is returned.
        val file = PhotoTakingUtil.copyBitmapToFile(watermarkedBitmap, PhotoTakingUtil.photoPathForNinjaDriverPhoto(app), photoCompressionValue)
        file?.let {
            MediaScannerConnection.scanFile(app, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
            // Receives the source EXIF, which is null for camera frames and processBitmap,
            // together with the current coordinates.
            PhotoTakingUtil.addRequiredDataToExif(file, photoExif, getLatestLatLong())
        }
        return file
    }

    // get latest lat and long. If GPS is disabled for the watermark, set to (0,0)
    fun getLatestLatLong() =
        if ((sharedPref.getPreference("DISABLE_GPS_FOR_WATERMARK", false))) doubleArrayOf(
            0.0,
            0.0
        ) else doubleArrayOf(
            Double.fromBits(sharedPref.getPreference(
                "LAST_KNOWN_LOCATION_LAT",
                0L
            )),
            Double.fromBits(sharedPref.getPreference("LAST_KNOWN_LOCATION_LONG", 0L))
        )

    @VisibleForTesting
    fun shouldAddWatermarkToPhoto() =
        sharedPref.getPreference("WAYPOINT_PHOTO_ADD_WATERMARK", false)

    @VisibleForTesting
    fun shouldSaveInAppPhotoToGallery() =
        sharedPref.getPreference("SAVE_IN_APP_PHOTO_TO_GALLERY", false)

    /**
     * Stored as an Int and defaults to 90 when absent.
     */
    @VisibleForTesting
    fun getPhotoCompressionValue() =
        sharedPref.getPreference("WAYPOINT_PHOTO_COMPRESSION_VALUE", 90)

    fun processImageFromCamera(
        context: Context,
        image: ImageProxy,
        captureModeHiRes: Boolean,
        waypointId: Long,
        trackingIdsString: String?
    ): File? {
        // The ImageProxy is closed on both paths; on success it is closed only after the file work
        // has finished, because also runs after applyOperationsOnBitmap returns.
        val imageBitmap = PhotoTakingUtil.getBitmap256(image)
        if (imageBitmap != null) {
            // Rotating by the reported rotationDegrees keeps the later resize and watermark
            // working on the upright image.
            val rotatedBitmap = PhotoTakingUtil.rotateBitmap(imageBitmap, image.imageInfo.rotationDegrees)
            // The gallery copy is taken before resizing and watermarking, so it holds the rotated
            // original.
            if (shouldSaveInAppPhotoToGallery()) {
                PhotoTakingUtil.saveImageToPhoneGallery(context, rotatedBitmap)
            }
            return applyOperationsOnBitmap(context, rotatedBitmap, captureModeHiRes, waypointId, trackingIds = trackingIdsString).also {
                image.close()
            }
        } else {
            image.close()
            return null
        }
    }

    /**
     * Null URIs are dropped, and so are URIs that fail to decode or yield no file; with three
     * URIs, one null and one undecodable, at most one file comes back.
     */
    fun processImagesFromUris(
        context: Context,
        uris: List<Uri?>,
        captureModeHiRes: Boolean,
        trackingIds: String?,
        waypointId: Long
    ) = uris.filterNotNull().mapNotNull { uri ->
        PhotoTakingUtil.decodeStream(uri, app.contentResolver)?.let {

            val resultFile = applyOperationsOnBitmap(
                context,
                it,
                captureModeHiRes, waypointId, PhotoTakingUtil.getPhotoExif(app, uri), trackingIds = trackingIds,
            )
            resultFile
        }
    }

    fun processBitmap(
        context: Context,
        originalBitmap: Bitmap,
        captureModeHiRes: Boolean,
        waypointId: Long
    ): File? {
        if (shouldSaveInAppPhotoToGallery()) {
            PhotoTakingUtil.saveImageToPhoneGallery(context, originalBitmap)
        }
        // No EXIF or tracking IDs are passed, so any tracking-ID watermark text is null.
        return applyOperationsOnBitmap(context, originalBitmap, captureModeHiRes, waypointId)
    }
}
