/*
 * Binds the reschedule toolbar layout. bind finds the title text and the back button under a
 * Toolbar root and keeps them in final fields, together with that root. A caller that already
 * holds the inflated toolbar view passes it to bind.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.reschedule_toolbar. */
public final class RescheduleToolbarBinding implements ViewBinding {
    private final Toolbar rootView;

    public final TextView tvTitle;

    public final ImageButton btnBack;

    private RescheduleToolbarBinding(Toolbar rootView, TextView tvTitle, ImageButton btnBack) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.btnBack = btnBack;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Each id is stored before its lookup, so a break out of the block leaves id naming the first
     * view not found. tv_title is checked before btn_back, so when both are absent only tv_title
     * is reported. A root that is not a Toolbar fails the cast instead.
     */
    public static RescheduleToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            return new RescheduleToolbarBinding((Toolbar) rootView, tvTitle, btnBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
