/*
 * Displays each URL in the given list as a center-cropped image loaded with Glide, one item per
 * entry. A tap on an image sends the listener the whole URL list plus the tapped index.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageInvalidAttemptBinding
import com.bumptech.glide.Glide
import weldadex.swiftninja.R

class InvalidAttemptPhotoAdapter(
    private val context: Context,
    private val photoUrls: List<String>,
    private val listener: InvalidAttemptPhotoListener
) : RecyclerView.Adapter<InvalidAttemptPhotoAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return photoUrls.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
        // The placeholder drawable stays in the view until Glide finishes loading the URL.
        Glide.with(context).load(photoUrls[position]).placeholder(R.drawable.placeholder_image)
            .into(holder.binding.image)
        holder.binding.image.setOnClickListener {
            // The full list and the index are passed, not one URL, so the receiver can reach
            // neighbouring photos too.
            listener.onclickInvalidAttemptPhoto(photoUrls, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed so the item layout's parameters apply, and attachToRoot is false
        // because RecyclerView attaches the view itself.
        val binding = ImageInvalidAttemptBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ImageInvalidAttemptBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    interface InvalidAttemptPhotoListener {
        fun onclickInvalidAttemptPhoto(photoUrls: List<String>, position: Int)
    }
}
