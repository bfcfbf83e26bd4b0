/*
 * Shows an alert dialog of instructions for finding a verification code, with a single go-back
 * button that only dismisses. create stores a pickup flag in the arguments. onCreateDialog logs an
 * analytics event, reads the flag, inflates the layout and adjusts it for pickups before wiring
 * the button.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import analytics.Analytics
import app.binding.FindVerificationCodeBinding
import weldadex.swiftninja.R

class FindVerificationCodeDialog : DialogFragment() {

    private lateinit var binding: FindVerificationCodeBinding

    private fun setupClickListeners() {
        with(binding) {
            textButtonGoBack.setOnClickListener(this@FindVerificationCodeDialog::onCancelClicked)
        }
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Analytics.logEvent("last_custom_dialog_shown", "FindVerificationCode")
        // A missing flag counts as false, so the standard instructions are shown.
        val isDpPickup = requireArguments().getBoolean(IS_DP_PICKUP, false)
        // Use the Builder class for convenient dialog construction
        binding = FindVerificationCodeBinding.inflate(requireActivity().layoutInflater)
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)

        // For pickups, step two gets its own wording and the third row is removed, leaving two
        // steps.
        if (isDpPickup) {
            binding.textSecondPoint.text = resources.getString(R.string.text_find_verification_code_dp_step_two)
            binding.tableRowThird.visibility = View.GONE
        }
        setupClickListeners()
        // Create the AlertDialog object and return it
        return builder.create()
    }

    companion object Factory {
        private const val IS_DP_PICKUP = "isDpPickup"
        fun create(isDpPickup: Boolean): FindVerificationCodeDialog {
            val dialog = FindVerificationCodeDialog()
            val bundle = Bundle()
            bundle.putBoolean(IS_DP_PICKUP, isDpPickup)
            dialog.arguments = bundle
            return dialog
        }
    }
}
