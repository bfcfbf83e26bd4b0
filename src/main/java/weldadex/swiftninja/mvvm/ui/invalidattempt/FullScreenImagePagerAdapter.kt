/*
 * Builds one ViewPager page per photo URL, and each page loads its image with Glide over a
 * placeholder and has a close icon that calls onClickClose. instantiateItem inflates a new page
 * into the shared binding field, which setImageFullScreen and setOnClickListener then use. Both
 * must therefore run after the inflate and before the next page is built.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import app.binding.FullScreenImageBinding
import weldadex.swiftninja.R

class FullScreenImagePagerAdapter(
    private val context: Context, private val photoUrls: List<String>,
    private val onClickClose: (v: Any) -> Unit
) : PagerAdapter() {
    lateinit var binding: FullScreenImageBinding

    private fun setImageFullScreen(path: String) {
        // The context has to be an Activity for this cast, and loading stops once that activity is
        // destroyed.
        if ((context as Activity).isDestroyed) return

        Glide.with(context as Activity)
            .load(path)
            .placeholder(R.drawable.placeholder_image)
            .into(binding.fullscreenImage)
    }

    private fun setOnClickListener() {
        binding.closeIcon.setOnClickListener {
            onClickClose(it)
        }
    }

    override fun getCount() = photoUrls.size
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding =
            FullScreenImageBinding.inflate(LayoutInflater.from(container.context), container, false)

        setImageFullScreen(photoUrls[position])
        setOnClickListener()

        container.addView(binding.root)
        return binding.root
    }
}
