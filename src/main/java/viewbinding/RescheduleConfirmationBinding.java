/*
 * Wraps the reschedule_confirmation layout, a LinearLayout root with a content container, the
 * reschedule toolbar, four TextViews for waypoint id, waypoint address, date and time slot, and a
 * confirm button. inflate always routes through bind, which resolves seven children in order,
 * delegating the toolbar to RescheduleToolbarBinding, and throws NullPointerException on the first
 * one absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.reschedule_confirmation. */
public final class RescheduleConfirmationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layoutContent;

    /**
     * Nested binding built from the view with id toolbar; RescheduleHomeBinding and
     * RescheduleSettingsBinding use the same type for their toolbar.
     */
    public final RescheduleToolbarBinding toolbar;

    public final TextView tvWaypointId;

    public final TextView tvWaypointAddress;

    public final TextView tvDate;

    public final TextView tvTimeSlot;

    public final Button btnConfirm;

    private RescheduleConfirmationBinding(LinearLayout rootView, LinearLayout layoutContent, RescheduleToolbarBinding toolbar, TextView tvWaypointId, TextView tvWaypointAddress, TextView tvDate, TextView tvTimeSlot, Button btnConfirm) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.toolbar = toolbar;
        this.tvWaypointId = tvWaypointId;
        this.tvWaypointAddress = tvWaypointAddress;
        this.tvDate = tvDate;
        this.tvTimeSlot = tvTimeSlot;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RescheduleConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given parent for layout params but told not to attach; addView below does
     * the attaching and needs parent non-null.
     */
    public static RescheduleConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reschedule_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order: layout_content, toolbar and whatever RescheduleToolbarBinding.bind checks,
     * tv_waypoint_id, tv_waypoint_address, tv_date, tv_time_slot, btn_confirm.
     */
    public static RescheduleConfirmationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Any failure inside the nested bind propagates from here before tv_waypoint_id is
            // looked up.
            RescheduleToolbarBinding binding_toolbar = RescheduleToolbarBinding.bind(toolbar);

            id = R.id.tv_waypoint_id;
            TextView tvWaypointId = ViewBindings.findChildViewById(rootView, id);
            if (tvWaypointId == null) {
                break missingId;
            }

            id = R.id.tv_waypoint_address;
            TextView tvWaypointAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvWaypointAddress == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_time_slot;
            TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSlot == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast.
            return new RescheduleConfirmationBinding((LinearLayout) rootView, layoutContent, binding_toolbar, tvWaypointId, tvWaypointAddress, tvDate, tvTimeSlot, btnConfirm);
        }
        // Example: with tv_date missing, id was set to R.id.tv_date just before the failed lookup,
        // so its resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
