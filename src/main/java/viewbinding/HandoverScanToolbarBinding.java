/*
 * Wraps the handover_scan_toolbar layout, a Toolbar root with a title TextView and a close
 * ImageButton. Only bind exists, so it works on a view already inflated, as HandoverScanBinding
 * does for its toolbar_layout child.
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

/** View binding for R.layout.handover_scan_toolbar. */
public final class HandoverScanToolbarBinding implements ViewBinding {
    private final Toolbar rootView;

    /**
     * Same object as rootView; it is not looked up by id but taken from the root itself.
     */
    public final Toolbar toolbar;

    public final TextView titleText;

    public final ImageButton closeButton;

    private HandoverScanToolbarBinding(Toolbar rootView, Toolbar toolbar, TextView titleText, ImageButton closeButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.closeButton = closeButton;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Checks title_text, then close_button; the first one absent is named in the
     * NullPointerException.
     */
    public static HandoverScanToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // rootView is cast to Toolbar twice, filling both rootView and toolbar.
            return new HandoverScanToolbarBinding((Toolbar) rootView, (Toolbar) rootView, titleText, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
