package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.binding.CustomDialogGeneralApiErrorBinding

class ApiErrorDialog : DialogFragment() {

    // Use this instance of the interface to deliver action events
    private var listener: ApiErrorDialogListener? = null

    /**
     * This stays "" until onCreateDialog reads the arguments.
     */
    private var scanInput: String = ""

    private lateinit var binding: CustomDialogGeneralApiErrorBinding

    private fun setupClickListeners() {
        with(binding) {
            textActionGoBack.setOnClickListener(this@ApiErrorDialog::onCancelClicked)
            textActionTryAgain.setOnClickListener(this@ApiErrorDialog::onTryAgainClicked)
        }
    }

    /**
     * Going back closes the dialog without notifying the host.
     */
    private fun onCancelClicked(v: View) {
        dismiss()
    }

    private fun onTryAgainClicked(v: View) {
        // The original scan is passed back so the host can retry the same input. The callback runs
        // before dismiss().
        listener?.onApiErrorTryAgain(scanInput)
        dismiss()
    }

    /* The activity that creates an instance of this dialog fragment must
     * implement this interface in order to receive event callbacks. */
    interface ApiErrorDialogListener {
        fun onApiErrorTryAgain(scan: String)
    }

    // Override the Fragment.onAttach() method to instantiate the ApiErrorDialogListener
    override fun onAttach(activity: Activity) {
        // The cast fails at attach time if the host does not implement ApiErrorDialogListener.
        super.onAttach(activity)
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the ApiErrorDialogListener so we can send events to the host
            listener = activity as ApiErrorDialogListener
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface, throw exception
            throw ClassCastException(("$activity must implement GeneralApiErrorDialogListener"))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = CustomDialogGeneralApiErrorBinding.inflate(requireActivity().layoutInflater)
        // Use the Builder class for convenient dialog construction
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        // A null input given to create() comes back as "" because of the default.
        scanInput = requireArguments().getString(INPUT_SCAN, "")
        setupClickListeners()
        // Create the AlertDialog object and return it
        return builder.create()
    }

    companion object Factory {
        private const val INPUT_SCAN = "inputScan"
        fun create(inputScan: String?): ApiErrorDialog {
            val dialog = ApiErrorDialog()
            val bundle = Bundle()
            bundle.putString(INPUT_SCAN, inputScan)
            dialog.arguments = bundle
            return dialog
        }
    }
}
