/*
 * Shows a bottom sheet with an optional title, an HTML body and primary and secondary
 * call-to-action buttons, all read from the fragment's arguments. onCreateDialog inflates the
 * binding, wraps it in a BottomSheetDialog, fills the views through showContent and then wires the
 * buttons through bindClickListeners. Each button label is written to both a horizontal and a
 * vertical copy of the button. The orientation argument decides which row is shown.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import app.binding.BottomDialogWithCtaButtonsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import weldadex.swiftninja.design.view.makeGone
import weldadex.swiftninja.design.view.makeVisible

class CtaBottomSheetDialog : DialogFragment() {

    /**
     * Set in onCreateDialog. showContent and bindClickListeners read it, so they may only run
     * after the inflate there.
     */
    private lateinit var binding: BottomDialogWithCtaButtonsBinding
    /**
     * These callbacks are not kept in the arguments, so a fragment the system recreates starts
     * with both null, and clicks then do nothing. Neither callback dismisses the sheet.
     */
    private var primaryCallback: ((View) -> Unit)? = null
    private var secondaryCallback: ((View) -> Unit)? = null

    /**
     * Both copies of each button share one callback, so whichever row is shown behaves the same.
     */
    private fun bindClickListeners() {
        binding.run {
            binding.btnPrimaryHorizontal.setOnClickListener(::onFirstButtonClick)
            binding.btnPrimaryVertical.setOnClickListener(::onSecondButtonClick)
            binding.btnSecondaryHorizontal.setOnClickListener(::onThirdButtonClick)
            binding.btnSecondaryVertical.setOnClickListener(::onFourthButtonClick)
        }
    }

    private fun onFirstButtonClick(view: View) {
        primaryCallback?.invoke(view)
    }

    private fun onSecondButtonClick(view: View) {
        primaryCallback?.invoke(view)
    }

    private fun onThirdButtonClick(view: View) {
        secondaryCallback?.invoke(view)
    }

    private fun onFourthButtonClick(view: View) {
        secondaryCallback?.invoke(view)
    }

    fun setPrimaryCallback(callback: ((View) -> Unit)?) {
        primaryCallback = callback
    }

    fun setSecondaryCallback(callback: ((View) -> Unit)?) {
        secondaryCallback = callback
    }

    private fun showContent(
        title: String?,
        body: String?,
        secondaryButton: String?,
        primaryButton: String?,
        orientation: String
    ) {
        binding.run {
            // A null value leaves the view at the visibility the layout gives it. Only non-null
            // values make a view visible.
            title?.let {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = it
            }

            body?.let {
                tvBody.visibility = View.VISIBLE
                // The body is parsed as HTML in legacy mode, so markup such as bold tags is
                // rendered rather than shown as text.
                tvBody.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            secondaryButton?.let {
                btnSecondaryVertical.visibility = View.VISIBLE
                btnSecondaryVertical.text = it
                btnSecondaryHorizontal.visibility = View.VISIBLE
                btnSecondaryHorizontal.text = it
            }

            primaryButton?.let {
                btnPrimaryVertical.visibility = View.VISIBLE
                btnPrimaryVertical.text = it
                btnPrimaryHorizontal.visibility = View.VISIBLE
                btnPrimaryHorizontal.text = it
            }

            // The match is exact and case-sensitive. For example, "horizontal" falls into the else
            // branch and leaves both rows at their layout visibility.
            when (orientation) {
                "VERTICAL" -> {
                    llHorizontalCta.makeGone()
                    llVerticalCta.makeVisible()
                }

                "HORIZONTAL" -> {
                    llHorizontalCta.makeVisible()
                    llVerticalCta.makeGone()
                }

                else -> {}
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = BottomDialogWithCtaButtonsBinding.inflate(
            requireActivity().layoutInflater
        )
        return BottomSheetDialog(requireActivity()).also {
            it.setContentView(binding.root)
            val args = arguments
            val title = args?.getString(ARGS_STRING_TITLE)
            val body = args?.getString(ARGS_STRING_BODY)
            val secondaryButton = args?.getString(ARGS_STRING_SECONDARY_BUTTON)
            val primaryButton = args?.getString(ARGS_STRING_PRIMARY_BUTTON)
            // With no arguments, or no orientation key, the vertical row is used.
            val orientation = args?.getString(ARGS_CTA_ORIENTATIONS) ?: "VERTICAL"
            showContent(title, body, secondaryButton, primaryButton, orientation)
            bindClickListeners()
        }
    }

    /**
     * These are the keys under which onCreateDialog reads each value from the arguments bundle.
     */
    companion object CtaBottomSheetDialogFactory {
        private const val ARGS_STRING_TITLE = "ARGS_STRING_TITLE"
        private const val ARGS_STRING_BODY = "ARGS_STRING_BODY"
        private const val ARGS_STRING_SECONDARY_BUTTON = "ARGS_STRING_SECONDARY_BUTTON"
        private const val ARGS_STRING_PRIMARY_BUTTON = "ARGS_STRING_PRIMARY_BUTTON"
        private const val ARGS_CTA_ORIENTATIONS = "ARGS_CTA_ORIENTATIONS"
    }
}
