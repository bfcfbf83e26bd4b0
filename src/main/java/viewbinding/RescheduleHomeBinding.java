/*
 * Wraps the reschedule_home layout, a LinearLayout root with a content container, the reschedule
 * toolbar and a pair of no and yes buttons. inflate creates the tree and calls bind, which checks
 * four children in order, binding the toolbar through RescheduleToolbarBinding, and throws
 * NullPointerException naming the first missing id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.reschedule_home. */
public final class RescheduleHomeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layoutContent;

    public final RescheduleToolbarBinding toolbar;

    public final Button btnNo;

    public final Button btnYes;

    private RescheduleHomeBinding(LinearLayout rootView, LinearLayout layoutContent, RescheduleToolbarBinding toolbar, Button btnNo, Button btnYes) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.toolbar = toolbar;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RescheduleHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params; attaching is left to addView when attachToParent is
     * true, which then needs a non-null parent.
     */
    public static RescheduleHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reschedule_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks layout_content, toolbar, btn_no, btn_yes; if both buttons are absent, only btn_no is
     * reported.
     */
    public static RescheduleHomeBinding bind(View rootView) {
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
            // A missing child inside the toolbar makes this call throw before either button is
            // looked up.
            RescheduleToolbarBinding binding_toolbar = RescheduleToolbarBinding.bind(toolbar);

            id = R.id.btn_no;
            Button btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            Button btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            // Needs rootView to be a LinearLayout.
            return new RescheduleHomeBinding((LinearLayout) rootView, layoutContent, binding_toolbar, btnNo, btnYes);
        }
        // Example: with btn_yes absent, id holds R.id.btn_yes and the message ends in its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
