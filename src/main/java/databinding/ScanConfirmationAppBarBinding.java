/*
 * Binds a Toolbar-rooted app bar to its title text and back button. ScanConfirmationBinding.bind
 * calls this bind on the view it finds under app_bar. Unlike the other toolbar bindings, this one
 * has no separate toolbar field, so the Toolbar is reachable only through getRoot().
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

/** View binding for R.layout.scan_confirmation_app_bar. */
public final class ScanConfirmationAppBarBinding implements ViewBinding {
    private final Toolbar rootView;

    public final TextView titleText;

    public final ImageButton backButton;

    private ScanConfirmationAppBarBinding(Toolbar rootView, TextView titleText, ImageButton backButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.backButton = backButton;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Looks up title_text before back_button and names the first missing one in the
     * NullPointerException. When ScanConfirmationBinding calls this method, that exception
     * propagates out of its bind unchanged, so the message points at the app bar's child, not at
     * app_bar.
     */
    public static ScanConfirmationAppBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            return new ScanConfirmationAppBarBinding((Toolbar) rootView, titleText, backButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
