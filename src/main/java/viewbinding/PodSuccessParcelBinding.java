/*
 * Wraps the pod_success_parcel layout, a FrameLayout root with a content LinearLayout and two
 * ComposeView hosts, one for a main area and one for a dialog. inflate produces the tree and
 * passes it to bind, which resolves the three children in order and throws NullPointerException
 * naming the first missing one.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import weldadex.swiftninja.R;

/** View binding for R.layout.pod_success_parcel. */
public final class PodSuccessParcelBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout layoutContent;

    public final ComposeView contentViewDialog;

    public final ComposeView composeViewMain;

    private PodSuccessParcelBinding(FrameLayout rootView, LinearLayout layoutContent, ComposeView contentViewDialog, ComposeView composeViewMain) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.contentViewDialog = contentViewDialog;
        this.composeViewMain = composeViewMain;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PodSuccessParcelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives layout params only; when attachToParent is true the root is added by addView,
     * which requires a non-null parent.
     */
    public static PodSuccessParcelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pod_success_parcel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks layout_content, content_view_dialog and compose_view_main in that order; the first
     * null stops the lookups.
     */
    public static PodSuccessParcelBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.content_view_dialog;
            ComposeView contentViewDialog = ViewBindings.findChildViewById(rootView, id);
            if (contentViewDialog == null) {
                break missingId;
            }

            id = R.id.compose_view_main;
            ComposeView composeViewMain = ViewBindings.findChildViewById(rootView, id);
            if (composeViewMain == null) {
                break missingId;
            }

            // Requires rootView to be a FrameLayout.
            return new PodSuccessParcelBinding((FrameLayout) rootView, layoutContent, contentViewDialog, composeViewMain);
        }
        // Example: if compose_view_main is absent, the first two lookups succeed and the message
        // carries the resource name for R.id.compose_view_main.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
