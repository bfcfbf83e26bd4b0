/*
 * Feeds a fixed list of photo items to the pager's RecyclerView, one page per item. Each page
 * inflates an ImageLayoutBinding, and GalleryViewHolder.bind picks how to load the photo. Nothing
 * here changes the list or signals changes, so a different list needs a new adapter.
 */
package weldadex.swiftninja.mvvm.ui.galleryviewpager

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.designsystem.ImageLayoutBinding

class GalleryViewPagerAdapter(private val items: List<GalleryViewPager.PhotoItem>) :
    RecyclerView.Adapter<GalleryViewHolder>() {
    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val view =
            ImageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryViewHolder(view)
    }
}
