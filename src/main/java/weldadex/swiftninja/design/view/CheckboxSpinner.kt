/*
 * A collapsible checklist of job tags: tapping the title shows or hides the tag list, and the
 * title reads a count of selected tags. setJobTags builds a JobTagAdapter from the tag names and
 * the selected names, then hands it onCheckedChangeListener. Callers must assign that listener
 * before calling setJobTags.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import adapters.JobTagAdapter
import app.binding.JobTagsBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.core.utils.getString
import weldadex.swiftninja.mvvm.utils.ViewUtil

class CheckboxSpinner : ConstraintLayout {

    /**
     * Read once, when setJobTags builds the adapter, so assigning it later does not reach an
     * adapter that is already shown.
     */
    var onCheckedChangeListener: ((tagId: Int, isChecked: Boolean) -> Unit)? = null

    private val binding = JobTagsBinding.bind(View.inflate(context, R.layout.spinner_checkbox, this))

    private val hintText = binding.textTitle
    private val listView = binding.listJobTags
    private val container = binding.layoutJobTags

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        hintText.setOnClickListener { toggleContent(it) }
    }

    private fun toggleContent(view: View) {
        // Any state other than VISIBLE, such as INVISIBLE or GONE, counts as hidden, so the next
        // tap shows the list.
        val isVisible = container.visibility == View.VISIBLE
        container.visibility = if (isVisible.not()) View.VISIBLE else View.GONE
    }

    fun setJobTags(jobTags: ArrayList<String>, selectedJobTags: ArrayList<String>?) {
        // A null selection counts as zero selected tags.
        setHintText(selectedJobTags?.size ?: 0)

        val adapter = JobTagAdapter(context, jobTags, selectedJobTags)
        // The listener is copied into this adapter now; a later assignment needs another
        // setJobTags call to take effect.
        adapter.onCheckedChange = onCheckedChangeListener
        listView.adapter = adapter
        ViewUtil.setListViewHeightBasedOnChildren(listView)
    }

    fun setHintText(numOfJobTag: Int) {
        // The count fills the format argument of the string resource, so 3 selected tags gives
        // that text with 3 inserted.
        val hint = String.format(getString(R.string.count_tags_selected), numOfJobTag)
        hintText.text = hint
    }
}
