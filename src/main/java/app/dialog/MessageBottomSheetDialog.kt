/*
 * Shows a bottom sheet with a title, a message, a close icon and a proceed button, both of which
 * just dismiss it. create puts the title and message in the arguments and sets isCancelable on the
 * fragment. onCreateView inflates the layout, and onViewCreated fills in the texts and wires the
 * buttons.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.ModalBottomSheetBinding

class MessageBottomSheetDialog : BottomSheetDialogFragment() {

    private var binding: ModalBottomSheetBinding? = null

    /** Root view of the inflated layout.  */
    private var rootView: View? = null

    /**
     * Read lazily on first use in onViewCreated, when the arguments are set; the value is then
     * fixed for this fragment instance.
     */
    private val title: String by lazy {
        resolveTitle()
    }

    private val message: CharSequence by lazy {
        resolveMessage()
    }

    private fun resolveTitle(): String {
        // Falls back to an empty string when there are no arguments or no title.
        return arguments?.getString(KEY_TITLE, "") ?: ""
    }

    private fun resolveMessage(): CharSequence {
        return arguments?.getCharSequence(KEY_MESSAGE, "") ?: ""
    }

    /**
     * Makes the current dialog's sheet non-hideable and non-draggable; nothing happens if that
     * dialog is not a BottomSheetDialog.
     */
    private fun disableDraggingOnShow(dialog: DialogInterface) {
        val bs = (getDialog() as? BottomSheetDialog)?.behavior
        bs?.isHideable = false
        bs?.setDraggable(false)
    }

    private fun onCancelClicked(v: View) {
        // Allowing state loss lets the sheet close even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    private fun onOkClicked(v: View) {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.setOnShowListener { disableDraggingOnShow(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ModalBottomSheetBinding.inflate(inflater, container, false)
        rootView = binding?.root

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // A blank title or message leaves the layout's own text in place instead of showing
            // empty text.
            if (title.isNotBlank()) {
                modalTitle.text = title
            }
            if (message.isNotBlank()) {
                modalMessage.text = message
            }
            ivModalCloseGray.setOnClickListener(this@MessageBottomSheetDialog::onCancelClicked)
            buttonProceed.setOnClickListener(this@MessageBottomSheetDialog::onOkClicked)
        }
    }

    companion object Factory {
        private const val KEY_TITLE = "bundle.key.title"
        private const val KEY_MESSAGE = "bundle.key.message"

        fun create(
            title: String,
            message: CharSequence,
            isCancelable: Boolean,
        ): MessageBottomSheetDialog {
            val dialog = MessageBottomSheetDialog()
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putCharSequence(KEY_MESSAGE, message)
            dialog.arguments = bundle
            // Stored on the fragment, which decides whether back presses and outside touches may
            // close the sheet.
            dialog.isCancelable = isCancelable
            return dialog
        }
    }
}
