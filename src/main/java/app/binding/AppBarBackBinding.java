/*
 * Binds an already-inflated app-bar toolbar and offers no inflate of its own. bind casts the given
 * root to Toolbar and finds the back button and the title inside it. It throws a
 * NullPointerException naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.app_bar_back. */
public final class AppBarBackBinding implements ViewBinding {
    private final Toolbar rootView;

    /**
     * The same object as rootView; bind passes the root for both.
     */
    public final Toolbar toolbar;

    public final ImageButton backButton;

    public final ImageButton buttonBack;

    public final TextView textTitle;

    public final TextView titleText;

    private AppBarBackBinding(Toolbar rootView, Toolbar toolbar, ImageButton backButton, ImageButton buttonBack, TextView textTitle, TextView titleText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.buttonBack = buttonBack;
        this.textTitle = textTitle;
        this.titleText = titleText;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    public static AppBarBackBinding bind(View rootView) {
        int id;
        missingId: {
            // backButton and buttonBack are both looked up by back_button, so they hold the same
            // view. textTitle and titleText both come from text_title in the same way.
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The casts throw ClassCastException if the root is not a Toolbar.
            return new AppBarBackBinding((Toolbar) rootView, (Toolbar) rootView, backButton, buttonBack, textTitle, titleText);
        }
        // When a break lands here, id still holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
