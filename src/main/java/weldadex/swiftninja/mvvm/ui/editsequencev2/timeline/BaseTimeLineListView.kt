/*
 * Builds one timeline row with a marker number, a description, an optional vertical line and an
 * optional custom marker image, all set from the EditSequenceTimeLineList XML attributes. The
 * constructor inflates the binding, reads the attributes into protected fields and calls initView
 * once. Later changes to those fields are not re-applied by this code. When highlightText appears
 * in the description, makeTextLink colours its first occurrence with a clickable span whose action
 * does nothing.
 */
package weldadex.swiftninja.mvvm.ui.editsequencev2.timeline

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.TimelineListBinding
import weldadex.swiftninja.R

open class BaseTimeLineListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    protected val binding: TimelineListBinding
    protected var desc: String = ""
    protected var showTimeline: Boolean = false
    protected var markerText: String = ""
    protected var highlightText: String = ""
    protected var customMarkerResource: Int = 0

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EditSequenceTimeLineList,
            0, 0
        )

        try {
            binding = TimelineListBinding.inflate(LayoutInflater.from(context), this, true)
            desc = typedArray.getString(R.styleable.EditSequenceTimeLineList_description).orEmpty()
            // Unlike the string attributes, which default to empty, the timeline line is shown
            // when this attribute is absent.
            showTimeline = typedArray.getBoolean(R.styleable.EditSequenceTimeLineList_showTimeline, true)
            markerText = typedArray.getString(R.styleable.EditSequenceTimeLineList_markerNumber).orEmpty()
            highlightText = typedArray.getString(R.styleable.EditSequenceTimeLineList_highlightText).orEmpty()
            // Zero is the sentinel for no custom marker, and initView checks for it.
            customMarkerResource = typedArray.getResourceId(R.styleable.EditSequenceTimeLineList_customMarker, 0)
            initView()
        } finally {
            typedArray.recycle()
        }
    }

    private fun initView() {
        binding.apply {
            tvMarkerNumber.text = markerText
            tvTimelineDesc.text = desc
            // This must run after tvTimelineDesc.text is set, because makeTextLink builds its span
            // from the view's current text.
            if (highlightText.isNotEmpty()) {
                tvTimelineDesc.makeTextLink(
                    highlightText,
                    underlined = false,
                    color = resources.getColor(R.color.tutorial_highlight),
                    action = {}
                )
            }
            VTimeline.isVisible = showTimeline
            // A custom marker replaces the marker background with the image and hides the number
            // text. Without one, the layout's default marker and number stay visible.
            customMarkerResource.takeIf { it != 0 }?.let {
                ivMarker.setImageResource(it)
                ivMarker.setBackgroundResource(0)
                tvMarkerNumber.isGone = true
            }
        }
    }

    /**
     * Styles only the first match. For example, in the text "Tap Save then Save" with linkText
     * "Save", indexOf returns 4, so the span covers indices 4 to 8.
     */
    private fun TextView.makeTextLink(
        linkText: String,
        underlined: Boolean,
        color: Int?,
        action: (() -> Unit)? = null
    ) {
        val spannable = SpannableString(this.text)
        val startIndexOfLink = spannable.indexOf(linkText)
        if (startIndexOfLink == -1) return // link text is not part of the view's text
        val endIndexOfLink = startIndexOfLink + linkText.length
        // A null colour falls back to the view's current text colour, read now rather than at draw
        // time.
        val textColor = color ?: this.currentTextColor
        val clickableSpan = object : ClickableSpan() {

            override fun onClick(textView: View) {
                action?.invoke()
            }

            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                drawState.isUnderlineText = underlined
                drawState.color = textColor
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span outside it.
        spannable.setSpan(
            clickableSpan,
            startIndexOfLink,
            endIndexOfLink,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.text = spannable
        // LinkMovementMethod routes touches to ClickableSpan.onClick. Without it the span is only
        // styled and never receives clicks.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.highlightColor = Color.TRANSPARENT // prevent TextView change background when highlight
    }
}
