package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import analytics.Analytics
import app.binding.FailureReasonEntryDialogBinding
import weldadex.swiftninja.R

class IncompleteEntryDialog : DialogFragment() {

    private lateinit var binding: FailureReasonEntryDialogBinding

    private var totalUnprocessed = 0

    private var listener: ErrorScanDialogListener? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the listener so we can send events to the host
            listener = activity as ErrorScanDialogListener
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface, throw exception
            throw ClassCastException("$activity must implement ErrorScanDialogListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Recorded on every creation, including recreation after a configuration change.
        Analytics.setProperty("last_custom_dialog_shown", "IncompleteEntry")
        binding = FailureReasonEntryDialogBinding.inflate(requireActivity().layoutInflater)

        // Use the Builder class for convenient dialog construction
        val builder: AlertDialog.Builder =
                AlertDialog.Builder(requireActivity())
        builder.setView(binding.root)

        // requireArguments throws when no arguments were set, so create this through newInstance.
        // A missing count reads as 0.
        totalUnprocessed = requireArguments().getInt("totalUnprocessed", 0)
        // The count is passed as a string, so 3 becomes "3" in the message.
        binding.incompleteEntryText.text =
                String.format(resources.getString(R.string.incomplete_entry_message), totalUnprocessed.toString()
            )

        bindClickListeners()
        return builder.create()
    }

    /**
     * Interface that the parent activity needs to implement.
     */
    interface ErrorScanDialogListener {
        fun onAcknowledged()
    }

    /**
     * Go back dismisses the dialog; proceed notifies the listener and dismisses.
     */
    private fun bindClickListeners() {
        binding.goBackText.setOnClickListener {
            dismiss()
        }

        binding.proceedText.setOnClickListener {
            listener?.onAcknowledged()
            dismiss()
        }
    }

    companion object {
        /**
         * The count goes into arguments so that it survives fragment recreation.
         */
        fun newInstance(totalUnprocessed: Int): IncompleteEntryDialog {
            val fragment = IncompleteEntryDialog()
            val args = Bundle()
            args.putInt("totalUnprocessed", totalUnprocessed)
            fragment.arguments = args
            return fragment
        }
    }
}
