/*
 * Wraps the views of the activity_base_component layout in one object: inflate builds the view
 * tree and hands it to bind, which fills typed fields so callers reach the Compose host and the
 * root without repeated lookups. bind either returns a complete binding or throws, so neither
 * field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldadex.swiftninja.R;

public final class ActivityBaseComponentBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ComposeView contentView;

    public final ConstraintLayout constraintLayout;

    private ActivityBaseComponentBinding(ConstraintLayout rootView, ComposeView contentView,
            ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.constraintLayout = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityBaseComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBaseComponentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root can take layout params from it, but attaching is done
        // by hand below; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_base_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBaseComponentBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.content_view;
            ComposeView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // The root itself serves as constraintLayout, so this field and getRoot() are the same
            // object; a root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            return new ActivityBaseComponentBinding((ConstraintLayout) rootView, contentView,
                    constraintLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
