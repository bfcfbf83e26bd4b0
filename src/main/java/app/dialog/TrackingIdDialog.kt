/*
 * Shows a cancelable dialog that displays one tracking id given to newInstance, with a single text
 * action that dismisses it. newInstance stores the id in the arguments, and onCreateDialog reads
 * it back, fills the layout and wires the dismiss click.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.binding.DuplicateTrackingIdDialogBinding

class TrackingIdDialog : DialogFragment() {

    private lateinit var binding: DuplicateTrackingIdDialogBinding

    companion object {
        fun newInstance(trackingId: String?): TrackingIdDialog {
            val fragment = TrackingIdDialog()
            val args = Bundle()
            args.putString("trackingId", trackingId)
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Takes the fragment explicitly because it lives in the companion object.
         */
        private fun onDismissClick(fragment: TrackingIdDialog, view: View) {
            fragment.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireActivity throws when the fragment is not attached.
        binding = DuplicateTrackingIdDialogBinding.inflate(requireActivity().layoutInflater)
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            .setCancelable(true)
        builder.setView(binding.root)
        // A missing or null id is shown as an empty string.
        val trackingId = requireArguments().getString("trackingId", "")
        binding.trackingIdText.text = trackingId
        bindListeners()
        return builder.create()
    }

    private fun bindListeners() {
        binding.actionGotIdText.setOnClickListener({ view ->
            onDismissClick(
                this,
                view
            )
        })
    }
}
