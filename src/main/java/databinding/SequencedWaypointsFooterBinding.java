/*
 * Wraps the sequenced-waypoints footer layout so callers reach its single TextView as a field
 * instead of by ID lookup. Both inflate overloads build the view tree and hand its root to bind,
 * which finds the child and builds the binding. bind can also be called on a view inflated
 * elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.sequenced_waypoints_footer. */
public final class SequencedWaypointsFooterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView ivPlus;

    private SequencedWaypointsFooterBinding(LinearLayout rootView, TextView ivPlus) {
        this.rootView = rootView;
        this.ivPlus = ivPlus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SequencedWaypointsFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent's layout params still apply, then adds the
     * root only when asked to. Passing attachToParent as true with a null parent throws
     * NullPointerException at addView.
     */
    public static SequencedWaypointsFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sequenced_waypoints_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SequencedWaypointsFooterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_plus;
            TextView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            return new SequencedWaypointsFooterBinding((LinearLayout) rootView, ivPlus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
