/*
 * Wraps the banner_alert layout, a LinearLayout with a title TextView and a close ImageView. It
 * offers bind but no inflate, so it works on a view already in the tree, such as the banner found
 * by ActivityTutorialV2Binding; bind checks title, then close, and throws NullPointerException
 * naming the first one missing.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.banner_alert. */
public final class BannerAlertBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView title;

    public final ImageView close;

    private BannerAlertBinding(LinearLayout rootView, TextView title, ImageView close) {
        this.rootView = rootView;
        this.title = title;
        this.close = close;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Both lookups run before the cast to LinearLayout, so a missing child is reported before any
     * ClassCastException from a root of the wrong type.
     */
    public static BannerAlertBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            return new BannerAlertBinding((LinearLayout) rootView, title, close);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
