/*
 * Warns about an incomplete scan and forwards one button's taps to the host activity, which
 * onAttach requires to implement ErrorScanDialogListener. The other button only closes the dialog.
 * The constructor flag is read only when the action button is tapped.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.binding.CustomDialogIncompleteDpScanBinding
import analytics.Analytics

/**
 * Reminds the user of an incomplete scan.
 * With [warningOnly] the action button only asks the listener to retry and keeps the dialog open;
 * otherwise it asks the listener to continue and dismisses the dialog.
 */
class IncompleteScanDialog(private val warningOnly: Boolean) : DialogFragment() {
    interface ErrorScanDialogListener {
        fun onRetryScan()
        fun onContinueScan()
    }

    private lateinit var binding: CustomDialogIncompleteDpScanBinding
    private var listener: ErrorScanDialogListener? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        try {
            listener = activity as ErrorScanDialogListener
        } catch (error: ClassCastException) {
            // An unsuitable host fails at attach time rather than on the first tap.
            throw ClassCastException("$activity must implement ErrorScanDialogListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Records this dialog as the last one shown each time it is created.
        Analytics.setProperty("last_custom_dialog_shown", "IncompleteScanDp")
        binding = CustomDialogIncompleteDpScanBinding.inflate(
            requireActivity().layoutInflater
        )
        val builder = AlertDialog.Builder(activity)
            .setView(binding.root)

        bindClickListeners()

        return builder.create()
    }

    private fun bindClickListeners() {
        // This view closes the dialog without telling the listener.
        binding.textContinueScan.setOnClickListener(::onDismissClick)
        // This view runs onActionClick, whose outcome depends on warningOnly.
        binding.textEndScan.setOnClickListener(::onActionClick)
    }

    private fun onDismissClick(v: View) {
        dismiss()
    }

    private fun onActionClick(v: View) {
        if (warningOnly) {
            // The dialog stays open, so every further tap calls the listener again.
            listener?.onRetryScan()
        } else {
            listener?.onContinueScan()
            dismiss()
        }
    }
}
