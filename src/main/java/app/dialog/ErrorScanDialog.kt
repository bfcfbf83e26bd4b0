package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import analytics.Analytics
import app.binding.CustomDialogSetAsideBinding

class ErrorScanDialog : DialogFragment() {

    // Use this instance of the interface to deliver action events
    private var listener: ErrorScanDialogListener? = null
    private lateinit var binding: CustomDialogSetAsideBinding

    private fun setupClickListeners() {
        with(binding) {
            continueButton.setOnClickListener(this@ErrorScanDialog::onConfirmClicked)
        }
    }

    private fun onConfirmClicked(v: View) {
        // The host callback runs before dismiss(). It is skipped when no listener was attached.
        listener?.onSetAside()
        dismiss()
    }

    /* The activity that creates an instance of this dialog fragment must
     * implement this interface in order to receive event callbacks. */
    interface ErrorScanDialogListener {
        fun onSetAside()
    }

    // Override the Fragment.onAttach() method to instantiate the ErrorScanDialogListener
    override fun onAttach(activity: Activity) {
        // The cast fails here, at attach time, so a host that does not implement the callback
        // fails before the dialog is shown.
        super.onAttach(activity)
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the ErrorScanDialogListener so we can send events to the host
            listener = activity as ErrorScanDialogListener
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface, throw exception
            throw ClassCastException("$activity must implement ErrorScanDialogListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Analytics.logEvent("last_custom_dialog_shown", "ErrorScan, SetAsideCustomDialog")
        // Get the layout inflater
        binding = CustomDialogSetAsideBinding.inflate(requireActivity().layoutInflater)
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert)
        builder.setView(binding.root)
        // Back press and outside touch do not close the dialog. The continue button is the only
        // way out, so onSetAside() always runs on close.
        this.isCancelable = false
        // Bundle.getString with a default returns "" when create() stored a null scan.
        binding.errorScanText.text = requireArguments().getString(INPUT_SCAN, "")
        setupClickListeners()
        // Create the AlertDialog object and return it
        return builder.create()
    }

    companion object Factory {
        private const val INPUT_SCAN = "scan"
        /**
         * The scan text is kept in arguments, so it still shows after the fragment is recreated.
         */
        fun create(scan: String?): ErrorScanDialog {
            val dialog = ErrorScanDialog()
            val bundle = Bundle()
            bundle.putString(INPUT_SCAN, scan)
            dialog.arguments = bundle
            return dialog
        }
    }
}
