/*
 * Binds an already-inflated app-bar toolbar. bind casts the root to Toolbar and finds its title
 * text, continue button and back button by id. It throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.binding;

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

/** View binding for R.layout.my711_pickup_app_bar. */
public final class My711PickupAppBarBinding implements ViewBinding {
    private final Toolbar rootView;

    /**
     * The root itself, exposed twice: toolbar and getRoot return the same object.
     */
    public final Toolbar toolbar;

    public final TextView textTitle;

    public final Button buttonContinue;

    public final ImageButton buttonBack;

    private My711PickupAppBarBinding(Toolbar rootView, Toolbar toolbar, TextView textTitle, Button buttonContinue, ImageButton buttonBack) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textTitle = textTitle;
        this.buttonContinue = buttonContinue;
        this.buttonBack = buttonBack;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    public static My711PickupAppBarBinding bind(View rootView) {
        int id;
        // The lookups run title, continue, back; a break leaves id at the failing one for the
        // message below.
        missingId: {
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.button_continue;
            Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = R.id.button_back;
            ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a Toolbar.
            return new My711PickupAppBarBinding((Toolbar) rootView, (Toolbar) rootView, textTitle, buttonContinue, buttonBack);
        }
        // getResourceName turns the numeric id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
