/*
 * A vertical label above an emoji-filtering text field. Each text change on the field is passed to
 * an optional OnTextChangedListener, and this view is sent as the source, so one listener can tell
 * several fields apart. The watcher is attached during init, so setEditText also raises these
 * callbacks. Until a listener is set, the events are dropped.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.binding.FilterEmojiEditTextLabelBinding
import weldadex.swiftninja.R
import weldadex.swiftninja.views.custom.FilterEmojiEditText

class LabeledEditText(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), TextWatcher {

    private val labelView: TextView
    private val editText: FilterEmojiEditText
    /**
     * Nullable: text changes made before setOnTextChangedListener is called reach no one.
     */
    private var listener: OnTextChangedListener? = null

    init {
        val binding = FilterEmojiEditTextLabelBinding.bind(View.inflate(context, R.layout.labeled_edit_text, this))
        orientation = LinearLayout.VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        labelView = binding.tvLabel
        editText = binding.editText

        // Registered once here, so it also sees text set with setEditText.
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        listener?.afterTextChanged(this, s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(this, s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only start and count are passed on; the before argument is not forwarded.
        listener?.onTextChanged(this, s, start, count)
    }

    fun getEditText(): String {
        // Returns a copy of the current text as a String, which is empty when the field is empty.
        return editText.text.toString()
    }

    fun setEditText(text: CharSequence) {
        this.editText.setText(text)
    }

    fun setEditTextHint(@StringRes hintStringId: Int) {
        this.editText.hint = resources.getString(hintStringId)
    }

    fun setLabelText(@StringRes labelTextId: Int) {
        labelView.text = resources.getString(labelTextId)
    }

    fun setLabelText(labelText: Spanned) {
        labelView.text = labelText
    }

    fun setOnTextChangedListener(onTextChangedListener: OnTextChangedListener) {
        // Replaces any earlier listener; only one is held at a time.
        this.listener = onTextChangedListener
    }

    interface OnTextChangedListener {
        fun beforeTextChanged(view: View?, s: CharSequence?, start: Int, before: Int, count: Int)
        fun onTextChanged(view: View?, s: CharSequence?, start: Int, count: Int)
        fun afterTextChanged(view: View?, s: CharSequence?)
    }
}
