/*
 * Wraps a LinearLayout-rooted button layout made of a text label and an icon image. Both inflate
 * methods end in bind, which finds label and then icon and throws a NullPointerException naming
 * the first absent ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.secondary_button_with_left_icon_v2. */
public final class SecondaryButtonWithLeftIconV2Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView label;

    public final ImageView icon;

    private SecondaryButtonWithLeftIconV2Binding(LinearLayout rootView, TextView label, ImageView icon) {
        this.rootView = rootView;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment. The caller must add getRoot() to a
     * view tree itself.
     */
    public static SecondaryButtonWithLeftIconV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater so that it returns the new root. When attachToParent is
     * true, parent must be non-null, and it receives the view before bind checks its children, so
     * a bind failure leaves the view attached.
     */
    public static SecondaryButtonWithLeftIconV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.secondary_button_with_left_icon_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A label that is not a TextView, or an icon that is not an ImageView, fails with
     * ClassCastException at its assignment rather than with the NullPointerException below.
     */
    public static SecondaryButtonWithLeftIconV2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Casting the root to LinearLayout comes last, so a root of another class is detected
            // only after both children are found.
            return new SecondaryButtonWithLeftIconV2Binding((LinearLayout) rootView, label, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
