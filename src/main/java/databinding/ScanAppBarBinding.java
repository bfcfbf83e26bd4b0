/*
 * Binds an app bar layout whose root is a Toolbar to typed references for its back button and
 * title text. bind resolves back_button before title, and the first one it cannot find ends the
 * lookup with a NullPointerException naming its resource.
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

/** View binding for R.layout.scan_app_bar. */
public final class ScanAppBarBinding implements ViewBinding {
    private final Toolbar rootView;

    /**
     * Same object as rootView, since bind passes the cast root for both parameters.
     */
    public final Toolbar toolbar;

    public final ImageButton backButton;

    public final TextView title;

    private ScanAppBarBinding(Toolbar rootView, Toolbar toolbar, ImageButton backButton, TextView title) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.title = title;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Example: when both children are absent, only back_button appears in the message, because
     * checking stops at the first miss and title is never looked up.
     */
    public static ScanAppBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ScanAppBarBinding((Toolbar) rootView, (Toolbar) rootView, backButton, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
