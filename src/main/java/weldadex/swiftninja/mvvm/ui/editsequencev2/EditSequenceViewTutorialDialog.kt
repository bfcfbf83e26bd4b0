/*
 * Bottom-sheet DialogFragment that shows the tutorial layout in the no-background style and is
 * closed through its close button.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.binding.EditSequenceTutorialDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import weldadex.swiftninja.R

class EditSequenceViewTutorialDialog : DialogFragment() {
    private lateinit var binding: EditSequenceTutorialDialogBinding

    var onCancel: (() -> Unit)? = null

    private fun buttonOnActionListeners() {
        binding.apply {
            closeButton.setOnClickListener {
                // onCancel runs only from this button and before dismiss; closing the sheet in any
                // other way does not invoke it.
                onCancel?.invoke()
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = EditSequenceTutorialDialogBinding.inflate(requireActivity().layoutInflater)

        val dialog = BottomSheetDialog(requireActivity(), R.style.NoBackgroundDialogTheme)
        dialog.setContentView(binding.root)
        buttonOnActionListeners()

        return dialog
    }

    /**
     * Returns the same style that onCreateDialog passes to BottomSheetDialog.
     */
    override fun getTheme(): Int {
        return R.style.NoBackgroundDialogTheme
    }
}
