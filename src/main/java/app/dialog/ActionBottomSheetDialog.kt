/*
 * Shows a bottom sheet whose two buttons each run a caller-supplied callback and then close the
 * sheet. setOnConfirm and setOnCancel store the callbacks in fields that are read only when a
 * button is tapped, so they can be set before or after show(). A callback that is never set stays
 * null and is skipped.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.binding.PendingPohSyncDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ActionBottomSheetDialog : DialogFragment() {

    private lateinit var binding: PendingPohSyncDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = PendingPohSyncDialogBinding.inflate(requireActivity().layoutInflater)
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(binding.root)
        // Must follow the inflate above, because the listeners reach into the lateinit binding.
        bindClickListeners()
        return dialog
    }

    private fun bindClickListeners() {
        binding.okayButton.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }

        // Only the CTA invokes onConfirm, which runs before dismissal. The okay button invokes
        // onCancel, then dismisses.
        binding.pendingPohCtaText.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }

    private var onConfirm: (() -> Unit?)? = null
    private var onCancel: (() -> Unit?)? = null

    fun setOnConfirm(onConfirm: (() -> Unit?)?) {
        this.onConfirm = onConfirm
    }

    fun setOnCancel(onCancel: (() -> Unit?)?) {
        this.onCancel = onCancel
    }
}
