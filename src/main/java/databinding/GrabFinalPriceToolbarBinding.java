/*
 * Binds a layout whose root is itself a Toolbar holding a title text, an action button and a back
 * button. There is no inflate method, so instances come only from bind on a view inflated
 * elsewhere. bind checks the three children in order and throws on the first one missing. The root
 * is cast and stored both as the private root and as the public toolbar field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.grab_final_price_toolbar. */
public final class GrabFinalPriceToolbarBinding implements ViewBinding {
    private final Toolbar rootView;

    /**
     * Same object as getRoot(): bind passes the cast root for both.
     */
    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final Button actionButton;

    public final ImageButton backButton;

    private GrabFinalPriceToolbarBinding(Toolbar rootView, Toolbar toolbar, TextView toolbarTitle, Button actionButton, ImageButton backButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.actionButton = actionButton;
        this.backButton = backButton;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Only the three children are looked up; toolbar comes from casting rootView, so a root that
     * is not a Toolbar throws ClassCastException after the lookups.
     */
    public static GrabFinalPriceToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            return new GrabFinalPriceToolbarBinding((Toolbar) rootView, (Toolbar) rootView, toolbarTitle, actionButton, backButton);
        }
        // Resolves the missing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
