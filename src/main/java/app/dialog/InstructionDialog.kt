/*
 * Shows one instruction text and one button that closes the dialog, with both strings supplied as
 * arguments by newInstance. onCreate removes the title bar before onCreateDialog inflates the
 * layout, fills the two views from the arguments and wires the button.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.binding.CustomDialogUnknownParcelBinding
import analytics.Analytics

/**
 * Dialog showing an instruction for an unknown parcel, with a single button that dismisses it.
 */
class InstructionDialog : DialogFragment() {
    private lateinit var binding: CustomDialogUnknownParcelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is in place before onCreateDialog builds the dialog; a
        // theme of 0 lets the style pick its default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        binding =
            CustomDialogUnknownParcelBinding.inflate(requireActivity().layoutInflater)
        Analytics.setProperty("last_custom_dialog_shown", "UnknownParcel")
        val builder = AlertDialog.Builder(activity)

        builder.setView(binding.root)

        // requireArguments throws if the fragment was built without any arguments Bundle, which
        // newInstance always sets.
        val instruction = requireArguments().getString(ARGS_STRING_INSTRUCTION)
        // Either value may be null because newInstance accepts nullable strings; it is passed to
        // the view unchanged.
        val buttonText = requireArguments().getString(ARGS_STRING_BUTTON_TEXT)


        binding.textUnknownParcelInstruction.text = instruction
        binding.buttonOk.text = buttonText


        bindClickListeners()


        val dialog = builder.create()

        return dialog
    }
    private fun bindClickListeners() {
        binding.buttonOk.setOnClickListener(::onDismissClick)

    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    companion object {
        private const val ARGS_STRING_INSTRUCTION = "instruction"
        private const val ARGS_STRING_BUTTON_TEXT = "buttonText"

        /**
         * The strings live in arguments, so a dialog the system recreates reads them again.
         */
        fun newInstance(instruction: String?, buttonText: String?) =
            InstructionDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGS_STRING_INSTRUCTION, instruction)
                    putString(ARGS_STRING_BUTTON_TEXT, buttonText)
                }
            }
    }
}
