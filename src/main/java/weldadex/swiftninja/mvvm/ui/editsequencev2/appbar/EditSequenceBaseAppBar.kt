/*
 * Renders a custom app bar: a LinearLayout that inflates AppBarBinding2 into itself and shows a
 * title, subtitle, progress value and up to four optional icons. Initial values come from the
 * EditSequenceBaseAppBar XML attributes, and after that callers change the bar by assigning the
 * public properties. Each of those setters stores the value and then calls updateView, which
 * copies the whole state onto the bound views, so every property change redraws all of them. An
 * icon resource of 0 means that icon is hidden.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.binding.AppBarBinding2

import weldadex.swiftninja.R

open class EditSequenceBaseAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers write the backing field directly, so these defaults do not call
     * updateView before binding exists; only the later assignments in init go through the setters.
     */
    var title: String = ""
        set(value) {
            field = value
            updateView()
        }

    var subtitle: String = ""
        set(value) {
            field = value
            updateView()
        }

    var leadingIconResource: Int = 0
        set(value) {
            field = value
            updateView()
        }

    var action1IconResource: Int = 0
        set(value) {
            field = value
            updateView()
        }

    var action2IconResource: Int = 0
        set(value) {
            field = value
            updateView()
        }

    var subtitleTooltipIconResource: Int = 0
        set(value) {
            field = value
            updateView()
        }

    /**
     * No setter is needed because the tooltip listener reads this at click time, so it can be set
     * or replaced after the icon is already shown.
     */
    var onTooltipClicked: (() -> Unit)? = null

    var progressBarValue: Int = 0
        set(value) {
            field = value
            updateView()
        }

    private val binding: AppBarBinding2

    init {
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.EditSequenceBaseAppBar, 0, 0)

        try {
            // Binding must be inflated before the property assignments below, because each setter
            // calls updateView, which reads binding.
            binding = AppBarBinding2.inflate(LayoutInflater.from(context), this, true)
            title = attributes.getString(R.styleable.EditSequenceBaseAppBar_title) ?: ""
            subtitle = attributes.getString(R.styleable.EditSequenceBaseAppBar_subtitle) ?: ""
            // A missing attribute yields 0, which updateView turns into View.GONE for that icon.
            leadingIconResource =
                attributes.getResourceId(R.styleable.EditSequenceBaseAppBar_leadingIcon, 0)
            action1IconResource =
                attributes.getResourceId(R.styleable.EditSequenceBaseAppBar_action1Icon, 0)
            action2IconResource =
                attributes.getResourceId(R.styleable.EditSequenceBaseAppBar_action2Icon, 0)
            subtitleTooltipIconResource =
                attributes.getResourceId(
                    R.styleable.EditSequenceBaseAppBar_subtitleToolTipIcon,
                    0
                )
            progressBarValue = 0
            updateView()

        } finally {
            // The TypedArray is recycled even if inflation or one of the reads throws.
            attributes.recycle()
        }
    }

    protected fun updateView() {

        binding.apply {
            // Qualified with this@ because inside apply, title and subtitle resolve to the
            // binding's views rather than to these properties.
            title.text = this@EditSequenceBaseAppBar.title
            subtitle.text = this@EditSequenceBaseAppBar.subtitle
            progressBar.progress = progressBarValue

            // Example: subtitleTooltipIconResource = 0 hides the icon, while any other id shows
            // that drawable and wires its click to onTooltipClicked.
            when (this@EditSequenceBaseAppBar.subtitleTooltipIconResource) {
                0 -> subtitleToolTipIcon.visibility = View.GONE
                else ->
                    subtitleToolTipIcon.let {
                        it.visibility = View.VISIBLE
                        it.setImageResource(subtitleTooltipIconResource)
                        it.setOnClickListener {
                            onTooltipClicked?.invoke()
                        }
                    }

            }

            when (this@EditSequenceBaseAppBar.action1IconResource) {
                0 -> action1Icon.visibility = View.GONE
                else ->
                    action1Icon.let {
                        it.visibility = View.VISIBLE
                        it.setImageResource(action1IconResource)
                    }
            }

            when (this@EditSequenceBaseAppBar.action2IconResource) {
                0 -> action2Icon.visibility = View.GONE
                else ->
                    action2Icon.let {
                        it.visibility = View.VISIBLE
                        it.setImageResource(action2IconResource)
                    }
            }

            when (this@EditSequenceBaseAppBar.leadingIconResource) {
                0 -> leadingIcon.visibility = View.GONE
                else ->
                    leadingIcon.let {
                        it.visibility = View.VISIBLE
                        it.setImageResource(leadingIconResource)
                    }
            }
        }
    }

}
