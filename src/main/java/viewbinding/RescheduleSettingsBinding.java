/*
 * Wraps the reschedule_settings layout, a LinearLayout root with a content container, the
 * reschedule toolbar, a date TextView, a time slot container, a Spinner for time slots and a next
 * button. inflate always ends in bind, which checks six children in order, binds the toolbar
 * through RescheduleToolbarBinding, and throws NullPointerException on the first one missing, so a
 * returned object has no null field.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.reschedule_settings. */
public final class RescheduleSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layoutContent;

    public final RescheduleToolbarBinding toolbar;

    public final TextView tvSelectDate;

    public final LinearLayout timeSlotContainer;

    public final Button btnNext;

    /**
     * Assigned directly as a Spinner in bind, so the view under spinner_time_slot must be one.
     */
    public final Spinner spinnerTimeSlot;

    private RescheduleSettingsBinding(LinearLayout rootView, LinearLayout layoutContent, RescheduleToolbarBinding toolbar, TextView tvSelectDate, LinearLayout timeSlotContainer, Button btnNext, Spinner spinnerTimeSlot) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.toolbar = toolbar;
        this.tvSelectDate = tvSelectDate;
        this.timeSlotContainer = timeSlotContainer;
        this.btnNext = btnNext;
        this.spinnerTimeSlot = spinnerTimeSlot;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RescheduleSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only; with attachToParent true the root is added through
     * addView, requiring parent to be non-null.
     */
    public static RescheduleSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reschedule_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order: layout_content, toolbar with its own checks, tv_select_date, time_slot_container,
     * btn_next, spinner_time_slot; the first absent view decides the error.
     */
    public static RescheduleSettingsBinding bind(View rootView) {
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
            // May throw from within the nested bind, before tv_select_date is checked.
            RescheduleToolbarBinding binding_toolbar = RescheduleToolbarBinding.bind(toolbar);

            id = R.id.tv_select_date;
            TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectDate == null) {
                break missingId;
            }

            id = R.id.time_slot_container;
            LinearLayout timeSlotContainer = ViewBindings.findChildViewById(rootView, id);
            if (timeSlotContainer == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.spinner_time_slot;
            Spinner spinnerTimeSlot = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTimeSlot == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast.
            return new RescheduleSettingsBinding((LinearLayout) rootView, layoutContent, binding_toolbar, tvSelectDate, timeSlotContainer, btnNext, spinnerTimeSlot);
        }
        // Example: if only spinner_time_slot is absent, the five lookups before it succeed, id
        // ends on R.id.spinner_time_slot, and that resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
