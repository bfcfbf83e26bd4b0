/*
 * Wraps the sequenced-waypoints header layout, exposing its three TextViews as fields. The inflate
 * overloads create the tree and pass its root to bind, which looks up each child in turn and fails
 * on the first one that is absent.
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

/** View binding for R.layout.sequenced_waypoints_header. */
public final class SequencedWaypointsHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView ivPlus;

    public final TextView tvWaypointsSequencedCount;

    public final TextView tvTapPlusDescription;

    private SequencedWaypointsHeaderBinding(LinearLayout rootView, TextView ivPlus, TextView tvWaypointsSequencedCount, TextView tvTapPlusDescription) {
        this.rootView = rootView;
        this.ivPlus = ivPlus;
        this.tvWaypointsSequencedCount = tvWaypointsSequencedCount;
        this.tvTapPlusDescription = tvTapPlusDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SequencedWaypointsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; the root is attached afterwards,
     * and only when attachToParent is true.
     */
    public static SequencedWaypointsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sequenced_waypoints_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SequencedWaypointsHeaderBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so when a check breaks out of this labeled block
        // id still holds the ID that was not found, and control skips the return to reach the
        // throw below. For example, if only tv_tap_plus_description is absent, the first two
        // lookups succeed and the message names that third ID.
        missingId: {
            id = R.id.iv_plus;
            TextView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.tv_waypoints_sequenced_count;
            TextView tvWaypointsSequencedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWaypointsSequencedCount == null) {
                break missingId;
            }

            id = R.id.tv_tap_plus_description;
            TextView tvTapPlusDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTapPlusDescription == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new SequencedWaypointsHeaderBinding((LinearLayout) rootView, ivPlus, tvWaypointsSequencedCount, tvTapPlusDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
