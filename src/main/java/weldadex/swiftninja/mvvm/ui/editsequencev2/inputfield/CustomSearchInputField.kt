/*
 * Wraps a search text field and its clear button, reporting edits and clears through two optional
 * callbacks. Every change to tiSearch, whether typed or made through setText, is passed as a
 * String to onTextChange.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2.inputfield

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import app.binding.SearchInputFieldBinding

import weldadex.swiftninja.R

open class CustomSearchInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    protected val binding: SearchInputFieldBinding

    var onTextChange: ((String) -> Unit)? = null

    var onClearInput: (() -> Unit)? = null

    init {
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BaseWaypointOption, 0, 0)

        try {
            binding = SearchInputFieldBinding.inflate(LayoutInflater.from(context), this, true)

            binding.tiSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    onTextChange?.let {
                        it(charSequence.toString())
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                }
            })

            binding.clearButton.setOnClickListener {
                // setText("") runs the text watcher first, so onTextChange receives an empty
                // string before onClearInput is invoked.
                binding.tiSearch.setText("")
                onClearInput?.invoke()
            }
        } finally {
            attributes.recycle()
        }
    }

    fun setText(text: String?) {
        binding.tiSearch.setText(text)
    }

    fun clearInputFocus() {
        // The work is posted with a 50 ms delay and runs on the view's UI thread, so focus and
        // keyboard change after this call returns, not during it.
        binding.tiSearch.postDelayed({
            binding.tiSearch.clearFocus()
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden using this view's window token, not a token taken from
            // tiSearch.
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }, 50L)
    }

    fun requestInputFocus() {
        binding.tiSearch.postDelayed({
            binding.tiSearch.requestFocus()
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // SHOW_IMPLICIT marks the request as not coming directly from the user.
            inputMethodManager.showSoftInput(binding.tiSearch, InputMethodManager.SHOW_IMPLICIT)
        }, 50L)
    }
}
