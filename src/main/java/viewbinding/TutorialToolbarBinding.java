/*
 * Binds the tutorial toolbar, a Toolbar holding a title text and a right icon image.
 * TutorialActivityBinding reaches it through bind, passing the included toolbar view it found in
 * the tutorial screen.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.tutorial_toolbar. */
public final class TutorialToolbarBinding implements ViewBinding {
    private final Toolbar rootView;

    public final TextView tvTitle;

    public final ImageView ivRightIcon;

    private TutorialToolbarBinding(Toolbar rootView, TextView tvTitle, ImageView ivRightIcon) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.ivRightIcon = ivRightIcon;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Lookups run title first, then the right icon. The id of the first view not found becomes its
     * resource name in the NullPointerException. If both are found but the root is not a Toolbar,
     * the cast fails instead.
     */
    public static TutorialToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.iv_right_icon;
            ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon == null) {
                break missingId;
            }

            return new TutorialToolbarBinding((Toolbar) rootView, tvTitle, ivRightIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
