/*
 * Shows an amount read from the "cod" argument, formatted with a currency symbol, in a cancelable
 * dialog with one confirm button. The host activity must implement CodReminderListener. On
 * confirm, the dialog passes its whole argument bundle to that listener and then dismisses itself.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import analytics.Analytics
import app.binding.CodReminderDialogBinding
import java.math.BigDecimal
import weldadex.swiftninja.utils.CustomStringUtil

class CodReminderDialog : DialogFragment() {
    
    private lateinit var binding: CodReminderDialogBinding
    private var amount = BigDecimal(0.0)
    private var listener: CodReminderListener? = null
    
    interface CodReminderListener {
        fun startNextActivity(bundle: Bundle)
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Analytics.setProperty("last_custom_dialog_shown", "CodReminder")
        binding = CodReminderDialogBinding.inflate(requireActivity().layoutInflater)
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        isCancelable = true
        val args = requireArguments()
        // If the value is missing or is not a BigDecimal, the amount falls back to zero rather
        // than failing.
        amount = args.getSerializable("cod") as? BigDecimal ?: BigDecimal(0.0)
        
        binding.codText.text = CustomStringUtil.getCurrencyStringWithSymbol(amount)
        
        binding.buttonCollected.setOnClickListener {
            onConfirmClicked(it)
        }
        
        return builder.create()
    }
    
    override fun onAttach(activity: android.app.Activity) {
        super.onAttach(activity)
        // onAttach runs before onCreateDialog, so listener is set before the button can be
        // clicked. A host that does not implement the interface fails here, with a message naming
        // the activity.
        try {
            listener = activity as CodReminderListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$activity must implement CodReminderCustomDialogInterface"
            )
        }
    }
    
    private fun onConfirmClicked(view: View) {
        arguments?.let {
            // The bundle is forwarded as is, so the next screen receives "cod" and any other keys
            // the caller set.
            listener?.startNextActivity(it)
        }
        dismiss()
    }
}
