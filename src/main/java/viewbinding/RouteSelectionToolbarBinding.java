/*
 * Binds the route selection toolbar. bind finds the title text and the back button under a Toolbar
 * root and returns them with the root. The root is exposed twice, through getRoot() and through
 * the public toolbar field, and both refer to the same object.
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

/** View binding for R.layout.route_selection_toolbar. */
public final class RouteSelectionToolbarBinding implements ViewBinding {
    private final Toolbar rootView;

    public final Toolbar toolbar;

    public final TextView textViewTitle;

    public final ImageButton buttonBack;

    private RouteSelectionToolbarBinding(Toolbar rootView, Toolbar toolbar, TextView textViewTitle, ImageButton buttonBack) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textViewTitle = textViewTitle;
        this.buttonBack = buttonBack;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * id always holds the id being looked up, so after a failed lookup getResourceName turns it
     * into the resource's full name, such as package:id/button_back, for the NullPointerException.
     * text_view_title is checked before button_back.
     */
    public static RouteSelectionToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.button_back;
            ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            // rootView is cast to Toolbar twice, once as the root and once as toolbar, and a root
            // of any other type throws ClassCastException.
            return new RouteSelectionToolbarBinding((Toolbar) rootView, (Toolbar) rootView, textViewTitle, buttonBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
