/*
 * Shows a bottom sheet with an optional title, an HTML body and up to two call-to-action buttons,
 * all read from the fragment's arguments. onCreateDialog inflates the binding and reads the
 * strings, then passes them to bindContent, which fills and reveals each view. It then calls
 * bindClickListeners, which routes every button to a callback supplied through the two setters.
 * Each label goes to both a vertical and a horizontal button, and the orientation argument decides
 * which of the two rows is shown.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.binding.CtaButtonsDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import weldadex.swiftninja.design.view.postGone
import weldadex.swiftninja.design.view.postVisible

class ActionDialogFragment : DialogFragment() {
    private lateinit var binding: CtaButtonsDialogBinding
    /**
     * Invoked for either primary button; while it is null, taps on those buttons do nothing.
     */
    private var onPrimaryClick: ((View) -> Unit)? = null
    private var onSecondaryClick: ((View) -> Unit)? = null

    fun setOnPrimaryClick(listener: ((View) -> Unit)?) {
        onPrimaryClick = listener
    }

    fun setOnSecondaryClick(listener: ((View) -> Unit)?) {
        onSecondaryClick = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding must exist before bindContent and bindClickListeners run, since both read
        // its views.
        binding = CtaButtonsDialogBinding.inflate(requireActivity().layoutInflater)
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(binding.root)

        val title = arguments?.getString(ARGS_STRING_TITLE)
        val message = arguments?.getString(ARGS_STRING_BODY)
        val secondaryButton = arguments?.getString(ARGS_STRING_SECONDARY_BUTTON)
        val primaryButton = arguments?.getString(ARGS_STRING_PRIMARY_BUTTON)
        // With no orientation argument the vertical row is used.
        val orientation = arguments?.getString(ARGS_CTA_ORIENTATIONS) ?: "VERTICAL"

        bindContent(
            title = title,
            body = message,
            secondaryButton = secondaryButton,
            primaryButton = primaryButton,
            orientation = orientation
        )
        bindClickListeners()

        return dialog
    }

    /**
     * Any argument may be null; a null leaves the matching view at the visibility and text its
     * layout declares.
     */
    private fun bindContent(
        title: String?,
        body: String?,
        secondaryButton: String?,
        primaryButton: String?,
        orientation: String?
    ) {
        title?.let {
            binding.titleText.isVisible = true
            binding.titleText.text = it
        }
        body?.let {
            binding.bodyText.isVisible = true
            // The body is parsed as HTML in legacy mode, so markup such as bold tags shows as
            // styled text rather than as raw tags.
            binding.bodyText.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // Both variants get the label here; the orientation block below decides which row the user
        // actually sees.
        secondaryButton?.let {
            binding.secondaryVerticalButton.isVisible = true
            binding.secondaryVerticalButton.text = it

            binding.secondaryHorizontalButton.isVisible = true
            binding.secondaryHorizontalButton.text = it
        }
        primaryButton?.let {
            binding.primaryVerticalButton.isVisible = true
            binding.primaryVerticalButton.text = it

            binding.primaryHorizontalButton.isVisible = true
            binding.primaryHorizontalButton.text = it
        }

        // Only the button row matching the orientation stays shown
        when (orientation) {
            "VERTICAL" -> {
                // Any orientation other than these two strings matches neither branch, so both
                // rows keep the visibility set in the layout.
                binding.horizontalCtaLayout.postGone()
                binding.verticalCtaLayout.postVisible()
            }
            "HORIZONTAL" -> {
                binding.horizontalCtaLayout.postVisible()
                binding.verticalCtaLayout.postGone()
            }
        }
    }

    // Vertical and horizontal buttons of the same kind share one callback
    private fun bindClickListeners() {
        binding.primaryHorizontalButton.setOnClickListener(::onPrimaryButtonClick)
        binding.primaryVerticalButton.setOnClickListener(::onSecondaryButtonClick)
        binding.secondaryHorizontalButton.setOnClickListener(::onTertiaryButtonClick)
        binding.secondaryVerticalButton.setOnClickListener(::onQuaternaryButtonClick)
    }

    /**
     * Each handler passes the tapped view on, so a shared callback can still tell which button was
     * pressed.
     */
    private fun onPrimaryButtonClick(view: View) {
        onPrimaryClick?.invoke(view)
    }

    private fun onSecondaryButtonClick(view: View) {
        onPrimaryClick?.invoke(view)
    }

    private fun onTertiaryButtonClick(view: View) {
        onSecondaryClick?.invoke(view)
    }

    private fun onQuaternaryButtonClick(view: View) {
        onSecondaryClick?.invoke(view)
    }

    companion object {
        private const val ARGS_STRING_TITLE = "ARGS_STRING_TITLE"
        private const val ARGS_STRING_BODY = "ARGS_STRING_BODY"
        private const val ARGS_STRING_SECONDARY_BUTTON = "ARGS_STRING_SECONDARY_BUTTON"
        private const val ARGS_STRING_PRIMARY_BUTTON = "ARGS_STRING_PRIMARY_BUTTON"
        private const val ARGS_CTA_ORIENTATIONS = "ARGS_CTA_ORIENTATIONS"
    }
}
