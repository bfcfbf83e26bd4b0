/*
 * Shows an inbox message in a bottom sheet that cannot be swiped, dragged or cancelled away, and
 * reports acknowledgement to a listener. newInstance packs the sender, title, message and two
 * flags into the arguments, attaches the listener directly and turns off cancelling. The lazy
 * properties read those arguments back the first time onViewCreated uses them. onCreateView
 * inflates the binding, and onViewCreated fills it, locks the sheet once shown and wires the
 * buttons, so the sheet closes only through its buttons.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.BottomDialogInboxMessageBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InboxMessageDialog : BottomSheetDialogFragment() {

    private var binding: BottomDialogInboxMessageBinding? = null
    private var rootView: View? = null

    /** Listener; a sheet the system recreates has none, and acknowledging then only dismisses. */
    private var inboxMessageDialogListener: InboxMessageDialogListener? = null
    interface InboxMessageDialogListener {
        fun onAcknowledged()
    }

    /**
     * Defaults to true when the arguments or the key are missing, so the cancel button is shown
     * unless the flag was set to false.
     */
    private val dismissable by lazy {
        arguments?.getBoolean(BUNDLE_KEY_DISMISSABLE, true) ?: true
    }

    private val fromName by lazy {
        arguments?.getString(BUNDLE_KEY_FROM_NAME, "") ?: ""
    }

    private val message by lazy {
        arguments?.getString(BUNDLE_KEY_MESSAGE, "") ?: ""
    }

    private val title by lazy {
        arguments?.getString(BUNDLE_KEY_TITLE, "") ?: ""
    }

    /**
     * Missing arguments give false, so the important banner stays hidden by default.
     */
    private val important by lazy {
        arguments?.getBoolean(BUNDLE_KEY_IMPORTANT, false) == true
    }

    /**
     * Takes the dialog from getDialog() rather than from its parameter. If that dialog is not a
     * BottomSheetDialog, nothing is locked. Turning off hiding and dragging stops the sheet from
     * being pulled down and closed.
     */
    private fun BottomSheetDialogFragment.lockBottomSheet(di: DialogInterface?) {
        val bottomSheetDialog = getDialog() as? BottomSheetDialog
        val bottomSheetBehavior = bottomSheetDialog?.behavior
        bottomSheetBehavior?.let {
            it.isHideable = false
            it.isDraggable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the binding for onViewCreated and returns its root as the fragment's view.
        return BottomDialogInboxMessageBinding
            .inflate(inflater, container, false).let {
                binding = it
                return@let it.root
            }.also { rootView = it }
    }

    private fun onCloseClick(view: View) {
        // Allows the dismissal even after the host has saved its state, where a plain dismiss
        // would throw.
        dismissAllowingStateLoss()
    }

    private fun onAcknowledgeClick(view: View) {
        // The listener is told before the sheet closes. With no listener, the click only closes
        // it.
        inboxMessageDialogListener?.onAcknowledged()
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lock is applied only when the dialog is shown, through its show listener. The
        // dialog exists by now and is shown later, in onStart.
        getDialog()?.setOnShowListener {
            lockBottomSheet(it)
        }
        binding?.let {
            it.fromName.text = fromName
            it.title.text = title
            it.message.text = message
            it.layoutImportantMessage.visibility = if (important) View.VISIBLE else View.GONE
            // When the message is not dismissable, proceeding is the only way out of the sheet.
            if (dismissable) {
                it.buttonCancel.visibility = View.VISIBLE
                it.buttonCancel.setOnClickListener {
                    onCloseClick(it)
                }
            } else {
                it.buttonCancel.visibility = View.GONE
            }
            it.buttonProceed.setOnClickListener {
                onAcknowledgeClick(it)
            }
        }
    }

    companion object InboxMessageDialogFactory {

        private const val BUNDLE_KEY_FROM_NAME = "bundle.key.fromName"
        private const val BUNDLE_KEY_TITLE = "bundle.key.title"
        private const val BUNDLE_KEY_MESSAGE = "bundle.key.message"
        private const val BUNDLE_KEY_IMPORTANT = "bundle.key.important"
        private const val BUNDLE_KEY_DISMISSABLE = "bundle.key.dismissable"

        @JvmStatic
        fun newInstance(
            fromName: String,
            title: String,
            dismissable: Boolean,
            message: String,
            important: Boolean,
            listener: InboxMessageDialogListener
        ): InboxMessageDialog {
            return InboxMessageDialog().also {
                val bundle = Bundle()
                bundle.putString(BUNDLE_KEY_FROM_NAME, fromName)
                bundle.putString(BUNDLE_KEY_TITLE, title)
                bundle.putString(BUNDLE_KEY_MESSAGE, message)
                bundle.putBoolean(BUNDLE_KEY_IMPORTANT, important)
                bundle.putBoolean(BUNDLE_KEY_DISMISSABLE, dismissable)
                it.arguments = bundle
                it.setDialogListener(listener)
                // Together with the locked sheet, this means back presses and taps outside do not
                // close it.
                it.isCancelable = false
            }
        }

        private fun InboxMessageDialog.setDialogListener(listener: InboxMessageDialogListener) {
            this.inboxMessageDialogListener = listener
        }
    }
}
