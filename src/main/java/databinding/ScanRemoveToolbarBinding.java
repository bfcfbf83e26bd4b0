/*
 * Binds a Toolbar-rooted layout to its back button and title text and exposes the root both
 * through getRoot() and through the toolbar field. bind checks back_button and then toolbar_title,
 * and throws a NullPointerException naming the first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.scan_remove_toolbar. */
public final class ScanRemoveToolbarBinding implements ViewBinding {
    private final Toolbar rootView;

    /**
     * Refers to the same Toolbar as rootView, because bind passes the cast root for both
     * parameters.
     */
    public final Toolbar toolbar;

    public final ImageButton backButton;

    public final TextView toolbarTitle;

    private ScanRemoveToolbarBinding(Toolbar rootView, Toolbar toolbar, ImageButton backButton, TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * A view under back_button that is not an ImageButton, or under toolbar_title that is not a
     * TextView, fails with ClassCastException at its assignment instead of producing the
     * missing-view message.
     */
    public static ScanRemoveToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The cast happens only after both lookups succeed, so a missing child is reported
            // before a wrongly typed root would throw ClassCastException.
            return new ScanRemoveToolbarBinding((Toolbar) rootView, (Toolbar) rootView, backButton, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
