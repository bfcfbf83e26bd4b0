/*
 * Asks the user whether to place a call and reports a Call tap to the host activity through
 * CallReminderListener. onAttach binds the host as the listener before onCreateDialog builds the
 * view, and each button closes the dialog after at most one callback.
 */
package app.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.binding.CallReminderDialogBinding
import analytics.Analytics

class CallReminderDialog : DialogFragment() {
    private var callback: CallReminderListener? = null

    interface CallReminderListener {
        fun initiateCall()
    }

    private lateinit var binding: CallReminderDialogBinding

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        try {
            callback = activity as CallReminderListener
        } catch (error: ClassCastException) {
            // A host that does not implement the listener fails as soon as the dialog attaches,
            // not when Call is tapped.
            throw ClassCastException("$activity must implement CallReminderCustomDialogInterface")
        }
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        // Recorded each time the dialog is created, including when the system rebuilds it.
        Analytics.setProperty("last_custom_dialog_shown", "CallReminder")
        binding = CallReminderDialogBinding.inflate(
            requireActivity().layoutInflater
        )
        val builder = AlertDialog.Builder(activity)
            .setView(binding.root)

        // Back press and a touch outside also close it without calling initiateCall.
        this.isCancelable = true

        binding.buttonCall.setOnClickListener { onCallClick() }
        binding.buttonCancel.setOnClickListener { onCancelClick() }

        val dialog = builder.create()

        return dialog
    }

    private fun onCallClick() {
        // The host is notified before dismissal; with no listener the tap only closes the dialog.
        this.callback?.initiateCall()
        this.dismiss()
    }

    private fun onCancelClick() {
        this.dismiss()
    }
}
