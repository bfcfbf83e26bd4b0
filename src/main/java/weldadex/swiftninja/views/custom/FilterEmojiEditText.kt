/*
 * An EditText that rejects any typed or pasted input containing characters of the surrogate or
 * other-symbol Unicode classes, which covers emoji. Both constructors install the filter, and the
 * assignment replaces any filters the superclass set up from XML attributes.
 */
package weldadex.swiftninja.views.custom

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class FilterEmojiEditText : AppCompatEditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyEmojiFilter()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyEmojiFilter()
    }

    private fun applyEmojiFilter() {
        filters = arrayOf<InputFilter>(EmojiInputFilter())
    }

    private inner class EmojiInputFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int,
        ): CharSequence? {
            // Only the inserted range is checked. One matching character drops the whole insertion
            // by returning an empty string, while returning null keeps the input unchanged.
            for (i in start until end) {
                val type = Character.getType(source[i])
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    return ""
                }
            }

            return null
        }
    }
}
