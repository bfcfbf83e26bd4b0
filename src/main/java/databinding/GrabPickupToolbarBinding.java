/*
 * Wraps a pickup toolbar layout whose root is a Toolbar, giving typed, final references to its
 * title text, continue button and navigate-up button. Instances come only from bind. bind looks up
 * each child by ID, stops at the first one it cannot find, and reports that ID by resource name in
 * a NullPointerException.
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

/** View binding for R.layout.grab_pickup_toolbar. */
public final class GrabPickupToolbarBinding implements ViewBinding {
    private final Toolbar rootView;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both parameters, so
     * toolbar and getRoot() can be used interchangeably.
     */
    public final Toolbar toolbar;

    public final TextView titleText;

    public final Button continueButton;

    public final ImageButton navigateUpButton;

    private GrabPickupToolbarBinding(Toolbar rootView, Toolbar toolbar, TextView titleText, Button continueButton, ImageButton navigateUpButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.continueButton = continueButton;
        this.navigateUpButton = navigateUpButton;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Checks title_text, then continue_button, then navigate_up_button. id is set before each
     * lookup, so after a break it names the first absent view. Example: if continue_button is
     * missing, the message names it and navigate_up_button is never looked up.
     */
    public static GrabPickupToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.continue_button;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.navigate_up_button;
            ImageButton navigateUpButton = ViewBindings.findChildViewById(rootView, id);
            if (navigateUpButton == null) {
                break missingId;
            }

            // The Toolbar cast runs only after all three children are found, so a root of another
            // class fails here with ClassCastException rather than with the missing-view message.
            return new GrabPickupToolbarBinding((Toolbar) rootView, (Toolbar) rootView, titleText, continueButton, navigateUpButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
