/*
 * Inflates a banner layout into this LinearLayout and fills in its text, icon and background from
 * the EditSequenceBanner XML attributes. The constructor reads the attributes and inflates the
 * binding. It then stores the values in fields, and initView applies them once.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.BannerViewBinding
import weldadex.swiftninja.R

open class BaseBannerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    protected val binding: BannerViewBinding
    protected var text: String = ""
    private var iconResource: Int = 0
    private var backgroundResource: Int = 0

    init {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.EditSequenceBanner,
                0, 0
        )

        try {
            // Passing true for attachToParent makes the inflated banner a child of this view. The
            // binding val must be assigned here, before initView reads it.
            binding = BannerViewBinding.inflate(LayoutInflater.from(context), this, true)
            text = typedArray.getString(R.styleable.EditSequenceBanner_bannerText) ?: ""
            iconResource = typedArray.getResourceId(R.styleable.EditSequenceBanner_bannerIcon, R.drawable.icon_l_exclamation_circle_filled)
            backgroundResource = typedArray.getResourceId(R.styleable.EditSequenceBanner_backgroundLayout, R.color.banner_warning_background_color)
            initView()
        } finally {
            // Recycling in finally releases the typed array even if inflation or initView throws.
            typedArray.recycle()
        }
    }

    private fun initView() {
        binding.text.text = text
        val iconResource = this.iconResource
        // A zero id skips the call and keeps whatever icon the inflated layout already declares.
        if(iconResource != 0){
            binding.icon.setImageResource(iconResource)
        }
        val backgroundResource = this.backgroundResource
        if(backgroundResource != 0){
            binding.layout.setBackgroundResource(backgroundResource)
        }
    }
}
