/*
 * Bottom-sheet menu that offers filter, search, barcode-scan and sort options. Each option invokes
 * its caller-set callback and then dismisses the sheet. fromSearchSequence and isHasActiveFilter
 * are read only in onCreateDialog, so they must be set before the dialog is created. When
 * fromSearchSequence is true, the sort option is hidden and has no listener.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.binding.BottomsheetWaypointsFilterBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class FilterWaypointDialog : DialogFragment() {
    private lateinit var binding: BottomsheetWaypointsFilterBinding

    var fromSearchSequence = false
    var isHasActiveFilter = false
    var onFilterOptionSortClicked: (() -> Unit)? = null
    var onFilterOptionFilterClicked: (() -> Unit)? = null
    var onFilterOptionScanBarcodeClicked: (() -> Unit)? = null
    var onFilterOptionSearchClicked: (() -> Unit)? = null

    private fun initListener() {
        binding.apply {
            // Close only dismisses the sheet; none of the option callbacks run.
            ivClose.setOnClickListener{
                dismiss()
            }
            filterOptionFilter.setOnClickListener {
                onFilterOptionFilterClicked?.invoke()
                dismiss()
            }
            filterOptionSearch.setOnClickListener {
                onFilterOptionSearchClicked?.invoke()
                dismiss()
            }
            filterOptionScanBarcode.setOnClickListener {
                onFilterOptionScanBarcodeClicked?.invoke()
                dismiss()
            }
            // When opened from search, sort gets no click listener, in addition to being hidden by
            // initView.
            if (fromSearchSequence.not()) {
                filterOptionSort.setOnClickListener {
                    onFilterOptionSortClicked?.invoke()
                    dismiss()
                }
            }
        }
    }

    private fun initView() {
        binding.apply {
            if (fromSearchSequence) {
                filterOptionSort.visibility = View.GONE
            }
            // Shows the red dot on the filter option only when the caller reports an active
            // filter.
            filterOptionFilter.setRedDotVisibility(isHasActiveFilter)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = BottomsheetWaypointsFilterBinding.inflate(requireActivity().layoutInflater)

        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(binding.root)
        // Both run after setContentView, because they use the inflated binding.
        initView()
        initListener()

        return dialog
    }
}
