/*
 * Shows the removed tracking IDs in a table, with a count header and a close action. newInstance
 * puts the IDs in the arguments. onCreateDialog lays them out in two columns and fills the header.
 * After layout, it checks whether the scroll view can scroll and, if so, gives the scroll view a
 * bordered background.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.binding.RemovedTrackingIdsBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.ViewUtil

class RemovedTrackingIdsDialog : DialogFragment() {
    
    private lateinit var binding: RemovedTrackingIdsBinding
    private var trackingIds: List<String> = ArrayList()
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = RemovedTrackingIdsBinding.inflate(requireActivity().layoutInflater)
        
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setView(binding.root)
        
        val args = arguments
        // Missing arguments or a missing key give an empty list, so the table stays empty and the
        // header shows 0.
        trackingIds = args?.getStringArrayList("trackingIds") ?: ArrayList()
        
        // Tracking IDs are laid out two per table row
        var tableRow: TableRow = TableRow(activity)
        val lp = TableRow.LayoutParams(
            TableRow.LayoutParams.WRAP_CONTENT,
            TableRow.LayoutParams.WRAP_CONTENT,
            1f
        )
        for (index in trackingIds.indices) {
            val cell = trackingIds[index]
            // For IDs [a, b, c], index 0 starts row one and index 1 completes it, so row one is
            // added. Index 2 starts row two, which is added holding one cell because it is the
            // last index.
            if (index % 2 == 0) {
                tableRow = TableRow(activity)
            }
            val textView = TextView(activity)
            // One LayoutParams object with weight 1 is shared by every cell, so cells in a row
            // split the extra width evenly.
            textView.layoutParams = lp
            textView.text = cell
            tableRow.addView(textView)
            if (index % 2 == 1 || index == trackingIds.size - 1) {
                binding.tableRemovedTrackingIds.addView(tableRow)
            }
        }
        
        binding.countTrackingIdsHeader.text = String.format(
            getString(R.string.count_tracking_ids_removed),
            trackingIds.size
        )
        
        // The check is posted so that it runs after the scroll view and table have been laid out,
        // when their sizes are known.
        binding.scrollViewRemovedTrackingIds.post { updateScrollBackground(this) }
        
        bindDismissButton()
        
        return builder.create()
    }
    
    private fun bindDismissButton() {
        binding.textActionClose.setOnClickListener { onDismissClicked(it) }
    }
    
    private fun onDismissClicked(view: View) {
        dismiss()
    }
    
    /**
     * The background changes only when scrolling is possible; a short list keeps the layout's
     * default background.
     */
    private fun updateScrollBackground(dialog: RemovedTrackingIdsDialog) {
        if (ViewUtil.canScroll(dialog.binding.scrollViewRemovedTrackingIds)) {
            dialog.binding.scrollViewRemovedTrackingIds.background =
                ContextCompat.getDrawable(
                    dialog.requireContext(),
                    R.drawable.background_grey_border_red
                )
        }
    }
    
    companion object {
        fun newInstance(trackingIds: ArrayList<String>): RemovedTrackingIdsDialog {
            val dialog = RemovedTrackingIdsDialog()
            val args = Bundle()
            args.putStringArrayList("trackingIds", trackingIds)
            dialog.arguments = args
            return dialog
        }
    }
}
