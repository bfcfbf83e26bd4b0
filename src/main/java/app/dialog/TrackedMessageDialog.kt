/*
 * Builds an alert dialog around a tracking-ID layout and fills its texts from arguments set by one
 * of two factories. onCreateDialog inflates the binding and creates the dialog, then copies each
 * argument that is present into its view and wires the only button to dismiss.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding.RejectedTrackingIdDialogBinding

/** Dialog showing a tracking ID. newInstanceWithDetails also sets the title and body;
 * newInstance sets only the tracking ID and leaves title and body as in the layout.
 */
class TrackedMessageDialog : DialogFragment() {
    private lateinit var binding: RejectedTrackingIdDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = RejectedTrackingIdDialogBinding.inflate(
            LayoutInflater.from(context)
        )
        // Uses the AppCompat builder with the host activity as context, so requireActivity throws
        // if the fragment is detached.
        val builder = AlertDialog.Builder(requireActivity())
            .setView(binding.root)

        val dialog = builder.create()
        // The views are filled after create(); they belong to the binding root already set as the
        // dialog's view, so the changes still show.
        arguments?.getString(ARGS_STRING_TRACKING_ID)?.let {
            binding.trackingIdText.text = it
        }
        arguments?.getString(ARGS_STRING_TITLE)?.let {
            binding.title.text = it
        }
        // Under newInstance this key is absent, getString returns null and the layout's own
        // message text stays.
        arguments?.getString(ARGS_STRING_BODY)?.let {
            binding.message.text = it
        }
        // This button is the dialog's only control and only closes it.
        binding.actionGotId.setOnClickListener(::onDismissClick)

        return dialog
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    companion object {
        private const val ARGS_STRING_TRACKING_ID = "trackingId"
        private const val ARGS_STRING_TITLE = "title"
        private const val ARGS_STRING_BODY = "body"

        /**
         * Only the tracking ID is stored here, so title and body keep the layout's texts.
         */
        fun newInstance(trackingId: String) = TrackedMessageDialog().apply {
            arguments = Bundle().apply {
                putString(ARGS_STRING_TRACKING_ID, trackingId)
            }
        }

        fun newInstanceWithDetails(
            trackingId: String, title: String, body: String
        ) = TrackedMessageDialog().apply {
            arguments = Bundle().apply {
                putString(ARGS_STRING_TRACKING_ID, trackingId)
                putString(ARGS_STRING_TITLE, title)
                putString(ARGS_STRING_BODY, body)
            }
        }
    }
}
