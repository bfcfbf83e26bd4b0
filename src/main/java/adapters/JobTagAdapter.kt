/*
 * Backs a list of checkboxes, one per job tag, each checked when selectedTags contains its text; a
 * null selectedTags leaves every box unchecked. Toggling a box reports its position and new state
 * through onCheckedChange and turns it blue when checked and white when not.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import app.binding.ItemCheckboxRtlBinding
import weldadex.swiftninja.R

class JobTagAdapter(
    private val context: Context,
    private val jobTags: List<String>,
    private val selectedTags: List<String>?
) : BaseAdapter() {

    var onCheckedChange: ((position: Int, isChecked: Boolean) -> Unit)? = null

    override fun getCount(): Int = jobTags.size

    override fun getItem(position: Int): String = jobTags[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val tag = jobTags[position]

        // A fresh binding is inflated on every call, with no parent attached, and its root view is
        // the checkbox itself.
        val binding = ItemCheckboxRtlBinding.inflate(
            LayoutInflater.from(parent?.context),
            null,
            false
        )
        val checkBox =binding.root

        // The state is set before the listener is attached, so this initial value does not fire
        // onCheckedChange.
        checkBox.isChecked = selectedTags?.contains(tag) == true
        binding.root.text = tag

        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChange?.invoke(position, isChecked)
            if (isChecked) {
                buttonView.setBackgroundColor(ContextCompat.getColor(context, R.color.checkbox_bg_blue))
            } else {
                buttonView.setBackgroundColor(ContextCompat.getColor(context, R.color.text_color_white))
            }
        }
        return checkBox
    }
}
