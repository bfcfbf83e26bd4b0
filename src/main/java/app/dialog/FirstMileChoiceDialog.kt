/*
 * Shows an alert dialog with a transparent window background whose proceed button reports a fixed
 * boolean choice to a listener. onCreateDialog captures the firstMile flag into the click handler
 * once, so setFirstMile must be called before the dialog is created. The listener, by contrast, is
 * read at click time. Proceed does not dismiss the dialog.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import app.binding.DialogWifiOnBinding

class FirstMileChoiceDialog : DialogFragment() {

    /**
     * Defaults to true when setFirstMile is never called.
     */
    private var firstMile: Boolean = true
    private var listener: ChoiceListener? = null
    private lateinit var binding: DialogWifiOnBinding

    fun setFirstMile(firstMile: Boolean) {
        this.firstMile = firstMile
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogWifiOnBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(binding.root)

        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bindConfirmClick(firstMile)

        return dialog
    }

    fun setListener(listener: ChoiceListener?) {
        this.listener = listener
    }

    private fun bindConfirmClick(isFirstMile: Boolean) {
        binding.buttonProceed.setOnClickListener {
            listener?.onChoice(isFirstMile)
        }
    }

    interface ChoiceListener {
        fun onChoice(choice: Boolean)
    }
}
