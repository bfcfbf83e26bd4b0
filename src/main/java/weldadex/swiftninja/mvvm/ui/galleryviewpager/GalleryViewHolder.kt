/*
 * Shows one gallery page's photo in the image view of its binding, choosing how to load it by the
 * kind of photo item. File-path items go straight to Glide. URI items go through
 * showImageWithBitmap, which for the content scheme first reads and decodes the stream through the
 * content resolver. Both paths size the request to the icon view's current width and height, apply
 * the item's rotation and show a placeholder while loading.
 */
package weldadex.swiftninja.mvvm.ui.galleryviewpager

import android.graphics.BitmapFactory
import android.net.Uri

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.Rotate

import app.designsystem.ImageLayoutBinding

import com.bumptech.glide.load.DecodeFormat
import logging.AppLogger

class GalleryViewHolder(private val binding: ImageLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Any exception from parsing, opening or decoding is caught and only its message, when
     * present, is logged, so the view is left as it was.
     */
    private fun showImageWithBitmap(photoItem: GalleryViewPager.PhotoItem.UriImage) {
        try {
            val uri: Uri = Uri.parse(photoItem.uriInfo.uri)
            Glide.with(binding.root.context)
                .load(
                    // content:// URIs are decoded to a bitmap before loading
                    if (uri.scheme.equals("content")) {
                        // use closes the stream after decoding; when openInputStream returns null,
                        // decoding is skipped and the value is null.
                        val bitmap =
                            binding.root.context.contentResolver.openInputStream(
                                uri
                            )?.use { BitmapFactory.decodeStream(it) }
                        bitmap
                    } else {
                        // Any other scheme, such as a file URI, is handed to Glide as the Uri
                        // itself.
                        uri
                    }
                )
                .skipMemoryCache(true)
                .format(DecodeFormat.DEFAULT)
                .override(binding.icon.width,binding.icon.height)
                .transform(Rotate(photoItem.rotation))
                .placeholder(weldadex.swiftninja.R.drawable.placeholder_big)
                .into(binding.icon)
        } catch (ex: Exception) {
            ex.message?.let { AppLogger.logger.log(it) }
        }
    }

    /**
     * Image items load directly from their path; UriImage items take the resolver-aware path
     * above.
     */
    fun bind(photoItem: GalleryViewPager.PhotoItem) {
        when (photoItem) {
            is GalleryViewPager.PhotoItem.Image -> {
                Glide.with(binding.root.context)
                    .load(photoItem.path)
                    .override(binding.icon.width, binding.icon.height)
                    .transform(Rotate(photoItem.rotation))
                    .placeholder(weldadex.swiftninja.R.drawable.placeholder_big)
                    .into(binding.icon)
            }

            is GalleryViewPager.PhotoItem.UriImage -> {
                showImageWithBitmap(photoItem)
            }
        }
    }
}
