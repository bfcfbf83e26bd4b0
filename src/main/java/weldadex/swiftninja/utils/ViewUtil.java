/*
 * Static UI helpers shared across screens: checking whether a ScrollView's content overflows it,
 * briefly disabling a view against repeated taps, showing an invalid stamp id alert, building a
 * distribution point label and mapping parcel size names to short initials. The helpers keep no
 * state between calls and each works only on its arguments.
 */
package weldadex.swiftninja.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import weldadex.swiftninja.R;
import weldadex.swiftninja.mvvm.domain.model.Waypoint;

public class ViewUtil {
    public static final String SIZE_SMALL_INITIAL = "S";
    public static final String SIZE_MEDIUM_INITIAL = "M";
    public static final String SIZE_LARGE_INITIAL = "L";
    public static final String SIZE_EXTRA_LARGE_INITIAL = "XL";
    public static final String SIZE_EXTRA_EXTRA_LARGE_INITIAL = "XXL";

    public static final String SIZE_SMALL = "SMALL";
    public static final String SIZE_MEDIUM = "MEDIUM";
    public static final String SIZE_LARGE = "LARGE";
    public static final String SIZE_EXTRA_LARGE = "EXTRALARGE";
    public static final String SIZE_EXTRA_EXTRA_LARGE = "XXLARGE";

    /**
     * Measures only the first child against the viewport, counting the vertical padding as taken
     * space; for example, height 500, child 480 and padding 10 + 20 gives 500 < 510, so true. No
     * child gives false.
     */
    public static boolean canScroll(ScrollView v) {
        View child = v.getChildAt(0);
        if (child != null) {
            int childHeight = (child).getHeight();
            return v.getHeight() < childHeight + v.getPaddingTop() + v.getPaddingBottom();
        }

        return false;
    }

    public static void preventDoubleClicking(View view) {
        view.setEnabled(false);
        // The view is re-enabled 1000 ms later by a runnable posted to the view itself, so taps
        // during that window are ignored while it is disabled.
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    public static void promptInvalidStampId(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle(context.getResources().getString(R.string.invalid_stamp_id));
        dialog.setMessage(context.getResources().getString(R.string.invalid_stamp_id_message));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE,
                context.getResources().getString(R.string.text_action_go_back), (dialog1, which) -> dialog1.dismiss());
        dialog.show();
    }

    public static String getDistributionPointDisplayName(Waypoint waypoint) {
        // Id 42 and name Central give "(42) Central"; string concatenation turns a null id or name
        // into the text null.
        return "(" + waypoint.getDistributionPointId() + ") " + waypoint.getDistributionPointName();
    }

    public static String getParcelSizeInitial(String size) {
        // Matching is case-sensitive; "MEDIUM" and every unknown string fall through to the
        // default "M", and a null size throws NullPointerException from the String switch.
        switch (size) {
            case SIZE_SMALL:
                return SIZE_SMALL_INITIAL;
            case SIZE_LARGE:
                return SIZE_LARGE_INITIAL;
            case SIZE_EXTRA_LARGE:
                return SIZE_EXTRA_LARGE_INITIAL;
            case SIZE_EXTRA_EXTRA_LARGE:
                return SIZE_EXTRA_EXTRA_LARGE_INITIAL;
            default:
                return SIZE_MEDIUM_INITIAL;
        }
    }
}
