/*
 * Shows a dialog that hands a text message to the system share chooser. The message is read from
 * the MESSAGE_TO_SHARE argument and saved into instance state. onViewStateRestored reads it back
 * and rebinds the buttons. buildTrackingMessage builds such text from a route, and show adds the
 * fragment synchronously unless its dialog is already on screen.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.app.ShareCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.binding.FailedParcelTransferDialogBinding
import weldadex.swiftninja.core.beans.HandoverRouteBean

class ShareRouteDialog : DialogFragment() {

    private lateinit var messageToShare: String

    private var binding: FailedParcelTransferDialogBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FailedParcelTransferDialogBinding.inflate(requireActivity().layoutInflater)

        // A missing key yields the empty-string default, so messageToShare is set whenever
        // arguments exist.
        arguments?.getString(MESSAGE_TO_SHARE, "")?.let {
            messageToShare = it
        }

        return AlertDialog.Builder(requireContext()).create().apply {
            setView(binding?.root)
            bindClickListeners()
        }
    }

    private fun bindClickListeners() {
        binding?.apply {
            cancelButton.setOnClickListener {
                dismiss()
            }

            shareButton.setOnClickListener {
                val shareIntent = ShareCompat.IntentBuilder.from(requireActivity())
                    .setType("text/plain")
                    .setText(messageToShare)
                    .createChooserIntent()
                startActivity(shareIntent)

                dismiss()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(MESSAGE_TO_SHARE, messageToShare)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.getString(MESSAGE_TO_SHARE, "")?.let {
            messageToShare = it
        }

        bindClickListeners()

        super.onViewStateRestored(savedInstanceState)
    }

    fun buildTrackingMessage(failedParcelRoute: HandoverRouteBean): String {
        // For parcels with tracking IDs A1, null and B2 and routeId R9, the result is the lines
        // "Tracking IDs", "A1", "B2", then "Transfer INTO Route ID R9". Null parcels are skipped,
        // and a null routeId leaves the text ending after "ID ".
        return StringBuilder().let {
            it.appendLine("Tracking IDs")
            failedParcelRoute.parcels.forEach { order ->
                order?.let { order ->
                    it.appendLine(order.trackingId)
                }
            }
            it.append("Transfer INTO Route ID ").append(failedParcelRoute.routeId ?: "").toString()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The early return stops a repeated call from adding the same fragment again while its
        // dialog is visible.
        if (dialog?.isShowing == true) {
            return
        }
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitNow()
    }

    companion object {
        private const val MESSAGE_TO_SHARE = "MESSAGE_TO_SHARE"
    }
}
