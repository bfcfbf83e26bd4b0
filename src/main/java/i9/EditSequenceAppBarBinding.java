/*
 * Binds the edit-sequence app bar layout, whose root is a Toolbar, to fields for its three
 * buttons, title and active-circle icon. Only bind is provided, so the binding is made over an app
 * bar already in a view tree. EditSequenceBinding.bind uses it this way on the view it finds under
 * R.id.app_bar.
 */
package i9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.edit_sequence_app_bar. */
public final class EditSequenceAppBarBinding implements ViewBinding {
    private final Toolbar rootView;

    public final ImageButton backButton;

    public final ImageButton filterButton;

    public final ImageButton searchButton;

    public final TextView toolbarTitle;

    public final ImageView iconActiveCircle;

    private EditSequenceAppBarBinding(Toolbar rootView, ImageButton backButton, ImageButton filterButton, ImageButton searchButton, TextView toolbarTitle, ImageView iconActiveCircle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.searchButton = searchButton;
        this.toolbarTitle = toolbarTitle;
        this.iconActiveCircle = iconActiveCircle;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * rootView is cast to Toolbar only after all five children are found, so a missing child is
     * reported before a root of the wrong class would throw ClassCastException.
     */
    public static EditSequenceAppBarBinding bind(View rootView) {
        int id;
        // Children are checked in a fixed order, with id updated before each check; a failed check
        // breaks out with id naming that child. If back_button and filter_button exist but
        // search_button does not, the message names search_button.
        missingId: {
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.filter_button;
            ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.search_button;
            ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.icon_active_circle;
            ImageView iconActiveCircle = ViewBindings.findChildViewById(rootView, id);
            if (iconActiveCircle == null) {
                break missingId;
            }

            return new EditSequenceAppBarBinding((Toolbar) rootView, backButton, filterButton, searchButton, toolbarTitle, iconActiveCircle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
