/*
 * Lists tracking IDs in a bottom sheet with a close button and, optionally, a confirm action.
 * newInstance stores the IDs and a flag in arguments. onCreateView reads them through getters to
 * fill the list and show or hide the confirm text, and onViewCreated wires both buttons.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.IncompleteMpsCartonsBinding

class TidsBottomSheet : BottomSheetDialogFragment() {

    // The IDs and the flag are kept in arguments, so a sheet the system recreates shows them again.
    private val tids: Set<String>
        get() = requireArguments().getStringArrayList(ARGS_TIDS).orEmpty().toSet()

    /**
     * A missing key reads as false, which hides the confirm action.
     */
    private val showAction: Boolean
        get() = requireArguments().getBoolean(ARGS_SHOW_ACTION)

    private var rootView: View? = null
    /**
     * Nullable, so every access uses safe calls; it is set in onCreateView.
     */
    private var binding: IncompleteMpsCartonsBinding? = null

    /**
     * A null callback makes the confirm tap only dismiss the sheet.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirm(onClick: (() -> Unit)?) {
        onConfirm = onClick
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the fragment's theme keeps the style configured for this sheet.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = IncompleteMpsCartonsBinding.inflate(inflater, container, false)

        rootView = binding?.root
        // IDs are separated by a blank line, so {"A1", "B2"} becomes "A1\n\nB2", and an empty set
        // leaves the text empty.
        binding?.tidsText?.text = tids.joinToString(separator = "\n\n")
        binding?.dismissText?.visibility = if (showAction) View.VISIBLE else View.GONE
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.backToScanButton?.setOnClickListener {
            onCloseClick()
        }
        binding?.dismissText?.setOnClickListener {
            onConfirmClick()
        }
    }


    private fun onCloseClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        // The callback runs before dismissal.
        onConfirm?.invoke()
        dismiss()
    }

    companion object {
        private const val ARGS_TIDS = "tids"
        private const val ARGS_SHOW_ACTION = "showAction"

        fun newInstance(tids: Set<String>, showAction: Boolean) = TidsBottomSheet().apply {
            arguments = Bundle().apply {
                // The set is copied into an ArrayList because a Bundle stores string lists rather
                // than sets; the getter turns it back into a set.
                putStringArrayList(ARGS_TIDS, ArrayList(tids))
                putBoolean(ARGS_SHOW_ACTION, showAction)
            }
        }
    }
}
