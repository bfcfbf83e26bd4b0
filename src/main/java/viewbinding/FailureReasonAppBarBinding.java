/*
 * Wraps the failure_reason_app_bar layout, a Toolbar root with a back ImageButton and a title
 * TextView. Only bind is offered, so it is built from an existing view, as FailureReasonBinding
 * does for its app_bar child.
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

/** View binding for R.layout.failure_reason_app_bar. */
public final class FailureReasonAppBarBinding implements ViewBinding {
    private final Toolbar rootView;

    public final ImageButton backButton;

    public final TextView titleText;

    private FailureReasonAppBarBinding(Toolbar rootView, ImageButton backButton, TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Looks up back_button before title_text; if both are absent the message names back_button,
     * since the first null breaks out of the block.
     */
    public static FailureReasonAppBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootView must be a Toolbar, which the cast here requires.
            return new FailureReasonAppBarBinding((Toolbar) rootView, backButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
