/*
 * A vertical label above a Spinner. Selection events go to an OnItemChosenListener, and this view
 * is sent as the source. Items can be loaded plainly with setItemsArray, or with
 * setItemsWithPlaceholder, which puts a hint entry at position 0 and hides it in the drop-down.
 * Positions given to the listener then count that placeholder. The listener is lateinit, so it
 * must be set before the spinner reports any selection, or reading it throws. setEnabled also dims
 * the spinner.
 */
package weldadex.swiftninja.design.view

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.StringRes
import app.binding.LabelSpinnerBinding
import weldadex.swiftninja.R

class LabeledSpinner(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    AdapterView.OnItemSelectedListener {

    /**
     * Must be assigned through setOnItemChosenListener before the spinner delivers its first
     * selection callback.
     */
    private lateinit var mOnItemChosenListener: OnItemChosenListener
    private val labelView: TextView
    private val spinner: Spinner

    init {
        val binding = LabelSpinnerBinding.bind(View.inflate(context, R.layout.labeled_spinner, this))

        orientation = LinearLayout.VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        labelView = binding.text
        spinner = binding.spinner
        spinner.onItemSelectedListener = this
    }

    fun setItemsWithPlaceholder(arrayList: ArrayList<String>, placeholder: String) {
        // The placeholder is the first item and is hidden in the drop-down
        val itemsList = ArrayList<String>()
        // Everything shifts by one. For ["A","B"] with placeholder "Pick", the items become
        // ["Pick","A","B"], and choosing "A" reports position 1.
        itemsList.add(placeholder)
        itemsList.addAll(arrayList)

        val adapter = PlaceholderAdapter(itemsList, context)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        view?.let {
            // Selection events that arrive without a row view are dropped.
            mOnItemChosenListener.onItemChosen(this, parent, view, position, id)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        mOnItemChosenListener.onNothingChosen(this, parent)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        spinner.isEnabled = enabled
        // A disabled spinner is drawn at half opacity.
        spinner.alpha = if (enabled) 1f else 0.5f
    }

    fun setItemSelection(position: Int) {
        // The position includes the placeholder when setItemsWithPlaceholder was used, so 0
        // selects the placeholder.
        spinner.setSelection(position)
    }

    fun setItemsArray(@NonNull arrayList: ArrayList<String>) {
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, arrayList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }

    fun setLabelText(@StringRes labelTextId: Int) {
        labelView.text = resources.getString(labelTextId)
    }

    fun setLabelText(labelText: Spanned) {
        labelView.text = labelText
    }

    fun setOnItemChosenListener(onItemChosenListener: OnItemChosenListener) {
        this.mOnItemChosenListener = onItemChosenListener
    }

    interface OnItemChosenListener {
        fun onItemChosen(
            spinnerView: View?, parent: AdapterView<*>?, view: View?, position: Int, id: Long
        )

        fun onNothingChosen(spinnerView: View?, parent: AdapterView<*>?)
    }

    /**
     * Shows position 0 as a hidden, empty row in the drop-down. Every other row is a fresh,
     * multi-line, padded TextView.
     */
    class PlaceholderAdapter(
        objects: ArrayList<String>,
        context: Context,
    ) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, objects) {

        private fun allowMultiLine(view: TextView) {
            // Run through post in getDropDownView, so it takes effect after the current pass.
            view.isSingleLine = false
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return if (position == 0) {
                // Hide the placeholder item in the drop-down
                TextView(context).apply { visibility = View.GONE }
            } else {
                (super.getDropDownView(position, null, parent) as? TextView)?.apply {
                    this.post { allowMultiLine(this) }

                    layoutParams = layoutParams?.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    // These values are raw pixels, not dp.
                    val startPadding = 30
                    val topPadding = 0
                    val endPadding = 30
                    val bottomPadding = 30

                    this.setPadding(
                        startPadding,
                        topPadding,
                        endPadding,
                        bottomPadding)
                } ?: TextView(context)
            }
        }
    }
}
