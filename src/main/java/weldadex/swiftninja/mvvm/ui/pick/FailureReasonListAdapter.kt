/*
 * Shows each failure reason held by FailureReasonSelectionViewModel as a clickable row, and
 * reports a tap by posting that reason back into the same view model. The adapter keeps no list of
 * its own. Both the count and the rows are read live from failureReasonList, so the screen changes
 * only when its owner calls notifyDataSetChanged.
 */
package weldadex.swiftninja.mvvm.ui.pick

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.utils.ViewUtil
import app.binding.FailureReasonItemBinding

class FailureReasonListAdapter(private val viewModel: FailureReasonSelectionViewModel) :
    RecyclerView.Adapter<FailureReasonListAdapter.ViewHolder>() {
    /**
     * A null list counts as empty, so no rows are bound before the reasons load.
     */
    override fun getItemCount(): Int = viewModel.failureReasonList.value?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val failureReason = viewModel.failureReasonList.value!![position]
        with(holder) {
            with(failureReason) {
                binding.failureReasonText.text = description
                binding.failureReasonLayout.setOnClickListener {
                    ViewUtil.preventDoubleClicking(it)
                    viewModel.selectedFailureReason.postValue(failureReason)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FailureReasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(val binding: FailureReasonItemBinding) : RecyclerView.ViewHolder(binding.root)

}
