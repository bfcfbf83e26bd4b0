/*
 * Shows photos from a list of URLs full screen as swipeable pages, opening at a chosen index.
 * Callers put the URLs under PHOTO_URLS and the start index under POSITION in the arguments.
 * onCreateView reads them, builds a FullScreenImagePagerAdapter and makes its close callback
 * dismiss this dialog.
 */
package weldadex.swiftninja.mvvm.ui.invalidattempt

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.FragmentFullScreenImageBinding
import weldadex.swiftninja.R

class FullScreenImageDialog : DialogFragment() {

    companion object {
        const val POSITION = "position"
        const val PHOTO_URLS = "photo_urls"
    }

    private lateinit var binding: FragmentFullScreenImageBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFullScreenImageBinding.inflate(inflater, container, false)

        val photoUrls = arguments?.getStringArrayList(PHOTO_URLS)
        // This is null only when arguments is null, and a missing key gives 0, so in both cases
        // the pager starts on page 0.
        val position = arguments?.getInt(POSITION, 0)

        if (photoUrls != null) {
            // set adapter
            val adapter = FullScreenImagePagerAdapter(requireActivity(), photoUrls) {
                dismiss()
            }
            binding.viewPager.adapter = adapter
            binding.viewPager.currentItem = position ?: 0
        }

        return binding.root
    }

}
