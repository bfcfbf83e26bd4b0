/*
 * Shows a modal confirmation bottom sheet whose confirm button runs a caller-supplied callback and
 * then dismisses, while the close button only dismisses. onCreateDialog builds the sheet with the
 * fragment's theme and registers onShow, which pins the sheet at full height, expanded and fixed
 * in place. The layout is inflated in onCreateView and its buttons are wired in onViewCreated. The
 * callback lives only in a field set through setOnConfirm, not in the fragment arguments.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.R
import app.binding.DialogDisclaimerBinding

/**
 * General configurable confirmation dialog.
 */
class ConfirmBottomSheetDialog : BottomSheetDialogFragment() {

    /** Callback invoked when the confirm option is clicked.  */
    private var onConfirm: (() -> Unit)? = null

    /** Binding object of the disclaimer dialog layout.  */
    private var binding: DialogDisclaimerBinding? = null

    /** Root view of the inflated layout.  */
    private var rootView: View? = null

    /**
     * Runs once the dialog is shown, when the Material sheet container exists; if no view with
     * that id is found, the sheet keeps its default behavior.
     */
    private fun onShow(di: DialogInterface) {
        val d = di as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)

        // The height must become MATCH_PARENT before expanding, so the expanded state fills the
        // screen instead of wrapping the content.
        expandBottomSheet(bottomSheet)

        // Without dragging or hiding, a swipe cannot collapse or dismiss the sheet.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.setDraggable(false)
        behavior.isHideable = false
    }

    /**
     * The callback runs before dismiss; with no callback set, a tap only closes the sheet.
     */
    private fun onConfirmClicked(v: View) {
        onConfirm?.invoke()
        dismiss()
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    /**
     * The same params object is assigned back so the view picks up the new height.
     */
    private fun expandBottomSheet(bottomSheet: View) {
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        layoutParams.height = height
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Passing null clears an earlier callback.
     */
    fun setOnConfirm(onConfirm: (() -> Unit)?) {
        this.onConfirm = onConfirm
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // set the dialog theme here
        val dialog = BottomSheetDialog(requireContext(), theme)

        // overriding onShow() to disable dragging
        dialog.setOnShowListener { onShow(it) }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // bind root view
        binding = DialogDisclaimerBinding.inflate(inflater, container, false)

        rootView = binding?.root

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe calls attach listeners only when onCreateView has inflated the binding.
        binding?.actionButton?.setOnClickListener(this::onConfirmClicked)
        binding?.closeButton?.setOnClickListener(this::onCancelClicked)
    }

    companion object Factory
}
