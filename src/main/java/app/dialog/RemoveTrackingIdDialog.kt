/*
 * Asks the user to confirm removal of one tracking ID and reports the confirmation to the host
 * activity. newInstance stores the ID in the arguments. onCreateDialog reads it back, shows it and
 * wires the proceed action. That action passes the same ID to RemoveTrackingIdListener and
 * dismisses the dialog.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.binding.CustomDialogRemoveTrackingIdBinding

class RemoveTrackingIdDialog : DialogFragment() {
    
    private lateinit var binding: CustomDialogRemoveTrackingIdBinding
    private var trackingId: String = ""
    private var listener: RemoveTrackingIdListener? = null
    
    interface RemoveTrackingIdListener {
        fun proceedToRemoveTrackingId(trackingId: String)
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = CustomDialogRemoveTrackingIdBinding.inflate(requireActivity().layoutInflater)
        
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        
        val args = requireArguments()
        // If newInstance received null, the stored null reads back as the "" default, so the
        // listener then gets an empty string.
        trackingId = args.getString("trackingId", "")
        binding.textViewTrackingId.text = trackingId
        
        bindClickListeners()
        
        return builder.create()
    }
    
    override fun onAttach(activity: android.app.Activity) {
        super.onAttach(activity)
        // onAttach precedes onCreateDialog, so listener is ready before any click. A host without
        // the interface fails here.
        try {
            listener = activity as RemoveTrackingIdListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$activity must implement RemoveTrackingIdCustomDialogListener"
            )
        }
    }
    
    private fun bindClickListeners() {
        binding.textActionProceed.setOnClickListener { onRemoveClicked(it) }
    }
    
    private fun onRemoveClicked(view: View) {
        listener?.proceedToRemoveTrackingId(trackingId)
        dismiss()
    }
    
    companion object {
        /**
         * Build the dialog through this method: the arguments bundle survives fragment recreation,
         * and requireArguments in onCreateDialog throws if no bundle was set.
         */
        fun newInstance(trackingId: String?): RemoveTrackingIdDialog {
            val dialog = RemoveTrackingIdDialog()
            val args = Bundle()
            args.putString("trackingId", trackingId)
            dialog.arguments = args
            return dialog
        }
    }
}
