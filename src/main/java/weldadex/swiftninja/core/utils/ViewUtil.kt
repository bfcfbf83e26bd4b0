/*
 * Static view helpers with no shared state, used on their own: a timed click lock, a scroll check,
 * label builders for distribution points and parcel sizes, and an invalid stamp alert. Private
 * constants map full parcel size names to short labels.
 */
package weldadex.swiftninja.core.utils

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.ScrollView

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import weldadex.swiftninja.core.R
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

object ViewUtil {

    private const val SIZE_SMALL = "SMALL"
    private const val SIZE_MEDIUM = "MEDIUM"
    private const val SIZE_LARGE = "LARGE"
    private const val SIZE_EXTRA_LARGE = "EXTRALARGE"
    private const val SIZE_EXTRA_EXTRA_LARGE = "XXLARGE"

    /**
     * Disables the view at once and posts a re-enable after debounceInterval milliseconds (default
     * 10000) on the view's own queue; a null view does nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun preventDoubleClicking(
        view: View?,
        debounceInterval: Long = 10000L
    ) {
        view?.isEnabled = false
        view?.postDelayed({ view.isEnabled = true }, debounceInterval)
    }

    /**
     * True when the first child is taller than the space inside the vertical padding; for example,
     * height 800 with 16 top and 16 bottom padding leaves 768, so a 900-tall child gives true.
     */
    @JvmStatic
    fun canScroll(scrollView: ScrollView): Boolean {
        val child = scrollView.getChildAt(0)
        return if (scrollView.height - scrollView.paddingBottom - scrollView.paddingTop < child.height) {
            true
        } else false
    }

    /**
     * Builds labels such as "(12) Depot" from the waypoint's id and name.
     */
    @JvmStatic
    fun getDistributionPointDisplayName(dpWaypoint: Waypoint): String {
        return "(" + dpWaypoint.distributionPointId + ") " + dpWaypoint.distributionPointName
    }

    private const val SIZE_SMALL_INITIAL = "S"
    private const val SIZE_MEDIUM_INITIAL = "M"
    private const val SIZE_LARGE_INITIAL = "L"
    private const val SIZE_EXTRA_LARGE_INITIAL = "XL"
    private const val SIZE_EXTRA_EXTRA_LARGE_INITIAL = "XXL"

    /**
     * Matches only the full size names; null or any other text, including an initial like "XL",
     * falls back to "M".
     */
    @JvmStatic
    fun getParcelSizeInitial(parcelSize: String?): String {
        var sizeInitial: String = SIZE_MEDIUM_INITIAL
        when (parcelSize) {
            SIZE_SMALL -> sizeInitial = SIZE_SMALL_INITIAL
            SIZE_MEDIUM -> sizeInitial = SIZE_MEDIUM_INITIAL
            SIZE_LARGE -> sizeInitial = SIZE_LARGE_INITIAL
            SIZE_EXTRA_LARGE -> sizeInitial = SIZE_EXTRA_LARGE_INITIAL
            SIZE_EXTRA_EXTRA_LARGE -> sizeInitial = SIZE_EXTRA_EXTRA_LARGE_INITIAL
        }

        return sizeInitial
    }

    /**
     * Shows an alert with a title, a message and one positive button that only dismisses it.
     */
    fun promptInvalidStampId(context: Context) {
        val builder = AlertDialog.Builder(context)
        val dialog = builder.create()
        dialog.setTitle(context.resources.getString(R.string.invalid_stamp_id))
        dialog.setMessage(context.resources.getString(R.string.invalid_stamp_id_message))
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            context.resources.getString(R.string.text_action_go_back)
        ) { dialog, _ -> dialog.dismiss() }
        dialog.show()
    }
}
